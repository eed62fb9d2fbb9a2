/*
 * Binds the ef_activity_image_picker layout, whose root is a RelativeLayout holding a FrameLayout
 * placeholder and an included toolbar. bind finds both by id and wraps the toolbar in its own
 * EfImagepickerToolbarBinding, so callers reach the toolbar through a nested binding rather than a
 * plain view. A missing child ends binding with an exception naming its resource id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class EfActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout efImagepickerFragmentPlaceholder;

  /**
   * A nested binding, not a view: its getRoot returns the Toolbar found under the toolbar id.
   */
  @NonNull
  public final EfImagepickerToolbarBinding toolbar;

  private EfActivityImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout efImagepickerFragmentPlaceholder,
      @NonNull EfImagepickerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.efImagepickerFragmentPlaceholder = efImagepickerFragmentPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done afterwards so bind receives the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ef_activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfActivityImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the throw at its end.
    missingId: {
      id = R.id.ef_imagepicker_fragment_placeholder;
      FrameLayout efImagepickerFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (efImagepickerFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed on to the nested binding, whose bind casts
      // it to Toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the view under the toolbar id is not a Toolbar, this call fails with ClassCastException
      // inside the nested bind.
      EfImagepickerToolbarBinding binding_toolbar = EfImagepickerToolbarBinding.bind(toolbar);

      return new EfActivityImagePickerBinding((RelativeLayout) rootView,
          efImagepickerFragmentPlaceholder, binding_toolbar);
    }
    // Names the id whose lookup failed, for example "in.re.wardingly:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
