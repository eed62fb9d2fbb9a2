/*
 * View binding for a timeline row: a TimelineView marker beside a TextView, both inside a root
 * LinearLayout. inflate inflates R.layout.timeline_item, attaches it only when asked, and then
 * calls bind. bind looks up the two children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;

import in.re.wardingly.R;

public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineView timelineView;

  @NonNull
  public final TextView tv;

  private TimelineItemBinding(@NonNull LinearLayout rootView, @NonNull TimelineView timelineView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.timelineView = timelineView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params unless attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If either lookup fails, the break leaves id set to the view that failed, and control goes to
    // the error path.
    missingId: {
      id = R.id.timeline_view;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after both lookups succeed.
      return new TimelineItemBinding((LinearLayout) rootView, timelineView, tv);
    }
    // Reports the name of the first missing id, timeline_view before tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
