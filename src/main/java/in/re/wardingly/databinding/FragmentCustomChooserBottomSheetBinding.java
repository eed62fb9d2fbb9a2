/*
 * Wraps the fragment_custom_chooser_bottom_sheet layout, with a RelativeLayout root and ten child
 * views as typed fields, among them four CustomImageView and four LinearLayout fields. inflate
 * creates the tree and hands the root to bind. bind resolves each child by id in a fixed order and
 * aborts with an exception naming the first id it cannot find. The resulting object only stores
 * references and performs no later lookups.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentCustomChooserBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; the child fields all live somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView fb;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final CustomImageView insta;

  @NonNull
  public final LinearLayout instaLayout;

  @NonNull
  public final TextView quickrequestTv;

  @NonNull
  public final CustomImageView sms;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomImageView wa;

  @NonNull
  public final LinearLayout waLayout;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private FragmentCustomChooserBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView fb, @NonNull LinearLayout fbLayout, @NonNull CustomImageView insta,
      @NonNull LinearLayout instaLayout, @NonNull TextView quickrequestTv,
      @NonNull CustomImageView sms, @NonNull LinearLayout smsLayout,
      @NonNull CustomFontTextView text, @NonNull CustomImageView wa,
      @NonNull LinearLayout waLayout) {
    this.rootView = rootView;
    this.fb = fb;
    this.fbLayout = fbLayout;
    this.insta = insta;
    this.instaLayout = instaLayout;
    this.quickrequestTv = quickrequestTv;
    this.sms = sms;
    this.smsLayout = smsLayout;
    this.text = text;
    this.wa = wa;
    this.waLayout = waLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root's own layout params are then not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return the parent instead
    // of the inflated view that bind must receive.
    View root = inflater.inflate(R.layout.fragment_custom_chooser_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChooserBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each assignment to a typed local casts the view found, so a widget of another class under
    // the same id throws ClassCastException instead of breaking out. A lookup that returns null
    // breaks out: if insta is present but insta_layout is absent, id ends at R.id.insta_layout,
    // and quickrequest_tv onward is never searched.
    missingId: {
      id = R.id.fb;
      CustomImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fb_layout;
      LinearLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.insta;
      CustomImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.insta_layout;
      LinearLayout instaLayout = ViewBindings.findChildViewById(rootView, id);
      if (instaLayout == null) {
        break missingId;
      }

      id = R.id.quickrequest_tv;
      TextView quickrequestTv = ViewBindings.findChildViewById(rootView, id);
      if (quickrequestTv == null) {
        break missingId;
      }

      id = R.id.sms;
      CustomImageView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wa;
      CustomImageView wa = ViewBindings.findChildViewById(rootView, id);
      if (wa == null) {
        break missingId;
      }

      id = R.id.wa_layout;
      LinearLayout waLayout = ViewBindings.findChildViewById(rootView, id);
      if (waLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws after all children were
      // already found.
      return new FragmentCustomChooserBottomSheetBinding((RelativeLayout) rootView, fb, fbLayout,
          insta, instaLayout, quickrequestTv, sms, smsLayout, text, wa, waLayout);
    }
    // Converts the id left by the break into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
