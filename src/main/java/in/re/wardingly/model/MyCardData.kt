package `in`.re.wardingly.model

/**
 * The user's saved cards, newest first: data[0] is the current one.
 */
data class MyCardData(
    val data: List<RatingInterestMyCardData>
)
