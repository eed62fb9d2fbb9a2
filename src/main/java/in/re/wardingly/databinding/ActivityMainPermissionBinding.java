/*
 * Binds the activity_main_permission layout: a heading, a subheading, two body texts (one of them
 * a JustifiedTextView) and positive and negative buttons under a ConstraintLayout root. inflate
 * parses the layout and passes the root to bind. bind looks up the six views in a fixed order and
 * builds the binding only when every one is present. The first missing view stops the search and
 * is reported by resource name in a NullPointerException, so the views after it are not checked.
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
import in.re.wardingly.utiliy.JustifiedTextView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityMainPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView permHeading;

  @NonNull
  public final CustomFontButton permNegativeButton;

  @NonNull
  public final CustomFontButton permPositiveButton;

  @NonNull
  public final CustomFontTextView permSubhead;

  @NonNull
  public final JustifiedTextView permText;

  @NonNull
  public final CustomFontTextView permText1;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private ActivityMainPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView permHeading, @NonNull CustomFontButton permNegativeButton,
      @NonNull CustomFontButton permPositiveButton, @NonNull CustomFontTextView permSubhead,
      @NonNull JustifiedTextView permText, @NonNull CustomFontTextView permText1) {
    this.rootView = rootView;
    this.permHeading = permHeading;
    this.permNegativeButton = permNegativeButton;
    this.permPositiveButton = permPositiveButton;
    this.permSubhead = permSubhead;
    this.permText = permText;
    this.permText1 = permText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is not added twice; addView attaches it when asked,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_main_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both perm_heading and perm_text are
      // missing, the message names perm_heading.
      id = R.id.perm_heading;
      CustomFontTextView permHeading = ViewBindings.findChildViewById(rootView, id);
      if (permHeading == null) {
        break missingId;
      }

      id = R.id.perm_negative_button;
      CustomFontButton permNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (permNegativeButton == null) {
        break missingId;
      }

      id = R.id.perm_positive_button;
      CustomFontButton permPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (permPositiveButton == null) {
        break missingId;
      }

      id = R.id.perm_subhead;
      CustomFontTextView permSubhead = ViewBindings.findChildViewById(rootView, id);
      if (permSubhead == null) {
        break missingId;
      }

      id = R.id.perm_text;
      JustifiedTextView permText = ViewBindings.findChildViewById(rootView, id);
      if (permText == null) {
        break missingId;
      }

      id = R.id.perm_text1;
      // perm_text1 is a separate CustomFontTextView, distinct from the JustifiedTextView bound
      // above.
      CustomFontTextView permText1 = ViewBindings.findChildViewById(rootView, id);
      if (permText1 == null) {
        break missingId;
      }

      return new ActivityMainPermissionBinding((ConstraintLayout) rootView, permHeading,
          permNegativeButton, permPositiveButton, permSubhead, permText, permText1);
    }
    // id holds the last id tried, which is the missing one, because each lookup sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
