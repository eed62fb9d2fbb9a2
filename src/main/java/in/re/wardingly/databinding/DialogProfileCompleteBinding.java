/*
 * Gives typed access to the views of the dialog_profile_complete layout, so callers avoid repeated
 * lookups and casts. Either inflate overload inflates the layout and passes its root to bind, or
 * bind can be called on a view that already exists. bind looks up each required child by id and
 * throws if any is absent, so the private constructor only ever receives non-null views. The root
 * must be a CardView, and qrCard refers to that same root object rather than to a separate child.
 * An instance holds only final references and does no further work.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class DialogProfileCompleteBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind sets it by casting the view it was
   * given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView InterestPending;

  @NonNull
  public final CustomFontButton compBtn;

  @NonNull
  public final ImageView interestDone;

  @NonNull
  public final RelativeLayout optionOne;

  @NonNull
  public final RelativeLayout optionThree;

  @NonNull
  public final RelativeLayout optionTwo;

  @NonNull
  public final RelativeLayout optionfour;

  @NonNull
  public final ImageView profilepictureDone;

  @NonNull
  public final ImageView profilepicturePending;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressRL;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching the
   * children. Changes made through qrCard therefore show on the root card.
   */
  @NonNull
  public final CardView qrCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView takRatingDone;

  @NonNull
  public final ImageView takeRatingPending;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final ImageView videoProfileDone;

  @NonNull
  public final ImageView videoProfilePending;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewone;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after every lookup
   * has returned non-null.
   */
  private DialogProfileCompleteBinding(@NonNull CardView rootView,
      @NonNull ImageView InterestPending, @NonNull CustomFontButton compBtn,
      @NonNull ImageView interestDone, @NonNull RelativeLayout optionOne,
      @NonNull RelativeLayout optionThree, @NonNull RelativeLayout optionTwo,
      @NonNull RelativeLayout optionfour, @NonNull ImageView profilepictureDone,
      @NonNull ImageView profilepicturePending, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressRL, @NonNull CardView qrCard, @NonNull TextView subtitle,
      @NonNull ImageView takRatingDone, @NonNull ImageView takeRatingPending,
      @NonNull CustomFontTextView title, @NonNull TextView txtProgress,
      @NonNull ImageView videoProfileDone, @NonNull ImageView videoProfilePending,
      @NonNull View viewFour, @NonNull View viewThree, @NonNull View viewTwo,
      @NonNull View viewone) {
    this.rootView = rootView;
    this.InterestPending = InterestPending;
    this.compBtn = compBtn;
    this.interestDone = interestDone;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.optionfour = optionfour;
    this.profilepictureDone = profilepictureDone;
    this.profilepicturePending = profilepicturePending;
    this.progressBar = progressBar;
    this.progressRL = progressRL;
    this.qrCard = qrCard;
    this.subtitle = subtitle;
    this.takRatingDone = takRatingDone;
    this.takeRatingPending = takeRatingPending;
    this.title = title;
    this.txtProgress = txtProgress;
    this.videoProfileDone = videoProfileDone;
    this.videoProfilePending = videoProfilePending;
    this.viewFour = viewFour;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here: the parent only supplies layout params for the
    // root. Inflating with attach set to true would return the parent instead, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_profile_complete, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileCompleteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block can
    // name the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end. Only a run where
    // all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.InterestPending;
      ImageView InterestPending = ViewBindings.findChildViewById(rootView, id);
      if (InterestPending == null) {
        break missingId;
      }

      id = R.id.compBtn;
      // findChildViewById is generic, so the result is cast to the declared type. A view of
      // another class under this id would raise ClassCastException, not take the missing-id path.
      CustomFontButton compBtn = ViewBindings.findChildViewById(rootView, id);
      if (compBtn == null) {
        break missingId;
      }

      id = R.id.interestDone;
      ImageView interestDone = ViewBindings.findChildViewById(rootView, id);
      if (interestDone == null) {
        break missingId;
      }

      id = R.id.optionOne;
      RelativeLayout optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionThree;
      RelativeLayout optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      RelativeLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionfour;
      RelativeLayout optionfour = ViewBindings.findChildViewById(rootView, id);
      if (optionfour == null) {
        break missingId;
      }

      id = R.id.profilepictureDone;
      ImageView profilepictureDone = ViewBindings.findChildViewById(rootView, id);
      if (profilepictureDone == null) {
        break missingId;
      }

      id = R.id.profilepicturePending;
      ImageView profilepicturePending = ViewBindings.findChildViewById(rootView, id);
      if (profilepicturePending == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = ViewBindings.findChildViewById(rootView, id);
      if (progressRL == null) {
        break missingId;
      }

      // Not looked up and not null-checked: the root is reused directly. If the root is not a
      // CardView, this cast throws ClassCastException.
      CardView qrCard = (CardView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.takRatingDone;
      ImageView takRatingDone = ViewBindings.findChildViewById(rootView, id);
      if (takRatingDone == null) {
        break missingId;
      }

      id = R.id.takeRatingPending;
      ImageView takeRatingPending = ViewBindings.findChildViewById(rootView, id);
      if (takeRatingPending == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.videoProfileDone;
      ImageView videoProfileDone = ViewBindings.findChildViewById(rootView, id);
      if (videoProfileDone == null) {
        break missingId;
      }

      id = R.id.videoProfilePending;
      ImageView videoProfilePending = ViewBindings.findChildViewById(rootView, id);
      if (videoProfilePending == null) {
        break missingId;
      }

      id = R.id.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every argument is non-null. Lookups run in
      // the order above, and when several views are missing only the first in that order is
      // reported.
      return new DialogProfileCompleteBinding((CardView) rootView, InterestPending, compBtn,
          interestDone, optionOne, optionThree, optionTwo, optionfour, profilepictureDone,
          profilepicturePending, progressBar, progressRL, qrCard, subtitle, takRatingDone,
          takeRatingPending, title, txtProgress, videoProfileDone, videoProfilePending, viewFour,
          viewThree, viewTwo, viewone);
    }
    // getResourceName turns the int id into a readable name. For example, if compBtn were absent
    // the message would read "Missing required view with ID: in.re.wardingly:id/compBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
