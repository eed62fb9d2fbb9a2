/*
 * Binds the bundle_card_view layout to typed fields. inflate turns the layout into views. bind
 * then looks up five child views by id and passes them, with the root, to the private constructor.
 * A binding exists only once every required view is found, so callers can use the public fields
 * without null checks. getRoot returns the top ConstraintLayout for callers to attach or display.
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
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class BundleCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bundleCardLayout;

  @NonNull
  public final CustomFontButton coins;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontTextView text1;

  private BundleCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bundleCardLayout, @NonNull CustomFontButton coins,
      @NonNull CustomImageView image, @NonNull CustomFontTextView intro,
      @NonNull CardView letsRateCardView, @NonNull CustomFontTextView text1) {
    this.rootView = rootView;
    this.bundleCardLayout = bundleCardLayout;
    this.coins = coins;
    this.image = image;
    this.intro = intro;
    this.letsRateCardView = letsRateCardView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's own root
    // rather than the parent. That is the view bind needs. Passing parent still lets the root's
    // layout params be built against it. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.bundle_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleCardViewBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if bind is given anything other than a ConstraintLayout.
    // bind expects the root of this layout, not one of its children.
    ConstraintLayout bundleCardLayout = (ConstraintLayout) rootView;

    // id is set before each lookup, so at any break it holds the first required view that was not
    // found. The lookups run in the order coins, image, intro, letsRateCardView, text1.
    int id;
    missingId: {
      id = R.id.coins;
      CustomFontButton coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new BundleCardViewBinding((ConstraintLayout) rootView, bundleCardLayout, coins, image,
          intro, letsRateCardView, text1);
    }
    // For example, if intro is absent, id is R.id.intro and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
