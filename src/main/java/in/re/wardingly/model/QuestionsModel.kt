/*
 * Holds one question with its answer list and attached Skill entries; the anonymous and answered
 * flags are Int values, not Boolean.
 */
package `in`.re.wardingly.model

data class QuestionsModel(
        val answers: List<AddAnswerModel>,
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
