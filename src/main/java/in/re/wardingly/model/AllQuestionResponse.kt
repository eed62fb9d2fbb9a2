/*
 * Describes one page of questions from a paginated list response.
 */
package `in`.re.wardingly.model

/**
 * next_page_url and prev_page_url are typed Any, so callers must cast them before use.
 */
data class AllQuestionResponse(
    val current_page: Int,
    val data: List<QuestionsModel>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
