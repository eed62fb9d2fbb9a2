/*
 * Wraps the fragment_job_refer_bottom_sheet layout, with a ConstraintLayout root and eight child
 * views, three of them CardView fields, exposed as typed fields. inflate creates the tree and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws with the name
 * of the first one missing. The built object performs no further lookups and only holds
 * references.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentJobReferBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView QuickAskCardView;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView text1;

  @NonNull
  public final CustomFontTextView text3;

  @NonNull
  public final CardView whatsappCardView;

  /**
   * Private, so every instance comes from bind, after all eight children were found.
   */
  private FragmentJobReferBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView QuickAskCardView, @NonNull CustomFontTextView intro,
      @NonNull CustomFontButton letsRateBtn, @NonNull CardView letsRateCardView,
      @NonNull CustomFontTextView text, @NonNull CustomFontTextView text1,
      @NonNull CustomFontTextView text3, @NonNull CardView whatsappCardView) {
    this.rootView = rootView;
    this.QuickAskCardView = QuickAskCardView;
    this.intro = intro;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.text = text;
    this.text1 = text1;
    this.text3 = text3;
    this.whatsappCardView = whatsappCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobReferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobReferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because true would make inflate return the parent, and bind would
    // search the wrong tree. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_job_refer_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobReferBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // A found view of the wrong class throws ClassCastException when assigned to its typed local,
    // while a missing one breaks out. If QuickAskCardView, intro and letsRateBtn exist but
    // letsRateCardView does not, id stays at R.id.letsRateCardView, and text through
    // whatsappCardView are not searched.
    missingId: {
      id = R.id.QuickAskCardView;
      CardView QuickAskCardView = ViewBindings.findChildViewById(rootView, id);
      if (QuickAskCardView == null) {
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

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      CustomFontTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.whatsappCardView;
      CardView whatsappCardView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the children were all
      // found.
      return new FragmentJobReferBottomSheetBinding((ConstraintLayout) rootView, QuickAskCardView,
          intro, letsRateBtn, letsRateCardView, text, text1, text3, whatsappCardView);
    }
    // Reached only by a break, so id is the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
