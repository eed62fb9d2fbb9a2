/*
 * Binds the dialog_medal_share layout. Its LinearLayout root contains four CustomImageViews, six
 * CustomFontTextViews, two CustomFontButtons, a CardView and three RelativeLayouts, all exposed as
 * final fields. inflate builds the tree and calls bind. bind resolves sixteen children by id and
 * reuses the root itself for the layout field. The first missing child aborts the bind with a
 * NullPointerException naming it.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

@SuppressWarnings("javadoc")
public final class DialogMedalShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView SlideIcon;

  @NonNull
  public final CustomImageView SlideImgview;

  @NonNull
  public final CustomFontTextView awesomeTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView congratulationsTv;

  @NonNull
  public final CustomFontButton downloadButton;

  @NonNull
  public final CustomImageView heartIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout laaa;

  /**
   * This is the same object as rootView. bind assigns the root here instead of searching for a
   * child, so this field and getRoot always return one LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final CustomImageView left;

  @NonNull
  public final CustomFontTextView medalNameTv;

  @NonNull
  public final CustomFontTextView medalTv;

  @NonNull
  public final CustomFontTextView medalTv1;

  @NonNull
  public final CustomFontTextView nameTv;

  @NonNull
  public final CustomFontButton slideButton;

  /**
   * Parameters follow bind's lookup order, alphabetical by id name, with layout slotted between
   * laaa and layout1. Many arguments share a type, so a swap would compile but wire the wrong
   * views.
   */
  private DialogMedalShareBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView SlideIcon, @NonNull CustomImageView SlideImgview,
      @NonNull CustomFontTextView awesomeTv, @NonNull CardView cardView,
      @NonNull CustomFontTextView congratulationsTv, @NonNull CustomFontButton downloadButton,
      @NonNull CustomImageView heartIcon, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout laaa, @NonNull LinearLayout layout, @NonNull RelativeLayout layout1,
      @NonNull CustomImageView left, @NonNull CustomFontTextView medalNameTv,
      @NonNull CustomFontTextView medalTv, @NonNull CustomFontTextView medalTv1,
      @NonNull CustomFontTextView nameTv, @NonNull CustomFontButton slideButton) {
    this.rootView = rootView;
    this.SlideIcon = SlideIcon;
    this.SlideImgview = SlideImgview;
    this.awesomeTv = awesomeTv;
    this.cardView = cardView;
    this.congratulationsTv = congratulationsTv;
    this.downloadButton = downloadButton;
    this.heartIcon = heartIcon;
    this.imageLayout = imageLayout;
    this.laaa = laaa;
    this.layout = layout;
    this.layout1 = layout1;
    this.left = left;
    this.medalNameTv = medalNameTv;
    this.medalTv = medalTv;
    this.medalTv1 = medalTv1;
    this.nameTv = nameTv;
    this.slideButton = slideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout parameters. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, starting with the capitalised Slide ids. On a
    // break, id still holds the failing view's id. For example, a missing heart_icon stops the
    // search before image_layout, so only heart_icon is reported.
    missingId: {
      id = R.id.Slide_icon;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which triggers the break. A view of the wrong type throws ClassCastException at the
      // assignment.
      CustomImageView SlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (SlideIcon == null) {
        break missingId;
      }

      id = R.id.Slide_imgview;
      CustomImageView SlideImgview = ViewBindings.findChildViewById(rootView, id);
      if (SlideImgview == null) {
        break missingId;
      }

      id = R.id.awesome_tv;
      CustomFontTextView awesomeTv = ViewBindings.findChildViewById(rootView, id);
      if (awesomeTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.congratulations_tv;
      CustomFontTextView congratulationsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTv == null) {
        break missingId;
      }

      id = R.id.download_button;
      CustomFontButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      CustomImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.laaa;
      RelativeLayout laaa = ViewBindings.findChildViewById(rootView, id);
      if (laaa == null) {
        break missingId;
      }

      // There is no lookup or id update here, because the root cannot be missing. If the root is
      // not a LinearLayout, this cast throws ClassCastException after nine lookups have passed.
      // Because of that, the cast in the return below never fails.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.left;
      CustomImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.medal_name_tv;
      CustomFontTextView medalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (medalNameTv == null) {
        break missingId;
      }

      id = R.id.medal_tv;
      CustomFontTextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      // This is a separate resource from medal_tv above. Both ids must resolve, each to a
      // CustomFontTextView.
      id = R.id.medalTv1;
      CustomFontTextView medalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (medalTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      CustomFontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.slide_button;
      CustomFontButton slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every constructor argument is non-null.
      return new DialogMedalShareBinding((LinearLayout) rootView, SlideIcon, SlideImgview, awesomeTv,
          cardView, congratulationsTv, downloadButton, heartIcon, imageLayout, laaa, layout,
          layout1, left, medalNameTv, medalTv, medalTv1, nameTv, slideButton);
    }
    // Only reached via a break. The saved int id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
