/*
 * Holds one interest group with its nested subcategory list of InterestModel entries.
 */
package `in`.re.wardingly.model

data class InterestGroupModel(
    val created_at: String,
    val id: Int,
    val name: String,
    val parent_id: Int,
    val sequence_no: Int,
    val status: Int,
    val subcategory: List<InterestModel>,
    val updated_at: String
)
