/*
 * Shows rating categories as toggleable labels and writes each toggle into the first element of
 * MyCardActivity.myCardLocalLiveData, read as RatingInterestMyCardData. A status of 1 marks a
 * label as checked. A tap flips status on the MyCardRating itself, restyles the view, and stores
 * the new 0 or 1 in the rating field chosen by the title.
 */
package `in`.re.wardingly.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.MyCardActivity
import `in`.re.wardingly.model.MyCardRating
import `in`.re.wardingly.model.RatingInterestMyCardData

class RatingsAdapter(context: Context, arrayList: ArrayList<MyCardRating>) :
    RecyclerView.Adapter<RatingsAdapter.ViewHolder>() {

    private var context: Context? = context
    private var arrayList: ArrayList<MyCardRating>? = arrayList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_interests, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is off and each position has its own view type (see getItemViewType), so every
        // row keeps its own holder and styling set in the click listener is not carried into
        // another row.
        holder.setIsRecyclable(false)
        val rating = arrayList!![position]
        holder.textview.text = rating.title

        if (rating.status == 1) {
            holder.textview.background = context!!.getDrawable(R.drawable.checked_bg)
            holder.textview.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))

        } else {
            holder.textview.setTextColor(ContextCompat.getColor(context!!, R.color.blur_purple))
            holder.textview.background = context!!.getDrawable(R.drawable.label_bg)
        }

        holder.textview.setOnClickListener {
            val title = rating.title
            val ratingInterestData =  MyCardActivity.myCardLocalLiveData[0] as RatingInterestMyCardData

            // Runs before status flips, so the stored value is the new state: a checked "Credit"
            // label (status 1) sets credit_rating to 0. Any title other than the three named ones
            // writes to overall_rating.
            when(title){
                "Social" -> ratingInterestData?.social_rating = if (rating.status == 1) 0 else 1
                "Professional" -> ratingInterestData?.professional_rating = if (rating.status == 1) 0 else 1
                "Credit" -> ratingInterestData?.credit_rating = if (rating.status == 1) 0 else 1
                else -> ratingInterestData?.overall_rating = if (rating.status == 1) 0 else 1

            }

            // Applies the bind styling in reverse, then updates status so the next tap toggles
            // back.
            if (rating.status == 1) {
                holder.textview.setTextColor(ContextCompat.getColor(context!!, R.color.blur_purple))
                holder.textview.background = context!!.getDrawable(R.drawable.label_bg)
                rating.status = 0
            } else {
                holder.textview.background = context!!.getDrawable(R.drawable.checked_bg)
                holder.textview.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
                rating.status = 1
            }
        }

    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row a view type of its own.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textview = itemView.findViewById(R.id.textview) as TextView
    }

}
