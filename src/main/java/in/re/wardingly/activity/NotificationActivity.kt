/*
 * Shows the notification list and turns a tapped notification into an action chosen by its from
 * value: opening another activity, covering the list with a fragment, sharing an invite code, or
 * showing a medal card. onCreate builds the adapter and its tap handler and sends a read-all
 * request through NotificationViewModel. subscribe then attaches observers that fill the list and
 * handle each request's result. The one LoadingProgressDialog is shown before every view model
 * request and dismissed by those observers and by onPause, onStop and onDestroy. The medal path
 * runs shareDailog, then shareMedalDialog, which either saves the card rendered by
 * createBitmapFromView or passes it through socialChooser to shareSocial.
 */
package `in`.re.wardingly.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.ShowNotificationAdapter
import `in`.re.wardingly.fragment.RatingRequestFragment
import `in`.re.wardingly.fragment.SendInviteFragment
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.NotificationViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView

import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity passes itself as the PermissionRequire for the PermissionClass built in onCreate;
 * listOfPermission, permissionDeny and permissionGranted near the end of the class implement that
 * interface.
 */
class NotificationActivity : AppCompatActivity(), PermissionClass.PermissionRequire {
    /**
     * All these fields are nullable and assigned in onCreate, and later code reads them with !!,
     * so none of them may be used before onCreate has run.
     */
    private var notificationRecyclerView: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private var notificationViewModel: NotificationViewModel? = null
    /**
     * Shared busy indicator: each request method shows it, and each result observer in subscribe
     * dismisses it on every outcome, whether success, an error status or a null result.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var showNotificationAdapter: ShowNotificationAdapter? = null
    private var permissionClass: PermissionClass? = null
    /**
     * Created in onCreate after the SDK is initialised; the share buttons in shareDailog each log
     * one named event through it.
     */
    private var logger: AppEventsLogger? = null


