package `in`.re.wardingly.model

/**
 * The rookie level reached, "0" to "3".
 */
data class RookieLevelModel(
    val rookie_level: String
)
