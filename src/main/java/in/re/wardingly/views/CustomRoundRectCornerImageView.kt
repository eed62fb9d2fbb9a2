/*
 * An image view that clips everything it draws to a rectangle of its current size with 10-pixel
 * rounded corners, rebuilding that shape on each draw.
 */
package `in`.re.wardingly.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomRoundRectCornerImageView : AppCompatImageView {
    private var path: Path? = null

    private var rect: RectF? = null
    private val radius = 10.0f

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * All three constructors call this, so path is set before onDraw dereferences it. A null
     * context throws on the !! before init is reached.
     */
    private fun init() {
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Drop the shape from the previous draw so the clip follows the current size
        path!!.reset()
        path!!.addRoundRect(rect!!, radius, radius, Path.Direction.CW)
        // The clip is applied before super.onDraw, so the image is drawn inside it. For example, a
        // 200×100 view is clipped to a 200×100 path with 10-pixel corners.
        canvas.clipPath(path!!)
        super.onDraw(canvas)
    }
}
