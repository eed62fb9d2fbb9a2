package `in`.re.wardingly.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.InviteActivity
import `in`.re.wardingly.activity.JobsListActivity
import `in`.re.wardingly.activity.RatingRequestActivity
import `in`.re.wardingly.activity.SwipeActivity2
import `in`.re.wardingly.adapter.ProfileVideoAdapter
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.CardDataModel
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.Contacts
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.views.CustomImageView
import `in`.re.wardingly.webService.ResponseModel

/**
 * Home screen fragment. It starts the data loads, reads contacts once permission allows it, routes
 * notification or pager arguments to a sub-screen, and binds the list observers.
 */
open class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {
    private var activityTabLayout: ConstraintLayout? = null
    private var ask_peers_btn: RelativeLayout? = null
    private var bundle: Bundle? = null
    private var bundle2: Bundle? = null
    private var countofreview: Int = 0
    private var fromViewPager: String? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var marvel: CustomImageView? = null
    private var momentRecyclerView: RecyclerView? = null
    private var pro: CustomImageView? = null
    private var publicProfileArrayList: ArrayList<PublicProfile>? = null
    private var publicProfileVideosArrayList: ArrayList<String>? = null
    private var publicProfileViewModel: PublicProfileViewModel? = null
    private var publicProfilesAdapter: ProfileVideoAdapter? = null
    private var qr_image_url: String? = null
    private var rate_peers_btn: RelativeLayout? = null
    private var ratingRequestFragment: RatingRequestFragment? = null
    private var refer_friends_btn: Button? = null
    private var scholar: CustomImageView? = null
    private var sendInviteFragment: SendInviteFragment? = null
    private var tabLayout: TabLayout? = null
    private var userProfileFragment: UserProfileFragment? = null
    private var viewModel_2: ContactProfileViewModel? = null
    private var wizard: CustomImageView? = null

    // Reads the device contacts off the main thread while the waiting dialog is shown
    open class AsyncGetContacts() : AsyncTask<Void, Void, Void>() {

        /**
         * Runs on the main thread before the background work, so the shared dialog is visible
         * while contacts load.
         */
        override fun onPreExecute() {
            mWaitingDialog?.show()
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): Void? {

                // Reads the companion context, so callers must assign it before execute(), or the
                // lateinit read throws.
                Contacts.getContactList(context, mWaitingDialog)
            return null
        }

    }


