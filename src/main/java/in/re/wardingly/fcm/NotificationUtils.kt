package `in`.re.wardingly.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import `in`.re.wardingly.R
import java.io.IOException
import java.net.URL

/**
 * Shows a push message in the notification tray; tapping it starts the given intent.
 */
class NotificationUtils(private val context: Context) {

    fun showNotificationMessage(title: String, message: String?, timeStamp: String, intent: Intent) {
        showNotificationMessage(title, message, timeStamp, intent, null)
    }

    /**
     * With an image URL the picture is fetched (this runs on the messaging service's worker
     * thread) and shown expanded; one that can't be fetched leaves the text alone. timeStamp is
     * the time in milliseconds to show, or "" for now.
     */
    fun showNotificationMessage(title: String, message: String?, timeStamp: String, intent: Intent, imageUrl: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setWhen(timeStamp.toLongOrNull() ?: System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (!imageUrl.isNullOrEmpty()) {
            try {
                val bitmap = URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            } catch (e: IOException) {
                Log.e(TAG, "no image from $imageUrl: ${e.message}")
            }
        }
        NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        private const val TAG = "NotificationUtils"
        private const val CHANNEL_ID = "wardingly_notifications"

        /**
         * True unless one of this app's processes is in the foreground.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return activityManager.runningAppProcesses.orEmpty().none {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.pkgList.contains(context.packageName)
            }
        }
    }
}
