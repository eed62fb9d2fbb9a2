/*
 * Shows the user's score card and lets them choose which rating categories (credit, social,
 * professional, overall) and which link-validity duration to share, then publishes that choice and
 * shares it as a screenshot or as a link. onCreate registers the activity in companion fields so
 * other code can call refreshNow and sharePopup, attaches LiveData observers, and then sends four
 * requests. The summary-preference response fills the toggle strings, the duration and rateIndex.
 * Both it and the durations response compute pollIndex, so the match is found whichever arrives
 * second. A share tap posts the selection, and that response decides between the screenshot
 * chooser and the link bottom sheet.
 */
package `in`.re.wardingly.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.PollDurationAdapter
import `in`.re.wardingly.adapter.RatingAdapter
import `in`.re.wardingly.dailogFragments.LinkPublicPrivateBottomSheetFragment
import `in`.re.wardingly.fragment.CustomChooserFragment1
import `in`.re.wardingly.interfaces.RefreshScoreCard
import `in`.re.wardingly.interfaces.ShowSharing
import `in`.re.wardingly.model.PollsModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import `in`.re.wardingly.databinding.ActivityShareMyScoreBinding
import org.json.JSONObject

@Suppress("DEPRECATION")
class ShareMyScoreActivity : AppCompatActivity() , RefreshScoreCard, ShowSharing {

    private var toolbar: Toolbar? = null
    private var viewModel: PollsViewModel? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    /**
     * Created only when the durations response succeeds, so until then the notifyDataSetChanged
     * calls on it do nothing.
     */
    private var mAdapter: PollDurationAdapter? = null
    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 1
    /**
     * Every request shows this one dialog, and any observer branch or lifecycle callback dismisses
     * it.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var rateAdapter: RatingAdapter? = null
    /**
     * Each toggle holds "1" to include a category and "0" to leave it out. The value goes into the
     * share JSON and the bottom-sheet arguments under the same category name.
     */
    private var generalToggleVal = "0"
    private var professionalToggleVal: String? = "0"
    private var socialToggleVal: String? = "0"
    private var creditToggleVal = "0"
    /**
     * Holds the same list object the adapter was given, after it has been reversed in place.
     */
    private var pollDurationList : List<PollsModel>? = null
    private var sharePosterBtn : Button? = null
    /**
     * The access type read from the saved preference. It is passed only to the bottom sheet, since
     * addShareSummaryPublic always sends "public".
     */
    private var type: String? = "0"
    /**
     * Set by whichever button was tapped and read by the add-share observer: true takes a
     * screenshot, false opens the link sheet.
     */
    private var posterShare = false
    private var customChooserFragment1: CustomChooserFragment1? = null
    private var linkPublicPrivateBottomSheetFragment: LinkPublicPrivateBottomSheetFragment? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityShareMyScoreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The static callbacks point at the most recently created instance of this activity.
        showSharing = this
        resfreshScoreCard = this
        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        // setSupportActionBar has just run, so the action bar exists here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.share_score)

        mWaitingDialog = LoadingProgressDialog(this)

        // The order fixes the positions used elsewhere: 0 is credit, 1 social, 2 professional and
        // 3 overall. The summary observer and refreshNow depend on this mapping.
        val list = ArrayList<String>()
        list.add(getString(R.string.share_credit))
        list.add(getString(R.string.share_social))
        list.add(getString(R.string.share_professional))
        list.add(getString(R.string.share_overall))
        // Four items were just added, so this branch always runs.
        if (!list.isEmpty()) {
            rateAdapter =RatingAdapter(list,true)
            binding.sharingScoreRecy.itemAnimator = DefaultItemAnimator()
            binding.sharingScoreRecy.adapter = rateAdapter
        }

        // With reverseLayout set to true, each horizontal list starts from its trailing edge.
        binding.linkvalidRecy.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        binding.sharingScoreRecy.layoutManager = LinearLayoutManager(this@ShareMyScoreActivity, RecyclerView.HORIZONTAL, true)
        binding.captionRecy.layoutManager = LinearLayoutManager(this@ShareMyScoreActivity, RecyclerView.HORIZONTAL, true)

