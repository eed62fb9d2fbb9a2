/*
 * Wraps the fragment_bundlestack_rating_bottom_sheet layout so callers reach its eleven child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes the root to bind, which looks up every child by id and stops at the first
 * one that is absent. bind can also be called directly on a tree inflated elsewhere. The root must
 * be a RelativeLayout and every listed child must exist, or no binding object is produced; once
 * built, the instance only holds references.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.yuyakaido.android.cardstackview.CardStackView;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentBundlestackRatingBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete RelativeLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView cancel;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final CustomFontButton coins;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontTextView loadingTv;

  @NonNull
  public final CustomFontTextView progessTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentBundlestackRatingBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView cancel, @NonNull CardStackView cardStackView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull CustomFontButton coins,
      @NonNull CustomImageView image, @NonNull CustomFontTextView intro,
      @NonNull CardView letsRateCardView, @NonNull CustomFontTextView loadingTv,
      @NonNull CustomFontTextView progessTv, @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardStackView = cardStackView;
    this.circularProgress = circularProgress;
    this.coins = coins;
    this.image = image;
    this.intro = intro;
    this.letsRateCardView = letsRateCardView;
    this.loadingTv = loadingTv;
    this.progessTv = progessTv;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundlestackRatingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundlestackRatingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make inflate return
    // the parent instead of the inflated view, and bind would then search the wrong tree; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bundlestack_rating_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundlestackRatingBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so the error names the first absent child. For example, if
    // cancel is found but card_stack_view is not, id still holds R.id.card_stack_view at the
    // break, and the later views are never searched.
    missingId: {
      id = R.id.cancel;
      CustomImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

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

      id = R.id.loading_tv;
      CustomFontTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progess_tv;
      CustomFontTextView progessTv = ViewBindings.findChildViewById(rootView, id);
      if (progessTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentBundlestackRatingBottomSheetBinding((RelativeLayout) rootView, cancel,
          cardStackView, circularProgress, coins, image, intro, letsRateCardView, loadingTv,
          progessTv, tv, tv1);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
