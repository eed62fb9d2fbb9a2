/*
 * An immutable subcategory record with snake_case field names, unlike the camelCase Subcategory.
 */
package `in`.re.wardingly.model

data class SubcategoryX(
    val created_at: String,
    val id: Int,
    val name: String,
    val parent_id: Int,
    val sequence_no: Int,
    val status: Int,
    val updated_at: String
)
