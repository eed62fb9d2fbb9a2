/*
 * Callback taking a boolean adding flag and an integer position.
 */
package `in`.re.wardingly.interfaces

interface RefreshScoreCard {
    fun refreshNow(adding: Boolean, position: Int)
}
