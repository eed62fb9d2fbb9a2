/*
 * Shows the job feed as a list, opens filter preferences and the user's referrals, and turns a job
 * share request into a referral link shown in a bottom sheet. On each resume it asks JobsViewModel
 * for the applied filters and for fresh job data. The filter reply sets the toolbar filter icon,
 * and the job list reply fills the adapter and hides the loading dialog. A share request comes in
 * through JobShareInterface and posts the job id and mobile through the same ViewModel; the
 * referral URL observer registered in onCreate then opens the sheet. One LoadingProgressDialog is
 * shown before each request, closed by the replies, and also closed whenever the screen pauses,
 * stops or is destroyed.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.JobsListActivityAdapter
import `in`.re.wardingly.fragment.JobRefersBottomSheetFragment
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.model.AppliedFiltersModel
import `in`.re.wardingly.model.RefralUrlModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.JobsViewModel

import org.json.JSONObject

class JobsListActivity : AppCompatActivity(), JobShareInterface {

    private lateinit var jobsListActivityAdapter: JobsListActivityAdapter
    private lateinit var jobsRecyclerview: RecyclerView
    private lateinit var jobsViewModel: JobsViewModel
    /**
     * Holds the same JobsViewModel instance as jobsViewModel, because ViewModelProvider returns
     * one instance per owner and class; it is used only for the applied-filter request and its
     * LiveData.
     */
    private lateinit var viewModel: JobsViewModel
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var toolbar: Toolbar
    private lateinit var btMyRefral: TextView
    /**
     * Kept from onCreateOptionsMenu so the filter reply can change the first item's icon; it stays
     * null until the menu is inflated.
     */
    private var menu: Menu? = null

    companion object{
        /**
         * Static handle set to the most recently created instance in onCreate, so code without a
         * reference to this activity can still call processShareJobUrl.
         */
        lateinit var jobShareActivityInterface: JobShareInterface
        var mWaitingDialog: LoadingProgressDialog? = null


    }
    private var waitingDialog: LoadingProgressDialog? = null

    /**
     * Data of the last 200 filter reply; it can be null when that reply carried no data.
     */
    private var applliedFiltersModel: AppliedFiltersModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobs_list)
        toolbar = findViewById<Toolbar>(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        // The non-null assertions rely on setSupportActionBar just above having installed the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        (findViewById(R.id.toolbar_title) as TextView).text = getString(R.string.job_feed)


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Report this screen to analytics.
        mFirebaseAnalytics?.setCurrentScreen(
            this,
            getString(R.string.view_full_job_feed_),
            javaClass.simpleName
        )
        waitingDialog = LoadingProgressDialog(this)

        jobShareActivityInterface = this
        jobsRecyclerview = findViewById(R.id.jobs_recyclerview)
        btMyRefral = findViewById(R.id.bt_my_refral)

        jobsProfilesAdapter()
        // Must run in onCreate: it assigns jobsViewModel, which processShareJobUrl needs, and
        // registers the referral URL observer once for the activity's life.
        subscribe()


        btMyRefral.setOnClickListener {
            val intent = Intent(this, MyRefralsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun jobsProfilesAdapter() {
        val manager = LinearLayoutManager(this)
        jobsRecyclerview!!.setLayoutManager(manager)
        jobsListActivityAdapter = JobsListActivityAdapter(this)
        jobsRecyclerview!!.setItemAnimator(DefaultItemAnimator())
        jobsRecyclerview!!.setAdapter(jobsListActivityAdapter)


    }

    /**
     * Logs a "jobref_1" analytics event with the job id and the stored mobile, then requests the
     * referral URL using the mobile of the registered user. The result arrives later through the
     * observer set up in subscribe.
     */
    override fun processShareJobUrl(job_id: String) {

        val bundle = Bundle()
        bundle.putString(
            "job_id",
            "" + job_id
        )
        bundle.putString(
            "refred_by_mobile_num",
            PreferenceUtils.getMobile(this)
        )

        mFirebaseAnalytics!!.logEvent("jobref_1", bundle)

        // get job url from backend here...
        // to get mobile num
         var registerUser = PreferenceUtils.getRegisterUser(this)
        // The non-null assertion throws if PreferenceUtils has no registered user stored.
        getJobUrlLiveData(job_id, registerUser!!.getMobile())

    }


    /**
     * Shows the dialog, sends {"job_id", "mobile"} as a JSON string to JobShareApi, and leaves the
     * reply to the refralUrlLiveData observer. Only a failure while building or sending closes the
     * dialog here.
     */
    private fun getJobUrlLiveData(job_id: String, mobile_number: String?) {
        if (waitingDialog != null) {
            waitingDialog!!.show()
        }
        try {
            val `object` = JSONObject()
            `object`.put("job_id", job_id)
            // With org.json, putting a null value removes the key, so a null mobile_number sends
            // only job_id.
            `object`.put("mobile", mobile_number)
            jobsViewModel.JobShareApi(`object`.toString())


        } catch (e: Exception) {
            if (waitingDialog != null) {
                waitingDialog!!.dismiss()
            }
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribe() {
        jobsViewModel = ViewModelProvider(this)[JobsViewModel::class.java]


        jobsViewModel!!.refralUrlLiveData.observe(this, Observer { model ->
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    if (waitingDialog != null) {
                        waitingDialog!!.dismiss()
                    }

                    var data = model.getData()!!
                    // Assumes the data of a 200 reply is a RefralUrlModel; the cast throws
                    // otherwise.
                    var encrypted_url = (data as RefralUrlModel).encrypted_url

                    val bottomSheetFragment = JobRefersBottomSheetFragment(encrypted_url)
                    bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)

                } else {
                    if (waitingDialog != null) {
                        waitingDialog!!.dismiss()
                    }
                    Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show()
                }
            } else {

                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                if (waitingDialog != null) {
                    waitingDialog!!.dismiss()
                }
            }
        })

    }


    override fun onResume() {
        super.onResume()
        // Returns the same instance created in subscribe, so the observers registered there stay
        // attached.
        jobsViewModel = ViewModelProvider(this)[JobsViewModel::class.java]
          // Api call for job prefernces over filter list
         getAppliedFilters()
        responseListener()


        jobsViewModel.freshJobData()
        // Here the dialog opened by getAppliedFilters is closed and the new list is handed to the
        // adapter.
        jobsViewModel!!.myJobsListMutableLiveData.observe(
            this,
            Observer { myJobs ->
                if (waitingDialog != null) {
                    waitingDialog!!.dismiss()

                }
                jobsListActivityAdapter.submitList(myJobs)
            })


    }


    /**
     * Returns true for every item, so every selection counts as handled; the up arrow simply
     * finishes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search_filter -> {
                val intent = Intent(this, JobPreferencesActivity::class.java)
                startActivity(intent)
            }
            android.R.id.home -> finish()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.customize_search_menu, menu)
        this.menu= menu
        return true
    }


    private fun getAppliedFilters() {

        viewModel = ViewModelProvider(this)[JobsViewModel::class.java]
        if (waitingDialog != null) {
            waitingDialog!!.show()
        }

        try {

            viewModel.getAppliedFilters()




        } catch (e: Exception) {

            if (waitingDialog != null) {
                waitingDialog!!.dismiss()
            }
            e.printStackTrace()
            Toast.makeText(FacebookSdk.getApplicationContext(), e.message, Toast.LENGTH_SHORT).show()

        }

    }

    private fun responseListener() {

        // Clears earlier observers from this owner before adding one, so repeated onResume calls
        // leave a single filter observer.
        viewModel.getMyAppliedFilterMutableLiveData().removeObservers(this)
        viewModel.getMyAppliedFilterMutableLiveData().observe(this) { appliedFilterResponse ->

            if (appliedFilterResponse != null) {
                // The success branch never closes the dialog; the job list observer in onResume
                // does that.
                if (appliedFilterResponse.getStatus_code() == 200) {

                    applliedFiltersModel = appliedFilterResponse.getData() as AppliedFiltersModel?

                    if (applliedFiltersModel != null) {

                        // Any one of four set filters switches to the dotted icon. For example,
                        // city "" and department -1, with a non-empty sort type, still gives the
                        // dot. When none is set, the icon is left unchanged.
                        if (applliedFiltersModel!!.getCity_name() != null && applliedFiltersModel!!.getCity_name().length != 0)
                            menu?.getItem(0)?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_filter_dot))

                        if ( applliedFiltersModel != null && applliedFiltersModel!!.getJob_department() != -1)
                            menu?.getItem(0)?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_filter_dot))

                        if (applliedFiltersModel!!.getWork_experiences() != null && applliedFiltersModel!!.getWork_experiences().length != 0)
                            menu?.getItem(0)?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_filter_dot))

                        if (applliedFiltersModel!!.getSort_type() != null && applliedFiltersModel!!.getSort_type().length != 0)
                            menu?.getItem(0)?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_filter_dot))

                    } else {
                        // A 200 reply without data resets the plain filter icon.
                        menu?.getItem(0)?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_filter_alt_24))
                    }

                } else {
                    if (waitingDialog != null) {
                        waitingDialog!!.dismiss()

                    }
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(),
                        appliedFilterResponse.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {

                if (waitingDialog != null) {
                    waitingDialog!!.dismiss()

                }

                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (waitingDialog != null) {
            waitingDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closed on pause, stop and destroy so the dialog never outlives the visible screen; the
        // next onResume shows it again.
        if (waitingDialog != null) {
            waitingDialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (waitingDialog != null) {
            waitingDialog!!.dismiss()
        }
    }
}
