/*
 * Holds typed references to the views of row_manage_privacy_user_layout: the root
 * ConstraintLayout, a contact view, two text views, a circular image and a Switch. Each inflate
 * overload builds the tree from that layout and passes its root to bind. bind finds each child by
 * id and reaches the private constructor only when all five are present, so every public field is
 * non-null. getRoot returns the ConstraintLayout given to bind.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public final class RowManagePrivacyUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contactView;

  @NonNull
  public final CustomFontTextView inviteUserMobileNo;

  @NonNull
  public final CustomFontTextView inviteUserName;

  @NonNull
  public final CircleImageView inviteUserProfile;

  @NonNull
  public final Switch setPrivatePublicBtn;

  private RowManagePrivacyUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactView, @NonNull CustomFontTextView inviteUserMobileNo,
      @NonNull CustomFontTextView inviteUserName, @NonNull CircleImageView inviteUserProfile,
      @NonNull Switch setPrivatePublicBtn) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.inviteUserMobileNo = inviteUserMobileNo;
    this.inviteUserName = inviteUserName;
    this.inviteUserProfile = inviteUserProfile;
    this.setPrivatePublicBtn = setPrivatePublicBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManagePrivacyUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is inflated detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagePrivacyUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params, and attaching is done
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_manage_privacy_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagePrivacyUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // When a lookup returns null, the break leaves id set to that view's id. For example, if the
    // switch is absent, the four earlier checks pass, id ends as R.id.setPrivatePublicBtn, and the
    // message names it. Only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.setPrivatePublicBtn;
      Switch setPrivatePublicBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPrivatePublicBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RowManagePrivacyUserLayoutBinding((ConstraintLayout) rootView, contactView,
          inviteUserMobileNo, inviteUserName, inviteUserProfile, setPrivatePublicBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
