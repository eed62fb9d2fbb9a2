/*
 * Shows a bottom sheet of share targets and sends one prepared invite text to whichever app the
 * user taps. setupDialog reads the summary link and optional phone numbers from the arguments,
 * builds the message from the stored user's name, starts Facebook and Firebase analytics, and
 * wires each icon to a handler. Most handlers pass a MIME type, a package and a "not installed"
 * text from resources to shareSocial, which sends an ACTION_SEND intent to that package only. The
 * email and SMS handlers build their own intents. Every handler reads sharingMessage, so
 * setupDialog has to run before any click.
 */
package `in`.re.wardingly.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.views.CustomImageView

class CustomChooserFragment1 : BottomSheetDialogFragment() {
    private var mWaitingDialog: LoadingProgressDialog? = null

    private lateinit var wa: CustomImageView
    private lateinit var fb: CustomImageView
    private lateinit var insta: CustomImageView
    private lateinit var linkedin: CustomImageView
    private lateinit var twitter: CustomImageView
    private lateinit var gmail: CustomImageView
    private lateinit var message: CustomImageView
    private lateinit var messanger: CustomImageView
    private lateinit var telegram: CustomImageView
    private lateinit var snapchat: CustomImageView

    /**
     * Built once in setupDialog; it stays null when no arguments were passed, and each intent then
     * carries a null text extra.
     */
    private var sharingMessage: String? = null
    private var summaryUrl: String? = null
    /**
     * Used only by the SMS handler; null unless the "mobiles" argument exists.
     */
    private var mobiles: String? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var logger: AppEventsLogger? = null
    /**
     * All setup happens here: the inflated layout becomes the dialog content directly, and the
     * click listeners close over the fields filled above them.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = View.inflate(context, R.layout.fragment1_custom_chooser_bottom_sheet, null)
        dialog.setContentView(view)
        (view.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Without arguments, summaryUrl, mobiles and sharingMessage all keep their null defaults.
        if (arguments != null) {
            summaryUrl = requireArguments().getString("summary_url")
            if (requireArguments().getString("mobiles") != null) {
                // For example "111,222" is stored and then turned into "111;222" by the next step.
                mobiles = requireArguments().getString("mobiles")
                // SMS apps expect recipients separated by ';'
                mobiles = mobiles!!.replace(",", ";")
            }
            // The !! makes this throw when no registered user is stored, so the sheet expects a
            // saved profile; the name joins first and last name with one space.
            val user = PreferenceUtils.getRegisterUser(context)
            val name: String = user!!.first_name + " " + PreferenceUtils.getRegisterUser(context)!!.last_name
            sharingMessage =
                "Hey There,\u00a0I am $name and here\u00a0 you can have a quick look at my ratings done by my peers at TrustScore app.\u00a0\n" +
                        "\n" +
                        "click here " +
                        "$summaryUrl" +
                        "\n" +
                        "\n" +
                        "TrustScore ratings are a direct testimony of an individual's credibility as these are 100% authentic and unbiased ratings,\u00a0 anonymously done by peers.\u00a0\n"
        }

        // A static flag on the companion, so every instance sees the same value.
        active = true
        // The SDK is initialised and the app activated before newLogger below, so the logger comes
        // from an initialised SDK.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.sdkInitialize(context)
        AppEventsLogger.activateApp(context, FacebookSdk.getApplicationId())
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logger = AppEventsLogger.newLogger(context)
        // Stays null when the fragment has no context.
        mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }


        mWaitingDialog = LoadingProgressDialog(activity)
        // The lateinit icons are assigned here, before the listeners below use them.
        wa = view.findViewById(R.id.wa)
        fb = view.findViewById(R.id.fb)
        insta = view.findViewById(R.id.insta)
        linkedin = view.findViewById(R.id.linkedin)
        twitter = view.findViewById(R.id.twitter)
        gmail = view.findViewById(R.id.gmail)
        message = view.findViewById(R.id.message)
        messanger = view.findViewById(R.id.messanger)
        telegram = view.findViewById(R.id.telegram)
        snapchat = view.findViewById(R.id.snapchat)

        // Each listener only forwards to its handler; the messanger icon calls messenger().
        wa.setOnClickListener { whatsApp() }
        fb.setOnClickListener { fb() }
        insta.setOnClickListener { insta() }
        linkedin.setOnClickListener { linkedin() }
        twitter.setOnClickListener { twitter() }
        gmail.setOnClickListener { gmail() }
        message.setOnClickListener { message() }
        messanger.setOnClickListener { messenger() }
        telegram.setOnClickListener { telegram() }
        snapchat.setOnClickListener { snapchat() }

    }

    /**
     * The single-target handlers differ only in their three resource strings; the sending and the
     * missing-app toast live in shareSocial.
     */
    private fun whatsApp() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_whatsapp)
        val app_not_installed = getString(R.string.whatsapp_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun fb() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_facebook)
        val app_not_installed = getString(R.string.facebook_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun insta() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_instagram)
        val app_not_installed = getString(R.string.instagram_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun linkedin() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_linkedin)
        val app_not_installed = getString(R.string.linkedin_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun twitter() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_twitter)
        val app_not_installed = getString(R.string.twitter_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    /**
     * Built separately from shareSocial so it can add a subject, but it keeps the same package
     * restriction and missing-app toast.
     */
    private fun gmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = getString(R.string.intent_type_text_plain)
        emailIntent.setPackage(getString(R.string.package_name_gmail))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject))
        emailIntent.putExtra(Intent.EXTRA_TEXT, sharingMessage)
        try {
            startActivity(emailIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                getString(R.string.gmail_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Uses ACTION_VIEW with the SMS/MMS type rather than ACTION_SEND. Recipients are added only
     * when mobiles was supplied, so otherwise the messaging app opens with just the body. Any
     * exception shows a fixed toast.
     */
    private fun message() {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.type = "vnd.android-dir/mms-sms"
            if (mobiles != null) {
                i.putExtra("address", mobiles)
            }
            i.putExtra("sms_body", sharingMessage)
            startActivity(i)
        } catch (exception: Exception) {
            Toast.makeText(context, "Sms not working", Toast.LENGTH_SHORT).show()
        }
    }

    private fun messenger() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_messenger)
        val app_not_installed = getString(R.string.messenger_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun telegram() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_telegram)
        val app_not_installed = getString(R.string.telegram_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }

    private fun snapchat() {
        val type = getString(R.string.intent_type_text_plain)
        val packageName = getString(R.string.package_name_snapchat)
        val app_not_installed = getString(R.string.snapchat_not_installed)
        shareSocial(type, packageName, app_not_installed)
    }


    /**
     * setPackage limits resolution to one app, so no chooser appears. If that package is absent or
     * cannot take the type, startActivity throws ActivityNotFoundException and the given text is
     * shown as a toast instead.
     */
    private fun shareSocial(type: String, packageName: String, app_not_installed: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = type
        sendIntent.setPackage(packageName)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharingMessage)
        try {
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, app_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Set to true in setupDialog and shared by all instances.
         */
        var active = false
    }
}
