/*
 * Shows a list of strings as tappable rows, with at most one highlighted as selected. The selected
 * position is kept in the static JobPreferencesActivity.workExpindex, not in the adapter, so other
 * code can read the choice. A tap writes that field, and each bind compares its row's position
 * with it to choose the background.
 */
package `in`.re.wardingly.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.JobPreferencesActivity
import `in`.re.wardingly.views.CustomFontTextView

/**
 * The list is held by reference, and getItemCount reads its size live, so whoever changes the list
 * must notify the adapter.
 */
class WorkExperienceAdapter(private var workExpList: ArrayList<String>) :
    RecyclerView.Adapter<WorkExperienceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_poll_question,
            parent, false
        )

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return workExpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.title.text = workExpList[position]
        holder.title.setOnClickListener {
            JobPreferencesActivity.workExpindex = position
            // Every row is rebound, so a position captured at bind time stays accurate: tapping
            // row 2 after row 0 repaints row 0 unselected and row 2 selected.
            notifyDataSetChanged()
        }
        if (JobPreferencesActivity.workExpindex == position) {
            holder.title
                .setBackground(
                    holder.title.context.resources
                        .getDrawable(R.drawable.drawable_selected)
                )
        } else {
            holder.title
                .setBackground(
                    holder.title.context.resources
                        .getDrawable(R.drawable.drawable_unselected_time)
                )
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: CustomFontTextView = itemView.findViewById(R.id.category_tv)
    }
}
