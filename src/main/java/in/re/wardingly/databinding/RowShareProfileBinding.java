/*
 * Provides a view binding for a contact row in a share list, made of a ConstraintLayout root, a
 * name text view and a circular profile image. The inflate overloads inflate row_share_profile and
 * hand the root to bind. bind looks up each child in turn and throws for the first one it cannot
 * find.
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
import in.re.wardingly.views.CustomFontTextView;

public final class RowShareProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView contactName;

  @NonNull
  public final CircleImageView contactProfileImg;

  private RowShareProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView contactName, @NonNull CircleImageView contactProfileImg) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactProfileImg = contactProfileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attachment happens below. So
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShareProfileBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and each failure breaks out with id set to that view's ID. If both
    // views are missing, only contactName is reported, because its check comes first.
    missingId: {
      id = R.id.contactName;
      CustomFontTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactProfileImg;
      CircleImageView contactProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (contactProfileImg == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new RowShareProfileBinding((ConstraintLayout) rootView, contactName,
          contactProfileImg);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
