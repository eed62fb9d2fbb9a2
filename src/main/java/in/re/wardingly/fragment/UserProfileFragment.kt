/*
 * Shows the signed-in user's own profile: name, mobile number, ratings, a blurred header image,
 * interest tags, a video bio player and a paged list of the user's posts. onCreateView inflates
 * the binding, registers a refresh broadcast receiver and finds the views. It then calls
 * subscribe() to attach the LiveData observers before it asks for interests and the video bio.
 * Each request shows the shared waiting dialog, and the matching observer dismisses it on success,
 * on a non-200 status or on a null response. The video player is built when a video URL arrives or
 * on resume, and it is released on stop (and already on pause below Android N). Contact-gated
 * actions go through PermissionClass with a request code, which comes back through
 * permissionGranted or permissionDeny.
 */
package `in`.re.wardingly.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection as TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AddInterestsActivity
import `in`.re.wardingly.activity.CommentListActivity
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.LikeActivity
import `in`.re.wardingly.activity.MediaListActivity
import `in`.re.wardingly.activity.SettingActivity
import `in`.re.wardingly.activity.SwipeActivity2
import `in`.re.wardingly.adapter.PostAdapter
import `in`.re.wardingly.dailogFragments.ShareBottomSheetFragment
import `in`.re.wardingly.databinding.FragmentUserProfileBinding
import `in`.re.wardingly.flowLayout.FlowLayout
import `in`.re.wardingly.flowLayout.TagAdapter
import `in`.re.wardingly.flowLayout.TagFlowLayout
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.InterestData
import `in`.re.wardingly.model.MedalDataModel
import `in`.re.wardingly.model.MyInterestModelItem
import `in`.re.wardingly.model.Post
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.CustomLoadControl
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.views.CustomFontButton

import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the PermissionClass callback and as every PostAdapter click listener, so
 * deletes, image taps, like taps and comment taps from the post list all land in the override
 * methods below.
 */
