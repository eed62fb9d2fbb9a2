/*
 * Declares the fields and factory methods for the activity_report_on_post_list layout on top of
 * the data binding library's ViewDataBinding, unlike the plain ViewBinding classes beside it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID, and bind
 * casts the result of ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public abstract class ActivityReportOnPostListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final RecyclerView reportListRecyclerView;

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final CustomFontTextView titleToolbar;

  /**
   * Here toolbarLayout is a plain ConstraintLayout, not a nested toolbar binding as in the other
   * bindings.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Passes the binding component, the root view and the local field count up to ViewDataBinding,
   * then stores the six child views.
   */
  protected ActivityReportOnPostListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtnImage, CustomFontTextView invBackBtnText,
      RecyclerView reportListRecyclerView, ConstraintLayout setBackBtn,
      CustomFontTextView titleToolbar, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnImage = backBtnImage;
    this.invBackBtnText = invBackBtnText;
    this.reportListRecyclerView = reportListRecyclerView;
    this.setBackBtn = setBackBtn;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityReportOnPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so the result depends on
    // any earlier call that set it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOnPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportOnPostListBinding>inflateInternal(inflater, R.layout.activity_report_on_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOnPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOnPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ActivityReportOnPostListBinding>inflateInternal(inflater, R.layout.activity_report_on_post_list, null, false, component);
  }

  public static ActivityReportOnPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOnPostListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding.bind choose the binding for this layout, and the result
    // is then cast to this type.
    return (ActivityReportOnPostListBinding)bind(component, view, R.layout.activity_report_on_post_list);
  }
}
