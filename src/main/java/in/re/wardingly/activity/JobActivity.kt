/*
 * Shows one job's details taken from the launching intent, and lets the user refer the job or
 * apply for it with a resume file. Apply opens a dialog whose attach link checks file permission
 * and launches a document picker. The picker result is resolved to a path, stored in
 * tempFileAbsolutePath and shown in the dialog, which also sets fileSelected. Save then sends a
 * multipart form with the file and job id through JobsViewModel, and the observer set up in
 * subscribe closes both dialogs and reports success, locked access or failure.
 */
package `in`.re.wardingly.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.LimitedAccessBottomSheet
import `in`.re.wardingly.model.JobsModel
import `in`.re.wardingly.picker.BraverDocPathUtils
import `in`.re.wardingly.utiliy.AppUtils
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionUtils
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.views.CustomFontButton
import okhttp3.MultipartBody

class JobActivity : AppCompatActivity() {

    private var jobsModel : JobsModel? = null
    private var mFirebaseAnalytics : FirebaseAnalytics? = null
    private var toolbar : Toolbar? = null
    /**
     * Rebuilt on every call to show; the apply observer dismisses it once a result arrives.
     */
    var dialog: Dialog? = null
    /**
     * Content view of the latest apply dialog; updateView and update read selectedFileTV from it,
     * so they throw if show has not run yet.
     */
    var v : View? = null
    private val docPaths: ArrayList<Uri> = ArrayList()
    /**
     * Set true only by updateView when a non-empty name is shown, and never reset here, so later
     * dialogs in the same activity instance still allow save.
     */
    private var fileSelected = false
    /**
     * Path that save passes to applyJob; it stays empty until the picker callback succeeds.
     */
    private var tempFileAbsolutePath = ""
    private var filePath = ""
    private var activityResultLauncherForDocs: ActivityResultLauncher<Intent>? = null
    private var jobsViewModel : JobsViewModel? = null
    private var mWaitingDialog: LoadingProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)

        mFirebaseAnalytics =  FirebaseAnalytics.getInstance(this)

        toolbar= findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "Job Detail"


        mWaitingDialog = LoadingProgressDialog(this)
        subscribe()

        val bundle = intent.extras
        // The safe cast gives null when the extra is missing or of another type; then no views are
        // filled and no listeners or picker launcher are registered.
        jobsModel = bundle?.get("job_data") as? JobsModel?

        if(jobsModel != null) {
            findViewById<TextView>(R.id.tv_designation).text = jobsModel!!.job_category
            findViewById<TextView>(R.id.tv_companyName).text = jobsModel!!.company_name
            findViewById<TextView>(R.id.tv_experience).text = jobsModel!!.experience_min
            findViewById<TextView>(R.id.tv_location).text = jobsModel!!.job_location
            findViewById<TextView>(R.id.refer_amnt).text = "\u20B9 "+jobsModel!!.referral_amount.toString()
            findViewById<TextView>(R.id.tv_skills).text = jobsModel!!.job_skills
            // These lines overwrite values set just above, so the designation view ends up showing
            // title rather than job_category.
            findViewById<TextView>(R.id.tv_experience).text = jobsModel?.experience_min
            findViewById<TextView>(R.id.tv_designation).text = jobsModel?.title
            findViewById<TextView>(R.id.tv_education).text = jobsModel?.educational_qualification

            // A null description leaves the view with its layout text; otherwise the string is
            // rendered as HTML.
            jobsModel!!.job_description?.apply {
                findViewById<TextView>(R.id.job_description).text =
                    Html.fromHtml(this)
            }

            findViewById<CustomFontButton>(R.id.refer_friends_btn).setOnClickListener {
                val userModel = PreferenceUtils.getUserDataModel(this)
                // Sharing is allowed only when unlocked equals exactly 1.0; any other value shows
                // the limited access sheet instead.
                if (userModel.unlocked == 1.0) {
                    // Goes through a static interface held by JobsListActivity; the !! throws if
                    // the job id is null.
                    JobsListActivity.jobShareActivityInterface.processShareJobUrl(jobsModel?.id!!)
                } else {
                    val limitedAccessBottomSheet = LimitedAccessBottomSheet()
                    limitedAccessBottomSheet.show(supportFragmentManager, limitedAccessBottomSheet.tag)
                }
            }

            findViewById<CustomFontButton>(R.id.apply_now_btn).setOnClickListener {
                show(this)
            }

            // String concatenation writes a null salary as the text "null"; for example min 3 and
            // max 5 give "₹ 3 - 5".
            findViewById<TextView>(R.id.tv_package).text = "\u20B9 "+jobsModel?.salary_min+" - "+jobsModel?.salary_max


            // An apply extra of true opens the dialog at once. The launcher registered below is
            // only needed later, when attach is tapped.
            if (intent.hasExtra("apply") && intent.getBooleanExtra("apply", false)) {
                findViewById<CustomFontButton>(R.id.apply_now_btn).performClick()
            }

            // A job_applied value of 1 only changes the label; the click listener still opens the
            // dialog.
            if (jobsModel!!.job_applied == 1){
                findViewById<CustomFontButton>(R.id.apply_now_btn).text = "Applied"
            }else{
                findViewById<CustomFontButton>(R.id.apply_now_btn).text = "Apply now"
            }
            // Registered inside onCreate because result launchers must be registered before the
            // activity is started.
            activityResultLauncherForDocs =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        try {
                            // If the resolver returns null, the !! throws; the catch only logs, so
                            // no file is marked as selected.
                            val sourceDocPath = BraverDocPathUtils.getSourceDocPath(
                                this, result.data?.data!!
                            )!!
                            tempFileAbsolutePath = sourceDocPath
                            setSourcePathView(sourceDocPath)
                        } catch (e: Exception) {
                            AppUtils.printLogConsole(
                                "activityResultLauncherForDocs",
                                "Exception-------->" + e.message
                            )
                        }
                    }
                }
        }
    }

    private fun subscribe() {
        // The provider scopes the ViewModel to this activity, so it survives configuration
        // changes; the observer is tied to this activity's lifecycle.
        jobsViewModel = ViewModelProvider(this)[JobsViewModel::class.java]
        jobsViewModel?.appliedJobLiveData?.observe(this) {
            if (it.status) {
                if (dialog?.isShowing == true)
                    dialog?.dismiss()
                mWaitingDialog?.dismiss()

                // A locked response shows the limited access sheet and leaves the button label
                // unchanged.
                if (it.locked) {
                    val limitedAccessBottomSheet = LimitedAccessBottomSheet()
                    limitedAccessBottomSheet.show(supportFragmentManager, limitedAccessBottomSheet.tag)
                }else {

                    val bundle = Bundle()
                    // A null id is logged as the text "null" because of the string concatenation.
                    bundle.putString("job_id", "" + jobsModel?.id)
                    bundle.putString("applied_by_mobile_num", PreferenceUtils.getMobile(this))
                    mFirebaseAnalytics?.logEvent("jobapply", bundle)

                    findViewById<CustomFontButton>(R.id.apply_now_btn).text = "Applied"

                    Utils.snackbar(
                        findViewById(android.R.id.content),
                        "Successful Application!\nYou will get contacted upon shortlisting",
                        "OK"
                    )
                }
            } else {
                if (dialog?.isShowing == true)
                    dialog?.dismiss()
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun setSourcePathView(sourceDocPathUri: String) {
        tempFileAbsolutePath = sourceDocPathUri
        // Only the file name is shown. An empty name leaves fileSelected unchanged, so save keeps
        // asking for a file.
        filePath = AppUtils.getFileNameFromPath(sourceDocPathUri)
        updateView(filePath)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {}
        }
        // Returning true marks every menu item as handled, not only home.
        return true
    }

    /**
     * Returns the result of Dialog.show, or null when dialog is null.
     */
    fun show(context: Context): Unit? {
        dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.dailog_attach_file)
        v = inflater.inflate(R.layout.dailog_attach_file, null)
        // The layout is inflated here and kept in v, so the picker callback can later find
        // selectedFileTV in the same view tree the dialog shows.
        dialog!!.setContentView(v!!)
        val attachTV = dialog!!.findViewById<TextView>(R.id.attachTV)
        val selectedFileTV = dialog!!.findViewById<TextView>(R.id.selectedFileTV)
        val saveBTN = dialog!!.findViewById<CustomFontButton>(R.id.saveBDN)
        attachTV?.setOnClickListener { callFileAccessIntent() }
        if (docPaths.isNotEmpty()) {
            selectedFileTV?.visibility = View.VISIBLE
            selectedFileTV?.text = docPaths[0].lastPathSegment
        }
        saveBTN?.setOnClickListener {
            if (fileSelected) {
                // The job id is sent as text, so a null id becomes "null".
                applyJob("" + jobsModel?.id, tempFileAbsolutePath)
            } else {
                Utils.snackbar(
                    findViewById(android.R.id.content),
                    "Please attach resume file first",
                    "OK"
                )
            }
        }
        return dialog?.show()
    }

    /**
     * Shows the path of the first entry in docPaths, if any, in the current dialog view; it throws
     * if show has not run.
     */
    fun update() {
        v?.invalidate()
        v!!.invalidate()
        val selectedFileTV = v?.findViewById<TextView>(R.id.selectedFileTV)!!
        if (docPaths.isNotEmpty()) {
            selectedFileTV.visibility = View.VISIBLE
            selectedFileTV.text = docPaths[0].path
        }
    }

    private fun updateView(fileName: String) {
        // Needs show to have run first, because v!! throws when no dialog view exists.
        v!!.invalidate()
        val selectedFileTV = v?.findViewById<TextView>(R.id.selectedFileTV)!!
        if (fileName.isNotEmpty()) {
            selectedFileTV.visibility = View.VISIBLE
            selectedFileTV.text = fileName
            fileSelected = true
        }
    }

    private fun callFileAccessIntent() {
        // The picker opens only when access is already granted; otherwise PermissionUtils shows
        // its request dialog and the user has to tap attach again.
        if (PermissionUtils.isFileAccessPermissionGranted(this@JobActivity)) {
            openAttachments()
        } else {
            PermissionUtils.showFileAccessPermissionRequestDialog(this@JobActivity)
        }
    }

    private fun openAttachments() {
        try {
            val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
            chooseFile.type = "*/*"
            chooseFile.action = Intent.ACTION_GET_CONTENT
            chooseFile.action = Intent.ACTION_OPEN_DOCUMENT
            activityResultLauncherForDocs?.launch(chooseFile)
        } catch (e: Exception) {
            AppUtils.printLogConsole("openAttachments", "Exception-------->" + e.message)
        }
    }

    private fun applyJob(job_id: String, path: String) {
        try {
            // An empty path does nothing at all: no request is sent, no waiting dialog appears and
            // no message is shown.
            if (path.isNotEmpty()) {
                val multipartBuilder = MultipartBody.Builder()
                multipartBuilder.setType(MultipartBody.FORM)
                // The file goes in under the part name "uploadResume"; any exception from building
                // it is caught below and shown as a toast.
                multipartBuilder.addPart(
                    AppUtils.createRequestBody(
                        path,
                        "uploadResume"
                    )
                )
                multipartBuilder.addFormDataPart("job_id", job_id)
                jobsViewModel?.applyJob(multipartBuilder)
                // The waiting dialog opens after the request is handed over; the observer in
                // subscribe dismisses it on either outcome.
                mWaitingDialog?.show()
            }
        }catch (e:Exception){
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here as well as in onPause and onStop, so the dialog does not outlive the
        // window; LiveData only delivers results again once the activity is restarted.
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
