/*
 * Binds the root ConstraintLayout of the fragment_otp_bottom_sheet layout with seven descendant
 * views in public final fields, among them a PinEntryView, two CustomFontButtons and three text
 * views. Callers get an instance from bind, either directly or through an inflate overload that
 * inflates the layout resource first. bind checks each id in a fixed order, and the first missing
 * one raises a NullPointerException naming it. Each field of a returned instance therefore refers
 * to a view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.pinview.PinEntryView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentOtpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinEntryView forgotPassEmailOtpInput;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontTextView otpMobileNumber;

  @NonNull
  public final CustomFontButton otpSubmit;

  @NonNull
  public final CustomFontTextView otpText;

  @NonNull
  public final CustomFontTextView otpText2;

  /**
   * Assigns each reference without checks; bind, its only caller, has already ruled out nulls.
   */
  private FragmentOtpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEntryView forgotPassEmailOtpInput, @NonNull CustomFontButton letsRateBtn,
      @NonNull CardView letsRateCardView, @NonNull CustomFontTextView otpMobileNumber,
      @NonNull CustomFontButton otpSubmit, @NonNull CustomFontTextView otpText,
      @NonNull CustomFontTextView otpText2) {
    this.rootView = rootView;
    this.forgotPassEmailOtpInput = forgotPassEmailOtpInput;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.otpMobileNumber = otpMobileNumber;
    this.otpSubmit = otpSubmit;
    this.otpText = otpText;
    this.otpText2 = otpText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params only. When attachToParent is true, the
   * root is added with addView before bind runs, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A miss breaks out with id left at the failing lookup. For example, if the layout lacks
    // otpText2, the six lookups before it succeed and id is R.id.otpText2 on leaving the block.
    missingId: {
      id = R.id.forgotPassEmailOtpInput;
      PinEntryView forgotPassEmailOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassEmailOtpInput == null) {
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

      id = R.id.otpMobileNumber;
      CustomFontTextView otpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpMobileNumber == null) {
        break missingId;
      }

      id = R.id.otpSubmit;
      CustomFontButton otpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmit == null) {
        break missingId;
      }

      id = R.id.otpText;
      CustomFontTextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.otpText2;
      CustomFontTextView otpText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpText2 == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root holding all seven children throws
      // ClassCastException rather than the missing-view error.
      return new FragmentOtpBottomSheetBinding((ConstraintLayout) rootView, forgotPassEmailOtpInput,
          letsRateBtn, letsRateCardView, otpMobileNumber, otpSubmit, otpText, otpText2);
    }
    // getResourceName yields package:id/name, so the message for the otpText2 case ends in
    // id/otpText2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
