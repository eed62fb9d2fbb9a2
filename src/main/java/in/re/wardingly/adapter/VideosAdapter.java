/*
 * Shows public profiles in a RecyclerView, one row per profile, each with a video, name, photo,
 * rating and three interests. Binding a row passes the profile to the holder's setVideoData. That
 * method builds an ExoPlayer for the profile's video, attaches it to the row's PlayerView and
 * starts playback as soon as it is ready. The player is kept in a static field that every holder
 * shares, so at most one player created here is held at a time. Binding a new row releases the
 * previous player, and startPlayer, pausePlayer, isPlaying and releasePlayer all act on that one
 * shared instance.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosViewHolder> {

    /**
     * The caller's list is stored as given, so changes to it show only after the caller notifies
     * the adapter.
     */
    private final List<PublicProfile> videoItems;
    private final Context mContext;

    public VideosAdapter(Context mContext, List<PublicProfile> videoItems) {
        this.mContext = mContext;
        this.videoItems = videoItems;
    }

    @Override
    public VideosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_container_video without attaching it, leaving attachment to RecyclerView.
        return new VideosViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_container_video, parent, false));
    }


    @Override
    public void onBindViewHolder(VideosViewHolder holder, int position) {
        // All row content, including creating and starting the video player, happens during
        // binding.
        holder.setVideoData(mContext, videoItems.get(position));
    }


    @Override
    public void onViewAttachedToWindow(VideosViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(VideosViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public static class VideosViewHolder extends RecyclerView.ViewHolder {
        PlayerView exoPlayerView;
        /**
         * Static, so it is one player for all holders: binding any row replaces it, and the
         * control methods below affect whichever row bound last.
         */
        public static SimpleExoPlayer player;
        CustomFontTextView userName;
        CircleImageView userImage;
        ScaleRatingBar scaleRatingBar;
        ProgressBar progressBar;
        CustomFontTextView interest1, interest2, interest3;
        CustomFontTextView video_unavailable_tv;

        public VideosViewHolder(View itemView) {
            super(itemView);
            exoPlayerView = itemView.findViewById(R.id.exoPlayerView);
            userName = itemView.findViewById(R.id.user_name);
            userImage = itemView.findViewById(R.id.userImage);
            scaleRatingBar = itemView.findViewById(R.id.simpleRatingBar);
            progressBar = itemView.findViewById(R.id.progrss_bar);
            interest1 = itemView.findViewById(R.id.interest1);
            interest2 = itemView.findViewById(R.id.interest2);
            interest3 = itemView.findViewById(R.id.interest3);
            video_unavailable_tv = itemView.findViewById(R.id.video_unavailable_tv);
        }


        /**
         * Has no null check, so it needs setVideoData to have created a player first, or it throws
         * NullPointerException.
         */
        public void startPlayer() {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }

        public boolean isPlaying() {
            // True only when the player is READY and set to play. A buffering player or a paused
            // ready player both return false.
            return player.getPlaybackState() == SimpleExoPlayer.STATE_READY && player.getPlayWhenReady();
        }

        /**
         * Null-safe: pauses playback while keeping the loaded media.
         */
        public void pausePlayer() {
            if (player != null) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }

        public void releasePlayer() {
            // Null-safe. The field still refers to this instance afterward, so a later
            // setVideoData call releases it again before building a new one.
            if (player != null) {
                player.setPlayWhenReady(false);
                player.release();
                player.stop(true);
            }
        }

        void setVideoData(Context context, PublicProfile videoItem) {
            // The spinner stays visible until the listener below sees STATE_READY or the video is
            // found to be missing.
            progressBar.setVisibility(View.VISIBLE);

            if (videoItem.getVideo_bio() != null) {
                video_unavailable_tv.setVisibility(View.GONE);
                try {
                    // Releases the player built for the previously bound row, because the field is
                    // shared.
                    if (player != null)
                        player.release();
                    // The video value is turned into text with String.valueOf before parsing, so
                    // any object type can be given.
                    Uri videoURL = Uri.parse(String.valueOf(videoItem.getVideo_bio()));
                    LoadControl loadControl = new DefaultLoadControl();
                    BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                    // Builds the player with adaptive track selection, default buffering limits
                    // and a default bandwidth meter.
                    player = new SimpleExoPlayer.Builder(context).setTrackSelector(new DefaultTrackSelector(new AdaptiveTrackSelection.Factory())).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
                    // Fetches the video over HTTP, sending "exoplayer_video" as the user agent.
                    DataSource.Factory fileDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                    ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    // No event handler or listener is given, so load errors are not
                    // reported through this source.
                    ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(fileDataSourceFactory, extractorsFactory).createMediaSource(videoURL);
                    exoPlayerView.setPlayer(player);
                    // Keeps the screen awake while this player view is shown.
                    exoPlayerView.setKeepScreenOn(true);
                    // Prepares the media and then sets play-when-ready, so playback starts on its
                    // own once enough is buffered.
                    player.prepare(videoSource);
                    player.setPlayWhenReady(true);
                    // The listener is added after prepare and only drives the spinner. States
                    // other than BUFFERING and READY, such as ENDED or IDLE, leave it unchanged.
                    player.addListener(new Player.EventListener() {
                        @Override
                        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                        }

                        @Override
                        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                        }

                        @Override
                        public void onLoadingChanged(boolean isLoading) {

                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            if (playbackState == ExoPlayer.STATE_BUFFERING) {
                                progressBar.setVisibility(View.VISIBLE);
                            } else if (playbackState == ExoPlayer.STATE_READY) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onRepeatModeChanged(int repeatMode) {

                        }

                        @Override
                        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                        }

                        @Override
                        public void onPlayerError(ExoPlaybackException error) {

                        }

                        @Override
                        public void onPositionDiscontinuity(int reason) {

                        }

                        @Override
                        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                        }

                        @Override
                        public void onSeekProcessed() {

                        }
                    });
                } catch (Exception e) {
                    // Any failure while building the player is only logged, and the spinner set
                    // visible above stays on.
                    Log.e("TAG", "Error : " + e);
                }
            } else if (videoItem.getVideo_bio() == null) {
                // Without a video, the unavailable message replaces the spinner and no player is
                // created for this row.
                video_unavailable_tv.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            // Plain string concatenation, so a null first or last name appears as the text "null".
            userName.setText(videoItem.getFirst_name() + " " + videoItem.getLast_name());
            // Skipped when the rating is null, but non-numeric text still makes Float.parseFloat
            // throw.
            if (videoItem.getProfile_rating() != null)
                scaleRatingBar.setRating(Float.parseFloat(videoItem.getProfile_rating()));
            // Clearing the image when there is no profile picture stops a recycled row from
            // keeping the previous user's photo.
            if (videoItem.getProfile() != null)
                Glide.with(context).setDefaultRequestOptions(Utils.getRequestOptions()).load(videoItem.getProfile()).into(userImage);
            else
                Glide.with(context).clear(userImage);
            String[] interests = videoItem.getInterests();
            // Needs at least three interests. With fewer, or null, the three labels keep whatever
            // text they had before.
            if (interests != null && interests.length >= 3) {
                interest1.setText(interests[0]);
                interest2.setText(interests[1]);
                interest3.setText(interests[2]);
            }
        }
    }
}
