/*
 * Drives the home screen: it builds the view, sends a batch of requests through several view
 * models, and fills the header, badge tiers, public profile carousel, jobs row and filter spinners
 * as their LiveData answers arrive. onCreateView runs initialisation() first, which finds the
 * views and creates the view models, the waiting dialog and the broadcast registration;
 * listeners() then sends the requests and attaches observers, and subscribe() attaches the rest.
 * Most answers arrive as ResponseModel objects and are handled by private methods that check for
 * null and a status code of 200 before casting the data. The companion object holds state shared
 * across instances and with other classes: the waiting dialog, the profile checklist counters and
 * flags, the profile and rating URLs, the Handler in h and the JobShareInterface target. Dialogs
 * for the QR card, the profile checklist and medals render views into bitmaps and pass them to
 * other apps through share intents or the media store.
 */
package `in`.re.wardingly.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AddInterestsActivity
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.InviteActivity
import `in`.re.wardingly.activity.JobsListActivity
import `in`.re.wardingly.activity.MediaListActivity
import `in`.re.wardingly.activity.PublicUserProfileActivity
import `in`.re.wardingly.activity.RatingRequestActivity
import `in`.re.wardingly.activity.ShareMyScoreActivity
import `in`.re.wardingly.activity.SolverSeekerActivity
import `in`.re.wardingly.activity.SwipeActivity2
import `in`.re.wardingly.activity.SwipeVideoActivity
import `in`.re.wardingly.adapter.HomeJobAdapter
import `in`.re.wardingly.adapter.MomentAdapter
import `in`.re.wardingly.adapter.ProfileVideoAdapter
import `in`.re.wardingly.adapter.ThumbNailAdapter
import `in`.re.wardingly.application.RewardApp
import `in`.re.wardingly.dailogFragments.BoostTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.LetsRateBottomSheetFragment
import `in`.re.wardingly.dailogFragments.RookieLevelBottomSheetFragment
import `in`.re.wardingly.dailogFragments.SharePostBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ShareTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ViewBenifitsBottomSheetFragment
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.JobsModel
import `in`.re.wardingly.model.AskForRatingModel
import `in`.re.wardingly.model.UserLevel
import `in`.re.wardingly.model.CardDataModel
import `in`.re.wardingly.model.ContactSyncModel
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.DataX
import `in`.re.wardingly.model.Location
import `in`.re.wardingly.model.PollsModel
import `in`.re.wardingly.model.Post
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.model.RefralUrlModel
import `in`.re.wardingly.model.RookieLevelModel
import `in`.re.wardingly.model.SentInviteCodeModel
import `in`.re.wardingly.model.TopScorerModel
import `in`.re.wardingly.model.TrustCoins
import `in`.re.wardingly.model.UploadMediaModel
import `in`.re.wardingly.model.UserMedalDataModel
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.Contacts
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.MarginItemDecoration
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreCachingService
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.RookieLevelViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView
import `in`.re.wardingly.webService.ResponseModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnImageClickListener through onClick(Post, Int), PermissionClass.PermissionRequire
 * through permissionGranted, permissionDeny and listOfPermission, and JobShareInterface through
 * processShareJobUrl.
 */
class HomeFragment :  Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {

    /**
     * Holds the transaction most recently begun by addFragment or replaceFragment; each call
     * overwrites it and commits it before returning.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Records the Handler this instance stored in the shared h, so onDestroy resets h only while
     * it still points at this instance's Handler and leaves a newer instance's Handler in place.
     */
    private var ownHandler: Handler? = null
    private var imagesEncodedList: List<String>? = null
    private var thumbNailAdapter: ThumbNailAdapter? = null
    private var review_count: Int = 0
    private var boostTrustScoreBottomSheetFragment: BoostTrustScoreBottomSheetFragment? = null
    private var letsRateBottomSheetFragment: LetsRateBottomSheetFragment? = null
    /**
     * Request codes for the gallery and camera video intents; onActivityResult tells the two
     * results apart by these values.
     */
    private val GALLERY = 1
    private val CAMERA = 2
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var bottomSheetVisible = true
    private lateinit var provideRatingViewModel: ProvideRatingViewModel
    private var step: TextView? = null
    /**
     * Tier index written by pro(), scholar(), wizard() and marvel() as 0 to 3; subscribeLambda17
     * reads it to pick the target suffixes shown after the rating counts.
     */
    private var level = 0
    /**
     * Request code passed by requestPermission when it asks for storage write access for the QR
     * card share.
     */
    private val PERMISSION_REQUEST_CODE = 1
    private var publicProfilesAdapter: ProfileVideoAdapter? = null
    private var viewModel: ActivityViewModel? = null
    private var rookieLevelBottomSheetFragment: RookieLevelBottomSheetFragment? = null
    private lateinit var jobsViewModel: JobsViewModel
    private var homeJobAdapter: HomeJobAdapter? = null
    private var userRegistrationViewModel: UserRegistrationViewModel? = null
    private var viewBenifitsBottomSheetFragment: ViewBenifitsBottomSheetFragment? = null

    private var activityTabLayout: ConstraintLayout? = null
    private var askVoteLL: LinearLayout? = null
    private var ask_peers_btn: RelativeLayout? = null
    private var badge: String? = null
    private var bundle: Bundle? = null
    private var bundle2: Bundle? = null
    /**
     * Counts the checklist answers received since onCreateView reset it; the profile answer adds
     * two, the video bio and interests answers add one each, and the checklist text is written
     * only when it equals 4.
     */
    private var compCollection: Int = 0
    /**
     * Review count read back from preferences in listeners(); subscribeLambda20 stores the fresh
     * count there on every profile answer.
     */
    private var countofreview: Int = 0
    private var fromViewPager: String? = null
    private var fullName: String? = null
    private var homAspRating: TextView? = null
    private var homUserName: TextView? = null
    private var homWelcomeMsg: TextView? = null
    private var homeAvgRating: TextView? = null
    private var homeProfileImg: ImageView? = null
    private var homeRatingLay: LinearLayout? = null
    private var homeproRating: TextView? = null
    private lateinit var jobsRV: RecyclerView
    private var locationSpinner: Spinner? = null
    private var lockedVoteCard: CardView? = null
    private var logger: AppEventsLogger? = null
    private var marvel: CustomImageView? = null
    private var marvelArrow: CustomImageView? = null
    private var momentAdapter: MomentAdapter? = null
    private var momentRecyclerView: RecyclerView? = null
    private var pause: Boolean = false
    private var permissionClass: PermissionClass? = null
    private var point2: CustomFontTextView? = null
    private var point3: CustomFontTextView? = null
    private var pollsViewModel: PollsViewModel? = null
    private var pro: CustomImageView? = null
    private var proArrow: CustomImageView? = null
    private var profileBG: ImageView? = null
    private var profileComplete: RelativeLayout? = null
    private var profileImageUrl: String? = null
    private var profileSectionRL: RelativeLayout? = null
    private var public_profiles_recyclerview: RecyclerView? = null
    private var qrBtn: ImageButton? = null
    private var qrMsg: TextView? = null
    /**
     * QR image URL taken from the card answer and loaded into the QR dialog; it stays null until
     * that answer arrives.
     */
    private var qr_image_url: String? = null
    private var rateText: TextView? = null
    private var rate_peers_btn: RelativeLayout? = null
    private var ratecountText: TextView? = null
    private var ratedText: TextView? = null
    private var ratedcountText: TextView? = null
    private var ratingRequestFragment: RatingRequestFragment? = null
    private var ratingSpinner: Spinner? = null
    private var refer_friends_btn: Button? = null
    /**
     * Review count from the latest profile answer, shown in the step text as a count out of three.
     */
    private var reviewCount: Int = 0
    private var scholar: CustomImageView? = null
    private var scholarArrow: CustomImageView? = null
    private var sendInviteFragment: SendInviteFragment? = null
    /**
     * Set by shareMedalClicked whenever a medal share is started.
     */
    private var share: Boolean = false
    private var shareBtn: ImageButton? = null
    private var shareCardBtn: LinearLayout? = null
    private var shareTrustScoreBottomSheetFragment: ShareTrustScoreBottomSheetFragment? = null
    private var skillSpinner: Spinner? = null
    private var solverseekrTV: Button? = null
    private var stepsCompleteTV: TextView? = null
    private var tabLayout: TabLayout? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    private var userProfileFragment: UserProfileFragment? = null
    private var viewModel_2: ContactProfileViewModel? = null
    private var wizard: CustomImageView? = null
    private var wizardArrow: CustomImageView? = null


    /**
     * Replaced with a copy of the locations from each skills answer, with a placeholder at index
     * 0, so the spinner position matches the list index.
     */
    private var locationList: ArrayList<Location> = ArrayList()

    /**
     * Spinner backing list: index 0 is the "Skills" placeholder and later entries are subcategory
     * names in server order, so a spinner position indexes straight into it.
     */
    var skillList: ArrayList<String> = ArrayList()
    /**
     * Spinner backing list: index 0 is the "Rating" placeholder and entry i + 1 is the i-th server
     * rating followed by a star character.
     */
    var ratingList: ArrayList<String> = ArrayList()

    private var rookieLevelViewModel: RookieLevelViewModel? = null

    var selectedRating: String? = null
    var selectedSkill: String? = null

    private var publicProfileViewModel: PublicProfileViewModel? = null

    /**
     * Replaced with the users list of each successful users answer; getPublicProfileArrayList
     * hands the current list to SwipeVideoActivity.
     */
    private var publicProfileArrayList:  ArrayList<PublicProfile>? = null
    /**
     * Video bio URLs gathered from the users answers, passed with the profile list when a video is
     * opened.
     */
    private var publicProfileVideosArrayList:  ArrayList<String>? = null