class UserProfileFragment : Fragment(), PermissionClass.PermissionRequire, PostAdapter.OnDeleteClickListner,
    PostAdapter.OnPostImageClickListner, PostAdapter.OnShowLikeClickListener,
    PostAdapter.OnShowCommentClickListener {
    /**
     * Set in onCreateView. Every later access uses !!, so the receiver, observers and helpers all
     * expect the layout to be inflated already.
     */
    var fragmentUserProfileBinding: FragmentUserProfileBinding? = null
    /**
     * Shows interestsArrayList as tags. initialisation() gives it a new adapter after each
     * non-empty interests response.
     */
    var flowLayout1: TagFlowLayout? = null
    /**
     * Used by the tag adapter to inflate one item_interests TextView per interest.
     */
    var mInflater: LayoutInflater? = null
    private var video_btn: CustomFontButton? = null
    /**
     * Obtained with the same owner and class as userProfileDetailViewModel, so ViewModelProvider
     * hands both fields the same instance.
     */
    private var viewModel: UserProfileDetailViewModel? = null
    /**
     * Shared by every request. It is shown before a call and dismissed in each branch of the
     * matching observer, and also in onPause, onStop and onDestroy; the ?. calls let it be skipped
     * while still null.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var interests_btn: CustomFontButton? = null
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var call_status_btn: ToggleButton? = null
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * One instance for the fragment's whole life. It gets the profile image URL from the profile
     * observer and is shown when the contacts permission is granted for REQUEST_READ_CONTACTS.
     */
    private val shareBottomSheetFragment = ShareBottomSheetFragment()
    private var exoPlayerView: PlayerView? = null
    /**
     * Null whenever no player exists. releasePlayer sets it back to null, and onResume uses that
     * null to decide whether to rebuild the player.
     */
    private var player: SimpleExoPlayer? = null
    private var publicProfileViewModel: PublicProfileViewModel? = null
    private var contactProfileViewModel: ContactProfileViewModel? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Spinner over the video, driven by the player's buffering and ready states.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Looked up in onCreateView after subscribe(); the receiver shows or hides it from the post
     * count.
     */
    private var first_moment: ConstraintLayout? = null
    private var setBackBtn: LinearLayout? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null


    /**
     * The file URL from the video bio response. A non-null value starts the player and lets
     * onResume rebuild it after onStop has released it.
     */
    private var videoUrl: String? = null
    /**
     * The ReqFromNotification argument. Only the exact string "true" triggers the contacts
     * permission request on creation.
     */
    private var fromNoti: String? = null
    /**
     * Sent as the "ViewPager" extra to HomeActivity when REQUEST_FROM_SLIDE is granted.
     */
    private var textFromSlide: String? = null
    /**
     * Counters written by the receiver's event type 2, one per sub-type.
     */
    private var post_count = 0
    private var review_count = 0
    private var rated_count = 0
    /**
     * Cleared and refilled on each successful interests response. This same list object is handed
     * to each TagAdapter.
     */
    private val interestsArrayList: ArrayList<InterestData> = ArrayList()
    /**
     * elapsedRealtime of the last time the share sheet was opened. Starting at 0 lets the first
     * tap through.
     */
    private var mLastClickTime: Long = 0
    /**
     * Reads the event type from the intent. The default -1 matches no branch, so intents without
     * that extra are ignored. It is registered in onCreateView and unregistered in onDestroy.
     */
    private val mBroadcastListenerRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val eventType: Int =
                intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1)

            when (eventType) {
                // user details changed
                1 -> {
                    // Event 1 refreshes the name and photo from the locally stored registered
                    // user, not from the server, joining first and last name with one space.
                    fragmentUserProfileBinding!!.homUserName.text = (PreferenceUtils.getRegisterUser(
                        this@UserProfileFragment.context
                    )!!.first_name
                            + " " + PreferenceUtils.getRegisterUser(this@UserProfileFragment.context)!!.last_name)
                    Glide.with(requireContext())
                        .load(PreferenceUtils.getRegisterUser(this@UserProfileFragment.context)!!.profile).into(
                            fragmentUserProfileBinding!!.homeProfileImg!!
                        )
                }
                // post deleted
                6 -> {
                    // Invalidating the current data source makes the paged list load again, so a
                    // deleted post disappears from the list.
                    if (viewModel!!.postLiveData != null) {
                        viewModel!!.postLiveData!!.value!!.dataSource.invalidate()
                    }
                    viewModel!!.postLiveData!!.observe(
                        this@UserProfileFragment,
                        Observer { })
                }
                // post updated
                5 -> {
                    val impCount = intent.getIntExtra(
                        "com.arka.ratingapp.INTENT_COMMENT_COUNT",
                        0
                    )
                    val postSlug: String? =
                        intent.getStringExtra("com.arka.ratingapp.INTENT_POST_ID")
                }
                // counters updated
                2 -> {
                    // Sub-type 1 carries the post count, 2 the review count and 4 the rating
                    // count. Any other value, including the default -1, changes nothing.
                    val eventUpdateType: Int = intent.getIntExtra("com.arka.ratingapp.INTENT_POST_TYPE", -1)
                    when (eventUpdateType) {
                        1 -> {
                            post_count = intent.getIntExtra("com.arka.ratingapp.INTENT_POST_COUNT", 0)
                            // The visibility follows the post count just read. For example, 15
                            // shows first_moment and 16 hides it.
                            if (this@UserProfileFragment.post_count <= 15) {
                                first_moment!!.visibility = View.VISIBLE
                            } else {
                                first_moment!!.visibility = View.GONE
                            }
                        }
                        2 -> {
                            review_count =
                                intent.getIntExtra("com.arka.ratingapp.INTENT_REVIEWS_COUNT", 0)
                        }
                        4 -> {
                            rated_count =
                                intent.getIntExtra("com.arka.ratingapp.INTENT_RATING_COUNT", 0)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentUserProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)

        val rootView: View = fragmentUserProfileBinding!!.root
        // Must exist before subscribe() and before the post list observer below, both of which
        // dereference it with !!.
        viewModel = ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // Reports this screen to Analytics under the profile_user string and this class's name.
        mFirebaseAnalytics!!.setCurrentScreen(
            activity!!,
            resources.getString(R.string.profile_user),
            this.javaClass.name
        )
        provideRatingViewModel = ViewModelProvider(this).get(
            ProvideRatingViewModel::class.java
        )
        // Registration follows the fragment's life, not the view's: it is undone in onDestroy, not
        // in onDestroyView.
        requireContext().registerReceiver(
            mBroadcastListenerRefresh,
            IntentFilter(BroadCastConstants.INTENT_REFRESH)
        )
        // Created before any request, so the show() calls in updateUserProfile, getMyInterests and
        // getVideoBio find a dialog.
        mWaitingDialog = LoadingProgressDialog(context)
        // Must be created before the argument check and the click listeners below, which call
        // askPermission on it.
        permissionClass = PermissionClass(this@UserProfileFragment, activity)
        flowLayout1 = rootView.findViewById<View>(R.id.flowLayout) as TagFlowLayout
        interests_btn = rootView.findViewById<View>(R.id.interests_btn) as CustomFontButton
        video_btn = rootView.findViewById<View>(R.id.video_btn) as CustomFontButton
        mInflater = LayoutInflater.from(context)
        call_status_btn = rootView.findViewById(R.id.call_status_btn)
        setBackBtn = rootView.findViewById(R.id.setBackBtn)
        exoPlayerView = rootView.findViewById(R.id.exoPlayerView)
        progressBar = rootView.findViewById(R.id.progressBar)


        // Stored in the companion so code outside this instance can post to it. A message with
        // what 0 reloads interests and the video bio, and other values do nothing. The no-argument
        // Handler binds to the current thread's Looper, which is the main thread here.
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> {
                        getMyInterests()
                        getVideoBio()
                    }
                }
            }
        }

        // When opened from a notification with "true", the contacts permission is requested at
        // once. If it is granted, the share sheet opens through REQUEST_READ_CONTACTS.
        if (arguments != null) {
            val b = arguments!!
            if (b.containsKey("ReqFromNotification")) {
                fromNoti = b.getString("ReqFromNotification")
                if (fromNoti != null && fromNoti == "true") {
                    permissionClass!!.askPermission(
                        REQUEST_READ_CONTACTS
                    )
                }
            }
        }

        // Granting the contacts permission with REQUEST_RATE_FROM_FRIENDS opens SwipeActivity2.
        fragmentUserProfileBinding!!.ratingLeftLayout.setOnClickListener {
            permissionClass!!.askPermission(REQUEST_RATE_FROM_FRIENDS)

        }

        fragmentUserProfileBinding!!.settingBtn.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }

        // Takes the same permission path as the notification argument and ends at the share sheet.
        fragmentUserProfileBinding!!.homeShareIcon.setOnClickListener {
            permissionClass!!.askPermission(REQUEST_READ_CONTACTS)
        }

        // First of two updateUserProfile calls in this method. Each one shows the dialog and calls
        // getUserProfileDetail again.
        updateUserProfile()
        // Creates publicProfileViewModel, which getMyInterests and getVideoBio dereference.
        // Calling them before this line would throw inside their try and only show a toast.
        subscribe()
        // Needs flowLayout1, video_btn, interests_btn and call_status_btn, which are all found
        // above.
        onClickListeners()
        first_moment = rootView.findViewById(R.id.first_moment)
        // Uses this fragment for all four listeners, so delete, image, like and comment taps reach
        // onDeleteClick, onPostImageClick, onShowLikeClick and onShowCommentClick.
        val postAdapter = PostAdapter(context)
        postAdapter.setOnClickListener(this)
        postAdapter.setOnImageClickListener(this)
        postAdapter.setOnCommentClickListener(this)
        postAdapter.setOnLikeClickListener(this)
        val postRecyclerView = rootView.findViewById<RecyclerView>(R.id.postRecyclerView)
        postRecyclerView.layoutManager = LinearLayoutManager(context)
        postRecyclerView.adapter = postAdapter
        // Observed with viewLifecycleOwner, so each paged list reaches the adapter only while the
        // view exists.
        viewModel!!.postLiveData!!.observe(viewLifecycleOwner, Observer { postAdapter.submitList(it) })






        updateUserProfile()
        // Interests and the video bio are requested on every view creation. onResume repeats these
        // calls only when the refresh-profile preference is set.
        getMyInterests()
        getVideoBio()
        return rootView
    }

    /**
     * Sends {"id": id} through readMedal right after the medal dialog opens. The reply goes to
     * getReadMedalLiveData, whose observer only shows failures.
     */
    private fun readMedalApi(id: Int) {
        try {
            val obj = JSONObject()
            obj.put("id", id)
            provideRatingViewModel!!.readMedal(obj.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an empty JSON object "{}" through getUserMedalData. It runs on each onResume, and the
     * medal observer in subscribe() handles the reply.
     */
    private fun getMedalValidation() {
        try {
            val obj = JSONObject()
            provideRatingViewModel!!.getUserMedalData(obj.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gets the three view models and attaches every response observer to viewLifecycleOwner. The
     * observers are dropped when the view is destroyed and added again on the next onCreateView.
     */
    private fun subscribe() {
        publicProfileViewModel =
            ViewModelProvider(this).get(PublicProfileViewModel::class.java)
        contactProfileViewModel =
            ViewModelProvider(this).get(ContactProfileViewModel::class.java)
        userProfileDetailViewModel =
            ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)

        // First of two observers on the same profile LiveData. This one only switches the call
        // toggle on when call_status is "public". If the toggle was off, that change fires the
        // listener from onClickListeners and sends updatePublicCallStatus("public").
        userProfileDetailViewModel!!.getUserProfileMutableLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    if (it.status_code == 200) {
                        val model = it.data as CurrentUserModel
                        val call_status = model.call_status
                        if (call_status.contentEquals("public")) {
                            call_status_btn!!.isChecked = true
                        }
                    } else {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            })

        //Api response for interests of current user
        publicProfileViewModel!!.getMyInterestsListModelLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->

                if (it != null) {
                    if (it.status_code == 200) {
                        // Each MyInterestModelItem adds its interest_data, keeping the response
                        // order.
                        val response = it.data as ArrayList<MyInterestModelItem>

                        // the response holds the full list, so drop what was shown before
                        interestsArrayList.clear()
                        val responseSize =
                            response.size
                        for (position in 0 until responseSize) {
                            val model = response[position].interest_data
                            interestsArrayList.add(model)
                        }
                        // An empty response clears the list but does not rebuild the tag layout.
                        if (interestsArrayList.isNotEmpty()) {
                            initialisation()
                        }
                        mWaitingDialog?.dismiss()

                    } else {
                        mWaitingDialog?.dismiss()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }


            }
        )

        //Api response for updating public service
        publicProfileViewModel!!.postUpdatePublicCallStatusModelLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->

                if (it != null) {
                    // Only closes the dialog on success; the toggle keeps its current state either
                    // way.
                    if (it.status_code == 200) {
                        mWaitingDialog?.dismiss()
                    } else {
                        mWaitingDialog?.dismiss()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        )

        //Function to handle video bio response
        publicProfileViewModel!!.getVideoBioModelLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    if (it.status_code == 200) {
                        // A null file leaves no player. A non-null file builds one, and it starts
                        // playing as soon as it is ready.
                        val model = it.data as PublicProfile
                        videoUrl = model.file
                        if (videoUrl != null) {
                            initializePlayer()
                        }
                        mWaitingDialog?.dismiss()

                    } else {
                        mWaitingDialog?.dismiss()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        )

        provideRatingViewModel!!.getUserMedalDataMutableLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    if (it.status_code == 200) {
                        val list: ArrayList<MedalDataModel> =
                            it.data!!.data
                        // status starts at 2, so an empty list never shows a dialog. The loop
                        // stops at the first entry with status 0. For example, statuses [1, 0, 0]
                        // stop at index 1 and show that entry's name and notification_msg with its
                        // id. Statuses [1, 1] end with status 1, so no dialog appears.
                        var status = 2
                        var name = ""
                        var description = ""
                        var medalId = 0
                        val listSize: Int = list.size
                        for (position in 0 until listSize) {
                            status = list[position].status
                            medalId = list[position].id
                            if (status == 0) {
                                name = list[position].medal_data.name
                                description = list[position].medal_data.notification_msg
                                break
                            }
                        }
                        // an unread medal was found
                        if (status == 0) {
                            val ctx: Context = requireContext()
                            Utils.showShareDialog(ctx, name, description)
                            // Only the first unread medal is shown and reported on each response.
                            readMedalApi(medalId)
                        }
                    } else {
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        )

        provideRatingViewModel!!.getReadMedalLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    // Success is silent; only a non-200 status or a null response shows a toast.
                    if (it.status_code != 200) {
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        )

        // Second observer on the profile LiveData, the same instance as above. This one fills the
        // header.
        viewModel!!.getUserProfileMutableLiveData().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    if (it.status_code == 200) {
                        mWaitingDialog?.dismiss()
                        val currentUserModel = it.data as CurrentUserModel
                        fragmentUserProfileBinding!!.homUserName.text = (currentUserModel.first_name + " "
                                + currentUserModel.last_name)
                        fragmentUserProfileBinding!!.homUserMobieNumber.text =
                            "Mobile " + currentUserModel.mobile
                        // Five or more reviews show the real ratings. Fewer show the ratings-left
                        // block and zeros. For example, 7 shows homeRatingLay with the four
                        // ratings. A count of 2 shows "1 " plus rating_left_text with
                        // ic_2_3_orange, and all ratings read "0".
                        if (currentUserModel.review_count >= 5) {
                            fragmentUserProfileBinding!!.ratingLeftLayout.visibility = View.GONE
                            fragmentUserProfileBinding!!.homeRatingLay.visibility = View.VISIBLE
                            fragmentUserProfileBinding!!.userProfileRating.text =
                                "" + currentUserModel.profile_rating
                            fragmentUserProfileBinding!!.homAspRating.text = "" + currentUserModel.aspiration_rating
                            fragmentUserProfileBinding!!.homeproRating.text =
                                "" + currentUserModel.promising_rating
                            fragmentUserProfileBinding!!.homeAvgRating.text = "" + currentUserModel.average_rating
                        } else {
                            fragmentUserProfileBinding!!.homeRatingLay.visibility = View.GONE
                            fragmentUserProfileBinding!!.ratingLeftLayout.visibility = View.VISIBLE
                            // updateRatingLeftLayout runs after these visibility changes. Counts
                            // of 3 and 4 are passed as 3, which hides ratingLeftLayout again and
                            // shows homeRatingLay.
                            updateRatingLeftLayout(currentUserModel.review_count.coerceAtMost(3))
                            fragmentUserProfileBinding!!.userProfileRating.text = "0"
                            fragmentUserProfileBinding!!.homAspRating.text = "0"
                            fragmentUserProfileBinding!!.homeproRating.text = "0"
                            fragmentUserProfileBinding!!.homeAvgRating.text = "0"
                        }
                        // The same profile URL feeds the round image and the share sheet here, and
                        // the blurred background just below.
                        Glide.with(requireActivity())
                            .load(currentUserModel.profile)
                            .into(
                                fragmentUserProfileBinding!!.homeProfileImg!!
                            )
                        shareBottomSheetFragment.setProfileUrl(currentUserModel.profile)
                        // Loads the photo again as a Bitmap for the background. On API 17 and
                        // above it is passed through Utils.blurRenderScript with 25 before
                        // display; below that the plain bitmap is shown. If loading fails, the
                        // background is left as it was.
                        Glide.with(requireContext())
                            .asBitmap()
                            .load(currentUserModel.profile).into(object : CustomViewTarget<ImageView, Bitmap>(
                                fragmentUserProfileBinding!!.userBlurImage
                            ) {
                                override fun onLoadFailed(errorDrawable: Drawable?) {}
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                        val blurBitmap: Bitmap =
                                            Utils.blurRenderScript(context, resource, 25)
                                        fragmentUserProfileBinding!!.userBlurImage.setImageBitmap(blurBitmap)
                                    } else {
                                        fragmentUserProfileBinding!!.userBlurImage.setImageBitmap(
                                            resource
                                        )
                                    }
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {
                                    // this is called when imageView is cleared on lifecycle call or for
                                    // some other reason.
                                }
                            })
                    } else {
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            })

        viewModel!!.deletePostLiveData.observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null) {
                    // On success the server message is shown and the paged source is invalidated,
                    // so the list reloads without the deleted post.
                    if (it.status_code == 200) {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()

                        if (viewModel!!.postLiveData != null) {
                            viewModel!!.postLiveData!!.value!!.dataSource.invalidate()
                        }

                        mWaitingDialog?.dismiss()

                    } else {
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()

                    }
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Sends an empty JSON object. The reply reaches both profile observers in subscribe(), and the
     * header observer dismisses the dialog.
     */
    private fun updateUserProfile() {
        mWaitingDialog?.show()

        val obj = JSONObject()
        viewModel!!.getUserProfileDetail(obj.toString())
    }


    /**
     * Builds a new TagAdapter over interestsArrayList each time, with a selection limit of 5. Each
     * tag is an item_interests TextView inflated without being attached and showing the interest's
     * name.
     */
    private fun initialisation() {
        flowLayout1!!.setMaxSelectCount(5)
        flowLayout1!!.setAdapter(object : TagAdapter<InterestData>(interestsArrayList) {
            override fun getView(parent: FlowLayout, position: Int, publicProfile: InterestData): View {
                val view = mInflater!!.inflate(
                    R.layout.item_interests,
                    flowLayout1, false
                ) as TextView
                view.text = publicProfile.name
                return view
            }
        })
    }

    private fun onClickListeners() {


        flowLayout1!!.setOnTagClickListener { _, _, _ ->
            true
        }
        // Both buttons open AddInterestsActivity with screen "UserProfile". Only the "type" extra
        // differs: "video" here and "interests" below.
        video_btn!!.setOnClickListener {
            val in1 = Intent(context, AddInterestsActivity::class.java)
            in1.putExtra("type", "video")
            in1.putExtra("screen", "UserProfile")
            startActivity(in1)
        }
        interests_btn!!.setOnClickListener(View.OnClickListener {
            val in1 = Intent(context, AddInterestsActivity::class.java)
            in1.putExtra("type", "interests")
            in1.putExtra("screen", "UserProfile")
            startActivity(in1)
        })

        //Calling this method change value of service
        call_status_btn!!.setOnCheckedChangeListener { _, isChecked ->
            //Call api if public case
            if (isChecked) {
                // The checked state maps to "public" and the unchecked state to "private", sent as
                // call_status.
                updatePublicCallStatus("public")

            } else {
                updatePublicCallStatus("private")
            }
        }
    }

    /**
     * Public so that the handler in h can call it. If the view model call throws synchronously,
     * the dialog is closed and the exception message is shown; otherwise the interests observer
     * closes it.
     */
    fun getMyInterests() {
        mWaitingDialog?.show()
        try {
            publicProfileViewModel!!.getMyInterests()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Same pattern as getMyInterests; the video bio observer closes the dialog.
     */
    fun getVideoBio() {
        mWaitingDialog?.show()
        try {
            publicProfileViewModel!!.getVideoBio()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Sends {"call_status": status}. The observer for postUpdatePublicCallStatusModelLiveData
     * closes the dialog.
     */
    private fun updatePublicCallStatus(status: String) {
        mWaitingDialog?.show()

        try {
            val obj = JSONObject()
            obj.put("call_status", status)
            publicProfileViewModel!!.updatePublicCallStatus(obj.toString())
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called straight from a delete tap with no confirmation step. It sends {"slug": slug}, and
     * the deletePostLiveData observer handles the reply.
     */
    private fun deletePostApi(slug: String) {
        mWaitingDialog?.show()
        try {
            val obj = JSONObject()
            obj.put("slug", slug)
            viewModel!!.deletePost(obj.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The text shows how many reviews are still missing, which is 3 minus reviewCount, and the
     * image shows reviewCount out of 3. For example, 1 gives "2 " plus rating_left_text and
     * ic_1_3_orange. Values outside 0 to 3 change nothing.
     */
    private fun updateRatingLeftLayout(reviewCount: Int) {
        when (reviewCount) {
            3 -> fragmentUserProfileBinding!!.ratingLeft.text =
                "0 " + resources.getString(R.string.rating_left_text)
            2 -> fragmentUserProfileBinding!!.ratingLeft.text =
                "1 " + resources.getString(R.string.rating_left_text)
            1 -> fragmentUserProfileBinding!!.ratingLeft.text =
                "2 " + resources.getString(R.string.rating_left_text)
            0 -> fragmentUserProfileBinding!!.ratingLeft.text =
                "3 " + resources.getString(R.string.rating_left_text)
        }
        when (reviewCount) {
            0 -> fragmentUserProfileBinding!!.ratingLeftImg.setImageResource(R.drawable.ic_0_3_orange)
            1 -> fragmentUserProfileBinding!!.ratingLeftImg.setImageResource(R.drawable.ic_1_3_orange)
            2 -> fragmentUserProfileBinding!!.ratingLeftImg.setImageResource(R.drawable.ic_2_3_orange)
            3 -> {
                fragmentUserProfileBinding!!.ratingLeftImg.setImageResource(R.drawable.ic_3_3_orange)
                fragmentUserProfileBinding!!.ratingLeftLayout.visibility = View.GONE
                fragmentUserProfileBinding!!.homeRatingLay.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Created in onCreateView; it must exist before any askPermission call or permission result
     * arrives.
     */
    private var permissionClass: PermissionClass? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes every result on to permissionClass after the default handling.
        permissionClass!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionDeny() {
        // Non-cancelable dialog explaining the contacts permission. The positive button opens the
        // general system Settings screen in a new task, and the negative button only closes the
        // dialog.
        MaterialAlertDialogBuilder(
            context!!,
            R.style.AlertDialogTheme
        )
            .setMessage(resources.getString(R.string.contact_permission2))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.open_settings)
            ) { _, _ ->
                val intent = Intent(Settings.ACTION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            .setNegativeButton(android.R.string.no, null).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
        // Matches the registration in onCreateView. Clearing h drops the static reference to this
        // fragment's handler, which holds this instance through its calls.
        requireContext().unregisterReceiver(mBroadcastListenerRefresh)
        h = null
    }

    override fun permissionGranted(flag: Int) {
        // flag is the request code that was passed to askPermission.
        when (flag) {
            REQUEST_FROM_SLIDE -> {
                val homeActivity =
                    Intent(context, HomeActivity::class.java)
                homeActivity.putExtra("ViewPager", textFromSlide)
                startActivity(homeActivity)
            }
            REQUEST_READ_CONTACTS -> {
                //mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                // For example, a second grant 400 ms after the first returns early, while one 1200
                // ms later opens the sheet again.
                mLastClickTime = SystemClock.elapsedRealtime()
                shareBottomSheetFragment.show(
                    requireFragmentManager(),
                    shareBottomSheetFragment.tag
                )
            }
            // Reached from the rating-left layout once READ_CONTACTS is granted.
            REQUEST_RATE_FROM_FRIENDS -> startActivity(
                Intent(
                    context,
                    SwipeActivity2::class.java
                )
            )
        }
    }

    override fun listOfPermission(): Array<String> {
        // All three request codes ask for this one permission.
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    companion object {
        /**
         * Request codes passed to askPermission and matched in permissionGranted.
         */
        private const val REQUEST_READ_CONTACTS = 23
        private const val REQUEST_FROM_SLIDE = 30
        private const val REQUEST_RATE_FROM_FRIENDS = 31
        var h: Handler? = null
    }

    override fun onDeleteClick(slug: String) {
        deletePostApi(slug)
    }

    /**
     * The post's files are serialized to JSON with Gson and sent as the "postList" string, along
     * with the tapped index as LIST_POS.
     */
    override fun onPostImageClick(postModel: Post, listPos: Int) {
        val gson = Gson()
        val mediaIntent = Intent(context, MediaListActivity::class.java)
        mediaIntent.putExtra("LIST_POS", listPos)
        mediaIntent.putExtra("postList", gson.toJson(postModel.post_file))
        startActivity(mediaIntent)
    }

    override fun onShowLikeClick(postModel: Post) {
        val likeIntent = Intent(context, LikeActivity::class.java)
        // The like screen gets the id with its own type, while the comment screen below gets it as
        // a String built with "". Each receiver must read the matching extra type.
        likeIntent.putExtra("postId", postModel.id)
        startActivity(likeIntent)
    }

    override fun onShowCommentClick(postModel: Post) {
        val commentIntent =
            Intent(context, CommentListActivity::class.java)
        commentIntent.putExtra("postId", "" + postModel.id)
        startActivity(commentIntent)
    }

    /**
     * The medal check runs on every resume. Interests and the video bio reload only while the
     * refresh flag is set, and clearing the flag afterwards makes that happen once per set.
     */
    override fun onResume() {
        super.onResume()
        getMedalValidation()
        if (PreferenceUtils.getRefreshProfile(activity) && publicProfileViewModel != null) {
            getMyInterests()
            getVideoBio()
            PreferenceUtils.setRefreshProfile(activity, false)
        }
        // Rebuilds the player that onStop released, as long as a video URL is already known.
        if (player == null && videoUrl != null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
        // Only below Android N is the player released on pause. On N and above it survives pause,
        // so a paused screen that is still visible keeps playing, and onStop releases it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (player != null) {
                player!!.stop()
                player!!.release()
                player = null
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
        // Runs on every Android version. onResume rebuilds the player from videoUrl afterwards.
        releasePlayer()
    }

    /**
     * Does nothing if onPause already released the player below Android N.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    private fun initializePlayer() {
        // Both callers check videoUrl for null before calling this method.
        val build: Uri = Uri.parse(videoUrl)
        try {
            val loadControl: LoadControl =
                CustomLoadControl()
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory: TrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            // Releases any earlier player before building a new one, so a repeat video response
            // replaces the player instead of adding a second one.
            releasePlayer()
            player =
                SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()
            // Progressive HTTP source with the user agent "exoplayer_video", using the default
            // extractors to read the file.
            val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(build)
            // The view is attached and keeps the screen on before prepare. playWhenReady then
            // starts playback as soon as enough data is buffered.
            exoPlayerView!!.player = player
            exoPlayerView!!.keepScreenOn = true
            player!!.prepare(mediaSource)
            player!!.playWhenReady = true
            player!!.addListener(
                object :Player.EventListener{
                    override fun onLoadingChanged(isLoading: Boolean) {
                    }

                    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    }

                    override fun onSeekProcessed() {
                    }

                    override fun onTracksChanged(
                        trackGroups: TrackGroupArray,
                        trackSelections: TrackSelectionArray
                    ) {
                    }

                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        // Buffering shows the spinner and ready hides it; the idle and ended
                        // states leave it as it is. For example, buffering followed by ready
                        // leaves the spinner hidden.
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                progressBar!!.visibility = View.VISIBLE
                            }
                            Player.STATE_READY -> {
                                progressBar!!.visibility = View.GONE
                            }
                        }
                    }

                    override fun onRepeatModeChanged(repeatMode: Int) {
                    }

                    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                    }

                    override fun onPositionDiscontinuity(reason: Int) {
                    }

                    override fun onTimelineChanged(
                        timeline: Timeline,
                        manifest: Any?,
                        reason: Int
                    ) {
                    }


                }
            )
        } catch (e: java.lang.Exception) {
            // Any failure while building the player is only logged under "TAG".
            Log.e("TAG", "Error : $e")
        }
    }
}
