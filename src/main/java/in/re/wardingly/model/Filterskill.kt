/*
 * Skill category that carries its own subcategory list, with timestamps kept as plain strings.
 */
package `in`.re.wardingly.model

data class Filterskill(
    val created_at: String,
    val id: Int,
    val name: String,
    val parent_id: Int,
    val sequence_no: Int,
    val status: Int,
    val subcategory: List<SubcategoryX>,
    val updated_at: String
)
