package `in`.re.wardingly.utiliy

import android.content.Context
import android.text.Layout
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose lines are justified to both edges (from Android 8 on).
 */
class JustifiedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
  }
}
