package `in`.re.wardingly.widgets.imagePicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The bar at the foot of the image picker's screen that holds its message.
 */
class SnackBarView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
