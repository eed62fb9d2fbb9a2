package `in`.re.wardingly.utiliy

import android.os.Handler
import android.os.Looper
import `in`.re.wardingly.interfaces.ImageUploadCallback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.IOException

/**
 * A file upload body of the top-level media type contentType ("video"), any subtype. It reports
 * the share written so far (0-100) to the callback on the main thread, and a failure as onError.
 */
class ProgressRequestBody(
  private val file: File,
  private val contentType: String,
  private val callback: ImageUploadCallback
) : RequestBody() {

  private val mainHandler = Handler(Looper.getMainLooper())

  override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

  override fun contentLength(): Long = file.length()

  override fun writeTo(sink: BufferedSink) {
    val total = file.length()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var uploaded = 0L
    var lastPercentage = -1
    try {
      file.inputStream().use { input ->
        while (true) {
          val read = input.read(buffer)
          if (read == -1) break
          sink.write(buffer, 0, read)
          uploaded += read
          val percentage = if (total == 0L) 100 else (100 * uploaded / total).toInt()
          if (percentage != lastPercentage) {
            lastPercentage = percentage
            mainHandler.post { callback.onProgressUpdate(percentage) }
          }
        }
      }
    } catch (e: IOException) {
      mainHandler.post { callback.onError(e.message ?: "Upload failed") }
      throw e
    }
  }
}
