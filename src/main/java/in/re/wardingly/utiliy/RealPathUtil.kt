package `in`.re.wardingly.utiliy

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import `in`.re.wardingly.picker.BraverDocPathUtils

object RealPathUtil {
  /**
   * The file behind a picked video: a file Uri's own path, the media store's file path, or else a
   * copy of the content in the app's cache (BraverDocPathUtils). Null when none can be had.
   */
  fun getRealPath(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    try {
      context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
          val path = cursor.getString(0)
          if (path != null) return path
        }
      }
    } catch (e: IllegalArgumentException) {
      // this provider has no file path column
    }
    return BraverDocPathUtils.getSourceDocPath(context, uri)
  }
}
