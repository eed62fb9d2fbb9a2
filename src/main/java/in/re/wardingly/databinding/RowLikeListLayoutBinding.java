/*
 * Declares the data-binding type for row_like_list_layout, which exposes its circular image and
 * its name text view as final fields. Every inflate and bind overload goes through ViewDataBinding
 * with the layout resource id. When no component is given, DataBindingUtil's default component is
 * used. The concrete object is resolved by the library for that layout id, and
 * RowLikeListLayoutBindingImpl passes the two views into the protected constructor.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public abstract class RowLikeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView likeUserImage;

  @NonNull
  public final CustomFontTextView likeuserName;

  protected RowLikeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView likeUserImage, CustomFontTextView likeuserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeUserImage = likeUserImage;
    this.likeuserName = likeuserName;
  }

  @NonNull
  public static RowLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RowLikeListLayoutBinding>inflateInternal(inflater, R.layout.row_like_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLikeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLikeListLayoutBinding>inflateInternal(inflater, R.layout.row_like_list_layout, null, false, component);
  }

  public static RowLikeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLikeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, and the cast assumes it is this type, so view is
    // expected to come from row_like_list_layout.
    return (RowLikeListLayoutBinding)bind(component, view, R.layout.row_like_list_layout);
  }
}
