/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout holding a confirm button and a
 * RecyclerView of filters. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each child by id and creates the binding only when both are found; otherwise it
 * throws an exception naming the absent id.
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
import in.re.wardingly.views.CustomFontButton;

public final class FragmentProfilesFiltersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontButton confirmButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private FragmentProfilesFiltersBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontButton confirmButton, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The root is added by hand below when requested, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profiles_filters_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesFiltersBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the first view found
    // missing. For example, a layout without filtersRecyclerView exits at the second check with id
    // set to R.id.filtersRecyclerView.
    missingId: {
      id = R.id.confirm_button;
      CustomFontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, matching the type getRoot
      // returns.
      return new FragmentProfilesFiltersBottomSheetBinding((LinearLayout) rootView, confirmButton,
          filtersRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
