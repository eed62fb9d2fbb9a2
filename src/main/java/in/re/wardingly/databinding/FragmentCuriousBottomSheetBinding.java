/*
 * Wraps the fragment_curious_bottom_sheet layout, whose root is a ConstraintLayout, and exposes
 * the root twice, through getRoot and through the layout field, plus seven child views as typed
 * fields. inflate builds the tree and passes its root to bind. bind checks each child by id in a
 * fixed order and throws with the name of the first one that is absent. Nothing changes after
 * construction.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentCuriousBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomFontTextView point1;

  @NonNull
  public final CustomFontTextView point2;

  @NonNull
  public final CustomFontTextView point3;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView slideMaintextview;

  @NonNull
  public final CustomFontTextView txtProtip;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child lookup has
   * succeeded.
   */
  private FragmentCuriousBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomFontTextView point1,
      @NonNull CustomFontTextView point2, @NonNull CustomFontTextView point3,
      @NonNull RelativeLayout relLayout, @NonNull CustomFontTextView slideButton,
      @NonNull CustomFontTextView slideMaintextview, @NonNull CustomFontTextView txtProtip) {
    this.rootView = rootView;
    this.layout = layout;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.relLayout = relLayout;
    this.slideButton = slideButton;
    this.slideMaintextview = slideMaintextview;
    this.txtProtip = txtProtip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuriousBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuriousBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, because attaching inside inflate would return the
    // parent rather than the inflated root that bind expects. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_curious_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuriousBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root with a cast and no lookup. A root that is not a ConstraintLayout fails
      // here with ClassCastException before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Children are checked in order. If point1 and point2 exist but point3 does not, the break
      // leaves id at R.id.point3, the message names point3, and rel_layout and the rest are
      // skipped.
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

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.slide_button;
      CustomFontTextView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.slide_maintextview;
      CustomFontTextView slideMaintextview = ViewBindings.findChildViewById(rootView, id);
      if (slideMaintextview == null) {
        break missingId;
      }

      id = R.id.txt_protip;
      CustomFontTextView txtProtip = ViewBindings.findChildViewById(rootView, id);
      if (txtProtip == null) {
        break missingId;
      }

      return new FragmentCuriousBottomSheetBinding((ConstraintLayout) rootView, layout, point1,
          point2, point3, relLayout, slideButton, slideMaintextview, txtProtip);
    }
    // Reached only through a break, so id is always the one whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
