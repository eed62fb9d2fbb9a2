/*
 * Declares typed view fields for the item_home_job_card layout on top of the data binding base
 * class ViewDataBinding, and leaves the rebinding logic to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_home_job_card, and both bind
 * overloads end in the base bind with that same layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). No per-id lookup happens here: the fields hold
 * whatever the subclass passes to the protected constructor.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;

public abstract class ItemHomeJobCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView referAmnt;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPackage;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Subclasses must pass the view
   * references in this parameter order, because each one is assigned to the field in the same
   * position.
   */
  protected ItemHomeJobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, TextView referAmnt, TextView tvCompany, TextView tvDesignation,
      TextView tvExperience, TextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.referAmnt = referAmnt;
    this.tvCompany = tvCompany;
    this.tvDesignation = tvDesignation;
    this.tvExperience = tvExperience;
    this.tvPackage = tvPackage;
  }

  @NonNull
  public static ItemHomeJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one; the deprecated overload
    // below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToRoot is
    // passed straight through, with no separate addView step.
    return ViewDataBinding.<ItemHomeJobCardBinding>inflateInternal(inflater, R.layout.item_home_job_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for default binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeJobCardBinding>inflateInternal(inflater, R.layout.item_home_job_card, null, false, component);
  }

  public static ItemHomeJobCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for default
   * binding.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeJobCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout; the cast narrows it to
    // this type.
    return (ItemHomeJobCardBinding)bind(component, view, R.layout.item_home_job_card);
  }
}
