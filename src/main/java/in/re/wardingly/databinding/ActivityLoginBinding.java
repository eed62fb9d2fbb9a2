/*
 * Gives typed access to the views of the activity_login layout: a mobile-number field, text views,
 * a button, a card, a logo, a plain view and an included toolbar whose own binding is nested as
 * LayoutToolbarBinding. Both inflate overloads parse activity_login and pass the result to bind.
 * bind looks up each required view by id under the root and builds the binding only if all of them
 * are found. When a lookup fails, bind throws a NullPointerException naming the first missing id,
 * so a partly filled binding is never returned.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEdittext logMobileNumber;

  @NonNull
  public final CustomFontTextView logText;

  @NonNull
  public final CustomFontTextView logWelcomeMsg;

  @NonNull
  public final CustomFontButton loginBtn;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final TextView loginLogo;

  @NonNull
  public final TextView textView4;

  /**
   * Nested binding over the included toolbar rather than the view itself, so the toolbar's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final View view;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEdittext logMobileNumber, @NonNull CustomFontTextView logText,
      @NonNull CustomFontTextView logWelcomeMsg, @NonNull CustomFontButton loginBtn,
      @NonNull CardView loginCard, @NonNull TextView loginLogo, @NonNull TextView textView4,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull View view) {
    this.rootView = rootView;
    this.logMobileNumber = logMobileNumber;
    this.logText = logText;
    this.logWelcomeMsg = logWelcomeMsg;
    this.loginBtn = loginBtn;
    this.loginCard = loginCard;
    this.loginLogo = loginLogo;
    this.textView4 = textView4;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view with addView afterwards, passing parent only so the
    // root gets its layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logMobileNumber;
      CustomFontEdittext logMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (logMobileNumber == null) {
        break missingId;
      }

      id = R.id.logText;
      CustomFontTextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.logWelcomeMsg;
      CustomFontTextView logWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (logWelcomeMsg == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      CustomFontButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginCard;
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      TextView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binds the included layout through its own binding class before the last lookup; here only
      // the view with R.id.toolbarLayout is checked for null.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root of activity_login
      // to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, logMobileNumber, logText,
          logWelcomeMsg, loginBtn, loginCard, loginLogo, textView4, binding_toolbarLayout, view);
    }
    // For example, if loginBtn is absent, id still holds R.id.loginBtn, and getResourceName yields
    // a name of the form package:id/loginBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
