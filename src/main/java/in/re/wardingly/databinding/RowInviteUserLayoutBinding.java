/*
 * Holds typed references to the views of row_invite_user_layout: the root ConstraintLayout, a
 * contact view, a button, two text views and a circular image. Each inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up each child by id and calls
 * the private constructor only when all five lookups succeed, so every public field holds a real
 * view. getRoot returns the ConstraintLayout that bind received.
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

public final class RowInviteUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private RowInviteUserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View contactView,
      @NonNull CustomFontButton inviteBtn, @NonNull CustomFontTextView inviteUserMobileNo,
      @NonNull CustomFontTextView inviteUserName, @NonNull CircleImageView inviteUserProfile) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.inviteBtn = inviteBtn;
    this.inviteUserMobileNo = inviteUserMobileNo;
    this.inviteUserName = inviteUserName;
    this.inviteUserProfile = inviteUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it, and
    // attaching happens separately below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_invite_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id still holding the id of the view just tried. For
    // example, a layout lacking inviteBtn passes the first check and exits at the second, so the
    // message names inviteBtn. Only the first missing view in this order is reported.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RowInviteUserLayoutBinding((ConstraintLayout) rootView, contactView, inviteBtn,
          inviteUserMobileNo, inviteUserName, inviteUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
