/*
 * Binds the job preferences screen: inflate parses activity_job_preferences, and bind resolves
 * nine required children into final fields. These include two TagFlowLayouts, two Spinners, a
 * RecyclerView and a CheckBox. bind checks them in a fixed order and throws a NullPointerException
 * naming the first absent id, so a binding is either complete or not created. The toolbar is
 * wrapped in a nested LayoutToolbarBinding, and the root is cast to RelativeLayout.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CustomFontButton;

public final class ActivityJobPreferencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox allcheck;

  @NonNull
  public final Button btnSearchCity;

  @NonNull
  public final TagFlowLayout flow1;

  @NonNull
  public final TagFlowLayout flow4;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final CustomFontButton submitBtn;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView workExpRecy;

  /**
   * Private, so only bind creates instances, and only after confirming that every argument was
   * found.
   */
  private ActivityJobPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox allcheck, @NonNull Button btnSearchCity, @NonNull TagFlowLayout flow1,
      @NonNull TagFlowLayout flow4, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull CustomFontButton submitBtn, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull RecyclerView workExpRecy) {
    this.rootView = rootView;
    this.allcheck = allcheck;
    this.btnSearchCity = btnSearchCity;
    this.flow1 = flow1;
    this.flow4 = flow4;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.submitBtn = submitBtn;
    this.toolbarLayout = toolbarLayout;
    this.workExpRecy = workExpRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityJobPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only supplies layout params and the inflated root,
    // not the parent, reaches bind. Attaching happens by hand just after.
    View root = inflater.inflate(R.layout.activity_job_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from allcheck to workExpRecy in a fixed order. For example, if spinner2 and
   * workExpRecy are both missing, spinner2 is reported because it is the sixth lookup and
   * workExpRecy the ninth.
   */
  @NonNull
  public static ActivityJobPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.allcheck;
      CheckBox allcheck = ViewBindings.findChildViewById(rootView, id);
      if (allcheck == null) {
        break missingId;
      }

      id = R.id.btn_search_city;
      Button btnSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCity == null) {
        break missingId;
      }

      id = R.id.flow1;
      TagFlowLayout flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow4;
      TagFlowLayout flow4 = ViewBindings.findChildViewById(rootView, id);
      if (flow4 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is immediately wrapped in LayoutToolbarBinding; the
      // field keeps that nested binding, not the view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.workExpRecy;
      RecyclerView workExpRecy = ViewBindings.findChildViewById(rootView, id);
      if (workExpRecy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityJobPreferencesBinding((RelativeLayout) rootView, allcheck, btnSearchCity,
          flow1, flow4, spinner1, spinner2, submitBtn, binding_toolbarLayout, workExpRecy);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
