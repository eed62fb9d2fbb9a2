/*
 * Keeps one Matrix, copied from the view's image matrix on the first touch and then changed by
 * scaling and dragging; it is set back on the view after each event. A ScaleGestureDetector, made
 * on that first touch, handles pinches, and one-finger moves pan.
 */
package `in`.re.wardingly.pinchtozoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

/**
 * Pinch to zoom and drag for the ImageView it is set on, through the view's image matrix. The
 * zoom stays between the picture as it was shown and five times that.
 */
class ImageMatrixTouchHandler(private val context: Context?) : View.OnTouchListener {
    private val matrix = Matrix()
    private var detector: ScaleGestureDetector? = null
    /**
     * Total zoom against the starting picture, held between 1 and MAX_SCALE.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val imageView = view as ImageView
        if (detector == null) {
            matrix.set(imageView.imageMatrix)
            imageView.scaleType = ImageView.ScaleType.MATRIX
            detector = ScaleGestureDetector(context ?: view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Clamps the step so the total stays in range: at scale 4 with a scaleFactor
                    // of 1.5, 6 is clamped to 5 and the step becomes 1.25.
                    val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
                    scale *= factor
                    matrix.postScale(factor, factor, detector.focusX, detector.focusY)
                    return true
                }
            })
        }
        detector!!.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!detector!!.isInProgress && event.pointerCount == 1) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, the other one gives the new pan origin, so the
                // picture does not jump on the next move.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        imageView.imageMatrix = matrix
        return true
    }

    companion object {
        private const val MAX_SCALE = 5f
    }
}
