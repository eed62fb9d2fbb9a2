/*
 * Lists interest groups, each with a title and a nested horizontal RecyclerView of its subcategory
 * tags. Each bind builds a fresh InterestAdapter over the group's subcategory list and attaches it
 * with a new horizontal LinearLayoutManager. The interestAdapter field keeps only the most
 * recently created adapter. Groups without subcategories get no adapter.
 */
package `in`.re.wardingly.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.model.InterestGroupModel
import `in`.re.wardingly.utiliy.MarginItemDecoration
import kotlin.math.roundToInt

class InterestGroupAdapter(internal var context: Context, private val interestGroupList: ArrayList<InterestGroupModel>) : RecyclerView.Adapter<InterestGroupAdapter.ViewHolder>() {
    private var interestAdapter: InterestAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_interest_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.interestTitleTV.text = interestGroupList[position].name

        if(interestGroupList[position].subcategory!=null && !interestGroupList[position].subcategory.isEmpty()) {
            holder.interestRecycler.itemAnimator = DefaultItemAnimator()
            // Recycled holders keep their decoration, so it is added only once
            if (holder.interestRecycler.itemDecorationCount == 0) {
                holder.interestRecycler.addItemDecoration(MarginItemDecoration(convertDpToPixel(16f, context).roundToInt()))
            }

            // A new adapter on each bind means a recycled holder never shows the previous group's
            // tags.
            interestAdapter = InterestAdapter(context, interestGroupList[position].subcategory)
            val interestAdapterLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.interestRecycler.layoutManager = interestAdapterLayoutManager
            holder.interestRecycler.adapter = interestAdapter
        } else {
            // Clearing the adapter drops tags left over from a group this holder showed before.
            holder.interestRecycler.adapter = null
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 16 dp becomes 16 × 3 = 48 px,
     * which the caller rounds to get the margin.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi / 160f)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var interestTitleTV: TextView = itemView.findViewById(R.id.interestTitleTV)
        var interestRecycler: RecyclerView = itemView.findViewById(R.id.interestRecycler)

    }

    override fun getItemCount(): Int {
        return interestGroupList.size
    }
}
