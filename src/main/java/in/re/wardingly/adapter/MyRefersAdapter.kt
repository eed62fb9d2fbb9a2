/*
 * Binds a list of referral records to rows of item_refer_view, showing the person's name, mobile
 * number, current role, a fixed company label and a coloured status badge. onCreateViewHolder
 * inflates the row, the ViewHolder looks up its five text views once, and onBindViewHolder fills
 * them from arrayList at the given position. The status badge comes from status, callSchedule and
 * shortlisted, tested in a fixed order.
 */
package `in`.re.wardingly.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.model.MyRefrals

class MyRefersAdapter(
    private var context: Context,
    private var arrayList: ArrayList<MyRefrals>,

) :
    RecyclerView.Adapter<MyRefersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_refer_view, parent, false)

        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Marks the holder as not recyclable, so RecyclerView keeps it instead of handing it to
        // another position.
        holder.setIsRecyclable(false)
        val model = arrayList[position]
        holder.tv_ref_name.text = model.firstName + " " + model.lastName
        holder.tv_ref_phone.text = model.mobile
        holder.tv_designation.text = model.currentRole
        holder.tv_company.text = "TrustScore"
        // Checks run in order, so status 1 with both callSchedule and shortlisted at 1 shows
        // Scheduled, not Shortlisted; status 1 with neither flag at 1, or a null status, falls
        // through to OPEN.
        if (model.status != null && model.status == 1 && model.callSchedule != null && model.callSchedule == 1) {
            holder.status.text = "Scheduled"
            holder.status.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.orange_type
                )
            )
        } else if (model.status != null && model.status == 1 && model.shortlisted != null && model.shortlisted == 1) {
            holder.status.text = "Shortlisted"
            holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.lime_green))
        } else if (model.status != null && model.status == 2) {
            holder.status.text = "Rejected"
            holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.light_yellow))
        } else {
            holder.status.text = "OPEN"
            holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_light_bg))
        }

    }


    override fun getItemCount(): Int {
        return arrayList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_ref_name: TextView = itemView.findViewById(R.id.tv_ref_name)
        val tv_ref_phone: TextView = itemView.findViewById(R.id.tv_ref_phone)
        val tv_designation: TextView = itemView.findViewById(R.id.tv_designation)
        val tv_company: TextView = itemView.findViewById(R.id.tv_company)
        val status: TextView = itemView.findViewById(R.id.status)
    }

    /**
     * Returning the position gives every row its own view type, so a view built for one position
     * is never used for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the position, so it tracks the row's place in the list, not the record itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
