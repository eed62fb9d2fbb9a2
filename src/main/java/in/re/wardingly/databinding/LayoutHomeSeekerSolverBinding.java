/*
 * Binds the seeker/solver home card layout to four typed fields, a CustomFontButton and three
 * TextViews under a RelativeLayout root. inflate builds the layout and hands its root to bind,
 * which either finds all four children or throws naming the first one it could not find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

public final class LayoutHomeSeekerSolverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton solverseekrTV;

  @NonNull
  public final TextView submsg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutHomeSeekerSolverBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton solverseekrTV, @NonNull TextView submsg, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.solverseekrTV = solverseekrTV;
    this.submsg = submsg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSeekerSolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSeekerSolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, when requested, is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_home_seeker_solver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSeekerSolverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, solverseekrTV first, so when several views are absent the error
    // names the earliest of them.
    missingId: {
      id = R.id.solverseekrTV;
      CustomFontButton solverseekrTV = ViewBindings.findChildViewById(rootView, id);
      if (solverseekrTV == null) {
        break missingId;
      }

      id = R.id.submsg;
      TextView submsg = ViewBindings.findChildViewById(rootView, id);
      if (submsg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutHomeSeekerSolverBinding((RelativeLayout) rootView, solverseekrTV, submsg,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for instance in.re.wardingly:id/title when only the
    // title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
