/*
 * Binds the activity_voucher_redemption layout under a CoordinatorLayout root: a button, an image,
 * three text views and a constraint Guideline. inflate builds the views and passes the root to
 * bind. bind looks up each child below the root in the order the fields are declared and builds
 * the holder only when all six are present. If any is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

/**
 * Each instance is immutable: the private constructor is the only place fields are set, and only
 * bind calls it.
 */
public final class ActivityVoucherRedemptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomFontButton button;

  @NonNull
  public final CustomImageView confitte;

  @NonNull
  public final CustomFontTextView congratsTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomFontTextView voucherCode;

  @NonNull
  public final CustomFontTextView voucherPrice;

  private ActivityVoucherRedemptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontButton button, @NonNull CustomImageView confitte,
      @NonNull CustomFontTextView congratsTv, @NonNull Guideline guideline,
      @NonNull CustomFontTextView voucherCode, @NonNull CustomFontTextView voucherPrice) {
    this.rootView = rootView;
    this.button = button;
    this.confitte = confitte;
    this.congratsTv = congratsTv;
    this.guideline = guideline;
    this.voucherCode = voucherCode;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CoordinatorLayout root has no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root and not the parent. bind
    // relies on that root.
    View root = inflater.inflate(R.layout.activity_voucher_redemption, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. id is set before each lookup, so after a break it names the
    // view that could not be found. Example: if congrats_tv is missing, guideline, voucher_code
    // and voucher_price are not searched.
    missingId: {
      id = com.facebook.R.id.button;
      CustomFontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.confitte;
      CustomImageView confitte = ViewBindings.findChildViewById(rootView, id);
      if (confitte == null) {
        break missingId;
      }

      id = R.id.congrats_tv;
      CustomFontTextView congratsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratsTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View, so it is found by id like the visible widgets and must be present
      // as well.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      CustomFontTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      CustomFontTextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or it throws a
      // ClassCastException.
      return new ActivityVoucherRedemptionBinding((CoordinatorLayout) rootView, button, confitte,
          congratsTv, guideline, voucherCode, voucherPrice);
    }
    // getResourceName gives the package:id/entry form of the failing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
