/*
 * Shows a list of questions as rows with the question text, a reformatted creation time and two
 * buttons. onBindViewHolder fills each row from postedQuestion and attaches click listeners that
 * log analytics events. The ignore button hands the question id to
 * QuestionForMeFragment.ignoreQuestion. The solve button starts SolveQuestionActivity for a
 * result, with the question text and id as extras.
 */
package `in`.re.wardingly.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.SolveQuestionActivity
import `in`.re.wardingly.fragment.QuestionForMeFragment
import `in`.re.wardingly.model.QuestionsModel
import java.text.SimpleDateFormat

class AllQuestionsAdapter(private var postedQuestion: List<QuestionsModel>, internal var activity: Activity) :
    RecyclerView.Adapter<AllQuestionsAdapter.ViewHolder>() {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_questions, parent, false);
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An is_answered value of 1 greys out and disables the solve button, and any other value
        // restores it, because a recycled row may still carry the disabled state.
        if (postedQuestion[position].is_answered == 1){
            holder.solve_question_btn.text = "Already answered"
            holder.solve_question_btn.alpha = 0.5F
            holder.solve_question_btn.isEnabled = false

        }else{
            holder.solve_question_btn.text = activity.getString(R.string.i_want_to_solve)
            holder.solve_question_btn.alpha = 1F
            holder.solve_question_btn.isEnabled = true
        }

        holder.questionTV.text = postedQuestion[position].question_text

        // created_at must match the yyyy-MM-dd HH:mm:ss pattern, and the time is shown in 12-hour
        // form, so 14:07:00 appears as 02:07 PM after the day, month abbreviation and year.
        var date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(postedQuestion[position].created_at);

        var sdf = SimpleDateFormat("dd MMM yyyy | hh:mm a");
        holder.datetimeTV.text = sdf.format(date);

        // The instance is kept in the field so both click listeners below can log through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        holder.ignore_question_btn.setOnClickListener {
            mFirebaseAnalytics.logEvent("Noans_2",null)
            // The ignore event is logged on every tap, but the id is passed on only for questions
            // that are not answered.
            if (postedQuestion[position].is_answered != 1){
                QuestionForMeFragment.ignoreQuestion.question(postedQuestion[position].id)
            }
        }

        holder.solve_question_btn.setOnClickListener {
            val bundle = Bundle()
            // The analytics bundle carries the id as a string along with the question text.
            bundle.putString("question_id", "${postedQuestion[position].id}".toString())
            bundle.putString("question", postedQuestion[position].question_text)
            mFirebaseAnalytics.logEvent("Ans_2", bundle);

            val intent =
                Intent(activity, SolveQuestionActivity::class.java)
                    .putExtra(
                        holder.solve_question_btn.context.getString(R.string.key_question),
                        postedQuestion[position].question_text
                    )
                    .putExtra(
                        holder.solve_question_btn.context.getString(R.string.key_question_id),
                        postedQuestion[position].id
                    )

            // The result comes back to the host activity's onActivityResult under the
            // RESULT_SOLVER_SUBMIT request code.
            activity.startActivityForResult(intent, QuestionForMeFragment.RESULT_SOLVER_SUBMIT)

        }

    }

    override fun getItemCount(): Int {
        return postedQuestion.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var questionTV: TextView = itemView.findViewById<View>(R.id.questionTV) as TextView
        var datetimeTV: TextView = itemView.findViewById(R.id.datetimeTV)
        var ignore_question_btn: Button = itemView.findViewById(R.id.ignore_question_btn)
        var solve_question_btn: Button = itemView.findViewById(R.id.solve_question_btn)
    }
}
