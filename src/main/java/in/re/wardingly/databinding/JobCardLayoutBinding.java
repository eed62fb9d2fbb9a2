/*
 * Declares the twelve typed view fields of the job_card_layout data-binding layout and the static
 * factories that create bindings for it. The fields are two CustomFontButtons, a LinearLayout and
 * nine TextViews. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.job_card_layout, and each bind overload ends in ViewDataBinding's bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent. Being abstract, the
 * class holds only the fields; JobCardLayoutBindingImpl finds the views and keeps the binding
 * state.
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

public abstract class JobCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton applyNowBtn;

  @NonNull
  public final TextView referAmnt;

  @NonNull
  public final LinearLayout referAmountLay;

  @NonNull
  public final CustomFontButton referFriendsBtn;

  @NonNull
  public final TextView referTv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvSkills;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass views in exactly this
   * sequence. Swapping two same-typed TextViews would still compile and bind the wrong view.
   */
  protected JobCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton applyNowBtn, TextView referAmnt, LinearLayout referAmountLay,
      CustomFontButton referFriendsBtn, TextView referTv, TextView tvCompanyName,
      TextView tvDesignation, TextView tvEducation, TextView tvExperience, TextView tvLocation,
      TextView tvPackage, TextView tvSkills) {
    // _localFieldCount goes to ViewDataBinding unchanged; JobCardLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyNowBtn = applyNowBtn;
    this.referAmnt = referAmnt;
    this.referAmountLay = referAmountLay;
    this.referFriendsBtn = referFriendsBtn;
    this.referTv = referTv;
    this.tvCompanyName = tvCompanyName;
    this.tvDesignation = tvDesignation;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvLocation = tvLocation;
    this.tvPackage = tvPackage;
    this.tvSkills = tvSkills;
  }

  @NonNull
  public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.job_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached.
    return ViewDataBinding.<JobCardLayoutBinding>inflateInternal(inflater, R.layout.job_card_layout, null, false, component);
  }

  @NonNull
  public static JobCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from job_card_layout.
    return (JobCardLayoutBinding)bind(component, view, R.layout.job_card_layout);
  }
}
