/*
 * Binds the jobs list screen: inflate parses activity_jobs_list, and bind resolves three required
 * children: a TextView, a RecyclerView and the toolbar, which is wrapped in its own
 * LayoutToolbarBinding. Any absent id makes bind throw a NullPointerException naming that id,
 * instead of returning a binding with a null field.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class ActivityJobsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btMyRefral;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityJobsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btMyRefral,
      @NonNull RecyclerView jobsRecyclerview, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btMyRefral = btMyRefral;
    this.jobsRecyclerview = jobsRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so the
   * value handed to bind is always the layout's own root.
   */
  @NonNull
  public static ActivityJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_my_refral, then jobs_recyclerview, then toolbarLayout, and the first one not found
   * is named in the exception. The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityJobsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bt_my_refral;
      TextView btMyRefral = ViewBindings.findChildViewById(rootView, id);
      if (btMyRefral == null) {
        break missingId;
      }

      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar view so that the toolbarLayout field exposes it through its nested
      // binding.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityJobsListBinding((RelativeLayout) rootView, btMyRefral, jobsRecyclerview,
          binding_toolbarLayout);
    }
    // Maps the failed id to its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
