/*
 * Lets the user answer one question, either as text alone or as text plus one attached file, and
 * posts the answer through QuestionAnswerViewModel. onCreate reads the question and its id from
 * the launching intent, wires the views, subscribes to the view model and registers the document
 * picker launcher. Submitting sends a JSON body when no file was picked, or a multipart form when
 * one was. The answer observer then either shows a locked panel or returns to
 * SolverSeekerActivity. One waiting dialog is shown while a request is out and is dismissed by the
 * observer, by failures and by the pause, stop and destroy callbacks.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.LimitedAccessBottomSheet
import `in`.re.wardingly.picker.BraverDocPathUtils
import `in`.re.wardingly.utiliy.AppUtils
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.QuestionAnswerViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.webService.ResponseModel

import okhttp3.MultipartBody

import org.json.JSONObject

class SolveQuestionActivity : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: QuestionAnswerViewModel
    private lateinit var activityResultLauncherForDocs: ActivityResultLauncher<Intent>
    private lateinit var mWaitingDialog: LoadingProgressDialog
    private var questionId: Int? = null
    private var tempFileAbsolutePath: String = ""
    private var filePath: String = ""
    private var fileSelected = false
    private var questionTV: TextView? = null
    private var answerET: EditText? = null
    private var submitBt: Button? = null
    private var answerRL: RelativeLayout? = null
    private var lockedLL: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solve_question)

        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val title: TextView = findViewById(R.id.toolbar_title)
        title.text = getString(R.string.answer_question)

        mWaitingDialog = LoadingProgressDialog(this)
        questionTV = findViewById(R.id.questionTV)
        questionTV?.text = intent.getStringExtra(getString(R.string.key_question))

        // A missing extra yields 0, and that 0 is still sent as question_id.
        questionId = intent.getIntExtra(getString(R.string.key_question_id), 0)

        answerET = findViewById(R.id.answerET)
        answerRL = findViewById(R.id.answerRL)
        lockedLL = findViewById(R.id.lockedLL)

        lockedLL?.setOnClickListener {
            val dialog = LimitedAccessBottomSheet()
            dialog.show(supportFragmentManager, dialog.tag)
        }

        // Has to run before the submit listener can fire, because the click handlers use the
        // lateinit viewModel that subscribe assigns.
        subscribe()

        submitBt = findViewById(R.id.submitBt)
        submitBt?.setOnClickListener {
            // Text that is only whitespace is refused; trimming happens when the request body is
            // built.
            if (answerET?.text?.isNotBlank()!!) {
                // fileSelected turns true only in updateView, after a picked document gives a
                // non-empty file name, so a cancelled or failed pick keeps the text-only path.
                if (!fileSelected) {
                    answerQuestion()
                } else {
                    answerQuestion(tempFileAbsolutePath)
                }
            } else {
                val view = findViewById<View>(android.R.id.content)
                Utils.snackbar(view, "Please Enter Answer", "Okay")
            }
        }

        findViewById<CustomFontButton>(R.id.attach_question_btn).setOnClickListener {
            callFileAccessIntent()
        }

        // Launchers must be registered before the activity reaches STARTED, which is why this is
        // done in onCreate rather than when the attach button is tapped.
        activityResultLauncherForDocs =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->

                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        try {
                            val uri = result.data!!.data
                            // A null uri or a null resolved path throws here; the catch below only
                            // logs it, so no file is selected.
                            var path = BraverDocPathUtils.getSourceDocPath(this, uri!!)
                            tempFileAbsolutePath = path!!
                            setSourcePathView(path)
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    private fun answerQuestion() {
        // Builds a JSON body, for example {"answer_text":"My answer","question_id":42}, and passes
        // it to the view model as a string.
        val hashMap = JSONObject()
        hashMap.put("answer_text", answerET?.text?.trim())
        questionId?.let { hashMap.put("question_id", it) }
        // The dialog stays up until the answers observer receives a response or the call below
        // throws.
        if (!this@SolveQuestionActivity.isFinishing) mWaitingDialog.show()
        try {
            viewModel.addAnswer(hashMap.toString())
        } catch (e: Exception) {
            mWaitingDialog.dismiss()
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun answerQuestion(filePath: String) {
        try {

            // An empty path sends nothing and shows no dialog.
            if (filePath.isNotEmpty()) {
                val multipartBodyBuilder = MultipartBody.Builder()
                multipartBodyBuilder.setType(MultipartBody.FORM)
                // The file goes in as a part named "file", next to the text fields below.
                val filePart = AppUtils.createRequestBody(filePath, "file")
                multipartBodyBuilder.addPart(filePart)
                multipartBodyBuilder.addFormDataPart(
                    "answer_text",
                    answerET?.text?.trim().toString()
                )
                // The id is sent as text, so 42 becomes "42".
                multipartBodyBuilder.addFormDataPart("question_id", "" + questionId)
                viewModel.addAnswer(multipartBodyBuilder)
                mWaitingDialog.show()
            }
        } catch (e: Exception) {
            mWaitingDialog.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        // The view model is scoped to this activity, so it is the same instance for every call in
        // this class.
        viewModel = ViewModelProviders.of(this)[QuestionAnswerViewModel::class.java]
        // A null response gives a generic toast, a status other than 200 gives a toast with the
        // server message, and 200 goes on to the lock check below.
        viewModel.answersLiveData().observe(this) { model: ResponseModel<*>? ->
            if (model != null) {
                mWaitingDialog.dismiss()
                if (model.status_code == 200) {
                    // When locked is true, the answer area is hidden, submit is disabled and the
                    // locked panel is shown; tapping that panel opens LimitedAccessBottomSheet.
                    viewModel.addAnswerLiveData?.observe(this) { locked ->
                        lockedLL?.visibility = if (locked) View.VISIBLE else View.GONE
                        submitBt?.isEnabled = !locked
                        answerRL?.visibility = if (locked) View.GONE else View.VISIBLE
                        if (!locked) {
                            Toast.makeText(
                                applicationContext,
                                model.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            // CLEAR_TOP removes the activities above an existing
                            // SolverSeekerActivity in the task, and finish() closes this screen.
                            startActivity(
                                Intent(
                                    this,
                                    SolverSeekerActivity::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                            finish()

                        }
                    }
                } else {
                    Toast.makeText(applicationContext, model.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Without permission only the request dialog is shown; the user has to tap attach again to
     * reach the picker.
     */
    private fun callFileAccessIntent() {
        if (PermissionUtils.isFileAccessPermissionGranted(this)) {
            openAttachments()
        } else {
            PermissionUtils.showFileAccessPermissionRequestDialog(this)
        }
    }

    private fun openAttachments() {
        try {
            // The action assigned last is the one used, so the picker runs with
            // ACTION_OPEN_DOCUMENT and accepts any MIME type.
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.type = "*/*"
            i.action = Intent.ACTION_GET_CONTENT
            i.action = Intent.ACTION_OPEN_DOCUMENT
            activityResultLauncherForDocs.launch(i)
        } catch (e: Exception) {
            AppUtils.printLogConsole("openAttachments", "Exception-------->" + e.message)
        }
    }

    /**
     * Keeps the full path for the upload and shows only the file name, taken from
     * AppUtils.getFileNameFromPath.
     */
    private fun setSourcePathView(filePath: String) {
        tempFileAbsolutePath = filePath
        this@SolveQuestionActivity.filePath = AppUtils.getFileNameFromPath(filePath)
        updateView(this@SolveQuestionActivity.filePath)
    }

    private fun updateView(filePath: String) {
        if (filePath.isNotEmpty()) {
            findViewById<TextView>(R.id.filename).visibility = View.VISIBLE
            findViewById<TextView>(R.id.filename).text = filePath
            fileSelected = true
        }
    }

    /**
     * Each of these three lifecycle callbacks dismisses the dialog, so it is not left attached to
     * a window that is going away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog.dismiss()
    }
}
