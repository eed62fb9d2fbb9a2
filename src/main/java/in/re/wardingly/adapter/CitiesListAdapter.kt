/*
 * Shows a checkable list of cities and keeps each JobsModel's is_selected field in step with its
 * checkbox. addAll replaces the whole list and redraws it. selectedCities returns the rows whose
 * is_selected is true.
 */
package `in`.re.wardingly.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.model.JobsModel

class CitiesListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<CitiesListAdapter.ViewHolder>() {
    private val citiesArrayList: ArrayList<JobsModel> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.city_text_layout, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return citiesArrayList.size
    }

    fun addAll(list: ArrayList<JobsModel>){
        citiesArrayList.clear()
        citiesArrayList.addAll(list)
        notifyDataSetChanged()
    }

    fun selectedCities(): List<JobsModel>{
        // is_selected is force-unwrapped, so every item must have it set before this is called.
        return citiesArrayList.filter{ it.is_selected!! }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = citiesArrayList[position]
        holder.city.text = model.city
        // The old listener is removed first, so setting isChecked for the new row does not write
        // into the item the recycled view last held.
        holder.cityCheckBox.setOnCheckedChangeListener(null)
        holder.cityCheckBox.isChecked = model.is_selected == true

        // The listener captures position and writes the tick back into the list item at that
        // index.
        holder.cityCheckBox.setOnCheckedChangeListener { _, isChecked ->
            citiesArrayList[position].is_selected = isChecked
        }
    }

    interface OnClick {
        fun onClick(notificationModel: JobsModel?)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var city: TextView = rootView.findViewById(R.id.city)
        var cityCheckBox: CheckBox = rootView.findViewById(R.id.cityCheckBox)
    }
}
