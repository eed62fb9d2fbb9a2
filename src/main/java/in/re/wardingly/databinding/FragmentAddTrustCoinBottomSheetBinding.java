/*
 * Binds the fragment_add_trust_coin_bottom_sheet layout, rooted at a ConstraintLayout, to six
 * typed children: a FrameLayout, a CustomFontTextView, three CustomFontButton fields and a
 * CardView. Either inflate overload builds the tree and hands its root to bind. bind resolves the
 * children in field order and throws with the first missing id's name, so a returned binding
 * always has all six.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentAddTrustCoinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontButton skipBtn;

  @NonNull
  public final CustomFontButton submitBtn;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private FragmentAddTrustCoinBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull CustomFontTextView intro,
      @NonNull CustomFontButton letsRateBtn, @NonNull CardView letsRateCardView,
      @NonNull CustomFontButton skipBtn, @NonNull CustomFontButton submitBtn) {
    this.rootView = rootView;
    this.frame = frame;
    this.intro = intro;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.skipBtn = skipBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrustCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with its layout_ attributes unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrustCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself rather than parent. With
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_add_trust_coin_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrustCoinBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is frame, intro, letsRateBtn, letsRateCardView, skip_btn, submit_btn. A
    // layout missing both skip_btn and submit_btn therefore reports a name ending in id/skip_btn.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.letsRateBtn;
      CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateBtn == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      CustomFontButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // even though every child was found.
      return new FragmentAddTrustCoinBottomSheetBinding((ConstraintLayout) rootView, frame, intro,
          letsRateBtn, letsRateCardView, skipBtn, submitBtn);
    }
    // id holds the failing child's id, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
