/*
 * Wraps an inflated swipe-video layout whose top view is a ConstraintLayout and exposes its
 * ViewPager2 child as a typed field. Both inflate overloads end in bind, which looks up the pager
 * by ID and throws at once if it is absent.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.re.wardingly.R;

/**
 * A view binding class for the layout `fragment_swipe_video`.
 */
public final class FragmentSwipeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerStories;

  private FragmentSwipeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerStories) {
    this.rootView = rootView;
    this.viewPagerStories = viewPagerStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own top view rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_swipe_video, parent, false);
    // Passing true with a null parent fails here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.view_pager_stories;
      ViewPager2 viewPagerStories = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStories == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentSwipeVideoBinding((ConstraintLayout) rootView, viewPagerStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
