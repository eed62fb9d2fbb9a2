/*
 * Resolves the views of the item_container_video layout under a ConstraintLayout root: a
 * PlayerView for video playback, a ProgressBar, a ScaleRatingBar, a CircleImageView, two
 * LinearLayouts and five custom-font text views. inflate builds the layout and hands its root to
 * bind. bind looks up every child by id in a fixed sequence; if any lookup returns null, it stops
 * and throws a NullPointerException naming that id. A successful bind yields an object whose
 * eleven fields are final and non-null, so callers can use them without null checks.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public final class ItemContainerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final CustomFontTextView videoUnavailableTv;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemContainerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull CustomFontTextView interest1,
      @NonNull CustomFontTextView interest2, @NonNull CustomFontTextView interest3,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull ScaleRatingBar overAllRatingBar, @NonNull CircleImageView profilePic,
      @NonNull CustomFontTextView userName, @NonNull ProgressBar videoProgressBar,
      @NonNull CustomFontTextView videoUnavailableTv) {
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
    this.videoProgressBar = videoProgressBar;
    this.videoUnavailableTv = videoUnavailableTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root itself. If it attached, it would
    // return parent and bind would run on the wrong view. Passing parent still gives the root
    // layout params for that container.
    View root = inflater.inflate(R.layout.item_container_video, parent, false);
    // addView needs a non-null parent, so calling with attachToParent true and parent null fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup, so it identifies whichever view was not found.
    missingId: {
      // Order matters only for error reporting: if both exoPlayerView and videoProgressBar were
      // absent, the message would name exoPlayerView, because it is checked first.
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

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // The layout id video_unavailable_tv backs the field videoUnavailableTv. Renaming the id in
      // the layout requires changing this lookup.
      id = R.id.video_unavailable_tv;
      CustomFontTextView videoUnavailableTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUnavailableTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemContainerVideoBinding((ConstraintLayout) rootView, exoPlayerView, interest1,
          interest2, interest3, lay1, lay2, overAllRatingBar, profilePic, userName,
          videoProgressBar, videoUnavailableTv);
    }
    // Builds the message from the resource name, so the failure names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
