/*
 * Shows either an interest picker or an intro-video recorder and uploader, chosen by the "type"
 * extra, and sends the result through PublicProfileViewModel. onCreate binds the views, sets click
 * handlers, then subscribe() creates the ViewModel and registers LiveData observers before the
 * first request. The my-interests response fills the shared selectedInterest list and then
 * triggers the all-interests request that builds the list adapter. A recorded or picked video is
 * stored in file and uploaded as a multipart form, with progress reported back through the
 * ImageUploadCallback overrides. A waiting dialog is shown before each request and dismissed by
 * the observers or by the pause, stop and destroy callbacks.
 */
package `in`.re.wardingly.activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.InterestGroupAdapter
import `in`.re.wardingly.application.RewardApp
import `in`.re.wardingly.fragment.ProfileFragment
import `in`.re.wardingly.interfaces.ImageUploadCallback
import `in`.re.wardingly.model.InterestGroupModel
import `in`.re.wardingly.model.MyInterestModelItem
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.ProgressRequestBody
import `in`.re.wardingly.utiliy.RealPathUtil
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.views.CustomFontButton
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import okhttp3.MultipartBody

/**
 * The activity is passed as the callback to ProgressRequestBody in addBioVideo, so
 * onProgressUpdate, onSuccess and onError below are where upload reports arrive.
 */
