/*
 * Declares the data-binding type for row_notification_layout, which exposes a circular image and
 * three text views as final fields set once by the protected constructor. Every inflate and bind
 * overload delegates to ViewDataBinding with the layout resource id. The overloads without a
 * component argument supply DataBindingUtil's default component. The three-argument inflate, the
 * one-argument inflate and the one-argument bind are the entry points that take no component.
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

public abstract class RowNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView notificationDesc;

  @NonNull
  public final CircleImageView notificationImage;

  @NonNull
  public final CustomFontTextView notificationTime;

  @NonNull
  public final CustomFontTextView notificationUserName;

  /**
   * Parameters are in field order. Three of the four are CustomFontTextView, so a caller that
   * swaps them still compiles but shows text in the wrong view.
   */
  protected RowNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView notificationDesc,
      CircleImageView notificationImage, CustomFontTextView notificationTime,
      CustomFontTextView notificationUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDesc = notificationDesc;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
    this.notificationUserName = notificationUserName;
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root, while false lets root supply only layout params.
    return ViewDataBinding.<RowNotificationLayoutBinding>inflateInternal(inflater, R.layout.row_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the row detached, with no parent layout params.
    return ViewDataBinding.<RowNotificationLayoutBinding>inflateInternal(inflater, R.layout.row_notification_layout, null, false, component);
  }

  public static RowNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, and the cast assumes it is this type, so view is
    // expected to come from row_notification_layout.
    return (RowNotificationLayoutBinding)bind(component, view, R.layout.row_notification_layout);
  }
}
