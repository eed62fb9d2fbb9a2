/*
 * Supplies a pager with one MyRefralsFragment per entry in arrayList, and each fragment is built
 * from the full list. updateData swaps in a new list; once notifyDataSetChanged is called,
 * POSITION_NONE makes the pager treat every existing page as removed, so all pages are rebuilt
 * from the new list.
 */
package `in`.re.wardingly.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import `in`.re.wardingly.fragment.MyRefralsFragment
import `in`.re.wardingly.model.MyRefrals

class ReffralPagerAdapter(
    fm: FragmentManager,
    internal var context: Context,
    private var arrayList: ArrayList<MyRefrals>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): androidx.fragment.app.Fragment {

        System.gc()
        return MyRefralsFragment.newInstance(arrayList)
    }

    fun updateData(arrayList: ArrayList<MyRefrals>){
        this.arrayList = arrayList
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
