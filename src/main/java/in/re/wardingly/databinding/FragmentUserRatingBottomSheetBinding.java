/*
 * Holds typed references to the twenty child views of the user rating bottom sheet layout, plus
 * its ConstraintLayout root, so callers skip repeated id searches. An instance comes from one of
 * the two inflate methods, which inflate R.layout.fragment_user_rating_bottom_sheet and hand the
 * root to bind, or from passing an already inflated view straight to bind. bind looks up every
 * required id in a fixed order and builds the object only if all are found; otherwise it throws a
 * NullPointerException naming the first id that was not found. All fields are final and set once
 * in the private constructor, so an instance never changes which views it points to.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentUserRatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleRatingBar AspRatingRatingBar;

  @NonNull
  public final CardView AvgRatingLayout;

  @NonNull
  public final CustomFontButton alrightBtn;

  @NonNull
  public final ScaleRatingBar avgRatingBar;

  @NonNull
  public final CustomFontTextView conAspProfileText;

  @NonNull
  public final CustomFontTextView conAvgProfileText;

  @NonNull
  public final CustomFontTextView conPromProfileText;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final CustomFontTextView expandableView;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CustomFontTextView overAllRatingText;

  @NonNull
  public final CardView overallRatingCardLayout;

  @NonNull
  public final CardView profileRatingLayout;

  @NonNull
  public final ScaleRatingBar promisingRatingBar;

  @NonNull
  public final CardView promisingRatingLayout;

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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it gets here.
   */
  private FragmentUserRatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRatingBar AspRatingRatingBar, @NonNull CardView AvgRatingLayout,
      @NonNull CustomFontButton alrightBtn, @NonNull ScaleRatingBar avgRatingBar,
      @NonNull CustomFontTextView conAspProfileText, @NonNull CustomFontTextView conAvgProfileText,
      @NonNull CustomFontTextView conPromProfileText, @NonNull ImageView expandableIcon,
      @NonNull CustomFontTextView expandableView, @NonNull ScaleRatingBar overAllRatingBar,
      @NonNull CustomFontTextView overAllRatingText, @NonNull CardView overallRatingCardLayout,
      @NonNull CardView profileRatingLayout, @NonNull ScaleRatingBar promisingRatingBar,
      @NonNull CardView promisingRatingLayout, @NonNull CircleImageView userImage,
      @NonNull CustomFontTextView userMobile, @NonNull CustomFontTextView userName,
      @NonNull ConstraintLayout userRatingCardsLayout, @NonNull CardView userRatingDetailCard) {
    this.rootView = rootView;
    this.AspRatingRatingBar = AspRatingRatingBar;
    this.AvgRatingLayout = AvgRatingLayout;
    this.alrightBtn = alrightBtn;
    this.avgRatingBar = avgRatingBar;
    this.conAspProfileText = conAspProfileText;
    this.conAvgProfileText = conAvgProfileText;
    this.conPromProfileText = conPromProfileText;
    this.expandableIcon = expandableIcon;
    this.expandableView = expandableView;
    this.overAllRatingBar = overAllRatingBar;
    this.overAllRatingText = overAllRatingText;
    this.overallRatingCardLayout = overallRatingCardLayout;
    this.profileRatingLayout = profileRatingLayout;
    this.promisingRatingBar = promisingRatingBar;
    this.promisingRatingLayout = promisingRatingLayout;
    this.userImage = userImage;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userRatingCardsLayout = userRatingCardsLayout;
    this.userRatingDetailCard = userRatingDetailCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true, inflate would return
    // the parent rather than the layout root, and bind would search the wrong view. parent is
    // still passed so the root gets layout params that fit that container.
    View root = inflater.inflate(R.layout.fragment_user_rating_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRatingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each lookup first stores its id in id, so when a
    // lookup returns null and breaks out, id still holds the missing view's id for the error path
    // after the block.
    missingId: {
      // Lookups run in this fixed order, which matters only for error reporting: if both
      // AspRatingRatingBar and userName were absent, the exception would name AspRatingRatingBar,
      // because it is checked first.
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

      id = R.id.alrightBtn;
      CustomFontButton alrightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alrightBtn == null) {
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

      // The resource id expandable_icon is exposed under the field name expandableIcon. Renaming
      // the id in the layout requires changing this lookup.
      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.expandableView;
      CustomFontTextView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.overAllRatingText;
      CustomFontTextView overAllRatingText = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingText == null) {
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

      // Reached only when every lookup returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentUserRatingBottomSheetBinding((ConstraintLayout) rootView,
          AspRatingRatingBar, AvgRatingLayout, alrightBtn, avgRatingBar, conAspProfileText,
          conAvgProfileText, conPromProfileText, expandableIcon, expandableView, overAllRatingBar,
          overAllRatingText, overallRatingCardLayout, profileRatingLayout, promisingRatingBar,
          promisingRatingLayout, userImage, userMobile, userName, userRatingCardsLayout,
          userRatingDetailCard);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
