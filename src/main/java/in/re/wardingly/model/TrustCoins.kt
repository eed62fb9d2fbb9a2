package `in`.re.wardingly.model

/**
 * Both fields are required; unlike SkilledUserForQuestion, neither has a default.
 */
data class TrustCoins(
    val id: Int,
    val trust_coin: Int
)
