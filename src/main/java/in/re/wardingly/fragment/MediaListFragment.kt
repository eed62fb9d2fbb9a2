/*
 * Shows one media item whose URL comes from the fragment arguments, choosing a video path or an
 * image path by Utils.isVideo. For video it shows a placeholder, swaps in a stored thumbnail when
 * ThumbUtility can load one, and otherwise runs a ThumbUtility task on the fragment's thread pool
 * that posts the bitmap back on the UI thread; a tap opens VideoPlayActivity with the URL. For
 * images Glide loads the address from ZoomImageActivity.getFullUrl, and only when the bitmap
 * arrives is the progress bar hidden and pinch-zoom handling attached. The pool lives as long as
 * the fragment and is shut down in onDestroy.
 */
package `in`.re.wardingly.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.VideoPlayActivity
import `in`.re.wardingly.activity.ZoomImageActivity
import `in`.re.wardingly.pinchtozoom.ImageMatrixTouchHandler
import `in`.re.wardingly.utiliy.ThumbUtility
import `in`.re.wardingly.utiliy.Utils
import java.io.FileNotFoundException
import java.util.concurrent.Executors

class MediaListFragment : Fragment() {
    /**
     * Four worker threads shared by every thumbnail task this fragment starts, so at most four
     * thumbnails are generated at once.
     */
    private val pool = Executors.newFixedThreadPool(4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view  = inflater.inflate(R.layout.fragment_media_list, container, false)
        val zoomImage = view.findViewById<ImageView>(R.id.zoomImage)
        val zoomImagePlayIcon = view.findViewById<ImageView>(R.id.zoomImagePlayIcon)
        val zoomProgressBar = view.findViewById<ContentLoadingProgressBar>(R.id.zoomProgressBar)
        val arguments = arguments
        // Without the URL argument the inflated layout is returned as is: nothing loads and the
        // progress bar keeps its layout state.
        if (arguments != null && arguments.containsKey(INTENT_EXTRA_URL)) {
            val imageUrl = arguments.getString(INTENT_EXTRA_URL)!!

            if (Utils.isVideo(imageUrl)) {
                // The video path never waits for a network load, so the progress bar is hidden at
                // once and the placeholder stays visible until a thumbnail replaces it.
                zoomProgressBar.visibility = View.GONE
                zoomImage.setImageDrawable(
                    requireContext().resources.getDrawable(R.drawable.tmp_video_img))

                // The FileNotFoundException from loadImageFromStorage is the signal that no stored
                // thumbnail exists and one must be generated.
                try {
                    zoomImage.setImageBitmap(ThumbUtility.loadImageFromStorage(context, imageUrl))
                } catch (e : FileNotFoundException) {
                    // No cached thumbnail yet: generate it in the background
                    val thumbUtil = ThumbUtility(
                        context, imageUrl,
                        fun(bitmap: Bitmap?) {
                            // This callback runs on a pool thread; once the fragment is detached
                            // context is null and the bitmap is dropped, and runOnUiThread is
                            // needed because views may only be changed on the main thread.
                            if (context != null) {
                                val activity: Activity = context as Activity
                                activity.runOnUiThread {
                                    zoomImage.setImageBitmap(bitmap)
                                }

                            }
                        }
                    )
                    pool.execute(thumbUtil)
                }
                // The click listener is set whether or not a thumbnail was found, so playback
                // works while the placeholder is still showing.
                zoomImage.setOnClickListener {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("VIDEO_PLAY_KEY", imageUrl)
                    startActivity(intent)
                }

            } else {

                // CustomViewTarget binds the request to zoomImage, so Glide cancels or clears it
                // with that view.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(ZoomImageActivity.getFullUrl(imageUrl))
                    .into(object : CustomViewTarget<ImageView, Bitmap>(zoomImage) {
                        // On failure only a log is written: the progress bar stays visible and no
                        // zoom handler is attached.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Log.e(TAG,"image load failed")
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            Log.e(TAG,"image load Cleared")
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            zoomProgressBar.visibility = View.GONE
                            zoomImage.setImageBitmap(resource)
                            // The touch handler is attached only after the bitmap is set, so zoom
                            // gestures always act on the loaded image.
                            zoomImage.setOnTouchListener(ImageMatrixTouchHandler(context))
                        }
                    })
            }
        }
        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops new submissions but lets queued thumbnail tasks finish; their callbacks
        // then find a null context and skip the UI update.
        pool.shutdown()
    }

    companion object {
        private const val TAG = "MediaListFragment"
        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"
    }


}
