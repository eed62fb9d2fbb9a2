/*
 * Holds a question record with its answers and skills as one object.
 */
package `in`.re.wardingly.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable writes the whole object graph, so Answer and Skill must be serializable too.
 */
data class AddAnswerModel(

    val answers: ArrayList<Answer>,
    val created_at: String,
    val id: Int,
    val is_anonymous: Int,
    val is_answered: Int,
    val question_text: String,
    val seeker_id: Int,
    val skills: ArrayList<Skill>,
    val status: Int,
    val updated_at: String
):Serializable
