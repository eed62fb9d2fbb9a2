/*
 * Binds the poll duration bottom sheet layout, whose root is a ConstraintLayout, to seven typed
 * child views. It follows the same path as the other bindings: an inflate overload creates the
 * view tree, and bind looks up each required id in turn. bind constructs the object only when all
 * seven views exist.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentPollDurationBottomSheetBinding implements ViewBinding {
  /**
   * Available only through getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontButton submitBtn;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentPollDurationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CustomFontTextView intro,
      @NonNull CustomFontButton letsRateBtn, @NonNull CardView letsRateCardView,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontButton submitBtn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.intro = intro;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollDurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollDurationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the sheet's own root for bind. The
    // optional addView then attaches it, and a null parent with attachToParent true throws at that
    // call.
    View root = inflater.inflate(R.layout.fragment_poll_duration_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollDurationBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id; the labeled break skips construction and reaches the
    // throw with id still set to that missing value.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      CustomFontButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, only after all seven children
      // were found.
      return new FragmentPollDurationBottomSheetBinding((ConstraintLayout) rootView, checkbox,
          intro, letsRateBtn, letsRateCardView, recyclerView, submitBtn, text);
    }
    // Example: if only R.id.text is absent, the first six lookups pass and the message ends with a
    // name such as "in.re.wardingly:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
