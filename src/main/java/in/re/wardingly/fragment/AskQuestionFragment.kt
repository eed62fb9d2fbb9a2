/*
 * Shows the user's posted questions and a button that opens the ask-question screen. When the view
 * is created, subscribe gets a QuestionAnswerViewModel and observes its posted-questions LiveData,
 * and then myPostedQuestions shows a waiting dialog and asks the view model to load. The observer
 * dismisses the dialog and either fills the RecyclerView or shows the "not posted" text. The
 * companion holds a skilled-user list that lives outside any one fragment instance and is handed
 * to each new adapter.
 */
package `in`.re.wardingly.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AskQuestionActivity
import `in`.re.wardingly.adapter.PostedQuestionsAdapter
import `in`.re.wardingly.model.PostedQuestionByMe
import `in`.re.wardingly.model.SkilledUserForQuestion
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.QuestionAnswerViewModel
import `in`.re.wardingly.webService.ResponseModel

class AskQuestionFragment : Fragment() {

    private var questionsRV: RecyclerView? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var notPostedTV: TextView? = null
    private var askQuestionBtn: Button? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var viewModel: QuestionAnswerViewModel? = null

    companion object {
        fun newInstance() = AskQuestionFragment()
        /**
         * Starts as null and stays null until initArrayList runs. It is passed to the adapter as
         * it is, possibly null, and is shared by every fragment instance.
         */
        var skilledUserForQuestionList: ArrayList<SkilledUserForQuestion>? = null
        fun initArrayList() {
            skilledUserForQuestionList = ArrayList()
        }

        // Clears the shared list and releases it
        fun getSkillList() {
            skilledUserForQuestionList?.clear()
            skilledUserForQuestionList = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ask_question, container, false)

        notPostedTV = view.findViewById(R.id.notPostedTV)
        questionsRV = view.findViewById(R.id.questionsRV)
        askQuestionBtn = view.findViewById(R.id.ask_question_btn)
        // The analytics instance is null when the fragment has no context at this point.
        mFirebaseAnalytics =
            if (context == null) null else FirebaseAnalytics.getInstance(context!!)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mWaitingDialog = LoadingProgressDialog(activity)
        // The order matters here. subscribe creates the view model that myPostedQuestions
        // dereferences with !!, and it attaches the observer before the load is requested.
        subscribe()
        myPostedQuestions()
        askQuestionBtn?.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("Ques_1", null)
            startActivity(Intent(activity, AskQuestionActivity::class.java))
        }
    }

    private fun myPostedQuestions() {
        // The dialog is shown only while the host activity is not finishing. requireActivity
        // throws if the fragment is not attached.
        if (!requireActivity().isFinishing) {
            mWaitingDialog?.show()
        }
        try {
            viewModel!!.myPostedQuestions()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        viewModel = ViewModelProvider(this).get(QuestionAnswerViewModel::class.java)

        // Observed with the fragment's view lifecycle, so this observer is removed when the view
        // is destroyed.
        viewModel!!.postedQuestionByMeLiveData()
            .observe(viewLifecycleOwner, Observer<ResponseModel<PostedQuestionByMe>> { model ->

                mWaitingDialog?.dismiss()
                if (model != null) {
                    // Only status 200 counts as success. For any other code, the server message is
                    // toasted and the list and text visibility are left unchanged.
                    if (model.status_code == 200) {
                        notPostedTV?.visibility = View.GONE
                        val list = model.data!!.data
                        // With an empty list, any earlier adapter stays in place and notPostedTV
                        // is shown.
                        if (list.isNotEmpty()) {
                            // A new adapter and layout manager are built on every non-empty
                            // result, replacing whatever the RecyclerView held before.
                            val adapter =
                                PostedQuestionsAdapter(
                                    list,
                                    skilledUserForQuestionList
                                )
                            questionsRV?.layoutManager =
                                LinearLayoutManager(context)
                            questionsRV?.adapter =
                                adapter
                        } else {
                            notPostedTV?.visibility = View.VISIBLE
                        }
                    } else {
                        Toast.makeText(activity, model.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // The "not posted" text is also shown when no model arrives.
                    notPostedTV?.visibility = View.VISIBLE
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    /**
     * The waiting dialog is dismissed here and again in onStop and onDestroy, so it does not stay
     * on screen once the fragment leaves the foreground.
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
