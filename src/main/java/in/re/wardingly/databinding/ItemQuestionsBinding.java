/*
 * Wraps the item_questions layout, a RelativeLayout root with two TextViews and two
 * CustomFontButtons, exposing the four children as final fields. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * Lookups follow field order: datetimeTV, ignore_question_btn, questionTV, solve_question_btn. The
 * first miss stops construction and throws.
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

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetimeTV;

  /**
   * Field names are camel case while the layout ids use underscores. So ignoreQuestionBtn is found
   * under R.id.ignore_question_btn and solveQuestionBtn under R.id.solve_question_btn.
   */
  @NonNull
  public final CustomFontButton ignoreQuestionBtn;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final CustomFontButton solveQuestionBtn;

  private ItemQuestionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView datetimeTV,
      @NonNull CustomFontButton ignoreQuestionBtn, @NonNull TextView questionTV,
      @NonNull CustomFontButton solveQuestionBtn) {
    this.rootView = rootView;
    this.datetimeTV = datetimeTV;
    this.ignoreQuestionBtn = ignoreQuestionBtn;
    this.questionTV = questionTV;
    this.solveQuestionBtn = solveQuestionBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the RelativeLayout root, which bind casts; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.datetimeTV;
      TextView datetimeTV = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTV == null) {
        break missingId;
      }

      // Example: if this button is absent, id is R.id.ignore_question_btn at the break. The
      // message then names ignore_question_btn, and questionTV is never checked.
      id = R.id.ignore_question_btn;
      CustomFontButton ignoreQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ignoreQuestionBtn == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.solve_question_btn;
      CustomFontButton solveQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (solveQuestionBtn == null) {
        break missingId;
      }

      return new ItemQuestionsBinding((RelativeLayout) rootView, datetimeTV, ignoreQuestionBtn,
          questionTV, solveQuestionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
