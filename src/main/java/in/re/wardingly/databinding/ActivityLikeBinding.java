/*
 * Holds the seven views of the activity_like layout as final fields and offers static entry points
 * that inflate that layout or attach to an existing view of it. Every inflate and bind overload
 * ends in a ViewDataBinding helper given R.layout.activity_like, and the non-deprecated ones pass
 * DataBindingUtil's default component. The constructor is protected, so an instance comes from a
 * subclass such as ActivityLikeBindingImpl, which finds the views in the layout and hands them in.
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

public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final ConstraintLayout conBackBtn;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final RecyclerView likeListRecycler;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is how many
   * observable fields the base class tracks, and ActivityLikeBindingImpl passes 0.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtnImage, ConstraintLayout conBackBtn, CustomFontTextView invBackBtnText,
      RecyclerView likeListRecycler, ConstraintLayout noDataFund, CustomFontTextView titleToolbar,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnImage = backBtnImage;
    this.conBackBtn = conBackBtn;
    this.invBackBtnText = invBackBtnText;
    this.likeListRecycler = likeListRecycler;
    this.noDataFund = noDataFund;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; with attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML layout params of the root are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
  }

  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class bind, which maps an existing view to its binding; the
    // cast holds only if the view was inflated from activity_like.
    return (ActivityLikeBinding)bind(component, view, R.layout.activity_like);
  }
}
