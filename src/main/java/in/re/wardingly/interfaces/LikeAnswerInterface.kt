/*
 * Single-method callback that passes the integer id of an answer.
 */
package `in`.re.wardingly.interfaces

interface LikeAnswerInterface {

    fun likeAnswer(answwer_id: Int)
}
