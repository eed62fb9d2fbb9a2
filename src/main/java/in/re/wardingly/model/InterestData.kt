/*
 * Flat category record linked to a parent by parent_id, with no nested subcategories.
 */
package `in`.re.wardingly.model

data class InterestData(
    val created_at: String,
    val id: Int,
    val name: String,
    val parent_id: Int,
    val sequence_no: Int,
    val status: Int,
    val updated_at: String
)
