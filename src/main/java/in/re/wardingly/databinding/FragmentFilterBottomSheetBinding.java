/*
 * Wraps the fragment_filter_bottom_sheet layout, with a ConstraintLayout root and five child views
 * exposed as typed fields. inflate builds the tree and passes the root to bind. bind checks the
 * children in a fixed order and throws, naming the first one absent. After construction the object
 * just holds the references.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

public final class FragmentFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final TextView newestTV;

  @NonNull
  public final TextView ratingTV;

  /**
   * Typed as a plain View, so whatever widget class the layout uses for this id is accepted, with
   * no cast that could fail.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private FragmentFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton letsRateBtn, @NonNull CardView letsRateCardView,
      @NonNull TextView newestTV, @NonNull TextView ratingTV, @NonNull View view) {
    this.rootView = rootView;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.newestTV = newestTV;
    this.ratingTV = ratingTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, because attaching would make inflate return the
    // parent rather than this layout's root. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_filter_bottom_sheet, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Typed locals cast the view they find, so a widget of another class under a checked id throws
    // ClassCastException. Absence instead breaks out: if letsRateBtn exists but letsRateCardView
    // does not, id is left at R.id.letsRateCardView.
    missingId: {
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

      id = R.id.newestTV;
      TextView newestTV = ViewBindings.findChildViewById(rootView, id);
      if (newestTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      TextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new FragmentFilterBottomSheetBinding((ConstraintLayout) rootView, letsRateBtn,
          letsRateCardView, newestTV, ratingTV, view);
    }
    // id here is always the lookup that failed, and it is reported by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
