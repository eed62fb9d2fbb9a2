/*
 * Binds the activity_solve_question layout to typed, final view references. Either inflate builds
 * the view tree and hands it to bind, or a caller passes an already-inflated root straight to
 * bind. bind resolves ten child ids in a fixed order and wraps the toolbar child in its own
 * LayoutToolbarBinding. Only then does it construct the object, so a finished instance never holds
 * a null view. A missing id stops the lookup at once and surfaces as a NullPointerException naming
 * that id's resource.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

/**
 * Instances come only from bind, since the constructor is private; every public field is assigned
 * once and stays fixed for the object's life.
 */
public final class ActivitySolveQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText answerET;

  @NonNull
  public final RelativeLayout answerRL;

  @NonNull
  public final CustomFontButton attachQuestionBtn;

  @NonNull
  public final TextView closeQuestionTV;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final LinearLayout lockedLL;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final CustomFontButton submitBt;

  /**
   * Holds a nested binding for the included toolbar rather than a raw View, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivitySolveQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answerET, @NonNull RelativeLayout answerRL,
      @NonNull CustomFontButton attachQuestionBtn, @NonNull TextView closeQuestionTV,
      @NonNull TextView filename, @NonNull ImageView frame, @NonNull LinearLayout lockedLL,
      @NonNull TextView questionTV, @NonNull CustomFontButton submitBt,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.answerET = answerET;
    this.answerRL = answerRL;
    this.attachQuestionBtn = attachQuestionBtn;
    this.closeQuestionTV = closeQuestionTV;
    this.filename = filename;
    this.frame = frame;
    this.lockedLL = lockedLL;
    this.questionTV = questionTV;
    this.submitBt = submitBt;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivitySolveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent without adding it. Attaching is done separately below, so the returned root
    // is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_solve_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolveQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answerET;
      EditText answerET = ViewBindings.findChildViewById(rootView, id);
      if (answerET == null) {
        break missingId;
      }

      id = R.id.answerRL;
      RelativeLayout answerRL = ViewBindings.findChildViewById(rootView, id);
      if (answerRL == null) {
        break missingId;
      }

      id = R.id.attach_questionBtn;
      CustomFontButton attachQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachQuestionBtn == null) {
        break missingId;
      }

      id = R.id.closeQuestionTV;
      TextView closeQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (closeQuestionTV == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.lockedLL;
      LinearLayout lockedLL = ViewBindings.findChildViewById(rootView, id);
      if (lockedLL == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.submitBt;
      CustomFontButton submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child is bound only after its own lookup succeeds, and before the outer object
      // exists.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivitySolveQuestionBinding((RelativeLayout) rootView, answerET, answerRL,
          attachQuestionBtn, closeQuestionTV, filename, frame, lockedLL, questionTV, submitBt,
          binding_toolbarLayout);
    }
    // This is reached only through a break, so id holds the first missing view in lookup order.
    // For example, if answerET and answerRL exist but attach_questionBtn does not, id is
    // R.id.attach_questionBtn and the later seven ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
