/*
 * Shows a swipeable pager of media items, one MediaListFragment per URL, opened at a chosen
 * position. The caller passes a JSON array of URL strings under POST_LIST and an index under
 * LIST_POS. The activity decodes the list, puts each URL into a fragment's arguments, hands the
 * fragments to MediaListViewPagerAdapter and jumps to the index. As MediaListListener it also
 * receives zoom requests and forwards the URL to ZoomImageActivity.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.MediaListAdapter
import `in`.re.wardingly.adapter.MediaListViewPagerAdapter
import `in`.re.wardingly.fragment.MediaListFragment
import androidx.appcompat.app.AppCompatActivity

class MediaListActivity : AppCompatActivity(), MediaListAdapter.MediaListListener {
  private lateinit var mediaViewPager: ViewPager
  private lateinit var postList: ArrayList<String>
  private lateinit var mediaListViewPagerAdapter: MediaListViewPagerAdapter
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_images)

    // init views
    mediaViewPager = findViewById(R.id.mediaViewPager)
    postList = ArrayList()

    // init adapter
    mediaListViewPagerAdapter = MediaListViewPagerAdapter(supportFragmentManager, this)
    mediaViewPager.adapter = mediaListViewPagerAdapter

    //  first receive the intent and get postList and current open position
    if (intent != null) {
      val data = intent.getStringExtra(POST_LIST)
      // Without LIST_POS the pager opens on the first item, index 0.
      val currentPos = intent.getIntExtra(LIST_POS, 0)
      // TypeToken keeps the generic element type at runtime so Gson builds a list of strings; for
      // example, a two-element JSON array yields two entries and therefore two fragments.
      val type = object : TypeToken<ArrayList<String?>?>() {}.type
      postList = Gson().fromJson<ArrayList<String>>(data, type)

      // Now assign the array list to viewPager
      val postListFrag = ArrayList<MediaListFragment>()
      for (item in postList) {
        val frag = MediaListFragment()
        val bundle = Bundle()
        // The same "INTENT_EXTRA_URL" key carries the URL to ZoomImageActivity in
        // onclickImageZoom.
        bundle.putString("INTENT_EXTRA_URL", item)
        frag.arguments = bundle
        postListFrag.add(frag)
      }

      // now add these
      mediaListViewPagerAdapter.addAll(postListFrag)
      mediaViewPager.currentItem = currentPos
    }
  }

  override fun onclickImageZoom(fileUrl: String) {
    val intent = Intent(this, ZoomImageActivity::class.java)
    intent.putExtra("INTENT_EXTRA_URL",fileUrl)
    startActivity(intent)
  }

  companion object {
    const val POST_LIST = "postList"
    const val LIST_POS = "LIST_POS"
  }
}
