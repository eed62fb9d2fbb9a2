/*
 * Wraps the views of the ask-question layout in one object whose public final fields give typed
 * access to each view. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by ID and wraps the included toolbar in its own
 * LayoutToolbarBinding. Only then does it call the private constructor, so a returned instance
 * never holds a null field. A missing view makes bind throw a NullPointerException naming that
 * view's resource.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.tagsedittext.TagsEditText;
import in.re.wardingly.views.CustomFontButton;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat anonymousSwitch;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final LinearLayout lockedLL;

  @NonNull
  public final EditText questionET;

  @NonNull
  public final TagsEditText skillTagET;

  @NonNull
  public final CustomFontButton submitBt;

  /**
   * Nested binding for the included toolbar rather than a raw view; the toolbar's children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout unlockedLL;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat anonymousSwitch, @NonNull ImageView frame,
      @NonNull LinearLayout lockedLL, @NonNull EditText questionET,
      @NonNull TagsEditText skillTagET, @NonNull CustomFontButton submitBt,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull LinearLayout unlockedLL) {
    this.rootView = rootView;
    this.anonymousSwitch = anonymousSwitch;
    this.frame = frame;
    this.lockedLL = lockedLL;
    this.questionET = questionET;
    this.skillTagET = skillTagET;
    this.submitBt = submitBt;
    this.toolbarLayout = toolbarLayout;
    this.unlockedLL = unlockedLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params for
    // the root while attaching is left to the check below. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's ID, which
    // skips the constructor call at its end.
    missingId: {
      id = R.id.anonymousSwitch;
      SwitchCompat anonymousSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSwitch == null) {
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

      id = R.id.questionET;
      EditText questionET = ViewBindings.findChildViewById(rootView, id);
      if (questionET == null) {
        break missingId;
      }

      id = R.id.skillTagET;
      TagsEditText skillTagET = ViewBindings.findChildViewById(rootView, id);
      if (skillTagET == null) {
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
      // The toolbar is found as a plain View and then bound as its own nested binding before the
      // remaining lookups continue.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.unlockedLL;
      LinearLayout unlockedLL = ViewBindings.findChildViewById(rootView, id);
      if (unlockedLL == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type makes this throw
      // ClassCastException.
      return new ActivityAskQuestionBinding((RelativeLayout) rootView, anonymousSwitch, frame,
          lockedLL, questionET, skillTagET, submitBt, binding_toolbarLayout, unlockedLL);
    }
    // Reached only by a break, with id holding the first missing view's ID, which is turned into
    // its full resource name for the message. For example, a layout that has anonymousSwitch but
    // lacks frame fails here with the name of R.id.frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
