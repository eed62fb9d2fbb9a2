/*
 * Shows the photo-rating screen: an intro pager when the user has no polls of their own, otherwise
 * two tabbed carousels, one for the user's own photo polls and one for polls from contacts.
 * onCreateView wires the views, analytics, adapters and LiveData observers, then asks
 * PollsViewModel for four lists. Each observer stores its list in a field, chooses which layout is
 * visible and binds data, and the tab listeners later rebind from those stored fields. A loading
 * dialog is shown before the requests and dismissed by later responses or lifecycle callbacks.
 * Posting message 0 to the shared companion handler repeats the setup and reload.
 */
package `in`.re.wardingly.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.PhotoSelectionActivity
import `in`.re.wardingly.activity.RateAndSharePhotoPollActivity
import `in`.re.wardingly.adapter.MyPhotoComparePollAdapter
import `in`.re.wardingly.adapter.MyPhotoPollAdapter
import `in`.re.wardingly.adapter.PhotoPollAdapter
import `in`.re.wardingly.adapter.ViewPagerPhotoAdapter
import `in`.re.wardingly.model.PageViewModel
import `in`.re.wardingly.model.PhotoPollModel
import `in`.re.wardingly.model.PollsModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.webService.ResponseModel

/**
 * The String.matches member serves the contact poll click callback. This class is also the page
 * button listener for the intro ViewPager.
 */
