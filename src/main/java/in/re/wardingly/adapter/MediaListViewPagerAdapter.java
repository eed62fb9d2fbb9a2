/*
 * Supplies a ViewPager with a list of MediaListFragment pages built by the caller, one fragment
 * per position. addAll swaps in the new fragments and notifies the pager. getItem hands back the
 * stored instance at a position, and getCount is the list's size.
 */
package in.re.wardingly.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.re.wardingly.fragment.MediaListFragment;

import java.util.ArrayList;

public class MediaListViewPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<MediaListFragment> postArrayList = new ArrayList<>();

    public MediaListViewPagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
    }

    public void addAll(ArrayList<MediaListFragment> data) {
        // Clear then add, so the pages become exactly the given fragments and an empty list leaves
        // no pages.
        postArrayList.clear();
        postArrayList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return postArrayList.get(position);
    }

    @Override
    public int getCount() {
        return postArrayList.size();
    }

}
