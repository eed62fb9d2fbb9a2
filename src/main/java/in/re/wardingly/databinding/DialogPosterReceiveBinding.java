/*
 * Binds the views of the dialog_poster_receive layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate creates the tree from that layout and hands it to bind. bind searches the
 * tree for eleven required ids in a fixed order and throws on the first one it does not find, so a
 * binding is returned only with every field filled. No field aliases the root; it is reachable
 * only through getRoot.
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

public final class DialogPosterReceiveBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout only on the success path, so a root of another type fails
   * with ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView congratsTv;

  @NonNull
  public final CustomImageView fb;

  /**
   * Typed as a plain ImageView, unlike the CustomImageView fields around it, so any ImageView with
   * the id icons satisfies bind.
   */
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
   * Typed as the base View, so whatever widget carries the id view is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final CustomImageView wa;

  /**
   * Only bind calls this, after all eleven views were found, so no field is ever null.
   */
  private DialogPosterReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView congratsTv, @NonNull CustomImageView fb, @NonNull ImageView icons,
      @NonNull CustomImageView insta, @NonNull CustomImageView linkedin,
      @NonNull CustomFontTextView rewardTv, @NonNull CustomFontTextView spotlightTv,
      @NonNull CustomImageView twitter, @NonNull CardView userRatingDetailCard, @NonNull View view,
      @NonNull CustomImageView wa) {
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
  public static DialogPosterReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself; parent only supplies layout params, and attaching
    // is a separate step taken when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_poster_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and caller-supplied trees pass through the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static DialogPosterReceiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is declared before the block so it survives a break and names the first missing view in
    // this lookup order.
    missingId: {
      id = R.id.congrats_tv;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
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
      // The lookup targets the base View type, so only the absence of this id can make it fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wa;
      CustomImageView wa = ViewBindings.findChildViewById(rootView, id);
      if (wa == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new DialogPosterReceiveBinding((ConstraintLayout) rootView, congratsTv, fb, icons,
          insta, linkedin, rewardTv, spotlightTv, twitter, userRatingDetailCard, view, wa);
    }
    // Only the first missing id in lookup order is reported, even when several views are absent.
    // For example, if both fb and wa are gone, the message names fb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
