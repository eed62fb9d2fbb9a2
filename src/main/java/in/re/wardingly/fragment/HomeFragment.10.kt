package `in`.re.wardingly.fragment

import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.os.StrictMode
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AddInterestsActivity
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.InviteActivity
import `in`.re.wardingly.application.RewardApp
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.ContactSyncModel
import `in`.re.wardingly.utiliy.Contacts
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

open class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {

    /**
     * Companion state is shared by every instance and lives as long as the process. setContext
     * must run before AsyncGetContacts, or reading the lateinit context throws.
     */
    companion object {
        private lateinit var context: Context
        protected var isVisible: Boolean = false
        var handle: Boolean = false
        var arrayListContactDetail: ArrayList<ContactSyncModel>? = ArrayList()
        var countCompleted  = 0
        var profilepic  = false
        var addInterest  = false
        var videoBio  = false
        var rating  = false
        var mWaitingDialog: LoadingProgressDialog? = null
        var profile_url: String? = null
        var rating_url: String? = null
        lateinit var jobShareInterface: JobShareInterface

        fun setContext(con: Context) {
            context = con
        }
    }

    private var shareBtn: ImageButton? = null
    private var qrMsg: TextView? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private val PERMISSION_REQUEST_CODE = 1001
    private fun requestPermission() {
        // When a rationale is due, only a toast appears and no request is made. The user has to
        // grant the permission in settings. Otherwise the result comes back to the activity under
        // PERMISSION_REQUEST_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(activity, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show()
        } else {
            activity?.let { ActivityCompat.requestPermissions(it, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE) }
        }
    }

    override fun permissionDeny() {
    }

    override fun onStop() {
        super.onStop()
        // The waiting dialog is shared, so stopping any instance dismisses it.
        mWaitingDialog?.dismiss()
    }

    private fun takeScreenshot(context: Context, v: View) {
        mFirebaseAnalytics!!.logEvent(getString(R.string.qr_share_score), null)
        // The share button is hidden and the message swapped before capture, so the saved image
        // shows the send message without the button. Both are restored once the file is written.
        shareBtn?.visibility = View.GONE
        qrMsg?.text = getString(R.string.qr_msg_send)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val imgFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        // The file name starts with epoch milliseconds and is followed by "trust_score_.jpg", so
        // captures taken in different milliseconds never overwrite each other.
        val mPath = imgFolder + "/" + Date().time + "trust_score_.jpg"
        v.isDrawingCacheEnabled = true
        v.isDrawingCacheEnabled = true
        // The bitmap is made while the cache is on. The cache is switched off only afterwards.
        val b = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        val imageFile = File(mPath)
        var outputStream: OutputStream? = null
        // A failed write is only printed. The share below still goes ahead with this path, which
        // may point at a missing or partial file.
        try {
            outputStream = FileOutputStream(imageFile)
            b.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Errors on close are ignored so they cannot stop the share.
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
        shareBtn?.visibility = View.VISIBLE
        qrMsg?.text = getString(R.string.qr_msg_show)
        val share = Intent(Intent.ACTION_SEND)
        // This needs a registered user in preferences. Nothing catches the `!!` failure here.
        val userName = PreferenceUtils.getRegisterUser(RewardApp.context)!!.first_name + " " + PreferenceUtils.getRegisterUser(
            RewardApp.context
        )!!.last_name
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.hi_im) + userName + getString(R.string.about_me_app) + "\n" + getString(R.string.better_opportunities))
        share.putExtra(Intent.EXTRA_SUBJECT, "Hey, I am $userName. Look at my Trust Card.")
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile))
        share.type = "image/png"
        val broadcastIntent = Intent("com.yourdomain.share.SHARE_ACTION")
        broadcastIntent.putExtra("test", "test")
        // The chooser fires this broadcast when the user picks a target. FLAG_UPDATE_CURRENT makes
        // the extras replace those of any pending intent already held for request code 0.
        val pendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
        context.startActivity(Intent.createChooser(share, "Share TrustScore Card", pendingIntent.intentSender))
    }

    private fun showProfileCompDialog() {
        try {
            val dialogs = Dialog(requireActivity())
            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogs.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialogs.setCancelable(true)
            dialogs.setContentView(R.layout.dialog_profile_complete)
            // The dialog is shown before its views are looked up. A failure below leaves it
            // visible without state or listeners.
            dialogs.show()
            val txtProgress: TextView = dialogs.findViewById(R.id.txtProgress)
            val progress: ProgressBar = dialogs.findViewById(R.id.progressBar)
            val profilepictureUndone: ImageView = dialogs.findViewById(R.id.profilepicturePending)
            val interestpending: ImageView = dialogs.findViewById(R.id.InterestPending)
            val videoProfilePending: ImageView = dialogs.findViewById(R.id.videoProfilePending)
            val takRatingPending: ImageView = dialogs.findViewById(R.id.takeRatingPending)
            val profilepictureDone: ImageView = dialogs.findViewById(R.id.profilepictureDone)
            val interestDone: ImageView = dialogs.findViewById(R.id.interestDone)
            val videoProfileDone: ImageView = dialogs.findViewById(R.id.videoProfileDone)
            val takRatingDone: ImageView = dialogs.findViewById(R.id.takRatingDone)
            val compBtn: Button = dialogs.findViewById(R.id.compBtn)
            val optionOne: RelativeLayout = dialogs.findViewById(R.id.optionOne)
            val optionTwo: RelativeLayout = dialogs.findViewById(R.id.optionTwo)
            val optionThree: RelativeLayout = dialogs.findViewById(R.id.optionThree)
            val optionfour: RelativeLayout = dialogs.findViewById(R.id.optionfour)
            // This shows 25% per completed step, so 2 gives 50%. Values from 4 up fall through to
            // 100%.
            when (countCompleted) {
                0 -> {
                    txtProgress.text = "0%"
                    progress.progress = 0
                }
                1 -> {
                    txtProgress.text = "25%"
                    progress.progress = 25
                }
                2 -> {
                    txtProgress.text = "50%"
                    progress.progress = 50
                }
                3 -> {
                    txtProgress.text = "75%"
                    progress.progress = 75
                }
                else -> {
                    txtProgress.text = "100%"
                    progress.progress = 100
                }
            }
            // Unlike the other three rows, the picture row is never disabled. Its click always
            // opens the profile and closes the dialog.
            if (profilepic) {
                profilepictureDone.visibility = View.VISIBLE
                profilepictureUndone.visibility = View.INVISIBLE
            } else {
                profilepictureDone.visibility = View.INVISIBLE
                profilepictureUndone.visibility = View.VISIBLE
            }
            if (videoBio) {
                // A finished row is disabled, and its listener also checks the same flag before
                // opening anything.
                optionThree.isEnabled = false
                videoProfileDone.visibility = View.VISIBLE
                videoProfilePending.visibility = View.INVISIBLE
            } else {
                videoProfileDone.visibility = View.INVISIBLE
                videoProfilePending.visibility = View.VISIBLE
            }
            if (addInterest) {
                optionTwo.isEnabled = false
                interestDone.visibility = View.VISIBLE
                interestpending.visibility = View.INVISIBLE
            } else {
                interestDone.visibility = View.INVISIBLE
                interestpending.visibility = View.VISIBLE
            }
            if (rating) {
                optionfour.isEnabled = false
                takRatingDone.visibility = View.VISIBLE
                takRatingPending.visibility = View.INVISIBLE
            } else {
                takRatingDone.visibility = View.INVISIBLE
                takRatingPending.visibility = View.VISIBLE
            }
            compBtn.setOnClickListener {
                HomeActivity.homeNavigation.clickProfile()
                dialogs.dismiss()
            }
            mFirebaseAnalytics!!.logEvent("COMP_PROFILE", null)
            optionThree.setOnClickListener {
                if (!videoBio) {
                    val intent = Intent(context, AddInterestsActivity::class.java)
                    intent.putExtra("type", "video")
                    intent.putExtra("screen", "UserProfile")
                    startActivity(intent)
                }
            }
            optionTwo.setOnClickListener {
                if (!addInterest) {
                    val intent = Intent(context, AddInterestsActivity::class.java)
                    intent.putExtra("type", "interests")
                    intent.putExtra("screen", "UserProfile")
                    startActivity(intent)
                }
            }
            optionfour.setOnClickListener {
                if (!rating) {
                    // This context only resolves the component. The fragment's startActivity
                    // launches it.
                    val intent = Intent(FacebookSdk.getApplicationContext(), InviteActivity::class.java)
                    startActivity(intent)
                }
            }
            optionOne.setOnClickListener {
                HomeActivity.homeNavigation.clickProfile()
                dialogs.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun completeProfileData(){
    }

    /**
     * onPreExecute shows the dialog on the main thread before the contact load runs in the
     * background. A null dialog is skipped here and passed on as null.
     */
    open class AsyncGetContacts : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            mWaitingDialog?.show()
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            Contacts.getContactList(context, mWaitingDialog)
            return null
        }
    }
}
