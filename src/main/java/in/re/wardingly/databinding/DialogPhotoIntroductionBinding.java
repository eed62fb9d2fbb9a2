/*
 * Binds the dialog_photo_introduction layout: a RelativeLayout root holding a NestedScrollView and
 * eight CustomFontTextViews, each kept in a final field. Either inflate overload creates the tree
 * and passes it to bind. bind finds all nine children by id in order and builds the binding. If
 * any child is absent, it throws NullPointerException naming the first absent id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

@SuppressWarnings("javadoc")
public final class DialogPhotoIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id beneath the root rather than being the root itself. It is therefore a descendant
   * of the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final NestedScrollView firstTimeLayout;

  @NonNull
  public final CustomFontTextView h1P1;

  @NonNull
  public final CustomFontTextView h1P2;

  @NonNull
  public final CustomFontTextView h1P3;

  @NonNull
  public final CustomFontTextView h2P1;

  @NonNull
  public final CustomFontTextView h2P2;

  @NonNull
  public final CustomFontTextView h2P3;

  @NonNull
  public final CustomFontTextView heading1;

  @NonNull
  public final CustomFontTextView heading2;

  /**
   * Parameter order matches the field order and bind's lookup order, first_time_layout through
   * heading2. Swapping two of the eight CustomFontTextView arguments would compile but would wire
   * the wrong views.
   */
  private DialogPhotoIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView firstTimeLayout, @NonNull CustomFontTextView h1P1,
      @NonNull CustomFontTextView h1P2, @NonNull CustomFontTextView h1P3,
      @NonNull CustomFontTextView h2P1, @NonNull CustomFontTextView h2P2,
      @NonNull CustomFontTextView h2P3, @NonNull CustomFontTextView heading1,
      @NonNull CustomFontTextView heading2) {
    this.rootView = rootView;
    this.firstTimeLayout = firstTimeLayout;
    this.h1P1 = h1P1;
    this.h1P2 = h1P2;
    this.h1P3 = h1P3;
    this.h2P1 = h2P1;
    this.h2P2 = h2P2;
    this.h2P3 = h2P3;
    this.heading1 = heading1;
    this.heading2 = heading2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_photo_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap. For example, if h2_p2 is missing, id stays R.id.h2_p2, and
    // h2_p3, heading1 and heading2 are never searched.
    missingId: {
      id = R.id.first_time_layout;
      NestedScrollView firstTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeLayout == null) {
        break missingId;
      }

      // These six lookups differ only in id. Each view must be a CustomFontTextView, or the
      // assignment throws ClassCastException.
      id = R.id.h1_p1;
      CustomFontTextView h1P1 = ViewBindings.findChildViewById(rootView, id);
      if (h1P1 == null) {
        break missingId;
      }

      id = R.id.h1_p2;
      CustomFontTextView h1P2 = ViewBindings.findChildViewById(rootView, id);
      if (h1P2 == null) {
        break missingId;
      }

      id = R.id.h1_p3;
      CustomFontTextView h1P3 = ViewBindings.findChildViewById(rootView, id);
      if (h1P3 == null) {
        break missingId;
      }

      id = R.id.h2_p1;
      CustomFontTextView h2P1 = ViewBindings.findChildViewById(rootView, id);
      if (h2P1 == null) {
        break missingId;
      }

      id = R.id.h2_p2;
      CustomFontTextView h2P2 = ViewBindings.findChildViewById(rootView, id);
      if (h2P2 == null) {
        break missingId;
      }

      id = R.id.h2_p3;
      CustomFontTextView h2P3 = ViewBindings.findChildViewById(rootView, id);
      if (h2P3 == null) {
        break missingId;
      }

      id = R.id.heading1;
      CustomFontTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      CustomFontTextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new DialogPhotoIntroductionBinding((RelativeLayout) rootView, firstTimeLayout, h1P1,
          h1P2, h1P3, h2P1, h2P2, h2P3, heading1, heading2);
    }
    // Reached only through a break. The saved id is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
