/*
 * Verifies a one-time code for the registered mobile number. The code is either typed into the pin
 * view or read from an SMS through the platform SMS User Consent flow. It is sent as JSON to
 * UserRegistrationViewModel, and the LiveData reply decides whether the user is stored as logged
 * in and sent on to the next screen. onCreate registers the SMS receiver, creates the view model
 * and attaches both observers; a resend request fires at start unless the launching intent carries
 * a "login" extra. The SMS path runs receiver, consent dialog, onActivityResult and then the same
 * otpValidation as the submit button, while the shared mWaitingDialog is shown before each request
 * and dismissed by every reply branch and by pause, stop and destroy.
 */
package `in`.re.wardingly.activity

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import `in`.re.wardingly.R
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.pinview.PinEntryView
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView

import org.json.JSONException
import org.json.JSONObject

class OtpActivity : AppCompatActivity(), View.OnClickListener {
    private var toolbar: Toolbar? = null
    private var userRegistrationViewModel: UserRegistrationViewModel? = null
    private var otpSubmit: CustomFontButton? = null
    private var otpResendOtp: CustomFontButton? = null
    private var resendOtpTimer: CustomFontTextView? = null
    private var otpMobileNumber: CustomFontTextView? = null
    var mWaitingDialog: LoadingProgressDialog? = null
    private var forgotPassEmailOtpInput: PinEntryView? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var logger: AppEventsLogger? = null
    /**
     * Request code that links the startActivityForResult call in the receiver to the check in
     * onActivityResult.
     */
    private val smsConsentRequest = 2

    /**
     * Read from preferences only after a successful verification, where it chooses the next
     * screen.
     */
    private var permScreenAccepted = false

