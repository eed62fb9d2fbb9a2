/*
 * Holds the thirteen views of the activity_manage_privacy layout: a search bar, a contact list, a
 * noDataFund container, a public/private Switch with its description texts, and the included
 * toolbar as its own LayoutToolbarBinding. The static inflate and bind overloads all delegate to
 * ViewDataBinding helpers with this layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component. The protected constructor only stores what a subclass such
 * as ActivityManagePrivacyBindingImpl passes in.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;

public abstract class ActivityManagePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactListRecycler;

  @NonNull
  public final View contactView;

  @NonNull
  public final CustomFontTextView globalPublicPrivateText;

  @NonNull
  public final ConstraintLayout globalprivatepublicIcon;

  @NonNull
  public final CustomFontEdittext homSearchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final Switch setPrivatePublicBtn;

  @NonNull
  public final CustomFontTextView toggleBtnDesc;

  @NonNull
  public final CustomFontTextView toggleBtnDescDetail;

  /**
   * The toolbar is held as a nested binding, so its views are reached through this field's own
   * members.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Parameters are sorted by field name rather than by layout position; the subclass casts each
   * slot of its bindings array into the matching parameter position.
   */
  protected ActivityManagePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactListRecycler, View contactView,
      CustomFontTextView globalPublicPrivateText, ConstraintLayout globalprivatepublicIcon,
      CustomFontEdittext homSearchEditText, ImageView imageView, ConstraintLayout noDataFund,
      ImageView searchBtn, ConstraintLayout searchLayout, Switch setPrivatePublicBtn,
      CustomFontTextView toggleBtnDesc, CustomFontTextView toggleBtnDescDetail,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListRecycler = contactListRecycler;
    this.contactView = contactView;
    this.globalPublicPrivateText = globalPublicPrivateText;
    this.globalprivatepublicIcon = globalprivatepublicIcon;
    this.homSearchEditText = homSearchEditText;
    this.imageView = imageView;
    this.noDataFund = noDataFund;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.setPrivatePublicBtn = setPrivatePublicBtn;
    this.toggleBtnDesc = toggleBtnDesc;
    this.toggleBtnDescDetail = toggleBtnDescDetail;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityManagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is still used by the one above; the component is forwarded to the
    // library's inflation for this layout.
    return ViewDataBinding.<ActivityManagePrivacyBinding>inflateInternal(inflater, R.layout.activity_manage_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityManagePrivacyBinding>inflateInternal(inflater, R.layout.activity_manage_privacy, null, false, component);
  }

  public static ActivityManagePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_manage_privacy; the base bind looks up or
    // creates the binding for that layout.
    return (ActivityManagePrivacyBinding)bind(component, view, R.layout.activity_manage_privacy);
  }
}
