/*
 * Shows the signed-in user's shareable card and lets the user edit it: profile ratings and rank,
 * interests, a short video bio, and card settings that can be saved and then shared as text.
 * onCreate wires the click handlers, then subscribe() creates the view models and attaches
 * observers, then the requests go out. Each response lands in an observer that fills views and
 * dismisses the shared waiting dialog. The card record lives in the companion's
 * myCardLocalLiveData, where the two switches edit it in place and the save button sends it. The
 * video player sits in the static VideosAdapter.VideosViewHolder.player field, which is built by
 * initializePlayer and released on stop.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection as TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.firebase.analytics.FirebaseAnalytics

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.RatingsAdapter
import `in`.re.wardingly.adapter.VideosAdapter
import `in`.re.wardingly.application.RewardApp
import `in`.re.wardingly.dailogFragments.VideoOptionBottomSheet
import `in`.re.wardingly.flowLayout.FlowLayout
import `in`.re.wardingly.flowLayout.TagAdapter
import `in`.re.wardingly.interfaces.DeleteVideoInterface
import `in`.re.wardingly.model.CardDataModel
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.InterestData
import `in`.re.wardingly.model.MyCardData
import `in`.re.wardingly.model.MyCardRating
import `in`.re.wardingly.model.MyInterestModelItem
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.model.RatingInterestMyCardData
import `in`.re.wardingly.utiliy.CustomLoadControl
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreCachingService
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel

import `in`.re.wardingly.databinding.ActivityMyCardBinding

import org.json.JSONObject

/**
 * Implements DeleteVideoInterface and also publishes itself through the companion's
 * deleteInterfaceMYCard in onCreate, so delete() and refresh() can be reached by code holding
 * either reference.
 */
class MyCardActivity : AppCompatActivity(), DeleteVideoInterface {
    var mInflater: LayoutInflater? = null
    private var logger: AppEventsLogger? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var toolbar: Toolbar? = null
    private var videoUrl: String? = null
    private var viewModel: PublicProfileViewModel? = null
    private val interestsArrayList = ArrayList<InterestData>()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var ratingAdapter: RatingsAdapter
    private var ratingArrayList: ArrayList<MyCardRating>? = null
    private var contactProfileViewModel: ContactProfileViewModel? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null

    private var profileUrl: String? = null
    private var ownHandler: Handler? = null
    /**
     * Built when the activity object is constructed, before onCreate runs, and shown from the
     * video option button.
     */
    private val videoOptionBottomSheet: VideoOptionBottomSheet = VideoOptionBottomSheet(this)
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later read
     * returns that same view tree.
     */
    private val binding by lazy { ActivityMyCardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.my_bio)
        // Stored in the companion, so it outlives this instance; the most recently created
        // activity replaces any earlier one.
        deleteInterfaceMYCard = this
        logger = AppEventsLogger.newLogger(this)
        // The bio view starts read-only; customize(true) is what makes it editable.
        binding.descriptionBio.isCursorVisible = false
        binding.descriptionBio.isFocusableInTouchMode = false
        binding.descriptionBio.isEnabled = false

