package `in`.re.wardingly.widgets.imagePicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame as tall as it is wide: the image picker's grid cells.
 */
class SquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
