/*
 * Provides the abstract data binding for an upload thumbnail row, holding the image being uploaded
 * and a remove icon. The static inflate and bind overloads all use R.layout.row_thumbnails_layout.
 * The overloads without a component supply DataBindingUtil's default component and forward to
 * deprecated variants, which call ViewDataBinding.inflateInternal or bind.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public abstract class RowThumbnailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageForUpload;

  @NonNull
  public final ImageView removeImageIcon;

  /**
   * Both ImageView parameters have the same type, so a subclass that swaps them compiles and runs
   * but exposes the remove icon as imageForUpload.
   */
  protected RowThumbnailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageForUpload, ImageView removeImageIcon) {
    // _localFieldCount goes straight to ViewDataBinding, and the subclass shown for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageForUpload = imageForUpload;
    this.removeImageIcon = removeImageIcon;
  }

  @NonNull
  public static RowThumbnailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThumbnailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_thumbnails_layout through inflateInternal, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowThumbnailsLayoutBinding>inflateInternal(inflater, R.layout.row_thumbnails_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowThumbnailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThumbnailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root, and the root's
    // XML layout parameters are not applied.
    return ViewDataBinding.<RowThumbnailsLayoutBinding>inflateInternal(inflater, R.layout.row_thumbnails_layout, null, false, component);
  }

  public static RowThumbnailsLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThumbnailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_thumbnails_layout.
    return (RowThumbnailsLayoutBinding)bind(component, view, R.layout.row_thumbnails_layout);
  }
}
