/*
 * Lists the questions offered to the user, with a horizontal strip of the skills they use and how
 * many questions mention each. onCreateView only finds the views; onViewCreated builds the waiting
 * dialog, publishes this instance in the companion's ignoreQuestion, registers the LiveData
 * observers in subscribe and then requests the questions. The order matters because subscribe
 * assigns viewModel, which questions and ignoreQuestion dereference with !!. Each request shows
 * the dialog and each observed result dismisses it; an ignore request, once answered, restarts
 * SolverSeekerActivity and finishes the current activity. The dialog is also dismissed in onPause,
 * onStop and onDestroy.
 */
package `in`.re.wardingly.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.SolverSeekerActivity
import `in`.re.wardingly.adapter.AllQuestionsAdapter
import `in`.re.wardingly.adapter.SkillsAdapter
import `in`.re.wardingly.interfaces.IgnoreQuestion
import `in`.re.wardingly.model.AllQuestionResponse
import `in`.re.wardingly.model.QuestionsModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.QuestionAnswerViewModel

class QuestionForMeFragment : Fragment(), IgnoreQuestion {
    //Views

    private  var skillsRV: RecyclerView? = null
    /**
     * Shown when the response is null or carries no questions, hidden on any 200 response.
     */
    private  var notquestionTV: TextView? = null
    /**
     * Null until subscribe runs in onViewCreated.
     */
    private var viewModel: QuestionAnswerViewModel? = null
    private  var  questionsRV: RecyclerView? = null
    /**
     * Created in onViewCreated, so the safe calls to show or dismiss do nothing before then.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWaitingDialog = LoadingProgressDialog(activity)
        // Each time a view is created this overwrites the shared reference, so it always points at
        // the most recent instance.
        ignoreQuestion=  this@QuestionForMeFragment
        // Observers must be registered before the request is made so the result is delivered to
        // them.
        subscribe()
        questions()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_question_for_me, container, false)
        skillsRV = view.findViewById(R.id.skillsRV)
        notquestionTV = view.findViewById(R.id.notquestionTV)
        questionsRV = view.findViewById(R.id.questionsRV)
        return  view
    }

    companion object {
        var RESULT_SOLVER_SUBMIT = 10002
        /**
         * Reading this before any instance reaches onViewCreated throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ignoreQuestion : IgnoreQuestion
        fun newInstance(
            ) =
            QuestionForMeFragment()
    }


    private fun questions(){
            // The dialog is skipped while the activity is finishing, but the request is still
            // made.
            if (!requireActivity().isFinishing){
                mWaitingDialog?.show()
            }
            // The catch covers only exceptions thrown while starting the request; results,
            // including server errors, arrive through the observer set up in subscribe.
            try {
                viewModel!!.questions()
            }catch (e: java.lang.Exception){
                mWaitingDialog?.dismiss()
                e.printStackTrace()
                Toast.makeText(activity,e.message,Toast.LENGTH_SHORT).show()
            }
    }

    private fun subscribe() {
            // Scoped to this fragment, so the same view model instance is returned across view
            // recreation while the fragment lives.
            viewModel = ViewModelProvider(this)[QuestionAnswerViewModel::class.java]
            // The observer is bound to the fragment's view lifecycle, so it is removed when the
            // view is destroyed.
            viewModel!!.allQuestionsLiveData().observe(viewLifecycleOwner) { responseModel ->
                mWaitingDialog?.dismiss()
                if (responseModel != null) {
                    // Only status 200 counts as success; any other code shows the server message
                    // as a toast and leaves both lists unchanged.
                    if (responseModel.status_code == 200) {
                        notquestionTV?.visibility = View.GONE
                        // The payload is cast without a check, so a payload of another type throws
                        // ClassCastException here.
                        val allquestionResponse = responseModel.data as AllQuestionResponse
                        val questionslst = allquestionResponse.data
                        val skillCountMap: HashMap<String, Int> = HashMap()
                        //question adapter ...setup
                        if (questionslst != null && questionslst.isNotEmpty()) {
                            // With no attached activity the question list gets a null adapter,
                            // though the skills strip below is still built.
                            val allQuestionsAdapter: AllQuestionsAdapter? = if (activity==null){
                                null
                            }else{
                                AllQuestionsAdapter(questionslst,activity!!)
                            }
                            questionsRV?.layoutManager = LinearLayoutManager(context)
                            questionsRV?.adapter = allQuestionsAdapter

                            //set skills in skills RV
                            var skillslst: ArrayList<String>? = null
                            // skillCountMap counts each skill across all questions, so two
                            // questions both tagged "Kotlin" give "Kotlin" to 2. skillslst
                            // collects each distinct skill from every question.
                            for (j in questionslst!!.indices) {
                                // This branch runs only for a non-empty list, so skillslst is
                                // always non-null by the time SkillsAdapter receives it.
                                skillslst = skillslst ?: ArrayList()
                                for (skill in (questionslst[j] as QuestionsModel).skills.indices) {
                                    if (skillCountMap.containsKey((questionslst[j] as QuestionsModel).skills[skill]!!.skill)) {
                                        val count = skillCountMap[(questionslst[j] as QuestionsModel).skills[skill]!!.skill]
                                        if (count != null) {
                                            skillCountMap.put(
                                                (questionslst[j] as QuestionsModel).skills[skill]!!.skill!!,
                                                count + 1
                                            )
                                        }
                                    } else {
                                        skillCountMap.put(
                                            (questionslst[j] as QuestionsModel).skills[skill]!!.skill!!,
                                            1
                                        )
                                    }
                                    // Skills keep the order of first appearance: questions tagged
                                    // [Kotlin, Java] and [Kotlin] give skillslst [Kotlin, Java]
                                    // and counts Kotlin 2, Java 1.
                                    if (!skillslst.contains((questionslst[j] as QuestionsModel).skills[skill]!!.skill!!)) skillslst.add((questionslst[j] as QuestionsModel).skills[skill]!!.skill!!)

                                }
                            }
                           val skillsAdapter = SkillsAdapter(skillCountMap,skillslst)
                            // reverseLayout is true, so items are laid out from the end of the row
                            // instead of the start.
                            skillsRV?.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,true)
                            skillsRV?.adapter = skillsAdapter
                            mWaitingDialog?.dismiss()
                        } else {
                            // An empty list shows the message but leaves any adapters from an
                            // earlier result in place.
                            notquestionTV?.visibility = View.VISIBLE
                        }
                    } else {
                        Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    notquestionTV?.visibility = View.VISIBLE
                }

            }

        // The ignore observer is registered only if the fragment is attached when subscribe runs.
        activity?.let{
            // Any emission, whatever its content, dismisses the dialog, starts
            // SolverSeekerActivity with CLEAR_TOP and NEW_TASK, and finishes the current activity.
            viewModel!!.geIgnoreQuestionLiveData().observe(viewLifecycleOwner) {
                mWaitingDialog?.dismiss()
                activity?.startActivity(
                    Intent(
                        activity,
                        SolverSeekerActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                activity?.finish()
            }
        }

    }

    /**
     * Entry point for the IgnoreQuestion callback; it hands the id to the same
     * show-dialog-then-request path used for loading questions.
     */
    override fun question(question_id: Int) {
        ignoreQuestion(question_id)
    }


    private fun ignoreQuestion(questionID: Int){
        if (!requireActivity().isFinishing){
            mWaitingDialog?.show()
        }
        try {
            // The outcome is delivered to the geIgnoreQuestionLiveData observer registered in
            // subscribe.
            viewModel!!.ignoreQuestion(questionID)
        }catch (e: java.lang.Exception){
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(activity,e.message,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()

    }
    /**
     * Together with onStop and onDestroy, this keeps the dialog from staying on screen once the
     * fragment is no longer in the foreground.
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
