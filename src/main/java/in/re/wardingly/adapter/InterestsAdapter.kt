/*
 * Shows a person's interest strings as plain rows from a fixed array, with no click handling.
 */
package `in`.re.wardingly.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R

class InterestsAdapter(private val ItemModelArrayList: Array<String>) : RecyclerView.Adapter<InterestsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_interest_people, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.interestTV.text = ItemModelArrayList[position]
    }

    override fun getItemCount(): Int {
        // Caps the list at four rows: a six-item array shows only its first four entries, and a
        // three-item array shows all three.
        return if (ItemModelArrayList.size <= 4) ItemModelArrayList.size else 4
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var interestTV: TextView = itemView.findViewById(R.id.interestTV)
    }
}
