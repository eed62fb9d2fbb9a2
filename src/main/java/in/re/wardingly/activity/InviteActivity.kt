/*
 * Shows a screen that asks the user's contacts to rate them, then shares an invite with a rating
 * link through WhatsApp. On creation it sets up the toolbar, Firebase analytics and Facebook event
 * logging. It then subscribes to the ViewModel's rating-URL LiveData before requesting the URL, so
 * the observer is in place when the response arrives. Both share buttons check storage permission
 * and call whatsappMessage, which saves an invite image to the gallery and sends it with text that
 * embeds the stored URL. Back and Up both close the screen, and they also restart HomeActivity in
 * a fresh task when HomeActivity.fromNoti equals "ask_for_rating".
 */
package `in`.re.wardingly.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.QuickRequestFragment
import `in`.re.wardingly.model.AskForRatingModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONObject

class InviteActivity : AppCompatActivity() {
    private var toolbar: Toolbar? = null
    private var contactProfileViewModel: ContactProfileViewModel? = null
    /**
     * Written only by the observer in subscribe and read by whatsappMessage, which puts it into
     * the invite text.
     */
    private var encrpUrl: String? = null
    /**
     * Shown by getRatingURL and dismissed by the observer's three outcomes and by onPause, onStop
     * and onDestroy.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var logger: AppEventsLogger? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite)

        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar. Enabling
        // home-as-up makes the Up arrow deliver android.R.id.home to onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val toolbar_title: TextView = findViewById(R.id.toolbar_title)
        toolbar_title.setText(getString(R.string.ask_for_rating_))

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // The SDK is initialized and the app activated here, before newLogger creates the
        // per-activity event logger below.
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        logger = AppEventsLogger.newLogger(this)
        mWaitingDialog = LoadingProgressDialog(this)

        // subscribe must run first because getRatingURL dereferences contactProfileViewModel with
        // !!. In the reverse order, the NullPointerException would be caught and only printed, and
        // no request would be sent.
        subscribe()
        getRatingURL()

        val quick_request: CustomFontButton = findViewById(R.id.quick_request)
        quick_request.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("bulkshare_0", null)

            val fragment: QuickRequestFragment =
                QuickRequestFragment()
            // A fragment that has not been added yet has a null tag, so the bottom sheet is shown
            // without a tag.
            fragment.show(supportFragmentManager, fragment.tag)
        }

        val whatsapp: CustomFontButton = findViewById(R.id.whatsapp)
        whatsapp.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("WTAP_0", null)

            // Runtime permissions exist only from M onward, so older devices share at once. On M
            // and above, if write access is not granted, this tap only requests write and read
            // storage access under request code 2 and ends without sharing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var permissionCheck: Int =
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 2
                    )
                } else {
                    whatsappMessage()
                }
            } else {
                whatsappMessage()
            }
        }
        val whatsappStatus: CustomFontButton = findViewById(R.id.whatsappStatus)
        // This button runs the same permission check and the same whatsappMessage call as the one
        // above, so only the analytics event name differs.
        whatsappStatus.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("WTAP_1", null)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionCheck: Int =
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 2
                    )
                } else {
                    whatsappMessage()
                }
            } else {
                whatsappMessage()
            }
        }
    }

    /**
     * Sends an empty JSON object, serialized as "{}", to the ViewModel. The result comes back
     * asynchronously through the LiveData observed in subscribe, not through a return value.
     */
    private fun getRatingURL() {
        try {
            mWaitingDialog?.show()
            val dataJOBject = JSONObject()
            contactProfileViewModel!!.getPublicRatingURL(dataJOBject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this activity, and observe(this) ties
     * delivery to the activity's lifecycle. A 200 status stores the URL, any other status shows
     * the server's message, and a null response shows a generic toast. Each path dismisses the
     * dialog.
     */
    private fun subscribe() {
        contactProfileViewModel =
            ViewModelProvider(this).get(ContactProfileViewModel::class.java)
        contactProfileViewModel!!.getRatingPublicURLMutableLiveData()
            .observe(this) { responseModel: ResponseModel<*>? ->
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {
                        // Only a 200 response sets encrpUrl, and its data is cast to
                        // AskForRatingModel. Until then encrpUrl stays null and a share tap
                        // fetches it again instead of sending the message.
                        encrpUrl =
                            (responseModel.data as AskForRatingModel).encrypted_url
                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            responseModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Something Went Wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    mWaitingDialog?.dismiss()
                }
            }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun whatsappMessage() {
        // For example, a tap before the first response arrives reshows the dialog and sends
        // another request instead of opening WhatsApp. The user has to tap again once encrpUrl is
        // set.
        if (encrpUrl == null) {
            getRatingURL()
            return
        }
        val message =
            "Hey There," + "\n" + "I m using Vouchly app - the first ever exclusive social network to build trust score and get tonnes of career growth opportunities. \n"+"\n" +
                    "Please rate me here anonymously at this web link $encrpUrl \n" +
                    "Vouchly ensures 100% Privacy!" + "\n" +"\n" +
                    "It can be a great opportunity for you as well.Once you rate me here, you will get your exclusive joining invite too so you can build your Trust score as well" + "\n" +
                    "Let's rate each other make career advancement with our trust score." + "\n" + "\n" +"\n" +
                    "Vouchly has helped 15000 professionals in the last month get better career opportunities."

        // The invite image is saved to the gallery so it can be attached to the WhatsApp share
        val bm: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.invite)
        // Each successful call inserts a new gallery entry, so repeated taps add repeated copies.
        // It returns a content URI string, or null when the insert fails.
        val path: String? =
            MediaStore.Images.Media.insertImage(applicationContext.contentResolver, bm, null, null)
        if (path == null) {
            Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        val uri: Uri? =
            Uri.parse(path)

        // setPackage limits the share to WhatsApp rather than showing a chooser. The image goes in
        // EXTRA_STREAM and the message goes in EXTRA_TEXT.
        val whatsappIntent: Intent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "image/*"
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            // If WhatsApp is absent, startActivity throws ActivityNotFoundException, which is
            // turned into a toast below.
            startActivity(whatsappIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                "WhatsApp not Installed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    @SuppressLint("QueryPermissionsNeeded")
    override fun onBackPressed() {
        // finish runs before HomeActivity is started. NEW_TASK together with CLEAR_TASK then
        // removes the existing task so HomeActivity becomes its root when the screen was opened
        // from that notification.
        finish()
        if (HomeActivity.fromNoti != null && HomeActivity.fromNoti == "ask_for_rating") {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        super.onBackPressed()
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Uses the same notification check as onBackPressed. Returning true for every item
                // marks any menu selection as handled.
                if (HomeActivity.fromNoti != null && HomeActivity.fromNoti == "ask_for_rating") {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                finish()
            }
        }
        return true
    }

    protected override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause removes a pending request's dialog once the screen leaves the
        // foreground. onStop and onDestroy repeat the same call.
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
