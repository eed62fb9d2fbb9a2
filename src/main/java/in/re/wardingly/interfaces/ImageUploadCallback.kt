/*
 * Reports an upload's outcome as error or success messages, plus integer percentage progress.
 */
package `in`.re.wardingly.interfaces

interface ImageUploadCallback {
    fun onError(message: String)
    fun onProgressUpdate(percentage: Int)
    fun onSuccess(message: String)
}
