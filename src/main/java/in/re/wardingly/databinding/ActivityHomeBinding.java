/*
 * Holds typed references to the views of the home screen layout and builds them in one pass.
 * inflate creates the layout and passes its root to bind, which looks up each required child by id
 * in a fixed order. The included toolbar is found as a plain View and handed to
 * LayoutToolbarBinding.bind, which checks that layout's own children. If any lookup returns null,
 * control leaves the labeled block and a NullPointerException names the missing id; otherwise
 * every field is set once through the private constructor.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final FrameLayout homeFragmetContainer;

  @NonNull
  public final ImageView homeProfileIcon;

  @NonNull
  public final ImageView homeSentInviteBtn;

  @NonNull
  public final ImageView homeTopScorerBtn;

  @NonNull
  public final ImageView homeratingBtn;

  /**
   * A nested binding for the included toolbar layout rather than a view, so its children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView homeBtn, @NonNull FrameLayout homeFragmetContainer,
      @NonNull ImageView homeProfileIcon, @NonNull ImageView homeSentInviteBtn,
      @NonNull ImageView homeTopScorerBtn, @NonNull ImageView homeratingBtn,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.homeBtn = homeBtn;
    this.homeFragmetContainer = homeFragmetContainer;
    this.homeProfileIcon = homeProfileIcon;
    this.homeSentInviteBtn = homeSentInviteBtn;
    this.homeTopScorerBtn = homeTopScorerBtn;
    this.homeratingBtn = homeratingBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout
    // parameters; the view is added by hand below, and parent must be non-null in that case or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a failed lookup can report which view was absent.
    int id;
    // A break out of this block skips the return and falls through to the exception below it.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      ImageView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.homeFragmetContainer;
      FrameLayout homeFragmetContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmetContainer == null) {
        break missingId;
      }

      id = R.id.homeProfileIcon;
      ImageView homeProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileIcon == null) {
        break missingId;
      }

      id = R.id.homeSentInviteBtn;
      ImageView homeSentInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSentInviteBtn == null) {
        break missingId;
      }

      id = R.id.homeTopScorerBtn;
      ImageView homeTopScorerBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTopScorerBtn == null) {
        break missingId;
      }

      id = R.id.homeratingBtn;
      ImageView homeratingBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeratingBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because it is an included layout; LayoutToolbarBinding.bind then
      // validates the toolbar's own children and may throw in turn.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout, else a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomBar, homeBtn,
          homeFragmetContainer, homeProfileIcon, homeSentInviteBtn, homeTopScorerBtn,
          homeratingBtn, binding_toolbarLayout);
    }
    // getResourceName gives the full id name, such as a package prefix followed by ":id/homeBtn"
    // when the home button is absent, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
