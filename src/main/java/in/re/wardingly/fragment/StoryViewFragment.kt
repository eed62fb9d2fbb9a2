/*
 * Plays one profile's video story and shows that profile's picture, name, rating and up to three
 * interests. The PublicProfile and an optional fallback video URL arrive in the fragment arguments
 * that newInstance sets. onViewCreated reads them and calls setData, which fills the views, starts
 * playback and then calls subscribe. subscribe observes PublicProfileViewModel and, on status 200,
 * replaces the profile and repeats the fill and playback. Playback uses one lazily built ExoPlayer
 * that reads over HTTP through the app-wide cache; the resume, pause and destroy callbacks toggle
 * or release it, and becoming visible re-attaches the fragment so this path runs again.
 */
package `in`.re.wardingly.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.willy.ratingbar.ScaleRatingBar

import `in`.re.wardingly.R
import `in`.re.wardingly.application.RewardApp
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.views.CircleImageView
import `in`.re.wardingly.views.CustomFontTextView

class StoryViewFragment : Fragment() {

    private var viewModel: PublicProfileViewModel? = null
    /**
     * Stays null until getPlayer first runs, then is reused for every later prepareMedia call.
     */
    private var simplePlayer: SimpleExoPlayer? = null
    /**
     * prepareVideoPlayer dereferences this with !!, so RewardApp must have created the cache
     * before any video is prepared.
     */
    private val simpleCache = RewardApp.simpleCache
    /**
     * Set in the same call that builds simplePlayer; prepareMedia dereferences it with !!, so the
     * player must be built before any media is prepared.
     */
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    private var toPlayVideoPosition: Int = -1
    private var position = 0
    /**
     * The URL actually chosen for playback; restartVideo reuses it when no player exists yet.
     */
    private var storyUrl: String? = null
    private var video_url: String? = null
    /**
     * Created with the view and dismissed in every branch of the subscribe observer.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    /**
     * Starts as the argument copy and is replaced by view-model data after a successful response.
     */
    private var storiesDataModel: PublicProfile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_story_view, container, false)
        mWaitingDialog = LoadingProgressDialog(activity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storiesDataModel = arguments?.getParcelable("KEY_STORY_DATA")
        // Throws if the fragment was built without arguments, so instances must come from
        // newInstance.
        position = arguments?.getInt(POSITION)!!
        video_url = arguments?.getString(VIDEO_URL)
        // Runs here rather than in onCreateView because setData uses requireView.
        setData()
    }

    private fun setData() {
        // Use the passed video URL only when the profile has no video bio of its own
        storyUrl =
            if (storiesDataModel?.video_bio?.toString()
                    .isNullOrBlank() && !video_url.isNullOrBlank()
            ) video_url.toString() else storiesDataModel?.video_bio?.toString()
        if (storyUrl.equals(null)) {
            showUnavailableError("This video is currently unavailable")
        } else if (storyUrl != "" && storyUrl != "null") {
            if (!storyUrl.isNullOrEmpty()) {
                // The player is bound to the PlayerView first, and getPlayer also builds the cache
                // data source that prepareMedia needs.
                val player = getPlayer()
                requireView().findViewById<PlayerView>(R.id.exo_player_view).player =
                    player
                prepareMedia(storyUrl.toString())
            } else {
                showUnavailableError("This video is currently unavailable")
            }
        } else {
            showUnavailableError("This video is currently unavailable")
        }

        // The !! here requires the KEY_STORY_DATA argument to be present.
        if (storiesDataModel!!.profile != null) {
            Glide.with(this).setDefaultRequestOptions(Utils.getRequestOptions())
                .load(storiesDataModel!!.profile.toString())
                .into(requireView().findViewById<CircleImageView>(R.id.profile_pic))
        }
        // Shows up to three interests with a bullet prefix. With two interests, interest1 and
        // interest2 show and interest3 is GONE; with five, only the first three show. An empty or
        // null list leaves the layout defaults untouched.
        val list = storiesDataModel!!.interests
        if (list != null) {
            if (list.size >= 3) {
                requireView().findViewById<CustomFontTextView>(R.id.interest1).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest3).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest2).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest1).text =
                    "• ${list[0].toString()}"
                requireView().findViewById<CustomFontTextView>(R.id.interest2).text =
                    "• ${list[1].toString()}"
                requireView().findViewById<CustomFontTextView>(R.id.interest3).text =
                    "• ${list[2].toString()}"
            } else if (list.size >= 2) {
                requireView().findViewById<CustomFontTextView>(R.id.interest1).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest3).visibility =
                    View.GONE
                requireView().findViewById<CustomFontTextView>(R.id.interest2).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest1).text =
                    "• ${list[0].toString()}"
                requireView().findViewById<CustomFontTextView>(R.id.interest2).text =
                    "• ${list[1].toString()}"
            } else if (list.isNotEmpty()) {
                requireView().findViewById<CustomFontTextView>(R.id.interest1).text =
                    "• ${list[0].toString()}"
                requireView().findViewById<CustomFontTextView>(R.id.interest1).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomFontTextView>(R.id.interest3).visibility =
                    View.GONE
                requireView().findViewById<CustomFontTextView>(R.id.interest2).visibility =
                    View.GONE
            }
        }

        // When last_name is null only first_name is shown, and that can itself be null.
        if (storiesDataModel!!.first_name != null && storiesDataModel!!.last_name != null) {
            requireView().findViewById<CustomFontTextView>(R.id.userName).text =
                storiesDataModel!!.first_name + " " + storiesDataModel!!.last_name
        } else {
            requireView().findViewById<CustomFontTextView>(R.id.userName).text =
                storiesDataModel!!.first_name
        }
        if (storiesDataModel!!.profile_rating != null) {
            // Example: "4.0" becomes "4" and then 4f, while "3.5" is unchanged and becomes 3.5f.
            val overall = storiesDataModel!!.profile_rating?.removeSuffix(".0")
            requireView().findViewById<ScaleRatingBar>(R.id.overAllRatingBar)
                .setRating(overall!!.toFloat())
        }
        // Observation starts only after the argument data is shown, so a later response overwrites
        // these views.
        subscribe()
    }

    companion object {
        /**
         * Bundle keys shared by both newInstance overloads and onViewCreated.
         */
        private const val POSITION: String = "position"
        private const val VIDEO_URL: String = "video_url"

        /**
         * Without a video URL, the fragment can only play the profile's own video_bio.
         */
        fun newInstance(
            storiesDataModel: PublicProfile, position: Int,
        ): StoryViewFragment {
            val pagerFragment = StoryViewFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putParcelable("KEY_STORY_DATA", storiesDataModel)
            pagerFragment.arguments = bundle
            return pagerFragment
        }

        /**
         * The video_url is used only when the profile's video_bio is null or blank.
         */
        fun newInstance(
            storiesDataModel: PublicProfile,
            position: Int,
            video_url: String,
        ): StoryViewFragment {
            val pagerFragment = StoryViewFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            bundle.putParcelable("KEY_STORY_DATA", storiesDataModel)
            bundle.putString(VIDEO_URL, video_url)
            pagerFragment.arguments = bundle
            return pagerFragment
        }
    }

    override fun onPause() {
        // Only clears playWhenReady, so the player and its position are kept.
        pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        // Restarts from the default position rather than resuming where it paused.
        restartVideo()
        super.onResume()
    }

    override fun onDestroy() {
        // Released in onDestroy, so the player outlives each view re-creation caused by detach and
        // attach.
        releasePlayer()
        super.onDestroy()
    }

    private fun prepareVideoPlayer() {
        // The HTTP data source is wrapped in the cache factory, so repeated plays of the same URL
        // can be served from simpleCache.
        simplePlayer = SimpleExoPlayer.Builder(requireContext()).build()
        cacheDataSourceFactory =
            CacheDataSourceFactory(
                simpleCache!!,
                DefaultHttpDataSourceFactory(Util.getUserAgent(requireContext(), "exo"))
            )
    }

    /**
     * Lazy accessor: it builds the player on the first call only.
     */
    private fun getPlayer(): SimpleExoPlayer? {
        if (simplePlayer == null) {
            prepareVideoPlayer()
        }
        return simplePlayer
    }

    private fun prepareMedia(linkUrl: String) {
        // ProgressiveMediaSource treats the URL as a single media file rather than an adaptive
        // stream.
        val uri = Uri.parse(linkUrl)
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
            .createMediaSource(uri)

        // Both reset flags are true, so any previous position and state are discarded before the
        // new source loads.
        simplePlayer?.prepare(mediaSource, true, true)
        // Loops the story endlessly and starts playing as soon as it is ready.
        simplePlayer?.repeatMode = Player.REPEAT_MODE_ALL
        simplePlayer?.playWhenReady = true
        // Listener registration happens on every prepareMedia call.
        simplePlayer?.addListener(playerCallback)
        toPlayVideoPosition = -1
    }

    private fun restartVideo() {
        if (simplePlayer == null) {
            // Skips preparation when setData found no usable URL, matching its null, empty and
            // "null" checks.
            if (!storyUrl.isNullOrEmpty() && storyUrl != "null") {
                prepareMedia(storyUrl!!)
            }
        } else {
            simplePlayer?.seekToDefaultPosition()
            simplePlayer?.playWhenReady = true
        }
    }

    private fun pauseVideo() {
        simplePlayer?.playWhenReady = false
    }

    private fun releasePlayer() {
        // stop(true) resets the player and drops its media before release frees its resources; the
        // field itself keeps the reference.
        simplePlayer?.stop(true)
        simplePlayer?.release()
    }

    private val playerCallback: Player.EventListener = object : Player.EventListener {
        // State changes are ignored, and errors go to the interface's default handling.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
        }

    }

    private fun subscribe() {
        // The view model is scoped to the fragment, so it survives the detach and attach in
        // setUserVisibleHint.
        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)
        // Tied to viewLifecycleOwner, so the observer is removed whenever the view is destroyed
        // and added again by the next setData.
        viewModel!!.userStatusModelLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            if (data != null) {
                // Only status 200 updates the screen; any other code shows the server's message in
                // a toast.
                if (data.status_code == 200) {
                    storiesDataModel = data.data!!
                    val player = getPlayer()
                    requireView().findViewById<PlayerView>(R.id.exo_player_view).player =
                        player
                    // Only the response's video_bio counts here; the fallback video_url from the
                    // arguments is not considered.
                    storyUrl = if (storiesDataModel?.video_bio != null) {
                        storiesDataModel?.video_bio?.toString()
                    } else {
                        null
                    }

                    if (storyUrl != null) {
                        prepareMedia(storyUrl!!)
                    }
                    if (data.data?.video_bio != null) {
                        prepareMedia(data.data?.video_bio.toString())
                    } else {
                        showUnavailableError("This video is currently unavailable")
                    }
                    requireView().findViewById<CustomFontTextView>(R.id.userName).text =
                        if (data.data?.first_name != null && data.data?.last_name != null)
                            data.data?.first_name + " " + data.data?.last_name
                        else data.data?.first_name
                    if (data.data?.profile_rating != null) {
                        // No ".0" suffix removal here; "4.0" still parses to 4f.
                        requireView().findViewById<ScaleRatingBar>(R.id.overAllRatingBar)
                            .setRating(data.data?.profile_rating!!.toFloat())
                    }
                    if (data.data?.profile != null) {
                        Glide.with(this).setDefaultRequestOptions(Utils.getRequestOptions())
                            .load(data.data!!.profile)
                            .into(requireView().findViewById<CircleImageView>(R.id.profile_pic))
                    }
                    // Requires a non-null interests list. With three or more entries it sets text
                    // without bullets and leaves visibility unchanged; with fewer, the earlier
                    // values remain.
                    val list = data.data?.interests!!
                    if (list.size >= 3) {
                        requireView().findViewById<CustomFontTextView>(R.id.interest1).text =
                            list[0].toString()
                        requireView().findViewById<CustomFontTextView>(R.id.interest2).text =
                            list[1].toString()
                        requireView().findViewById<CustomFontTextView>(R.id.interest3).text =
                            list[2].toString()
                    }

                    mWaitingDialog?.dismiss()
                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                // A null emission is treated as a failed request.
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When the hosting pager marks this page visible, detach and attach rebuild the view, which
     * reruns onViewCreated and restarts the video.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Re-attach to refresh the page when it becomes visible
            requireFragmentManager().beginTransaction().detach(this).attach(this).commit()
        }
    }

    private fun showUnavailableError(msg: String) {
        // Anchored to the activity's content view, so the message shows even when this fragment's
        // own layout is off screen.
        val snackbar =
            Snackbar.make(requireActivity().findViewById<View>(android.R.id.content), msg,
                Snackbar.LENGTH_SHORT)
        snackbar.show()
    }
}
