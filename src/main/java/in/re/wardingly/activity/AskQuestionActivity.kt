/*
 * Lets the user write a question, attach skill tags picked from a suggestion list, choose whether
 * to post anonymously, and send it as JSON through QuestionAnswerViewModel. onCreate binds the
 * views and ends by calling subscribe, which creates the view model and registers its observers. A
 * submit tap validates the input, then postQuestion shows the waiting dialog and hands the JSON to
 * the view model. The post-result observer dismisses the dialog. On status 200 it watches the lock
 * state, which either disables submitting behind a locked panel or confirms success and closes the
 * screen.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.LimitedAccessBottomSheet
import `in`.re.wardingly.model.PostedQuestionByMe
import `in`.re.wardingly.tagsedittext.TagsEditText
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.QuestionAnswerViewModel
import org.json.JSONObject

/**
 * Acts as its own tag listener and click listener, so each callback branches on which view fired
 * it.
 */
class AskQuestionActivity : AppCompatActivity(), TagsEditText.TagsEditListener, View.OnClickListener {
    private var toolbar: Toolbar? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var skillTagET: TagsEditText? = null
    private var questionET: EditText? = null
    private var submitBtn: Button? = null
    private var anonymousSwitch: SwitchCompat? = null
    private var lockedLL: LinearLayout? = null
    private var unlockedLL: LinearLayout? = null
    /**
     * Stays null until subscribe runs; the safe calls on it do nothing before then.
     */
    private var viewModel: QuestionAnswerViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_question)
        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val pageHeaderTV = findViewById<View>(R.id.toolbar_title) as TextView
        pageHeaderTV.text = getString(R.string.ask_question)
        mWaitingDialog = LoadingProgressDialog(this)
        skillTagET = findViewById(R.id.skillTagET)
        skillTagET?.setHint("Add Skill tags here")
        skillTagET?.setTagsListener(this)
        skillTagET?.setTagsWithSpacesEnabled(true)
        // Suggestions come from the skills string-array resource; with a threshold of 1 the
        // dropdown opens after the first typed character.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.skills))
        skillTagET?.setAdapter(adapter)
        skillTagET?.setThreshold(1)
        submitBtn = findViewById(R.id.submitBt)
        questionET = findViewById(R.id.questionET)
        submitBtn?.setOnClickListener(this)
        anonymousSwitch = findViewById(R.id.anonymousSwitch)
        lockedLL = findViewById(R.id.lockedLL)
        unlockedLL = findViewById(R.id.unlockedLL)
        // Only the submit button and the locked panel get this listener; the unlocked panel is not
        // clickable.
        lockedLL?.setOnClickListener(this)
        // Called last so the view model exists before the user can tap submit.
        subscribe()
    }

    /**
     * Returns true for every item, so all menu items count as handled even though only the home
     * arrow does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onTagsChanged(tags: Collection<String>) {}
    /**
     * Once tag entry ends, the keyboard is hidden and focus leaves the tag field, so typing stops
     * going to the tags.
     */
    override fun onEditingFinished() {
        if (skillTagET != null) {
            hideKeyboard(skillTagET!!)
            skillTagET!!.clearFocus()
        }
    }

    private fun hideKeyboard(view: View) {
        // The view's window token tells the input manager which window's keyboard to hide; flag 0
        // requests no special hide behaviour.
        val inputMethodManager = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Checks run in order: a blank question sets an error on its field first, and only a
            // filled question moves on to the tag check.
            R.id.submitBt ->
                if (questionET?.text.isNullOrBlank()) {
                    questionET?.error = "Please Enter Question"
                } else if (skillTagET?.text.isNullOrEmpty()) {
                    Utils.snackbar(v, "Please Choose Skills", "Okay")
                } else {
                    // Surrounding whitespace is trimmed before sending; the check above rejects
                    // text that is only whitespace.
                    val questionText = questionET?.text?.trim().toString()
                    // Tags come back as a list string; strip its brackets
                    val skills = skillTagET?.text.toString().replace("[", "").replace("]", "")
                    postQuestion(questionText, skills)
                }
            // Tapping the locked panel explains the restriction in a bottom sheet instead of
            // submitting.
            R.id.lockedLL -> {
                val limitedAccessBottomSheet = LimitedAccessBottomSheet()
                limitedAccessBottomSheet.show(supportFragmentManager, limitedAccessBottomSheet.tag)
            }
        }
    }

    private fun postQuestion(questionText: String, skills: String) {
        // No dialog is shown over an activity that is already closing.
        if (!isFinishing) {
            mWaitingDialog?.show()
        }
        try {
            val obj = JSONObject()
            obj.put("question_text", questionText)
            obj.put("skills", skills)
            // The value is nullable; JSONObject drops the key on null, so a missing switch leaves
            // is_anonymous out of the payload.
            obj.put("is_anonymous", anonymousSwitch?.isChecked)
            // Returns nothing here; the outcome arrives through postQuestionLiveData.
            viewModel?.postQuestion(obj.toString())
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(QuestionAnswerViewModel::class.java)
        viewModel?.postQuestionLiveData()?.observe(this, { responseModel ->
            if (responseModel != null) {
                mWaitingDialog?.dismiss()
                // Any status other than 200 shows the server's message; a null response shows a
                // generic error.
                if (responseModel.status_code == 200) {
                    // Lock state is only observed after a successful post, and a further observer
                    // is added on every 200 response.
                    viewModel?.lockQuestionLiveData()?.observe(this, { isQuestionLocked ->
                        if (isQuestionLocked) {
                            unlockedLL?.visibility = View.GONE
                            lockedLL?.visibility = View.VISIBLE
                            submitBtn?.isEnabled = false
                        } else {
                            submitBtn?.isEnabled = true
                            lockedLL?.visibility = View.GONE
                            unlockedLL?.visibility = View.VISIBLE
                            // Confirmation dialog; pressing Okay closes it and finishes the
                            // activity.
                            val builder = AlertDialog.Builder(this@AskQuestionActivity, R.style.AlertDialogTheme)
                            builder.setTitle("Your query submitted successfully!")
                            builder.setMessage("    ")
                            builder.setPositiveButton("Okay") { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }
                            builder.show()
                        }
                    })
                } else {
                    Toast.makeText(applicationContext, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
        // Follows the same pattern as the post observer: it dismisses the spinner and shows
        // errors, and on 200 reads the cast data without acting on it.
        viewModel?.postedQuestionByMeLiveData()?.observe(this, { responseModel ->
            if (responseModel != null) {
                mWaitingDialog?.dismiss()
                if (responseModel.status_code == 200) {
                    val postedQuestionByMe = responseModel.data as PostedQuestionByMe?
                    postedQuestionByMe?.data
                } else {
                    Toast.makeText(applicationContext, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The waiting dialog is dismissed in onPause, onStop and here, so it never outlives the
        // screen's window.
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
