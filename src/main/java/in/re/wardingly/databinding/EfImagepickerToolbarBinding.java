/*
 * Binds the ef_imagepicker_toolbar layout, whose root is itself the Toolbar, so no children are
 * looked up and getRoot is the only view it exposes. The inflate overloads inflate the layout and
 * call bind. bind is also called by EfActivityImagePickerBinding on the view found under its
 * toolbar id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.re.wardingly.R;

public final class EfImagepickerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Only bind calls this, after the null check and the cast to Toolbar.
   */
  private EfImagepickerToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind receives the Toolbar root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ef_imagepicker_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here, which also covers a mismatched
    // view passed in from the image picker activity binding.
    return new EfImagepickerToolbarBinding((Toolbar) rootView);
  }
}
