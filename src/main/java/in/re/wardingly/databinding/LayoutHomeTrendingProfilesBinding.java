/*
 * Binds the trending profiles section: a horizontal filter strip with three Spinners, two intro
 * TextViews and a RecyclerView for the profile list, all under a RelativeLayout root. inflate
 * builds R.layout.layout_home_trending_profiles and passes its root to bind, which resolves each
 * child by id and returns a filled binding only if all seven are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class LayoutHomeTrendingProfilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView filterLay;

  @NonNull
  public final TextView intromsg;

  @NonNull
  public final TextView introtitle;

  @NonNull
  public final Spinner locationSpinner;

  /**
   * Field name is the camel-case form of the layout id public_profiles_recyclerview; the lookup in
   * bind uses the underscore id.
   */
  @NonNull
  public final RecyclerView publicProfilesRecyclerview;

  @NonNull
  public final Spinner ratingSpinner;

  @NonNull
  public final Spinner skillSpinner;

  private LayoutHomeTrendingProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView filterLay, @NonNull TextView intromsg,
      @NonNull TextView introtitle, @NonNull Spinner locationSpinner,
      @NonNull RecyclerView publicProfilesRecyclerview, @NonNull Spinner ratingSpinner,
      @NonNull Spinner skillSpinner) {
    this.rootView = rootView;
    this.filterLay = filterLay;
    this.intromsg = intromsg;
    this.introtitle = introtitle;
    this.locationSpinner = locationSpinner;
    this.publicProfilesRecyclerview = publicProfilesRecyclerview;
    this.ratingSpinner = ratingSpinner;
    this.skillSpinner = skillSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTrendingProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTrendingProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than parent; attaching
    // happens afterwards only when asked for.
    View root = inflater.inflate(R.layout.layout_home_trending_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTrendingProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id set to the view that was not found, which is the only value the code
    // after the block uses.
    missingId: {
      id = R.id.filterLay;
      HorizontalScrollView filterLay = ViewBindings.findChildViewById(rootView, id);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.intromsg;
      TextView intromsg = ViewBindings.findChildViewById(rootView, id);
      if (intromsg == null) {
        break missingId;
      }

      id = R.id.introtitle;
      TextView introtitle = ViewBindings.findChildViewById(rootView, id);
      if (introtitle == null) {
        break missingId;
      }

      id = R.id.locationSpinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      // The resource id keeps underscores, so renaming it in the layout changes both this constant
      // and the generated field name together.
      id = R.id.public_profiles_recyclerview;
      RecyclerView publicProfilesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (publicProfilesRecyclerview == null) {
        break missingId;
      }

      id = R.id.ratingSpinner;
      Spinner ratingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ratingSpinner == null) {
        break missingId;
      }

      id = R.id.skillSpinner;
      Spinner skillSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skillSpinner == null) {
        break missingId;
      }

      // The root is cast here, so a non-RelativeLayout root throws ClassCastException only after
      // every child has been found.
      return new LayoutHomeTrendingProfilesBinding((RelativeLayout) rootView, filterLay, intromsg,
          introtitle, locationSpinner, publicProfilesRecyclerview, ratingSpinner, skillSpinner);
    }
    // Resolves the failing int id to its readable name, such as in.re.wardingly:id/skillSpinner,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
