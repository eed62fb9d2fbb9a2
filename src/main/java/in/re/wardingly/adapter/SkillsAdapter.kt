/*
 * Lists skills in the order given by mKeys and shows each key with its count from the skills map.
 */
package `in`.re.wardingly.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R

class SkillsAdapter(
    private var skills: HashMap<String,Int>,
    private var mKeys: ArrayList<String>?
) :
    RecyclerView.Adapter<SkillsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var skillTV: TextView = itemView.findViewById(R.id.skillTV) as TextView
        var countTV: TextView = itemView.findViewById(R.id.countTV) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skills_view, parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mKeys sets both the row order and the item count, and it must be non-null for
        // getItemCount. With mKeys ["Java"] and skills {"Java": 4}, the row reads "Java" and "4";
        // a key missing from skills shows "null".
        holder.skillTV.text = "${mKeys?.get(position)}"
        holder.countTV.text = "${skills.get(mKeys?.get(position))}"
    }

    override fun getItemCount(): Int {
        return mKeys!!.size
    }

}
