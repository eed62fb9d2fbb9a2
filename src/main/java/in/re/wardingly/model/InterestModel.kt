/*
 * Holds one interest entry, with the same fields as InterestGroupModel except the subcategory
 * list.
 */
package `in`.re.wardingly.model

data class InterestModel(
    val created_at: String,
    val id: Int,
    val name: String,
    val parent_id: Int,
    val sequence_no: Int,
    val status: Int,
    val updated_at: String,
)