        // init analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                applicationContext
        )
        mFirebaseAnalytics!!.setCurrentScreen(
                this,
                resources.getString(R.string.my_bio),
                localClassName
        )
        // One dialog is shared by every request below; observers, catch blocks, onPause, onStop
        // and onDestroy dismiss it.
        this.mWaitingDialog = LoadingProgressDialog(this)
        this.mInflater = LayoutInflater.from(applicationContext)
        // Handler() binds to the looper of the thread running onCreate, the main thread, so
        // reloads run there. Only what == 0 triggers a reload of interests and the video bio;
        // other values are ignored.
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    getMyInterests()
                    getVideoBio()
                }
            }
        }
        // Remembers this instance's handler so onDestroy can tell whether the companion still
        // points at it.
        ownHandler = h
        onClickListeners()
        // Must run before the requests below: it assigns viewModel and userProfileDetailViewModel,
        // which are null until then and are dereferenced with !!, and attaches the observers that
        // receive the responses.
        subscribe()
        updateUserProfile()
        getMyInterests()
        getVideoBio()
        // The card URL is fetched so profileUrl is ready for sharing; getMyCard fills
        // myCardLocalLiveData and the two switches.
        viewModel!!.getMyCardUrl();
        viewModel!!.getMyCard()
    }

    private fun onClickListeners() {
        binding.uploadVideoContainer.setOnClickListener {
            // Sends the user to AddInterestsActivity in video mode, tagged with the screen it came
            // from.
            val intent = Intent(RewardApp.context, AddInterestsActivity::class.java)
            intent.putExtra("type", "video")
            intent.putExtra("screen", "MyBio")
            startActivity(intent)
        }
        binding.videoOptionButton.setOnClickListener { videoOptionBottomSheet.show(supportFragmentManager, videoOptionBottomSheet.tag) }
        binding.customize.setOnClickListener { customize(true) }
        binding.shareCard.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "text/plain"
            // getRegisterUser is read twice; the !! throws if no registered user is stored.
            val first_name = PreferenceUtils.getRegisterUser(RewardApp.context)!!.first_name
            val last_name = PreferenceUtils.getRegisterUser(RewardApp.context)!!.last_name
            val userName = "$first_name $last_name"
            // profileUrl comes from the card-URL response. If that response has not arrived yet,
            // it is requested again and nothing is shared.
            if (profileUrl == null) {
                viewModel!!.getMyCardUrl()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The shared text is the hi_im string, the full name, a fixed sentence, profileUrl and
            // the better_opportunities string.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, 
                    getString(R.string.hi_im) + userName+ ". You can Trust me for my professionalism, check out my Trust Card  to see my ratings and learn more about me at TrustScore App " + profileUrl + " \n\n" + getString(R.string.better_opportunities))
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_card_via)))
        }
        binding.sharebusinessCard.setOnClickListener {
            // hasMyCard guards the lateinit list: until the getMyCard response arrives, tapping
            // save does nothing.
            if (!hasMyCard()) return@setOnClickListener
            mWaitingDialog?.show()
            // Only the first record's bio is copied from the edit text. The switch values were
            // already written into that record by their listeners.
            myCardLocalLiveData[0].my_bio = binding.myBioEt.text.toString()
            viewModel!!.saveMyCard(myCardLocalLiveData)


        }
        // Maps the switch to the record's 0/1 flag; for example, turning it on sets show_ratings
        // to 1. Setting isChecked from the card observer also fires this listener and writes the
        // same value back.
        binding.showmyRatings.setOnCheckedChangeListener { _, check ->
            if (!hasMyCard()) return@setOnCheckedChangeListener
            if (check){
                myCardLocalLiveData[0].show_ratings=1
            }else{
                myCardLocalLiveData[0].show_ratings=0
            }

        }
        // Same mapping for my_interests: checked stores 1, unchecked stores 0.
        binding.showmyInterests.setOnCheckedChangeListener { _, check ->
            if (!hasMyCard()) return@setOnCheckedChangeListener
            if (check){
                myCardLocalLiveData[0].my_interests=1
            }else{
                myCardLocalLiveData[0].my_interests=0
            }

        }
        // reverseLayout is true, so items are laid out from the right end; the first rating entry,
        // Credit, appears rightmost.
        binding.ratings.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true)

    }


    /**
     * Always returns Unit. Only exceptions thrown synchronously by the view model call are caught
     * here. Response errors reach the interests observer, which dismisses the dialog and shows the
     * message.
     */
    fun getMyInterests(): Unit? {
        mWaitingDialog?.show()
        try {
            viewModel!!.getMyInterests()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    /**
     * Same pattern as getMyInterests, with the videoBioModelLiveData observer handling the
     * response.
     */
    fun getVideoBio(): Unit? {
        mWaitingDialog?.show()
        try {
            viewModel!!.getVideoBio()
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    /**
     * The request body is an empty JSON object, "{}". The user-profile observer never dismisses
     * the dialog shown here; a later observer or a lifecycle callback closes it.
     */
    private fun updateUserProfile() {
        mWaitingDialog?.show()
        val userModel = JSONObject()
        userProfileDetailViewModel!!.getUserProfileDetail(userModel.toString())
    }

    private fun subscribe() {
        // All three view models are scoped to this activity through its ViewModelStore, so each
        // observer below is tied to this activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)
        contactProfileViewModel = ViewModelProvider(this).get(ContactProfileViewModel::class.java)
        userProfileDetailViewModel = ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)

        // On status 200 the profile fields fill the header and rating bars. Another status shows
        // the server message, and a null response shows a generic toast.
        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(this, { it ->
            if (it != null) {
                if (it.status_code == 200) {
                    val currentUserModel = it.data as CurrentUserModel
                    val callStatus = currentUserModel.call_status
                    callStatus.contentEquals("public")
                    // review_count is prefixed with an empty string to make text; for example, 12
                    // becomes "12 rated far".
                    binding.ratedFarText.text = "" + currentUserModel.review_count + " rated far"
                    binding.ratingText.text = "" + currentUserModel.profile_rating
                    // The three rating fields use !!, so a null rating throws here instead of
                    // showing an empty bar.
                    binding.professionalRate.rating = currentUserModel.aspiration_rating!!.toFloat()
                    binding.socialRate.rating = currentUserModel.promising_rating!!.toFloat()
                    binding.creditRate.rating = currentUserModel.average_rating!!.toFloat()
                    binding.descriptionBio.setText(currentUserModel.about)
                    val firstName = currentUserModel.first_name.toString()
                    binding.headingBio.text = "Hi, I'm $firstName ${currentUserModel.last_name}"

                    // The first flag equal to 1 wins, checked in the order silver, golden,
                    // platinum, titanium. For example, if golden and platinum are both 1, golden
                    // is shown. If no flag is 1, the plain black badge is used.
                    if (currentUserModel.silver_TrustScore != null && currentUserModel.silver_TrustScore == 1) {
                        binding.memberRankTV.setText(R.string.silver_trustscore)
                        binding.memberRankTV.setBackgroundResource(R.drawable.rounded_rating_container_silver)
                        binding.memberRankTV.setTextColor(ContextCompat.getColor(this,
                                R.color.silver_text_color))
                    } else if (currentUserModel.golden_TrustScore != null && currentUserModel.golden_TrustScore == 1) {
                        binding.memberRankTV.setText(R.string.golden_trustscore)
                        binding.memberRankTV.setBackgroundResource(R.drawable.rounded_rating_container_golden)
                        binding.memberRankTV.setTextColor(ContextCompat.getColor(this,
                                R.color.colorWhite2))
                    } else if (currentUserModel.platinum_TrustScore != null && currentUserModel.platinum_TrustScore == 1) {
                        binding.memberRankTV.setText(R.string.platinum_trustscore)
                        binding.memberRankTV.setBackgroundResource(R.drawable.rounded_rating_container_platinum)
                        binding.memberRankTV.setTextColor(ContextCompat.getColor(this,
                                R.color.colorWhite2))
                    } else if (currentUserModel.titanium_TrustScore != null && currentUserModel.titanium_TrustScore == 1) {
                        binding.memberRankTV.setText(R.string.titanium_trustscore)
                        binding.memberRankTV.setBackgroundResource(R.drawable.rounded_rating_container_titanium)
                        binding.memberRankTV.setTextColor(ContextCompat.getColor(this,
                                R.color.colorWhite2))
                    } else {
                        binding.memberRankTV.setText(R.string.trustscore_)
                        binding.memberRankTV.setBackgroundResource(R.drawable.rating_black)
                        binding.memberRankTV.setTextColor(ContextCompat.getColor(this, R.color.colorWhite2))

                    }
                } else {
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel!!.myInterestsListModelLiveData.observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    // The list is rebuilt from each item's interest_data. When the result is
                    // empty, the flow layouts keep whatever adapters they already had.
                    interestsArrayList.clear()
                    // The cast checks only that data is an ArrayList. The element type is first
                    // checked when interest_data is read in the loop.
                    val interestDataArrayList = it.data as ArrayList<MyInterestModelItem>
                    for (i in interestDataArrayList.indices) {
                        val interestData = interestDataArrayList[i].interest_data
                        interestsArrayList.add(interestData)
                    }
                    // Both tag layouts are given adapters over the same interestsArrayList.
                    if (interestsArrayList.isNotEmpty()) {
                        initialisation()
                        interests()
                    }
                    mWaitingDialog?.dismiss()
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
        // A successful call-status update only dismisses the dialog; a failure also shows the
        // server message.
        viewModel!!.postUpdatePublicCallStatusModelLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    mWaitingDialog?.dismiss()

                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // A non-null file URL switches the card to player mode; a null URL shows the upload prompt
        // instead. The dialog is dismissed on every path.
        viewModel!!.videoBioModelLiveData.observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    val publicProfile = it.data as PublicProfile
                    // videoUrl is also what onStart and onResume check before rebuilding the
                    // player.
                    videoUrl = publicProfile.file
                    if (videoUrl != null) {
                        // A new pre-caching job is queued on every successful response, including
                        // reloads posted through the handler.
                        startPreLoadingService(videoUrl!!)
                        binding.uploadVideoContainer.visibility = View.GONE
                        binding.videoview.visibility = View.VISIBLE
                        binding.videoOptionButton.visibility = View.VISIBLE
                        initializePlayer()
                    } else {
                        binding.uploadVideoContainer.visibility = View.VISIBLE
                        binding.videoview.visibility = View.GONE
                        binding.videoOptionButton.visibility = View.GONE
                    }
                    mWaitingDialog?.dismiss()
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // Only a 200 response sets profileUrl. Failures are silent, so sharing stays blocked until
        // a later successful response.
        viewModel!!.cardDataModelLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    val cardDataModel = it.data as CardDataModel
                    profileUrl = cardDataModel.profile_url

                }

            }
        })
        // A successful save leaves edit mode and opens the same share chooser as the share button.
        // If profileUrl is still missing, the URL is requested again and nothing is shared. A
        // failed save only dismisses the dialog, so edit mode stays open.
        viewModel!!.savedCardModelLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    mWaitingDialog?.dismiss()
                    customize(false)
                    if (profileUrl == null) {
                        viewModel!!.getMyCardUrl()
                        Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                        return@Observer
                    }
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.type = "text/plain"
                    val first_name = PreferenceUtils.getRegisterUser(RewardApp.context)!!.first_name
                    val last_name = PreferenceUtils.getRegisterUser(RewardApp.context)!!.last_name
                    val userName = "$first_name $last_name"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, 
                            getString(R.string.hi_im) + userName+ ". You can Trust me for my professionalism, check out my Trust Card  to see my ratings and learn more about me at TrustScore App " + profileUrl + " \n\n" + getString(R.string.better_opportunities))
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_card_via)))


                } else {
                    mWaitingDialog?.dismiss()


                }

            }
        })
        viewModel!!.myCardModelLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    val myCardData = it.data as MyCardData?
                    if (myCardData?.data != null && myCardData.data.isNotEmpty()) {

                        viewModel!!.myCardModelLiveData()
                        myCardData.data[0].status
                        // Only the first record is kept, as a one-item list that replaces any
                        // earlier one. It must be assigned before the switches are set below, so
                        // that hasMyCard passes inside their listeners.
                        myCardLocalLiveData= listOf(myCardData.data[0])
                        binding.myBioEt.setText(myCardData.data[0].my_bio)

                        // A flag of exactly 1 turns the switch on; 0 or any other value leaves it
                        // off.
                        binding.showmyRatings.isChecked = myCardData.data[0].show_ratings ==1
                        binding.showmyInterests.isChecked = myCardData.data[0].my_interests ==1


                        // Four fixed entries are built, each taking its status from the matching
                        // rating field of the first record. The list therefore always has four
                        // items, and the emptiness check below always passes.
                        ratingArrayList = ArrayList()
                        val myCardRating = MyCardRating()
                        myCardRating.title = "Credit"
                        myCardRating.status =
                                myCardData.data[0].credit_rating
                        ratingArrayList!!.add(myCardRating)
                        val myCardRating1 = MyCardRating()
                        myCardRating1.title = "Social"
                        myCardRating1.status =
                                myCardData.data[0].social_rating
                        ratingArrayList!!.add(myCardRating1)
                        val myCardRating2 = MyCardRating()
                        myCardRating2.title = "Professional"
                        myCardRating2.status =
                                myCardData.data[0].professional_rating
                        ratingArrayList!!.add(myCardRating2)
                        val myCardRating3 = MyCardRating()
                        myCardRating3.title = "Overall"
                        myCardRating3.status =
                                myCardData.data[0].overall_rating
                        ratingArrayList!!.add(myCardRating3)
                        if (!ratingArrayList!!.isEmpty()) {
                            // A new adapter replaces the old one on every successful card
                            // response.
                            ratingAdapter = RatingsAdapter(this, ratingArrayList!!)
                            binding.ratings.adapter = ratingAdapter
                        }

                    }
                }

            }
        })
        // The share-summary result only closes the dialog; failures also show a toast.
        viewModel!!.addShareSummaryModelLiveData().observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    mWaitingDialog?.dismiss()

                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        })
    }

    /**
     * On API 24 and later the player is built when the activity becomes visible; older versions
     * wait for onResume. On the first start videoUrl is still null, so the video-bio observer
     * builds the player instead.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && videoUrl != null) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && videoUrl != null) {
            initializePlayer()
        }
    }

    /**
     * Before API 24 the player is released as soon as the activity pauses; newer versions keep it
     * until onStop.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && VideosAdapter.VideosViewHolder.player != null) {
            VideosAdapter.VideosViewHolder.player!!.stop()
            VideosAdapter.VideosViewHolder.player!!.release()
        }

    }

    override fun onStop() {
        super.onStop()
        // releasePlayer() runs on every stop; the player is built again on return when a video
        // URL is known.
        mWaitingDialog?.dismiss()
        releasePlayer()
    }

    /**
     * Acts on the shared static player, which other code may also set. The field is left pointing
     * at the released instance until initializePlayer replaces it.
     */
    private fun releasePlayer() {
        if (VideosAdapter.VideosViewHolder.player != null) {
            VideosAdapter.VideosViewHolder.player!!.playWhenReady = false
            VideosAdapter.VideosViewHolder.player!!.stop()
            VideosAdapter.VideosViewHolder.player!!.release()
            VideosAdapter.VideosViewHolder.player!!.seekTo(0)
        }
    }

    /**
     * Releases any earlier player first, so only one instance holds decoders. The new one is
     * prepared but not started, so playback waits for the user. Any exception is only logged,
     * which can leave the view without a working player.
     */
    private fun initializePlayer() {
        releasePlayer()
        val uri = Uri.parse(videoUrl)
        try {
            // Buffering behaviour comes from CustomLoadControl; track selection adapts to the
            // bandwidth measured while loading.
            val customLoadControl: LoadControl = CustomLoadControl()
            val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
            val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
            val trackSelector: TrackSelector = DefaultTrackSelector(trackSelectionFactory)
            // Built with the application context from RewardApp; the !! throws if that context is
            // null.
            VideosAdapter.VideosViewHolder.player = SimpleExoPlayer.Builder(RewardApp.context!!).setTrackSelector(trackSelector).setLoadControl(customLoadControl).setBandwidthMeter(bandwidthMeter).build()
            // The string passed here is the HTTP user agent for the video requests.
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory("exoplayer_video")
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            // No handler or listener is given, so no load-error events are delivered here.
            // Failures surface only through the player itself.
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri)
            binding.videoview.player = VideosAdapter.VideosViewHolder.player
            // Keeps the screen awake while this view is attached and the player is set.
            binding.videoview.keepScreenOn = true
            VideosAdapter.VideosViewHolder.player!!.prepare(mediaSource)
            VideosAdapter.VideosViewHolder.player!!.playWhenReady = false
            VideosAdapter.VideosViewHolder.player!!.addListener(object : Player.EventListener {})
        } catch (e: Exception) {
            Log.e("TAG", "Error : $e")
        }
    }

    private fun initialisation() {
        // The upper tag layout lets at most 5 tags be selected. Each tag's label is the interest's
        // toString().
        binding.interestFlow.setMaxSelectCount(5)
        binding.interestFlow.adapter = object : TagAdapter<InterestData>(interestsArrayList) {
            override fun getView(parent: FlowLayout?, position: Int, interestData: InterestData?): View {
                val tagView = TextView(this@MyCardActivity)
                tagView.text = interestData?.toString()
                return tagView
            }
        }
    }

    private fun interests() {
        // The editable interests layout allows up to 12 selected tags and uses the same labels.
        binding.myInterestFlow.setMaxSelectCount(12)
        binding.myInterestFlow.adapter = object : TagAdapter<InterestData>(interestsArrayList) {
            override fun getView(parent: FlowLayout?, position: Int, interestData: InterestData?): View {
                val tagView = TextView(this@MyCardActivity)
                tagView.text = interestData?.toString()
                return tagView
            }
        }
    }

    private fun startPreLoadingService(videoUrl: String) {
        val stories = arrayOf(videoUrl)
        // The single URL is wrapped in a one-element array under KEY_STORY_DATA, the key
        // PreCachingService reads its input from.
        val inputData = Data.Builder().putStringArray("KEY_STORY_DATA", stories).build()
        val preCachingServiceRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(PreCachingService::class.java)
                .setInputData(inputData)
                .build()
        // enqueue is used without a unique name, so repeated calls queue separate jobs for the
        // same URL.
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(preCachingServiceRequest)
    }

    private fun deleteShortVideo() {
        // The dialog shown here is dismissed by refresh(), which also resets the video area.
        mWaitingDialog?.show()
        viewModel!!.deleteShortVideo(this)
    }

    /**
     * Entry point of DeleteVideoInterface; it starts the delete request.
     */
    override fun delete() {
        deleteShortVideo()
    }

    /**
     * Clearing videoUrl stops onStart and onResume from rebuilding the player. The player itself
     * is not released here; onStop does that.
     */
    override fun refresh() {
        mWaitingDialog?.dismiss()
        videoUrl = null
        binding.uploadVideoContainer.visibility = View.VISIBLE
        binding.videoview.visibility = View.GONE
        binding.videoOptionButton.visibility = View.GONE
    }

    /**
     * true enters edit mode, showing the bio editor, rating and interest sections and the
     * save-and-share button. false restores view mode, with only the customize and share buttons.
     * Both branches clear the bio background.
     */
    private fun customize(boolean: Boolean) {
        if (boolean) {
            binding.descriptionBio.visibility = View.VISIBLE
            binding.showrating.visibility = View.VISIBLE
            binding.ratings.visibility = View.VISIBLE
            binding.customize.visibility = View.GONE
            binding.shareCard.visibility = View.GONE
            binding.descriptionBio.isCursorVisible = true
            binding.descriptionBio.isFocusableInTouchMode = true
            binding.sharebusinessCard.visibility = View.VISIBLE
            binding.descriptionBio.isEnabled = true
            binding.descriptionBio.background = null
            binding.myBioEt.visibility = View.VISIBLE
            binding.myBio.visibility = View.VISIBLE
            binding.myInterestFlow.visibility = View.VISIBLE
            binding.showInterest.visibility = View.VISIBLE

        } else {
            binding.descriptionBio.visibility = View.GONE
            binding.showrating.visibility = View.GONE
            binding.ratings.visibility = View.GONE
            binding.customize.visibility = View.VISIBLE
            binding.shareCard.visibility = View.VISIBLE
            binding.sharebusinessCard.visibility = View.GONE
            binding.descriptionBio.isCursorVisible = false
            binding.descriptionBio.isFocusableInTouchMode = false
            binding.descriptionBio.isEnabled = false
            binding.descriptionBio.background = null
            binding.myBioEt.visibility = View.GONE
            binding.myBio.visibility = View.GONE
            binding.myInterestFlow.visibility = View.GONE
            binding.showInterest.visibility = View.GONE
        }


    }
    /**
     * Returns true for every item, including ones this menu does not handle. Home closes the
     * screen, and history opens the bio history list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.history -> {
                startActivity(Intent(this, MainBioHistoryActivity::class.java))

            }
        }
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // The history item handled above comes from this menu resource.
        inflater.inflate(R.menu.my_bio_menu, menu)
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
        // The companion handler is replaced only if it is still this instance's, so a newer
        // activity's handler is not overwritten. The replacement is a plain Handler, which ignores
        // every message.
        if (ownHandler != null && h === ownHandler) h = Handler()
        mWaitingDialog?.dismiss()
    }

    /**
     * State here is static: it is shared by all instances and outlives any single activity.
     */
    companion object {
        @JvmField
        var h: Handler? = null
        /**
         * Holds the one-item list from the last successful getMyCard response. Reading it before
         * that response throws, which is why every write path checks hasMyCard first.
         */
        lateinit var myCardLocalLiveData:List<RatingInterestMyCardData>
        lateinit var deleteInterfaceMYCard: DeleteVideoInterface

        /**
         * True once myCardLocalLiveData has been assigned at least once in this process.
         */
        private fun hasMyCard() = ::myCardLocalLiveData.isInitialized
    }
}
