/*
 * Gives typed access to the views of the activity_question_answer layout. The inflate methods
 * create the view tree, and bind finds each required child, stopping at the first absent one,
 * before the private constructor stores them. The toolbar appears as a nested
 * LayoutToolbarBinding, while view and view1 are kept as plain View objects with no more specific
 * type.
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

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to RelativeLayout by bind only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answersRV;

  @NonNull
  public final TextView closeQuestionTV;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final RelativeLayout responseContainer;

  @NonNull
  public final TextView responseRecievedTV;

  /**
   * A nested binding wrapping the included toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so the only way in is bind, which guarantees that none of the nine arguments after
   * rootView is null.
   */
  private ActivityQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answersRV, @NonNull TextView closeQuestionTV,
      @NonNull TextView filterTV, @NonNull TextView questionTV,
      @NonNull RelativeLayout responseContainer, @NonNull TextView responseRecievedTV,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.answersRV = answersRV;
    this.closeQuestionTV = closeQuestionTV;
    this.filterTV = filterTV;
    this.questionTV = questionTV;
    this.responseContainer = responseContainer;
    this.responseRecievedTV = responseRecievedTV;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent supplies layout parameters, and the root is
   * added through addView only when attachToParent is true.
   */
  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so a break carries the failing ID out of the block. For example,
   * if filterTV is missing, answersRV and closeQuestionTV are found, id holds R.id.filterTV at the
   * break, and the exception names filterTV; any later missing views go unreported.
   */
  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.answersRV;
      RecyclerView answersRV = ViewBindings.findChildViewById(rootView, id);
      if (answersRV == null) {
        break missingId;
      }

      id = R.id.closeQuestionTV;
      TextView closeQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (closeQuestionTV == null) {
        break missingId;
      }

      id = R.id.filterTV;
      TextView filterTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTV == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.responseContainer;
      RelativeLayout responseContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseContainer == null) {
        break missingId;
      }

      id = R.id.responseRecievedTV;
      TextView responseRecievedTV = ViewBindings.findChildViewById(rootView, id);
      if (responseRecievedTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before view and view1 are looked up, so that
      // wrapping happens before they are checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reachable once all nine children were found; the return skips the error path below.
      return new ActivityQuestionAnswerBinding((RelativeLayout) rootView, answersRV, closeQuestionTV,
          filterTV, questionTV, responseContainer, responseRecievedTV, binding_toolbarLayout, view,
          view1);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
