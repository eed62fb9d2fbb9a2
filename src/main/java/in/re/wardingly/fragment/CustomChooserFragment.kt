/*
 * Shows a bottom sheet that lets the user send a rating invite link as a bulk request or share it
 * to one of three apps, and logs each choice to two analytics services. On setup it finds the
 * views, creates two ViewModels and registers their LiveData observers in subscribe(), then
 * requests the encrypted rating URL; that observer stores the URL in encrpUrl for the share texts
 * to embed. The bulk path runs confirmation dialog, then a check request, then a send request,
 * with each step started from an observer rather than a return value. A waiting dialog covers the
 * URL load and is dismissed on any response and on pause, stop or destroy.
 */
package `in`.re.wardingly.fragment

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import `in`.re.wardingly.R
import `in`.re.wardingly.model.AskForRatingModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.InviteCodeViewModel
import `in`.re.wardingly.views.CustomImageView
import `in`.re.wardingly.webService.ResponseModel

import org.json.JSONException
import org.json.JSONObject

/**
 * The launcher may pass arguments; without "customchooserkey", every analytics event this sheet
 * logs uses its fallback name.
 */
class CustomChooserFragment : BottomSheetDialogFragment() {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var contactProfileViewModel: ContactProfileViewModel? = null
    private var inviteCodeViewModel: InviteCodeViewModel? = null
    private var sms: CustomImageView? = null
    private var wa: CustomImageView? = null
    private var fb: CustomImageView? = null
    private var insta: CustomImageView? = null
    /**
     * Filled only by the rating-URL observer after the network reply, so share texts built before
     * that reply arrives do not contain the link.
     */
    private var encrpUrl: String? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var logger: AppEventsLogger? = null
    private var smsTv: TextView? = null
    /**
     * Placement tag read from the arguments; "top" and "bottom", compared case-insensitively, pick
     * the event names, and any other value or null picks the fallback names.
     */
    private var customchooser: String? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The sheet's content view is inflated here instead of in onCreateView, so every lookup
        // below reads from contentView.
        val contentView: View = View.inflate(context, R.layout.fragment_custom_chooser_bottom_sheet, null)
        dialog.setContentView(contentView)
        (contentView.getParent() as View).setBackgroundColor(
            resources
                .getColor(android.R.color.transparent)
        )
        // Arguments are optional; without them customchooser stays null.
        if (arguments != null) {
            customchooser = requireArguments().getString("customchooserkey")
        }
        // The Facebook SDK is initialized and the app is activated before newLogger is called
        // below, so the logger is created from an initialized SDK.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.sdkInitialize(context)
        AppEventsLogger.activateApp(context, FacebookSdk.getApplicationId())
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        logger = AppEventsLogger.newLogger(context)

        // The FirebaseAnalytics instance is kept only when a context is attached; the click
        // handlers later dereference it with !!.
        mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

        mWaitingDialog = LoadingProgressDialog(activity)
        sms = contentView.findViewById(R.id.sms)
        wa = contentView.findViewById(R.id.wa)
        fb = contentView.findViewById(R.id.fb)
        insta = contentView.findViewById(R.id.insta)
        smsTv = contentView.findViewById(R.id.quickrequest_tv)

