/*
 * Wraps the fragment_ask_question layout in a typed holder: inflate builds the view tree and hands
 * its root to bind, which looks up a button, a TextView and a RecyclerView by ID and keeps them in
 * final fields. bind can also be called directly on a tree inflated elsewhere, and getRoot returns
 * the root so the caller can install it. A missing view, or a root that is not a RelativeLayout,
 * makes bind throw right away instead of leaving a null field to fail later.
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

public final class FragmentAskQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton askQuestionBtn;

  @NonNull
  public final TextView notPostedTV;

  @NonNull
  public final RecyclerView questionsRV;

  private FragmentAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton askQuestionBtn, @NonNull TextView notPostedTV,
      @NonNull RecyclerView questionsRV) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.notPostedTV = notPostedTV;
    this.questionsRV = questionsRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflater gets no parent to build layout
    // params from, and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params while the adding happens below; attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.ask_question_btn;
      CustomFontButton askQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.notPostedTV;
      TextView notPostedTV = ViewBindings.findChildViewById(rootView, id);
      if (notPostedTV == null) {
        break missingId;
      }

      id = R.id.questionsRV;
      RecyclerView questionsRV = ViewBindings.findChildViewById(rootView, id);
      if (questionsRV == null) {
        break missingId;
      }

      return new FragmentAskQuestionBinding((RelativeLayout) rootView, askQuestionBtn, notPostedTV,
          questionsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
