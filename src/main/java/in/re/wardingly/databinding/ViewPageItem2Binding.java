/*
 * Gives typed access to the views of a pager page layout that has a slide image, three point text
 * views, a recommend button, a slide button and main, sub and tip text views. Both inflate
 * overloads pass the inflated root to bind. bind checks nine child ids in order and builds the
 * binding only when every one of them resolves. The root must be a ConstraintLayout and is stored
 * both as rootView and as layout.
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
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ViewPageItem2Binding implements ViewBinding {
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
  public final CustomFontButton recommendButton;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView slideMaintextview;

  @NonNull
  public final CustomFontTextView slideSubtext;

  @NonNull
  public final CustomFontTextView txtProtip;

  private ViewPageItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView SlideImgview, @NonNull ConstraintLayout layout,
      @NonNull CustomFontTextView point1, @NonNull CustomFontTextView point2,
      @NonNull CustomFontTextView point3, @NonNull CustomFontButton recommendButton,
      @NonNull CustomFontTextView slideButton, @NonNull CustomFontTextView slideMaintextview,
      @NonNull CustomFontTextView slideSubtext, @NonNull CustomFontTextView txtProtip) {
    // Reached only from bind after every lookup has returned a view, so all ten fields are
    // non-null.
    this.rootView = rootView;
    this.SlideImgview = SlideImgview;
    this.layout = layout;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.recommendButton = recommendButton;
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
  public static ViewPageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step on the next line stays under this
    // method's control. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageItem2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Slide_imgview;
      CustomImageView SlideImgview = ViewBindings.findChildViewById(rootView, id);
      if (SlideImgview == null) {
        break missingId;
      }

      // Filled from the root by cast, not by lookup, so it can never trigger the missing-view
      // exit.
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

      // Apart from this recommend_button check, bind looks up the same ids in the same order as
      // ViewPageItemBinding.bind.
      id = R.id.recommend_button;
      CustomFontButton recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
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

      // rootView and layout receive casts of the same root, so they refer to one view.
      return new ViewPageItem2Binding((ConstraintLayout) rootView, SlideImgview, layout, point1,
          point2, point3, recommendButton, slideButton, slideMaintextview, slideSubtext, txtProtip);
    }
    // The last id assigned before the break is the first one that was missing. For example, if
    // slide_subtext and txt_protip are both absent, only the id ending in id/slide_subtext is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
