/*
 * Parameterless callback whose one method, sharePopup, carries no data.
 */
package `in`.re.wardingly.interfaces

interface ShowSharing {
    fun sharePopup()
}