class PhotoRatingFragment : Fragment(),
    ViewPagerPhotoAdapter.ViewPagerPhotoAdapterListener {

    /**
     * Built only in photoAdapter, which runs when both of the user's own lists come back empty.
     */
    private var vAdapter: ViewPagerPhotoAdapter? = null
    private var pagemodels: MutableList<PageViewModel>? = null
    /**
     * The two scroll views are alternatives: exactly one of them is made visible after each
     * own-list response.
     */
    private var first_time_layout: NestedScrollView? = null
    private var main_layout: NestedScrollView? = null
    private var compare_photo_btn: CustomFontButton? = null
    private var rate_photo_btn: CustomFontButton? = null
    var viewPager: ViewPager? = null

    /**
     * Two pairs of tab labels. Within each pair, clicking one highlights it, greys its partner and
     * rebinds the shared RecyclerView below.
     */
    private var my_photo_rating: CustomFontTextView? = null
    private var my_photo_poll: CustomFontTextView? = null
    private var contact_photo_rating: CustomFontTextView? = null
    private var contact_photo_poll: CustomFontTextView? = null

    /**
     * Each RecyclerView serves two tabs, so its adapter is swapped on every tab click rather than
     * fixed.
     */
    private var my_poll_recyclerview: RecyclerView? = null
    private var contact_poll_recyclerview: RecyclerView? = null


    /**
     * Shown in place of the matching RecyclerView when the selected tab's list is empty.
     */
    private var my_no_data_tv: CustomFontTextView? = null
    private var contact_no_data_tv: CustomFontTextView? = null


    private var viewModel: PollsViewModel? = null
    /**
     * These four lists are replaced wholesale by the LiveData observers and read by the tab
     * listeners at click time, so a click always binds the newest response.
     */
    private var myPhotoPollList: ArrayList<PollsModel> = ArrayList()
    private var myPhotoComparePollList: ArrayList<PollsModel> = ArrayList()
    private var photoPollList: ArrayList<PollsModel> = ArrayList()
    private var photoComparePollList: ArrayList<PollsModel> = ArrayList()


    /**
     * Three adapters for four tabs: photoPollAdapter backs both contact tabs, and its callback's
     * second argument decides which screen data is sent.
     */
    private var myPhotoPollAdapter: MyPhotoPollAdapter? = null
    private var myPhotoComparePollAdapter: MyPhotoComparePollAdapter? = null
    private var photoPollAdapter: PhotoPollAdapter? = null
    private var mWaitingDialog: LoadingProgressDialog? = null

    /**
     * Both stay null until analytics() runs; every listener and observer dereferences them with
     * !!.
     */
    private var logger: AppEventsLogger? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var shouldRefreshOnResume = false



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_photo_rating, container, false)
        mWaitingDialog = LoadingProgressDialog(context)

        first_time_layout = view.findViewById(R.id.first_time_layout)
        main_layout = view.findViewById(R.id.main_layout)
        my_no_data_tv = view.findViewById(R.id.my_no_data_tv)
        contact_no_data_tv = view.findViewById(R.id.contact_no_data_tv)
        rate_photo_btn = view.findViewById(R.id.rate_photo_btn)
        compare_photo_btn = view.findViewById(R.id.compare_photo_btn)
        my_photo_rating = view.findViewById(R.id.my_photo_rating)
        my_photo_poll = view.findViewById(R.id.my_photo_poll)
        contact_photo_rating = view.findViewById(R.id.contact_photo_rating)
        contact_photo_poll = view.findViewById(R.id.contact_photo_poll)
        my_poll_recyclerview = view.findViewById(R.id.my_poll_recyclerview)
        contact_poll_recyclerview = view.findViewById(R.id.contact_poll_recyclerview)
        viewPager = view.findViewById(R.id.viewPager)

        // ViewModelProvider(this) scopes the view model to the fragment, so the same LiveData
        // instances outlive a recreated view and a handler-driven re-subscribe; subscribe()
        // therefore removes old observers first.
        viewModel = ViewModelProvider(this).get(PollsViewModel::class.java)
        shouldRefreshOnResume = true
        // analytics() must run before anything can fire a listener, because the listeners log
        // through logger!! and the observers call performClick on a tab.
        analytics()
        recyclerViewInitialise()
        onClickListeners()
        adapterInitialise()
        // Observers are attached before the requests go out in apis(), so each response has a
        // receiver.
        subscribe()
        apis()

        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread, so handleMessage may touch views. It is stored in the companion field so other
        // code can post to it; only what == 0 is acted on.
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {

                    // Clicking both ratings tabs resets the selection in each pair and rebinds the
                    // currently stored lists before the reload below.
                    my_photo_rating!!.performClick()
                    contact_photo_rating!!.performClick()


                    // Builds new layout managers and adapters, re-subscribes (which first drops
                    // the earlier observers, leaving one per LiveData) and shows the dialog while
                    // all four lists are fetched again.
                    recyclerViewInitialise()
                    adapterInitialise()
                    subscribe()
                    apis()
                }
            }
        }
        return view
    }

     /**
      * Enables Facebook SDK debug logging for app events, initialises and activates the SDK with
      * the context, then creates the two event loggers used by every click handler. Each event is
      * sent under the same name to Facebook and Firebase.
      */
     fun analytics() {
         FacebookSdk.setIsDebugEnabled(true)
         FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
         FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(
            context,
            FacebookSdk.getApplicationId()
        )

        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        // The logger is created only after fullyInitialize and auto-logging are set, so it is
        // bound to an initialised SDK.
        logger =AppEventsLogger.newLogger(context)
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Registers four tab listeners in two pairs plus the two create buttons. A tab click logs its
     * event, styles itself as selected and its partner as unselected, then binds the stored list
     * or shows the empty label.
     */
    private fun onClickListeners() {
        my_photo_rating!!.setOnClickListener {
            logger!!.logEvent("MyR_1")
            mFirebaseAnalytics!!.logEvent("MyR_1", null)
            my_photo_rating!!
                .setBackground(
                    requireActivity()
                        .resources.getDrawable(R.drawable.rounded_corner_light)
                )
            my_photo_poll!!
                .setBackground(requireActivity().resources.getDrawable(R.drawable.round_corner_grey))
            my_photo_rating!!.setTextColor(Color.parseColor("#468CAF"))
            my_photo_poll!!.setTextColor(Color.parseColor("#666666"))
            // An empty list shows the label instead, e.g. zero own rating polls hides
            // my_poll_recyclerview and shows my_no_data_tv.
            if (myPhotoPollList.size != 0) {
                myPhotoPollAdapter!!.addAll(myPhotoPollList)
                my_poll_recyclerview!!.adapter = myPhotoPollAdapter
                my_poll_recyclerview!!.visibility = View.VISIBLE
                my_no_data_tv!!.visibility = View.GONE
            } else {
                my_no_data_tv!!.visibility = View.VISIBLE
                my_poll_recyclerview!!.visibility = View.GONE
            }
        }
        // Mirrors the ratings tab but swaps the shared RecyclerView to the compare adapter and
        // list.
        my_photo_poll!!.setOnClickListener {
            logger!!.logEvent("MyP_1")
            mFirebaseAnalytics!!.logEvent("MyP_1", null)
            my_photo_poll!!
                .setBackground(
                    requireActivity()
                        .resources.getDrawable(R.drawable.rounded_corner_light)
                )
            my_photo_rating!!
                .setBackground(requireActivity().resources.getDrawable(R.drawable.round_corner_grey))
            my_photo_poll!!.setTextColor(Color.parseColor("#468CAF"))
            my_photo_rating!!.setTextColor(Color.parseColor("#666666"))
            if (myPhotoComparePollList.size != 0) {
                myPhotoComparePollAdapter!!.addAll(myPhotoComparePollList)
                my_poll_recyclerview!!.adapter = myPhotoComparePollAdapter
                my_poll_recyclerview!!.visibility = View.VISIBLE
                my_no_data_tv!!.visibility = View.GONE
            } else {
                my_no_data_tv!!.visibility = View.VISIBLE
                my_poll_recyclerview!!.visibility = View.GONE
            }
        }
        // The contact pair behaves the same as the own pair but drives contact_poll_recyclerview
        // and contact_no_data_tv.
        contact_photo_rating!!.setOnClickListener {
            logger!!.logEvent("ConR_1")
            mFirebaseAnalytics!!.logEvent("ConR_1", null)
            contact_photo_rating!!
                .setBackground(
                    requireActivity()
                        .resources.getDrawable(R.drawable.rounded_corner_light)
                )
            contact_photo_poll!!
                .setBackground(requireActivity().resources.getDrawable(R.drawable.round_corner_grey))
            contact_photo_rating!!.setTextColor(Color.parseColor("#468CAF"))
            contact_photo_poll!!.setTextColor(Color.parseColor("#666666"))
            if (photoPollList.size != 0) {
                photoPollAdapter!!.addAll(photoPollList)
                contact_poll_recyclerview!!.adapter = photoPollAdapter
                contact_poll_recyclerview!!.visibility = View.VISIBLE
                contact_no_data_tv!!.visibility = View.GONE
            } else {
                contact_poll_recyclerview!!.visibility = View.GONE
                contact_no_data_tv!!.visibility = View.VISIBLE
            }
        }
        contact_photo_poll!!.setOnClickListener {
            logger!!.logEvent("ConP_1")
            mFirebaseAnalytics!!.logEvent("ConP_1", null)
            contact_photo_poll!!
                .setBackground(
                    requireActivity()
                        .resources.getDrawable(R.drawable.rounded_corner_light)
                )
            contact_photo_rating!!
                .setBackground(requireActivity().resources.getDrawable(R.drawable.round_corner_grey))
            contact_photo_poll!!.setTextColor(Color.parseColor("#468CAF"))
            contact_photo_rating!!.setTextColor(Color.parseColor("#666666"))
            if (photoComparePollList.size != 0) {
                // The same PhotoPollAdapter instance used by the contact ratings tab is filled
                // with the compare list here.
                photoPollAdapter!!.addAll(photoComparePollList)
                contact_poll_recyclerview!!.adapter = photoPollAdapter
                contact_poll_recyclerview!!.visibility = View.VISIBLE
                contact_no_data_tv!!.visibility = View.GONE
            } else {
                contact_poll_recyclerview!!.visibility = View.GONE
                contact_no_data_tv!!.visibility = View.VISIBLE
            }
        }
        // The two buttons open PhotoSelectionActivity with "photos" set to the string "0" or "1",
        // the same values onClickAtButton sends for intro pages 0 and 1.
        rate_photo_btn!!.setOnClickListener {
            logger!!.logEvent("PR_2")
            mFirebaseAnalytics!!.logEvent("PR_2", null)
            val intent = Intent(context, PhotoSelectionActivity::class.java)
            intent.putExtra("photos", "0")
            startActivity(intent)
        }
        compare_photo_btn!!.setOnClickListener {
            logger!!.logEvent("PP_2")
            mFirebaseAnalytics!!.logEvent("PP_2", null)
            val intent = Intent(context, PhotoSelectionActivity::class.java)
            intent.putExtra("photos", "1")
            startActivity(intent)
        }
    }

    /**
     * Each RecyclerView needs its own LinearLayoutManager, because RecyclerView rejects a layout
     * manager that is already attached to another one. Both lists scroll horizontally.
     */
    fun recyclerViewInitialise() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        my_poll_recyclerview!!.layoutManager = layoutManager
        my_poll_recyclerview!!.itemAnimator = DefaultItemAnimator()

        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        contact_poll_recyclerview!!.layoutManager = layoutManager1
        contact_poll_recyclerview!!.itemAnimator = DefaultItemAnimator()

    }

    /**
     * Creates the three adapters with click callbacks that open RateAndSharePhotoPollActivity,
     * then attaches the two default adapters.
     */
    fun adapterInitialise() {
        myPhotoPollAdapter =
            MyPhotoPollAdapter(
                context
            ) { p ->
                val photoRatingList = ArrayList<PollsModel>()
                photoRatingList.add(p)
                val intent = Intent(context, RateAndSharePhotoPollActivity::class.java)
                intent.putParcelableArrayListExtra("PhotoData", photoRatingList)
                intent.putExtra("type", "mydata")
                intent.putExtra("compare", "no")
                startActivity(intent)
            }

        myPhotoComparePollAdapter =
            MyPhotoComparePollAdapter(
                context
            ) { p ->
                val photoRatingList = ArrayList<PollsModel>()
                photoRatingList.add(p)
                // For own compare polls, the poll's post_data photo list is sent as PhotoData, not
                // the poll itself, with duration and id as separate extras.
                val data: ArrayList<PhotoPollModel?> = photoRatingList[0]!!.post_data
                val intent = Intent(context, RateAndSharePhotoPollActivity::class.java)
                intent.putParcelableArrayListExtra("PhotoData", data)
                intent.putExtra("type", "mydata")
                intent.putExtra("compare", "yes")
                intent.putExtra("duration", photoRatingList[0]!!.duration)
                intent.putExtra("id", photoRatingList[0]!!.id)
                startActivity(intent)
            }

        photoPollAdapter =
            PhotoPollAdapter(
                context
            ) { p, rating ->
                val photoRatingList = ArrayList<PollsModel>()
                photoRatingList.add(p)
                val intent = Intent(context, RateAndSharePhotoPollActivity::class.java)
                // The String.matches member below compiles "compare" as a regex and matches the
                // whole string. Since it has no metacharacters, only the exact value "compare"
                // takes this branch; e.g. "compare_poll" falls to the else branch.
                if (rating.matches("compare")) {
                    intent.putParcelableArrayListExtra("PhotoData", photoRatingList[0]!!.postData)
                    intent.putExtra("compare", "yes")
                    intent.putExtra("duration", photoRatingList[0]!!.duration)
                    intent.putExtra("id", photoRatingList[0]!!.id)
                    intent.putExtra("avgRating", p.overall_rating)
                    // liked and rated are sent as strings via toString, and compare is sent as
                    // "yes" or "no" rather than a boolean.
                    intent.putExtra("liked", p.liked.toString())
                } else {
                    intent.putParcelableArrayListExtra("PhotoData", photoRatingList)
                    intent.putExtra("compare", "no")
                    intent.putExtra("myRating", p.rating_by_user)
                    intent.putExtra("avgRating", p.overall_rating)
                    intent.putExtra("rated", p.rated.toString())
                }
                // Set for both branches, so the receiver can tell contact polls from own polls
                // ("mydata").
                intent.putExtra("type", "contactdata")
                startActivity(intent)
            }

        // Default bindings match the ratings tabs; the poll tabs swap in other adapters on click.
        my_poll_recyclerview!!.adapter = myPhotoPollAdapter
        contact_poll_recyclerview!!.adapter = photoPollAdapter
    }


    /**
     * Shows the dialog and fires four view-model requests. Results arrive later through the
     * LiveData observers, so this returns before any data is present.
     */
    fun apis() {
        if (mWaitingDialog!=null){
            mWaitingDialog!!.show()
        }
        myPhotoPollsList()
        myComparePhotoPollsList()
        photoPollsList()
        comparePhotoPollsList()
    }

    /**
     * The four wrappers catch only exceptions thrown synchronously by the view-model call and show
     * their message as a toast.
     */
    private fun myPhotoPollsList() {
        try {
            viewModel!!.myPhotoPollsList()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun myComparePhotoPollsList() {
        try {
            viewModel!!.myComparePhotoPollsList()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun photoPollsList() {
        try {
            viewModel!!.photoPollsList()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun comparePhotoPollsList() {
        try {
            viewModel!!.comparePhotoPollsList()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Observes the five view-model LiveData streams with viewLifecycleOwner, so callbacks stop
     * when the view is destroyed.
     */
    private fun subscribe() {
        // Removing first keeps a second subscribe() from the handler path from stacking duplicate
        // observers on the same LiveData.
        viewModel!!.myPhotoPollsListModelLiveData().removeObservers(viewLifecycleOwner)
        viewModel!!.myComparePhotoPollsListModelLiveData().removeObservers(viewLifecycleOwner)
        viewModel!!.photoPollsListModelLiveData().removeObservers(viewLifecycleOwner)
        viewModel!!.comparePhotoPollsListModelLiveData().removeObservers(viewLifecycleOwner)
        viewModel!!.addPhotoRatingModelLiveData().removeObservers(viewLifecycleOwner)
        // Own rating polls: stores the list, picks intro or main layout together with the compare
        // list, then binds or shows the empty state.
        viewModel!!.myPhotoPollsListModelLiveData()
            .observe(viewLifecycleOwner,
                Observer { myPhotoPollsListModel: ResponseModel<ArrayList<PollsModel>?>? ->
                    if (myPhotoPollsListModel != null) {
                        if (myPhotoPollsListModel.status_code == 200) {
                            // A status 200 response must carry a non-null list, since this cast
                            // throws on null data.
                            myPhotoPollList = myPhotoPollsListModel.data as ArrayList<PollsModel>

                           // Responses can arrive in either order, so both own-list observers
                           // re-check both lists. E.g. ratings arrive with 0 items while compare
                           // is still empty: intro shown; compare then arrives with 2 items: main
                           // layout shown.
                           if (myPhotoPollList.size == 0 && myPhotoComparePollList.size == 0){
                               photoAdapter()
                               first_time_layout!!.visibility = View.VISIBLE
                               main_layout!!.visibility = View.GONE
                           }else{
                               first_time_layout!!.visibility = View.GONE
                               main_layout!!.visibility = View.VISIBLE
                               // performClick runs the contact ratings listener synchronously,
                               // selecting that tab and binding photoPollList.
                               contact_photo_rating!!.performClick()
                           }
                            if (myPhotoPollList.size != 0) {
                                myPhotoPollAdapter!!.addAll(myPhotoPollList)
                                myPhotoPollAdapter!!.notifyDataSetChanged()
                            } else {
                                my_poll_recyclerview!!.visibility = View.GONE
                                my_no_data_tv!!.visibility = View.VISIBLE
                                Toast.makeText(
                                    context,
                                    myPhotoPollsListModel.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        } else {
                            Toast.makeText(
                                context,
                                myPhotoPollsListModel.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        // Own compare polls: stores the list and repeats the intro-or-main decision, but binds
        // nothing; the list is bound when its tab is clicked.
        viewModel!!.myComparePhotoPollsListModelLiveData()
            .observe(viewLifecycleOwner,
                Observer { myPhotoComparePollsListModel: ResponseModel<ArrayList<PollsModel>?>? ->
                    if (myPhotoComparePollsListModel != null) {
                        if (myPhotoComparePollsListModel.status_code == 200) {
                            myPhotoComparePollList =
                                myPhotoComparePollsListModel.data as ArrayList<PollsModel>
                            if (myPhotoPollList.size == 0 && myPhotoComparePollList.size == 0){
                                photoAdapter()
                                first_time_layout!!.visibility = View.VISIBLE
                                main_layout!!.visibility = View.GONE
                            }else{
                                first_time_layout!!.visibility = View.GONE
                                main_layout!!.visibility = View.VISIBLE
                                contact_photo_rating!!.performClick()
                            }
                        } else {
                            Toast.makeText(
                                context,
                                myPhotoComparePollsListModel.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        // Contact rating polls: stores the list, selects the contact ratings tab and binds or
        // shows the empty state. It dismisses the dialog on every branch.
        viewModel!!.photoPollsListModelLiveData()
            .observe(viewLifecycleOwner,
                Observer { photoPollsListModel: ResponseModel<ArrayList<PollsModel>?>? ->
                    if (photoPollsListModel != null) {
                        if (photoPollsListModel.status_code == 200) {
                            photoPollList = photoPollsListModel.data as ArrayList<PollsModel>
                            PreferenceUtils.getpagedList(
                                context
                            )
                            PreferenceUtils.getComparePagedList(
                                context
                            )

                            // Runs before the size check below, so the tab listener sees the list
                            // just stored.
                            contact_photo_rating!!.performClick()
                            if (photoPollList.size != 0) {
                                photoPollAdapter!!.addAll(photoPollList)
                                photoPollAdapter!!.notifyDataSetChanged()
                            } else {
                                contact_poll_recyclerview!!.visibility = View.GONE
                                contact_no_data_tv!!.visibility = View.VISIBLE
                                Toast.makeText(
                                    context,
                                    photoPollsListModel.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                            mWaitingDialog?.dismiss()
                        } else {
                            mWaitingDialog?.dismiss()
                            Toast.makeText(
                                context,
                                photoPollsListModel.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        mWaitingDialog?.dismiss()
                        Toast.makeText(
                            context,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
        // Contact compare polls: only stored here and dismisses the dialog; the contact poll tab
        // binds it on click.
        viewModel!!.comparePhotoPollsListModelLiveData()
            .observe(viewLifecycleOwner,
                Observer { comparePhotoPollsListModel: ResponseModel<ArrayList<PollsModel>?>? ->
                    if (comparePhotoPollsListModel != null) {
                        if (comparePhotoPollsListModel.status_code == 200) {
                            photoComparePollList =
                                comparePhotoPollsListModel.data as ArrayList<PollsModel>
                            mWaitingDialog?.dismiss()
                        } else {
                            Toast.makeText(
                                context,
                                comparePhotoPollsListModel.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            mWaitingDialog?.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        mWaitingDialog?.dismiss()
                    }
                })
        // Observed for the dialog and error toast only; no list or layout changes on this path.
        viewModel!!.addPhotoRatingModelLiveData()
            .observe(viewLifecycleOwner, Observer { addPhotoRatingModel ->
                if (addPhotoRatingModel != null) {
                    if (addPhotoRatingModel.status_code == 200) {
                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(
                            context,
                            addPhotoRatingModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                    mWaitingDialog?.dismiss()
                }
            })
    }

    /**
     * Builds the two intro pages. Their order fixes the positions passed to onClickAtButton: 0 for
     * the rating page, 1 for the poll page.
     */
    private fun photoAdapter() {
        pagemodels = ArrayList()

        pagemodels!!.add(
            PageViewModel(
                R.drawable.rate_photo_sample1,
                "Get rated your Pictures",
                resources.getString(R.string.single_photo_desc)
            )
        )
        pagemodels!!.add(
            PageViewModel(
                R.drawable.rate_photo_sample2,
                "Get advise with Pictures",
                resources.getString(R.string.photo_poll_desc)
            )
        )
        // Passing this as the listener routes each page's button to onClickAtButton.
        vAdapter = ViewPagerPhotoAdapter(pagemodels!!, activity, this)
        viewPager!!.setAdapter(vAdapter)
        // With clipToPadding off and horizontal padding, neighbouring pages stay visible in the
        // padded edges, separated by the page margin. These View and ViewPager setters take raw
        // pixels.
        viewPager!!.setClipToPadding(false)
        viewPager!!.setPadding(115, 0, 115, 0)
        viewPager!!.setPageMargin(50)
    }

    /**
     * Logs a page-specific event and opens photo selection with the page index as a string, e.g.
     * position 1 sends "photos" = "1", the same as the compare button.
     */
    override fun onClickAtButton(position: Int) {
        if (position==0){
            logger!!.logEvent("PR_1")
            mFirebaseAnalytics!!.logEvent("PR_1", null)
        }else{
            logger!!.logEvent("PP_1")
            mFirebaseAnalytics!!.logEvent("PP_1", null)
        }


        val intent = Intent(context, PhotoSelectionActivity::class.java)
        intent.putExtra("photos", position.toString())
        startActivity(intent)
    }

    /**
     * Clears the shared handler so h no longer points at this destroyed fragment's handler, then
     * dismisses any open dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        h = null
        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }


    }

    /**
     * The dialog is dismissed on leaving the screen and is not reshown on return, because apis()
     * runs only from onCreateView and the handler.
     */
    override fun onPause() {
        super.onPause()

        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }

    }

    override fun onStop() {
        super.onStop()

        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }

    }

    // Regex match on the poll type passed back by the contact poll adapter.
    fun String.matches(regex: String): Boolean = matches(Regex(regex))

    /**
     * A single handler slot shared across instances: each onCreateView overwrites it, and any
     * instance's onDestroy clears it.
     */
    companion object{
         @JvmField
         var h: Handler? = null
    }


}
