/*
 * Wraps a layout with a RelativeLayout root holding a text view and two RecyclerViews, one keyed
 * questionsRV and one skillsRV. inflate creates the views and hands the root to bind. bind checks
 * all three ids in order and either returns a binding with every field set or throws an exception
 * naming the first id it could not find.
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

public final class FragmentQuestionForMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notquestionTV;

  @NonNull
  public final RecyclerView questionsRV;

  @NonNull
  public final RecyclerView skillsRV;

  /**
   * Only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentQuestionForMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notquestionTV, @NonNull RecyclerView questionsRV,
      @NonNull RecyclerView skillsRV) {
    this.rootView = rootView;
    this.notquestionTV = notquestionTV;
    this.questionsRV = questionsRV;
    this.skillsRV = skillsRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the value passed to bind is the layout's root itself;
    // attachment happens just below when asked.
    View root = inflater.inflate(R.layout.fragment_question_for_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionForMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error message: notquestionTV is checked first, so a layout
    // missing all three children reports that id.
    missingId: {
      id = R.id.notquestionTV;
      TextView notquestionTV = ViewBindings.findChildViewById(rootView, id);
      if (notquestionTV == null) {
        break missingId;
      }

      id = R.id.questionsRV;
      RecyclerView questionsRV = ViewBindings.findChildViewById(rootView, id);
      if (questionsRV == null) {
        break missingId;
      }

      id = R.id.skillsRV;
      RecyclerView skillsRV = ViewBindings.findChildViewById(rootView, id);
      if (skillsRV == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new FragmentQuestionForMeBinding((RelativeLayout) rootView, notquestionTV, questionsRV,
          skillsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
