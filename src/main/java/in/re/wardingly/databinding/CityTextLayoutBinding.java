/*
 * Connects the city_text_layout layout to its RelativeLayout root, a TextView and a CheckBox.
 * inflate hands the inflated root to bind, which creates the binding only when both children are
 * found and otherwise throws a NullPointerException naming the missing ID.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class CityTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final CheckBox cityCheckBox;

  /**
   * Called only from bind after both lookups succeed, so city and cityCheckBox are never null.
   */
  private CityTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull CheckBox cityCheckBox) {
    this.rootView = rootView;
    this.city = city;
    this.cityCheckBox = cityCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_text_layout, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityTextLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityCheckBox;
      // Runs only after city was found; if city is missing, id stays R.id.city and this lookup is
      // skipped.
      CheckBox cityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cityCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new CityTextLayoutBinding((RelativeLayout) rootView, city, cityCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
