/*
 * Single-method callback that hands over the integer id of a question.
 */
package `in`.re.wardingly.interfaces

interface IgnoreQuestion {
    fun question(question_id: Int)
}
