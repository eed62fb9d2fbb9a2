/*
 * Wraps the public profiles layout: a RelativeLayout root with an app bar, close and filter icons,
 * a heading, a search field with its icon, a bio button, three RecyclerViews and a TabLayout. The
 * two inflate overloads both end in bind. bind resolves the eleven children in a fixed order and
 * builds the binding only after all of them are found. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentPublicProfilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final CustomFontTextView heading;

  @NonNull
  public final CustomFontEdittext homSearch;

  @NonNull
  public final ImageView homSearchIcon;

  @NonNull
  public final CustomFontButton myBioBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPublicProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView close, @NonNull ImageView filter,
      @NonNull CustomFontTextView heading, @NonNull CustomFontEdittext homSearch,
      @NonNull ImageView homSearchIcon, @NonNull CustomFontButton myBioBtn,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.filter = filter;
    this.heading = heading;
    this.homSearch = homSearch;
    this.homSearchIcon = homSearchIcon;
    this.myBioBtn = myBioBtn;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The root is added manually below, so
    // bind always receives the inflated layout's own root instead of the parent, which inflate
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_public_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming the
    // missing view. Lookups run in field order, so if both filter and tabLayout were absent, the
    // exception would name filter, the earlier one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.heading;
      CustomFontTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.homSearch;
      CustomFontEdittext homSearch = ViewBindings.findChildViewById(rootView, id);
      if (homSearch == null) {
        break missingId;
      }

      id = R.id.homSearchIcon;
      ImageView homSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homSearchIcon == null) {
        break missingId;
      }

      // The field name differs from the resource name my_bio_btn, so renaming the id in the layout
      // must be matched here.
      id = R.id.my_bio_btn;
      CustomFontButton myBioBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBioBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView1 and recyclerView2 have separate ids, and each must be present; finding the
      // other lists does not prevent the failure.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns, so the layout's top view
      // must be one.
      return new FragmentPublicProfilesBinding((RelativeLayout) rootView, appBarLayout, close,
          filter, heading, homSearch, homSearchIcon, myBioBtn, recyclerView, recyclerView1,
          recyclerView2, tabLayout);
    }
    // The resource name makes the exception message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
