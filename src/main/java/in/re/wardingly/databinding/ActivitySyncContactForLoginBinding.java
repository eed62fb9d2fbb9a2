/*
 * Binds the activity_sync_contact_for_login layout (two custom-font texts, a logo text view and a
 * plain view) to final fields. inflate creates the tree and hands it to bind, which resolves the
 * four ids in order and throws a NullPointerException naming the first missing one. A constructed
 * instance therefore holds no nulls.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivitySyncContactForLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView contactSyncText2;

  @NonNull
  public final CustomFontTextView conteactSyncText;

  @NonNull
  public final TextView loginLogo;

  /**
   * Typed as plain View, so any element with this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View view;

  private ActivitySyncContactForLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView contactSyncText2,
      @NonNull CustomFontTextView conteactSyncText, @NonNull TextView loginLogo,
      @NonNull View view) {
    this.rootView = rootView;
    this.contactSyncText2 = contactSyncText2;
    this.conteactSyncText = conteactSyncText;
    this.loginLogo = loginLogo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncContactForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivitySyncContactForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_contact_for_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncContactForLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactSyncText2;
      CustomFontTextView contactSyncText2 = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncText2 == null) {
        break missingId;
      }

      id = R.id.conteactSyncText;
      CustomFontTextView conteactSyncText = ViewBindings.findChildViewById(rootView, id);
      if (conteactSyncText == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      TextView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivitySyncContactForLoginBinding((ConstraintLayout) rootView, contactSyncText2,
          conteactSyncText, loginLogo, view);
    }
    // If loginLogo is the only missing view, the two text lookups succeed, id is R.id.loginLogo at
    // the break, and view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
