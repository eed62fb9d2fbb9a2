/*
 * Wraps the activity_otp layout, rooted in a ConstraintLayout, in eleven typed child references,
 * among them a PinEntryView, custom-font text views and buttons, and a nested toolbar binding.
 * Both inflate methods end in bind, which looks up every id in a fixed order. A miss jumps
 * straight to a NullPointerException that carries the missing id's resource name, so a returned
 * binding has no null field. Only bind reaches the private constructor, and getRoot hands back the
 * root that bind was given.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PinEntryView forgotPassEmailOtpInput;

  @NonNull
  public final CustomFontTextView otpMobileNumber;

  @NonNull
  public final CustomFontButton otpResendOtp;

  @NonNull
  public final CustomFontButton otpSubmit;

  @NonNull
  public final CustomFontTextView otpText;

  @NonNull
  public final CustomFontTextView otpText2;

  @NonNull
  public final TextView regLogo;

  @NonNull
  public final CustomFontTextView resendOtpTimer;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * Four parameters are CustomFontTextView and two are CustomFontButton, so swapping two of them
   * in the call from bind would compile yet bind the wrong views; the order here must match that
   * call.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull PinEntryView forgotPassEmailOtpInput, @NonNull CustomFontTextView otpMobileNumber,
      @NonNull CustomFontButton otpResendOtp, @NonNull CustomFontButton otpSubmit,
      @NonNull CustomFontTextView otpText, @NonNull CustomFontTextView otpText2,
      @NonNull TextView regLogo, @NonNull CustomFontTextView resendOtpTimer,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.forgotPassEmailOtpInput = forgotPassEmailOtpInput;
    this.otpMobileNumber = otpMobileNumber;
    this.otpResendOtp = otpResendOtp;
    this.otpSubmit = otpSubmit;
    this.otpText = otpText;
    this.otpText2 = otpText2;
    this.regLogo = regLogo;
    this.resendOtpTimer = resendOtpTimer;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; parent, when given, only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cardView is found but forgotPassEmailOtpInput is not, id is left at
    // R.id.forgotPassEmailOtpInput and the exception message carries that id's resource name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.forgotPassEmailOtpInput;
      // A view with this id but of a class other than PinEntryView fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      PinEntryView forgotPassEmailOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassEmailOtpInput == null) {
        break missingId;
      }

      id = R.id.otpMobileNumber;
      CustomFontTextView otpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpMobileNumber == null) {
        break missingId;
      }

      id = R.id.otpResendOtp;
      CustomFontButton otpResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (otpResendOtp == null) {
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

      id = R.id.regLogo;
      TextView regLogo = ViewBindings.findChildViewById(rootView, id);
      if (regLogo == null) {
        break missingId;
      }

      id = R.id.resendOtpTimer;
      CustomFontTextView resendOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTimer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // An exception from the nested toolbar bind is not caught here, so it leaves this method and
      // the final lookup of view never runs.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven children have been found.
      return new ActivityOtpBinding((ConstraintLayout) rootView, cardView, forgotPassEmailOtpInput,
          otpMobileNumber, otpResendOtp, otpSubmit, otpText, otpText2, regLogo, resendOtpTimer,
          binding_toolbarLayout, view);
    }
    // Reached only through break missingId; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
