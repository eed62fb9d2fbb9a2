/*
 * Pager adapter whose page count is the size of arrayList, while each page's fragment depends only
 * on its position.
 */
package `in`.re.wardingly.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import `in`.re.wardingly.fragment.AskQuestionFragment
import `in`.re.wardingly.fragment.QuestionForMeFragment

class SolverSeekerPagerAdapter(
    fm: FragmentManager,
    internal var context: Context,
    private var arrayList: ArrayList<String>?
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): androidx.fragment.app.Fragment {

        System.gc()
        // Position 0 and any position above 1 create AskQuestionFragment, and position 1 creates
        // QuestionForMeFragment; with a three-entry list the pages are ask, for-me, ask.
        when (position) {
            0 -> {
                return AskQuestionFragment.newInstance()
            }
            1 -> {
                return QuestionForMeFragment.newInstance()
            }
            else -> {
                return AskQuestionFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        return arrayList!!.size
    }

    /**
     * POSITION_NONE makes a data-set change rebuild every page instead of reusing existing
     * fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