    /**
     * readAllNotificationFetchApi runs before subscribe attaches observers. That still works
     * because LiveData hands its latest value to an observer as soon as the observer becomes
     * active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        // The built-in title is hidden and the text is written into the custom toolbar_title view
        // instead; the up button is handled by the android.R.id.home case in
        // onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        (findViewById<View>(R.id.toolbar_title) as TextView).text = getString(R.string.notification_text)
        notificationRecyclerView = findViewById(R.id.notificationRecyclerView)
        // The Facebook SDK is initialised and app-event logging is activated for this app id
        // before newLogger is called, so the logger stored below is built on an initialised SDK.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logger = AppEventsLogger.newLogger(this)
        mWaitingDialog = LoadingProgressDialog(this)

        val layoutManager = LinearLayoutManager(this)
        notificationRecyclerView!!.layoutManager = layoutManager
        permissionClass = PermissionClass(this, this)

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // and its LiveData survive configuration changes such as rotation.
        notificationViewModel = ViewModelProviders.of(this)[NotificationViewModel::class.java]
        // Turns on Firebase Messaging auto-initialisation, which lets that SDK create its
        // registration token without an explicit call.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // The lambda receives one notification item and dispatches on its from string; a from
        // value not listed here does nothing. Several branches read payload entries with !!, so a
        // missing key in those branches throws a NullPointerException instead of being skipped.
        showNotificationAdapter = ShowNotificationAdapter(this) {
            val fragmentManager = supportFragmentManager
            // A transaction is begun on every tap, but only the sent_review and invite_contacts
            // branches commit it; in every other branch it is simply dropped.
            val fragmentTransaction = fragmentManager.beginTransaction()
            when (it.from) {

                "request_review" -> {
                    // The full name is first_name, a space, then last_name. It is passed with the
                    // sender's id and mobile number under the companion's INTENT_ keys, and the
                    // rating status extra is the string "true", not a boolean.
                    val profileUserId = it.sender_data.id.toString()
                    val name = it.sender_data.first_name + " " + it.sender_data.last_name
                    val contact_no = it.sender_data.mobile
                    val intentRating = Intent(applicationContext, ProvideRatingActivity::class.java)
                    intentRating.putExtra(INTENT_RATING_STATUS, "true")
                    intentRating.putExtra(INTENT_MOBILE_NO, contact_no)
                    intentRating.putExtra(INTENT_USER_ID, profileUserId)
                    intentRating.putExtra(INTENT_USER_NAME, name)
                    startActivity(intentRating)
                }
                "invite_code" -> {
                    // Only the mobile number is taken from the payload.
                    // inviteCodeSendRequestValidation posts it to the view model, and the
                    // sentInviteCodeModelMutableLiveData observer in subscribe shares the returned
                    // code.
                    val mobile_no = it.payload["mobile_number"]!!
                    inviteCodeSendRequestValidation(mobile_no)
                }
                "request_view_profile" -> {
                    startActivity(Intent(this, ManagePrivacyActivity::class.java))
                    permissionClass!!.askPermission(REQUEST_READ_CONTACTS)
                    Intent(this, UserProfileActivity::class.java)
                            .putExtra("ReqFromNotification", "true")
                }
                "review" -> {
                    startActivity(Intent(this, UserProfileActivity::class.java))
                }
                "shareprofile" -> {
                    // The payload token is forwarded as the Code extra. The flag extras are
                    // strings: fromSplash is "true" and both notification flags are "false".
                    val code = it.payload["token"]!!
                    val intent = Intent(this, ContactProfileReviewActivity::class.java)
                    intent.putExtra("Code", code)
                    intent.putExtra("fromSplash", "true")
                    intent.putExtra("fromNotificationRating", "false")
                    intent.putExtra("fromNotificationCongartulation", "false")
                    startActivity(intent)
                }
                "sharepost" -> {
                    val slug = it.payload["slug"]!!
                    val intent = Intent(this, SharePostActivity::class.java)
                    intent.putExtra("Slug", slug)
                    intent.putExtra("fromSplash", "true")
                    startActivity(intent)
                }
                "profile_picture" -> {
                    startActivity(Intent(applicationContext, SettingActivity::class.java))

                }
                "comment" -> {
                    // Unlike sharepost, this branch checks the slug first, so a comment
                    // notification without one is ignored instead of throwing.
                    if (it.payload["slug"] != null) {
                        val slug = it.payload["slug"]!!
                        val intent = Intent(applicationContext, SharePostActivity::class.java)
                        intent.putExtra("Slug", slug)
                        intent.putExtra("fromSplash", "true")
                        startActivity(intent)
                    }
                }
                "sent_review" -> {
                    // The list is hidden and the fragment is added into fragment_container without
                    // addToBackStack, so pressing back ends the activity rather than bringing the
                    // list back.
                    notificationRecyclerView!!.visibility = View.GONE
                    fragmentTransaction.add(R.id.fragment_container, RatingRequestFragment())
                    fragmentTransaction.commit()
                }

                "invite_contacts" -> {
                    notificationRecyclerView!!.visibility = View.GONE
                    fragmentTransaction.add(R.id.fragment_container, SendInviteFragment())
                    fragmentTransaction.commit()

                }

                "medal_received" -> {
                    val medal_type = it.message
                    // The payload's medal value is the display name that shareDailog matches
                    // exactly, for example "Medal of Trust".
                    val medal_color = it.payload["medal"]!!
                    shareDailog(medal_color)
                }
                "congratulation" -> {
                    // A sender_id of 0 is treated as no sender and the tap is ignored. Otherwise
                    // the id goes out as a string userId extra with fromNotificationCongartulation
                    // set to "true".
                    if (it.sender_id != 0) {
                        var profileUserId: String? = ""
                        profileUserId = "" + it.sender_id.toString()
                        val intent = Intent(this, ContactProfileReviewActivity::class.java)
                        intent.putExtra("userId", profileUserId)
                        intent.putExtra("fromNotificationRating", "false")
                        intent.putExtra("fromNotificationCongartulation", "true")
                        intent.putExtra("fromSplash", "false")
                        startActivity(intent)
                    }
                }
                "administrator" -> {
                    startActivity(Intent(applicationContext, HomeActivity::class.java))
                }
            }
        }
        notificationRecyclerView!!.itemAnimator = DefaultItemAnimator()
        notificationRecyclerView!!.adapter = showNotificationAdapter
        readAllNotificationFetchApi()
        // Observers are tied to this activity's lifecycle and are removed when it is destroyed, so
        // each onCreate registers a fresh set.
        subscribe()
    }

    /**
     * Shows the first medal dialog for medal_color. The when picks a heading, message and icon for
     * each of the eleven known names; a null or unknown name leaves whatever the layout defines.
     * Each of the five share buttons dismisses this dialog, logs one app event and opens
     * shareMedalDialog with its own key.
     */
    private fun shareDailog(medal_color: String?) {
        val onceDialog: Dialog
        onceDialog = Dialog(this)
        onceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        onceDialog.setCancelable(true)
        onceDialog.setContentView(R.layout.dialog_medal_receive)
        val icon = onceDialog.findViewById<ImageView>(R.id.icons)
        val reward_tv = onceDialog.findViewById<CustomFontTextView>(R.id.reward_tv)
        val spotlight_tv = onceDialog.findViewById<CustomFontTextView>(R.id.spotlight_tv)
        val fb_btn = onceDialog.findViewById<CustomImageView>(R.id.fb)
        val wa_btn = onceDialog.findViewById<CustomImageView>(R.id.wa)
        val twitter_btn = onceDialog.findViewById<CustomImageView>(R.id.twitter)
        val linkedin_btn = onceDialog.findViewById<CustomImageView>(R.id.linkedin)
        val insta_btn = onceDialog.findViewById<CustomImageView>(R.id.insta)

        // Names must match exactly, including case and spacing; "Medal of trust" would fall
        // through and leave the layout defaults.
        if (medal_color != null) {
            when (medal_color) {
                "Medal of Charmer" -> {
                    spotlight_tv.setText(R.string.medal_1_heading)
                    reward_tv.setText(R.string.medal_1_msg)
                    icon.setImageResource(R.drawable.medal_of_charmer)
                }
                "Medal of The Star" -> {
                    spotlight_tv.setText(R.string.medal_2_heading)
                    reward_tv.setText(R.string.medal_2_msg)
                    icon.setImageResource(R.drawable.medal_of_star)
                }
                "Medal of Trust" -> {
                    spotlight_tv.setText(R.string.medal_3_heading)
                    reward_tv.setText(R.string.medal_3_msg)
                    icon.setImageResource(R.drawable.medal_of_trust)
                }
                "Medal of Honesty" -> {
                    spotlight_tv.setText(R.string.medal_4_heading)
                    reward_tv.setText(R.string.medal_4_msg)
                    icon.setImageResource(R.drawable.medal_of_honesty)
                }
                "Medal of The Legend" -> {
                    spotlight_tv.setText(R.string.medal_5_heading)
                    reward_tv.setText(R.string.medal_5_msg)
                    icon.setImageResource(R.drawable.medal_of_legends)
                }
                "Medal of The Braveheart" -> {
                    spotlight_tv.setText(R.string.medal_6_heading)
                    reward_tv.setText(R.string.medal_6_msg)
                    icon.setImageResource(R.drawable.medal_of_braveheart)
                }
                "Medal of Cutie patootie" -> {
                    spotlight_tv.setText(R.string.medal_7_heading)
                    reward_tv.setText(R.string.medal_7_msg)
                    icon.setImageResource(R.drawable.medal_of_cutie)
                }
                "Medal of Most sexy" -> {
                    spotlight_tv.setText(R.string.medal_8_heading)
                    reward_tv.setText(R.string.medal_8_msg)
                    icon.setImageResource(R.drawable.medal_of_most_sexy)
                }
                "Medal of I'm Cool" -> {
                    spotlight_tv.setText(R.string.medal_9_heading)
                    reward_tv.setText(R.string.medal_9_msg)
                    icon.setImageResource(R.drawable.medal_of_im_cool)
                }
                "Medal of The Nerdy" -> {
                    spotlight_tv.setText(R.string.medal_10_heading)
                    reward_tv.setText(R.string.medal_10_msg)
                    icon.setImageResource(R.drawable.medal_of_nerdy)
                }
                "Medal of The Fashionista" -> {
                    spotlight_tv.setText(R.string.medal_11_heading)
                    reward_tv.setText(R.string.medal_11_msg)
                    icon.setImageResource(R.drawable.medal_of_fashionista)
                }
            }
        }

        // Dismissing first means only one medal dialog is on screen when shareMedalDialog shows
        // the next. The key passed here must be one that both shareMedalDialog and socialChooser
        // recognise.
        fb_btn.setOnClickListener { v1 ->
            onceDialog.dismiss()
            logger!!.logEvent("facebook sharing")
            shareMedalDialog("fb", medal_color)
        }
        wa_btn.setOnClickListener { v1 ->
            onceDialog.dismiss()
            logger!!.logEvent("Whatsapp sharing")
            shareMedalDialog("wa", medal_color)
        }
        twitter_btn.setOnClickListener { v1 ->
            onceDialog.dismiss()
            logger!!.logEvent("twitter sharing")
            shareMedalDialog("twitter", medal_color)
        }
        linkedin_btn.setOnClickListener { v1 ->
            onceDialog.dismiss()
            logger!!.logEvent("linkedin sharing")
            shareMedalDialog("linkedin", medal_color)
        }
        insta_btn.setOnClickListener { v1 ->
            onceDialog.dismiss()
            logger!!.logEvent("insta sharing")
            shareMedalDialog("insta", medal_color)
        }
        onceDialog.show()
    }

