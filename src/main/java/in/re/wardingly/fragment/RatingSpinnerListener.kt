package `in`.re.wardingly.fragment

import android.view.View
import android.widget.AdapterView

/**
 * Keeps fragment.selectedRating in sync; e.g. "4 ★" is stored as "4".
 */
class RatingSpinnerListener(private val fragment: HomeFragment): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val previous = fragment.selectedRating
        // the first entry is the "no filter" option; the star suffix is only for display
        fragment.selectedRating = if(position == 0) null else (fragment.ratingList[position] as String).replace(" \u2605","")

        // The list reloads when the rating changes, so choosing the first entry after a rating
        // shows every rating again; the spinner's first selection changes nothing.
        if(fragment.selectedRating != previous)
            fragment.getUsersList(fragment.selectedSkill,fragment.selectedRating)

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
