/*
 * Binds the invite screen layout, which holds help and body text, an image, three buttons and an
 * included toolbar under a ConstraintLayout root. inflate creates the layout and calls bind, which
 * checks each required child in constructor-parameter order. A null lookup breaks out of the
 * labeled block to throw a NullPointerException with that view's resource name. The toolbar
 * include is wrapped with LayoutToolbarBinding.bind before the remaining buttons are checked. On
 * success the private constructor stores every view in a public final field.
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
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomFontButton quickRequest;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView text1;

  /**
   * A nested binding for the included toolbar, whose children are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomFontButton whatsapp;

  @NonNull
  public final CustomFontButton whatsappStatus;

  /**
   * Private so instances come only from bind, once every required view is non-null.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpText,
      @NonNull CustomImageView image, @NonNull CustomFontButton quickRequest,
      @NonNull CustomFontTextView text, @NonNull CustomFontTextView text1,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CustomFontButton whatsapp,
      @NonNull CustomFontButton whatsappStatus) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.image = image;
    this.quickRequest = quickRequest;
    this.text = text;
    this.text1 = text1;
    this.toolbarLayout = toolbarLayout;
    this.whatsapp = whatsapp;
    this.whatsappStatus = whatsappStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches the root afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the exception below can name the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.quick_request;
      CustomFontButton quickRequest = ViewBindings.findChildViewById(rootView, id);
      if (quickRequest == null) {
        break missingId;
      }

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because it is an included layout; a missing include is reported as
      // toolbarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind validates the toolbar's own children and may throw before
      // whatsapp and whatsappStatus are looked up.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.whatsapp;
      CustomFontButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The resource id uses an underscore, while the field name is whatsappStatus.
      id = R.id.whatsapp_status;
      CustomFontButton whatsappStatus = ViewBindings.findChildViewById(rootView, id);
      if (whatsappStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws a ClassCastException.
      return new ActivityInviteBinding((ConstraintLayout) rootView, helpText, image, quickRequest,
          text, text1, binding_toolbarLayout, whatsapp, whatsappStatus);
    }
    // getResourceName turns the stored id into a name, so a missing quick-request button gives a
    // message ending in ":id/quick_request".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
