/*
 * Receives Firebase Cloud Messaging pushes and turns them into in-app broadcasts, opened screens
 * and system notifications. onMessageReceived splits each message: its notification part goes to
 * handleNotification, which rebroadcasts the text locally only while the app is in the foreground.
 * Its data part triggers a refresh broadcast and then handleDataMessage. handleDataMessage parses
 * the JSON payload, maps the type field to a target activity with its extras, launches it or sends
 * it as a pending intent, then posts a notification through NotificationUtils. Errors are caught
 * and only logged, so a bad message does not crash the service.
 */
package `in`.re.wardingly.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import `in`.re.wardingly.activity.ContactProfileReviewActivity
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.SettingActivity
import `in`.re.wardingly.activity.SharePostActivity
import `in`.re.wardingly.activity.SplashActivity
import `in`.re.wardingly.activity.SwipeActivity2
import `in`.re.wardingly.activity.UserProfileActivity
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.PreferenceUtils

import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A new NotificationUtils replaces this field each time a notification is shown; nothing reads
     * it between those calls.
     */
    private var notificationUtils: NotificationUtils? = null

    /** A service has no task of its own, so each screen it opens starts one (Android requires it). */
    override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /**
     *override method
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (FLAG)
            Log.e(
                TAG,
                "noti_From: " + remoteMessage.from
            )
        // The body may be null, and it is passed through to the broadcast extras as it is.
        if (remoteMessage.notification != null) {
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_Notification Body: " + remoteMessage.notification!!.body
                )
            handleNotification(remoteMessage.notification!!.body)
        }

        // Any non-empty data map first sends a global broadcast with action INTENT_REFRESH and
        // event type 8, before the payload is parsed, so listeners refresh even when routing later
        // fails.
        if (remoteMessage.data.isNotEmpty()) {
            val intent = Intent()
            intent.action = BroadCastConstants.INTENT_REFRESH
            intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 8)
            sendBroadcast(intent)
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_Data Payload: " + remoteMessage.data["payload"]
                )
            // handleDataMessage already catches its own exceptions, so this outer catch is a
            // second guard that keeps anything from escaping onMessageReceived.
            try {

                handleDataMessage(remoteMessage.data)
            } catch (e: Exception) {
                if (FLAG)
                    Log.e(
                        TAG,
                        "noti_Exception: " + e.message
                    )
            }

        }
    }

    /**
     * handle for notification
     */
    private fun handleNotification(message: String?) {

        // Only a foreground app receives the local pushNotification broadcast; in the background
        // this method does nothing.
        if (!NotificationUtils.isAppIsInBackground(applicationContext)) {

            // app is in foreground, broadcast the push message
            val pushNotification = Intent("pushNotification")
            pushNotification.putExtra("message", message)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(pushNotification)
        }
    }

    /**
     * handle for data sent by sever
     */
    private fun handleDataMessage(data: Map<String, String>) {


        // type may be null; a missing or unknown value falls through to the else branch below.
        val type = data["type"]
        lateinit var intent: Intent
        try {
            val title = data["title"]
            val message = data["body"]
            val userId = data["user_id"]

            val jsonData = data["payload"]
            // A malformed payload throws JSONException here, before any broadcast or launch, and
            // the matching catch at the end only logs it.
            val payload = JSONObject(jsonData)
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_title: $title"
                )
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_message: $message"
                )
            // Every data message that parses sends its body as a local pushNotification broadcast,
            // whatever its type.
            val resultIntent = Intent("pushNotification")
            resultIntent.putExtra("message", message)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(resultIntent)
            // Each branch builds one intent that is used up to three ways. Most branches start it
            // right away through the overridden startActivity, which adds FLAG_ACTIVITY_NEW_TASK.
            // The same intent is sent as a pending intent when the app is in the background, and
            // it becomes the tap target of the notification.
            when (type) {
                "request_review" -> {
                    intent = Intent(applicationContext, SwipeActivity2::class.java)
                    startActivity(intent)
                }
                "request_view_profile" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(
                        "ReqFromNotification",
                        "request_view_profile"
                    )
                    startActivity(intent)
                }
                "trust_coin" -> {
                    // trust_coin marks itself with its own extra key instead of
                    // ReqFromNotification.
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("trust_coin", "trust_coin")
                    startActivity(intent)

                }

                "start_rating" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(
                        "ReqFromNotification",
                        "start_rating"
                    )
                    startActivity(intent)

                }
                "ask_for_rating" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(
                        "ReqFromNotification",
                        "ask_for_rating"
                    )
                    startActivity(intent)

                }
                "medal_received" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)

                }

                "video_call" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)

                    intent.putExtra(
                        "ReqFromNotification",
                        "video_call"
                    )
                    startActivity(intent)
                }
                "administrator" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)

                }
                "photo_polls" -> {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(
                        "ReqFromNotification",
                        "photo_polls"
                    )
                    startActivity(intent)

                }
                "comment" -> {

                    // getString throws JSONException when the payload lacks slug, which skips the
                    // notification for this message entirely.
                    val sharePostSlug = payload.getString("slug")
                    intent = Intent(applicationContext, SharePostActivity::class.java)
                    intent.putExtra("Slug", sharePostSlug)
                    intent.putExtra("fromSplash", "true")


                }
                "sharepost" -> {
                    val sharePostSlug = payload.getString("slug")
                    intent = Intent(applicationContext, SharePostActivity::class.java)
                    intent.putExtra("Slug", sharePostSlug)
                    intent.putExtra("fromSplash", "true")


                }
                "review" -> {
                    intent = Intent(applicationContext, UserProfileActivity::class.java)
                    startActivity(intent)

                }
                "profile_picture" -> {
                    intent = Intent(applicationContext, SettingActivity::class.java)
                    startActivity(intent)

                }
                "shareprofile" -> {

                    // The payload's token is passed on as the Code extra; a missing token throws
                    // JSONException, like slug does.
                    val reviewToken = payload.getString("token")
                    intent =
                        Intent(applicationContext, ContactProfileReviewActivity::class.java)
                    intent.putExtra("Code", reviewToken)
                    intent.putExtra("fromSplash", "true")
                    startActivity(intent)

                }
                "home_screen" -> {

                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(
                        "ReqFromNotification",
                        "home_screen"
                    )
                    startActivity(intent)

                }

                "congratulation" -> {
                    // user_id is read from the JSON payload as an Int, not from the data map, and
                    // passed on as a String extra: 42 becomes "42".
                    val userId = payload.getInt("user_id")
                    intent =
                        Intent(applicationContext, ContactProfileReviewActivity::class.java)
                    intent.putExtra("userId", "" + userId)

                    intent.putExtra("fromNotificationRating", "false")
                    intent.putExtra("fromNotificationCongartulation", "true")
                    intent.putExtra("fromSplash", "false")
                    startActivity(intent)

                }
                "invite_code" -> {
                    // The mobile number is stored in preferences rather than in the intent, which
                    // carries no extras.
                    val mobileNumber = payload.getString("mobile_number")
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    PreferenceUtils.setInviteMobile(applicationContext, mobileNumber)

                    startActivity(intent)
                }

                else -> {
                    // Missing or unrecognised types target SplashActivity with message=true; this
                    // intent is not started directly and is used only for the pending intent and
                    // the notification.
                    intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.putExtra("message", true)

                }
            }


            if (NotificationUtils.isAppIsInBackground(applicationContext)) {

                // Request code 1 with FLAG_UPDATE_CURRENT means a new message's extras replace
                // those of any existing pending intent with code 1 for the same target activity.
                val pendingIntent =
                    PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                // If the pending intent was cancelled, the stack trace is printed and the
                // notification is still posted afterwards.
                try {
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }

            }
            if (TextUtils.isEmpty("")) {
                showNotificationMessage(applicationContext, title, message, "", intent)
            } else {
                // image is present, show notification with image
                showNotificationMessageWithBigImage(
                    applicationContext,
                    title,
                    message,
                    "",
                    intent,
                    ""
                )
            }

        } catch (e: JSONException) {
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_Json Exception: " + e.message
                )
        } catch (e: Exception) {
            if (FLAG)
                Log.e(
                    TAG,
                    "noti_Exception: " + e.message
                )
        }

    }


    /**
     * Showing notification with text only
     */

    private fun showNotificationMessage(
        context: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent
    ) {
        // title must not be null; a message without one throws here, handleDataMessage's catch
        // logs it, and no notification is posted.
        notificationUtils = NotificationUtils(context)
        notificationUtils!!.showNotificationMessage(title!!, message, timeStamp, intent)
    }

    /**
     * Showing notification with text and image
     */
    private fun showNotificationMessageWithBigImage(
        context: Context,
        title: String?,
        message: String?,
        timeStamp: String,
        intent: Intent,
        imageUrl: String
    ) {
        notificationUtils = NotificationUtils(context)
        // Assigning flags replaces any flags set earlier, so this intent opens in a fresh task
        // that clears existing activities.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils!!.showNotificationMessage(title!!, message, timeStamp, intent, imageUrl)
    }

    companion object {
        /**
         * FLAG gates every log call in this class; because it is a compile-time constant set to
         * true, all of those calls run.
         */
        private const val FLAG = true
        private const val TAG = "dataNotification:"
    }
}
