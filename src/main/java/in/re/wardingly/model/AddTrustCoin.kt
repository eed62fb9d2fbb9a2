/*
 * Question record with its answers and skills, filled by Gson from JSON.
 */
package `in`.re.wardingly.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills answers from the capitalized JSON key "Answers"; other fields match their own names.
 */
data class AddTrustCoin(
    @SerializedName("Answers")
        val answers: ArrayList<Answer>,
    val created_at: String,
    val id: Int,
    val is_anonymous: Int,
    val is_answered: Int,
    val question_text: String,
    val seeker_id: Int,
    val skills: List<Skill>,
    val status: Int,
    val updated_at: String
)
