/*
 * Binds the root RelativeLayout of the fragment_my_refrals layout and the one RecyclerView inside
 * it. The inflate overloads inflate the resource and defer to bind, which throws a
 * NullPointerException naming jobs_recyclerview if that view is absent.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class FragmentMyRefralsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  private FragmentMyRefralsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView jobsRecyclerview) {
    this.rootView = rootView;
    this.jobsRecyclerview = jobsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRefralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentMyRefralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_refrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRefralsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // With one lookup there is one failure path: a missing jobs_recyclerview breaks out with id
    // set to R.id.jobs_recyclerview.
    missingId: {
      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, so bind expects that root type, unlike the
      // ConstraintLayout roots of the other bindings.
      return new FragmentMyRefralsBinding((RelativeLayout) rootView, jobsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
