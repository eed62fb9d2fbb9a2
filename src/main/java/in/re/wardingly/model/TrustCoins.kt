/*
 * A Serializable record pairing an id with an integer trust_coin amount.
 */
package `in`.re.wardingly.model

import java.io.Serializable

data class TrustCoins(
    val id: Int,
    val trust_coin: Int
) : Serializable
