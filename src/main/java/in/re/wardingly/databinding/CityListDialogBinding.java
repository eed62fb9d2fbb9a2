/*
 * Connects the city_list_dialog layout to its RelativeLayout root and five children: a
 * RecyclerView, a SearchView, a CustomFontButton and two TextViews. inflate always goes through
 * bind, which resolves each ID in order and builds the binding only if all five are found,
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

public final class CityListDialogBinding implements ViewBinding {
  /**
   * Same object that was given to bind, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerview;

  @NonNull
  public final CustomFontButton doneBtn;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView selectCity;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private CityListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView citiesRecyclerview, @NonNull CustomFontButton doneBtn,
      @NonNull TextView noDataFound, @NonNull SearchView search, @NonNull TextView selectCity) {
    this.rootView = rootView;
    this.citiesRecyclerview = citiesRecyclerview;
    this.doneBtn = doneBtn;
    this.noDataFound = noDataFound;
    this.search = search;
    this.selectCity = selectCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind
    // expects; parent is used only to create LayoutParams.
    View root = inflater.inflate(R.layout.city_list_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cities_recyclerview;
      RecyclerView citiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      CustomFontButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.search;
      // The layout must use the androidx.appcompat SearchView here; a framework
      // android.widget.SearchView at this ID fails the cast with ClassCastException.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_city;
      TextView selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CityListDialogBinding((RelativeLayout) rootView, citiesRecyclerview, doneBtn,
          noDataFound, search, selectCity);
    }
    // id still holds the ID whose lookup returned null, converted here to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
