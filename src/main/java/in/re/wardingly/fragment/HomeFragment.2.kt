package `in`.re.wardingly.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.HelpFaqActivity
import `in`.re.wardingly.activity.InviteActivity
import `in`.re.wardingly.activity.ShareMyScoreActivity
import `in`.re.wardingly.activity.SolverSeekerActivity
import `in`.re.wardingly.dailogFragments.BoostTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.LetsRateBottomSheetFragment
import `in`.re.wardingly.dailogFragments.RookieLevelBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ShareTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ViewBenifitsBottomSheetFragment
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.Constants
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.RookieLevelViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView

/**
 * Home screen fragment. It also serves as the shared JobShareInterface, reached by other code
 * through HomeFragment.instance once initialisation has run.
 */
class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire,
    JobShareInterface {
    private var permissionClass: PermissionClass? = null
    private var logger: AppEventsLogger? = null
    private lateinit var viewModel: ActivityViewModel
    private lateinit var userProfileDetailViewModel: UserProfileDetailViewModel
    private lateinit var userRegistrationViewModel: UserRegistrationViewModel
    private lateinit var publicProfileViewModel: PublicProfileViewModel
    private lateinit var pollsViewModel: PollsViewModel
    private lateinit var jobsViewModel: JobsViewModel
    private var tabLayout: TabLayout? = null
    private var solverseekrTV: Button? = null
    private var momentRecyclerView: RecyclerView? = null
    private var public_profiles_recyclerview: RecyclerView? = null
    private var jobsRV: RecyclerView? = null
    private var rate_peers_btn: RelativeLayout? = null
    private var ask_peers_btn: RelativeLayout? = null
    private var activityTabLayout: ConstraintLayout? = null
    private var homWelcomeMsg: TextView? = null
    private var homUserName: TextView? = null
    private var homAspRating: TextView? = null
    private var homeproRating: TextView? = null
    private var homeAvgRating: TextView? = null
    private var homeProfileImg: ImageView? = null
    private var profileBG: ImageView? = null
    private var homeRatingLay: LinearLayout? = null
    private var pro: CustomImageView? = null
    private var scholar: CustomImageView? = null
    private var wizard: CustomImageView? = null
    private var marvel: CustomImageView? = null
    private var point2: CustomFontTextView? = null
    private var point3: CustomFontTextView? = null
    private var refer_friends_btn: Button? = null
    private var profileComplete: RelativeLayout? = null
    private var stepsCompleteTV: TextView? = null
    private var profileSectionRL: RelativeLayout? = null
    private var step: TextView? = null
    private var askVoteLL: LinearLayout? = null
    private var rookieLevelViewModel: RookieLevelViewModel? = null
    private var letsRateBottomSheetFragment: LetsRateBottomSheetFragment? = null
    private var rookieLevelBottomSheetFragment: RookieLevelBottomSheetFragment? = null
    private var viewBenifitsBottomSheetFragment: ViewBenifitsBottomSheetFragment? = null
    private var boostTrustScoreBottomSheetFragment: BoostTrustScoreBottomSheetFragment? = null
    private var shareTrustScoreBottomSheetFragment: ShareTrustScoreBottomSheetFragment? = null
    private lateinit var provideRatingViewModel: ProvideRatingViewModel
    private var proArrow: CustomImageView? = null
    private var scholarArrow: CustomImageView? = null
    private var wizardArrow: CustomImageView? = null
    private var marvelArrow: CustomImageView? = null
    private var ratedText: TextView? = null
    private var rateText: TextView? = null
    private var ratecountText: TextView? = null
    private var ratedcountText: TextView? = null
    private var lockedVoteCard: CardView? = null
    private var shareCardBtn: LinearLayout? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var qrBtn: ImageButton? = null
    private var skillSpinner: Spinner? = null
    private var locationSpinner: Spinner? = null
    private var ratingSpinner: Spinner? = null

    /**
     * Binds views, analytics, receivers and view models for an inflated layout. The click
     * listeners below dereference logger and mFirebaseAnalytics with !!, so both must be assigned
     * before any listener can fire.
     */
    private fun initialisation(view: View) {
        // Publishes this fragment in the companion object. A later HomeFragment replaces the
        // earlier one there.
        setJobShareInterface(this)

        FacebookSdk.setIsDebugEnabled(true)

        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        // The Facebook SDK is initialised before activateApp and newLogger, which both depend on
        // it having a context.
        FacebookSdk.sdkInitialize(context)
        AppEventsLogger.activateApp(context, "2131886401")
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logger = AppEventsLogger.newLogger(context)

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Reports the screen under the string resource name, with this fragment's class name as
        // the screen class.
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

        // Runs after every findViewById above, so the views bound so far are already assigned when
        // it executes.
        adapter()

        profileComplete?.setOnClickListener {
            showProfileCompDialog()
        }

        // This sets the soft input mode on the host activity's window. It therefore stays in
        // effect for whatever else that activity shows, not just this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Only INTENT_REFRESH passes this filter.
        requireContext().registerReceiver(
            mBroadcastListenerRefresh,
            IntentFilter(BroadCastConstants.INTENT_REFRESH)
        )

        rookieLevelBottomSheetFragment = RookieLevelBottomSheetFragment()
        letsRateBottomSheetFragment = LetsRateBottomSheetFragment()
        boostTrustScoreBottomSheetFragment = BoostTrustScoreBottomSheetFragment()
        shareTrustScoreBottomSheetFragment = ShareTrustScoreBottomSheetFragment()
        viewBenifitsBottomSheetFragment = ViewBenifitsBottomSheetFragment()
        // The dialog is stored in the companion object, so every HomeFragment shares one slot. The
        // newest initialisation overwrites it.
        mWaitingDialog = LoadingProgressDialog(context)
        // ViewModelProvider(this) scopes each view model to this fragment. Repeated calls for the
        // same class return the same instance while the fragment's ViewModelStore lives, including
        // across configuration changes.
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

        // The !! throws if the layout has no solverseekrTV. qrBtn and askVoteLL below use ?. and
        // are simply skipped when absent.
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

        // The share event is sent to both Facebook and Firebase under the same resource name.
        shareCardBtn!!.setOnClickListener {
            logger!!.logEvent(getString(R.string.event_share_score))
            mFirebaseAnalytics!!.logEvent(getString(R.string.event_share_score), null)
            // ShareMyScoreActivity receives "summary_url" as the literal string "yes", not a URL.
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
        // The intent is built from the Facebook SDK's application context. It is still launched
        // through this fragment's startActivity.
        askVoteLL?.setOnClickListener {
            startActivity(
                Intent(FacebookSdk.getApplicationContext(), InviteActivity::class.java)
            )
        }

    }

    /**
     * Handles refresh broadcasts while registered. Starting an activity needs an attached
     * fragment, because requireContext and startActivity throw IllegalStateException otherwise.
     */
    private val mBroadcastListenerRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (null != intent) {
                // action may be null. String?.equals then returns false and neither branch runs.
                if (intent.action.equals(BroadCastConstants.INTENT_REFRESH)) {
                    // Posting to the main looper defers the launch until after onReceive returns.
                    // requireContext is evaluated only when the block runs, so the fragment must
                    // still be attached then.
                    Handler(Looper.getMainLooper()).post {

                        val intent =
                            Intent(requireContext(), HelpFaqActivity::class.java)
                        intent.putExtra("title", "FAQs")
                        intent.putExtra("url", Constants.chatDotCom)
                        startActivity(intent);
                    }
                } else if (intent.action.equals(BroadCastConstants.PROFILE_COMPLETE_FROM_PULSE)) {
                    showProfileCompDialog()
                }
            }
        }
    }

    /**
     * These values live as long as the class, not the fragment instance. They keep the last values
     * set, even after the fragment is destroyed.
     */
    companion object {
        private var mWaitingDialog: LoadingProgressDialog? = null

        private var jobShareInterface: JobShareInterface? = null

        /**
         * Null until setJobShareInterface has been called.
         */
        val instance: JobShareInterface?
            get() = jobShareInterface

        fun setJobShareInterface(jobShare: JobShareInterface?) {
            jobShareInterface = jobShare
        }
    }
}
