/*
 * Shows a two-tab screen, "ASK QUESTION" and "QUESTION FOR ME", backed by a pager. A single list
 * of labels both creates the tabs and feeds SolverSeekerPagerAdapter, so tab positions match page
 * positions. Selecting a tab moves the pager, and selecting a page moves the tab indicator, so the
 * two stay in step. Showing the second page also logs an analytics event.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.SolverSeekerPagerAdapter
import `in`.re.wardingly.utiliy.CustomViewPager
import `in`.re.wardingly.utiliy.LoadingProgressDialog

class SolverSeekerActivity : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var adapter: SolverSeekerPagerAdapter
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: CustomViewPager
    private lateinit var mWaitingDialog: LoadingProgressDialog

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solver_seeker)

        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val title: TextView = findViewById(R.id.toolbar_title)
        title.text = "Community Experts"

        mWaitingDialog = LoadingProgressDialog(this)
        // The order here sets the positions: index 0 is the ask page and index 1 is the page
        // checked in onPageSelected.
        val list = ArrayList<String>()

        list.add("ASK QUESTION")
        list.add("QUESTION FOR ME")

        tabLayout = findViewById(R.id.tab_layout)

        for (i in list.indices) {
            tabLayout.addTab(tabLayout.newTab().setText(list[i]))
        }

        viewPager = findViewById(R.id.pager)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The adapter gets the same list, so the page count equals the tab count, which is two.
        adapter = SolverSeekerPagerAdapter(supportFragmentManager, this, list)
        viewPager.adapter = adapter

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Refreshes the adapter before switching pages, so that the target page can be
                // rebuilt.
                adapter.notifyDataSetChanged()
                viewPager.currentItem = tab.position
                tabLayout.setScrollPosition(tab.position, 0f, true)
                tabLayout.getTabAt(tab.position)!!.select()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        viewPager.setOnPageChangeListener(object : CustomViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 1 is "QUESTION FOR ME"; the event has no parameters.
                if (position == 1) {
                    mFirebaseAnalytics.logEvent("Ans_1", null);
                }
                adapter.notifyDataSetChanged()
                // Covers swipes, which change the page without a tab tap, by moving the indicator
                // and selecting the matching tab.
                tabLayout.setScrollPosition(position, 0f, true)
                tabLayout.getTabAt(position)!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        });

    }

    /**
     * Returns true for every item, but only the home button does anything, which is closing this
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }
}