    // Reacts to app broadcasts: 1 refreshes the user header, 5 updates a post's comment count,
    // 7 refreshes the notification badge and 8 reloads notifications.
    private val mBroadcastListenerRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the event type extra read as -1, which matches no branch, so they
            // are ignored.
            when (intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1)) {
                1 -> {
                    // Rebuilds the greeting and picture from the registered user in preferences;
                    // the user must be stored there, since each read is forced non-null.
                    homUserName!!.text = PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.first_name + " " + PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.last_name
                    Glide.with(this@HomeFragment.context!!)
                        .load(PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.profile)
                        .into(homeProfileImg!!)
                }
                5 -> {
                    val commentCount = intent.getIntExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT", 0)
                    val postId = intent.getStringExtra("com.arka.ratingapp.INTENT_POST_ID")
                    momentAdapter!!.updateCount(postId, commentCount)
                }
                7 -> HomeActivity.notificationCount(PreferenceUtils.getNotificationData(this@HomeFragment.context).toString())
                8 -> notificationApi()
            }
        }
    }

    /**
     * One sheet instance for the fragment's lifetime; permissionGranted with flag 23 shows it each
     * time.
     */
    private val sharePostBottomSheetFragment = SharePostBottomSheetFragment()

    fun getPublicProfileArrayList(): ArrayList<PublicProfile>? {
        return publicProfileArrayList
    }

    /**
     * Replaces the reference only; the adapter and the video list are not updated here.
     */
    fun setPublicProfileArrayList(publicProfileArrayList: ArrayList<PublicProfile>?) {
        this.publicProfileArrayList = publicProfileArrayList
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {

        val view = inflater.inflate(R.layout.fragment_home, container, false)
        initialisation(view)

        // Messages sent to h from elsewhere end up here: what 0 sets the shared handle flag and
        // then requests the summary preference, what 1 only requests it, and any other value is
        // ignored.
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                when (msg.what) {
                    0 -> {
                        handle = true
                        getSummaryPreference()
                    }
                    1 -> getSummaryPreference()
                }
            }
        }
        // ownHandler lets onDestroy check that h still belongs to this instance before resetting
        // it.
        ownHandler = h

        // Resets the invite preference to "no" each time the view is created.
        PreferenceUtils.setInvitePref(context, "no")
        // The checklist counts this view's four answers afresh (the count is shared by instances).
        countCompleted = 0
        compCollection = 0

        // listeners() must come after initialisation(), which creates the view models it calls,
        // and before getRatingURL(), because viewModel_2 is only created inside listeners().
        listeners()
        getRatingURL()


        // Trust coins are requested only when the preference flag is set; subscribeLambda25 shows
        // the result.
        if (PreferenceUtils.getTrustCoinNotification(activity)) {
            getTrustCoins()
        }
        return view
    }

    /**
     * Creates fresh profile and video lists and the carousel adapter over that profile list; it
     * needs public_profiles_recyclerview, so initialisation() calls it after finding that view.
     */
    fun adapter() {
        publicProfileArrayList = ArrayList()
        publicProfileVideosArrayList = ArrayList()
        publicProfilesAdapter = ProfileVideoAdapter(
            "no","no",
            "no",
            "lock", activity, publicProfileArrayList,
            object :
                ProfileVideoAdapter.OnClick {
                override fun onVideoClick(
                    position: Int,
                    url: String,
                    userPic: String,
                    interests: Array<String>,
                    rating: Float,
                    firstName: String,
                    lastName: String
                ) {
                    // Sends the tapped position as a string together with the current profile list
                    // and video URL list, so SwipeVideoActivity can start on the tapped profile.
                    val intent = Intent(activity, SwipeVideoActivity::class.java)
                    intent.putExtra("position", position.toString())
                    intent.putExtra("array", getPublicProfileArrayList())
                    intent.putExtra("videos_array", publicProfileVideosArrayList)
                    startActivity(intent)
                }

                // A profile tap opens PublicUserProfileActivity with the profile id and the status
                // string given by the adapter.
                override fun onClick(status: String, id: String) {
                    val intent = Intent(activity, PublicUserProfileActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("status", status)
                    startActivity(intent)
                }
            })

        // Horizontal row with a 16 dp margin decoration converted to pixels; on a 480 dpi screen
        // that is 16 × 480 / 160 = 48 px.
        public_profiles_recyclerview!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        public_profiles_recyclerview!!.itemAnimator = DefaultItemAnimator()
        public_profiles_recyclerview!!.addItemDecoration(
            MarginItemDecoration(
                convertDpToPixel(16f, requireActivity()).roundToInt()
            )
        )
        public_profiles_recyclerview!!.adapter = publicProfilesAdapter
    }

    /**
     * The result arrives through the users LiveData observer set in listeners(), which fills the
     * carousel and closes the dialog.
     */
    fun getUsersList(skill: String?, rating: String?) {
        // The waiting dialog is shown only for a filtered request, so the first unfiltered load
        // from listeners() runs without it.
        if(skill!= null || rating!=null) {
            mWaitingDialog?.show()
        }
        try {
            publicProfileViewModel!!.getUsersList(skill,rating)
        }catch (e:Exception) {
            exceptionHandle(e)
        }
    }
    private fun getSkillList() {

        try {
            publicProfileViewModel!!.getSkillList()
        }
        catch (e:Exception) {
            exceptionHandle(e)
        }
    }

    /**
     * Shared failure path for the request helpers: closes the waiting dialog, prints the stack
     * trace and shows the exception message as a toast.
     */
    private fun exceptionHandle(e:Exception) {
        mWaitingDialog?.dismiss()
        e.printStackTrace()
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

    private fun initialisation(view: View) {
        // Makes this fragment the target returned by the companion's instance getter; a newer view
        // replaces it.
        jobShareInterface = this

        // Turns on debug logging and app event logging, initialises the Facebook SDK, records an
        // app activation and creates the event logger used by the share and job buttons.
        FacebookSdk.setIsDebugEnabled(true)

        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        FacebookSdk.sdkInitialize(context)
        AppEventsLogger.activateApp(context, FacebookSdk.getApplicationId())
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logger = AppEventsLogger.newLogger(context)

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Reports this screen to Firebase Analytics under the home_unlockmain string and this
        // class's name.
        mFirebaseAnalytics!!.setCurrentScreen(
            requireActivity(),
            resources.getString(R.string.home_unlockmain),
            this::class.java.name
        )

        tabLayout = view.findViewById(R.id.tabLayout)
        momentRecyclerView = view.findViewById(R.id.momentRecyclerView)
        activityTabLayout = view.findViewById(R.id.activityTabLayout)
        homWelcomeMsg = view.findViewById(R.id.homWelcomemsg)
        homUserName = view.findViewById(R.id.homUserName)
        homAspRating = view.findViewById(R.id.homAspRating)
        homeproRating = view.findViewById(R.id.homeproRating)
        homeAvgRating = view.findViewById(R.id.homeAvgRating)
        homeProfileImg = view.findViewById(R.id.homeProfileImg)
        public_profiles_recyclerview = view.findViewById(R.id.public_profiles_recyclerview)
        rate_peers_btn = view.findViewById(R.id.rate_peers_btn)
        ask_peers_btn = view.findViewById(R.id.ask_peers_btn)
        // PermissionClass is given this fragment as its PermissionRequire, so it can call back
        // permissionGranted or permissionDeny and read listOfPermission.
        permissionClass = PermissionClass(this, activity)
        homeRatingLay = view.findViewById(R.id.homeRatingLay)
        pro = view.findViewById(R.id.pro)
        scholar = view.findViewById(R.id.scholar)
        wizard = view.findViewById(R.id.wizard)
        marvel = view.findViewById(R.id.marvel)
        point2 = view.findViewById(R.id.point2)
        point3 = view.findViewById(R.id.point3)
        refer_friends_btn = view.findViewById(R.id.refer_friends_btn)

        solverseekrTV = view.findViewById(R.id.solverseekrTV)
        jobsRV = view.findViewById(R.id.jobsRV)
        profileComplete = view.findViewById(R.id.profileComplete)
        stepsCompleteTV = view.findViewById(R.id.stepsCompleteTV)
        profileSectionRL = view.findViewById(R.id.profileSectionRL)
        askVoteLL = view.findViewById(R.id.askVoteLL)
        step = view.findViewById(R.id.step)

        adapter()

        profileComplete?.setOnClickListener {
            showProfileCompDialog()
        }

        // Keeps the soft keyboard hidden while the home screen is shown.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Registered here and unregistered in onDestroy; the receiver only reacts to the refresh
        // action in BroadCastConstants.
        requireContext().registerReceiver(
            mBroadcastListenerRefresh,
            IntentFilter(BroadCastConstants.INTENT_REFRESH)
        )

        rookieLevelBottomSheetFragment = RookieLevelBottomSheetFragment()
        letsRateBottomSheetFragment = LetsRateBottomSheetFragment()
        boostTrustScoreBottomSheetFragment = BoostTrustScoreBottomSheetFragment()
        shareTrustScoreBottomSheetFragment = ShareTrustScoreBottomSheetFragment()
        viewBenifitsBottomSheetFragment = ViewBenifitsBottomSheetFragment()
        // Replaces the shared waiting dialog with one bound to this context; the companion methods
        // and AsyncGetContacts use whichever dialog was stored last.
        mWaitingDialog = LoadingProgressDialog(context)
        // Each view model is scoped to this fragment, so the same instances come back while the
        // fragment lives; all of them must exist before listeners() and subscribe() run.
        userProfileDetailViewModel =
            ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)
        userRegistrationViewModel =
            ViewModelProvider(this).get(UserRegistrationViewModel::class.java)
        viewModel = ViewModelProvider(this).get(ActivityViewModel::class.java)
        rookieLevelViewModel = ViewModelProvider(this).get(RookieLevelViewModel::class.java)
        publicProfileViewModel = ViewModelProvider(this).get(PublicProfileViewModel::class.java)
        provideRatingViewModel = ViewModelProvider(this).get(ProvideRatingViewModel::class.java)
        pollsViewModel = ViewModelProvider(this).get(PollsViewModel::class.java)
        jobsViewModel = ViewModelProvider(this).get(JobsViewModel::class.java)

        solverseekrTV!!.setOnClickListener {
            mFirebaseAnalytics!!.logEvent("ques_0", null)

            startActivity(
                Intent(
                    activity, SolverSeekerActivity::class.java
                )
            )
        }

        proArrow = view.findViewById(R.id.proArrow)
        scholarArrow = view.findViewById(R.id.scholarArrow)
        wizardArrow = view.findViewById(R.id.wizardArrow)
        marvelArrow = view.findViewById(R.id.marvelArrow)
        ratedText = view.findViewById(R.id.ratedText)
        rateText = view.findViewById(R.id.rateText)
        ratecountText = view.findViewById(R.id.ratecountText)
        ratedcountText = view.findViewById(R.id.ratedcountText)
        lockedVoteCard = view.findViewById(R.id.lockedVoteCard)
        shareCardBtn = view.findViewById(R.id.shareCardBtn)

        shareCardBtn!!.setOnClickListener {
            logger!!.logEvent(getString(R.string.event_share_score))
            mFirebaseAnalytics!!.logEvent(getString(R.string.event_share_score), null)
            startActivity(
                Intent(context, ShareMyScoreActivity::class.java).putExtra(
                    "summary_url", "yes"
                )
            )
        }

        qrBtn = view.findViewById(R.id.qrBtn)

        qrBtn?.setOnClickListener {
            showQrImageDialog()
        }

        profileBG = view.findViewById(R.id.profileBG)

        skillSpinner = view.findViewById(R.id.skillSpinner)
        locationSpinner = view.findViewById(R.id.locationSpinner)
        ratingSpinner = view.findViewById(R.id.ratingSpinner)
        askVoteLL?.setOnClickListener {
            startActivity(
                Intent(FacebookSdk.getApplicationContext(), InviteActivity::class.java)
            )
        }

    }

    // Reads the device contacts off the main thread while the waiting dialog is shown
    open class AsyncGetContacts() : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            mWaitingDialog?.show()
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): Void? {

                // Contacts.getContactList receives the waiting dialog shown in onPreExecute;
                // nothing here closes it.
                Contacts.getContactList(context, mWaitingDialog)
            return null
        }

    }


    /**
     * Sends the first batch of requests, starts the contacts read or asks for the permission,
     * routes launch arguments to a child fragment or activity, wires the buttons and attaches the
     * observers that fill the screen.
     */
    fun listeners() {

        getVideoBio()

        // Both filters null, so the list loads without the waiting dialog.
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

        // Below Android M the permission is granted at install, so the contacts read starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission( activity!!,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request goes through the activity, so the result is delivered to the
                // activity's onRequestPermissionsResult with request code 2; the contacts read
                // does not start from this method in that case.
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    2
                )

            } else {

                HomeFragment.context = requireActivity()
                AsyncGetContacts().execute()


            }
        }else{
            HomeFragment.context = requireActivity()
            AsyncGetContacts().execute()

        }


        // Clears the bundles so a recreated view does not reuse earlier argument data.
        this.bundle = null
        bundle2 = null
        arguments?.let {
            if (it.containsKey("ReqFromNotification")) {
                val request = it.getString("ReqFromNotification")
                // Only the exact string "true" opens the user profile fragment with the flag
                // passed on as its arguments.
                if (request != null && request == "true") {
                    bundle2 = Bundle()
                    bundle2!!.putString(
                        "ReqFromNotification",
                        request
                    )
                    // The fragment is added once and kept in the field; replaceFragment then hides
                    // every fragment of the manager and shows this one.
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
                // The ViewPager argument is compared with the five heading strings: the first does
                // nothing, the second shows the rating request fragment, the third opens
                // SwipeActivity2, the fourth selects tab 1 and shows the activity tab layout, and
                // the fifth shows the send invite fragment.
                if (fromViewPager != null) {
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
                        // Tab 1 must exist in the layout; the tab lookup is forced non-null.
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
        // A local value that shadows the reviewCount field; an empty or missing preference leaves
        // countofreview unchanged, and any other value must parse as an integer.
        val reviewCount = PreferenceUtils.getUserReviewCount(this.context)
        if (reviewCount != null && reviewCount != "") {
            countofreview = reviewCount?.toInt()!!
        }
        updateUserProfile()

        // The stored mobile number is cleared before sending, so the invite request goes out once
        // per stored number.
        val messageSync = PreferenceUtils.getInviteMobile(this.context)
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

        // This observer stops with the fragment's view, as do the observers below.
        publicProfileViewModel!!.cardDataModelLiveData().observe(
            viewLifecycleOwner
        ) { responseModel: ResponseModel<CardDataModel>? ->

            if (responseModel != null) {
                // On 200 the profile URL goes into the companion, where the QR dialog's preview
                // link reads it, and the QR image URL into the field the QR dialog loads.
                if (responseModel.getStatus_code() == 200) {
                    profile_url = responseModel.getData()!!.getProfile_url()
                    qr_image_url = responseModel.getData()!!.getQr_image()
                }
            }

        }

        publicProfileViewModel!!.getUsersListModelLiveData().observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { responseModel: ResponseModel<PublicProfile?>? ->

                    if (responseModel != null) {
                        if (responseModel.getStatus_code() == 200) {

                            // The list reference is replaced with the one from the answer; the
                            // loop below only collects entries whose video bio is non-null.
                            publicProfileArrayList = responseModel.getData()!!.getUsers()
                            val size = publicProfileArrayList!!.size

                            for (i in 0 until size) {
                                if (publicProfileArrayList!![i].getVideo_bio() != null){
                                    // Appends to the list created by adapter(); it is not cleared
                                    // here, so a later answer adds to the URLs already held.
                                    publicProfileVideosArrayList!!.add(publicProfileArrayList!![i].getVideo_bio().toString())
                                }
                            }

                                // The adapter gets the new profiles, then their video URLs are
                                // handed to the pre-caching worker.
                                publicProfilesAdapter!!.addAll(publicProfileArrayList)
                                startPreCaching(publicProfileArrayList!!)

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
        // Skills, locations and ratings for the three filter spinners arrive together and are
        // applied by onSkillsLoaded.
        publicProfileViewModel!!.dataXLiveData().observe(viewLifecycleOwner,Observer {

            onSkillsLoaded(it)

        })
        // Created here rather than in initialisation(), which is why onCreateView calls
        // getRatingURL only after listeners().
        viewModel_2 = ViewModelProvider(this)[ContactProfileViewModel::class.java]

        viewModel_2!!.getRatingPublicURLMutableLiveData()
            .observe(viewLifecycleOwner,Observer {
                onRatingUrlResponse(it)
            })
        // Uses jobsRV, which initialisation() has already found; the list itself arrives through
        // the observer set in subscribe().
        jobsProfilesAdapter()


    }

    /**
     * Sends an empty JSON object; onRatingUrlResponse stores the URL and closes the dialog. If the
     * call throws, the exception is printed and the dialog stays open.
     */
    private fun getRatingURL() {
        try {
            mWaitingDialog?.show()
            val jsonObject = JSONObject()
            viewModel_2!!.getPublicRatingURL(jsonObject.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each tier method sets the two requirement texts and the two benefit lines, shows only its
     * own arrow and sets level; pro gives 0, scholar 1, wizard 2 and marvel 3. They run from tier
     * icon taps and from the badges observer.
     */
    fun pro() {
        ratedText!!.text=getString(R.string.get_rated_by_three)
        rateText!!.text = getString(R.string.rate_to_five)
        point2!!.setText(R.string.pro_video_chat)
        point3!!.setText(R.string.pro_interest_bio)
        proArrow!!.visibility = View.VISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 0
    }
    private fun scholar() {
        ratedText!!.text=getString(R.string.rated_seven)
        rateText!!.text = getString(R.string.rate_fifteen)
        point2!!.setText(R.string.scholar_video_chat)
        point3!!.setText(R.string.scholar_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.VISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 1
    }
    private fun wizard() {
        ratedText!!.text = getString(R.string.rate_21)
        rateText!!.text = getString(R.string.rate_28)
        point2!!.setText(R.string.wizard_video_chat)
        point3!!.setText(R.string.wizard_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.VISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 2
    }
    private fun marvel() {
        ratedText!!.text = getString(R.string.rate_ten)
        rateText!!.text = getString(R.string.rate_forty_five)
        point2!!.setText(R.string.marvel_video_chat)
        point3!!.setText(R.string.marvel_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.VISIBLE
        level = 3
    }

    /**
     * The value is stored under a key equal to itself, e.g. "x" gives the parameter x = "x"; a
     * null value puts a null key.
     */
    fun facebookLogEvent(eventValue: String?, eventname: String?) {
        val params = Bundle()
        params.putString(eventValue, eventValue)
        logger!!.logEvent(eventname, params)
    }

    /**
     * Sends the device token from preferences; handleStatusOnlyResponse only reports failures of
     * this request.
     */
    private fun updateUserProfileToken() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("device_token", PreferenceUtils.getDeviceToken(context))
            userRegistrationViewModel!!.getSettingData(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the dialog; subscribeLambda17 closes it only on a failed answer.
     */
    private fun getUserStatus() {
        mWaitingDialog?.show()
        try {
            publicProfileViewModel?.getUserStatus()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }

    private  fun getMyCardUrl() {
        try {
            publicProfileViewModel?.getMyCardUrl()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }

    private  fun getVideoBio() {
        try {
            publicProfileViewModel?.getVideoBio()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }


    /**
     * Sends an empty JSON object; the badges observer in subscribe() picks the tier from the
     * answer.
     */
    private fun getBadges() {
        try {
            val honourCodeJobsStatusModel = JSONObject()
            provideRatingViewModel!!.getBadges(honourCodeJobsStatusModel.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getMyInterests() {
        try {
            publicProfileViewModel!!.getMyInterests()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(
                activity,
                ex.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun toggleUploadButton() {
        thumbNailAdapter!!.itemCount
    }

    /**
     * Shows the dialog; handleRookieLevelResponse closes it only when contacts permission is
     * missing.
     */
    private fun fetchRookieLevelApi() {
        mWaitingDialog?.show()
        rookieLevelViewModel!!.getRookieLeveldata()
    }

    /**
     * Sends the stored mobile number; handleInviteCodeResponse shares the returned invite code.
     */
    private fun inviteCodeSendRequestValidation(mobileNo: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("mobile_number", mobileNo)
            mWaitingDialog?.show()
            viewModel!!.sentInviteCode(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the three filter spinners from one DataX answer; each of skills, locations and ratings
     * is handled only when its list is present and not empty, so a missing part leaves that
     * spinner as it was.
     */
    private fun onSkillsLoaded(skillsModel: ResponseModel<*>?) {
        if (skillsModel != null && skillsModel.status_code == 200) {
            if ((skillsModel.data as DataX?)?.skills?.isNotEmpty() == true) {
                skillList.clear()
                // Flattens every subcategory of every skill in server order, e.g. skills A(a1, a2)
                // and B(b1) give a1, a2, b1.
                for (i in ((skillsModel.data as DataX?)?.skills?.indices)!!) {
                    for (j in (skillsModel.data as DataX).skills!![i].subcategory.indices) {
                        skillList.add((skillsModel.data as DataX).skills!![i].subcategory[j].name)
                    }
                }
                // The placeholder is added after the flattening, so subcategory k in flat order
                // lands at spinner position k + 1.
                skillList.add(0, "Skills")
                val dataAdapter_skills = ArrayAdapter(
                    requireActivity(), android.R.layout.simple_spinner_item, skillList
                )
                dataAdapter_skills.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                skillSpinner?.adapter = dataAdapter_skills
                // The second argument turns off the selection animation for the placeholder.
                skillSpinner?.setSelection(0, false)
                skillSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // SkillSpinnerListener gets the selection first; the code below then
                        // stores the matching ids.
                        SkillSpinnerListener(this@HomeFragment).onItemSelected(parent, view, position, id)
                        // Matches the chosen text against every subcategory name, so if two names
                        // are equal the last one in server order decides the stored ids.
                        if (position > 0) {
                            var value = "Skills"
                            var category_id = 0
                            var sub_category_id = 0
                            for (i in (skillsModel.data as DataX).skills?.indices!!) {
                                for (j in (skillsModel.data as DataX).skills!![i].subcategory.indices) {
                                    if (((skillsModel.data as DataX).skills!![i].subcategory[j].name) == skillList[position]) {
                                        value =
                                            (skillsModel.data as DataX).skills!![i].subcategory[j].name!!
                                        category_id =
                                            (skillsModel.data as DataX).skills!![i].id
                                        sub_category_id =
                                            (skillsModel.data as DataX).skills!![i].subcategory[j].id
                                    }
                                }
                            }
                            // Stores the category id, subcategory id and name in preferences; the
                            // placeholder resets both ids to 0.
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_CATEGORY_ID,
                                category_id
                            )
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_SUB_CATEGORY_ID,
                                sub_category_id
                            )
                            PreferenceUtils.setSharedPrefData(
                                PreferenceUtils.SKILL_NAME,
                                value
                            )
                        } else {
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_CATEGORY_ID,
                                0
                            )
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_SUB_CATEGORY_ID,
                                0
                            )
                            PreferenceUtils.setSharedPrefData(
                                PreferenceUtils.SKILL_NAME,
                                return
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            if ((skillsModel.data as DataX?)?.locations != null && (skillsModel.data as DataX).locations!!.isNotEmpty()) {
                // This is a copy, so the placeholder added below stays out of the locations list
                // held by the response data.
                locationList =
                    ArrayList((skillsModel.data as DataX).locations as ArrayList<`in`.re.wardingly.model.Location>)
                val `init` = `in`.re.wardingly.model.Location("Location")
                locationList.add(0, `init`)
                val dataAdapter_location = ArrayAdapter<`in`.re.wardingly.model.Location>(
                    requireActivity(),
                    android.R.layout.simple_spinner_item,
                    (locationList as List<`in`.re.wardingly.model.Location>?)!!
                )
                dataAdapter_location.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                locationSpinner?.adapter = dataAdapter_location
                locationSpinner?.setSelection(0, false)
                locationSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            // Rebuilds the list each time: "Rating" first, then each server value with a star,
            // e.g. ["3", "4"] gives "Rating", "3 ★", "4 ★".
            if ((skillsModel.data as DataX?)?.ratings != null && (skillsModel.data as DataX).ratings!!.isNotEmpty()) {
                ratingList.clear()
                ratingList.add(0, "Rating")
                for (i in (skillsModel.data as DataX).ratings!!.indices) {
                    ratingList.add(i + 1, (skillsModel.data as DataX).ratings!![i]+ " \u2605")
                }
                val dataAdapter_rating = ArrayAdapter(
                    requireActivity(), android.R.layout.simple_spinner_item, ratingList
                )
                dataAdapter_rating.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                ratingSpinner?.adapter = dataAdapter_rating
                ratingSpinner?.setSelection(0, false)
                ratingSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // RatingSpinnerListener gets the selection first; the preference below
                        // then stores the position.
                        RatingSpinnerListener(this@HomeFragment).onItemSelected(parent, view, position, id)
                        if (position > 0) {
                            // Stores the spinner position, not the rating text; in the example
                            // above choosing "4 ★" at position 2 stores 2f, and the placeholder
                            // stores 0f.
                            PreferenceUtils.setSharedPrefFloatData(
                                PreferenceUtils.RATING,
                                position.toFloat()
                            )
                        } else {
                            PreferenceUtils.setSharedPrefFloatData(
                                PreferenceUtils.RATING,
                                0f
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * On 200 the encrypted URL goes into the companion's rating_url; every path closes the waiting
     * dialog.
     */
    private fun onRatingUrlResponse(getRatingURLModel: ResponseModel<*>?) {
        if (getRatingURLModel != null) {
            if (getRatingURLModel.status_code == 200) {
                rating_url = (getRatingURLModel.data!! as AskForRatingModel).encrypted_url
                mWaitingDialog?.dismiss()
            } else {
                Toast.makeText(activity, getRatingURLModel.message, Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            mWaitingDialog?.dismiss()
        }
    }

    // Observes the view models' LiveData and updates the badge, rating and profile views.
    private fun subscribe() {
        // Tiers are checked from highest to lowest and the first flag equal to 1 wins; for
        // example, if platinum and gold are both 1, platinum is chosen, wizard() sets level to 2
        // and only the titanium icon stays locked.
        provideRatingViewModel!!.badgesLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            if (model != null) {
                if (model.status_code == 200) {
                    if ((model.data as UserLevel).titaniumTrustScore == 1) {
                        badge = getString(R.string.titanium)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium))
                        marvel()
                    } else if ((model.data as UserLevel).platinumTrustScore == 1) {
                        badge = getString(R.string.platinum)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        wizard()
                    } else if ((model.data as UserLevel).goldenTrustScore == 1) {
                        badge = getString(R.string.gold)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        scholar()
                    } else if ((model.data as UserLevel).silverTrustScore == 1) {
                        badge = getString(R.string.silver)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_locked))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        pro()
                    } else {
                        // With no tier flag set, every tier icon is locked, the app name stands in
                        // as the badge and the pro texts are shown.
                        badge = getString(R.string.app_name)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_locked))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_locked))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        pro()
                    }

                    // Reached only on 200, after one of the tier branches has set badge.
                    homWelcomeMsg!!.text = "You are a $badge Member!"
                } else {
                    Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        // The suffixes chosen in subscribeLambda17 depend on level as it stands when the status
        // answer arrives; before the badges answer, level is still 0.
        publicProfileViewModel!!.userStatusModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda17(this, model)
        }
        provideRatingViewModel!!.userMedalDataMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda18(model)
        }
        provideRatingViewModel!!.readMedalLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda19(model)
        }
        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda20(model)
        }
        publicProfileViewModel!!.videoBioModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda21(model)
        }
        publicProfileViewModel?.myInterestsListModelLiveData?.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda22(model)
        }
        userProfileDetailViewModel!!.likeMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda23(model)
        }
        userProfileDetailViewModel!!.trustCoinMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda25(model)
        }
        viewModel!!.notificationListMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            subscribeLambda26(model)
        }
        rookieLevelViewModel!!.rookieLevelMutableLivedata.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            handleRookieLevelResponse(this, model)
        }
        viewModel!!.sentInviteCodeModelMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            handleInviteCodeResponse(this, model)
        }
        userRegistrationViewModel!!.userSettingMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            handleStatusOnlyResponse(this, model)
        }
        pollsViewModel!!.summaryPreferenceViewModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            handleSummaryUrlResponse(this, model)
        }
        jobsViewModel!!.refralUrlLiveData.observe(viewLifecycleOwner) { model: ResponseModel<*>? ->
            handleReferralUrlResponse(this, model)
        }
        // Starts the job list load before the observer below is attached; the answer goes to the
        // adapter through handleJobListSubmit.
        jobsViewModel!!.freshJobData()
        val currentActivity = activity
        // This observer is tied to the activity's lifecycle, so it stays active after this
        // fragment's view is gone and stops only with the activity.
        if (currentActivity != null) {
            // observe the pagedList from the viewModel
            jobsViewModel!!.myJobsListMutableLiveData.observe(
                currentActivity
            ) { list -> handleJobListSubmit(this, list) }
        }
        // unlocked is compared as a double, so only exactly 1.0 counts as unlocked; the unlocked
        // state hides the locked vote card and shows the share card button.
        val userDataModel: CurrentUserModel = PreferenceUtils.getUserDataModel(requireActivity())
        if (userDataModel.unlocked == 1.0) {
            if (profileSectionRL != null) {
                profileSectionRL?.setBackgroundColor(Color.parseColor("#42FCF5EA"))
            }
            if (lockedVoteCard != null) {
                lockedVoteCard?.visibility = View.GONE
            }
            if (shareCardBtn != null) {
                shareCardBtn?.visibility = View.VISIBLE
            }
        } else {
            if (profileSectionRL != null) {
                profileSectionRL?.setBackgroundColor(Color.parseColor("#FBFAFB"))
            }
            if (lockedVoteCard != null) {
                lockedVoteCard?.visibility = View.VISIBLE
            }
            if (shareCardBtn != null) {
                shareCardBtn?.visibility = View.GONE
            }
        }
        if (step != null) {
            // Shows reviewCount as it stands when subscribe() runs, e.g. "0/3" if it hasn't been
            // set yet; each profile response refreshes this text.
            step?.text = "$reviewCount/3 Rating recived"
        }
    }

    /**
     * Shows ratings given and received with the target for the current tier, e.g. level 1 with 4
     * given and 6 received shows "4/15" and "6/7"; level 3 shows the received count with no
     * target.
     */
    private fun subscribeLambda17(thisFragment: HomeFragment, model: ResponseModel<*>?) {
        if (model != null) {
            if (model.status_code == 200) {
                var a: String
                var b: String
                when (thisFragment.level) {
                    0 -> {
                        a = "/5"
                        b = "/3"
                    }
                    1 -> {
                        a = "/15"
                        b = "/7"
                    }
                    2 -> {
                        a = "/28"
                        b = "/21"
                    }
                    3 -> {
                        a = "/45"
                        b = ""
                    }
                    else -> {
                        a = ""
                        b = ""
                    }
                }
                // The answer must carry a PublicProfile; the data is forced non-null.
                thisFragment.ratecountText!!.text = (model.data as PublicProfile?)!!.rating_given + a
                thisFragment.ratedcountText!!.text = (model.data as PublicProfile?)!!.rating_received + b
            } else {
                // Failure paths close the waiting dialog opened by getUserStatus; a success leaves
                // it to other handlers.
                mWaitingDialog?.dismiss()
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    model.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            mWaitingDialog?.dismiss()
            Toast.makeText(
                FacebookSdk.getApplicationContext(),
                thisFragment.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows at most one medal dialog per answer: the first medal with status 0.
     */
    private fun subscribeLambda18(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                // vibe starts at 2, so an empty medal list leaves it non-zero and shows nothing;
                // after the loop it holds the status of the last medal read, which is 0 only if
                // the loop stopped at an unread one.
                var vibe = 2
                var name = ""
                var msg = ""
                var id = 0
                // Stop at the first medal whose status is 0
                for (medal in (model.data as UserMedalDataModel).data) {
                    vibe = medal.status
                    id = medal.id
                    if (medal.status == 0) {
                        name = medal.medal_data.name
                        msg = medal.medal_data.notification_msg
                        break
                    }
                }

                // For statuses [1, 0, 0] the loop stops at the second medal, shows its name and
                // message and passes its id to readMedalApi; the third waits for a later answer,
                // such as the one requested in onResume.
                if (vibe == 0) {
                    Utils.showShareDialog(context!!, name, msg)
                    readMedalApi(id)
                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Answer to readMedalApi; only failures are reported.
     */
    private fun subscribeLambda19(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the profile detail answer: updates the step text, counts the picture and review
     * checklist steps, fills the header and rating panel, stores the review count and loads the
     * profile picture.
     */
    private fun subscribeLambda20(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                reviewCount = (model.data as CurrentUserModel).review_count
                step?.text = "$reviewCount/3 Rating recived"
                // The profile answer counts as two of the four checklist answers, one for the
                // review step and one for the picture step, so with the video and interests
                // answers compCollection reaches 4.
                compCollection = compCollection+1
                Log.d("compCollection 1363",":"+compCollection)
                // Three or more reviews complete the review step, matching the "/3" shown in the
                // step text.
                if ((model.data as CurrentUserModel).review_count>2)
                {
                     countCompleted += 1
                    rating=true

                }
                if ((model.data as CurrentUserModel).profile!=null && !((model.data as CurrentUserModel).profile).isNullOrEmpty()) {
                    countCompleted += 1
                    profilepic=true

                }

                compCollection = compCollection+1
                Log.d("compCollection 1370","::"+compCollection)
                // stepsCompleteTV shows the steps still open, e.g. picture, interests and video
                // done makes countCompleted 3 and the text "1/4".
                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }


                val userId = (model.data as CurrentUserModel).id.toString()
                var topScorer: ArrayList<TopScorerModel> = java.util.ArrayList()
                val type = object : TypeToken<ArrayList<TopScorerModel?>?>() {}.type
                val gson = Gson()
                topScorer = java.util.ArrayList()
                // An empty stored string skips parsing; otherwise the cached top scorer JSON is
                // read with Gson into TopScorerModel entries.
                val topScorerStr: String? = PreferenceUtils.getTopScorerData(context)
                if (topScorerStr!!.isNotEmpty()) {
                    topScorer = gson.fromJson(topScorerStr, type)
                    for (index in topScorer.indices) {
                        if (topScorer[index].user_id.toString() == userId) {
                        }
                    }
                }
                val first= (model.data as CurrentUserModel).first_name.toString()
                val last=(model.data as CurrentUserModel).last_name
                homUserName!!.text = "Hey "+ first+" "+last+","
                fullName=(model.data as CurrentUserModel).first_name+" "+(model.data as CurrentUserModel).last_name
                // The rating panel appears only from five reviews; ".00" is stripped, so "4.00"
                // shows as "4" while "4.50" stays as it is.
                if ((model.data as CurrentUserModel).review_count >= 5) {
                    homeRatingLay!!.visibility = View.VISIBLE
                    homAspRating!!.text = "" + (model.data as CurrentUserModel).aspiration_rating.replace(".00","")
                    homeproRating!!.text = "" + (model.data as CurrentUserModel).promising_rating.replace(".00","")
                    homeAvgRating!!.text = "" + (model.data as CurrentUserModel).average_rating.replace(".00","")
                   // With five or more reviews the summary preference is requested again on every
                   // profile answer.
                   getSummaryPreference()
                }else{
                    homeRatingLay!!.visibility = View.GONE
                    homAspRating!!.text = "0"
                    homeproRating!!.text = "0"
                    homeAvgRating!!.text = "0"
                }
                // Saved as a string so listeners() can read it into countofreview the next time
                // the view is built.
                review_count=(model.data as CurrentUserModel).review_count
                PreferenceUtils.setUserReviewCount(context,review_count.toString())

                if ((model.data as CurrentUserModel).review_count==1){
                }
                 // Loads the profile picture with the shared request options and keeps the URL for
                 // the QR dialog.
                 Glide.with(activity!!).setDefaultRequestOptions(Utils.getRequestOptions())
                    .load((model.data as CurrentUserModel).profile)
                    .into(homeProfileImg!!)
                profileImageUrl = (model.data as CurrentUserModel).profile

            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Video bio checklist answer: a non-null file counts the step. A non-200 answer still advances
     * compCollection, so the checklist text can still be written.
     */
    private fun subscribeLambda21(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                compCollection = compCollection+1
                Log.d("compCollection 1504","::"+compCollection)

                if ((model.data as PublicProfile).file != null) {
                    countCompleted += 1
                    videoBio = true
                }

                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }

            } else {

                compCollection = compCollection+1
                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }
            }
        }
        else {

            // A null answer neither counts nor advances compCollection, so the checklist text
            // stays unset for this view.
            mWaitingDialog?.dismiss()
            Toast.makeText(context,"Something went wrong!",Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Interests checklist answer: a non-empty list counts the step. Unlike the video answer, a
     * non-200 answer here leaves compCollection unchanged, so stepsCompleteTV keeps its previous
     * text.
     */
    private fun subscribeLambda22(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {

                compCollection = compCollection+1
                Log.d("compCollection 1523","::"+compCollection)
                if ((model.data as ArrayList<*>).isNotEmpty()) {
                    countCompleted += 1
                    addInterest = true

                }

                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }

        }else {

            mWaitingDialog?.dismiss()
            Toast.makeText(activity,"Something went wrong!",Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Answer to the like request; only failures are reported.
     */
    private fun subscribeLambda23(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {

            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the dialog shown by getTrustCoins first; a 200 answer with data opens
     * FragmentRecieveTrustCoin with the coin list, and only while the fragment is attached.
     */
    private fun subscribeLambda25(
        model: ResponseModel<*>?
    ) {
        mWaitingDialog?.dismiss()
        if (model != null) {
            if (model.status_code == 200) {
                if (model.data!=null){

                    val coin = FragmentRecieveTrustCoin((model.data as List<TrustCoins>))
                    activity?.let { coin.show(it.supportFragmentManager, coin.tag) }
                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Answer to notificationApi; success shows nothing here and only failures are reported.
     */
    private fun subscribeLambda26(
        model: ResponseModel<*>?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
            } else {
                Toast.makeText(context, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Public so the Handler in h can call it; sends an empty JSON object, and
     * handleSummaryUrlResponse reads the answer.
     */
    fun getSummaryPreference() {
        try {
            val param = JSONObject()
            pollsViewModel!!.getSummaryPreference(param.toString())
        } catch (e: Exception) {
            exceptionHandle(e)
        }
    }

    /**
     * The answer goes to subscribeLambda20, which fills most of the header; the dialog shown here
     * is left open by that handler.
     */
    private fun updateUserProfile() {
        mWaitingDialog?.show()
        val param = JSONObject()
        userProfileDetailViewModel!!.getUserProfileDetail(param.toString())
    }

    private fun getTrustCoins() {
        mWaitingDialog?.show()
        userProfileDetailViewModel!!.getTrustCoins()
    }


    /**
     * Called from the first batch of requests, from onResume and from broadcast event 8; failures
     * are only printed.
     */
    private fun notificationApi() {
        try {
            val param = JSONObject()
            viewModel!!.getNotificationData(param.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the medal id found by subscribeLambda18 under the key "id"; subscribeLambda19 handles
     * the answer.
     */
    private fun readMedalApi(notificationId: Int) {
        try {
            val param = JSONObject()
            param.put("id", notificationId)
            provideRatingViewModel!!.readMedal(param.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun selectCameraImage() {
        // Started from this fragment, so the cropped result comes back to onActivityResult.
        CropImage.activity().start(requireContext(), this)
    }

    /**
     * Item 0 picks a video from the gallery and item 1 records one with the camera.
     */
    private fun showPictureDialog() {
        val pictureDialog: androidx.appcompat.app.AlertDialog.Builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        pictureDialog.setTitle(getString(R.string.select_action))
        val pictureDialogItems = arrayOf(
            getString(R.string.select_gallery),
            getString(R.string.select_camera)
        )
        pictureDialog.setItems(pictureDialogItems,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    0 -> chooseVideoFromGallery()
                    1 -> takeVideoFromCamera()
                }
            })
        pictureDialog.show()
    }

    private fun chooseVideoFromGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takeVideoFromCamera() {
        val intent =
            Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }


    /**
     * Each result branch adds the chosen file to thumbNailAdapter when the file exists; the
     * gallery and camera branches first copy the file with saveVideoToInternalStorage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val filePathColumn =
            arrayOf(MediaStore.Images.Media.DATA)
        imagesEncodedList = ArrayList()
        // Request code 203 is read as a crop result; only RESULT_OK with a non-null URI adds a
        // file.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                if (resultUri != null) {
                    try {
                        val imgFile = File(resultUri.path)
                        if (imgFile.exists()) {
                            thumbNailAdapter!!.add(
                                UploadMediaModel(
                                    imgFile
                                )
                            );
                            toggleUploadButton()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
            }
        } else if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    // getPath can return null, in which case the copy fails inside its own catch
                    // and File(null) throws here.
                    val selectedImagePath = getPath(contentURI) //from Gallery
                    saveVideoToInternalStorage(selectedImagePath)
                    val imgFile = File(selectedImagePath)
                    if (imgFile.exists()) {
                        thumbNailAdapter!!.add(
                            UploadMediaModel(
                                imgFile
                            )
                        );
                        toggleUploadButton()
                    }
                }
            }
        } else if (requestCode == CAMERA) {
            if (data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    val recordedVideoPath = getPath(contentURI)
                    saveVideoToInternalStorage(recordedVideoPath)
                    val imgFile = File(recordedVideoPath)
                    if (imgFile.exists()) {
                        thumbNailAdapter!!.add(
                            UploadMediaModel(
                                imgFile
                            )
                        );
                        toggleUploadButton()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every result to PermissionClass, which decides whether permissionGranted or
        // permissionDeny runs.
        permissionClass!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Copies the file, 1024 bytes at a time, to a new .mp4 file named by the current time in
     * milliseconds inside a fixed folder under external storage; a missing source is only logged
     * and any exception only printed.
     */
    private fun saveVideoToInternalStorage(filePath: String?) {
        try {
            val currentFile = File(filePath)
            val myDir =
                File(Environment.getExternalStorageDirectory().toString() + "/demonuts")
            val timeStamp: Long =
                Calendar.getInstance().getTimeInMillis() // Used to give Unique time basis name to videos
            val fileAbsoluteName: String = timeStamp.toString() + ".mp4"
            val fileToSave = File(myDir, fileAbsoluteName)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            if (currentFile.exists()) {
                FileInputStream(currentFile).use { `in` ->
                    FileOutputStream(fileToSave).use { out ->
                        // Copy the bits from instream to outstream
                        val buf = ByteArray(1024)
                        var len: Int
                        // read returns -1 at end of stream, so the loop stops when no bytes are
                        // left; use closes both streams even on failure.
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
                Log.v("vii", "Video file saved successfully.")
            } else {
                Log.v("vii", "Video saving failed. Source file missing.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the data column of the first row, or null when the resolver gives no cursor, column or row.
     */
    private fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? =
            requireContext().getContentResolver().query(uri, projection, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val column_index: Int = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null
            }
        } else null
    }

    /**
     * Flag 23 shows the post share sheet and flag 25 opens SwipeActivity2; other flags do nothing.
     */
    override fun permissionGranted(flag: Int) {
        when (flag) {
            23 -> {
                sharePostBottomSheetFragment.show(
                    fragmentManager!!,
                    sharePostBottomSheetFragment.tag
                )
            }
            25 -> {
                startActivity(
                    Intent(
                        context,
                        SwipeActivity2::class.java
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets h only while it still holds this instance's Handler, so a Handler set by a newer
        // view stays.
        if (ownHandler != null && h === ownHandler) h = Handler()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
        // Pairs with registerReceiver in initialisation().
        requireContext().unregisterReceiver(mBroadcastListenerRefresh)
    }

    /**
     * Refreshes notifications and checks for unread medals each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        pause = false
        bottomSheetVisible = true
        notificationApi()
        getMedalValidation()
    }

    /**
     * The dialog is closed here and in onStop, so it does not stay over other screens.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
        pause = true
        bottomSheetVisible = false
    }

    /**
     * The permission list handed to PermissionClass holds only contacts read access.
     */
    override fun listOfPermission(): Array<String> {
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Serialises the post's files to JSON with Gson and opens MediaListActivity at the tapped
     * index; postModel must not be null.
     */
    override fun onClick(postModel: Post?, index: Int) {
        val gson = Gson()
        val intent = Intent(context, MediaListActivity::class.java)
        intent.putExtra("postList", gson.toJson(postModel!!.post_file))
        intent.putExtra("LIST_POS", index)
        startActivity(intent)
    }

    /**
     * Hides every fragment the manager holds, this one included, then shows the target in the same
     * transaction.
     */
    private fun replaceFragment(fragment: Fragment) {
        fragmentTransaction = requireFragmentManager().beginTransaction()
        for (existing in requireFragmentManager().fragments) {
            fragmentTransaction!!.hide(existing)
        }
        fragmentTransaction!!.show(fragment)
        fragmentTransaction!!.commit()
    }

    /**
     * Tags the fragment with its simple class name inside homeFragmetContainer; listeners() calls
     * this once per child fragment and then replaceFragment to show it.
     */
    private fun addFragment(fragment: Fragment) {
        fragmentTransaction = requireFragmentManager().beginTransaction()
        fragmentTransaction!!.add(R.id.homeFragmetContainer, fragment, fragment.javaClass.simpleName)
        fragmentTransaction!!.commit()
    }

    /**
     * Sets the static navigation icons held by HomeActivity so the profile entry looks active.
     */
    private fun changeofIconsforProfile() {
        HomeActivity.homeProfileIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.user_profile_blue_icon))
        HomeActivity.homeTopScorerBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.question_inactive))
        HomeActivity.homeSentInviteBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_profile))
        HomeActivity.homeratingBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_rating_icon))
    }

    /**
     * Medal names map to a heading, message and image; an unmatched name leaves the layout's
     * defaults. Each social button closes this dialog and opens the share dialog with its app key.
     */
    fun showShareDialog(name: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_medal_receive)

        val itemImage = dialog.findViewById<ImageView>(R.id.icons)
        val spotlight = dialog.findViewById<CustomFontTextView>(R.id.spotlight_tv)

        val rewardtv = dialog.findViewById<CustomFontTextView>(R.id.reward_tv)

        val fb = dialog.findViewById<CustomImageView>(R.id.fb)
        val wa = dialog.findViewById<CustomImageView>(R.id.wa)
        val twitter = dialog.findViewById<CustomImageView>(R.id.twitter)
        val linkedin = dialog.findViewById<CustomImageView>(R.id.linkedin)
        val insta = dialog.findViewById<CustomImageView>(R.id.insta)


        when (name) {
            "Medal of The Star" -> {
                spotlight.setText(R.string.medal_2_heading)
                rewardtv.setText(R.string.medal_2_msg)
                itemImage.setImageResource(R.drawable.medal_of_star)
            }
            "Medal of Honesty" -> {
                spotlight.setText(R.string.medal_4_heading)
                rewardtv.setText(R.string.medal_4_msg)
                itemImage.setImageResource(R.drawable.medal_of_honesty)
            }
            "Medal of Trust" -> {
                spotlight.setText(R.string.medal_3_heading)
                rewardtv.setText(R.string.medal_3_msg)
                itemImage.setImageResource(R.drawable.medal_of_trust)
            }
            "Medal of Charmer" -> {
                spotlight.setText(R.string.medal_1_heading)
                rewardtv.setText(R.string.medal_1_msg)
                itemImage.setImageResource(R.drawable.medal_of_charmer)
            }
            "Medal of The Legend" -> {
                spotlight.setText(R.string.medal_5_heading)
                rewardtv.setText(R.string.medal_5_msg)
                itemImage.setImageResource(R.drawable.medal_of_legends)
            }
            "Medal of The Braveheart" -> {
                spotlight.setText(R.string.medal_6_heading)
                rewardtv.setText(R.string.medal_6_msg)
                itemImage.setImageResource(R.drawable.medal_of_braveheart)
            }
            "Medal of Cutie patootie" -> {
                spotlight.setText(R.string.medal_7_heading)
                rewardtv.setText(R.string.medal_7_msg)
                itemImage.setImageResource(R.drawable.medal_of_cutie)
            }
            "Medal of Most sexy" -> {
                spotlight.setText(R.string.medal_8_heading)
                rewardtv.setText(R.string.medal_8_msg)
                itemImage.setImageResource(R.drawable.medal_of_most_sexy)
            }
            "Medal of The Fashionista" -> {
                spotlight.setText(R.string.medal_11_heading)
                rewardtv.setText(R.string.medal_11_msg)
                itemImage.setImageResource(R.drawable.medal_of_fashionista)
            }
            "Medal of The Nerdy" -> {
                spotlight.setText(R.string.medal_10_heading)
                rewardtv.setText(R.string.medal_10_msg)
                itemImage.setImageResource(R.drawable.medal_of_nerdy)
            }
            "Medal of I'm Cool" -> {
                spotlight.setText(R.string.medal_9_heading)
                rewardtv.setText(R.string.medal_9_msg)
                itemImage.setImageResource(R.drawable.medal_of_im_cool)
            }
        }

        fb.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("fb", name)
        }

        wa.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("wa", name)
        }

        twitter.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("twitter", name)
        }

        linkedin.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("linkedin", name)
        }

        insta.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("insta", name)
        }

        dialog.show()
    }

    /**
     * Builds the share card for one medal: a formatted line with the logo image, the user's full
     * name, the medal name and image, plus download and share buttons.
     */
    private fun showShareMedalDialog(name: String, medalName: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_medal_share)
        val medalTv1 = dialog.findViewById<CustomFontTextView>(R.id.medalTv1)
        val nametv = dialog.findViewById<CustomFontTextView>(R.id.name_tv)
        val medalnametv = dialog.findViewById<CustomFontTextView>(R.id.medal_name_tv)
        val slideicon = dialog.findViewById<CustomImageView>(R.id.Slide_icon)
        val laaa = dialog.findViewById<RelativeLayout>(R.id.laaa)

        val str1 = resources.getString(R.string.medal_share_tv1)
        // The format string must contain an "@"; the span below covers that one character.
        var medaldtv: CharSequence = String.format(str1, medalName)
        val spannable = SpannableString(medaldtv)

        val onImageClickFont = ContextCompat.getDrawable(requireActivity(), R.drawable.hommie_shaded)
        // The logo is drawn at 120 × 40 px whatever the screen density.
        onImageClickFont!!.setBounds(0, 0, 120, 40)

        // The "@" in the text is replaced by the logo image
        val span = ImageSpan(onImageClickFont, ImageSpan.ALIGN_BOTTOM)
        spannable.setSpan(span, spannable.toString().indexOf("@"), spannable.toString().indexOf("@") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        medaldtv = spannable;
        medalTv1.setText(medaldtv)
        // The registered user must be stored in preferences; both reads are forced non-null.
        val fullname = PreferenceUtils.getRegisterUser(activity)!!.first_name + " " + PreferenceUtils.getRegisterUser(activity)!!.last_name

        nametv.setText(fullname)
        medalnametv.setText(medalName)


        when (medalName) {
            "Medal of The Braveheart" -> {
                slideicon.setImageResource(R.drawable.medal_of_braveheart)
            }
            "Medal of Trust" -> {
                slideicon.setImageResource(R.drawable.medal_of_trust)
            }
            "Medal of The Legend" -> {
                slideicon.setImageResource(R.drawable.medal_of_legends)
            }
            "Medal of The Star" -> {
                slideicon.setImageResource(R.drawable.medal_of_star)
            }
            "Medal of The Fashionista" -> {
                slideicon.setImageResource(R.drawable.medal_of_fashionista)
            }
            "Medal of Charmer" -> {
                slideicon.setImageResource(R.drawable.medal_of_charmer)
            }
            "Medal of Honesty" -> {
                slideicon.setImageResource(R.drawable.medal_of_honesty)
            }
            "Medal of Most sexy" -> {
                slideicon.setImageResource(R.drawable.medal_of_most_sexy)
            }
            "Medal of The Nerdy" -> {
                slideicon.setImageResource(R.drawable.medal_of_nerdy)
            }
            "Medal of I'm Cool" -> {
                slideicon.setImageResource(R.drawable.medal_of_im_cool)
            }
            "Medal of Cutie patootie" -> {
                slideicon.setImageResource(R.drawable.medal_of_cutie)
            }
        }


        // Saves the card bitmap to the media store titled with the current date and time; without
        // storage permission on Android M and above it only asks for it with request code 2.
        val download = dialog.findViewById<CustomFontButton>(R.id.download_button)
        download.setOnClickListener {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity() as Activity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
                } else {
                    // Permission already granted: save the medal card to the gallery

                    val time = DateFormat.getDateTimeInstance().format(Date());

                    // insertImage returns null when the save fails, which shows the error toast
                    // and keeps the dialog open.
                    val savedPhotoUrl = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), createBitmapFromView(laaa), time, "description")
                    if (savedPhotoUrl != null) {
                        Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show()
                        dialog.dismiss()
                    } else {
                        Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                val time = DateFormat.getDateTimeInstance().format(Date());
                val savedPhotoUrl = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), createBitmapFromView(laaa), time, "description")
                if (savedPhotoUrl != null) {
                    Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }


        }

        // The app key only picks the icon; the matching app is chosen when the button is tapped.
        val slide = dialog.findViewById<CustomFontButton>(R.id.slide_button)
        when (name) {

            "linkedin" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin, 0, 0, 0);
            }
            "insta" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instagram, 0, 0, 0);

            }
            "wa" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0);
            }
            "fb" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facebook, 0, 0, 0);
            }
            "twitter" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twitter, 0, 0, 0);
            }
        }
        // shareMedalClicked checks storage permission before sharing the card.
        slide.setOnClickListener {
            shareMedalClicked(this, name, laaa, dialog, it)
        }



        dialog.show()
    }

    //    to create bitmap from share content and share as image
    private fun createBitmapFromView(view: View): Bitmap {
        // Measures and lays out the view at its current size, then draws it into an ARGB_8888
        // bitmap of the measured size.
        view.measure(view.width, view.height)
        view.layout(0, 0, view.width, view.height)
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // Get User Medal Data
    private fun getMedalValidation() {
        // Sends an empty JSON object; subscribeLambda18 shows the first unread medal from the
        // answer.
        try {
            val `object` = JSONObject()
            provideRatingViewModel.getUserMedalData(`object`.toString())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shows the dialog; handleReferralUrlResponse closes it and shows the returned URL in
     * JobRefersBottomSheetFragment.
     */
    fun getJobUrlLiveData(job_id: String, mobile_number: String) {
        mWaitingDialog?.show()
        try {
            val `object` = JSONObject()
            `object`.put("job_id", job_id)
            `object`.put("mobile", mobile_number)
            jobsViewModel.JobShareApi(`object`.toString())
        } catch (e: Exception) {
            exceptionHandle(e)
        }
    }

    /**
     * Logs the job id and the stored mobile number as the analytics event jobref_1, then requests
     * a share URL for the job with the registered user's mobile number.
     */
    override fun processShareJobUrl(job_id: String) {
        val bundle = Bundle()
        bundle.putString("job_id", "" + job_id)
        bundle.putString(
            "refred_by_mobile_num", PreferenceUtils.getMobile((context as FragmentActivity?))
        )
        mFirebaseAnalytics.logEvent(
            "jobref_1", bundle
        )
        getJobUrlLiveData(
            job_id,
            PreferenceUtils.getRegisterUser((getActivity() as Context?))!!.mobile
        )
    }

    // Hands the video bio URLs of the profiles to the pre-caching worker
    private fun startPreCaching(dataList: ArrayList<PublicProfile>) {
        // Profiles without a video bio become null entries, so the array keeps the same order and
        // length as the profile list.
        val dataArray =
            Array(dataList.size) {
                if (dataList[it].video_bio != null)
                    dataList[it].video_bio.toString()
                else {
                    null
                }
            }
        // WorkManager caps a Data payload at 10 KB, so URL strings that do not fit together inside
        // that limit are not pre-cached.
        val keyStoryData = try {
            Data.Builder().putStringArray("KEY_STORY_DATA", dataArray).build()
        } catch (e: IllegalStateException) {
            return
        }
        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(PreCachingService::class.java).setInputData(keyStoryData)
                .build()
        // Enqueued once per users answer through the activity's WorkManager.
        WorkManager.getInstance(requireActivity()).enqueue(oneTimeWorkRequest)
    }

    /**
     * Each app key picks a mime type, a target package and a "not installed" message from
     * resources; an unknown key does nothing.
     */
    private fun socialChooser(app: String, relativeLayout: RelativeLayout, context: Context) {

        when (app) {
            "wa" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_whatsapp),
                    context.getString(R.string.whatsapp_not_installed),
                    context
                )
            }
            "linkedin" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_image),
                    context.getString(R.string.package_name_linkedin),
                    context.getString(R.string.linkedin_not_installed),
                    context
                )
            }
            "insta" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_image),
                    context.getString(R.string.package_name_instagram),
                    context.getString(R.string.instagram_not_installed),
                    context
                )

            }
            "fb" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_facebook),
                    context.getString(R.string.facebook_not_installed),
                    context
                )
            }

            "twitter" -> {
                val bitmap = createBitmapFromView(relativeLayout)
                shareSocial(
                    bitmap,
                    context.getString(R.string.intent_type_all),
                    context.getString(R.string.package_name_twitter),
                    context.getString(R.string.twitter_not_installed),
                    context
                )
            }
        }
    }

    private fun shareSocial(
        bitmap: Bitmap, mimeType: String, packageName: String, appNotInstalled: String, context: Context
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = mimeType
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // The image is inserted into the media store to get a content URI that the target app can
        // read.
        val bitmapPath =
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap,
                "IMG_" + System.currentTimeMillis(),
                null
            )
        // A failed insert stops the share with an error toast.
        if (bitmapPath == null) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val imageUri = Uri.parse(bitmapPath)
        // Limits the share to one package; if it is not installed, startActivity throws
        // ActivityNotFoundException and the app's message is shown instead.
        shareIntent.setPackage(packageName)
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.medal_share))
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        try {
            context.startActivity(shareIntent);
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, appNotInstalled, Toast.LENGTH_SHORT).show();
        }


    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Pixels = dp × densityDpi / 160, e.g. 16 dp at 320 dpi gives 32 px.
        return dp * (metrics.densityDpi / 160f)
    }

    /**
     * Sets up the horizontal jobs row with a 16 dp margin; the list arrives later through
     * handleJobListSubmit.
     */
    private fun jobsProfilesAdapter() {
        jobsRV.layoutManager =
            LinearLayoutManager(getActivity() as Context?, RecyclerView.HORIZONTAL, false)
        homeJobAdapter = HomeJobAdapter(
            getActivity() as Activity?
        )
        jobsRV.itemAnimator = DefaultItemAnimator()
        val itemDecoration = convertDpToPixel(16.0f, requireActivity()).roundToInt()
        jobsRV.addItemDecoration(MarginItemDecoration(itemDecoration))
        jobsRV.adapter = homeJobAdapter
    }

    //    ############ ############  dialog shows qr code ############ ############
    private fun showQrImageDialog() {

        // Any exception while building the dialog is printed and the dialog may stay partly
        // filled.
        try {
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window: Window? = dialog.window
            window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_qr)
            dialog.show()
            val userName = dialog.findViewById<View>(R.id.username) as TextView
            val userImag = dialog.findViewById<View>(R.id.userImag) as ImageView
            val qrImage = dialog.findViewById<View>(R.id.qrImage) as ImageView
            val lockImage = dialog.findViewById<View>(R.id.lockIG) as ImageView
            val lockedLayout = dialog.findViewById<View>(R.id.lockedLL) as LinearLayout
            // Kept in fields so takeScreenshot can change the message and hide the button while it
            // captures the card.
            qrMsg = dialog.findViewById(R.id.qrMsg)
            val preview: TextView = dialog.findViewById(R.id.preview)
            shareBtn = dialog.findViewById(R.id.shareBtn)
            val qrCard: CardView = dialog.findViewById(R.id.qrCard)
            userName.text = fullName
            Glide.with(requireActivity())
                .setDefaultRequestOptions(Utils.getRequestOptions())
                .load(profileImageUrl).into(userImag)

            val user: CurrentUserModel = PreferenceUtils.getUserDataModel(requireActivity())
            // Locked users see the locked overlay, and tapping share or the lock opens
            // LimitedAccessBottomSheet instead.
            if (user.unlocked == 1.0) {
                lockedLayout.visibility = View.GONE
            } else {
                lockedLayout.visibility = View.VISIBLE
            }
            mFirebaseAnalytics.logEvent(getString(R.string.qr), null)
            Glide.with(requireActivity())
                .setDefaultRequestOptions(Utils.getRequestOptions())
                .load(qr_image_url).into(qrImage)
            shareBtn?.setOnClickListener {

                if (user.unlocked == 1.0) {

                    // With storage write access the card is captured and shared; otherwise
                    // requestPermission asks or explains, and the tap ends there.
                    if (checkPermission()) {

                        takeScreenshot(requireActivity(), qrCard)

                    } else
                        requestPermission()

                } else {
                    val bottomSheetDialog = LimitedAccessBottomSheet()
                    bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
                }

            }

            lockImage.setOnClickListener {
                val bottomSheetDialog = LimitedAccessBottomSheet()
                bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
            }
            // Opens the profile URL from the card answer in a viewer; it stays null until that
            // answer arrives.
            preview.setOnClickListener {
                mFirebaseAnalytics.logEvent("QR_2", null)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(profile_url))
                startActivity(intent)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns false when the fragment has no activity, because the null result does not equal
     * PERMISSION_GRANTED.
     */
    private fun checkPermission(): Boolean {
        val permission = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) }
        return permission == PackageManager.PERMISSION_GRANTED
    }
    /**
     * If the platform wants a rationale, only a toast is shown and no request is made; otherwise
     * the request uses PERMISSION_REQUEST_CODE.
     */
    private fun requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(activity, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show()
        } else {
            activity?.let { ActivityCompat.requestPermissions(it, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE) }
        }
    }

    override fun permissionDeny() {
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

    /**
     * Saves the QR card as a JPEG in Downloads and opens a share chooser for it, e.g. a file named
     * with the current milliseconds followed by "trust_score_.jpg".
     */
    private fun takeScreenshot(context: Context, v: View) {
        mFirebaseAnalytics!!.logEvent(getString(R.string.qr_share_score), null)
        // The button is hidden and the message changed before capture, then both are restored once
        // the file is written.
        shareBtn?.visibility = View.GONE
        qrMsg?.text = getString(R.string.qr_msg_send)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val imgFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val mPath = imgFolder + "/" + Date().time + "trust_score_.jpg"
        v.isDrawingCacheEnabled = true
        v.isDrawingCacheEnabled = true
        // The bitmap is copied from the drawing cache before the cache is turned off again.
        val b = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        val imageFile = File(mPath)
        var outputStream: OutputStream? = null
        var saved = false
        // A failed write is printed and stops the share below, so it never points at a missing
        // or partial file.
        try {
            outputStream = FileOutputStream(imageFile)
            b.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            saved = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
        shareBtn?.visibility = View.VISIBLE
        qrMsg?.text = getString(R.string.qr_msg_show)
        if (!saved) {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val share = Intent(Intent.ACTION_SEND)
        val userName = PreferenceUtils.getRegisterUser(RewardApp.context)!!.first_name + " " + PreferenceUtils.getRegisterUser(
            RewardApp.context
        )!!.last_name
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.hi_im) + userName + getString(R.string.about_me_app) + "\n" + getString(R.string.better_opportunities))
        share.putExtra(Intent.EXTRA_SUBJECT, "Hey, I am $userName. Look at my Trust Card.")
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile))
        share.type = "image/jpeg"
        val broadcastIntent = Intent("com.yourdomain.share.SHARE_ACTION")
        broadcastIntent.putExtra("test", "test")
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this action with fresh extras,
        // FLAG_IMMUTABLE stops the receiving side from changing it, and its IntentSender is what
        // the chooser fires after a target is picked.
        val pendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
        context.startActivity(Intent.createChooser(share, "Share TrustScore Card", pendingIntent.intentSender))
    }

    /**
     * Shows the profile checklist from the shared count and flags; finished steps show their done
     * icon and have their row disabled.
     */
    private fun showProfileCompDialog() {
        try {
            val dialogs = Dialog(requireActivity())
            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogs.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialogs.setCancelable(true)
            dialogs.setContentView(R.layout.dialog_profile_complete)
            dialogs.show()
            val txtProgress: TextView = dialogs.findViewById(R.id.txtProgress)
            val progress: ProgressBar = dialogs.findViewById(R.id.progressBar)
            val profilepictureUndone: ImageView = dialogs.findViewById(R.id.profilepicturePending)
            val interestpending: ImageView = dialogs.findViewById(R.id.InterestPending)
            val videoProfilePending: ImageView = dialogs.findViewById(R.id.videoProfilePending)
            val takRatingPending: ImageView = dialogs.findViewById(R.id.takeRatingPending)
            val profilepictureDone: ImageView = dialogs.findViewById(R.id.profilepictureDone)
            val interestDone: ImageView = dialogs.findViewById(R.id.interestDone)
            val videoProfileDone: ImageView = dialogs.findViewById(R.id.videoProfileDone)
            val takRatingDone: ImageView = dialogs.findViewById(R.id.takRatingDone)
            val compBtn: Button = dialogs.findViewById(R.id.compBtn)
            val optionOne: RelativeLayout = dialogs.findViewById(R.id.optionOne)
            val optionTwo: RelativeLayout = dialogs.findViewById(R.id.optionTwo)
            val optionThree: RelativeLayout = dialogs.findViewById(R.id.optionThree)
            val optionfour: RelativeLayout = dialogs.findViewById(R.id.optionfour)
            // Each completed step adds 25 percent, e.g. 2 gives "50%"; any value other than 0 to 3
            // shows 100.
            when (countCompleted) {
                0 -> {
                    txtProgress.text = "0%"
                    progress.progress = 0
                }
                1 -> {
                    txtProgress.text = "25%"
                    progress.progress = 25
                }
                2 -> {
                    txtProgress.text = "50%"
                    progress.progress = 50
                }
                3 -> {
                    txtProgress.text = "75%"
                    progress.progress = 75
                }
                else -> {
                    txtProgress.text = "100%"
                    progress.progress = 100
                }
            }
            if (profilepic) {
                profilepictureDone.visibility = View.VISIBLE
                profilepictureUndone.visibility = View.INVISIBLE
            } else {
                profilepictureDone.visibility = View.INVISIBLE
                profilepictureUndone.visibility = View.VISIBLE
            }
            if (videoBio) {
                optionThree.isEnabled = false
                videoProfileDone.visibility = View.VISIBLE
                videoProfilePending.visibility = View.INVISIBLE
            } else {
                videoProfileDone.visibility = View.INVISIBLE
                videoProfilePending.visibility = View.VISIBLE
            }
            if (addInterest) {
                optionTwo.isEnabled = false
                interestDone.visibility = View.VISIBLE
                interestpending.visibility = View.INVISIBLE
            } else {
                interestDone.visibility = View.INVISIBLE
                interestpending.visibility = View.VISIBLE
            }
            if (rating) {
                optionfour.isEnabled = false
                takRatingDone.visibility = View.VISIBLE
                takRatingPending.visibility = View.INVISIBLE
            } else {
                takRatingDone.visibility = View.INVISIBLE
                takRatingPending.visibility = View.VISIBLE
            }
            // The complete button and the picture row both switch to the profile tab through
            // HomeActivity and close the dialog.
            compBtn.setOnClickListener {
                HomeActivity.homeNavigation.clickProfile()
                dialogs.dismiss()
            }
            mFirebaseAnalytics!!.logEvent("COMP_PROFILE", null)
            // The click handlers check the flags again, so a finished step opens nothing even if
            // its row is tapped.
            optionThree.setOnClickListener {
                if (!videoBio) {
                    val intent = Intent(context, AddInterestsActivity::class.java)
                    intent.putExtra("type", "video")
                    intent.putExtra("screen", "UserProfile")
                    startActivity(intent)
                }
            }
            optionTwo.setOnClickListener {
                if (!addInterest) {
                    val intent = Intent(context, AddInterestsActivity::class.java)
                    intent.putExtra("type", "interests")
                    intent.putExtra("screen", "UserProfile")
                    startActivity(intent)
                }
            }
            optionfour.setOnClickListener {
                if (!rating) {
                    val intent = Intent(FacebookSdk.getApplicationContext(), InviteActivity::class.java)
                    startActivity(intent)
                }
            }
            optionOne.setOnClickListener {
                HomeActivity.homeNavigation.clickProfile()
                dialogs.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun completeProfileData(){
    }

    companion object {
        /**
         * Set from listeners() before AsyncGetContacts runs, or through setContext; reading it
         * before either throws.
         */
        private lateinit var context: Context
        protected var isVisible: Boolean = false
        var handle: Boolean = false
        var arrayListContactDetail: ArrayList<ContactSyncModel>? = ArrayList()
        /**
         * Checklist count and flags shared by all instances and by showProfileCompDialog;
         * onCreateView resets only countCompleted, so the flags keep earlier values until a new
         * answer sets them.
         */
        var countCompleted  = 0
        var profilepic  = false
        var addInterest  = false
        var videoBio  = false
        var rating  = false
        /**
         * One dialog shared by the fragment, the companion handlers and AsyncGetContacts;
         * initialisation() replaces it on every view.
         */
        @SuppressLint("StaticFieldLeak")
        var mWaitingDialog: LoadingProgressDialog?=null
        var profile_url: String? = null
        /**
         * Encrypted rating URL stored by onRatingUrlResponse.
         */
        var rating_url: String? = null
        lateinit var jobShareInterface: JobShareInterface
        /**
         * Handler other classes can post to; onCreateView sets it and onDestroy swaps in a plain
         * Handler if it still belongs to the destroyed instance.
         */
        @JvmField
        var h: Handler? = null

        fun setContext(con: Context) {
            context = con
        }

        /**
         * Throws until jobShareInterface has been set.
         */
        val instance: JobShareInterface?
            get() = jobShareInterface

        /**
         * Passes the rookie level to the bottom sheet, then closes the dialog only when contacts
         * permission is missing; with the permission granted, the dialog is the one handed to the
         * contacts task.
         */
        private fun handleRookieLevelResponse(
            fragment: HomeFragment,
            rookieLevelModelResponseModel: ResponseModel<*>?
        ) {
            if (rookieLevelModelResponseModel != null) {
                if (rookieLevelModelResponseModel.status_code == 200) {
                    // The level string goes to the sheet before the permission check, so the sheet
                    // has it even if it is shown later.
                    fragment.rookieLevelBottomSheetFragment!!.setRookieLevel((rookieLevelModelResponseModel.data as RookieLevelModel).rookie_level);
                    when ((rookieLevelModelResponseModel.data as RookieLevelModel).rookie_level) {
                        "1" -> {
                        }
                        "2" -> {
                        }
                        "3" -> {
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(
                                fragment.activity!!,
                                Manifest.permission.READ_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (mWaitingDialog != null) {
                                mWaitingDialog!!.dismiss()
                            }
                        }
                    }
                    if (fragment.sendInviteFragment == null && fragment.ratingRequestFragment == null) {
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(
                                fragment.activity!!,
                                Manifest.permission.READ_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (mWaitingDialog != null) {
                                mWaitingDialog!!.dismiss()
                            }
                        }
                    }
                    Toast.makeText(fragment.context, rookieLevelModelResponseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            fragment.activity!!,
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (mWaitingDialog != null) {
                            mWaitingDialog!!.dismiss()
                        }
                    }
                }
            }
        }

        /**
         * On 200, an answer marked as already invited asks for confirmation before sharing the
         * code again; otherwise the code is shared at once as plain text through a chooser.
         */
        private fun handleInviteCodeResponse(
            fragment: HomeFragment,
            sentInviteCodeModelResponseModel: ResponseModel<*>?
        ) {
            if (sentInviteCodeModelResponseModel != null) {
                if (sentInviteCodeModelResponseModel.status_code == 200) {
                    if ((sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.isIs_invite) {
                        MaterialAlertDialogBuilder(
                            fragment.context!!,
                            R.style.AlertDialogTheme
                        )
                            .setTitle(fragment.getString(R.string.are_you_sure))
                            .setMessage(fragment.getString(R.string.again_send))
                            .setPositiveButton(
                                android.R.string.yes
                            ) { dialog, which ->
                                val share = Intent(Intent.ACTION_SEND)
                                share.type = "text/plain"
                                share.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "here is your invite code " + (sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.invite_code
                                )
                                fragment.startActivity(
                                    Intent.createChooser(
                                        share,
                                        "Share via"
                                    )
                                )
                            }
                            .setNegativeButton(android.R.string.no, null).show()
                    } else {
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "text/plain"
                        share.putExtra(
                            Intent.EXTRA_TEXT,
                            "here is your invite code " + (sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.invite_code
                        )
                        fragment.startActivity(Intent.createChooser(share, "Share via"))
                    }
                } else {
                    Toast.makeText(fragment.context, sentInviteCodeModelResponseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Used for the device token update: success is silent and failures show a toast.
         */
        private fun handleStatusOnlyResponse(
            fragment: HomeFragment,
            responseModel: ResponseModel<*>?
        ) {
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                } else {
                    Toast.makeText(fragment.context, responseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * A 200 answer must carry a PollsModel with both the summary URL and mobiles non-null;
         * both are forced non-null.
         */
        private fun handleSummaryUrlResponse(
            fragment: HomeFragment,
            responseModel: ResponseModel<*>?
        ) {
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    val polls1 = responseModel.data as PollsModel
                    val profileSummaryUrl = polls1.profile_summary_url!!
                    val mobiles = polls1.mobiles!!
                } else {
                    Toast.makeText(fragment.context, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Closes the dialog from getJobUrlLiveData and shows JobRefersBottomSheetFragment with the
         * encrypted URL; the fragment's context must be a FragmentActivity.
         */
        private fun handleReferralUrlResponse(
            fragment: HomeFragment,
            refralUrlModelResponseModel: ResponseModel<*>?
        ) {
            if (refralUrlModelResponseModel != null) {
                if (refralUrlModelResponseModel.status_code == 200) {
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                    val refralUrlModel = refralUrlModelResponseModel.data as RefralUrlModel
                    val jobRefersBottomSheetFragment =
                        JobRefersBottomSheetFragment(refralUrlModel.encrypted_url)
                    jobRefersBottomSheetFragment.show(
                        (fragment.context as FragmentActivity?)!!.supportFragmentManager,
                        jobRefersBottomSheetFragment.tag
                    )
                } else {
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                    Toast.makeText(
                        fragment.context,
                        refralUrlModelResponseModel.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                if (mWaitingDialog != null)
                    mWaitingDialog!!.dismiss()
            }
        }


        private fun handleJobListSubmit(fragment: HomeFragment, pagedList: PagedList<*>) {
            // The dialog is dismissed before the list is handed over; the cast to PagedList<JobsModel>
            // is unchecked and relies on the adapter's item type.
            if (mWaitingDialog != null) {
                mWaitingDialog!!.dismiss()
            }
            fragment.homeJobAdapter!!.submitList(pagedList as PagedList<JobsModel>)
        }

        /**
         * Without storage write access on Android M and above it only requests the permissions
         * with code 2 and leaves the dialog open; otherwise it shares through socialChooser and
         * closes the dialog.
         */
        private fun shareMedalClicked(
            fragment: HomeFragment,
            app: String,
            relativeLayout: RelativeLayout,
            dialog: Dialog,
            view: View
        ) {
            fragment.share = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(
                    fragment.activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    fragment.activity!!,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    2
                )
            } else {
                fragment.socialChooser(app, relativeLayout, fragment.requireActivity())
                dialog.dismiss()
            }

        }
    }

}
