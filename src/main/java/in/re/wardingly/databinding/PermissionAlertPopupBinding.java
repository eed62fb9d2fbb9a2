/*
 * Binds the permission_alert_popup layout, a LinearLayout root holding three TextViews and one
 * ImageView, to typed fields. The inflate overloads build the tree and hand its root to bind. bind
 * looks up the four children by id in the order the fields are declared and returns a binding only
 * when all are found, throwing otherwise.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class PermissionAlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionAlertContentTextView;

  @NonNull
  public final TextView permissionAlertNotNowTextView;

  @NonNull
  public final TextView permissionAlertSettingsTextView;

  @NonNull
  public final ImageView permissionAlertTypeImageView;

  /**
   * Private, so instances come only from bind, with all four views present.
   */
  private PermissionAlertPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionAlertContentTextView,
      @NonNull TextView permissionAlertNotNowTextView,
      @NonNull TextView permissionAlertSettingsTextView,
      @NonNull ImageView permissionAlertTypeImageView) {
    this.rootView = rootView;
    this.permissionAlertContentTextView = permissionAlertContentTextView;
    this.permissionAlertNotNowTextView = permissionAlertNotNowTextView;
    this.permissionAlertSettingsTextView = permissionAlertSettingsTextView;
    this.permissionAlertTypeImageView = permissionAlertTypeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the optional attach happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAlertPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first null lookup leaves the block with id still naming that view; for example, if the
    // content and settings TextViews are both missing, only the content view's id is reported,
    // because it is checked first.
    missingId: {
      id = R.id.permissionAlertContentTextView;
      TextView permissionAlertContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertContentTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertNotNowTextView;
      TextView permissionAlertNotNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertNotNowTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertSettingsTextView;
      TextView permissionAlertSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertSettingsTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertTypeImageView;
      ImageView permissionAlertTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertTypeImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      return new PermissionAlertPopupBinding((LinearLayout) rootView,
          permissionAlertContentTextView, permissionAlertNotNowTextView,
          permissionAlertSettingsTextView, permissionAlertTypeImageView);
    }
    // The resource name of the id that failed becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
