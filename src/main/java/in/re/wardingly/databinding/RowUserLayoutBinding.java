/*
 * Plain view binding for the user row used in invite lists. It holds a check box, a contact view,
 * name and mobile-number texts, a circular profile image and a rated icon. bind looks up each
 * child in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names that id. The inflate overloads inflate R.layout.row_user_layout, attach it only on
 * request, and then hand the root to bind.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class RowUserLayoutBinding implements ViewBinding {
  /**
   * Same object as userLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final View contactView;

  @NonNull
  public final CustomFontTextView inviteUserMobileNo;

  @NonNull
  public final CustomFontTextView inviteUserName;

  @NonNull
  public final CircleImageView inviteUserProfile;

  @NonNull
  public final CustomImageView ratedImg;

  /**
   * The root ConstraintLayout itself, found by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout userLayout;

  private RowUserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull View contactView, @NonNull CustomFontTextView inviteUserMobileNo,
      @NonNull CustomFontTextView inviteUserName, @NonNull CircleImageView inviteUserProfile,
      @NonNull CustomImageView ratedImg, @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.check = check;
    this.contactView = contactView;
    this.inviteUserMobileNo = inviteUserMobileNo;
    this.inviteUserName = inviteUserName;
    this.inviteUserProfile = inviteUserProfile;
    this.ratedImg = ratedImg;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached and without parent layout params; the caller adds getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params without attaching yet;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_user_layout, parent, false);
    if (attachToParent) {
      // Adds the view by hand only after inflation, so bind always runs on a complete tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so only one error path is needed.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first in this order
      // is reported.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contactView;
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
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

      id = R.id.ratedImg;
      CustomImageView ratedImg = ViewBindings.findChildViewById(rootView, id);
      if (ratedImg == null) {
        break missingId;
      }

      // Root and userLayout are the same view; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout userLayout = (ConstraintLayout) rootView;

      return new RowUserLayoutBinding((ConstraintLayout) rootView, check, contactView,
          inviteUserMobileNo, inviteUserName, inviteUserProfile, ratedImg, userLayout);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
