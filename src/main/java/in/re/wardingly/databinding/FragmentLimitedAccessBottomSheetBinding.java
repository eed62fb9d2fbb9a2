/*
 * Binds the root ConstraintLayout of the fragment_limited_access_bottom_sheet layout and five of
 * its descendant views in public final fields: an ImageView, two text views, a CardView and a
 * button. The inflate overloads inflate the resource and pass the root to bind. bind checks each
 * id in turn and throws on the first one it cannot find, so a returned instance has all five
 * fields set.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentLimitedAccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontTextView introb;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontButton submitBtn;

  /**
   * Only reached from bind after every lookup has returned a view, so no argument here is null.
   */
  private FragmentLimitedAccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frame, @NonNull CustomFontTextView intro, @NonNull CustomFontTextView introb,
      @NonNull CardView letsRateCardView, @NonNull CustomFontButton submitBtn) {
    this.rootView = rootView;
    this.frame = frame;
    this.intro = intro;
    this.introb = introb;
    this.letsRateCardView = letsRateCardView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitedAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; attaching, when asked for, happens
   * through addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentLimitedAccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_limited_access_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitedAccessBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A miss breaks out of this block with id left at the failed lookup; if frame and intro are
    // found but introb is not, id is R.id.introb when the error lines run.
    missingId: {
      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.introb;
      CustomFontTextView introb = ViewBindings.findChildViewById(rootView, id);
      if (introb == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentLimitedAccessBottomSheetBinding((ConstraintLayout) rootView, frame, intro,
          introb, letsRateCardView, submitBtn);
    }
    // The resource name, in package:id/name form, is put into the message so the missing view can
    // be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
