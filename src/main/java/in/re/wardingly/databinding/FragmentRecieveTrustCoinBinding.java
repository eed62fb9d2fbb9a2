/*
 * Holds typed references to the views of the fragment_recieve_trust_coin layout, among them a
 * StepperIndicator from the stepperindicator library and the LinearLayout that contains it.
 * inflate builds the tree and passes the root to bind. bind resolves eight child views in a fixed
 * order and throws a NullPointerException naming the first id that is absent. The root must be a
 * ConstraintLayout, because bind casts it to that type for getRoot.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.badoualy.stepperindicator.StepperIndicator;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentRecieveTrustCoinBinding implements ViewBinding {
  /**
   * The root view that bind received, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final StepperIndicator stepper;

  @NonNull
  public final LinearLayout stepperContainer;

  @NonNull
  public final CustomFontButton submitBtn;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private, so every instance comes from bind after all eight views have been found.
   */
  private FragmentRecieveTrustCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull CustomFontTextView intro,
      @NonNull CustomFontButton letsRateBtn, @NonNull CardView letsRateCardView,
      @NonNull StepperIndicator stepper, @NonNull LinearLayout stepperContainer,
      @NonNull CustomFontButton submitBtn, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.intro = intro;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.stepper = stepper;
    this.stepperContainer = stepperContainer;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecieveTrustCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are generated and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecieveTrustCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_recieve_trust_coin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecieveTrustCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view ends the lookups. If frame and title are both absent, only frame is
    // reported.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.letsRateBtn;
      CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateBtn == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperIndicator stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.stepperContainer;
      LinearLayout stepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepperContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // R.id.title is a single app-wide constant that other layouts also use. This lookup searches
      // only under this root, so it finds this layout's title.
      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other view
      // type.
      return new FragmentRecieveTrustCoinBinding((ConstraintLayout) rootView, frame, intro,
          letsRateBtn, letsRateCardView, stepper, stepperContainer, submitBtn, title);
    }
    // Only a break reaches here, leaving id set to the lookup that failed, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
