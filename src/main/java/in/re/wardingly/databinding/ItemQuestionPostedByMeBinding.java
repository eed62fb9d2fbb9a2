/*
 * Gives typed access to the two TextViews of the item_question_posted_by_me layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate the layout and end in bind. bind looks
 * up questionTV and then skillUserTV, and builds the binding only when both exist.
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

public final class ItemQuestionPostedByMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final TextView skillUserTV;

  private ItemQuestionPostedByMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView questionTV, @NonNull TextView skillUserTV) {
    this.rootView = rootView;
    this.questionTV = questionTV;
    this.skillUserTV = skillUserTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPostedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPostedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root itself. addView then does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_posted_by_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPostedByMeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // If questionTV is missing, skillUserTV is never looked up and the exception names questionTV.
    missingId: {
      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.skillUserTV;
      TextView skillUserTV = ViewBindings.findChildViewById(rootView, id);
      if (skillUserTV == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemQuestionPostedByMeBinding((RelativeLayout) rootView, questionTV,
          skillUserTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
