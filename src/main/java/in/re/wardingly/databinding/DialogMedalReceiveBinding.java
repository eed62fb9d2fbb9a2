/*
 * Binds the dialog_medal_receive layout: a ConstraintLayout root holding three
 * CustomFontTextViews, five CustomImageViews, an ImageView, a CardView and a plain View. Each is
 * published as a final non-null field. Either inflate overload creates the tree and passes it to
 * bind. bind checks all eleven ids in turn and either builds the binding or throws
 * NullPointerException for the first one missing. getRoot returns the same ConstraintLayout that
 * bind cast.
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

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

@SuppressWarnings("javadoc")
public final class DialogMedalReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView congratsTv;

  @NonNull
  public final CustomImageView fb;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final CustomImageView insta;

  @NonNull
  public final CustomImageView linkedin;

  @NonNull
  public final CustomFontTextView rewardTv;

  @NonNull
  public final CustomFontTextView spotlightTv;

  @NonNull
  public final CustomImageView twitter;

  @NonNull
  public final CardView userRatingDetailCard;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying the id view. Callers get only
   * View methods through this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CustomImageView wa;

  /**
   * Parameters arrive in the order bind looks the views up, which is alphabetical by id name.
   * Several arguments share a type, so swapping two of them would still compile but would wire the
   * wrong views.
   */
  private DialogMedalReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView congratsTv, @NonNull CustomImageView fb,
      @NonNull ImageView icons, @NonNull CustomImageView insta,
      @NonNull CustomImageView linkedin, @NonNull CustomFontTextView rewardTv,
      @NonNull CustomFontTextView spotlightTv, @NonNull CustomImageView twitter,
      @NonNull CardView userRatingDetailCard, @NonNull View view, @NonNull CustomImageView wa) {
    this.rootView = rootView;
    this.congratsTv = congratsTv;
    this.fb = fb;
    this.icons = icons;
    this.insta = insta;
    this.linkedin = linkedin;
    this.rewardTv = rewardTv;
    this.spotlightTv = spotlightTv;
    this.twitter = twitter;
    this.userRatingDetailCard = userRatingDetailCard;
    this.view = view;
    this.wa = wa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_medal_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from congrats_tv to wa, and a break leaves id on the failing view. If both
    // twitter and wa were missing, the message would name twitter, since wa is never reached.
    missingId: {
      id = R.id.congrats_tv;
      CustomFontTextView congratsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratsTv == null) {
        break missingId;
      }

      id = R.id.fb;
      CustomImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.icons;
      // findChildViewById returns null when no descendant carries the id. A view of another type
      // fails the assignment with ClassCastException instead.
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.insta;
      CustomImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.linkedin;
      CustomImageView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      CustomFontTextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.spotlight_tv;
      CustomFontTextView spotlightTv = ViewBindings.findChildViewById(rootView, id);
      if (spotlightTv == null) {
        break missingId;
      }

      id = R.id.twitter;
      CustomImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.userRatingDetailCard;
      CardView userRatingDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (userRatingDetailCard == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wa;
      CustomImageView wa = ViewBindings.findChildViewById(rootView, id);
      if (wa == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogMedalReceiveBinding((ConstraintLayout) rootView, congratsTv, fb, icons,
          insta, linkedin, rewardTv, spotlightTv, twitter, userRatingDetailCard, view, wa);
    }
    // Reached only through a break. getResourceName turns the saved int id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
