/*
 * Declares typed fields for the job_cardview data-binding layout and the static factories that
 * produce a binding for it. The thirteen fields are two CustomFontButtons, three LinearLayouts and
 * eight TextViews. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.job_cardview, and each bind overload reaches ViewDataBinding's bind with the same id.
 * Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent. The class is
 * abstract: a subclass finds the views and passes them in through the protected constructor.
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
import in.re.wardingly.views.CustomFontButton;

public abstract class JobCardviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton applyNowBtn;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView referAmnt;

  @NonNull
  public final LinearLayout referAmountLay;

  @NonNull
  public final CustomFontButton referFriendsBtn;

  @NonNull
  public final TextView referTv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEmploymentType;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPackage;

  /**
   * Parameter order is alphabetical by field name, and any subclass must keep it. layout1, layout2
   * and referAmountLay are all LinearLayouts and several TextViews share a type, so a swap would
   * still compile.
   */
  protected JobCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton applyNowBtn, LinearLayout layout1, LinearLayout layout2, TextView referAmnt,
      LinearLayout referAmountLay, CustomFontButton referFriendsBtn, TextView referTv,
      TextView tvCompany, TextView tvDesignation, TextView tvEmploymentType, TextView tvExperience,
      TextView tvLocation, TextView tvPackage) {
    // _localFieldCount is handed to ViewDataBinding untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyNowBtn = applyNowBtn;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.referAmnt = referAmnt;
    this.referAmountLay = referAmountLay;
    this.referFriendsBtn = referFriendsBtn;
    this.referTv = referTv;
    this.tvCompany = tvCompany;
    this.tvDesignation = tvDesignation;
    this.tvEmploymentType = tvEmploymentType;
    this.tvExperience = tvExperience;
    this.tvLocation = tvLocation;
    this.tvPackage = tvPackage;
  }

  @NonNull
  public static JobCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.job_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the binding's root view is returned without a parent.
    return ViewDataBinding.<JobCardviewBinding>inflateInternal(inflater, R.layout.job_cardview, null, false, component);
  }

  @NonNull
  public static JobCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from job_cardview.
    return (JobCardviewBinding)bind(component, view, R.layout.job_cardview);
  }
}
