/*
 * Shows a question with the answers passed in through the launching intent, and lets the user like
 * an answer or reload the list with a filter. onCreate reads the "bundle" extra, fills the
 * question and response count, and attaches an AnswersAdapter when answers exist. A like goes
 * through likeAnswer to the view model's addTrustCoin, and a filter choice goes through answers()
 * to getAnswers. Each request shows the waiting dialog. Each result arrives on a LiveData observer
 * registered in subscribe, which dismisses the dialog and swaps in a new adapter built from the
 * returned answers, or toasts the server message.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.AnswersAdapter
import `in`.re.wardingly.fragment.FilterBottomSheet
import `in`.re.wardingly.interfaces.FilterInterface
import `in`.re.wardingly.interfaces.LikeAnswerInterface
import `in`.re.wardingly.model.AddTrustCoin
import `in`.re.wardingly.model.Answer
import `in`.re.wardingly.model.Data
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.QuestionAnswerViewModel

class QuestionAnswerActivity : AppCompatActivity(), LikeAnswerInterface, FilterInterface {
    private var toolbar: androidx.appcompat.widget.Toolbar? = null
    private var viewModel: QuestionAnswerViewModel? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var questionTV: TextView? = null
    private var responseRecievedTV: TextView? = null
    private var answersRV: RecyclerView? = null
    private var answerAdapter: AnswersAdapter? = null
    private var filterTV: TextView? = null
    private var questionId: Int = 0

    /**
     * Both fields hold the most recently created instance, set in onCreate, so code outside the
     * activity can reach its callbacks; reading them before any onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var likeAnswerInterface: LikeAnswerInterface
        lateinit var filterInterface: FilterInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_answer)
        likeAnswerInterface = this
        filterInterface = this
        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.toolbar_title).text = "Community Experts"

        mWaitingDialog = LoadingProgressDialog(this)

        // Observers are registered here, before any request can be made from a click, so no
        // response is missed.
        subscribe()

        questionTV = findViewById(R.id.questionTV)
        responseRecievedTV = findViewById(R.id.responseRecievedTV)
        answersRV = findViewById(R.id.answersRV)
        val bundle = intent.getBundleExtra("bundle")
        // The double-bang makes a missing bundle or missing "answers" list crash with
        // NullPointerException, so every launcher must supply both.
        val answers = bundle?.getParcelableArrayList<Answer>("answers")!!
        val question = bundle?.getString("question")
        // getInt yields 0 for a missing key, giving the text "0  Responses recieved".
        val responses = bundle?.getInt("responses")
        questionTV?.text = question
        responseRecievedTV?.text = "$responses  Responses recieved"
        questionId = bundle?.getInt("question_id")!!
        // With an empty list no adapter is attached, and the list stays blank until a like or
        // filter response brings answers.
        if (answers.isNotEmpty()) {
            answerAdapter = AnswersAdapter(this, answers)
            answersRV?.layoutManager = LinearLayoutManager(applicationContext)
            answersRV?.adapter = answerAdapter
        }

        filterTV = findViewById(R.id.filterTV)
        filterTV?.setOnClickListener {
            // The sheet gets questionId so the filter request can be made for this same question.
            val filterBottomSheet = FilterBottomSheet(questionId)
            filterBottomSheet.show(supportFragmentManager, filterBottomSheet.tag)
        }
    }

    private fun subscribe() {
        viewModel = ViewModelProvider(this).get(QuestionAnswerViewModel::class.java)
        // A null value counts as a failure and shows a generic toast. A 200 status casts data to
        // AddTrustCoin and rebinds the list. Any other status toasts the server message. An empty
        // answer list leaves the current adapter on screen.
        viewModel?.addTrustLiveData?.observe(this) {
            when {
                it != null -> {
                    mWaitingDialog?.dismiss()
                    if (it.status_code == 200) {
                        if (answerAdapter != null) {
                            answerAdapter = null
                        }
                        if ((it.data as AddTrustCoin).answers.isNotEmpty()) {
                            val adapter = AnswersAdapter(
                                this,
                                (it.data as AddTrustCoin).answers
                            )
                            answersRV?.layoutManager = LinearLayoutManager(applicationContext)
                            answersRV?.adapter = adapter
                        }
                    } else {
                        Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // The dialog is dismissed before any branch, so every outcome, including null, clears it.
        viewModel!!.singleAnswersLiveData.observe(this) {
            mWaitingDialog?.dismiss()
            when {
                it != null -> {
                    if (it.status_code == 200) {
                        // Both null and empty answer lists are skipped here, which keeps the
                        // current adapter on screen.
                        if (it.data?.answers != null && it.data?.answers?.isNotEmpty()!!) {
                            if (answerAdapter != null) {
                                answerAdapter = null
                            }
                            if ((it.data as Data).answers.isNotEmpty()) {
                                val adapter = AnswersAdapter(
                                    this,
                                    (it.data as Data).answers
                                )
                                answersRV?.layoutManager = LinearLayoutManager(applicationContext)
                                answersRV?.adapter = adapter
                            }
                        }
                    } else {
                        Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Returning true for every item consumes all menu selections, but only the home arrow closes
     * the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun likeAnswer(answwer_id: Int) {
        myPostedQuestions(answwer_id)
    }

    /**
     * The dialog is shown only while the activity is not finishing. Only exceptions thrown
     * synchronously by addTrustCoin are caught here, and they dismiss the dialog and toast the
     * message. Normal results arrive later through addTrustLiveData.
     */
    private fun myPostedQuestions(answer_id: Int) {
        if (!isFinishing) {
            mWaitingDialog?.show()
        }
        try {
            viewModel!!.addTrustCoin(answer_id)
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same pattern as myPostedQuestions, always passing "desc" as the third argument; results
     * arrive through singleAnswersLiveData.
     */
    private fun getAnswers(question_id: Int, filter: String) {
        if (!isFinishing) {
            mWaitingDialog?.show()
        }
        try {
            viewModel!!.getAnswers(question_id, filter, "desc")
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun answers(question_id: Int, filter: String) {
        getAnswers(question_id, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    /**
     * The dialog is also dismissed on pause and stop, so it never stays over a hidden screen; a
     * later response dismisses it again harmlessly.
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
