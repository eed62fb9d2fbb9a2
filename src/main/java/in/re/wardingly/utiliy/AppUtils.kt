package `in`.re.wardingly.utiliy

import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

object AppUtils {
  fun printLogConsole(tag: String, message: String) {
    Log.d(tag, message)
  }

  /**
   * "/a/b/resume.pdf" gives "resume.pdf".
   */
  fun getFileNameFromPath(path: String): String {
    return path.substringAfterLast('/')
  }

  /**
   * The file at filePath as the multipart form field formFieldName, typed by its file name.
   */
  fun createRequestBody(filePath: String, formFieldName: String): MultipartBody.Part {
    val file = File(filePath)
    val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()
    return MultipartBody.Part.createFormData(formFieldName, file.name, file.asRequestBody(mediaType))
  }
}
