/*
 * Declares the typed fields for the item_refer_view data-binding layout, five TextViews and a
 * plain View, along with the static entry points that produce an instance. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the layout id, and both bind overloads pass
 * the layout id to ViewDataBinding's bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. The class is abstract; ItemReferViewBindingImpl subclasses
 * it and supplies the view lookup and binding state.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public abstract class ItemReferViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvRefName;

  @NonNull
  public final TextView tvRefPhone;

  @NonNull
  public final View view;

  /**
   * Receives views already found by the subclass; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ItemReferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView status, TextView tvCompany, TextView tvDesignation, TextView tvRefName,
      TextView tvRefPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.tvCompany = tvCompany;
    this.tvDesignation = tvDesignation;
    this.tvRefName = tvRefName;
    this.tvRefPhone = tvRefPhone;
    this.view = view;
  }

  @NonNull
  public static ItemReferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_refer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument inflate with no root and attachToRoot false, so the view is
    // returned detached.
    return ViewDataBinding.<ItemReferViewBinding>inflateInternal(inflater, R.layout.item_refer_view, null, false, component);
  }

  @NonNull
  public static ItemReferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_refer_view.
    return (ItemReferViewBinding)bind(component, view, R.layout.item_refer_view);
  }
}
