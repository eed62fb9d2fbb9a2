package `in`.re.wardingly.fragment

import android.Manifest
import android.app.Activity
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
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.HomeJobAdapter
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.MarginItemDecoration
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreCachingService
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import org.json.JSONObject

class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire,
    JobShareInterface {

    private lateinit var jobsViewModel: JobsViewModel
    private lateinit var provideRatingViewModel: ProvideRatingViewModel
    private lateinit var jobsRV: RecyclerView
    private lateinit var homeJobAdapter: HomeJobAdapter
    private var profileImageUrl: String? = null
    private var fullName: String? = null
    private var qr_image_url: String? = null
    private var shareBtn: ImageButton? = null
    private var qrMsg: TextView? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var share: Boolean = false

    companion object {
        private var mWaitingDialog: LoadingProgressDialog? = null
        private lateinit var profile_url: String

        private fun shareMedalClicked(
            fragment: HomeFragment,
            app: String,
            relativeLayout: RelativeLayout,
            dialog: Dialog,
            view: View
        ) {
            fragment.share = true
            // The flag is set before the permission branch, so it is true whether sharing starts
            // now or waits on the permission request (request code 2).
            if (Build.VERSION.SDK_INT >= 23
                && ActivityCompat.checkSelfPermission(
                    fragment.activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    fragment.activity!!,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    2
                )
            } else {
                fragment.socialChooser(app, relativeLayout, fragment.requireActivity())
                // The dialog is dismissed only when sharing proceeds. While permission is being
                // requested it stays open.
                dialog.dismiss()
            }

        }
    }

    //    to create bitmap from share content and share as image
    private fun createBitmapFromView(view: View): Bitmap {
        view.measure(view.width, view.height)
        view.layout(0, 0, view.width, view.height)
        view.buildDrawingCache()
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1080 view gives a bitmap of about 4.6 MB.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Drawing onto a canvas backed by the new bitmap copies the view's current rendering into
        // the image that gets shared.
        view.draw(canvas)
        return bitmap
    }

    // Get User Medal Data
    private fun getMedalValidation() {
        try {
            val `object` = JSONObject()
            // The request body is an empty JSON object, "{}".
            provideRatingViewModel.getUserMedalData(`object`.toString())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun getJobUrlLiveData(job_id: String, mobile_number: String) {
        // mWaitingDialog lives in the companion object, so every instance of this fragment shares
        // the same dialog.
        mWaitingDialog?.show()
        try {
            val `object` = JSONObject()
            `object`.put("job_id", job_id)
            `object`.put("mobile", mobile_number)
            jobsViewModel.JobShareApi(`object`.toString())
        } catch (e: Exception) {
            exceptionHandle(e)
        }
    }

    override fun processShareJobUrl(job_id: String) {
        val bundle = Bundle()
        // The empty-string prefix stores job_id in the bundle as plain text.
        bundle.putString("job_id", "" + job_id)
        bundle.putString(
            "refred_by_mobile_num", PreferenceUtils.getMobile((context as FragmentActivity?))
        )
        mFirebaseAnalytics.logEvent(
            "jobref_1", bundle
        )
        // The analytics event is logged before the share URL is requested, so it is recorded even
        // if the request fails.
        getJobUrlLiveData(
            job_id,
            PreferenceUtils.getRegisterUser((getActivity() as Context?))!!.mobile
        )
    }

    // Hands the video bio URLs of the profiles to the pre-caching worker
    private fun startPreCaching(dataList: ArrayList<PublicProfile>) {
        // The array has the same size and order as dataList. Profiles without a video bio get a
        // null entry rather than being dropped.
        val dataArray =
            Array(dataList.size) {
                if (dataList[it].video_bio != null)
                    dataList[it].video_bio.toString()
                else {
                    null
                }
            }
        // WorkManager caps a Data payload at 10 KB, so the combined URL strings must fit inside
        // that limit.
        val keyStoryData = Data.Builder().putStringArray("KEY_STORY_DATA", dataArray).build()
        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(PreCachingService::class.java).setInputData(keyStoryData)
                .build()
        WorkManager.getInstance(requireActivity()).enqueue(oneTimeWorkRequest)
    }

    private fun socialChooser(app: String, relativeLayout: RelativeLayout, context: Context) {

        when (app) {
            "wa" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_whatsapp),
                    context.getString(R.string.whatsapp_not_installed),
                    context
                )
            }
            "linkedin" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_image),
                    context.getString(R.string.package_name_linkedin),
                    context.getString(R.string.linkedin_not_installed),
                    context
                )
            }
            "insta" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_image),
                    context.getString(R.string.package_name_instagram),
                    context.getString(R.string.instagram_not_installed),
                    context
                )

            }
            "fb" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_facebook),
                    context.getString(R.string.facebook_not_installed),
                    context
                )
            }

            "twitter" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_twitter),
                    context.getString(R.string.twitter_not_installed),
                    context
                )
            }
        }
    }

    private fun shareSocial(
        bitmap: Bitmap, mimeType: String, packageName: String, appNotInstalled: String, context: Context
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = mimeType
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // This writes the image into the shared MediaStore so the target app can read it through a
        // content URI. The millisecond timestamp gives each saved image its own title.
        val bitmapPath =
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap,
                "IMG_" + System.currentTimeMillis(),
                null
            )
        val imageUri = Uri.parse(bitmapPath)
        // Limiting the intent to one package skips the system chooser. If that app is not
        // installed, startActivity throws ActivityNotFoundException and the toast below is shown
        // instead.
        shareIntent.setPackage(packageName)
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.medal_share))
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        try {
            context.startActivity(shareIntent);
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, appNotInstalled, Toast.LENGTH_SHORT).show();
        }


    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // 160 dpi is the Android baseline density, where 1dp = 1px. For example, 16dp at 480 dpi
        // gives 16 * 3 = 48px.
        return dp * (metrics.densityDpi / 160f)
    }

    private fun jobsProfilesAdapter() {
        jobsRV.layoutManager =
            LinearLayoutManager(getActivity() as Context?, RecyclerView.HORIZONTAL, false)
        homeJobAdapter = HomeJobAdapter(
            getActivity() as Activity?
        )
        jobsRV.itemAnimator = DefaultItemAnimator()
        // The 16dp spacing is converted to whole pixels because MarginItemDecoration takes an Int.
        val itemDecoration = convertDpToPixel(16.0f, requireActivity()).roundToInt()
        jobsRV.addItemDecoration(MarginItemDecoration(itemDecoration))
        jobsRV.adapter = homeJobAdapter
    }

    //    ############ ############  dialog shows qr code ############ ############
    private fun showQrImageDialog() {

        try {
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            // A transparent decor background leaves only the dialog_qr layout visible.
            window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_qr)
            // The dialog is shown before the child views are looked up. All lookups run on the
            // layout set just above.
            dialog.show()
            val userName = dialog.findViewById<View>(R.id.username) as TextView
            val userImag = dialog.findViewById<View>(R.id.userImag) as ImageView
            val qrImage = dialog.findViewById<View>(R.id.qrImage) as ImageView
            val lockImage = dialog.findViewById<View>(R.id.lockIG) as ImageView
            val lockedLayout = dialog.findViewById<View>(R.id.lockedLL) as LinearLayout
            // qrMsg and shareBtn are kept as fields, so they stay reachable after this method
            // returns.
            qrMsg = dialog.findViewById(R.id.qrMsg)
            val preview: TextView = dialog.findViewById(R.id.preview)
            shareBtn = dialog.findViewById(R.id.shareBtn)
            val qrCard: CardView = dialog.findViewById(R.id.qrCard)
            userName.text = fullName
            Glide.with(requireActivity())
                .setDefaultRequestOptions(Utils.getRequestOptions())
                .load(profileImageUrl).into(userImag)

            val user: CurrentUserModel = PreferenceUtils.getUserDataModel(requireActivity())
            // unlocked is compared as a Double. Any value other than exactly 1.0 shows the locked
            // overlay.
            if (user.unlocked == 1.0) {
                lockedLayout.visibility = View.GONE
            } else {
                lockedLayout.visibility = View.VISIBLE
            }
            mFirebaseAnalytics.logEvent(getString(R.string.qr), null)
            Glide.with(requireActivity())
                .setDefaultRequestOptions(Utils.getRequestOptions())
                .load(qr_image_url).into(qrImage)
            shareBtn?.setOnClickListener {

                // Sharing the QR card needs both an unlocked account and write permission. Locked
                // users get the limited-access sheet instead.
                if (user.unlocked == 1.0) {

                    if (checkPermission()) {

                        takeScreenshot(requireActivity(), qrCard)

                    } else
                        requestPermission()

                } else {
                    val bottomSheetDialog = LimitedAccessBottomSheet()
                    bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
                }

            }

            lockImage.setOnClickListener {
                val bottomSheetDialog = LimitedAccessBottomSheet()
                bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
            }
            preview.setOnClickListener {
                mFirebaseAnalytics.logEvent("QR_2", null)
                // profile_url is lateinit. Reading it before it is assigned throws, and the catch
                // below handles that.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(profile_url))
                startActivity(intent)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun checkPermission(): Boolean {
        // If the fragment is not attached, permission is null, and the check below returns false.
        val permission = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) }
        return permission == PackageManager.PERMISSION_GRANTED
    }

}
