/*
 * Wraps the activity_user_profile layout, whose only required child is a FrameLayout. The inflate
 * overloads create the views and send the root to bind, and bind finds that child below the root.
 * It returns a holder that pairs the child with the root, or it throws if the child is missing.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout userProfileActive;

  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout userProfileActive) {
    this.rootView = rootView;
    this.userProfileActive = userProfileActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it, even when it is not
    // attached.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so reaching the code after this block means userProfileActive was
    // not found.
    missingId: {
      id = R.id.userProfileActive;
      // The search covers views below rootView. The root itself is never matched, even if it
      // carries this id.
      FrameLayout userProfileActive = ViewBindings.findChildViewById(rootView, id);
      if (userProfileActive == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, userProfileActive);
    }
    // getResourceName turns the int id back into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