    /** Broadcast receiver for receiving the SMS response   */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only a SUCCESS status acts; any other status code matches no branch of the when, so
        // nothing happens and the user can still type the code.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Start activity to show consent dialog to user,
                            startActivityForResult(consentIntent, smsConsentRequest)
                        } catch (e: ActivityNotFoundException) {
                            // No activity can show the consent dialog; ignore
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register to receive SMS broadcast
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to senders holding that permission,
        // so only the SMS retriever service can reach this receiver.
        registerReceiver(
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION, null
        )

        setContentView(R.layout.activity_otp)

        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.elevation = 0F
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        //initialize facebook sdk and event
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.sdkInitialize(this.applicationContext)
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logger = AppEventsLogger.newLogger(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mWaitingDialog = LoadingProgressDialog(this)

        forgotPassEmailOtpInput = findViewById(R.id.forgotPassEmailOtpInput)
        otpSubmit = findViewById(R.id.otpSubmit)
        otpResendOtp = findViewById(R.id.otpResendOtp)
        resendOtpTimer = findViewById(R.id.resendOtpTimer)
        otpMobileNumber = findViewById(R.id.otpMobileNumber)
        otpSubmit!!.setOnClickListener(this)
        otpResendOtp!!.setOnClickListener(this)

        userRegistrationViewModel =
            ViewModelProviders.of(this).get(UserRegistrationViewModel::class.java)
        // A "login" extra skips the automatic resend, so only other callers get a code requested
        // on entry.
        if (!intent.hasExtra("login"))
            resendOtpValidation()

        // Starts the 15-second lockout of the resend button as soon as the screen opens.
        countTimer()

        // The observers attach after the request from the line above was issued; LiveData still
        // hands its latest value to an observer once it becomes active, so an early reply is not
        // lost.
        otpCheck()

        resendOtp()

        // Show masked mobile number and prefill the OTP for the demo account
        intent?.let {
            // Shows only the last four digits after a fixed mask: for a ten-digit mobile,
            // substring(6) keeps digits seven to ten.
            otpMobileNumber!!.text =
                "+91 xxx xxx" + PreferenceUtils.getRegisterUser(this)!!.mobile.substring(
                    PreferenceUtils.getRegisterUser(
                        this
                    )!!.mobile.length - 4
                )
            // A code passed under OTP_FORDEMO_CHECK is filled in and submitted at once through the
            // same click path as a manual submit.
            demoCheckOtp = it.getStringExtra(OTP_FORDEMO_CHECK)
            demoCheckOtp?.let {
                forgotPassEmailOtpInput!!.setText(demoCheckOtp)
                otpSubmit!!.performClick()
            }

            if (PreferenceUtils.getRegisterUser(this)!!.mobile == "0987654321")
                forgotPassEmailOtpInput!!.setText(demoCheckOtp)

        }

        // Set up client
        val client = SmsRetriever.getClient(this)
        // A null sender hint lets the consent prompt match an SMS from any sender; a matching
        // message arrives as the SMS_RETRIEVED broadcast handled by smsVerificationReceiver.
        client.startSmsUserConsent(null)
    }

    private fun countTimer() {
        // 15000 ms in total with 1000 ms ticks: the label counts down from about 15 sec while the
        // resend button stays disabled and light blue, and onFinish re-enables it.
        object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder: 9400 ms left shows " 9 sec".
                resendOtpTimer!!.text = " " + (millisUntilFinished / 1000).toString() + " sec"
                otpResendOtp!!.isEnabled = false
                otpResendOtp!!.setTextColor(resources.getColor(R.color.colorLightBlue))
            }

            override fun onFinish() {
                resendOtpTimer!!.text = "OTP sent !"
                otpResendOtp!!.setTextColor(resources.getColor(R.color.colorFrenchBlue))
                otpResendOtp!!.isEnabled = true

            }
        }.start()
    }

    private fun otpCheck() {
        // A null value is treated as a failed request: the pin is cleared and a generic message
        // shown.
        userRegistrationViewModel!!.otpViewModelMutableLiveData.observe(this) {
            if (it != null) {
                // Only status 200 counts as success; any other code shows the server message and
                // clears the pin for a new try.
                if (it.status_code == 200) {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    PreferenceUtils.setPrefIsUserLogin(this, true)
                    val gson = Gson()
                    // Stores the reply data as CurrentUserModel JSON in preferences, next to the
                    // login flag set just above.
                    PreferenceUtils.setUserData(
                        this,
                        gson.toJson(it.data, CurrentUserModel::class.java)
                    )

                    mWaitingDialog?.dismiss()

                    permScreenAccepted = PreferenceUtils.isPermissionScreenAccepted(this)

                    // Goes to contact sync if the permission screen was accepted before, otherwise
                    // to the permission screen; finish then removes this screen from the back
                    // stack.
                    startActivity(
                        if (permScreenAccepted) Intent(
                            this,
                            SyncContactForLoginActivity::class.java
                        ) else Intent(this, MainPermission::class.java)
                    )

                    finish()
                } else {
                    // showing toast and edittext null case
                    forgotPassEmailOtpInput!!.clearText()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                //empty editText
                forgotPassEmailOtpInput!!.clearText()

                mWaitingDialog?.dismiss()
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun resendOtp() {
        // Both status branches only show the message and dismiss the dialog; unlike otpCheck, a
        // non-200 reply keeps the pin, and only a null reply clears it.
        userRegistrationViewModel!!.resendOtpMutableData.observe(this) {
            if (it != null) {
                if (it.status_code == 200) {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                //empty editText
                forgotPassEmailOtpInput!!.clearText()

                mWaitingDialog?.dismiss()
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.otpSubmit -> {

                // Both analytics events are logged before local validation, so a submit is counted
                // even when the code is then rejected.
                logger!!.logEvent("OTP enter")
                mFirebaseAnalytics!!.logEvent("OTP_1", null)
                otpValidation()

            }

            R.id.otpResendOtp -> {
                // Restarts the lockout timer before the new request is sent.
                countTimer()
                resendOtpValidation()
            }
        }
    }

    /**
     * The value is stored under a key equal to itself.
     */
    fun facebookLogEvent(eventValue: String, eventname: String) {
        val params = Bundle()
        params.putString(eventValue, eventValue)
        logger!!.logEvent(eventname, params)
    }

    private fun otpValidation() {
        // Local checks come before any network call: empty input gets one message, fewer than four
        // characters another, and four or more are sent as {"otp": "..."}.
        if (forgotPassEmailOtpInput!!.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter your OTP.", Toast.LENGTH_SHORT).show()
        } else if (forgotPassEmailOtpInput!!.text.toString().length < 4) {
            Toast.makeText(this, "Please enter correct OTP", Toast.LENGTH_SHORT).show()
        } else {
            if (!isFinishing) {
                mWaitingDialog?.show()
            }
            val mainObject = JSONObject()
            try {
                mainObject.put("otp", forgotPassEmailOtpInput!!.text.toString())
                if (!isFinishing) {
                    mWaitingDialog?.show()
                }
                // The reply arrives through otpViewModelMutableLiveData and is handled by the
                // observer from otpCheck.
                userRegistrationViewModel!!.otpData(mainObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun resendOtpValidation() {
        if (!isFinishing) {
            mWaitingDialog?.show()
        }
        val mainObject = JSONObject()
        try {
            // The body carries the stored registered mobile and a fixed device token; the reply is
            // handled by the observer from resendOtp.
            mainObject.put("mobile", PreferenceUtils.getRegisterUser(this)!!.mobile)
            mainObject.put("device_token", "dguiosgi8594bkfjbxkl")
            if (!isFinishing) {
                mWaitingDialog?.show()
            }
            userRegistrationViewModel!!.resendOtp(mainObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** Result from consent dialog */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK with data means the user allowed the message to be read; a denial leaves the
        // pin field unchanged.
        if (requestCode == smsConsentRequest) {
            // Ensure we recieved a valid response and that the user accepted to share the message
            if (resultCode == RESULT_OK && data != null) {
                // Get the SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                // Extract one-time code from the message and complete verification
                // by sending the code back to your server.

                //Extract the otp value from sms received.
                val temp = message.replace("\\D+".toRegex(), "")// keeps only the digits

                // At most the first four digits; a shorter code is refused by otpValidation.
                val otpValue = temp.take(4)

                // Example: "Code 4821 expires in 10 min" keeps the digits "482110", of which
                // "4821" is filled in and then validated and sent as if submitted.
                forgotPassEmailOtpInput!!.setText(otpValue)

                otpValidation()

            }
        }
    }

    /**
     * Returns true for every item, but only Up finishes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(smsVerificationReceiver)
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the dialog from staying on screen while the activity is hidden.
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

    /**
     * Set from the intent in onCreate; it is null when the extra is absent, which skips the
     * auto-submit.
     */
    private var demoCheckOtp: String? = ""

    companion object {
        /**
         * Intent extra key for a code that onCreate fills in and submits automatically.
         */
        const val OTP_FORDEMO_CHECK = "otpForDemoCheck"
    }
}
