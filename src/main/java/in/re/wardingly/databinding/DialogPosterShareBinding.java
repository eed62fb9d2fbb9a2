/*
 * Binds the views of the dialog_poster_share layout to typed final fields for a
 * LinearLayout-rooted tree. It uses several ids that the photo share binding also looks up, such
 * as Slide_icon, cardView, heart_icon, image_layout, layout1 and slide_button. inflate creates the
 * tree and always routes it through bind. bind looks up sixteen ids in a fixed order and throws
 * NullPointerException naming the first absent one. The root is stored twice, as rootView and as
 * the layout field, so those two refer to the same object.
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

public final class DialogPosterShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same view in layout.
   */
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
   * The root itself rather than a child: bind casts rootView instead of looking up an id for it.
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

  /**
   * Looked up by the camel-case id medalTv1, while nearby fields use snake_case ids such as
   * medal_tv. Renaming the id in the layout must be matched by the constant used in bind.
   */
  @NonNull
  public final CustomFontTextView medalTv1;

  @NonNull
  public final CustomFontTextView nameTv;

  @NonNull
  public final CustomFontButton slideButton;

  /**
   * Only bind reaches this, after all sixteen lookups succeeded, so every field holds a view for
   * the binding's whole life.
   */
  private DialogPosterShareBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView SlideIcon,
      @NonNull CustomImageView SlideImgview, @NonNull CustomFontTextView awesomeTv,
      @NonNull CardView cardView, @NonNull CustomFontTextView congratulationsTv,
      @NonNull CustomFontButton downloadButton, @NonNull CustomImageView heartIcon,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout laaa,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layout1, @NonNull CustomImageView left,
      @NonNull CustomFontTextView medalNameTv, @NonNull CustomFontTextView medalTv,
      @NonNull CustomFontTextView medalTv1, @NonNull CustomFontTextView nameTv,
      @NonNull CustomFontButton slideButton) {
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
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only lets the inflater derive layout params for the
    // root, and adding to parent is done below only on request.
    View root = inflater.inflate(R.layout.dialog_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees pass the same required-view checks as trees given directly to bind.
    return bind(root);
  }

  @NonNull
  public static DialogPosterShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id lives outside the block so that after a break it still holds the id being searched. The
    // lookup order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.Slide_icon;
      // findChildViewById searches the descendants of rootView and gives null when no view has
      // this id.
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

      // A root that is not a LinearLayout throws ClassCastException here. That happens only after
      // the first nine lookups succeed and before layout1 is checked.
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

      // A missing view with this id stops bind here, and name_tv and slide_button are never
      // checked.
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

      // Reached only when every lookup found its view. The root is cast again for rootView, giving
      // the same object already held in layout.
      return new DialogPosterShareBinding((LinearLayout) rootView, SlideIcon, SlideImgview,
          awesomeTv, cardView, congratulationsTv, downloadButton, heartIcon, imageLayout, laaa,
          layout, layout1, left, medalNameTv, medalTv, medalTv1, nameTv, slideButton);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. For
    // example, a missing download_button is named by its resource name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
