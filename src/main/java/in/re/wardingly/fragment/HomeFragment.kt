package `in`.re.wardingly.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.PublicUserProfileActivity
import `in`.re.wardingly.activity.SwipeVideoActivity
import `in`.re.wardingly.adapter.HomeJobAdapter
import `in`.re.wardingly.adapter.MomentAdapter
import `in`.re.wardingly.adapter.ProfileVideoAdapter
import `in`.re.wardingly.adapter.ThumbNailAdapter
import `in`.re.wardingly.dailogFragments.BoostTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.LetsRateBottomSheetFragment
import `in`.re.wardingly.dailogFragments.RookieLevelBottomSheetFragment
import `in`.re.wardingly.dailogFragments.SharePostBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ShareTrustScoreBottomSheetFragment
import `in`.re.wardingly.dailogFragments.ViewBenifitsBottomSheetFragment
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.Location
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.MarginItemDecoration
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.RookieLevelViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView
import java.util.ArrayList
import kotlin.math.roundToInt

class HomeFragment :  Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {

    private var fragmentTransaction: FragmentTransaction? = null
    private var imagesEncodedList: List<String>? = null
    private var thumbNailAdapter: ThumbNailAdapter? = null
    private var review_count: Int = 0
    private var boostTrustScoreBottomSheetFragment: BoostTrustScoreBottomSheetFragment? = null
    private var letsRateBottomSheetFragment: LetsRateBottomSheetFragment? = null
    private val GALLERY = 1
    private val CAMERA = 2
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var bottomSheetVisible = true
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var step: TextView? = null
    private var level = 0
    /**
     * This has the same value as GALLERY. Permission results and activity results arrive in
     * different callbacks, which is what keeps the two apart.
     */
    private val PERMISSION_REQUEST_CODE = 1
    private var publicProfilesAdapter: ProfileVideoAdapter? = null
    private var viewModel: ActivityViewModel? = null
    private var rookieLevelBottomSheetFragment: RookieLevelBottomSheetFragment? = null
    private var jobsViewModel: JobsViewModel? = null
    private var homeJobAdapter: HomeJobAdapter? = null
    private var userRegistrationViewModel: UserRegistrationViewModel? = null
    private var viewBenifitsBottomSheetFragment: ViewBenifitsBottomSheetFragment? = null

    private var activityTabLayout: ConstraintLayout? = null
    private var askVoteLL: LinearLayout? = null
    private var ask_peers_btn: RelativeLayout? = null
    private var badge: String? = null
    private var bundle: Bundle? = null
    private var bundle2: Bundle? = null
    private var compCollection: Int = 0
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
    private var jobsRV: RecyclerView? = null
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
    private var qr_image_url: String? = null
    private var rateText: TextView? = null
    private var rate_peers_btn: RelativeLayout? = null
    private var ratecountText: TextView? = null
    private var ratedText: TextView? = null
    private var ratedcountText: TextView? = null
    private var ratingRequestFragment: RatingRequestFragment? = null
    private var ratingSpinner: Spinner? = null
    private var refer_friends_btn: Button? = null
    private var reviewCount: Int = 0
    private var scholar: CustomImageView? = null
    private var scholarArrow: CustomImageView? = null
    private var sendInviteFragment: SendInviteFragment? = null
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


    private var locationList: ArrayList<Location> = ArrayList()

    var skillList: ArrayList<String> = ArrayList()
    var ratingList: ArrayList<String> = ArrayList()

    private var rookieLevelViewModel: RookieLevelViewModel? = null

    var selectedRating: String? = null
    var selectedSkill: String? = null

    private var publicProfileViewModel: PublicProfileViewModel? = null

    /**
     * Stays null until adapter() runs, which puts an empty list here.
     */
    private var publicProfileArrayList:  ArrayList<PublicProfile>? = null
    private var publicProfileVideosArrayList:  ArrayList<String>? = null

