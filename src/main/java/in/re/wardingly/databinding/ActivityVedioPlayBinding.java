/*
 * Holds typed references into the activity_vedio_play layout: a back button made of a layout, an
 * image and a label, a toolbar layout, and a VideoView from the exomedia library. inflate creates
 * the tree and calls bind. bind resolves each view below the root in a fixed order and stops at
 * the first one it cannot find. The finished binding is immutable, and getRoot() returns the
 * ConstraintLayout to set as content.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityVedioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityVedioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImage, @NonNull CustomFontTextView invBackBtnText,
      @NonNull ConstraintLayout setBackBtn, @NonNull ConstraintLayout toolbarLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backBtnImage = backBtnImage;
    this.invBackBtnText = invBackBtnText;
    this.setBackBtn = setBackBtn;
    this.toolbarLayout = toolbarLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the root returned here is always the layout's own
    // root, whatever parent is given.
    View root = inflater.inflate(R.layout.activity_vedio_play, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedioPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break here leaves the failing id for the
    // message below. Example: if back_btnImage exists but invBackBtnText does not, the second step
    // breaks and the message names invBackBtnText.
    missingId: {
      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.invBackBtnText;
      // The lookup's result type comes from the variable. A view with this id that is not a
      // CustomFontTextView fails with a ClassCastException rather than a missing-view error.
      CustomFontTextView invBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (invBackBtnText == null) {
        break missingId;
      }

      id = R.id.set_back_btn;
      ConstraintLayout setBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root must be a ConstraintLayout for this
      // cast to work.
      return new ActivityVedioPlayBinding((ConstraintLayout) rootView, backBtnImage, invBackBtnText,
          setBackBtn, toolbarLayout, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
