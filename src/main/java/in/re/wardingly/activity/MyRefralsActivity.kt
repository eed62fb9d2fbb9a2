/*
 * Loads the user's job referrals and shows them in a four-tab pager: All, Shortlisted, Scheduled
 * and Rejected. onCreate builds the tabs, shows a waiting dialog, asks JobsViewModel to fetch,
 * then observes myRefralMutableLiveData. A 200 response with a non-empty list goes to setData, and
 * a failed or null response ends in a toast. setData creates the pager adapter and links tab and
 * page listeners so that each one refilters the full list for its index and moves the other to
 * match.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.facebook.FacebookSdk
import com.google.android.material.tabs.TabLayout
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.ReffralPagerAdapter
import `in`.re.wardingly.model.MyRefrals
import `in`.re.wardingly.model.MyRefralsData
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.webService.ResponseModel

class MyRefralsActivity : AppCompatActivity() {
    private lateinit var mWaitingDialog: LoadingProgressDialog
    private lateinit var jobsViewModel: JobsViewModel

    private var viewPager: ViewPager? = null
    private var adapter: ReffralPagerAdapter? = null
    private var data: ArrayList<String>? = null
    private var tabLayout: TabLayout? = null

    // Toolbar
    private var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_refrals)

        // init views
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)

        toolbarTitle.text = getString(R.string.my_referrals)
        // Init Dialog
        mWaitingDialog = LoadingProgressDialog(this)

        // init ViewModel
        jobsViewModel = ViewModelProvider(this)[JobsViewModel::class.java]
        // The tab labels are added in this order, and each label's index is the key used by both
        // when blocks in setData, so reordering them means changing those blocks too.
        data = ArrayList()
        data!!.add("All")
        data!!.add("Shortlisted")
        data!!.add("Scheduled")
        data!!.add("Rejected")
        tabLayout = findViewById(R.id.tab_layout)
        for (i in data!!.indices) {
            tabLayout!!.addTab(tabLayout!!.newTab().setText(data!![i]))
        }
        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
        viewPager = findViewById(R.id.pager)

        // Do initialize view Model
        getMyJobRefrals()

        // Observe any change of MyRefralLivedData
        jobsViewModel.myRefralMutableLiveData.observe(this) { myRefralsModel: ResponseModel<MyRefralsData?>? ->
            if (myRefralsModel != null) {
                // everything is fine!
                if (myRefralsModel.status_code == 200) {
                    mWaitingDialog.dismiss()

                    // check data
                    if (myRefralsModel.data!!.data != null && myRefralsModel.data!!.data!!
                            .isNotEmpty()
                    ) {
                        setData(myRefralsModel.data!!.data!!)
                    }
                } else {
                    mWaitingDialog.dismiss()

                    // show error
                    Toast.makeText(this, myRefralsModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                // something went wrong!!
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                mWaitingDialog.dismiss()
            }
        }
    }

    /**
     * get my jobs refrals
     */
    private fun getMyJobRefrals() {
        // The dialog is shown before the request; the observer dismisses it when a response
        // arrives, and the catch dismisses it if the call throws synchronously.
        mWaitingDialog.show()
        try {
            jobsViewModel.myRefrals()
        } catch (e: Exception) {
            mWaitingDialog.dismiss()
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun setData(data: List<MyRefrals>) {
        // The first page starts with the All filter, status 1. A referral with status 1 and
        // shortlisted 1 appears under both All and Shortlisted, since each tab filters the full
        // list independently.
        adapter = ReffralPagerAdapter(supportFragmentManager, this, data.filter { it.status == 1 } as ArrayList<MyRefrals>)
        viewPager!!.adapter = adapter
        // Listen to the tab layout
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    // Each tab replaces the adapter's whole list: 0 keeps status 1, 1 keeps
                    // shortlisted 1, 2 keeps callSchedule 1 and 3 keeps status 2. Any other
                    // position leaves the list unchanged but still triggers a refresh.
                    0 -> adapter!!.updateData(data.filter { it.status == 1 } as ArrayList<MyRefrals>)
                    1 -> adapter!!.updateData(data.filter { it.shortlisted == 1 } as ArrayList<MyRefrals>)
                    2 -> adapter!!.updateData(data.filter { it.callSchedule == 1 } as ArrayList<MyRefrals>)
                    3 -> adapter!!.updateData(data.filter { it.status == 2 } as ArrayList<MyRefrals>)
                }
                adapter!!.notifyDataSetChanged()
                // Moves the pager to the tab's index so the visible page matches the chosen tab.
                viewPager!!.currentItem = tab.position
                tabLayout!!.setScrollPosition(tab.position, 0f, true)
                tabLayout!!.getTabAt(tab.position)!!.select()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Mirrors the tab listener for swipes: the same filters run for the page index, then the
        // tab strip scrolls to and selects the matching tab.
        viewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> adapter!!.updateData(data.filter { it.status == 1 } as ArrayList<MyRefrals>)
                    1 -> adapter!!.updateData(data.filter { it.shortlisted == 1 } as ArrayList<MyRefrals>)
                    2 -> adapter!!.updateData(data.filter { it.callSchedule == 1 } as ArrayList<MyRefrals>)
                    3 -> adapter!!.updateData(data.filter { it.status == 2 } as ArrayList<MyRefrals>)
                }
                adapter!!.notifyDataSetChanged()
                tabLayout!!.setScrollPosition(position, 0f, true)
                tabLayout!!.getTabAt(position)!!.select()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Home finishes the activity; every item, handled or not, is reported as consumed by returning
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // dismiss dialog
        mWaitingDialog.dismiss()
    }

    /**
     * The dialog is dismissed here as well as in onStop and onDestroy, so it is closed by
     * whichever of these callbacks runs first.
     */
    override fun onPause() {
        super.onPause()

        // Dismiss dialog
        mWaitingDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()

        // Dismiss dialog
        mWaitingDialog.dismiss()
    }
}