class AddInterestsActivity : AppCompatActivity(), ImageUploadCallback {
    private var toolbar: Toolbar? = null
    private var interestListRecycler: RecyclerView? = null
    private var interestGroupAdapter: InterestGroupAdapter? = null
    var mInflater: LayoutInflater? = null
    private var viewModel: PublicProfileViewModel? = null
    /**
     * Filesystem path resolved from the returned video URI; it stays null when resolution fails,
     * and then no preview is shown.
     */
    private var selectedVideoPath: String? = null
    private var fileUri : Uri? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The video that addBioVideo uploads; only onActivityResult sets it, and the upload request is
     * built only when it is non-null and exists on disk.
     */
    private var file: File? = null
    /**
     * Caller context read from the "screen" extra; the observers compare it with "MyBio" and
     * "UserProfile" to decide whom to notify.
     */
    private var screen: String? = null
    private var interestsLayout: RelativeLayout? = null
    private var addBioLayout: RelativeLayout? = null
    private var videoView: VideoView? = null
    private var startRecordingBtn: CustomFontButton? = null
    private var uploadBtn: CustomFontButton? = null
    private var gallery: CustomFontButton? = null
    private var removeVideo: CustomFontButton? = null
    private var sampleImg: ImageView? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var progressBar: ProgressDialog? = null
    /**
     * Read from the "type" extra; it picks the visible section, the title, and what happens after
     * a save or upload.
     */
    private var type: String? = null
    companion object {
        const val REQUEST_VIDEO_CAPTURE = 1
        /**
         * Held in the companion, so it is static and outlives the activity; onDestroy clears it
         * only while it still points at this instance's view.
         */
        var interestSubmitBtn : CustomFontButton? = null
        private const val VIDEO_DIRECTORY = "/TrustScore"
        private const val REQUEST_TAKE_GALLERY_VIDEO = 200
        /**
         * Static list of selected interest ids, shared across instances; the my-interests observer
         * replaces it only when it is null or empty, so ids from an earlier launch can remain.
         */
        var selectedInterest: ArrayList<Int>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interests)
        mFirebaseAnalytics = RewardApp.context?.let { FirebaseAnalytics.getInstance(it) }
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        // The action bar exists here because the toolbar was just installed as the support action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mWaitingDialog = LoadingProgressDialog(this)
        interestSubmitBtn = findViewById(R.id.interestSubmitBtn)
        startRecordingBtn = findViewById(R.id.start_recording_btn)
        uploadBtn = findViewById(R.id.upload_btn)
        gallery = findViewById(R.id.gallery)
        removeVideo = findViewById(R.id.removeVideo)
        interestListRecycler = findViewById(R.id.interestListRecycler)
        videoView = findViewById(R.id.videoView)
        sampleImg = findViewById(R.id.sample_img)
        interestsLayout = findViewById(R.id.interests_Layout)
        addBioLayout = findViewById(R.id.add_bio_layout)
        // Submit stays disabled until the my-interests response shows more than four selected ids.
        interestSubmitBtn!!.isEnabled = false
        mInflater = LayoutInflater.from(applicationContext)
        // subscribe() must run before getMyInterests, because it creates viewModel and registers
        // the observer that receives that response.
        onClickListeners()
        subscribe()
        if (intent != null){
            type = intent.getStringExtra("type")
            screen = intent.getStringExtra("screen")
            val toolBarTitle = findViewById<TextView>(R.id.toolbar_title)
            toolBarTitle.text = getTitle(type!!)
            mFirebaseAnalytics!!.setCurrentScreen(this, getTitle(type!!), javaClass.name)
            // Only "video" shows the bio-video section; "invite", "interests" and any other value
            // show the interest list.
            if ("video" == type) {
                addBioLayout!!.visibility = View.VISIBLE
                interestsLayout!!.visibility = View.GONE
            } else if ("invite" == type) {
                addBioLayout!!.visibility = View.GONE
                interestsLayout!!.visibility = View.VISIBLE
            } else if ("interests" == type){
                addBioLayout!!.visibility = View.GONE
                interestsLayout!!.visibility = View.VISIBLE
            }else {
                addBioLayout!!.visibility = View.GONE
                interestsLayout!!.visibility = View.VISIBLE
            }
            // Runs for every type, including "video"; its observer then chains getAllInterests, so
            // the interest list loads even when it is hidden.
            getMyInterests()
        }
    }

    /**
     * Maps type to the toolbar and analytics title; "invite" and "video" both give "Introduction
     * Video", and an unknown type gives an empty string.
     */
    private fun getTitle(type: String): String {
        var interestsTitle = ""
        when(type){
            "invite" -> interestsTitle = "Introduction Video"
            "interests" -> interestsTitle = "Add My Interests"
            "video" -> interestsTitle = "Introduction Video"
        }
        return interestsTitle
    }

    private fun onClickListeners(){
        // Restores the pre-selection layout; only views change, so file and fileUri keep their
        // last values.
        removeVideo!!.setOnClickListener {
            videoView!!.visibility = View.GONE
            gallery!!.visibility = View.VISIBLE
            startRecordingBtn!!.visibility = View.VISIBLE
            uploadBtn!!.visibility = View.GONE
            sampleImg!!.visibility = View.VISIBLE
        }
        // Sends the selected ids and logs the "interest_0" analytics event.
        interestSubmitBtn!!.setOnClickListener {
            addInterests()
            mFirebaseAnalytics!!.logEvent("interest_0", null)
        }

        startRecordingBtn!!.setOnClickListener {
            // On API 23 and above, the camera permission is checked at runtime; when it is
            // missing, this handler only requests camera and storage access with code 2 and does
            // not start capture, so the user must tap again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
                } else {
                    dispatchTakeVideoIntent()
                }
            } else {
                dispatchTakeVideoIntent()
            }

        }

        gallery!!.setOnClickListener{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
                } else {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    intent.type = "video/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(Intent.createChooser(intent,"Select Video"),
                        REQUEST_TAKE_GALLERY_VIDEO)
                }
            } else {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.type = "video/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(Intent.createChooser(intent,"Select Video"),
                    REQUEST_TAKE_GALLERY_VIDEO)
            }
        }

        uploadBtn!!.setOnClickListener {
            addBioVideo()
        }

        videoView!!.canPause()
        // A tap toggles playback; seekTo the current position makes start resume from where the
        // video was paused.
        videoView!!.setOnClickListener {
            if (videoView!!.isPlaying){
                videoView!!.pause()
            }else{
                videoView!!.seekTo(videoView!!.currentPosition)
                videoView!!.start()
            }
        }
    }

    /**
     * Shows the waiting dialog and asks for the full interest catalogue; the reply arrives in the
     * first observer in subscribe. Only an exception thrown by the call itself dismisses the
     * dialog here.
     */
    private fun getAllInterests() {
        if (!isFinishing)
            mWaitingDialog?.show()
        try {
            viewModel!!.getInterests()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for the user's saved interests; the reply arrives in the my-interests observer, which
     * then calls getAllInterests.
     */
    private fun getMyInterests() {
        if (!isFinishing)
            mWaitingDialog?.show()
        try {
            viewModel!!.getMyInterests()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Converts the Int ids to strings, for example [3, 17] becomes ["3", "17"], and sends them.
     * When the list is empty, nothing is sent. The method relies on selectedInterest being
     * non-null, which the my-interests observer ensures once it has run.
     */
    private fun addInterests() {
        if (!selectedInterest?.isEmpty()!!) {
            val tempArray = arrayOfNulls<String>(selectedInterest?.size!!)
            for (i in selectedInterest!!.indices) {
                tempArray[i] = selectedInterest!![i].toString() + ""
            }
            if (!isFinishing)
                mWaitingDialog?.show()
            viewModel!!.addInterests(tempArray)
        }
        // The profile-refresh flag is set whether or not a request was sent.
        PreferenceUtils.setRefreshProfile(this, true)
    }

    /**
     * Opens a horizontal progress dialog, then builds a form-data body with a single "video" part
     * named after file. ProgressRequestBody wraps the file with this activity as its callback,
     * which is what moves the bar. The request goes out only when file exists.
     */
    private fun addBioVideo() {
        progressBar = ProgressDialog(this)
        progressBar!!.setCancelable(true)
        progressBar!!.setMessage("Video Uploading ...")
        progressBar!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressBar!!.show()
        try {
            val requestBodyBuilder = MultipartBody.Builder()
            requestBodyBuilder.setType(MultipartBody.FORM)
            if (file != null && file!!.exists()) {
                val videoRequest = ProgressRequestBody(file!!,"video", this)
                requestBodyBuilder.addPart(
                    MultipartBody.Part.createFormData(
                        "video",
                        file!!.name,
                        videoRequest
                    )
                )
                viewModel!!.addVideoBio(requestBodyBuilder)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(applicationContext, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        // The ViewModel is scoped to this activity; each observer below dismisses the waiting
        // dialog on a failure or null response and shows a toast.
        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)
        // Catalogue response: a 200 with a non-empty list creates the adapter and layout manager;
        // an empty list leaves the recycler unchanged.
        viewModel!!.getInterestsListModelLiveData().observe(this, Observer { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    val interestGroup = response.data as ArrayList<InterestGroupModel>?
                    if (!interestGroup!!.isEmpty()) {
                        interestGroupAdapter = InterestGroupAdapter(this, interestGroup)
                        interestListRecycler?.layoutManager = LinearLayoutManager(applicationContext)
                        interestListRecycler?.adapter = interestGroupAdapter
                    }
                    mWaitingDialog?.dismiss()
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // After a successful save, "invite" moves on to the video section. With "interests" or
        // "video", "MyBio" notifies MyCardActivity's handler and closes, "UserProfile" just
        // closes, and any other combination stays open.
        viewModel!!.addInterestModelLiveData().observe(this, Observer { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    mWaitingDialog?.dismiss()
                    if ("invite" == type) {
                        interestsLayout!!.visibility = View.GONE
                        addBioLayout!!.visibility = View.VISIBLE
                    }else if ("MyBio" == screen && ("interests" == type || "video" == type)){
                        MyCardActivity.h!!.sendEmptyMessage(0)
                        finish()
                    } else if ("UserProfile" == screen && ("interests" == type || "video" == type)){
                        finish()
                    }
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // Merges the server ids into selectedInterest without duplicates and sets the submit
        // button. For example, 3 ids give a disabled grey "Continue (3/5)", while 5 ids give an
        // enabled blue "Continue". Both a 200 and a non-200 reply go on to getAllInterests; a null
        // reply does not.
        viewModel!!.getMyInterestsListModelLiveData().observe(this, Observer { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    val interestGroup = response.data as ArrayList<MyInterestModelItem?>?
                    if (selectedInterest == null || selectedInterest!!.isEmpty()) {
                        selectedInterest = ArrayList()
                    }
                    if (!interestGroup!!.isEmpty()) {
                        val n = interestGroup.size
                        for (i in 0 until n) {
                            if (!selectedInterest!!.contains(interestGroup[i]!!.interest_id))
                                selectedInterest!!.add(interestGroup[i]!!.interest_id)
                        }
                        if (selectedInterest!!.size > 4) {
                            interestSubmitBtn!!.isEnabled = true
                            interestSubmitBtn!!.setBackgroundColor(resources.getColor(R.color.colorBlue))
                            interestSubmitBtn!!.text = "Continue"
                        } else {
                            interestSubmitBtn!!.isEnabled = false
                            interestSubmitBtn!!.setBackgroundColor(resources.getColor(R.color.colorGrey))
                            interestSubmitBtn!!.text = "Continue (" + selectedInterest!!.size + "/5)"
                        }
                    }
                    mWaitingDialog?.dismiss()
                    getAllInterests()
                } else {
                    mWaitingDialog?.dismiss()
                    getAllInterests()
                    Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // Upload response: for "interests" or "video", "MyBio" notifies MyCardActivity and
        // "UserProfile" notifies ProfileFragment. Every 200 then finishes the activity.
        viewModel!!.addVideoBioModelLiveData().observe(this, Observer{ response ->
            if (response != null) {
                if (response.status_code == 200) {
                    if ("MyBio" == screen && ("interests" == type || "video" == type)){
                        MyCardActivity.h!!.sendEmptyMessage(0)
                    }else if ("UserProfile" == screen && ("interests" == type || "video" == type)){
                        ProfileFragment.h?.sendEmptyMessage(0)
                    }else {
                        if ("MyBio" == screen && !("interests" == type)) {
                            if ("video" == type) {

                            }
                        }
                    }
                    finish()
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Capture starts only if some app resolves ACTION_VIDEO_CAPTURE; otherwise the tap does
     * nothing.
     */
    private fun dispatchTakeVideoIntent() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE)
        }
    }

    /**
     * Handles both sources. A camera result is resolved through the MediaStore DATA column and
     * copied to external storage. A gallery result is resolved by RealPathUtil. Both then start
     * the preview and swap the buttons so that upload and remove are offered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == Activity.RESULT_OK && intent?.data != null){
                fileUri = intent.data
                selectedVideoPath = getPath(fileUri!!)
                if (selectedVideoPath == null) {
                    Toast.makeText(applicationContext, "Sorry! Failed to record video", Toast.LENGTH_SHORT).show()
                    return
                }
                saveVideoToInternalStorage(selectedVideoPath!!)
                // file points at the resolved source path, not at the copy that
                // saveVideoToInternalStorage made, so the upload sends the source.
                file = File(selectedVideoPath!!)
                selectedVideoPath = file!!.path
                videoView!!.visibility = View.VISIBLE
                videoView!!.setVideoURI(fileUri)
                videoView!!.start()
                gallery!!.visibility = View.GONE
                startRecordingBtn!!.visibility = View.GONE
                uploadBtn!!.visibility = View.VISIBLE
                sampleImg!!.visibility = View.GONE
                removeVideo!!.visibility = View.VISIBLE
            }else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(applicationContext, "Cancelled video recording", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, "Sorry! Failed to record video", Toast.LENGTH_SHORT).show()
            }
        }else if (requestCode == REQUEST_TAKE_GALLERY_VIDEO && resultCode == Activity.RESULT_OK) {
            // A gallery result that is not RESULT_OK is ignored silently, and a null path leaves
            // the earlier file and layout unchanged.
            fileUri = intent!!.data
            selectedVideoPath = RealPathUtil.getRealPath(applicationContext, fileUri!!)
            if (selectedVideoPath != null)
                file = File(selectedVideoPath!!)
            if (selectedVideoPath != null) {
                videoView!!.visibility = View.VISIBLE
                videoView!!.setVideoURI(fileUri)
                videoView!!.start()
                gallery!!.visibility = View.GONE
                startRecordingBtn!!.visibility = View.GONE
                uploadBtn!!.visibility = View.VISIBLE
                sampleImg!!.visibility = View.GONE
                removeVideo!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Copies the video into the TrustScore folder under the external storage root, named VID_ plus
     * the current epoch milliseconds plus .mp4, and creates the folder when needed. Errors are
     * only printed, and nothing in this class reads the copy.
     */
    private fun saveVideoToInternalStorage(filePath: String) {
        try {

            val newfile: File

            val currentFile = File(filePath)
            val fileName = Calendar.getInstance().timeInMillis

            val wallpaperDirectory = File(
                (Environment.getExternalStorageDirectory()).toString() + VIDEO_DIRECTORY)
            // have the object build the directory structure, if needed.

            newfile = File(wallpaperDirectory, "VID_$fileName" + ".mp4")

            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs()
            }

            if (currentFile.exists()) {

                FileInputStream(currentFile).use { `in` ->
                    FileOutputStream(newfile).use { out ->
                        val buf = ByteArray(1024)
                        var len: Int = 0
                        // read returns -1 at end of stream, so the loop stops at the first count
                        // that is not positive and writes only the bytes actually read.
                        while (`in`.read(buf).also({ len = it }) > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } else {
                Log.v("vii", "Video saving failed. Source file missing.")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the cursor is null, the column is
     * absent, or there are no rows; use closes the cursor in every case.
     */
    private fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? = applicationContext.contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null
            }
        } else null
    }

    /**
     * At 100 the progress bar closes and the waiting dialog covers the wait for the server reply,
     * until onSuccess or an observer dismisses it.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressBar!!.progress = percentage
        if (percentage == 100){
            progressBar!!.dismiss()
            if (!isFinishing)
                mWaitingDialog?.show()
        }
    }

    override fun onSuccess(message: String) {
        mWaitingDialog?.dismiss()
    }

    override fun onError(message: String) {

    }

    /**
     * Home closes the screen; every item reports as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
        // The identity check leaves the static button alone if it already belongs to a newer
        // instance of this activity.
        if (interestSubmitBtn === findViewById<CustomFontButton>(R.id.interestSubmitBtn))
            interestSubmitBtn = null
    }

    /**
     * The waiting dialog is dismissed whenever the screen leaves the foreground, and nothing shows
     * it again on resume.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
