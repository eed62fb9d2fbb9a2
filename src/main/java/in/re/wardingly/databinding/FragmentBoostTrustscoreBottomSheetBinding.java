/*
 * Binds the fragment_boost_trustscore_bottom_sheet layout, a LinearLayout root holding a heading,
 * three point texts, a CustomFontButton and a continue control that is itself a
 * CustomFontTextView. inflate builds the tree and passes its root to bind; bind finds all six
 * children by ID and keeps them as final fields, or throws and names the first one that is absent.
 * getRoot returns the LinearLayout for the caller to attach.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentBoostTrustscoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomFontTextView rather than a button, so it takes text-view calls; a click
   * listener can still be set on it, as on any View.
   */
  @NonNull
  public final CustomFontTextView continueButton;

  @NonNull
  public final CustomFontTextView heading;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CustomFontTextView point1;

  @NonNull
  public final CustomFontTextView point2;

  @NonNull
  public final CustomFontTextView point3;

  private FragmentBoostTrustscoreBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView continueButton, @NonNull CustomFontTextView heading,
      @NonNull CustomFontButton letsRateBtn, @NonNull CustomFontTextView point1,
      @NonNull CustomFontTextView point2, @NonNull CustomFontTextView point3) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.heading = heading;
    this.letsRateBtn = letsRateBtn;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostTrustscoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostTrustscoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that, so attachToParent true with a null
    // parent fails there, and a non-null parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_boost_trustscore_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostTrustscoreBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookup order is continue_button, heading, letsRateBtn, then point1 to point3; if both
    // heading and point2 are absent, the exception names heading.
    missingId: {
      id = R.id.continue_button;
      CustomFontTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.heading;
      CustomFontTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.letsRateBtn;
      CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateBtn == null) {
        break missingId;
      }

      id = R.id.point1;
      CustomFontTextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      CustomFontTextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      CustomFontTextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentBoostTrustscoreBottomSheetBinding((LinearLayout) rootView, continueButton,
          heading, letsRateBtn, point1, point2, point3);
    }
    // id holds the ID from the failed lookup; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
