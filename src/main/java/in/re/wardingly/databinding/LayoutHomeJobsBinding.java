/*
 * Holds direct references to the root of the inflated layout_home_jobs tree and four of its child
 * views, so callers skip repeated lookups. inflate builds the tree and passes it to bind, which
 * finds each child by id and builds the binding only if all four are present.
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
import in.re.wardingly.views.CustomFontButton;

public final class LayoutHomeJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobmsg;

  @NonNull
  public final RecyclerView jobsRV;

  @NonNull
  public final TextView jobtitle;

  @NonNull
  public final CustomFontButton referFriendsBtn;

  private LayoutHomeJobsBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobmsg,
      @NonNull RecyclerView jobsRV, @NonNull TextView jobtitle,
      @NonNull CustomFontButton referFriendsBtn) {
    this.rootView = rootView;
    this.jobmsg = jobmsg;
    this.jobsRV = jobsRV;
    this.jobtitle = jobtitle;
    this.referFriendsBtn = referFriendsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds root itself, so bind
    // receives the inflated view rather than parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_home_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJobsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view,
    // checked in the order jobmsg, jobsRV, jobtitle, refer_friends_btn.
    missingId: {
      id = R.id.jobmsg;
      TextView jobmsg = ViewBindings.findChildViewById(rootView, id);
      if (jobmsg == null) {
        break missingId;
      }

      id = R.id.jobsRV;
      RecyclerView jobsRV = ViewBindings.findChildViewById(rootView, id);
      if (jobsRV == null) {
        break missingId;
      }

      id = R.id.jobtitle;
      TextView jobtitle = ViewBindings.findChildViewById(rootView, id);
      if (jobtitle == null) {
        break missingId;
      }

      id = R.id.refer_friends_btn;
      CustomFontButton referFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (referFriendsBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new LayoutHomeJobsBinding((RelativeLayout) rootView, jobmsg, jobsRV, jobtitle,
          referFriendsBtn);
    }
    // A layout without refer_friends_btn, for example, ends here with that view's resource name
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
