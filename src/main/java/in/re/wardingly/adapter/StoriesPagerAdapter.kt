/*
 * Feeds a ViewPager2 with one StoryViewFragment per PublicProfile in dataList and hands every page
 * the same posvideo_ition.
 */
package `in`.re.wardingly.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import `in`.re.wardingly.fragment.StoryViewFragment
import `in`.re.wardingly.model.PublicProfile

class StoriesPagerAdapter(
    fragment: Fragment,
    private val dataList: List<PublicProfile> = mutableListOf(),
    private var posvideo_ition: Int,
    private var videos_array: ArrayList<String>?
)
    : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {

        val viewFragment: Fragment


        // When videos_array is given, page n also gets its n-th entry, so the array needs at least
        // as many entries as dataList.
        viewFragment = if (videos_array != null) {
            StoryViewFragment.newInstance(
                dataList[position],
                posvideo_ition,
                videos_array!![position]
            )
        } else {
            StoryViewFragment.newInstance(dataList[position], posvideo_ition)
        }

        return viewFragment

    }
}
