/*
 * Shows a swipeable pager of stories for a list of public profiles, opening at a chosen index. A
 * caller builds the fragment through one of the companion factories, which pack the index, the
 * profile list and, optionally, a list of video strings into the argument bundle. onCreate reads
 * those arguments back into fields, and onCreateView hands them to StoriesPagerAdapter and moves
 * the pager to the stored index. The fragment lifecycle runs onCreate before onCreateView, so the
 * fields are filled before the adapter is built.
 */
package `in`.re.wardingly.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.StoriesPagerAdapter
import `in`.re.wardingly.model.PublicProfile

class SwipeVideoFragment : Fragment() {
    private var publicProfileArrayList: ArrayList<PublicProfile>? = null
    private var position = 0
    private var videosArray: ArrayList<String>? = null

    private lateinit var viewPagerStories: ViewPager2
    private lateinit var storiesPagerAdapter: StoriesPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View =
            inflater.inflate(R.layout.fragment_swipe_video, container, false)

        viewPagerStories = rootView.findViewById(R.id.view_pager_stories)
        // The first branch passes null because no video list was supplied, for example when the
        // two-argument factory was used; the second branch forwards the list that was read from
        // the arguments.
        storiesPagerAdapter = if (videosArray == null) {
            StoriesPagerAdapter(
                this,
                publicProfileArrayList!!,
                position,
                null
            )
        } else {
            StoriesPagerAdapter(
                this,
                publicProfileArrayList!!,
                position,
                videosArray!!
            )
        }
        viewPagerStories.adapter = storiesPagerAdapter
        // Passing false jumps straight to the starting page without animating through the earlier
        // ones, so position 3 opens directly on the fourth story.
        viewPagerStories.setCurrentItem(position, false)

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults of 0 and null, and onCreateView's
        // publicProfileArrayList!! would then throw, so the fragment has to be created through
        // newInstance.
        if (arguments != null) {
            position = requireArguments().getInt(POSITION)
            publicProfileArrayList =
                requireArguments().getParcelableArrayList(ARRAY)
            videosArray =
                requireArguments().getSerializable(VIDEO_ARRAY) as ArrayList<String>?
        }
    }

    companion object {
        const val POSITION = "position"
        const val ARRAY = "array"
        const val VIDEO_ARRAY = "video_array"

        /**
         * VIDEO_ARRAY is left out of the bundle, so onCreate reads null for the videos and the
         * adapter receives null.
         */
        fun newInstance(
            position: Int,
            arrayList: ArrayList<PublicProfile>
        ): SwipeVideoFragment {
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putSerializable(ARRAY, arrayList)
            val fragment = SwipeVideoFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * videoArrayList may itself be null, which has the same effect as using the two-argument
         * factory.
         */
        fun newInstance(
            position: Int,
            arrayList: ArrayList<PublicProfile>,
            videoArrayList: ArrayList<String>?
        ): SwipeVideoFragment {
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putSerializable(ARRAY, arrayList)
            bundle.putSerializable(VIDEO_ARRAY, videoArrayList)
            val fragment = SwipeVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
