/*
 * Two-method callback: one hook to delete, another to refresh.
 */
package `in`.re.wardingly.interfaces

interface DeleteVideoInterface {
    fun delete()
    fun refresh()
}
