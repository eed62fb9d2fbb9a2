/*
 * A Serializable subcategory entry; every field except id can be reassigned after construction.
 */
package `in`.re.wardingly.model

import java.io.Serializable

data class Subcategory(

    val id: Int,
    var parentId: Int,
    var name: String,
    var sequenceNo: Int,
    var createdAt: String,
    var updatedAt: String,
    var status: Int

) : Serializable {
    /**
     * Returns only the name, so any view that relies on toString, such as an ArrayAdapter, shows
     * the name as the label.
     */
    override fun toString(): String = name
}
