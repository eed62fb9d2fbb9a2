package `in`.re.wardingly.utiliy

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The storage permission that attaching a file from the phone needs. From Android 13 on a picked
 * document needs none.
 */
object PermissionUtils {
  private const val REQUEST_FILE_ACCESS = 101

  fun isFileAccessPermissionGranted(activity: Activity): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
      ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Shows the system's request; the user taps attach again once it is granted.
   */
  fun showFileAccessPermissionRequestDialog(activity: Activity) {
    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_FILE_ACCESS)
  }
}