    /**
     * Builds the shareable medal card inside a second dialog: a heading with an inline image, the
     * user's name, the medal name and its icon, all inside the laaa layout that later becomes the
     * bitmap. The app key only picks the icon on slide_button and is then passed on to
     * socialChooser, while the download button saves the same card to the gallery.
     */
    private fun shareMedalDialog(app: String, medal_color: String?) {
        val onceDialog = Dialog(this)
        onceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        onceDialog.setCancelable(true)
        onceDialog.setContentView(R.layout.dialog_medal_share)
        val medal_tv1 = onceDialog.findViewById<CustomFontTextView>(R.id.medalTv1)
        val medal_name = onceDialog.findViewById<CustomFontTextView>(R.id.name_tv)
        val medal_tv = onceDialog.findViewById<CustomFontTextView>(R.id.medal_name_tv)
        val icon_iv = onceDialog.findViewById<CustomImageView>(R.id.Slide_icon)
        val myLayout = onceDialog.findViewById<RelativeLayout>(R.id.laaa)
        // medal_color fills the format argument of medal_share_tv1; a null color is formatted as
        // the text "null".
        val string = String.format(resources.getString(R.string.medal_share_tv1), medal_color)
        val str1 = SpannableString(string)
        val d = resources.getDrawable(R.drawable.hommie_shaded)
        // These bounds fix the inline drawable at 120 by 40 pixels regardless of its intrinsic
        // size, and ImageSpan draws it at that size, aligned to the bottom of the text.
        d.setBounds(0, 0, 120, 40)
        val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
        // The formatted text must contain an "@". The span covers exactly that one character, for
        // example [5, 6) if it sits at index 5, and the drawable replaces it. Without an "@",
        // indexOf returns -1 and setSpan throws.
        str1.setSpan(span, string.indexOf("@"), string.indexOf("@") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        medal_tv1.text = str1
        // getRegisterUser is read twice and dereferenced with !!, so a stored user must exist by
        // the time this dialog opens.
        medal_name.text = PreferenceUtils.getRegisterUser(this)!!.first_name + " " + PreferenceUtils.getRegisterUser(this)!!.last_name
        medal_tv.text = medal_color

        if (medal_color != null) {
            when (medal_color) {
                "Medal of Charmer" -> icon_iv.setImageResource(R.drawable.medal_of_charmer)
                "Medal of The Star" -> icon_iv.setImageResource(R.drawable.medal_of_star)
                "Medal of Trust" -> icon_iv.setImageResource(R.drawable.medal_of_trust)
                "Medal of Honesty" -> icon_iv.setImageResource(R.drawable.medal_of_honesty)
                "Medal of The Legend" -> icon_iv.setImageResource(R.drawable.medal_of_legends)
                "Medal of The Braveheart" -> icon_iv.setImageResource(R.drawable.medal_of_braveheart)
                "Medal of Cutie patootie" -> icon_iv.setImageResource(R.drawable.medal_of_cutie)
                "Medal of Most sexy" -> icon_iv.setImageResource(R.drawable.medal_of_most_sexy)
                "Medal of I'm Cool" -> icon_iv.setImageResource(R.drawable.medal_of_im_cool)
                "Medal of The Nerdy" -> icon_iv.setImageResource(R.drawable.medal_of_nerdy)
                "Medal of The Fashionista" -> icon_iv.setImageResource(R.drawable.medal_of_fashionista)
            }
        }
        val download_btn = onceDialog.findViewById<CustomFontButton>(R.id.download_button)
        download_btn.setOnClickListener {
            // On Android 6.0 and later, storage write access is a runtime permission. When it is
            // missing, the tap only requests both storage permissions and saves nothing, so the
            // user has to tap again after granting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            2)
                } else {
                    // insertImage stores the rendered card in the gallery, titled with the current
                    // date and time, and returns a content URI string or null. Only a non-null
                    // result dismisses the dialog, so after a failure the user can retry.
                    val savedPhotoUrl = MediaStore.Images.Media.insertImage(contentResolver, createBitmapFromView(myLayout), DateFormat.getDateTimeInstance().format(Date()), "description")
                    if (savedPhotoUrl != null) {
                        Toast.makeText(applicationContext, "Downloaded Successfully", Toast.LENGTH_SHORT).show()
                        onceDialog.dismiss()
                    } else {
                        Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Before Android 6.0 the manifest grant is enough, so the card is saved straight
                // away with the same success and failure handling.
                val savedPhotoUrl = MediaStore.Images.Media.insertImage(contentResolver, createBitmapFromView(myLayout), DateFormat.getDateTimeInstance().format(Date()), "description")
                if (savedPhotoUrl != null) {
                    Toast.makeText(applicationContext, "Downloaded Successfully", Toast.LENGTH_SHORT).show()
                    onceDialog.dismiss()
                } else {
                    Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        val slide_button = onceDialog.findViewById<CustomFontButton>(R.id.slide_button)
        // The key only chooses the button's left icon; an unknown key leaves the layout's default.
        when (app) {
            "fb" -> slide_button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facebook, 0, 0, 0)
            "wa" -> slide_button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0)
            "twitter" -> slide_button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twitter, 0, 0, 0)
            "linkedin" -> slide_button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin, 0, 0, 0)
            "insta" -> slide_button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instagram, 0, 0, 0)
        }

