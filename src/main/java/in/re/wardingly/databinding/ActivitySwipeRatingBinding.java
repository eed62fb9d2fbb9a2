/*
 * Binds six views of the activity_swipe_rating layout to final fields: a recycler list, a search
 * text field, two images and two containers. inflate delegates to bind, which resolves the ids in
 * declaration order and builds the object only after all six are found. The first missing id ends
 * the search and is reported by resource name in a NullPointerException. There is no toolbar
 * binding, so the root and these six views are all it exposes.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontEdittext;

public final class ActivitySwipeRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list and search field use the same id names as ActivitySwipe2Binding; each R.id value is a
   * single constant, so the same id resolves in either layout.
   */
  @NonNull
  public final RecyclerView contactListRecycler2;

  @NonNull
  public final CustomFontEdittext homSearchEditText2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFunds;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  private ActivitySwipeRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactListRecycler2,
      @NonNull CustomFontEdittext homSearchEditText2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFunds, @NonNull ImageView searchBtn,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.contactListRecycler2 = contactListRecycler2;
    this.homSearchEditText2 = homSearchEditText2;
    this.imageView = imageView;
    this.noDataFunds = noDataFunds;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; attachToParent true adds the root to parent afterwards
   * and then requires parent to be non-null.
   */
  @NonNull
  public static ActivitySwipeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swipe_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactListRecycler2;
      RecyclerView contactListRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecycler2 == null) {
        break missingId;
      }

      id = R.id.homSearchEditText2;
      CustomFontEdittext homSearchEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (homSearchEditText2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noDataFunds;
      ConstraintLayout noDataFunds = ViewBindings.findChildViewById(rootView, id);
      if (noDataFunds == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null; the root cast expects a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySwipeRatingBinding((ConstraintLayout) rootView, contactListRecycler2,
          homSearchEditText2, imageView, noDataFunds, searchBtn, searchLayout);
    }
    // If only noDataFunds is absent, the first three lookups succeed, id equals R.id.noDataFunds
    // at the break, and searchBtn and searchLayout are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