        // subscribe() must run first because it creates contactProfileViewModel. If getRatingURL
        // ran before it, the !! would throw, the catch would swallow the error, and encrpUrl would
        // never be set.
        subscribe()
        getRatingURL()
        // The event is logged as soon as the icon is tapped, before the user answers the
        // confirmation dialog. For example, customchooser "Bottom" logs QR_0 and null logs QR_2.
        sms!!.setOnClickListener {
            confirmationDialog()

            if (customchooser != null && customchooser.equals(
                    "top",
                    ignoreCase = true
                )
            ) {
                logger!!.logEvent("bulkshare_1")

                mFirebaseAnalytics!!.logEvent("bulkshare_1", null)
            } else if (customchooser != null && customchooser.equals(
                    "bottom",
                    ignoreCase = true
                )
            ) {
                logger!!.logEvent("QR_0")

                mFirebaseAnalytics!!.logEvent("QR_0", null)
            } else {
                logger!!.logEvent("QR_2")
                mFirebaseAnalytics!!.logEvent("QR_2", null)
            }
        }
        // On API 23 and above without write-storage permission, this tap only requests both
        // storage permissions with request code 2 and does not share. whatsApp() runs on a later
        // tap once the permission is held. The analytics event below is logged in both cases.
        wa!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        2
                    )
                } else {
                    whatsApp()
                }
            } else {
                whatsApp()
            }

            // Kotlin's nullable equals returns false for a null receiver compared with a non-null
            // string, so a null customchooser reaches the WTAP_2 branch.
            if (customchooser.equals("top", ignoreCase = true)) {
                logger!!.logEvent("WTAP_1")

                mFirebaseAnalytics!!.logEvent("WTAP_1", null)
            } else if (customchooser.equals("bottom", ignoreCase = true)) {
                logger!!.logEvent("WTAP_0")

                mFirebaseAnalytics!!.logEvent("WTAP_0", null)
            } else {
                logger!!.logEvent("WTAP_2")

                mFirebaseAnalytics!!.logEvent("WTAP_2", null)
            }
        }
        // Same storage-permission gate as the previous icon; fb() runs only once the permission is
        // held or below API 23, and no analytics event is logged here.
        fb!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        2
                    )
                } else {
                    fb()
                }
            } else {
                fb()
            }
        }
        // Same storage-permission gate as the other share icons; insta() runs only once the
        // permission is held or below API 23.
        insta!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        2
                    )
                } else {
                    insta()
                }
            } else {
                insta()
            }
        }
    }

    /**
     * Only the positive button continues the bulk flow. checkBulkInvites() sends a request, and
     * its observer in subscribe() decides whether to send the invites.
     */
    private fun confirmationDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme
        )
        builder.setTitle("Confirm Send...")
        builder.setMessage("Ready to send rating invite to all of your phone contacts ?")
        builder.setIcon(R.drawable.ic_baseline_check_circle_24)
        // The All_cs event is logged after the check request is issued, whatever that request's
        // outcome turns out to be.
        builder.setPositiveButton("OK") { dialog, which ->
            checkBulkInvites()

            mFirebaseAnalytics!!.logEvent("All_cs", null)
        }
        // Cancelling only closes this alert; the bottom sheet stays open.
        builder.setNegativeButton("CANCEL") { dialog, which ->
            Toast.makeText(
                context,
                "You clicked on NO",
                Toast.LENGTH_SHORT
            ).show()
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Shows the waiting dialog and asks for the public rating URL with an empty JSON body. The
     * result arrives through the observer in subscribe(), which stores encrpUrl and dismisses the
     * dialog.
     */
    private fun getRatingURL() {
        try {
            PreferenceUtils.getMobile(context)
            if (mWaitingDialog != null) {
                mWaitingDialog!!.show()
            }
            val `object` = JSONObject()
            contactProfileViewModel!!.getPublicRatingURL(`object`.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The empty JSON body "{}" is posted; the reply is handled by the CheckBulkInvites observer,
     * which may call sendBulkInvites().
     */
    private fun checkBulkInvites() {
        try {
            val object2 = JSONObject()
            inviteCodeViewModel!!.CheckBulkInvites(object2.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The body is {"type":"quick_request"}; the reply goes to the SendBulkInvites observer, which
     * dismisses the sheet whatever the status.
     */
    private fun sendBulkInvites() {
        try {
            val object2 = JSONObject()
            object2.put("type", "quick_request")
            inviteCodeViewModel!!.SendBulkInvites(object2.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        // Both ViewModels are scoped to this fragment, and the observers below use the fragment as
        // lifecycle owner, so the callbacks stop when it is destroyed.
        inviteCodeViewModel = ViewModelProvider(this)[InviteCodeViewModel::class.java]
        contactProfileViewModel = ViewModelProvider(this)[ContactProfileViewModel::class.java]
        // Every branch dismisses the waiting dialog, so the dialog opened by getRatingURL() closes
        // on success, on error status and on a null response alike.
        contactProfileViewModel!!.getRatingPublicURLMutableLiveData().observe(
            this
        ) { responseModel: ResponseModel<*>? ->
            if (responseModel != null) {
                if ((responseModel.status_code == 200)) {
                    // A 200 status is taken to mean the data is an AskForRatingModel; the cast
                    // throws if it is any other type.
                    val askForRatingModel = responseModel.data as AskForRatingModel
                    encrpUrl = askForRatingModel.encrypted_url
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                } else {
                    Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                }
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
            }
        }
        // Success and failure both show the server message and close the sheet; a null response
        // shows a generic error and closes it too.
        inviteCodeViewModel!!.SendBulkInvites().observe(
            this
        ) { inviteStatus: ResponseModel<*>? ->
            if (inviteStatus != null) {
                if ((inviteStatus.status_code == 200)) {
                    Toast.makeText(activity, inviteStatus.message, Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                } else {
                    Toast.makeText(activity, inviteStatus.message, Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                }
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
        // The data is round-tripped through Gson into a JSONObject so quick_req can be read
        // whatever concrete type the response deserialized into.
        inviteCodeViewModel!!.CheckBulkInvites().observe(
            this
        ) { responseModel: ResponseModel<*>? ->
            if (responseModel != null) {
                if ((responseModel.status_code == 200)) {
                    try {
                        // getString throws JSONException when quick_req is absent; the catch below
                        // only prints it, so the sheet stays open with no message.
                        val obj = JSONObject(Gson().toJson(responseModel.data))
                        // A quick_req of 1 means the quick request is still available
                        if (((obj.getString("quick_req") == "1.0"
                                    || obj.getString("quick_req") == "1"))
                        ) {
                            // The success toast is shown as soon as the send request is issued,
                            // before its reply arrives; the send observer later shows the server's
                            // message and dismisses the sheet.
                            sendBulkInvites()

                            val toast = Toast.makeText(
                                context,
                                "Rating Request has been send",
                                Toast.LENGTH_LONG
                            )
                            // The default toast view is restyled to white centered text with a
                            // check icon on a black background with 10-pixel padding.
                            val v = toast.view?.findViewById<View>(android.R.id.message) as TextView
                            v.setTextColor(Color.WHITE)
                            v.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_baseline_check_circle_24,
                                0,
                                0,
                                0
                            )
                            v.gravity = Gravity.CENTER
                            toast.view?.setBackgroundColor(Color.BLACK)
                            toast.view?.setPadding(10, 10, 10, 10)
                            toast.show()
                        } else {
                            // Any value other than 1 or 1.0, for example 0, closes the sheet and
                            // tells the user to wait 24 hours.
                            dismiss()
                            Toast.makeText(
                                activity,
                                "Your QuickRequest is used, please wait for 24 hrs to use it.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shares an image together with the invite text, so unlike the other two targets it writes a
     * file to shared storage first.
     */
    private fun whatsApp() {
        val text = """
            Hey Buddy,
            I’m loving it here on TrustScore! You have got a minute, show me some love by rating me and giving me a medal here!
            
            And the best part? It’s completely anonymous!  We won’t figure out  what score or medal we  give to each other.
            TrustScore ensures 100% Privacy . 
            
            Rate me here and you too can get an exclusive invite to TrustScore - an Invite only  social network of trustworthy people with tonnes of opportunities rewards coming your way !
            
            $encrpUrl
            """.trimIndent()
        // insertImage decodes the invite drawable into a bitmap, saves it to the device image
        // store and returns its content URI as a string, or null when the insert fails.
        val path = MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.invite
                ), null, null
            )
        // Without a stored image there is nothing to attach, so the share is abandoned with a
        // generic error toast.
        if (path == null) {
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        val imageUri = Uri.parse(path)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = getString(R.string.intent_type_image)
        // Restricting the intent to one package skips the system chooser; if that package is not
        // installed, startActivity throws ActivityNotFoundException, which is caught below.
        shareIntent.setPackage(getString(R.string.package_name_whatsapp))
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                getString(R.string.whatsapp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Text-only share: builds the invite message with encrpUrl and passes the type, package and
     * not-installed message from resources to shareSocial().
     */
    private fun fb() {
        val message = """
            Hey Buddy,
            I’m loving it here on TrustScore! You have got a minute, show me some love by rating me and giving me a medal here!
            And the best part? It’s completely anonymous!  We  won’t figure out  what score or medal we  give to each other.TrustScore ensures 100% Privacy .
            
            $encrpUrl
            """.trimIndent()
        val type = getString(R.string.intent_type_text_plain)
        val packgename = getString(R.string.package_name_facebook)
        val app_not_installed = getString(R.string.facebook_not_installed)
        shareSocial(message, type, packgename, app_not_installed)
    }

    /**
     * Same flow as fb(), with the Instagram package and not-installed message taken from
     * resources.
     */
    private fun insta() {
        val message = """
            Hey Buddy,
            I’m loving it here on TrustScore! You have got a minute, show me some love by rating me and giving me a medal here!
            
            And the best part? It’s completely anonymous!  We  won’t figure out  what score or medal we  give to each other.TrustScore ensures 100% Privacy .
    
            $encrpUrl
            """.trimIndent()
        val type = getString(R.string.intent_type_text_plain)
        val packgename = getString(R.string.package_name_instagram)
        val app_not_installed = getString(R.string.instagram_not_installed)
        shareSocial(message, type, packgename, app_not_installed)
    }

    /**
     * Shared by the text-only targets. The intent is an ACTION_SEND limited to one package, so no
     * chooser appears, and a missing app shows the caller's message instead of crashing.
     */
    private fun shareSocial(
        message: String,
        type: String,
        packagename: String,
        app_not_installed: String
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = type
        shareIntent.setPackage(packagename)
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, app_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * onPause, onStop and onDestroy each dismiss the waiting dialog, so it cannot outlive the
     * sheet when the URL reply never arrives.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    companion object {
        var active: Boolean = false
    }
}
