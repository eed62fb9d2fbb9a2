/*
 * Binds the item_interest_list layout: a LinearLayout root holding interestRecycler and
 * interestTitleTV. inflate creates the view tree detached, adds it to the parent only when asked,
 * and then hands it to bind. bind looks up both children in that order and either returns the
 * holder or throws on the first one absent.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class ItemInterestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView interestRecycler;

  @NonNull
  public final CustomFontTextView interestTitleTV;

  private ItemInterestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView interestRecycler, @NonNull CustomFontTextView interestTitleTV) {
    this.rootView = rootView;
    this.interestRecycler = interestRecycler;
    this.interestTitleTV = interestTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params; the manual addView does
    // the attaching.
    View root = inflater.inflate(R.layout.item_interest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup writes its id before searching, so a break jumps past the return to the error
    // code with the failing id still set.
    missingId: {
      id = R.id.interestRecycler;
      RecyclerView interestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (interestRecycler == null) {
        break missingId;
      }

      // If the recycler was found but this lookup fails, id now holds R.id.interestTitleTV. The
      // exception then reads "Missing required view with ID: <package>:id/interestTitleTV".
      id = R.id.interestTitleTV;
      CustomFontTextView interestTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (interestTitleTV == null) {
        break missingId;
      }

      return new ItemInterestListBinding((LinearLayout) rootView, interestRecycler,
          interestTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
