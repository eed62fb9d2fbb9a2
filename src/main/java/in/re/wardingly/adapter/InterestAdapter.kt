/*
 * Renders each interest as a tappable tag and toggles its id in the shared
 * AddInterestsActivity.selectedInterest list, which every bound row reads and writes. A tap adds
 * or removes the id and restyles the tag. Binding restores the style from that list, because a
 * recycled holder would otherwise show another item's state. After each change or bind,
 * resetButton updates AddInterestsActivity.interestSubmitBtn from the list's size, so the code
 * expects both the list and the button to be set before rows are bound.
 */
package `in`.re.wardingly.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AddInterestsActivity
import `in`.re.wardingly.model.InterestModel

class InterestAdapter(internal var context: Context, private val interest_list: List<InterestModel>) : RecyclerView.Adapter<InterestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_interest, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.interestTV.text = interest_list[position].name
        holder.interestTV.setOnClickListener {
            // A tap selects when the list is missing or lacks this id; otherwise it deselects.
            if(AddInterestsActivity.selectedInterest == null || !AddInterestsActivity.selectedInterest!!.contains(interest_list[position].id)){
                holder.interestTV.setTextColor(context.resources.getColor(R.color.white))
                holder.interestTV.setBackground(context.resources.getDrawable(R.drawable.selected_tag_drawable))
                // A null or empty list is replaced with a new ArrayList before the id is added.
                if(AddInterestsActivity.selectedInterest ==null || AddInterestsActivity.selectedInterest!!.isEmpty()){
                    AddInterestsActivity.selectedInterest = ArrayList()
                }
                AddInterestsActivity.selectedInterest?. add(interest_list[position].id)
                resetButton()
            } else{
                holder.interestTV.setTextColor(context.resources.getColor(R.color.blur_blue))
                holder.interestTV.setBackground(context.resources.getDrawable(R.drawable.label_bg))
                AddInterestsActivity.selectedInterest?.remove(interest_list[position].id)
                resetButton()
            }
        }

        // The style comes from the shared list rather than the view, so a recycled holder shows
        // the current item's state.
        if(AddInterestsActivity.selectedInterest!=null && AddInterestsActivity.selectedInterest!!.contains(interest_list[position].id)){
            holder.interestTV.setTextColor(context.resources.getColor(R.color.white))
            holder.interestTV.setBackground(context.resources.getDrawable(R.drawable.selected_tag_drawable))
        } else{
            holder.interestTV.setTextColor(context.resources.getColor(R.color.blur_blue))
            holder.interestTV.setBackground(context.resources.getDrawable(R.drawable.label_bg))
        }
        // Refreshing the button on bind keeps its label in step with the list when rows first
        // appear.
        resetButton()
    }

    // The submit button is enabled only once at least five interests are selected
    private fun resetButton(){
        // With four ids the button stays disabled and reads "Continue (4/5)"; adding a fifth makes
        // the size 5, which is above 4, and enables it.
        if(AddInterestsActivity.selectedInterest!!.size>4){
            AddInterestsActivity.interestSubmitBtn!!.isEnabled = true
            AddInterestsActivity.interestSubmitBtn!!.setBackgroundColor(context.resources.getColor(R.color.colorBlue))
            AddInterestsActivity.interestSubmitBtn!!.text = "Continue"
        } else{
            AddInterestsActivity.interestSubmitBtn!!.isEnabled = false
            AddInterestsActivity.interestSubmitBtn!!.setBackgroundColor(context.resources.getColor(R.color.colorGrey))
            AddInterestsActivity.interestSubmitBtn!!.text = "Continue (" + AddInterestsActivity.selectedInterest?.size + "/5)"
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var interestTV: TextView

        init {
            interestTV = itemView.findViewById(R.id.interestTV)
        }
    }

    override fun getItemCount(): Int {
        return interest_list.size
    }
}
