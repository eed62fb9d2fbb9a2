/*
 * Binds the dailog_attach_file layout: a ConstraintLayout holding one CustomFontButton and two
 * TextViews, each exposed as a final field. inflate builds the tree and defers to bind. bind looks
 * up the three children by id in a fixed order. It builds the binding only when all three are
 * found, and otherwise throws NullPointerException naming the first one that is absent.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

@SuppressWarnings("javadoc")
public final class DailogAttachFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton applyNowBtn;

  @NonNull
  public final TextView attachTV;

  @NonNull
  public final TextView filename;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DailogAttachFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton applyNowBtn, @NonNull TextView attachTV,
      @NonNull TextView filename) {
    this.rootView = rootView;
    this.applyNowBtn = applyNowBtn;
    this.attachTV = attachTV;
    this.filename = filename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAttachFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dailog_attach_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAttachFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view. For example, if attachTV is
    // missing, id stays R.id.attachTV and the message names it; filename is never searched.
    missingId: {
      id = R.id.apply_now_btn;
      CustomFontButton applyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyNowBtn == null) {
        break missingId;
      }

      id = R.id.attachTV;
      TextView attachTV = ViewBindings.findChildViewById(rootView, id);
      if (attachTV == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DailogAttachFileBinding((ConstraintLayout) rootView, applyNowBtn, attachTV,
          filename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
