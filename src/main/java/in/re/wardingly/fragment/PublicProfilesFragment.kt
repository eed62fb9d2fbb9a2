/*
 * Shows three tabs that share one search box and a rating filter: tab 0 lists people, tab 1 lists
 * pending call requests and tab 2 lists accepted requests. onCreateView binds the views, installs
 * the shared handler h, wires the listeners and shows an empty people list. It then subscribes to
 * the ViewModels and starts the status, request and own-profile loads, whose LiveData observers
 * fill the lists and adapters as results arrive. The people tab uses PeoplesProfileAdapter in one
 * RecyclerView, while both request tabs share a second RecyclerView and get a new
 * PublicProfilesAdapter1 on each bind. Tapping an accepted request fetches a call token, and the
 * token observer opens the video chat. Message 0 on h reloads both request lists.
 */
package `in`.re.wardingly.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.MyCardActivity
import `in`.re.wardingly.activity.PublicUserProfileActivity
import `in`.re.wardingly.activity.SearchActivity
import `in`.re.wardingly.activity.SwipeVideoActivity
import `in`.re.wardingly.activity.VideoChatViewActivity
import `in`.re.wardingly.adapter.PeoplesProfileAdapter
import `in`.re.wardingly.adapter.PublicProfilesAdapter1
import `in`.re.wardingly.dailogFragments.AcceptCallRequestBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ProfilesFiltersBottomSheetFragment
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreCachingService
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontEdittext

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

/**
 * Implementing FilterListener lets onClick(id, value) narrow the current tab by the first digit of
 * a rating.
 */
class PublicProfilesFragment : Fragment(), FilterListener {

    /**
     * Shown while the user status loads. The status observer dismisses it on every outcome, and
     * onPause, onStop and onDestroy dismiss it too.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    /**
     * Set only in subscribe, so every getX call and every observer must run after subscribe, or
     * the !! accesses throw.
     */
    private var viewModel: PublicProfileViewModel? = null
    private lateinit var userProfileDetailViewModel: UserProfileDetailViewModel
    private lateinit var tabLayout: TabLayout
    private lateinit var public_profiles_recyclerview: RecyclerView
    private lateinit var requests_recyclerview: RecyclerView
    private lateinit var scheduled_req_profiles_recyclerview: RecyclerView
    private lateinit var my_bio_btn: CustomFontButton
    private lateinit var homSearch: CustomFontEdittext
    private lateinit var close: ImageView
    private lateinit var homSearchIcon: ImageView
    private lateinit var filterIcon: ImageView

    private var publicProfilesAdapter: PeoplesProfileAdapter? = null
    private var publicProfilesAdapter1: PublicProfilesAdapter1? = null
    /**
     * The full people list from the last successful status response. The observer replaces this
     * reference rather than adding to it. Search and filter on tab 0 read from it.
     */
    private var publicProfileList = arrayListOf<PublicProfile>()
    /**
     * Video URLs kept in the same order as the people list last bound, so a position from
     * onVideoClick indexes both. setAdapter rebuilds it.
     */
    private var publicProfileVideosArrayList: ArrayList<String?>? = null
    /**
     * Requests whose request_status is anything other than "accepted", collected from both request
     * sources.
     */
    private val allRequestsList: ArrayList<PublicProfile> = ArrayList<PublicProfile>()
    /**
     * Requests whose request_status is "accepted", from both sources, shown on tab 2.
     */
    private val scheduledRequestsList: ArrayList<PublicProfile> = ArrayList<PublicProfile>()

    private var getBuild_profile_passed: String? = null
    private var getRating_given_passed: String? = null
    private var getRating_received_passed: String? = null
    /**
     * Stays false until the handler's reload. From then on, each request result rebinds tab 1 if
     * that tab is showing.
     */
    private var update = false

