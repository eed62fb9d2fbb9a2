/*
 * Lists poll duration choices as selectable chips, labelling each from its duration fields and
 * highlighting the one whose position equals ShareMyScoreActivity.pollIndex. When clickEnabled is
 * true, tapping a chip writes its hours, days and position into ShareMyScoreActivity's static
 * fields and redraws the whole list, so the selection lives in that activity rather than in this
 * adapter.
 */
package `in`.re.wardingly.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.ShareMyScoreActivity
import `in`.re.wardingly.model.PollsModel
import `in`.re.wardingly.views.CustomFontTextView

class PollDurationAdapter(
    private val pollDurationList: List<PollsModel>,
    private var clickEnabled: Boolean
) :
    RecyclerView.Adapter<PollDurationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_poll_question, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = pollDurationList[position]
        // An hours value of "0", compared ignoring case, means open-ended; otherwise the label is
        // the day count plus " Day", so "3" gives "3 Day".
        if (model.duration_in_hours.equals("0", true)) {
            holder.title.text = "Untill " + "I Stop"
        } else {
            holder.title.text = model.duration_in_days + " Day"
        }

        // With clickEnabled false no listener is attached in this bind, so the chips only show the
        // current selection.
        if (clickEnabled) {
            holder.title.setOnClickListener {
                ShareMyScoreActivity.pollTimeDuration = model.duration_in_hours
                ShareMyScoreActivity.pollTimeDays = model.duration_in_days
                ShareMyScoreActivity.pollIndex = position
                // A full refresh is needed so the previously selected chip is rebound with the
                // unselected background.
                notifyDataSetChanged()
            }
        }
        // The background is set in both branches, so a reused view never keeps the other state.
        if (ShareMyScoreActivity.pollIndex == position) {
            holder.title.background =
                holder.title.context.resources.getDrawable(R.drawable.drawable_selected)
        } else {
            holder.title.background =
                holder.title.context.resources.getDrawable(R.drawable.drawable_unselected_time)
        }
    }

    override fun getItemCount(): Int {
        return pollDurationList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: CustomFontTextView = itemView.findViewById(R.id.category_tv)

    }

}