    // Reacts to app broadcasts: 1 refreshes the user header, 5 updates a post's comment count,
    // 7 refreshes the notification badge and 8 reloads notifications.
    private val mBroadcastListenerRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the event-type extra get -1, which matches no branch, so they are
            // ignored.
            when (intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1)) {
                1 -> {
                    // The !! calls mean this branch throws if the header views are not bound yet
                    // or no registered user is stored; first and last name are joined with one
                    // space.
                    homUserName!!.text = PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.first_name + " " + PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.last_name
                    Glide.with(this@HomeFragment.context!!)
                        .load(PreferenceUtils.getRegisterUser(this@HomeFragment.context)!!.profile)
                        .into(homeProfileImg!!)
                }
                5 -> {
                    // A missing count extra falls back to 0; postId is null when its extra is
                    // absent.
                    val commentCount = intent.getIntExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT", 0)
                    val postId = intent.getStringExtra("com.arka.ratingapp.INTENT_POST_ID")
                    momentAdapter!!.updateCount(postId, commentCount)
                }
                7 -> HomeActivity.notificationCount(PreferenceUtils.getNotificationData(this@HomeFragment.context).toString())
                8 -> notificationApi()
            }
        }
    }

    private val sharePostBottomSheetFragment = SharePostBottomSheetFragment()

    fun getPublicProfileArrayList(): ArrayList<PublicProfile>? {
        return publicProfileArrayList
    }

    fun setPublicProfileArrayList(publicProfileArrayList: ArrayList<PublicProfile>?) {
        this.publicProfileArrayList = publicProfileArrayList
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {

        val view = inflater.inflate(R.layout.fragment_home, container, false)
        initialisation(view)

        // What 0 also sets handle before reloading the summary preference, what 1 only reloads it,
        // and any other what is ignored.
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

        // The invite preference goes back to "no" every time this view is created.
        PreferenceUtils.setInvitePref(context, "no")

        listeners()
        getRatingURL()


        // Trust coins are fetched only while the trust-coin notification preference is set.
        if (PreferenceUtils.getTrustCoinNotification(activity)) {
            getTrustCoins()
        }
        return view
    }

    /**
     * Each call starts both lists empty and builds a new adapter over the new profile list.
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
                    // The position travels as a String, so the receiver must read it with
                    // getStringExtra. The whole profile list and video list are sent rather than
                    // the single clicked item.
                    val intent = Intent(activity, SwipeVideoActivity::class.java)
                    intent.putExtra("position", position.toString())
                    // Reads through the getter, so a list set with setPublicProfileArrayList is
                    // the one that is sent.
                    intent.putExtra("array", getPublicProfileArrayList())
                    intent.putExtra("videos_array", publicProfileVideosArrayList)
                    startActivity(intent)
                }

                override fun onClick(status: String, id: String) {
                    val intent = Intent(activity, PublicUserProfileActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("status", status)
                    startActivity(intent)
                }
            })

        // Profiles scroll horizontally, in normal (not reversed) order.
        public_profiles_recyclerview!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        public_profiles_recyclerview!!.itemAnimator = DefaultItemAnimator()
        // addItemDecoration appends, so margins stack if adapter() runs more than once. The 16 dp
        // gap is rounded to whole pixels because the decoration takes an Int.
        public_profiles_recyclerview!!.addItemDecoration(
            MarginItemDecoration(
                convertDpToPixel(16f, requireActivity()).roundToInt()
            )
        )
        public_profiles_recyclerview!!.adapter = publicProfilesAdapter
    }

    /**
     * The waiting dialog appears only when a skill or rating filter is given; an unfiltered load
     * shows none.
     */
    fun getUsersList(skill: String?, rating: String?) {
        if(skill!= null || rating!=null) {
            mWaitingDialog?.show()
        }
        // Failures thrown while starting the request are caught here and reported through
        // exceptionHandle, so they do not propagate to the caller.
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
     * The dialog is dismissed first so a failed request never leaves it on screen. The stack trace
     * is then printed, and the exception message is shown as a short toast.
     */
    private fun exceptionHandle(e:Exception) {
        mWaitingDialog?.dismiss()
        e.printStackTrace()
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

}