    private lateinit var acceptCallRequestBottomSheetFragment: AcceptCallRequestBottomSheetFragment
    private var token: String? = null
    private var channel: String? = null
    private var myFirstName: String? = null
    private var myId: String? = null
    /**
     * Row index of the last tapped request, set by the adapter callback. The handler removes this
     * index from allRequestsList.
     */
    private var card_pos: Int = 0
    /**
     * The handler this instance put into the companion h. onDestroy replaces h only while it still
     * holds this one, so a newer fragment's handler survives.
     */
    private var ownHandler: Handler? = null

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_public_profiles, container, false)
        // activity!! throws if the fragment is detached. onCreateView runs while it is attached.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        mFirebaseAnalytics.setCurrentScreen(requireActivity(), resources.getString(R.string.video_bio_connect), javaClass.name)

        mWaitingDialog = LoadingProgressDialog(context)
        tabLayout = view.findViewById(R.id.tabLayout)
        public_profiles_recyclerview = view.findViewById(R.id.recyclerView)
        requests_recyclerview = view.findViewById(R.id.recyclerView1)
        scheduled_req_profiles_recyclerview = view.findViewById(R.id.recyclerView2)
        my_bio_btn = view.findViewById(R.id.my_bio_btn)
        homSearch = view.findViewById(R.id.homSearch)
        homSearchIcon = view.findViewById(R.id.homSearchIcon)
        close = view.findViewById(R.id.close)
        filterIcon = view.findViewById(R.id.filter)
        // One sheet instance is reused for every request tap, and its arguments are replaced
        // before each show.
        acceptCallRequestBottomSheetFragment = AcceptCallRequestBottomSheetFragment()

        // Message 0: the selected request was handled, so reload both request lists
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    // Makes both request observers rebind the requests tab once their results
                    // arrive, if it is still shown.
                    update = true
                    // card_pos must still be a valid index into allRequestsList. Otherwise
                    // removeAt throws IndexOutOfBoundsException.
                    allRequestsList.removeAt(card_pos)
                    publicProfilesAdapter1!!.notifyDataSetChanged()
                    if (scheduledRequestsList != null || allRequestsList != null) {
                        scheduledRequestsList.clear()
                        allRequestsList.clear()
                    }
                    // Both lists were just cleared, and each observer appends, so this refill does
                    // not duplicate rows.
                    getRequests()
                    getMyRequests()
                }
            }
        }
        // h lives in the companion, so a sender posting message 0 reaches whichever fragment
        // instance installed it last.
        ownHandler = h

        onClickListeners()

        // Binding an empty list first creates publicProfilesAdapter and
        // publicProfileVideosArrayList. The status observer later calls addAll on the adapter and
        // appends to the URL list, and both !! uses require them to exist.
        setAdapter("normal",publicProfileList)

        // Must come before getUserStatus and the request loads, because it creates viewModel.
        subscribe()
        getUserStatus()
        // A view made again (from the back stack, or a rebuilt screen that keeps its ViewModel) is
        // handed the held request results by the observers, so the lists start empty and only
        // requests with no result yet are fetched.
        allRequestsList.clear()
        scheduledRequestsList.clear()
        if (viewModel!!.requestsListModelLiveData.value == null) getRequests()
        if (viewModel!!.myRequestsListModelLiveData.value == null) getMyRequests()
        // Loads the own profile. Its result sets myFirstName and myId, which decide the sender or
        // receiver role when an accepted request is tapped.
        updateUserProfile()
        return view
    }

    private fun onClickListeners() {
        // Swaps the search icon for the close icon and opens the keyboard on the search field.
        homSearchIcon.setOnClickListener {
            homSearchIcon.visibility = View.GONE
            close.visibility = View.VISIBLE
            homSearch.requestFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(homSearch, InputMethodManager.SHOW_IMPLICIT)
        }
        // clearFocus also empties the text, which resets the current tab's filtering through the
        // TextWatcher.
        close.setOnClickListener { clearFocus() }

        filterIcon.setOnClickListener {
            val fragment = ProfilesFiltersBottomSheetFragment()
            fragment.show(requireFragmentManager(), fragment.tag)

        }
        // Returning false leaves the touch to the field's default handling, so focus and cursor
        // placement still happen.
        homSearch.setOnTouchListener { _, _ ->
            homSearchIcon.visibility = View.GONE
            close.visibility = View.VISIBLE
            false
        }
        // Only the search action opens SearchActivity with the typed text. Returning true consumes
        // just that action, and other actions fall through to the default handling.
        homSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startActivity(Intent(context, SearchActivity::class.java).putExtra(SearchActivity.SEARCH_KEY, homSearch.text.toString()))
            }
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        homSearch.addTextChangedListener(object : TextWatcher {
            // Matches against first_name and last_name joined with no space, ignoring case. With
            // "Ann" and "Lee" the joined text is "AnnLee": query "nl" matches, but "ann l" does
            // not. An empty query matches every row, so clearing the text rebinds the full list.
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                var filteredList: ArrayList<PublicProfile>
                if (publicProfileList.isNotEmpty() && tabLayout.selectedTabPosition == 0) {
                    filteredList = ArrayList<PublicProfile>()
                    for (item in publicProfileList) {
                        if (("${item.first_name}${item.last_name}").contains(
                                cs,
                                ignoreCase = true
                            )
                        ) {
                            filteredList.add(item)
                        }
                    }
                    setAdapter("normal", filteredList)
                } else {
                    // The request tabs, and the people tab when its list is empty, use the
                    // adapter's own filter, once the requests have built it.
                    publicProfilesAdapter1?.filter?.filter(cs)
                }
            }

            override fun afterTextChanged(arg0: Editable) {}
            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }
        })

        // Each tab change binds a fresh adapter for that tab's list. clearFocus then empties the
        // search text, which refires the TextWatcher with empty text.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> {
                        setAdapter("normal", publicProfileList)
                        clearFocus()
                    }
                    1 -> {
                        setAdapter1("request",allRequestsList)
                        clearFocus()
                    }
                    else -> {
                        setAdapter1("scheduled",scheduledRequestsList)
                        clearFocus()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Stretches the tabs to fill the bar width.
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        my_bio_btn.setOnClickListener {
            startActivity(Intent(context, MyCardActivity::class.java))
        }
    }

    /**
     * setText("") triggers onTextChanged with empty text. On tab 0 with people loaded, that
     * rebinds the full people list. Otherwise it runs the request adapter's filter with an empty
     * query.
     */
    fun clearFocus() {
        homSearchIcon.visibility = View.VISIBLE
        close.visibility = View.GONE
        homSearch.clearFocus()
        homSearch.setText("")
        // activity must be non-null here, because closeKeyboard dereferences its context with !!.
        closeKeyboard(activity, homSearch.windowToken)
    }

    /**
     * Sends an empty JSON object, "{}", as the request body.
     */
    private fun updateUserProfile() {
        val jsonObject = JSONObject()
        userProfileDetailViewModel.getUserProfileDetail((jsonObject.toString()))
    }

    /**
     * The dialog stays up until the status observer dismisses it. The catch only dismisses it when
     * the call itself throws synchronously.
     */
    private fun getUserStatus() {
        mWaitingDialog?.show()
        try {
            viewModel!!.getUserStatus()
        } catch (ex: Exception) {
            mWaitingDialog?.dismiss()
            ex.printStackTrace()
            Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only exceptions thrown synchronously are caught here. Server errors arrive through
     * requestsListModelLiveData.
     */
    fun getRequests() {
        try {
            viewModel!!.getRequests()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Results arrive through myRequestsListModelLiveData. Their observer adds to the same two
     * lists as getRequests, so the lists hold the union of both sources.
     */
    fun getMyRequests() {
        try {
            viewModel!!.getMyRequests()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The channel name is firstName and userId joined by an underscore: "Ann" and "42" give
     * "Ann_42". type is "sender" or "receiver".
     */
    private fun getAgoraToken(firstName: String?, userId: String?, type: String?) {
        try {
            val json = JSONObject()
            json.put("channelName", "${firstName}_$userId")
            json.put("for", type)
            viewModel!!.getAgoraToken(json.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the people RecyclerView and hides the requests one. The parameter shadows the field,
     * so the adapter, the URL list and the swipe screen all use the list passed in, which may be a
     * filtered one.
     */
    fun setAdapter(type: String?, publicProfileList: ArrayList<PublicProfile>?) {

        public_profiles_recyclerview.visibility = View.VISIBLE
        publicProfileVideosArrayList = ArrayList<String?>()
        requests_recyclerview.visibility = View.GONE

        // publicProfileList must not be null, or !! throws before any row is bound.
        for (i in publicProfileList?.indices!!) {
            // A null video_bio becomes the string "null". The entry is still added so indexes stay
            // aligned with the profile list.
            publicProfileVideosArrayList!!.add(
                publicProfileList[i].video_bio.toString()
            )
        }

        // A new adapter is built on every call, so scroll position and adapter state reset with
        // each search keystroke on tab 0.
        publicProfilesAdapter = PeoplesProfileAdapter(
            "no",
            "no",
            "no",
            type!!, requireContext(),
            publicProfileList, object : PeoplesProfileAdapter.OnClick {
                override fun onClick(status:String,id:String?) {
                    val intent = Intent(context, PublicUserProfileActivity::class.java)
                    intent.putExtra("id",id)
                    intent.putExtra("status",status)
                    startActivity(intent)
                }

                // position is passed as a string, together with the shown list and the URL list
                // built above, so the swipe screen can start at the tapped row.
                override fun onVideoClick(
                    position: Int,
                    videoUrl: String,
                    profilePhoto: String,
                    interests: Array<String>,
                    rating: Float?,
                    firstName: String?,
                    lastName: String?
                ) {
                    val intent = Intent(context, SwipeVideoActivity::class.java)
                    intent.putExtra("position", position.toString())
                    intent.putExtra("array", publicProfileList as Serializable)
                    intent.putExtra("videos_array", publicProfileVideosArrayList as Serializable?)
                    startActivity(intent)
                }
            })
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        public_profiles_recyclerview.layoutManager = mLayoutManager
        public_profiles_recyclerview.itemAnimator = DefaultItemAnimator()
        public_profiles_recyclerview.adapter = publicProfilesAdapter
    }

    /**
     * Shows the requests RecyclerView for either the pending tab ("request") or the accepted tab
     * ("scheduled"). A new adapter is made per call and stored in publicProfilesAdapter1, which
     * the search filter uses.
     */
    fun setAdapter1(type: String?, arrayList: ArrayList<PublicProfile>?) {
        public_profiles_recyclerview.visibility = View.GONE
        requests_recyclerview.visibility = View.VISIBLE

        publicProfilesAdapter1 = PublicProfilesAdapter1(
            type,
            context,
            arrayList

        ) { _, id, name, image, text, rating, videoUrl, date, time, status, fromId, userId, firstName, card_pos ->

            this.card_pos = card_pos
            if (status != null && "accepted".contentEquals(status)) {
                // Until the own-profile result sets myId, no row can compare equal to it, so
                // accepted rows take the receiver path.
                if (fromId.contentEquals(myId)) {
                    getAgoraToken(myFirstName, myId, "sender")
                } else {
                    getAgoraToken(firstName, userId, "receiver")
                }
            } else {
                if (!fromId.contentEquals(myId)) {
                    val bundle = Bundle()
                    bundle.putString("id", id)
                    bundle.putString("name", name)
                    bundle.putString("image", image)
                    bundle.putString("rating", rating)
                    bundle.putString("text", text)
                    bundle.putString("videoUrl", videoUrl)
                    bundle.putString("date", date)
                    bundle.putString("time", time)
                    acceptCallRequestBottomSheetFragment.arguments = bundle
                    val supportFragmentManager: FragmentManager = requireFragmentManager()
                    acceptCallRequestBottomSheetFragment.show(
                        supportFragmentManager,
                        acceptCallRequestBottomSheetFragment.tag
                    )
                }
            }
        }
        // The layout manager and animator are replaced together with the adapter on every bind.
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        requests_recyclerview.layoutManager = mLayoutManager
        requests_recyclerview.itemAnimator = DefaultItemAnimator()
        requests_recyclerview.adapter = publicProfilesAdapter1
    }

    /**
     * Both ViewModels are scoped to the fragment and outlive the view. Each observer is tied to
     * viewLifecycleOwner, so it stops with the view and is added again by the next onCreateView.
     * LiveData then redelivers the last value, which is why onCreateView clears the request lists
     * before subscribing.
     */
    private fun subscribe() {
        viewModel = ViewModelProviders.of(this).get(
            PublicProfileViewModel::class.java
        )

        userProfileDetailViewModel = ViewModelProvider(this).get(
            UserProfileDetailViewModel::class.java
        )

        userProfileDetailViewModel.userProfileMutableLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                // A 200 status with null data throws on the !! below.
                if (response.status_code == 200) {
                    myFirstName = response.data!!.first_name
                    myId = response.data!!.id.toString()
                } else
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()

            } else
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }

        // Opens the call only when both token and channel came back. A 200 response missing either
        // one does nothing.
        viewModel!!.agoraTokenModelLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    token = response.data!!.agora_token
                    channel = response.data!!.channel_name
                    if (token != null && channel != null) {
                        val intent = Intent(context, VideoChatViewActivity::class.java)
                        intent.putExtra("token", token)
                        intent.putExtra("channel", channel)
                        startActivity(intent)
                    }
                } else
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
        }


        // Success is silent. Only a non-200 status or a null response shows a message.
        viewModel!!.addRequestModelLiveData().observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status_code != 200)
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()

        }

        viewModel!!.userStatusModelLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    // The list reference is replaced, but its URLs are appended to the URL list
                    // that setAdapter created.
                    publicProfileList = response.data!!.users
                    for (i in publicProfileList.indices) {
                        publicProfileVideosArrayList!!.add(
                            publicProfileList[i].video_bio.toString()
                        )
                    }
                    // Queues background pre-caching of every profile's video_bio URL for this
                    // result.
                    startPreLoadingService(publicProfileList)
                    getRating_received_passed = response.data!!.rating_received_passed
                    getRating_given_passed = response.data!!.rating_given_passed
                    getBuild_profile_passed = response.data!!.build_profile_passed

                    // Fills the adapter created by setAdapter in onCreateView, passing along the
                    // three passed values from the response.
                    publicProfilesAdapter!!.addAll(
                        publicProfileList,
                        response.data!!.rating_received_passed,
                        response.data!!.rating_given_passed,
                        response.data!!.build_profile_passed
                    )
                    // Every branch of this observer dismisses the dialog.
                    mWaitingDialog?.dismiss()

                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel!!.requestsListModelLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    // The cast requires data to be an ArrayList at runtime, or it throws
                    // ClassCastException.
                    val responseList = response.data as ArrayList<PublicProfile>
                    for (item in responseList) {
                        // A null request_status throws here. For statuses ["accepted", "pending"],
                        // the first row goes to scheduledRequestsList and the second to
                        // allRequestsList.
                        if (item.request_status!!.contentEquals("accepted")) {
                            scheduledRequestsList.add(item)
                        } else
                            allRequestsList.add(item)
                    }
                    // Rebinds only after a reload from the handler, and only while the requests
                    // tab is shown. On first load the lists are just filled and shown when a tab
                    // is picked.
                    if (update && tabLayout.selectedTabPosition == 1)
                        setAdapter1("request", allRequestsList)
                } else {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

        // Applies the same split as the requests observer and adds to the same lists, so row order
        // depends on which response arrives first.
        viewModel!!.myRequestsListModelLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                if (response.status_code == 200) {
                    val responseList = response.data as ArrayList<PublicProfile>
                    for (item in responseList) {
                        if (item.request_status!!.contentEquals("accepted")) {
                            scheduledRequestsList.add(item)
                        } else
                            allRequestsList.add(item)
                    }

                    // Rebinds on the same terms as the requests observer, so whichever of the two
                    // results arrives shows on tab 1.
                    if (update && tabLayout.selectedTabPosition == 1)
                        setAdapter1("request", allRequestsList)
                } else {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * id is unused. The first character of value and of each rating must be digits, or toInt
     * throws NumberFormatException. With value "3", a rating of "4.5" is kept (4 >= 3) and "2.9"
     * is dropped. An empty value rebinds the whole list.
     */
    override fun onClick(id: String, value: String) {
        val filteredList = ArrayList<PublicProfile>()
        if (tabLayout.selectedTabPosition == 0) {
            if (value!!.isNotEmpty()) {
                for (item in publicProfileList.indices) {
                    val model: PublicProfile = publicProfileList[item]
                    if (model.profile_rating.substring(
                            0,
                            1
                        ).toInt() >= value.substring(0, 1).toInt()
                    ) {
                        filteredList.add(model)
                    }
                }
                setAdapter("normal", filteredList)
            } else {
                setAdapter("normal", publicProfileList)
            }
        } else if (tabLayout.selectedTabPosition == 1) {
            // The request tabs compare userdata.profile_rating instead, and skip rows whose
            // userdata is null.
            if (value!!.isNotEmpty()) {
                for (item in allRequestsList.indices) {
                    val model: PublicProfile = allRequestsList[item]
                    if (model.userdata != null) {
                        if (model.userdata.profile_rating.substring(
                                0,
                                1
                            ).toInt() >= value.substring(0, 1).toInt()
                        ) {
                            filteredList.add(model)
                        }
                    }
                }
                setAdapter1("request", filteredList)
            } else {
                setAdapter1("request", allRequestsList)
            }
        } else {
            // The same rule applies on tab 2 to scheduledRequestsList, and the result is bound
            // with the "scheduled" type.
            if (value!!.isNotEmpty()) {
                for (item in scheduledRequestsList.indices) {
                    val model: PublicProfile = scheduledRequestsList[item]
                    if (model.userdata != null) {
                        if (model.userdata.profile_rating.substring(
                                0,
                                1
                            ).toInt() >= value.substring(0, 1).toInt()
                        ) {
                            filteredList.add(model)
                        }
                    }
                }
                setAdapter1("scheduled", filteredList)
            } else {
                setAdapter1("scheduled", scheduledRequestsList)
            }
        }
    }

    /**
     * URLs are kept in profile order, and a null video_bio becomes "null".
     */
    private fun startPreLoadingService(publicProfileArrayList: java.util.ArrayList<PublicProfile>) {

        // WorkManager input Data is limited in size (10 KB), which caps how many URLs fit in one
        // request. A list too long for it is not pre-cached.
        val data = try {
            Data.Builder()
                .putStringArray(
                    "KEY_STORY_DATA", Array(
                        publicProfileArrayList.size
                    ) {
                        publicProfileArrayList[it].video_bio.toString()
                    }
                ).build()
        } catch (e: IllegalStateException) {
            return
        }

        val preloadingWork =
            OneTimeWorkRequest.Builder(PreCachingService::class.java).setInputData(data)
                .build()
        // Enqueues a new one-time request each time the status observer succeeds. Earlier requests
        // are not cancelled.
        WorkManager.getInstance(requireActivity()).enqueue(preloadingWork)
    }

    /**
     * After this, h holds a plain Handler whose default handleMessage ignores messages, so posts
     * to h no longer reach this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ownHandler != null && h === ownHandler) h = Handler()
        mWaitingDialog?.dismiss()
    }

    /**
     * Hides the dialog whenever the screen stops. A later status result only dismisses it again.
     */
    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    companion object {

        /**
         * Posting to h before the first onCreateView throws UninitializedPropertyAccessException.
         */
        lateinit var h: Handler

        /**
         * c must be non-null, or !! throws. Flag 0 hides the keyboard with no extra conditions.
         */
        fun closeKeyboard(c: Context?, windowToken: IBinder?) {
            val mgr = c!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
