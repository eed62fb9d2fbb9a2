package `in`.re.wardingly.fragment

import android.view.View
import android.widget.AdapterView

/**
 * Keeps fragment.selectedSkill in sync with the spinner and reloads users with the current rating.
 */
class SkillSpinnerListener(private val fragment: HomeFragment): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val previous = fragment.selectedSkill
        // the first entry is the "no filter" option
        fragment.selectedSkill = if(position == 0) null else fragment.skillList[position] as String

        // The list reloads when the skill changes, so choosing the first entry after a skill
        // shows every skill again; the spinner's first selection changes nothing.
        if(fragment.selectedSkill != previous)
            fragment.getUsersList(fragment.selectedSkill,fragment.selectedRating)

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
