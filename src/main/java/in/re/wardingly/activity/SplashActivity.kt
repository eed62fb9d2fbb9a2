/*
 * Acts as the launch router: it sets up Facebook and Firebase analytics, logs launch events, and
 * asynchronously saves and locally broadcasts the Firebase instance token. It then picks the next
 * screen. A launch with a "type" extra is a push notification, which goes to
 * handlePushNotification only for a logged-in user whose stored status is "1". A launch with a
 * data URI is routed by its path to a shared post or profile. Any other launch waits
 * SPLASH_DURATION, then picks home or registration from stored preferences. All three routes call
 * finish(), and onDestroy drops any pending delayed route.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import `in`.re.wardingly.R
import `in`.re.wardingly.utiliy.PreferenceUtils
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {

    /**
     * Set from the payload's "user_id" in the review and congratulation branches before it is
     * copied into the started intent.
     */
    private var userId : String = ""
    private lateinit var logger: AppEventsLogger
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so the
     * delayed routing block runs on that thread; onDestroy clears it.
     */
    private val splashHandler = Handler()

    companion object {
        // The trailing colon is stripped at the first logged event, so that event is named
        // "SplashActivity".
        private const val TAG = "SplashActivity:"
        private const val FLAG = true
        private const val SPLASH_DURATION = 2000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        //Facebook
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())
        FacebookSdk.setAutoLogAppEventsEnabled(FLAG)
        FacebookSdk.setAutoInitEnabled(FLAG)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(FLAG)
        FacebookSdk.setAdvertiserIDCollectionEnabled(FLAG)
        // logDeviceNameEvent reads this lateinit field, so it must be assigned before that call or
        // access throws.
        logger = AppEventsLogger.newLogger(this)
        // substring(0, length - 1) on "SplashActivity:" drops the last character, giving
        // "SplashActivity".
        logger.logEvent(TAG.substring(0,TAG.length - 1))
        logDeviceNameEvent(Build.MODEL)


        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SplashActivity)
        mFirebaseAnalytics.logEvent("SplashActivityCaptured",null)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "12345")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "mainActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
        // The same bundle is sent again with the "ActivityCaptured" event below.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        mFirebaseAnalytics.logEvent("Mainactivity", null);

        mFirebaseAnalytics.logEvent("ActivityCaptured",bundle)

        // The listener runs later, possibly after the routing below has already finished this
        // activity. It stores the token and broadcasts "registrationComplete" with the token under
        // "token" to local receivers.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
            OnSuccessListener{ instanceIdResult ->
                val deviceToken = instanceIdResult.token
                PreferenceUtils.saveDeviceToken(this@SplashActivity, deviceToken)
                val registrationComplete = Intent("registrationComplete")
                registrationComplete.putExtra("token", deviceToken)
                LocalBroadcastManager.getInstance(this@SplashActivity).sendBroadcast(registrationComplete)
            }
        )

        if (intent != null) {
            val intent = intent
            val notificationType = intent.getStringExtra("type")
            // A non-null "type" extra marks a notification launch, which is routed at once with no
            // splash delay.
            if (notificationType != null) {
                if (PreferenceUtils.getRegisterUser(this@SplashActivity) != null) {
                    if(PreferenceUtils.isPrefIsUserLogin(this@SplashActivity)){
                        val userObject = PreferenceUtils.getRegisterUser(this@SplashActivity)!!
                        // Only status "1" opens the notification's target. Any other status, like
                        // a user who is not logged in, goes home when the invite preference is
                        // exactly "yes" (case-sensitive), and to registration otherwise.
                        if(userObject.status.equals("1")){
                            handlePushNotification(notificationType)
                        }else{
                            val checkFlag=PreferenceUtils.getInvitePref(this@SplashActivity)
                            // The !! requires an invite preference to exist on this path.
                            if (checkFlag!!.contentEquals("yes")) {
                                homeScreen()
                            } else {
                                registerScreen()
                            }
                        }
                    }else{
                        val checkFlag=PreferenceUtils.getInvitePref(this@SplashActivity)
                        if (checkFlag!!.contentEquals("yes")) {
                            homeScreen()
                        } else {
                            registerScreen()
                        }
                    }
                } else {
                    registerScreen()
                }
                // Finishing right after startActivity does not cancel the started screen; it only
                // removes the splash from the back stack.
                finish()
            } else {
                // With no notification type, a data URI makes this a deep link.
                if (intent.data != null) {
                    val data = intent.data
                    val path = data?.path
                    val Code = data?.getQueryParameter("code");
                    val slug = data?.getQueryParameter("slug");
                    // The path is matched by substring. For example, a URI with path "/open/post"
                    // and query slug=abc opens SharePostActivity with Slug "abc", while the same
                    // path with no slug falls back to home.
                    if (path!!.contains("open/post")) {
                        if(slug!=null){
                            val intent = Intent(this@SplashActivity, SharePostActivity::class.java)
                            intent.putExtra("Slug", slug)
                            intent.putExtra("fromSplash", "true")
                            startActivity(intent)
                        }else{
                            homeScreen()
                        }
                    }else if (path.contains("open/profile")) {
                        if (Code != null) {
                            val intent = Intent(this@SplashActivity, ContactProfileReviewActivity::class.java)
                            intent.putExtra("Code", Code)
                            intent.putExtra("fromSplash", "true")
                            intent.putExtra("fromNotificationRating", "false")
                            intent.putExtra("fromNotificationCongartulation", "false")
                            startActivity(intent);
                        }else{
                            homeScreen()
                        }
                    }else {
                        homeScreen()
                    }
                    finish()
                }else{
                    // A plain launch shows the splash for 2000 ms. Unlike the notification path,
                    // the invite preference is not consulted here: any user not both logged in and
                    // of status "1" goes to registration.
                    splashHandler.postDelayed({

                        if (PreferenceUtils.getRegisterUser(this@SplashActivity) != null) {
                            if(PreferenceUtils.isPrefIsUserLogin(this@SplashActivity)){
                                val userObject = PreferenceUtils.getRegisterUser(this@SplashActivity)!!
                                if(userObject.status.equals("1")){
                                    homeScreen()
                                }else{
                                    registerScreen()
                                }
                            }else{
                                registerScreen()
                            }
                        } else {
                            registerScreen()
                        }
                        finish()
                    }, SPLASH_DURATION)
                }
            }
        }
    }

    /**
     * Clearing the handler keeps the delayed block from starting a screen after the splash has
     * been destroyed.
     */
    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun registerScreen() {
        val register = Intent(this@SplashActivity, RegistrationActivity::class.java)
        startActivity(register)
    }

    private fun homeScreen() {
        val homeScreen = Intent(this@SplashActivity, HomeActivity::class.java)
        startActivity(homeScreen)
    }

    /**
     * Logs every intent extra, parses the "payload" extra as JSON, maps notificationType to an
     * Intent and starts it. A JSONException from a malformed payload or a missing key is caught
     * and printed, so no screen starts, though the caller still finishes the splash.
     */
    private fun handlePushNotification(notificationType: String) {
        try {

            val bundle = this.intent.extras
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    Log.e(TAG, key + " : " + if (bundle.get(key) != null) bundle.get(key) else "NULL")
                }
            }
            // A missing payload is treated like an empty one.
            val payLoad = this.intent.getStringExtra("payload")

            // A missing or empty payload gives a null object. Branches that read a field through !!
            // then throw, while branches that read nothing still route.
            val notficatio_object: JSONObject? = if (payLoad == null || payLoad.isEmpty()) null else JSONObject(payLoad)

            // The when expression yields the intent to start; every branch ends with its intent as
            // the value.
            val notificationIntent: Intent = when (notificationType) {

                "request_review" -> {
                    // Review and congratulation both open ContactProfileReviewActivity with the
                    // user id; they differ only in the flag extras.
                    userId = notficatio_object!!.getString("user_id")
                    val intent = Intent(applicationContext, ContactProfileReviewActivity::class.java)
                    intent.putExtra("userId",""+userId)
                    intent.putExtra("fromSplash", "false")
                    intent
                }

                "request_view_profile" -> {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "request_view_profile"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }

                "congratulation" -> {
                    userId = notficatio_object!!.getString("user_id")
                    val intent = Intent(applicationContext, ContactProfileReviewActivity::class.java)
                    intent.putExtra("userId",""+userId)
                    intent.putExtra("fromNotificationRating", "false")
                    intent.putExtra("fromNotificationCongartulation", "true")
                    intent.putExtra("fromSplash", "false")
                    intent
                }

                "sharepost" -> {
                    // getString throws JSONException when "slug" is absent, which the catch below
                    // absorbs.
                    val slug = notficatio_object!!.getString("slug")

                    val intent = Intent(applicationContext, SharePostActivity::class.java)
                    intent.putExtra("Slug", slug)
                    intent.putExtra("fromSplash","true")
                    intent

                }
                "shareprofile" -> {

                    // The payload key "token" is passed as "Code", the same extra the profile deep
                    // link uses.
                    val slug = notficatio_object!!.getString("token")
                    val intent = Intent(applicationContext, ContactProfileReviewActivity::class.java)
                    intent.putExtra("Code",slug)
                    intent.putExtra("fromNotificationRating", "false")
                    intent.putExtra("fromNotificationCongartulation", "false")
                    intent.putExtra("fromSplash", "true")
                    intent

                }
                "invite_code" -> {
                    val mobile_number = notficatio_object!!.getString("mobile_number")
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    // The mobile number is stored before home opens; the home intent carries no
                    // extra for this type.
                    PreferenceUtils.setInviteMobile(applicationContext,mobile_number)
                    intent
                }
                "video_call" -> {
                    // This and the following types open HomeActivity with ReqFromNotification set
                    // to the type string itself.
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "video_call"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }
                "start_rating" -> {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "start_rating"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }
                "ask_for_rating" -> {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "ask_for_rating"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }
                "photo_polls" -> {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "photo_polls"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }
                "home_screen" -> {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    val reqFromNotification = "home_screen"
                    intent.putExtra("ReqFromNotification", reqFromNotification)
                    intent
                }
                "comment" -> {
                    // The safe call means a missing payload gives a null Slug instead of throwing,
                    // though a payload without "slug" still throws JSONException.
                    val slug = notficatio_object?.getString("slug")
                    val intent = Intent(applicationContext, SharePostActivity::class.java)
                    intent.putExtra("Slug", slug)
                    intent.putExtra("fromSplash","true")
                    intent
                }
                else -> {
                    // An unknown type relaunches SplashActivity. The fresh intent carries no
                    // "type" or data, so that instance takes the plain delayed-launch path.
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.putExtra("message", true)
                    intent
                }
            }
            startActivity(notificationIntent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /** Logs a custom event containing a device name, this could be used as a custom event  */
    private fun logDeviceNameEvent(deviceName: String) {

        // Create a bundle to hold extra information about the event
        val bundle = Bundle()
        bundle.putString("deviceName", deviceName)
        // Needs logger assigned first, since it is lateinit.
        logger.logEvent("Device Name", bundle)
    }
}
