package `in`.re.wardingly.model

/**
 * A rating row on the card editor: its title and whether it is shown (1) or hidden (0).
 */
data class MyCardRating(
    var title: String? = null,
    var status: Int = 0
)
