/*
 * Department record with optional subcategories, Java-Serializable. toString returns only the
 * name, so anything that prints the object shows just that.
 */
package `in`.re.wardingly.model

import java.io.Serializable

data class Department(
    val id: Int,
    val parentId: Int,
    val name: String,
    val sequenceNo: Int,
    val createdAt: String,
    val updatedAt: String,
    val status: Int,
    val subcategory: List<Subcategory>? = null
) : Serializable {
    override fun toString(): String {
        return name;
    }
}
