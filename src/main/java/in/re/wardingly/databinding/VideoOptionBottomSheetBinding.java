/*
 * Gives typed access to the views of a bottom-sheet layout, so callers do not have to look them up
 * by id one at a time. Both inflate overloads end in bind. bind looks up each required child under
 * the root in a fixed order and builds the binding only once every lookup has succeeded, so a
 * caller never gets a partly filled binding. The root must be a ConstraintLayout, and it is held
 * twice: as rootView behind getRoot and as shareProfileMainLayout.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class VideoOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView deleteVideo;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final LinearLayout homUserDetailLay;

  @NonNull
  public final CustomFontTextView reUpload;

  @NonNull
  public final ConstraintLayout shareProfileMainLayout;

  private VideoOptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView deleteVideo, @NonNull CardView homUserDetailCard,
      @NonNull LinearLayout homUserDetailLay, @NonNull CustomFontTextView reUpload,
      @NonNull ConstraintLayout shareProfileMainLayout) {
    // Only bind calls this private constructor, and only after every lookup has returned a view,
    // which is what keeps the NonNull annotations on the fields true.
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.homUserDetailCard = homUserDetailCard;
    this.homUserDetailLay = homUserDetailLay;
    this.reUpload = reUpload;
    this.shareProfileMainLayout = shareProfileMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false still lets the root get layout params suited to
    // that parent without adding it yet. Because the view is then added by hand, an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOptionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.deleteVideo;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to CustomFontTextView. A view of another class under this id throws ClassCastException
      // instead of taking the missingId exit.
      CustomFontTextView deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.homUserDetailCard;
      CardView homUserDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailCard == null) {
        break missingId;
      }

      id = R.id.homUserDetailLay;
      LinearLayout homUserDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailLay == null) {
        break missingId;
      }

      id = R.id.reUpload;
      CustomFontTextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      // This field is not looked up because it is the root itself, so it can never be missing. The
      // cast throws ClassCastException if the root is any other view type.
      ConstraintLayout shareProfileMainLayout = (ConstraintLayout) rootView;

      return new VideoOptionBottomSheetBinding((ConstraintLayout) rootView, deleteVideo,
          homUserDetailCard, homUserDetailLay, reUpload, shareProfileMainLayout);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if both homUserDetailLay and reUpload are absent, the message reports
    // the id ending in id/homUserDetailLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
