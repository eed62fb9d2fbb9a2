package `in`.re.wardingly.otpDetect.helper

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's SMS Retriever hashes: for each signing certificate, the first 11 characters of the
 * Base64 of the first 9 bytes of SHA-256("<package> <certificate>"). An OTP SMS ending in this hash
 * reaches the app. The hashes are logged at start so the backend can be given them.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

  @Suppress("DEPRECATION")
  fun getAppSignatures(): ArrayList<String> {
    val hashes = ArrayList<String>()
    try {
      val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: return hashes
      for (signature in signatures) {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("$packageName ${signature.toCharsString()}".toByteArray(StandardCharsets.UTF_8))
        val hash = Base64.encodeToString(digest.digest().copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
        Log.d(TAG, "SMS hash of $packageName: $hash")
        hashes.add(hash)
      }
    } catch (e: PackageManager.NameNotFoundException) {
      Log.e(TAG, "no package info for $packageName", e)
    }
    return hashes
  }

  companion object {
    private const val TAG = "AppSignatureHelper"
  }
}
