/*
 * Gives typed access to the views of a pager page layout with a slide image, three point text
 * views, a slide button and main, sub and tip text views. Both inflate overloads pass the root to
 * bind. bind resolves eight child ids in a fixed order and returns a binding only when every one
 * of them is found. The root must be a ConstraintLayout and doubles as the public layout field.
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
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ViewPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView SlideImgview;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomFontTextView point1;

  @NonNull
  public final CustomFontTextView point2;

  @NonNull
  public final CustomFontTextView point3;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView slideMaintextview;

  @NonNull
  public final CustomFontTextView slideSubtext;

  @NonNull
  public final CustomFontTextView txtProtip;

  private ViewPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView SlideImgview, @NonNull ConstraintLayout layout,
      @NonNull CustomFontTextView point1, @NonNull CustomFontTextView point2,
      @NonNull CustomFontTextView point3, @NonNull CustomFontTextView slideButton,
      @NonNull CustomFontTextView slideMaintextview, @NonNull CustomFontTextView slideSubtext,
      @NonNull CustomFontTextView txtProtip) {
    // Called only from bind once every lookup has succeeded, so none of these nine references is
    // null.
    this.rootView = rootView;
    this.SlideImgview = SlideImgview;
    this.layout = layout;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.slideButton = slideButton;
    this.slideMaintextview = slideMaintextview;
    this.slideSubtext = slideSubtext;
    this.txtProtip = txtProtip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply parent layout params, so the caller must attach
    // the root and size it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens on the next line, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Slide_imgview;
      // The generic lookup casts to the declared type here, so a view of another class with this
      // id throws ClassCastException instead of being reported as missing.
      CustomImageView SlideImgview = ViewBindings.findChildViewById(rootView, id);
      if (SlideImgview == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so it cannot be the missing view. The cast
      // fails with ClassCastException for any non-ConstraintLayout root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.point1;
      CustomFontTextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      CustomFontTextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      CustomFontTextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.slideButton;
      CustomFontTextView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.slide_maintextview;
      CustomFontTextView slideMaintextview = ViewBindings.findChildViewById(rootView, id);
      if (slideMaintextview == null) {
        break missingId;
      }

      id = R.id.slide_subtext;
      CustomFontTextView slideSubtext = ViewBindings.findChildViewById(rootView, id);
      if (slideSubtext == null) {
        break missingId;
      }

      id = R.id.txt_protip;
      CustomFontTextView txtProtip = ViewBindings.findChildViewById(rootView, id);
      if (txtProtip == null) {
        break missingId;
      }

      // Both rootView and layout come from the same root cast, so they are one object.
      return new ViewPageItemBinding((ConstraintLayout) rootView, SlideImgview, layout, point1,
          point2, point3, slideButton, slideMaintextview, slideSubtext, txtProtip);
    }
    // id holds the first id that failed, reported in package:type/entry form. For example, a
    // layout without point2 reports an id ending in id/point2 even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
