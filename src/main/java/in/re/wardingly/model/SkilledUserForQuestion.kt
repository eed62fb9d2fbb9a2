/*
 * Pairs a question id with a count of skilled users; the count defaults to zero when it is not
 * given.
 */
package `in`.re.wardingly.model

data class SkilledUserForQuestion(
    val skilledUsers: Int = 0,
    val question_id: Int
)
