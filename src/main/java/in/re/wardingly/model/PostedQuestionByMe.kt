package `in`.re.wardingly.model

/**
 * The questions the user has asked, each with its answers.
 */
data class PostedQuestionByMe(
    val data: List<Data>
)
