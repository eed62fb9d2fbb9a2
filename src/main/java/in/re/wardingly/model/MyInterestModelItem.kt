package `in`.re.wardingly.model

/**
 * An interest the user has added: its id and the interest itself.
 */
data class MyInterestModelItem(
    val interest_id: Int,
    val interest_data: InterestData
)
