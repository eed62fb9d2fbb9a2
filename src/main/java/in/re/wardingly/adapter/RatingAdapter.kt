/*
 * Lists text options as selectable chips whose selected look comes from the shared
 * ShareMyScoreActivity.rateIndex, not from state held in the adapter. When clickEnabled is true, a
 * tap reports the position to ShareMyScoreActivity.resfreshScoreCard and then redraws every row.
 */
package `in`.re.wardingly.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.ShareMyScoreActivity
import `in`.re.wardingly.views.CustomFontTextView

class RatingAdapter(private var workExpList: ArrayList<String>,var clickEnabled:Boolean) :
    RecyclerView.Adapter<RatingAdapter.ViewHolder>() {




    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: CustomFontTextView = itemView.findViewById(R.id.category_tv) as CustomFontTextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_poll_question, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = workExpList[position]
        if(clickEnabled) {
            holder.title.setOnClickListener {
                // A position already in rateIndex is reported with false and any other position
                // with true, so a second tap on the same chip sends the opposite flag.
                if (ShareMyScoreActivity.rateIndex.contains(position))
                    ShareMyScoreActivity.resfreshScoreCard.refreshNow(false, position)
                else
                    ShareMyScoreActivity.resfreshScoreCard.refreshNow(true, position)
                // Rebinds all rows so the backgrounds below are recomputed from rateIndex after
                // the callback runs.
                notifyDataSetChanged()

            }
        }
        // Runs on every bind, whether or not clicks are enabled, so each row always mirrors
        // rateIndex.
        if(ShareMyScoreActivity.rateIndex.contains(position))
            holder.title.background=holder.title.context.resources.getDrawable(R.drawable.drawable_selected)
        else
            holder.title.background=holder.title.context.resources.getDrawable(R.drawable.drawable_unselected_time)

    }

    override fun getItemCount(): Int {
        return workExpList.size
    }

}
