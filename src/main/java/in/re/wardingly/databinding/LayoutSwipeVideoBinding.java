/*
 * Binds the swipeable video card: an ExoPlayer PlayerView, a ScaleRatingBar, a round profile
 * picture, a user name, three interest labels and two LinearLayouts, under a ConstraintLayout
 * root. inflate builds R.layout.layout_swipe_video and passes the root to bind, which looks up all
 * nine children by id in a fixed order. It returns a binding only when every child is found, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Unlike the home layouts, this root is a ConstraintLayout, which is the type getRoot returns and
 * bind casts to.
 */
public final class LayoutSwipeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ExoPlayer UI view; this binding only holds the reference, and attaching a player to it is
   * left to the caller.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final CustomFontTextView interest1;

  @NonNull
  public final CustomFontTextView interest2;

  @NonNull
  public final CustomFontTextView interest3;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  /**
   * Rating widget from the com.willy.ratingbar library, looked up like any other child and
   * required to be present.
   */
  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomFontTextView userName;

  private LayoutSwipeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull CustomFontTextView interest1,
      @NonNull CustomFontTextView interest2, @NonNull CustomFontTextView interest3,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull ScaleRatingBar overAllRatingBar, @NonNull CircleImageView profilePic,
      @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.interest1 = interest1;
    this.interest2 = interest2;
    this.interest3 = interest3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.overAllRatingBar = overAllRatingBar;
    this.profilePic = profilePic;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always this layout's root and adding it to
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.layout_swipe_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The exoPlayerView lookup comes first, so if the player view and any later view are both
    // missing, the error names exoPlayerView.
    missingId: {
      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.interest1;
      CustomFontTextView interest1 = ViewBindings.findChildViewById(rootView, id);
      if (interest1 == null) {
        break missingId;
      }

      id = R.id.interest2;
      CustomFontTextView interest2 = ViewBindings.findChildViewById(rootView, id);
      if (interest2 == null) {
        break missingId;
      }

      id = R.id.interest3;
      CustomFontTextView interest3 = ViewBindings.findChildViewById(rootView, id);
      if (interest3 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      // Must be a CircleImageView; an ordinary ImageView under this id fails the typed assignment
      // with ClassCastException.
      id = R.id.profilePic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new LayoutSwipeVideoBinding((ConstraintLayout) rootView, exoPlayerView, interest1,
          interest2, interest3, lay1, lay2, overAllRatingBar, profilePic, userName);
    }
    // The message is built from the resource entry name of the id left by the break, for example
    // in.re.wardingly:id/lay2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
