/*
 * Binds the cardview_bundlestack_rating layout to typed fields. inflate turns the layout into
 * views, and bind looks up 21 child views by id. The private constructor stores them with the root
 * only when every lookup succeeds, so all public fields are non-null for the life of the binding.
 * The binding holds no other state. Callers read the fields directly and use getRoot to place the
 * card in their own hierarchy.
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

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class CardviewBundlestackRatingBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. Unlike the bound children, it is not a public field
   * and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view whose id has the same name. AspRatingRatingBar and
   * AvgRatingLayout therefore keep their capital first letters, and AvgRatingLayout, a CardView,
   * is a different view from avgRatingBar, a ScaleRatingBar.
   */
  @NonNull
  public final ScaleRatingBar AspRatingRatingBar;

  @NonNull
  public final CardView AvgRatingLayout;

  @NonNull
  public final ScaleRatingBar avgRatingBar;

  @NonNull
  public final CustomFontTextView conAspProfileText;

  @NonNull
  public final CustomFontTextView conAvgProfileText;

  @NonNull
  public final CustomFontTextView conPromProfileText;

  @NonNull
  public final ScaleRatingBar generalRatingBar;

  @NonNull
  public final ConstraintLayout generalRatingLayout;

  @NonNull
  public final CustomFontTextView generalRatingText;

  @NonNull
  public final CustomFontButton nextBtn;

  @NonNull
  public final CardView overallRatingCardLayout;

  @NonNull
  public final CardView profileRatingLayout;

  @NonNull
  public final ScaleRatingBar promisingRatingBar;

  @NonNull
  public final CardView promisingRatingLayout;

  @NonNull
  public final CustomImageView refresh;

  @NonNull
  public final CustomFontButton submitBtn;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomFontTextView userMobile;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final ConstraintLayout userRatingCardsLayout;

  @NonNull
  public final CardView userRatingDetailCard;

  /**
   * The constructor is private, so bind is the only way to get an instance. Several parameters
   * share a type: four ScaleRatingBar, five CardView, six CustomFontTextView and two
   * CustomFontButton. Swapping two arguments of the same type would still compile and would bind
   * the wrong view to a field.
   */
  private CardviewBundlestackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRatingBar AspRatingRatingBar, @NonNull CardView AvgRatingLayout,
      @NonNull ScaleRatingBar avgRatingBar, @NonNull CustomFontTextView conAspProfileText,
      @NonNull CustomFontTextView conAvgProfileText,
      @NonNull CustomFontTextView conPromProfileText, @NonNull ScaleRatingBar generalRatingBar,
      @NonNull ConstraintLayout generalRatingLayout,
      @NonNull CustomFontTextView generalRatingText, @NonNull CustomFontButton nextBtn,
      @NonNull CardView overallRatingCardLayout, @NonNull CardView profileRatingLayout,
      @NonNull ScaleRatingBar promisingRatingBar, @NonNull CardView promisingRatingLayout,
      @NonNull CustomImageView refresh, @NonNull CustomFontButton submitBtn,
      @NonNull CircleImageView userImage, @NonNull CustomFontTextView userMobile,
      @NonNull CustomFontTextView userName, @NonNull ConstraintLayout userRatingCardsLayout,
      @NonNull CardView userRatingDetailCard) {
    this.rootView = rootView;
    this.AspRatingRatingBar = AspRatingRatingBar;
    this.AvgRatingLayout = AvgRatingLayout;
    this.avgRatingBar = avgRatingBar;
    this.conAspProfileText = conAspProfileText;
    this.conAvgProfileText = conAvgProfileText;
    this.conPromProfileText = conPromProfileText;
    this.generalRatingBar = generalRatingBar;
    this.generalRatingLayout = generalRatingLayout;
    this.generalRatingText = generalRatingText;
    this.nextBtn = nextBtn;
    this.overallRatingCardLayout = overallRatingCardLayout;
    this.profileRatingLayout = profileRatingLayout;
    this.promisingRatingBar = promisingRatingBar;
    this.promisingRatingLayout = promisingRatingLayout;
    this.refresh = refresh;
    this.submitBtn = submitBtn;
    this.userImage = userImage;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userRatingCardsLayout = userRatingCardsLayout;
    this.userRatingDetailCard = userRatingDetailCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given. Moving it to another parent moves the
    // whole card, including every view held in the fields.
    return rootView;
  }

  @NonNull
  public static CardviewBundlestackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes have nothing to resolve against. Its
    // size is settled later by whatever container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBundlestackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the card's own root rather than
    // the parent, which is the view bind works on. Attaching is done afterwards by hand. If
    // attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.cardview_bundlestack_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBundlestackRatingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it names the view that was not found.
    // The lookups run in the listed order, so when several views are missing, the first in that
    // order is the one reported.
    int id;
    missingId: {
      id = R.id.AspRatingRatingBar;
      ScaleRatingBar AspRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (AspRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.AvgRatingLayout;
      CardView AvgRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (AvgRatingLayout == null) {
        break missingId;
      }

      id = R.id.avgRatingBar;
      ScaleRatingBar avgRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingBar == null) {
        break missingId;
      }

      id = R.id.conAspProfileText;
      CustomFontTextView conAspProfileText = ViewBindings.findChildViewById(rootView, id);
      if (conAspProfileText == null) {
        break missingId;
      }

      id = R.id.conAvgProfileText;
      CustomFontTextView conAvgProfileText = ViewBindings.findChildViewById(rootView, id);
      if (conAvgProfileText == null) {
        break missingId;
      }

      id = R.id.conPromProfileText;
      CustomFontTextView conPromProfileText = ViewBindings.findChildViewById(rootView, id);
      if (conPromProfileText == null) {
        break missingId;
      }

      id = R.id.generalRatingBar;
      ScaleRatingBar generalRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (generalRatingBar == null) {
        break missingId;
      }

      id = R.id.generalRatingLayout;
      ConstraintLayout generalRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalRatingLayout == null) {
        break missingId;
      }

      id = R.id.generalRatingText;
      CustomFontTextView generalRatingText = ViewBindings.findChildViewById(rootView, id);
      if (generalRatingText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CustomFontButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.overallRatingCardLayout;
      CardView overallRatingCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (overallRatingCardLayout == null) {
        break missingId;
      }

      id = R.id.profileRatingLayout;
      CardView profileRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingLayout == null) {
        break missingId;
      }

      id = R.id.promisingRatingBar;
      ScaleRatingBar promisingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (promisingRatingBar == null) {
        break missingId;
      }

      id = R.id.promisingRatingLayout;
      CardView promisingRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (promisingRatingLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      CustomImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userMobile;
      CustomFontTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // For example, if userName is absent, the 18 lookups before it succeed. The break then skips
      // the constructor, and the exception message names the userName id.
      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRatingCardsLayout;
      ConstraintLayout userRatingCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRatingCardsLayout == null) {
        break missingId;
      }

      id = R.id.userRatingDetailCard;
      CardView userRatingDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (userRatingDetailCard == null) {
        break missingId;
      }

      // The cast happens only here, after all 21 lookups. A root that is not a ConstraintLayout
      // but has every child therefore fails with ClassCastException, not with the missing-view
      // error.
      return new CardviewBundlestackRatingBinding((ConstraintLayout) rootView, AspRatingRatingBar,
          AvgRatingLayout, avgRatingBar, conAspProfileText, conAvgProfileText, conPromProfileText,
          generalRatingBar, generalRatingLayout, generalRatingText, nextBtn, overallRatingCardLayout,
          profileRatingLayout, promisingRatingBar, promisingRatingLayout, refresh, submitBtn,
          userImage, userMobile, userName, userRatingCardsLayout, userRatingDetailCard);
    }
    // getResourceName gives the full package:type/entry name. This lets the message point to the
    // exact layout id, even though the code only has an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
