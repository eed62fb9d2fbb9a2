package `in`.re.wardingly.fragment

import android.view.View
import android.widget.AdapterView

/**
 * Keeps fragment.selectedSkill in sync with the spinner and reloads users with the current rating.
 */
class SkillSpinnerListener(private val fragment: HomeFragment): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // the first entry is the "no filter" option
        fragment.selectedSkill = if(position == 0) null else fragment.skillList[position] as String

        // Choosing the first entry only clears the skill; no reload happens.
        if(fragment.selectedSkill != null)
            fragment.getUsersList(fragment.selectedSkill,fragment.selectedRating)

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
