/*
 * Single-method callback passing a question id together with a filter string.
 */
package `in`.re.wardingly.interfaces

interface FilterInterface {
    fun answers(question_id: Int, filter: String)
}
