/*
 * Holds the root ConstraintLayout of the fragment_letsrate_bottom_sheet layout and twenty-one of
 * its descendant views in public final fields, so callers reach them without repeated lookups.
 * Either inflate overload first inflates the layout resource and then hands the root to bind.
 * Callers that already have the inflated tree call bind directly. bind looks each child up by id
 * in a fixed order, and the first one it cannot find ends the process with a NullPointerException
 * naming that id, so an instance exists only when every field is set.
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

/**
 * Only bind creates instances, through the private constructor, and it does so only after all
 * twenty-one lookups succeed.
 */
public final class FragmentLetsrateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id Slide_imgview; the field keeps that capital S, unlike the lower camel
   * case of the other fields.
   */
  @NonNull
  public final CustomImageView SlideImgview;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CustomImageView image;

  /**
   * The point1 group of text, arrow, img, lay and lock views repeats for point2 and point3 with
   * the same five types, and bind requires all fifteen.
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

  /**
   * Stores each reference without checking it; the non-null guarantee comes from bind, its only
   * caller.
   */
  private FragmentLetsrateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView SlideImgview, @NonNull CardView cardview,
      @NonNull CustomImageView image, @NonNull CustomFontTextView point1,
      @NonNull CustomImageView point1arrow, @NonNull CustomImageView point1img,
      @NonNull RelativeLayout point1lay, @NonNull CustomImageView point1lock,
      @NonNull CustomFontTextView point2, @NonNull CustomImageView point2arrow,
      @NonNull CustomImageView point2img, @NonNull RelativeLayout point2lay,
      @NonNull CustomImageView point2lock, @NonNull CustomFontTextView point3,
      @NonNull CustomImageView point3arrow, @NonNull CustomImageView point3img,
      @NonNull RelativeLayout point3lay, @NonNull CustomImageView point3lock,
      @NonNull CustomFontTextView slideButton, @NonNull CustomFontTextView text1,
      @NonNull CustomFontTextView txtProtip) {
    this.rootView = rootView;
    this.SlideImgview = SlideImgview;
    this.cardview = cardview;
    this.image = image;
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

  /**
   * Returns the root as ConstraintLayout rather than View, so layout-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a container and is not in
   * any hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentLetsrateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater lets it build layout params of that parent's type, while false
   * stops it from attaching. Attaching is done here by addView instead, so a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentLetsrateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_letsrate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLetsrateBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and any miss jumps past the return to the
    // lines after this block with id still holding the failed id. For example, if only txt_protip
    // is absent, twenty lookups succeed and id is R.id.txt_protip on leaving the block.
    missingId: {
      id = R.id.Slide_imgview;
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

      id = R.id.slide_button;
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

      // The cast comes after all lookups, so a root of another type that holds every child throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLetsrateBottomSheetBinding((ConstraintLayout) rootView, SlideImgview,
          cardview, image, point1, point1arrow, point1img, point1lay, point1lock, point2,
          point2arrow, point2img, point2lay, point2lock, point3, point3arrow, point3img, point3lay,
          point3lock, slideButton, text1, txtProtip);
    }
    // getResourceName returns the full package:id/name form. If Slide_imgview, the first lookup,
    // is missing, the message ends in id/Slide_imgview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
