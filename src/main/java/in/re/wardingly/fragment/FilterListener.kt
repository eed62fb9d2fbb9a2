/*
 * Callback that passes a chosen filter's id and value.
 */
package `in`.re.wardingly.fragment

interface FilterListener {
    fun onClick(id: String, value: String)
}
