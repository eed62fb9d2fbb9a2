/*
 * View binding for a swipe-rating row. The row holds a contact view, an invite button, name and
 * mobile-number texts and a circular profile image in a ConstraintLayout. inflate inflates
 * R.layout.swipe_rating_item, attaches it only when asked, and passes the root to bind. bind
 * checks the five children in a fixed order and reports the first missing id through a
 * NullPointerException; the root itself needs only a cast.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class SwipeRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the layout can use any widget under this id.
   */
  @NonNull
  public final View contactView;

  @NonNull
  public final CustomFontButton inviteBtn;

  @NonNull
  public final CustomFontTextView inviteUserMobileNo;

  @NonNull
  public final CustomFontTextView inviteUserName;

  @NonNull
  public final CircleImageView inviteUserProfile;

  /**
   * The root ConstraintLayout itself, and the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout swipeMainLayout;

  private SwipeRatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View contactView,
      @NonNull CustomFontButton inviteBtn, @NonNull CustomFontTextView inviteUserMobileNo,
      @NonNull CustomFontTextView inviteUserName, @NonNull CircleImageView inviteUserProfile,
      @NonNull ConstraintLayout swipeMainLayout) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.inviteBtn = inviteBtn;
    this.inviteUserMobileNo = inviteUserMobileNo;
    this.inviteUserName = inviteUserName;
    this.inviteUserProfile = inviteUserProfile;
    this.swipeMainLayout = swipeMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but adds the view only on request; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRatingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id set to the failed lookup, so the error path can report
    // it by name.
    missingId: {
      id = R.id.contactView;
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      CustomFontButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.inviteUserMobileNo;
      CustomFontTextView inviteUserMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserMobileNo == null) {
        break missingId;
      }

      id = R.id.inviteUserName;
      CustomFontTextView inviteUserName = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserName == null) {
        break missingId;
      }

      id = R.id.inviteUserProfile;
      CircleImageView inviteUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserProfile == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because this id is on the root; a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout swipeMainLayout = (ConstraintLayout) rootView;

      return new SwipeRatingItemBinding((ConstraintLayout) rootView, contactView, inviteBtn,
          inviteUserMobileNo, inviteUserName, inviteUserProfile, swipeMainLayout);
    }
    // Only the first missing view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
