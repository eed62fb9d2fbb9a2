/*
 * Shows another user's profile screen. It reads a profile id from the launching intent, asks
 * PublicProfileViewModel for that profile, and fills the header, ratings, interest tags, call
 * buttons and an intro video from the LiveData result. subscribe must run before knowMoreApi,
 * because it creates both view models and registers the observers that close the loading dialog.
 * The request-access button sends the user id and mobile taken from that response through
 * ContactProfileViewModel, and the reply appears as a toast. The video plays in an ExoPlayer held
 * in VideosAdapter.VideosViewHolder.player, which is created once the video URL is known and
 * stopped around pause, stop and the call-scheduling sheet.
 */
package `in`.re.wardingly.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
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
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.willy.ratingbar.ScaleRatingBar

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.VideosAdapter
import `in`.re.wardingly.dailogFragments.ScheduleCallBottomSheetFragment
import `in`.re.wardingly.flowLayout.FlowLayout
import `in`.re.wardingly.flowLayout.TagAdapter
import `in`.re.wardingly.flowLayout.TagFlowLayout
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.CustomLoadControl
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.views.CircleImageView
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.webService.ResponseModel

import org.json.JSONObject

class PublicUserProfileActivity : AppCompatActivity() {

    /**
     * Set only from the "file" entry of the profile's video_bio map. While it is null, onStart and
     * onResume skip creating the player, so the first playback starts from the response observer
     * instead.
     */
    private var videoUrl: String? = null
    /**
     * Filled from the profile response and handed to the TagAdapter, which makes one tag view per
     * entry.
     */
    private var interests: Array<String>? = null
    /**
     * One sheet instance is created in onCreate and reused on every tap of the video request
     * button.
     */
    private var scheduleCallBottomSheetFragment: ScheduleCallBottomSheetFragment? = null
    private var toolbar: Toolbar? = null
    /**
     * Profile id from the intent's "id" extra. It is sent as user_id in the know-more request and
     * as "id" in the sheet's arguments.
     */
    private var profileId: String? = null
    private var status: String? = null
    var mInflater: LayoutInflater? = null
    /**
     * One dialog serves both requests. Each result path in the observers dismisses it, and so do
     * onPause, onStop and onDestroy.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var viewModel: PublicProfileViewModel? = null
    private var contactProfileViewModel: ContactProfileViewModel? = null
    /**
     * These come from the loaded profile, not from the intent, and requestToViewProfile sends
     * them.
     */
    private var userId: String? = null
    private var mobile: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_user_profile)
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        scheduleCallBottomSheetFragment = ScheduleCallBottomSheetFragment()
        // Built from the application context and used later to inflate each interest tag.
        mInflater = LayoutInflater.from(applicationContext)
        mWaitingDialog = LoadingProgressDialog(this)
        if (intent != null) {
            profileId = intent.getStringExtra("id")
            status = intent.getStringExtra("status")
            // Only the exact string "true" reveals the unlocked video request button before the
            // profile arrives. The response later sets both buttons again from call_status.
            if (status != null && status == "true") {
                findViewById<CustomFontButton>(R.id.video_req_btn).visibility = View.VISIBLE
                findViewById<CustomFontButton>(R.id.locked_video_req_btn).visibility = View.GONE
            }
        }
        // Order matters: subscribe creates viewModel, so calling knowMoreApi first would meet a
        // null viewModel!! and end in its catch with a toast instead of a request.
        subscribe()
        knowMoreApi(profileId)
        onClickListeners()
    }

    fun onClickListeners(){
        // Passes the profile id to the sheet, then stops and releases the shared player so the
        // video does not keep playing behind the sheet.
        findViewById<CustomFontButton>(R.id.video_req_btn).setOnClickListener {
            val args = Bundle()
            args.putString("id",profileId)
            scheduleCallBottomSheetFragment!!.arguments = args
            scheduleCallBottomSheetFragment!!.show(supportFragmentManager, scheduleCallBottomSheetFragment!!.tag)
            if (VideosAdapter.VideosViewHolder.player != null) {
                VideosAdapter.VideosViewHolder.player!!.stop()
                VideosAdapter.VideosViewHolder.player!!.release()
            }
        }
        findViewById<CustomFontButton>(R.id.locked_video_req_btn).setOnClickListener {

        }

        findViewById<CustomFontButton>(R.id.request_access_button).setOnClickListener {
            requestToViewProfile()
        }
    }

    /**
     * Shows the loading dialog and posts {"user_id": id} as a JSON string. The result arrives
     * through the postKnowMoreModelLiveData observer, which dismisses the dialog. Only an
     * exception thrown while building or posting the request is handled here, by dismissing the
     * dialog and toasting the exception message.
     */
    private fun knowMoreApi(id: String?) {
        mWaitingDialog?.show()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("user_id", id)
            viewModel!!.knowMore(jsonObject.toString())
        } catch (e: Exception) {
            mWaitingDialog?.dismiss()
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Sends user_id and mobile from the loaded profile. Before the know-more response both are
     * null, and org.json removes a key whose value is null, so the body would then be {}. The
     * requestViewProfileModelLivedata observer handles the reply.
     */
    private fun requestToViewProfile() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("user_id", userId)
            jsonObject.put("mobile", mobile)
            mWaitingDialog?.show()
            contactProfileViewModel!!.requestToViewProfile(jsonObject.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Both observers are bound to this activity's lifecycle, so they receive values only while it
     * is started and are removed when it is destroyed.
     */
    private fun subscribe() {
        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)
        contactProfileViewModel = ViewModelProvider(this).get(ContactProfileViewModel::class.java)

        contactProfileViewModel!!.requestViewProfileModelLivedata.observe(this@PublicUserProfileActivity, Observer<ResponseModel<*>> { responseModel ->
            if (responseModel != null) {
                // A 200 and any other code are handled the same way: the server's message is
                // toasted and the dialog closed. Only a null result gets the generic text.
                when {
                    responseModel.status_code == 200 -> {
                        Toast.makeText(this@PublicUserProfileActivity, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                    else -> {
                        Toast.makeText(this@PublicUserProfileActivity, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                }
            } else {
                Toast.makeText(this@PublicUserProfileActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        })

        viewModel!!.postKnowMoreModelLiveData()
                .observe(this@PublicUserProfileActivity, Observer { responseModel ->
                    if (responseModel != null) {

                        if (responseModel.status_code == 200) {

                            // A 200 response is expected to carry a PublicProfile whose video_bio
                            // is a map. When that map has no "file" entry, videoUrl stays null and
                            // the player step below is skipped.
                            val profile = responseModel.data!! as PublicProfile
                            val bio = profile.video_bio as Map<String, Any>
                            videoUrl = bio["file"] as String?
                            if (profile.getProfile() != null) {
                                Glide.with(applicationContext)
                                        .load(profile.getProfile())
                                        .into(findViewById<CircleImageView>(R.id.homeProfileImg))
                            }

                            userId = profile.getId()
                            mobile = profile.mobile
                            interests = profile.getInterests()
                            findViewById<CustomFontTextView>(R.id.user_name).text =
                                    profile.getFirst_name() + " " + profile.getLast_name()

                            findViewById<TextView>(R.id.toolbar_title).text = profile.getFirst_name() + " " + profile.getLast_name() + "'s Profile"

                            // Ratings show only for a public, non-private account. For example,
                            // call_status "public" with private_account "1" hides the rating row
                            // and shows the request-access button, while any non-public status
                            // leaves the rating views as laid out. replace strips ".00", so "4.00"
                            // becomes "4" and "4.50" stays unchanged.
                            if (profile.call_status!! == "public" && profile.private_account!! == "0") {

                                findViewById<ScaleRatingBar>(R.id.overAllRatingBar).rating = profile.profile_rating!!.toFloat()
                                findViewById<CustomFontTextView>(R.id.homAspRating).text = profile.aspiration_rating!!.replace(".00", "")
                                findViewById<CustomFontTextView>(R.id.homeAvgRating).text = profile.average_rating!!.replace(".00", "")
                                findViewById<CustomFontTextView>(R.id.homeproRating).text = profile.promising_rating!!.replace(".00", "")

                            } else if ( profile.call_status!! == "public" && profile.private_account!! == "1"
                            ) {
                                findViewById<LinearLayout>(R.id.homeRatingLay).visibility = View.GONE
                                findViewById<CustomFontButton>(R.id.request_access_button).visibility = View.VISIBLE
                            }


                            // Button choice depends only on call_status: "public" shows the
                            // working video request button and anything else shows the locked one.
                            // This overrides what the intent's status set.
                            if ( profile.call_status!! == "public" ) {
                                findViewById<CustomFontButton>(R.id.locked_video_req_btn).visibility = View.GONE
                                findViewById<CustomFontButton>(R.id.video_req_btn).visibility = View.VISIBLE
                            } else {
                                findViewById<CustomFontButton>(R.id.locked_video_req_btn).visibility = View.VISIBLE
                                findViewById<CustomFontButton>(R.id.video_req_btn).visibility = View.GONE
                            }

                            findViewById<TagFlowLayout>(R.id.flow1).setMaxSelectCount(0)
                            // Each interest becomes one item_interests TextView. Passing the flow
                            // layout as parent with attachToRoot false gives the view that
                            // parent's layout params without adding it, so the flow layout places
                            // it itself.
                            findViewById<TagFlowLayout>(R.id.flow1).adapter = object : TagAdapter<String>(interests) {
                                override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                                    val tv = mInflater!!.inflate(R.layout.item_interests, findViewById<TagFlowLayout>(R.id.flow1), false) as TextView
                                    tv.text = s
                                    return tv
                                }
                            }

                            // The first playback starts here, because onStart and onResume ran
                            // before the URL was known.
                            if (videoUrl != null) {
                                initializePlayer()
                            }

                            mWaitingDialog?.dismiss()
                        } else {
                            mWaitingDialog?.dismiss()
                            Toast.makeText(applicationContext, responseModel.message, Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        mWaitingDialog?.dismiss()
                        Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }

                })


    }


    /**
     * Below API 24 the player lives from resume to pause. From API 24 on, an activity can stay
     * visible while paused in multi-window mode, so there the player lives from start to stop
     * instead.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (VideosAdapter.VideosViewHolder.player != null) {
                VideosAdapter.VideosViewHolder.player!!.stop()
                VideosAdapter.VideosViewHolder.player!!.release()
            }
        }
    }

    /**
     * Releases the player on every API level once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
        releasePlayer()
    }

    /**
     * Counterpart of onStop for API 24 and up. It does nothing until a video URL has been loaded.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && videoUrl != null) {
            initializePlayer()
        }
    }

    /**
     * Counterpart of onPause below API 24, under the same URL condition.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && videoUrl != null) {
            initializePlayer()
        }
    }

    /**
     * Builds a new player into the shared VideosViewHolder.player field, binds it to the
     * PlayerView and starts playing videoUrl as a progressive HTTP source. CustomLoadControl
     * governs buffering, and adaptive track selection with a bandwidth meter picks the tracks. Any
     * exception during setup is only logged, which leaves the video area without a player.
     */
    private fun initializePlayer() {
        val uri = Uri.parse(videoUrl)
        try {
            val loadControl: LoadControl = CustomLoadControl()
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
            val trackSelector: TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            VideosAdapter.VideosViewHolder.player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()
            // The string is the user agent sent with each HTTP request for the video.
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory("exoplayer_video")
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            // No handler or listener is given, so no media-source events are reported.
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri)
            findViewById<PlayerView>(R.id.videoview).player = VideosAdapter.VideosViewHolder.player
            // Stops the display from sleeping while this view is on screen.
            findViewById<PlayerView>(R.id.videoview).keepScreenOn = true
            VideosAdapter.VideosViewHolder.player!!.prepare(mediaSource)
            VideosAdapter.VideosViewHolder.player!!.playWhenReady = true
            VideosAdapter.VideosViewHolder.player!!.addListener(object : Player.EventListener {
                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
                override fun onLoadingChanged(isLoading: Boolean) {}
                // Only the buffering and ready states change the spinner: it shows while buffering
                // and hides once ready. Idle and ended leave it as it is.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> findViewById<ProgressBar>(R.id.videoProgressBar).visibility = View.VISIBLE
                        Player.STATE_READY -> findViewById<ProgressBar>(R.id.videoProgressBar).visibility = View.GONE
                        else -> {
                        }
                    }
                }

                override fun onRepeatModeChanged(repeatMode: Int) {}
                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
                override fun onPlayerError(error: ExoPlaybackException) {}
                override fun onPositionDiscontinuity(reason: Int) {}
                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
                override fun onSeekProcessed() {}
            })
        } catch (e: Exception) {
            Log.e("TAG", "Error : $e")
        }
    }

    /**
     * Used by onStop. onPause and the video request button repeat the same stop-and-release steps
     * inline.
     */
    private fun releasePlayer() {
        if (VideosAdapter.VideosViewHolder.player != null) {
            VideosAdapter.VideosViewHolder.player!!.stop()
            VideosAdapter.VideosViewHolder.player!!.release()
        }
    }

    /**
     * Up finishes the activity, and every item, unknown ones included, is reported as handled by
     * returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * Dismisses the dialog so it is not left attached to the window of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }
}
