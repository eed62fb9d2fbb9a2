package `in`.re.wardingly.utiliy

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the solver/seeker tabs. Its listener type is named here so that callers can write
 * CustomViewPager.OnPageChangeListener.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
  interface OnPageChangeListener : ViewPager.OnPageChangeListener
}
