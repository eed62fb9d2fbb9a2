/*
 * Binds the fragment_asknsuggest_request_bottom_sheet layout, whose ConstraintLayout root holds
 * three CardViews, four CustomFontTextViews and one CustomFontButton. inflate builds the tree and
 * sends its root through bind, which looks up all eight children by ID and returns a holder only
 * when each one is found; otherwise it throws and names the first absent view. Callers reach the
 * root through getRoot and the children through the public final fields.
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

public final class FragmentAsknsuggestRequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the leading capital of its view ID, QuickAskCardView, so references must use
   * that exact spelling.
   */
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

  private FragmentAsknsuggestRequestBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAsknsuggestRequestBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsknsuggestRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the addView below does the attaching; a non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asknsuggest_request_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsknsuggestRequestBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // The IDs are checked in field order, and once a lookup returns null the rest are skipped, so
    // a layout missing both text1 and text3 reports only text1.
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

      // Only reached when all eight lookups found a view; the root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentAsknsuggestRequestBottomSheetBinding((ConstraintLayout) rootView,
          QuickAskCardView, intro, letsRateBtn, letsRateCardView, text, text1, text3,
          whatsappCardView);
    }
    // id still holds the ID from the lookup that broke out, and getResourceName turns it into its
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
