/*
 * Gives typed access to the views of a pager page layout: a slide image, a card with an image,
 * three point rows, a slide button and two text views. Both inflate overloads pass the inflated
 * root to bind. bind checks 21 child ids one after another and builds the binding only if all of
 * them are present. The root must be a ConstraintLayout and serves both as rootView and as the
 * public layout field.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ViewPageItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView SlideImgview;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Each of point1, point2 and point3 comes as a group of five: a text view, an arrow image, an
   * image, a lock image and a RelativeLayout container. bind requires all fifteen of these views.
   */
  @NonNull
  public final CustomFontTextView point1;

  @NonNull
  public final CustomImageView point1arrow;

  @NonNull
  public final CustomImageView point1img;

  @NonNull
  public final RelativeLayout point1lay;

  @NonNull
  public final CustomImageView point1lock;

  @NonNull
  public final CustomFontTextView point2;

  @NonNull
  public final CustomImageView point2arrow;

  @NonNull
  public final CustomImageView point2img;

  @NonNull
  public final RelativeLayout point2lay;

  @NonNull
  public final CustomImageView point2lock;

  @NonNull
  public final CustomFontTextView point3;

  @NonNull
  public final CustomImageView point3arrow;

  @NonNull
  public final CustomImageView point3img;

  @NonNull
  public final RelativeLayout point3lay;

  @NonNull
  public final CustomImageView point3lock;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView text1;

  @NonNull
  public final CustomFontTextView txtProtip;

  private ViewPageItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView SlideImgview, @NonNull CardView cardview,
      @NonNull CustomImageView image, @NonNull ConstraintLayout layout,
      @NonNull CustomFontTextView point1, @NonNull CustomImageView point1arrow,
      @NonNull CustomImageView point1img, @NonNull RelativeLayout point1lay,
      @NonNull CustomImageView point1lock, @NonNull CustomFontTextView point2,
      @NonNull CustomImageView point2arrow, @NonNull CustomImageView point2img,
      @NonNull RelativeLayout point2lay, @NonNull CustomImageView point2lock,
      @NonNull CustomFontTextView point3, @NonNull CustomImageView point3arrow,
      @NonNull CustomImageView point3img, @NonNull RelativeLayout point3lay,
      @NonNull CustomImageView point3lock, @NonNull CustomFontTextView slideButton,
      @NonNull CustomFontTextView text1, @NonNull CustomFontTextView txtProtip) {
    // Reached only from bind after all 21 lookups have returned views, so every field here is set
    // and non-null. The binding holds only references and does not copy or change any view.
    this.rootView = rootView;
    this.SlideImgview = SlideImgview;
    this.cardview = cardview;
    this.image = image;
    this.layout = layout;
    this.point1 = point1;
    this.point1arrow = point1arrow;
    this.point1img = point1img;
    this.point1lay = point1lay;
    this.point1lock = point1lock;
    this.point2 = point2;
    this.point2arrow = point2arrow;
    this.point2img = point2img;
    this.point2lay = point2lay;
    this.point2lock = point2lock;
    this.point3 = point3;
    this.point3arrow = point3arrow;
    this.point3img = point3img;
    this.point3lay = point3lay;
    this.point3lock = point3lock;
    this.slideButton = slideButton;
    this.text1 = text1;
    this.txtProtip = txtProtip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root is therefore created without parent layout
    // params, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and handled on the next line. A true value
    // with a null parent fails there, because addView is called on parent directly.
    View root = inflater.inflate(R.layout.view_page_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageItem1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Slide_imgview;
      // The generic lookup casts on assignment. A view with this id but of a class other than
      // CustomImageView throws ClassCastException rather than reaching the missing-view exit.
      CustomImageView SlideImgview = ViewBindings.findChildViewById(rootView, id);
      if (SlideImgview == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Placed between the image and point1 lookups, this cast needs no check. It throws
      // ClassCastException only if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // From here the point views are checked group by group: point1 first, then arrow, img, lay
      // and lock, followed by point2 and point3. For example, a layout missing both point1lock and
      // point2 reports point1lock.
      id = R.id.point1;
      CustomFontTextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point1arrow;
      CustomImageView point1arrow = ViewBindings.findChildViewById(rootView, id);
      if (point1arrow == null) {
        break missingId;
      }

      id = R.id.point1img;
      CustomImageView point1img = ViewBindings.findChildViewById(rootView, id);
      if (point1img == null) {
        break missingId;
      }

      id = R.id.point1lay;
      RelativeLayout point1lay = ViewBindings.findChildViewById(rootView, id);
      if (point1lay == null) {
        break missingId;
      }

      id = R.id.point1lock;
      CustomImageView point1lock = ViewBindings.findChildViewById(rootView, id);
      if (point1lock == null) {
        break missingId;
      }

      id = R.id.point2;
      CustomFontTextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point2arrow;
      CustomImageView point2arrow = ViewBindings.findChildViewById(rootView, id);
      if (point2arrow == null) {
        break missingId;
      }

      id = R.id.point2img;
      CustomImageView point2img = ViewBindings.findChildViewById(rootView, id);
      if (point2img == null) {
        break missingId;
      }

      id = R.id.point2lay;
      RelativeLayout point2lay = ViewBindings.findChildViewById(rootView, id);
      if (point2lay == null) {
        break missingId;
      }

      id = R.id.point2lock;
      CustomImageView point2lock = ViewBindings.findChildViewById(rootView, id);
      if (point2lock == null) {
        break missingId;
      }

      id = R.id.point3;
      CustomFontTextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point3arrow;
      CustomImageView point3arrow = ViewBindings.findChildViewById(rootView, id);
      if (point3arrow == null) {
        break missingId;
      }

      id = R.id.point3img;
      CustomImageView point3img = ViewBindings.findChildViewById(rootView, id);
      if (point3img == null) {
        break missingId;
      }

      id = R.id.point3lay;
      RelativeLayout point3lay = ViewBindings.findChildViewById(rootView, id);
      if (point3lay == null) {
        break missingId;
      }

      id = R.id.point3lock;
      CustomImageView point3lock = ViewBindings.findChildViewById(rootView, id);
      if (point3lock == null) {
        break missingId;
      }

      id = R.id.slideButton;
      CustomFontTextView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt_protip;
      CustomFontTextView txtProtip = ViewBindings.findChildViewById(rootView, id);
      if (txtProtip == null) {
        break missingId;
      }

      // rootView is cast from the same root as layout, so both fields refer to one object.
      return new ViewPageItem1Binding((ConstraintLayout) rootView, SlideImgview, cardview, image,
          layout, point1, point1arrow, point1img, point1lay, point1lock, point2, point2arrow,
          point2img, point2lay, point2lock, point3, point3arrow, point3img, point3lay, point3lock,
          slideButton, text1, txtProtip);
    }
    // getResourceName gives the package:type/entry form of the last id tried. The message
    // therefore ends with something like id/txt_protip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
