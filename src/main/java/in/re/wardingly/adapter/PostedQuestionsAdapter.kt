/*
 * Shows the user's posted questions in a RecyclerView, pairs each one with the number of skilled
 * users recorded for it, and opens QuestionAnswerActivity when a row is tapped. Row text comes
 * from postedQuestion by position, while the expert count is looked up in
 * skilledUserForQuestionList by matching question ids, so both lists must describe the same
 * questions.
 */
package `in`.re.wardingly.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.QuestionAnswerActivity
import `in`.re.wardingly.model.Data
import `in`.re.wardingly.model.SkilledUserForQuestion

class PostedQuestionsAdapter(
    private var postedQuestion: List<Data>,
    private var skilledUserForQuestionList: ArrayList<SkilledUserForQuestion>?
) :
    RecyclerView.Adapter<PostedQuestionsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var questionTV: TextView = itemView.findViewById(R.id.questionTV) as TextView
        var skillUserTV: TextView = itemView.findViewById(R.id.skillUserTV) as TextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_question_posted_by_me, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.questionTV.text = postedQuestion.get(position).question_text

        // Keeps the SkilledUserForQuestion entries whose question_id equals this row's id. The
        // list must be non-null and hold at least one match, because the first match is read
        // directly below.
        var listData = skilledUserForQuestionList!!.filter {
            it.question_id.equals(postedQuestion.get(position).id)
        }

        var skilledUsers = listData.get(0).skilledUsers

        holder.skillUserTV.text = "${skilledUsers} TrustScore experts available"

        // Packs the question's answers, text, id and answer count into one Bundle sent as the
        // "bundle" extra; a question with 3 answers is sent with responses = 3.
        holder.itemView.setOnClickListener {
            var bundle = Bundle()
            bundle.putParcelableArrayList("answers",postedQuestion.get(position).answers)
            bundle.putString("question",postedQuestion.get(position).question_text)
            bundle.putInt("question_id",postedQuestion.get(position).id)
            bundle.putInt("responses",postedQuestion.get(position).answers.size)
            holder.itemView.context.startActivity(Intent(holder.itemView.context, QuestionAnswerActivity::class.java).putExtra("bundle",bundle))
        }
    }

    override fun getItemCount(): Int {
        return postedQuestion.size
    }

}
