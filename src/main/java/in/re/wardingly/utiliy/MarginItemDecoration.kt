/*
 * A vertical LinearLayoutManager, grids included, gets top and bottom gaps; any other layout
 * manager or orientation gets left and right gaps.
 */
package `in`.re.wardingly.utiliy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceSize pixels before the first item and after every item, along the list's direction.
 */
class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Only adapter position 0 gets the leading gap, so the gaps between items are never doubled.
    val first = parent.getChildAdapterPosition(view) == 0
    val layoutManager = parent.layoutManager
    if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL) {
      if (first) outRect.top = spaceSize
      outRect.bottom = spaceSize
    } else {
      if (first) outRect.left = spaceSize
      outRect.right = spaceSize
    }
  }
}
