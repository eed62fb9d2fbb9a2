/*
 * Binds the fragment1_custom_chooser_bottom_sheet layout, rooted at a RelativeLayout, to twenty
 * typed child fields: CustomImageView icons, their LinearLayout containers, two layout groups and
 * a CustomFontTextView. Either inflate overload creates the tree and passes its root to bind. bind
 * resolves every child in a fixed order and builds the binding only when all twenty exist, so a
 * binding object never holds a missing view. Callers keep the binding and reach views through its
 * public final fields, which are assigned once and not changed afterwards.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class Fragment1CustomChooserBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Icons pair with a LinearLayout container for fb, gmail, insta, message, telegram, twitter and
   * wa. linkedin, messanger and snapchat have an icon field but no container field here.
   */
  @NonNull
  public final CustomImageView fb;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final CustomImageView gmail;

  @NonNull
  public final LinearLayout gmailLayout;

  @NonNull
  public final CustomImageView insta;

  @NonNull
  public final LinearLayout instaLayout;

  /**
   * layout1 is a RelativeLayout and layout2 a LinearLayout, apart from the per-icon containers;
   * bind requires each under its own id.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final CustomImageView linkedin;

  @NonNull
  public final CustomImageView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final CustomImageView messanger;

  @NonNull
  public final CustomImageView snapchat;

  @NonNull
  public final CustomImageView telegram;

  @NonNull
  public final LinearLayout telegramLayout;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomImageView twitter;

  @NonNull
  public final LinearLayout twitterLayout;

  @NonNull
  public final CustomImageView wa;

  @NonNull
  public final LinearLayout waLayout;

  private Fragment1CustomChooserBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView fb, @NonNull LinearLayout fbLayout, @NonNull CustomImageView gmail,
      @NonNull LinearLayout gmailLayout, @NonNull CustomImageView insta,
      @NonNull LinearLayout instaLayout, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout2, @NonNull CustomImageView linkedin,
      @NonNull CustomImageView message, @NonNull LinearLayout messageLayout,
      @NonNull CustomImageView messanger, @NonNull CustomImageView snapchat,
      @NonNull CustomImageView telegram, @NonNull LinearLayout telegramLayout,
      @NonNull CustomFontTextView text, @NonNull CustomImageView twitter,
      @NonNull LinearLayout twitterLayout, @NonNull CustomImageView wa,
      @NonNull LinearLayout waLayout) {
    this.rootView = rootView;
    this.fb = fb;
    this.fbLayout = fbLayout;
    this.gmail = gmail;
    this.gmailLayout = gmailLayout;
    this.insta = insta;
    this.instaLayout = instaLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linkedin = linkedin;
    this.message = message;
    this.messageLayout = messageLayout;
    this.messanger = messanger;
    this.snapchat = snapchat;
    this.telegram = telegram;
    this.telegramLayout = telegramLayout;
    this.text = text;
    this.twitter = twitter;
    this.twitterLayout = twitterLayout;
    this.wa = wa;
    this.waLayout = waLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1CustomChooserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the sheet's root unattached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1CustomChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root rather than parent, which bind
    // needs. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment1_custom_chooser_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1CustomChooserBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run fb, fb_layout, gmail and so on through wa_layout, the same order as the fields,
    // and stop at the first absence. For example, a layout lacking both insta_layout and twitter
    // reports a name ending in id/insta_layout, and twitter is never searched for.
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

      id = R.id.gmail;
      CustomImageView gmail = ViewBindings.findChildViewById(rootView, id);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.gmail_layout;
      LinearLayout gmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmailLayout == null) {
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

      // layout1 is requested as a RelativeLayout. The lookup result gets no class check before
      // assignment, so a view of another type under this id fails with ClassCastException here.
      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.linkedin;
      CustomImageView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.message;
      CustomImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messanger;
      CustomImageView messanger = ViewBindings.findChildViewById(rootView, id);
      if (messanger == null) {
        break missingId;
      }

      id = R.id.snapchat;
      CustomImageView snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.telegram;
      CustomImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.telegram_layout;
      LinearLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.twitter;
      CustomImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.twitter_layout;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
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

      // All twenty lookups have succeeded at this point. The root cast requires a RelativeLayout;
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new Fragment1CustomChooserBottomSheetBinding((RelativeLayout) rootView, fb, fbLayout,
          gmail, gmailLayout, insta, instaLayout, layout1, layout2, linkedin, message, messageLayout,
          messanger, snapchat, telegram, telegramLayout, text, twitter, twitterLayout, wa,
          waLayout);
    }
    // id still holds the value that failed, since each step assigns it before searching.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
