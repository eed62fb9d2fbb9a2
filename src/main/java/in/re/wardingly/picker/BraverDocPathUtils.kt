package `in`.re.wardingly.picker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object BraverDocPathUtils {
  /**
   * A file path for a picked document: a file Uri's own path, or else a copy of the content under
   * its display name in the app's cache, where the upload reads it. Null when it can't be read.
   */
  fun getSourceDocPath(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    var name = uri.lastPathSegment?.substringAfterLast('/') ?: "document"
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
      if (cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0).substringAfterLast('/')
    }
    val dir = File(context.cacheDir, "picked")
    dir.mkdirs()
    if (name.isEmpty() || name == "." || name == "..") name = "document"
    val file = File(dir, name)
    return try {
      val input = context.contentResolver.openInputStream(uri) ?: return null
      input.use { source -> file.outputStream().use { source.copyTo(it) } }
      file.absolutePath
    } catch (e: IOException) {
      null
    }
  }
}