    /**
     * Every view, the view model and the adapter must be assigned before this runs, since each is
     * dereferenced with !!. viewLifecycleOwner also throws if there is no view yet.
     */
    fun listeners() {

        getVideoBio()

        getUsersList(null, null)
        getSkillList()
        getUserStatus()
        getMyCardUrl()
        getMyInterests()
        getBadges()
        updateUserProfileToken()
        fetchRookieLevelApi()
        notificationApi()
        subscribe()

        // Below API 23, permissions are granted at install, so contacts are read without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission( activity!!,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request is asynchronous. When permission is missing, contacts are not read
                // during this call.
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    2
                )

            } else {

                // Must be set before execute(), because doInBackground reads it.
                HomeFragment.context = requireActivity()
                AsyncGetContacts().execute()


            }
        }else{
            HomeFragment.context = requireActivity()
            AsyncGetContacts().execute()

        }


        // Cleared so arguments from an earlier call don't carry into this routing.
        this.bundle = null
        bundle2 = null
        arguments?.let {
            if (it.containsKey("ReqFromNotification")) {
                val request = it.getString("ReqFromNotification")
                // Only the exact string "true" opens the profile screen.
                if (request != null && request == "true") {
                    bundle2 = Bundle()
                    bundle2!!.putString(
                        "ReqFromNotification",
                        request
                    )
                    // Created and added once, then reused. replaceFragment brings the same
                    // instance forward each time.
                    if (userProfileFragment == null) {
                        userProfileFragment = UserProfileFragment()
                        userProfileFragment?.arguments = bundle2
                        addFragment(userProfileFragment!!)
                    }

                    replaceFragment(userProfileFragment!!)
                    changeofIconsforProfile()

                }
            }
            if (it.containsKey("ViewPager")) {
                fromViewPager =
                    it.getString("ViewPager")
                if (fromViewPager != null) {
                    // A match with the first heading takes no action. Each later heading selects
                    // one destination.
                    if (fromViewPager == resources.getString(R.string.ViewPager0_textHead))
                    else if (fromViewPager == resources.getString(R.string.ViewPager1_textHead)) {
                        if (ratingRequestFragment == null) {
                            ratingRequestFragment = RatingRequestFragment()
                            addFragment(ratingRequestFragment!!)
                        }
                        replaceFragment(ratingRequestFragment!!)
                    } else if (fromViewPager == resources.getString(R.string.ViewPager2_textHead)) startActivity(
                        Intent(
                            this.context,
                            SwipeActivity2::class.java
                        )
                    ) else if (fromViewPager == resources.getString(R.string.ViewPager3_textHead)) {
                        // Shows the second tab with the tab layout visible and the moments list
                        // hidden.
                        val tab: TabLayout.Tab = tabLayout!!.getTabAt(1)!!
                        tab.select()
                        activityTabLayout!!.visibility = View.VISIBLE
                        momentRecyclerView!!.visibility = View.GONE
                    } else if (fromViewPager == resources.getString(R.string.ViewPager4_textHead)) {
                        if (sendInviteFragment == null) {
                            sendInviteFragment = SendInviteFragment()
                            addFragment(sendInviteFragment!!)
                        }
                        replaceFragment(sendInviteFragment!!)
                    }
                }
            }
        }

        refer_friends_btn!!.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("Jobmain_0", null)

            startActivity(Intent(this.context, JobsListActivity::class.java))

        }
        val reviewCount = PreferenceUtils.getUserReviewCount(this.context)
        // A null or empty count leaves countofreview at 0. A non-numeric value makes toInt()
        // throw.
        if (reviewCount != null && reviewCount != "") {
            countofreview = reviewCount?.toInt()!!
        }
        updateUserProfile()

        val messageSync = PreferenceUtils.getInviteMobile(this.context)
        // Cleared before sending so the stored invite number is handled only once.
        if (messageSync != "") {
            PreferenceUtils.setInviteMobile(this.context, "")
            inviteCodeSendRequestValidation(messageSync)
        }

        pro!!.setOnClickListener { pro() }
        scholar!!.setOnClickListener { scholar() }
        wizard!!.setOnClickListener { wizard() }
        marvel!!.setOnClickListener { marvel() }
        rate_peers_btn!!.setOnClickListener {
            startActivity(
                Intent(
                    FacebookSdk.getApplicationContext(),
                    RatingRequestActivity::class.java
                )
            )
        }
        ask_peers_btn!!.setOnClickListener {
            startActivity(
                Intent(
                    FacebookSdk.getApplicationContext(),
                    InviteActivity::class.java
                )
            )
        }

        // This observer stops with the fragment's view. The observers below are bound to the
        // activity and stay active for the activity's lifetime.
        publicProfileViewModel!!.cardDataModelLiveData().observe(
            viewLifecycleOwner
        ) { responseModel: ResponseModel<CardDataModel>? ->

            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    // Stored in the companion, so the value is shared by all instances.
                    profile_url = responseModel.getData()!!.getProfile_url()
                    qr_image_url = responseModel.getData()!!.getQr_image()
                }
            }

        }

        publicProfileViewModel!!.getUsersListModelLiveData().observe(
            requireActivity(),
            androidx.lifecycle.Observer { responseModel: ResponseModel<PublicProfile?>? ->

                    if (responseModel != null) {
                        if (responseModel.getStatus_code() == 200) {

                            publicProfileArrayList = responseModel.getData()!!.getUsers()
                            val size = publicProfileArrayList!!.size

                            // Only profiles with a non-null video bio add an entry. The list is
                            // appended to, not replaced.
                            for (i in 0 until size) {
                                if (publicProfileArrayList!![i].getVideo_bio() != null){
                                    publicProfileVideosArrayList!!.add(publicProfileArrayList!![i].getVideo_bio().toString())
                                }
                            }

                                publicProfilesAdapter!!.addAll(publicProfileArrayList)
                                startPreCaching(publicProfileArrayList!!)

                            // The waiting dialog is dismissed on every outcome: success, a non-200
                            // status with the server message, or a null response with a generic
                            // message.
                            if (mWaitingDialog != null )
                                mWaitingDialog!!.dismiss()
                        }else{
                            if (mWaitingDialog != null )
                            mWaitingDialog!!.dismiss()
                            Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show()

                        }
                    } else {
                        if (mWaitingDialog != null )
                        mWaitingDialog!!.dismiss()
                        Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()

                    }



            })
        publicProfileViewModel!!.dataXLiveData().observe(requireActivity(),Observer {

            listenersLambda14(this@HomeFragment,it)

        })
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel_2 = ViewModelProvider(this)[ContactProfileViewModel::class.java]

        viewModel_2!!.getRatingPublicURLMutableLiveData()
            .observe(requireActivity(),Observer {
                listenersLambda15(this@HomeFragment,it)
            })
        jobsProfilesAdapter()


    }

    /**
     * These fields are static and shared by every instance. The dialog is shown by
     * AsyncGetContacts and dismissed by the users-list observer.
     */
    companion object{
        lateinit var context : Context
        @SuppressLint("StaticFieldLeak")
        var mWaitingDialog: LoadingProgressDialog?=null
        private var profile_url: String? = null
    }


}
