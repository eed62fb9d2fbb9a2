/*
 * Binds the fargment_viewbenifits_bottomsheetfragment layout, rooted at a LinearLayout, to a
 * CustomFontTextView field and a CustomFontButton field. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child once and throws if one is absent, so
 * callers read the views from the fields afterwards.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FargmentViewbenifitsBottomsheetfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView askForRatingBtn;

  @NonNull
  public final CustomFontButton letsRateBtn;

  private FargmentViewbenifitsBottomsheetfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView askForRatingBtn, @NonNull CustomFontButton letsRateBtn) {
    this.rootView = rootView;
    this.askForRatingBtn = askForRatingBtn;
    this.letsRateBtn = letsRateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentViewbenifitsBottomsheetfragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentViewbenifitsBottomsheetfragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than parent, so bind gets the
    // LinearLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fargment_viewbenifits_bottomsheetfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentViewbenifitsBottomsheetfragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ask_for_rating_btn;
      CustomFontTextView askForRatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (askForRatingBtn == null) {
        break missingId;
      }

      id = R.id.letsRateBtn;
      CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other view type throws
      // ClassCastException even after both children were found.
      return new FargmentViewbenifitsBottomsheetfragmentBinding((LinearLayout) rootView,
          askForRatingBtn, letsRateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