        // This uses the same permission gate as the download button, because socialChooser also
        // writes the card into MediaStore before sharing.
        slide_button.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            2)
                } else {
                    socialChooser(app, myLayout)
                    onceDialog.dismiss()
                }
            } else {
                socialChooser(app, myLayout)
                onceDialog.dismiss()
            }
        }
        onceDialog.show()
    }

    /**
     * Maps the key to an intent MIME type, a target package and a not-installed message from
     * resources, renders myLayout, and hands all of them to shareSocial. The insta and linkedin
     * keys use intent_type_image and the other three use intent_type_all. An unknown key does
     * nothing, and the bitmap is not even rendered.
     */
    private fun socialChooser(app: String, myLayout: RelativeLayout) {
        var bitmap: Bitmap?
        var intentType: String?
        var packageName: String?
        var AppNotInstalled: String?
        when (app) {
            "insta" -> {
                bitmap = createBitmapFromView(myLayout)
                intentType = getString(R.string.intent_type_image)
                packageName = getString(R.string.package_name_instagram)
                AppNotInstalled = getString(R.string.instagram_not_installed)
                shareSocial(bitmap, intentType, packageName, AppNotInstalled)
            }
            "wa" -> {
                bitmap = createBitmapFromView(myLayout)
                intentType = getString(R.string.intent_type_all)
                packageName = getString(R.string.package_name_whatsapp)
                AppNotInstalled = getString(R.string.whatsapp_not_installed)
                shareSocial(bitmap, intentType, packageName, AppNotInstalled)
            }
            "fb" -> {
                bitmap = createBitmapFromView(myLayout)
                intentType = getString(R.string.intent_type_all)
                packageName = getString(R.string.package_name_facebook)
                AppNotInstalled = getString(R.string.facebook_not_installed)
                shareSocial(bitmap, intentType, packageName, AppNotInstalled)
            }
            "twitter" -> {
                bitmap = createBitmapFromView(myLayout)
                intentType = getString(R.string.intent_type_all)
                packageName = getString(R.string.package_name_twitter)
                AppNotInstalled = getString(R.string.twitter_not_installed)
                shareSocial(bitmap, intentType, packageName, AppNotInstalled)
            }
            "linkedin" -> {
                bitmap = createBitmapFromView(myLayout)
                intentType = getString(R.string.intent_type_image)
                packageName = getString(R.string.package_name_linkedin)
                AppNotInstalled = getString(R.string.linkedin_not_installed)
                shareSocial(bitmap, intentType, packageName, AppNotInstalled)
            }
        }
    }

    // Renders the medal card layout into a bitmap for saving or sharing.
    private fun createBitmapFromView(view: View): Bitmap {
        // Measures and lays out the view at its current width and height, so measuredWidth and
        // measuredHeight are set before the bitmap is sized from them.
        view.measure(view.width,
                view.height)
        view.layout(0, 0, view.width,
                view.height)
        view.buildDrawingCache()
        // ARGB_8888 uses four bytes per pixel, so a 600 by 900 card needs 600 × 900 × 4 =
        // 2,160,000 bytes in memory.
        val bitmap = Bitmap.createBitmap(view.measuredWidth,
                view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Drawing onto a Canvas backed by the bitmap copies what the view currently shows,
        // including the medal icon and name text set earlier in shareMedalDialog.
        view.draw(canvas)
        return bitmap
    }

    /**
     * Stores the bitmap in MediaStore to get a content URI, then sends it with the medal_share
     * text through ACTION_SEND, limited to one package. A null URI from insertImage stops the
     * method with a toast before any intent is started.
     */
    private fun shareSocial(finalBitmap: Bitmap, type: String?, packagename: String?,
                            app_not_installed: String?) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = type
        val bytes = ByteArrayOutputStream()
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The title is IMG_ plus the current time in milliseconds, so repeated shares add separate
        // gallery entries rather than reusing one.
        val path = MediaStore.Images.Media.insertImage(contentResolver, finalBitmap, "IMG_" + System.currentTimeMillis(), null)
        if (path == null) {
            Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        val imageUri = Uri.parse(path)
        // setPackage sends the intent to that one app with no chooser. If no activity in it can
        // take the intent, startActivity throws ActivityNotFoundException and the
        // app_not_installed text is shown instead.
        share.setPackage(packagename)
        share.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.medal_share))
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        try {
            startActivity(share)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(applicationContext, app_not_installed,
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends an empty JSON object to readAllNotification after showing the busy dialog. The dialog
     * stays up until the readAllNotificationMutableLiveData observer in subscribe, or a lifecycle
     * callback, dismisses it.
     */
    private fun readAllNotificationFetchApi() {
        try {
            val jsonObject = JSONObject()
            if (mWaitingDialog != null)
                mWaitingDialog?.show()
            // Any exception from this call is printed and swallowed, so a failure here leaves the
            // busy dialog showing until onPause, onStop or onDestroy.
            notificationViewModel!!.readAllNotification(jsonObject.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches four observers bound to this activity's lifecycle, so their callbacks run on the
     * main thread and only while the activity is at least started. Each result observer follows
     * one pattern: a non-null result with status_code 200 is success, any other code shows the
     * returned message, and null shows a generic error. The busy dialog is dismissed in all three
     * cases.
     */
    fun subscribe() {
        notificationViewModel!!.notificationListMutableLiveData.observe(this, {
            // Every emission replaces the whole list given to the adapter; no per-item change is
            // made here.
            showNotificationAdapter!!.submitList(it)
        })

        notificationViewModel!!.notificationClearLiveData.observe(this, {
            if (it != null) {
                if (it.status_code == 200) {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    // On success the screen closes 3000 ms later, leaving time for the toast.
                    // Handler() with no looper argument posts to the current thread's looper,
                    // which is the main one inside this observer.
                    Handler().postDelayed({ finish() }, 3000)
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                }
            } else {
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        notificationViewModel!!.sentInviteCodeModelMutableLiveData.observe(this, {
            if (it != null) {
                if (it.status_code == 200) {
                    // is_invite decides whether to confirm first: true asks before sharing the
                    // code again, and false shares it straight away. Both paths send the same
                    // plain-text message through a chooser. data is dereferenced with !!, so a 200
                    // result without data throws.
                    if (it.data!!.is_invite) {
                        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                                .setTitle("Are you sure ?")
                                .setMessage("Again Send Invite Code .")
                                .setPositiveButton(android.R.string.yes) { dialog, which ->
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_SEND
                                    intent.type = "text/plain"
                                    // it is the observed result captured by this listener, so the
                                    // code shared is the one from this response, even if a later
                                    // response arrives before the button is pressed.
                                    intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.invite_code_text) + "Your exclusive code is" + it.data!!.invite_code + " Let's party")
                                    startActivity(Intent.createChooser(intent, "Share via"))
                                }
                                .setNegativeButton(android.R.string.no, null).show()
                    } else {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.invite_code_text) + "Your exclusive code is" + it.data!!.invite_code + " Let's party")
                        startActivity(Intent.createChooser(intent, "Share via"))
                    }
                    // The dialog is dismissed right after the share starts or the confirmation
                    // appears, without waiting for the user's choice.
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }

                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
            }
        })

        notificationViewModel!!.readAllNotificationMutableLiveData.observe(this, {
            if (it != null) {
                if (it.status_code == 200) {
                    // On success, 0 is saved through saveNotificationData and an INTENT_REFRESH
                    // broadcast carrying event type 7 is sent to any receiver registered for that
                    // action.
                    val readAllNotification = 0
                    PreferenceUtils.saveNotificationData(this, readAllNotification)
                    val sendBroadcast = Intent()
                    sendBroadcast.action = BroadCastConstants.INTENT_REFRESH
                    sendBroadcast.putExtra(
                            "com.arka.ratingapp.INTENT_EVENT_TYPE",
                            7
                    )
                    sendBroadcast(sendBroadcast)
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                }
            } else {
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends an empty JSON object to clearNotification behind the busy dialog; on success the
     * notificationClearLiveData observer closes the screen three seconds later.
     */
    private fun notificationClear() {
        if (mWaitingDialog != null) {
            mWaitingDialog!!.show()
        }
        try {
            val jsonObject = JSONObject()
            if (mWaitingDialog != null)
                mWaitingDialog?.show()
            notificationViewModel!!.clearNotification(jsonObject.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the number as a JSON object with the single key mobile_number and posts it through
     * sentInviteCode. Only JSONException is caught here, so any other exception from the view
     * model call reaches the tap handler.
     */
    private fun inviteCodeSendRequestValidation(mobile_no: String) {
        try {
            val paraKey = "mobile_number"
            val jsonObject = JSONObject()
            jsonObject.put(paraKey, mobile_no)
            if (mWaitingDialog != null)
                mWaitingDialog?.show()
            notificationViewModel!!.sentInviteCode(jsonObject.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun listOfPermission(): Array<String?> {
        return arrayOf()
    }

    /**
     * Offers to open this app's system details page, where the user can grant the permission by
     * hand. setCancelable(false) means back or an outside tap cannot close the dialog; only its
     * buttons can.
     */
    override fun permissionDeny() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.photos_title))
                .setMessage(resources.getString(R.string.photos_permission))
                .setPositiveButton(resources.getString(R.string.open_settings)) { dialog, which ->
                    //Open the specific App Info page:
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // FLAG_ACTIVITY_NEW_TASK opens the settings page in its own task rather than
                    // on top of this activity's stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                .setNegativeButton(android.R.string.no, null).show()
    }

    /**
     * Only FLAG_GALLERY (1) is acted on. On Android 6.0 and later it then requests the two storage
     * permissions if write access is still missing, and any other flag is ignored.
     */
    override fun permissionGranted(flag: Int) {
        if (flag == FLAG_GALLERY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            2)
                }
            }
        }
    }

    /**
     * Returning true for every item marks each one as handled, including items not listed. Home
     * closes the screen and clear starts notificationClear.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.clear -> notificationClear()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.clear_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    /**
     * The busy dialog is dismissed in onPause, onStop and onDestroy, so it never outlives the
     * activity's window, which would leak it.
     */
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


    /**
     * The INTENT_ keys are public so other classes can put or read the same extras;
     * REQUEST_READ_CONTACTS and FLAG_GALLERY stay private to this activity's permission calls.
     */
    companion object {
        private const val REQUEST_READ_CONTACTS = 23
        private const val FLAG_GALLERY = 1
        const val INTENT_RATING_STATUS = "ratingStatus"
        const val INTENT_USER_ID = "userId"
        const val INTENT_USER_NAME: String = "userName"
        const val INTENT_MOBILE_NO: String = "mobileNo"
    }
}
