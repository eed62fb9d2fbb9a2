/*
 * Binds the cardview_coinredeemption layout, whose root is a CoordinatorLayout, to five typed
 * child views. inflate builds the views and bind finds each required child by id. Only when all
 * five are present does the private constructor store them, so the public fields are never null.
 * getRoot returns the CoordinatorLayout for placing the card.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class CardviewCoinredeemptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names are camelCase forms of snake_case ids. For example, coinTv is R.id.coin_tv and
   * notReedemBtn is R.id.not_reedem_btn, so search the layout by the id rather than the field
   * name.
   */
  @NonNull
  public final CustomFontTextView coinTv;

  /**
   * This is a plain ImageView. The R.id.coins value is also looked up by BundleCardViewBinding,
   * where it must be a CustomFontButton, so each binding's field type depends on its own layout.
   */
  @NonNull
  public final ImageView coins;

  @NonNull
  public final CustomFontButton notReedemBtn;

  @NonNull
  public final CustomFontButton reedemBtn;

  @NonNull
  public final CustomFontTextView voucherPrice;

  private CardviewCoinredeemptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontTextView coinTv, @NonNull ImageView coins,
      @NonNull CustomFontButton notReedemBtn, @NonNull CustomFontButton reedemBtn,
      @NonNull CustomFontTextView voucherPrice) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.coins = coins;
    this.notReedemBtn = notReedemBtn;
    this.reedemBtn = reedemBtn;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCoinredeemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCoinredeemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so bind receives the layout's root and never
    // the parent. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.cardview_coinredeemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCoinredeemptionBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a break reports the first missing view. The order is coin_tv,
    // coins, not_reedem_btn, reedem_btn, voucher_price.
    int id;
    missingId: {
      id = R.id.coin_tv;
      CustomFontTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.coins;
      ImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.not_reedem_btn;
      CustomFontButton notReedemBtn = ViewBindings.findChildViewById(rootView, id);
      if (notReedemBtn == null) {
        break missingId;
      }

      id = R.id.reedem_btn;
      CustomFontButton reedemBtn = ViewBindings.findChildViewById(rootView, id);
      if (reedemBtn == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      CustomFontTextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // CoordinatorLayout then fails with ClassCastException instead of the missing-view message.
      return new CardviewCoinredeemptionBinding((CoordinatorLayout) rootView, coinTv, coins,
          notReedemBtn, reedemBtn, voucherPrice);
    }
    // For example, if reedem_btn is absent, id is R.id.reedem_btn, and the NullPointerException
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