        // Observers are attached before the requests go out, so each response finds its handler.
        subscribe()
        getSummaryPreference()
        getUserProfile()
        getSharingDurationList()

        sharePosterBtn = findViewById(R.id.sharePosterBtn)
        // Both buttons first save the current selection. posterShare decides what happens once the
        // save succeeds.
        sharePosterBtn!!.setOnClickListener {
            posterShare = true
            addShareSummaryPublic()  //add share post as public for time duration
        }

        binding.previewShare.setOnClickListener(View.OnClickListener {
            posterShare = false
            addShareSummaryPublic() //add share post as public for time duration
        })
    }

    /**
     * Opens the link bottom sheet with the current toggles, the static duration and the access
     * type. It is reached only after a successful add-share response with posterShare false.
     */
    private fun shareUrl(){
        linkPublicPrivateBottomSheetFragment = LinkPublicPrivateBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("screen", "Contacts")
        bundle.putString("general", generalToggleVal)
        bundle.putString("social", socialToggleVal)
        bundle.putString("professional", professionalToggleVal)
        bundle.putString("credit", creditToggleVal)
        bundle.putString("duration", pollTimeDuration)
        bundle.putString("type", type)
        linkPublicPrivateBottomSheetFragment!!.arguments=bundle
        linkPublicPrivateBottomSheetFragment?.show(
            supportFragmentManager,
            linkPublicPrivateBottomSheetFragment!!.tag
        )
    }

    /**
     * Every observer follows the same pattern: a null value gives a generic toast, status 200 is
     * success, and any other status shows the server's message.
     */
    private fun subscribe() {
        viewModel = ViewModelProviders.of(this).get(PollsViewModel::class.java)
        userProfileDetailViewModel = ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)

        viewModel?.pollDurationsListModelLiveData()?.observe(this) { pollDurationResponseModel ->
            when (pollDurationResponseModel) {
                null -> {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()

                }
                else -> when (pollDurationResponseModel.status_code) {
                    200 -> {
                        // Reverses the response list in place. pollDurationList and the adapter
                        // share that same list, so indexes refer to the reversed order.
                        pollDurationResponseModel.data!!.reverse()
                        pollDurationList = pollDurationResponseModel.data!!
                        // Hours are converted to whole days by integer division, for example "72"
                        // gives 3 and "36" gives 1. This is null until the summary preference has
                        // arrived.
                        val savedDays = pollTimeDuration?.toIntOrNull()?.div(24)
                        if (savedDays != null) {
                            // Runs only when the summary arrived first. Otherwise the summary
                            // observer computes pollIndex itself.
                            pollIndex = pollDurationList?.indexOfFirst { it.duration_in_days == "" + savedDays } ?: -1
                        }
                        mAdapter = PollDurationAdapter(pollDurationResponseModel.data!!,true)
                        binding.linkvalidRecy.itemAnimator = DefaultItemAnimator()
                        binding.linkvalidRecy.adapter = mAdapter
                        mWaitingDialog?.dismiss()

                    }
                    else -> {
                        Toast.makeText(this, pollDurationResponseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()

                    }
                }
            }

        }

        // Handles the result of addShareSummaryPublic.
        viewModel?.addShareSummaryModelLiveData()?.observe(this) { addShareResponseModel ->
            when (addShareResponseModel) {
                null -> {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
                else -> when (addShareResponseModel.status_code) {
                    200 -> {
                        mWaitingDialog?.dismiss()
                        if (posterShare){
                            // If permission has to be requested, onRequestPermissionsResult does
                            // not start a screenshot, so a grant only takes effect on the next
                            // tap.
                            if (checkPermission()) {
                                takeScreenshot(this, binding.shareCard)
                            } else {
                                // request permission if not granted before
                                requestPermission()
                            }
                        }
                        else{
                            shareUrl()
                        }
                    }
                    else -> {
                        Toast.makeText(this, addShareResponseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()

                    }
                }
            }

        }

        // On success this only dismisses the dialog, and on error it shows the message.
        viewModel?.updateSummaryStatusModelLiveData()?.observe(this) { updateStatusResponseModel ->
            when (updateStatusResponseModel) {
                null -> {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
                else -> when (updateStatusResponseModel.status_code) {
                    200 -> {
                        mWaitingDialog?.dismiss()
                    }
                    else -> {
                        Toast.makeText(this, updateStatusResponseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()

                    }
                }
            }

        }

        // Loads the saved share preference and restores the toggles, the duration, the access type
        // and the visible rating views from it.
        viewModel!!.summaryPreferenceViewModelLiveData.observe(this) { summaryUrlResponseModel ->
            when (summaryUrlResponseModel) {
                null -> {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
                else -> when (summaryUrlResponseModel.status_code) {
                    200 -> {

                        binding.urlLink.text = summaryUrlResponseModel.data?.profile_summary_url
                        val data = summaryUrlResponseModel.data!!
                        // Stored in the companion object, so it stays after this activity is gone.
                        summary_url = data.profile_summary_url
                        generalToggleVal = data.general_rating
                        professionalToggleVal = data.professional_rating
                        socialToggleVal = data.social_rating
                        creditToggleVal = data.credit_rating
                        pollTimeDuration = data.duration
                        type=data.access_type
                        // Only "1", compared without regard to case, turns a category on. Any
                        // other value, including "0", leaves its view and rateIndex unchanged.
                        if (data.general_rating.equals("1",true))
                        {
                            binding.ratingText.visibility=View.VISIBLE
                            // append does not check for duplicates, so a position already in
                            // rateIndex is added again.
                            rateIndex = append(rateIndex,3)
                        }
                        if (data.credit_rating.equals("1",true))
                        {
                            binding.creditRate.visibility=View.VISIBLE
                            rateIndex = append(rateIndex,0)
                        }
                        if (data.professional_rating.equals("1",true))
                        {
                            binding.profRate.visibility=View.VISIBLE
                            rateIndex = append(rateIndex,2)
                        }
                        if (data.social_rating.equals("1",true))
                        {
                            binding.socialRate.visibility=View.VISIBLE
                            rateIndex = append(rateIndex,1)
                        }
                        // Tells the rating list that rateIndex has changed.
                        rateAdapter?.notifyDataSetChanged()
                        // duration is given in hours, the duration list in days
                        var pollMinutesTimeToDays = data.duration.toIntOrNull()
                        pollMinutesTimeToDays = pollMinutesTimeToDays?.div(24)

                        // The duration comes in hours and the list holds days, e.g. "48" / 24 = 2
                        // matches duration_in_days "2". A non-numeric duration or a count with no
                        // match gives -1, as does a durations response that has not arrived yet.
                        // The index refers to the list after the in-place reverse.
                        pollIndex = pollDurationList?.indexOfFirst() { it.duration_in_days == "" + pollMinutesTimeToDays } ?: -1
                        mAdapter?.notifyDataSetChanged()

                    }
                    else -> {
                        Toast.makeText(this, summaryUrlResponseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss() }
                }
            }
        }

        // Fills the score card with the profile's ratings, name and photo.
        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(this) { userProfileResponseModel ->
            when (userProfileResponseModel) {
                null -> {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
                else -> when (userProfileResponseModel.status_code) {
                    200 -> {
                        val data = userProfileResponseModel.data
                        binding.ratingText.text = "" + data?.profile_rating
                        binding.homAspRating.text = "" + data?.aspiration_rating
                        binding.homeproRating.text = "" + data?.promising_rating
                        binding.homeAvgRating.text = "" + data?.average_rating
                        binding.name.text = "${data?.first_name} ${data?.last_name}"
                        // With no profile image the launcher icon is shown on the primary-dark
                        // background. Otherwise Glide loads the image from the profile value.
                        if (userProfileResponseModel.data!!.profile.isNullOrEmpty()) {
                            binding.profileImage.setImageResource(R.mipmap.ic_launcher)
                            binding.profileImage.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                        } else {
                            Glide.with(this)
                                .load(userProfileResponseModel.data!!.profile)
                                .into(binding.profileImage)
                        }
                    }
                    else -> {
                        Toast.makeText(this, userProfileResponseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Posts the current selection. The result comes back through the addShareSummaryModelLiveData
     * observer.
     */
    private fun addShareSummaryPublic() {
        mWaitingDialog?.show()
        try {
            val jsObjSend = JSONObject()
            jsObjSend.put("general_rating", generalToggleVal)
            jsObjSend.put("professional_rating", professionalToggleVal)
            jsObjSend.put("social_rating", socialToggleVal)
            jsObjSend.put("credit_rating", creditToggleVal)
            // JSONObject.put with a null value removes the key, so a null duration or toggle is
            // simply left out of the body.
            jsObjSend.put("duration", pollTimeDuration)
            jsObjSend.put("access_type", "public")

            viewModel!!.addShareSummary(jsObjSend.toString(),this as Activity)
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getSharingDurationList() {
        mWaitingDialog?.show()
        // Sends an empty JSON object, "{}", as the request body.
        viewModel!!.getPollDurations(JSONObject().toString())
    }

    private fun getUserProfile() {
        mWaitingDialog?.show()
        userProfileDetailViewModel!!.getUserProfileDetail(JSONObject().toString())
    }

    /**
     * Sends an empty body, and the response is handled by summaryPreferenceViewModelLiveData.
     */
    private fun getSummaryPreference() {
        mWaitingDialog?.show()
        try {
            val jsObjSend = JSONObject()
            viewModel!!.getSummaryPreference(jsObjSend.toString())
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the toolbar home item closes the screen, but true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Companion state is shared by all instances and outlives the activity, so values from one
     * visit are still present on the next.
     */
    companion object {
        lateinit var resfreshScoreCard: RefreshScoreCard
        /**
         * Starts with -1, which matches none of the positions 0 to 3, so contains checks ignore
         * it.
         */
        var rateIndex = arrayOf<Int>(-1)
        /**
         * -1 means no duration matched. Otherwise it is an index into the reversed durations list.
         */
        var pollIndex = -1
        /**
         * The duration in hours, as a string from the server. It is sent unchanged with each
         * share.
         */
        var pollTimeDuration: String? = null
        var pollTimeDays: String? = null
        var summary_url: String? = null
        /**
         * Returns a new array one element longer, so callers must reassign the result. For
         * example, [-1] with 2 gives [-1, 2].
         */
        fun append(arr: Array<Int>, element: Int): Array<Int> {
            val list: MutableList<Int> = arr.toMutableList()
            list.add(element)
            return list.toTypedArray()
        }

        /**
         * Removes every occurrence, so a duplicated position does not stay in the array.
         */
        fun removeElement(arr: Array<Int>, element: Int): Array<Int>
        {
            val list: MutableList<Int> = arr.toMutableList()
            list.removeAll { it == element }
            return list.toTypedArray()
        }

        lateinit var showSharing : ShowSharing
        /**
         * Nullable but read with !!, so it must be false or true, never null. When true, the next
         * onResume or sharePopup shows the chooser once and then clears it.
         */
        var SharingDailog: Boolean?=false
        /**
         * These two values are passed to the custom chooser as its "summary_url" and "mobiles"
         * arguments.
         */
        var finalSummaryUrl="";
        var finalMobile = "";
    }

    private fun checkPermission(): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is checked, which the screenshot needs in order to write to
        // Downloads.
        val write = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return write == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // When a rationale should be shown, only a toast appears and no system permission dialog
        // is opened.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this as Activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val toast = Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG)
            toast.show()
        } else {
            ActivityCompat.requestPermissions(this as Activity, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only a denial is reported. An empty result array, which happens when the request is
            // interrupted, counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied, You have to enable from the App Permission Settings", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun takeScreenshot(context: Context,v: View) { StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // The name is the current epoch milliseconds followed by the fixed suffix, so each share
        // writes a new file in the public Downloads folder.
        val filepath = (Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + Date().time + "trust_score_"
                + ".jpg")
        v.isDrawingCacheEnabled = true
        v.isDrawingCacheEnabled = true
        // The cached bitmap is copied before the cache is turned off, because turning it off
        // destroys the cache.
        val b = Bitmap.createBitmap(v.getDrawingCache())
        v.setDrawingCacheEnabled(false)
        val imageFile = File(filepath)

        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            // The bitmap is written as JPEG at quality 90.
            b.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // On either write failure the method returns before anything is shared.
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } finally {
            try {
                fos!!.close()
            } catch (ignored: java.lang.Exception) {
            }
        }

        // The saved file is attached as the share stream with a JPEG MIME type.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile))
        sendIntent.type = "image/jpeg"
        val intent = Intent("com.yourdomain.share.SHARE_ACTION")
        intent.putExtra("test", "test")
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing one.
        val pendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The chooser's IntentSender fires the broadcast PendingIntent when the user picks a share
        // target; it is reached only when the JPEG write above succeeded.
        context.startActivity(Intent.createChooser(sendIntent, "Share TrustScore Card", pendingIntent.intentSender))
    }

    /**
     * Adding appends the position and then rechecks all four, setting "1" for every position
     * present. For example, [-1,0] plus 2 gives [-1,0,2], which turns credit and professional on.
     * Removing clears only the given position: removing 0 from that array gives [-1,2] and hides
     * credit.
     */
    override fun refreshNow(adding: Boolean,position:Int) {
        if (adding){
            rateIndex = append(rateIndex,position)
            if (rateIndex.contains(3))
            {

                binding.ratingText.visibility=View.VISIBLE
                generalToggleVal = "1"
            }
            if (rateIndex.contains(0))
            {
                creditToggleVal = "1"
                binding.creditRate.visibility=View.VISIBLE
            }
            if (rateIndex.contains(1))
            {
                socialToggleVal = "1"
                binding.socialRate.visibility=View.VISIBLE
            }
            if (rateIndex.contains(2))
            {
                professionalToggleVal = "1"
                binding.profRate.visibility=View.VISIBLE
            }
        }else{
            // removeElement drops every copy of the position, so a duplicate added earlier by
            // append does not keep the category in rateIndex.
            rateIndex = removeElement(rateIndex,position)
            if (position==3)
            {
                generalToggleVal="0"
                binding.ratingText.visibility=View.GONE
            }
            if (position==0)
            {
                creditToggleVal="0"
                binding.creditRate.visibility=View.GONE
            }
            if (position==1)
            {
                socialToggleVal="0"
                binding.socialRate.visibility=View.GONE
            }
            if (position==2)
            {
                professionalToggleVal="0"
                binding.profRate.visibility=View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen comes back, any chooser requested while it was away is shown.
        sharingPopupPop();
    }
    /**
     * Shows the chooser only while SharingDailog is true, then clears the flag so that later
     * resumes do not show it again.
     */
    private fun sharingPopupPop(){
        if(SharingDailog!!)
        {
            customChooserFragment1 = CustomChooserFragment1()
            //send data via bundle to custom chooser fragment
            val bundle = Bundle()
            bundle.putString("summary_url", finalSummaryUrl)
            bundle.putString("mobiles", finalMobile)
            customChooserFragment1?.arguments=bundle
            customChooserFragment1?.show(
                supportFragmentManager,
                customChooserFragment1?.tag
            )
            SharingDailog =false
        }
    }

    /**
     * Called through the static showSharing reference, so other code can open the chooser right
     * away.
     */
    override fun sharePopup() {
        sharingPopupPop();
    }
    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed in onPause, onStop and onDestroy so it does not outlive the
        // activity's window.
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
