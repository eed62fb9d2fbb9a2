/*
 * Shows one user's profile video with that user's name, picture, rating and up to three interests,
 * playing the video over HTTP with an ExoPlayer progressive source. Intent extras fill the screen
 * first. The view model's LiveData can then overwrite it with the entry at `position` of the list
 * it returns. The player is built by initializePlayer and stored in `player`, and its url is kept
 * in `videoUrl`: onStop releases the player and onStart rebuilds it from that url. The loading
 * dialog is shown by getUserStatus and dismissed on any response and on pause, stop and destroy.
 */
package `in`.re.wardingly.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.willy.ratingbar.ScaleRatingBar
import `in`.re.wardingly.R
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.CustomLoadControl
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.views.CircleImageView
import `in`.re.wardingly.views.CustomFontTextView

class ProfileVideosActivity : AppCompatActivity() {
    /**
     * Null before the first video starts and after releasePlayer. onStart uses null here as the
     * signal to rebuild.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * The last url given to initializePlayer. It outlives the player so that onStart can play the
     * same video again after onStop.
     */
    private var videoUrl: String? = null
    private lateinit var exoPlayerView: PlayerView
    private lateinit var viewModel:PublicProfileViewModel
    /**
     * Index into videosList, taken from the "position" string extra. It stays 0 when the extra is
     * absent. A non-numeric extra such as "2a" makes toInt throw in onCreate.
     */
    var position : Int = 0
    /**
     * Replaced with the full user list on every successful LiveData emission. Only the entry at
     * `position` is shown.
     */
    private var videosList:List<PublicProfile> = ArrayList()
    private var mWaitingDialog:LoadingProgressDialog?=null
    lateinit var userName : CustomFontTextView
    lateinit var userImage : CircleImageView
    lateinit var scaleRatingBar : ScaleRatingBar
    lateinit var progressBar : ProgressBar
    private lateinit var interest1: CustomFontTextView
    lateinit var interest2 : CustomFontTextView
    private lateinit var interest3 : CustomFontTextView
    private lateinit var videoUnavailableTv: CustomFontTextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_container_video)
        mWaitingDialog = LoadingProgressDialog(this)
        exoPlayerView = findViewById(R.id.exoPlayerView)
        userName = findViewById(R.id.user_name)
        userImage = findViewById(R.id.v_user_Image)
        scaleRatingBar = findViewById(R.id.rating_bar)
        progressBar = findViewById(R.id.v_progress_bar)

        interest1 = findViewById(R.id.interest1)
        interest2 = findViewById(R.id.interest2)
        interest3 = findViewById(R.id.interest3)
        videoUnavailableTv = findViewById(R.id.video_unavailable_tv)

        // Extras are applied before subscribe, so a later observer emission overwrites the fields
        // it sets.
        if (intent != null){
            // Without a position extra, play the passed url directly and keep the current position
            position = intent.getStringExtra("position")?.toInt() ?: run {
                // This branch runs only when "position" is missing. The spinner shows until the
                // player listener reports STATE_READY.
                if (intent.getStringExtra("url")!=null){
                    progressBar.visibility = View.VISIBLE
                    videoUnavailableTv.visibility = View.GONE
                    val url = intent.getStringExtra("url")!!
                    initializePlayer(url)
                }else{
                    videoUnavailableTv.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                // The run block's value is assigned back to position, which is still its initial 0
                // here.
                position
            }
            if (intent.getStringExtra("userPic")!=null){
                Glide.with(this.applicationContext).setDefaultRequestOptions(Utils.getRequestOptions()).load(intent.getStringExtra("userPic")).into(userImage)
            }
            if (intent.getStringArrayExtra("interests")!=null){
                val interests = intent.getStringArrayExtra("interests")
                // Fills as many views as there are entries, up to three: five entries use the
                // first three, and one entry fills only interest1. Views left unfilled keep their
                // layout text. These get a bullet prefix, while the observer writes interests
                // without it.
                if (interests!=null && interests.size >= 3){
                    interest1.text = "• ${interests[0]}"
                    interest2.text = "• ${interests[1]}"
                    interest3.text = "• ${interests[2]}"
                }else if (interests!=null && interests.size >= 2){
                    interest1.text = "• ${interests[0]}"
                    interest2.text = "• ${interests[1]}"
                }else if (interests!=null && interests.isNotEmpty()){
                    interest1.text = "• ${interests[0]}"

                }
            }
            // When firstName is present but lastName is missing, only firstName is shown. A lone
            // lastName is never shown.
            if (intent.getStringExtra("firstName")!=null && intent.getStringExtra("lastName")!=null){
                userName.text = "${intent.getStringExtra("firstName")} ${intent.getStringExtra("lastName")}"
            }else{
                userName.text = intent.getStringExtra("firstName")

            }
            if (intent.getStringExtra("rating")!=null){
                // Strips ".0" before parsing, so "4.0" becomes "4" and then 4f, while "4.5" stays
                // 4.5f. A non-numeric rating makes toFloat throw.
                val rating = intent.getStringExtra("rating")?.replace(".0","")
                scaleRatingBar.setRating(rating!!.toFloat())
            }
        }
        // Must run after the views are bound, because the observer writes to them.
        subscribe()
    }

    private fun subscribe() {
        // ViewModelProviders.of(this) returns an instance that survives configuration changes. If
        // its LiveData already holds a value, that value is delivered again once this activity is
        // started.
        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)

        // Handles three cases: null shows a generic toast, status_code 200 fills the screen, and
        // any other code toasts the server message. Each case dismisses the waiting dialog.
        viewModel.getUserStatusModelLiveData().observe(this,{
            if (it!=null){
                if (it.status_code==200){
                    val model = it.data!!
                    videosList = model.users
                    // Requires position to be less than users.size. For example, position 2 needs
                    // at least three users, otherwise the lookup throws.
                    val user = videosList[position]
                    if (user.video_bio!=null){
                        progressBar.visibility = View.VISIBLE
                        videoUnavailableTv.visibility = View.GONE
                        // Replaces any video started from the "url" extra with this user's
                        // video_bio.
                        initializePlayer(user.video_bio.toString())
                    }else{
                        videoUnavailableTv.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }

                    userName.text = user.first_name + " " + user.last_name
                    if (user.profile_rating!=null){
                        scaleRatingBar.setRating(user.profile_rating.toFloat())
                    }
                    if (user.profile!=null){
                        Glide.with(this.applicationContext).setDefaultRequestOptions(Utils.getRequestOptions()).load(user.profile).into(userImage)
                    }

                    // Interests are written only when there are at least three. With fewer, the
                    // values set from the intent stay on screen.
                    if (user.interests.size >= 3){
                        interest1.text = user.interests[0]
                        interest2.text = user.interests[1]
                        interest3.text = user.interests[2]
                    }
                    if (mWaitingDialog!=null){
                        mWaitingDialog!!.dismiss()
                    }
                }else{
                    if (mWaitingDialog!=null){
                        mWaitingDialog!!.dismiss()
                    }
                    Toast.makeText(this.applicationContext, it.message,Toast.LENGTH_SHORT).show()
                }
            }else{
                if (mWaitingDialog!=null){
                    mWaitingDialog!!.dismiss()
                }
                Toast.makeText(this.applicationContext, "Something went wrong!",Toast.LENGTH_SHORT).show()
            }
        })
    }




    /**
     * Releasing here frees the decoder and network while the activity is hidden. videoUrl is kept
     * so that onStart can rebuild.
     */
    override fun onStop() {
        super.onStop()
        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }
       releasePlayer()    }

    /**
     * After onCreate, the player already exists when a url was given, so nothing happens here.
     * After onStop, a new player starts the same url from the beginning, because no playback
     * position is saved.
     */
    override fun onStart() {
        super.onStart()
        if (player == null) {
            videoUrl?.let { initializePlayer(it) }
        }
    }

    /**
     * Stop comes before release, and the field is nulled last so that onStart sees the player as
     * gone.
     */
    private fun releasePlayer(){
        player?.let {
            it.stop()
            it.release()
            player = null

        }
    }


    /**
     * Builds a new player on every call and overwrites the field. It is called from onCreate for a
     * url extra, from the observer for video_bio, and from onStart after the player was released.
     */
    private fun initializePlayer(url : String) {
        // Stored before the try block, so even if building fails, the next onStart attempts this
        // url again.
        videoUrl = url
        val videoUri: Uri = Uri.parse(url)

        try {

            val loadControl: LoadControl = CustomLoadControl()
            val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
            // Adaptive selection picks among available tracks, using the estimates of the
            // bandwidth meter passed to the builder.
            val trackSelector: TrackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()

            // The string is the user agent sent with each HTTP request for the video.
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory("exoplayer_video")
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
            // No handler or listener is given, so this source reports no load events. Only the
            // player listener below sees state changes.
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(videoUri)
            // Binding the view and keeping the screen on last for as long as this player is
            // attached.
            exoPlayerView.player = player
            exoPlayerView.keepScreenOn = true
            player?.prepare(mediaSource)
            // Playback begins by itself as soon as enough data is buffered.
            player?.playWhenReady = true
            // Each new player gets its own listener. Only onPlayerStateChanged acts, and the other
            // callbacks are empty.
            player?.addListener(object : Player.EventListener{
                override fun onTimelineChanged(
                    timeline: Timeline,
                    manifest: Any?,
                    reason: Int
                ) {

                }

                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {

                }

                override fun onLoadingChanged(isLoading: Boolean) {

                }

                // Buffering shows the spinner and ready hides it. STATE_IDLE and STATE_ENDED leave
                // its visibility unchanged.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when(playbackState){
                        Player.STATE_BUFFERING ->{
                            progressBar.visibility = View.VISIBLE
                        }
                        Player.STATE_READY ->{
                            progressBar.visibility = View.GONE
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

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

                }

                override fun onSeekProcessed() {

                }
            })


        } catch (e: Exception) {

        }
    }
    /**
     * Shows the dialog and asks the view model to load. The result arrives through the observer
     * registered in subscribe, which dismisses the dialog. viewModel is lateinit, so this needs
     * subscribe to have run first.
     */
    fun getUserStatus(){
        if (mWaitingDialog!=null){
            mWaitingDialog!!.show()
        }
        try {
            viewModel.getUserStatus()
        }catch (e: Exception){
            if (mWaitingDialog!=null){
                mWaitingDialog!!.dismiss()
            }
            // Any exception thrown by the request call is logged and shown as a toast.
            e.printStackTrace()
            Toast.makeText(this.applicationContext , e.message, Toast.LENGTH_SHORT).show()
        }
    }




    /**
     * Dismissing here keeps the dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }
    }

    /**
     * Hides the dialog while the activity is in the background. A response that arrives later
     * still calls dismiss again in the observer.
     */
    override fun onPause() {
        super.onPause()
        if (mWaitingDialog!=null){
            mWaitingDialog!!.dismiss()
        }
    }
}
