/*
 * Holds the four child views of row_comment_list_layout for the data binding framework. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the concrete subclass fills the fields through the protected constructor.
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

public abstract class RowCommentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView comment;

  @NonNull
  public final CustomFontTextView commentTime;

  @NonNull
  public final CircleImageView commentUserImage;

  @NonNull
  public final CustomFontTextView commentUserName;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * may track; the four views are stored once and never reassigned.
   */
  protected RowCommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView comment, CustomFontTextView commentTime,
      CircleImageView commentUserImage, CustomFontTextView commentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentTime = commentTime;
    this.commentUserImage = commentUserImage;
    this.commentUserName = commentUserName;
  }

  @NonNull
  public static RowCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding attached to the new tree,
    // honouring root and attachToRoot in the same way as a plain inflate.
    return ViewDataBinding.<RowCommentListLayoutBinding>inflateInternal(inflater, R.layout.row_comment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that takes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached tree whose layout params come from
    // no parent.
    return ViewDataBinding.<RowCommentListLayoutBinding>inflateInternal(inflater, R.layout.row_comment_list_layout, null, false, component);
  }

  @NonNull
  public static RowCommentListLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_comment_list_layout;
    // otherwise the cast throws ClassCastException.
    return (RowCommentListLayoutBinding)bind(component, view, R.layout.row_comment_list_layout);
  }
}
