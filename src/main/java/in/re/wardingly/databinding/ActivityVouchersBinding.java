/*
 * Binds the activity_vouchers layout: a balance row, several coin text views, a button, a
 * RecyclerView and an included toolbar. inflate builds the views and hands the root to bind. bind
 * resolves each child below the root in a fixed order. The toolbar is found as a plain View and
 * then bound by LayoutToolbarBinding.bind, so it is exposed as a nested binding rather than a
 * widget. The result is an immutable holder whose getRoot() returns the RelativeLayout root.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityVouchersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balLayout;

  @NonNull
  public final CustomFontTextView coinBalTv;

  @NonNull
  public final CustomFontTextView coinTv;

  @NonNull
  public final CustomFontTextView coinsRedeemedTv;

  @NonNull
  public final CustomFontTextView coinsRemainedTv;

  @NonNull
  public final CustomFontButton letsRate;

  @NonNull
  public final CustomFontTextView redeemCoinsTv;

  /**
   * Holds a binding object for the included toolbar, not a view. The toolbar's root view is
   * reached through this binding's getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView vouchersRecyclerview;

  private ActivityVouchersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout balLayout, @NonNull CustomFontTextView coinBalTv,
      @NonNull CustomFontTextView coinTv, @NonNull CustomFontTextView coinsRedeemedTv,
      @NonNull CustomFontTextView coinsRemainedTv, @NonNull CustomFontButton letsRate,
      @NonNull CustomFontTextView redeemCoinsTv, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull RecyclerView vouchersRecyclerview) {
    this.rootView = rootView;
    this.balLayout = balLayout;
    this.coinBalTv = coinBalTv;
    this.coinTv = coinTv;
    this.coinsRedeemedTv = coinsRedeemedTv;
    this.coinsRemainedTv = coinsRemainedTv;
    this.letsRate = letsRate;
    this.redeemCoinsTv = redeemCoinsTv;
    this.toolbarLayout = toolbarLayout;
    this.vouchersRecyclerview = vouchersRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This keeps the returned view the layout's own RelativeLayout
    // root, which bind casts below.
    View root = inflater.inflate(R.layout.activity_vouchers, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here, and id keeps the failing view's id. Only the first missing view
    // in declaration order is reported. Example: with coin_tv missing, the message names coin_tv,
    // and coins_redeemed_tv and later views are never searched.
    missingId: {
      id = R.id.bal_layout;
      LinearLayout balLayout = ViewBindings.findChildViewById(rootView, id);
      if (balLayout == null) {
        break missingId;
      }

      id = R.id.coin_bal_tv;
      CustomFontTextView coinBalTv = ViewBindings.findChildViewById(rootView, id);
      if (coinBalTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      CustomFontTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.coins_redeemed_tv;
      CustomFontTextView coinsRedeemedTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsRedeemedTv == null) {
        break missingId;
      }

      id = R.id.coins_remained_tv;
      CustomFontTextView coinsRemainedTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsRemainedTv == null) {
        break missingId;
      }

      id = R.id.lets_rate;
      CustomFontButton letsRate = ViewBindings.findChildViewById(rootView, id);
      if (letsRate == null) {
        break missingId;
      }

      id = R.id.redeem_coins_tv;
      CustomFontTextView redeemCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemCoinsTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is looked up as a plain View, because its own binding is made from it
      // on the next step.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This nested bind runs before vouchers_recyclerview is looked up. Anything it throws ends
      // this method before that last lookup, and that error is not routed through the missing-id
      // message below.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.vouchers_recyclerview;
      RecyclerView vouchersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRecyclerview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws a ClassCastException. Note that the
      // nested binding is stored, not the raw toolbar view.
      return new ActivityVouchersBinding((RelativeLayout) rootView, balLayout, coinBalTv, coinTv,
          coinsRedeemedTv, coinsRemainedTv, letsRate, redeemCoinsTv, binding_toolbarLayout,
          vouchersRecyclerview);
    }
    // Turns the failing int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
