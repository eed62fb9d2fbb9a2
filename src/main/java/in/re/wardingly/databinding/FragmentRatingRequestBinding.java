/*
 * Holds typed references to the views of the fragment_rating_request layout, including a nested
 * binding for the included toolbar. inflate builds the view tree and passes its root to bind, and
 * bind can also be called directly on an existing root. bind makes thirteen id lookups in a fixed
 * order and wraps the toolbar view in LayoutToolbarBinding. It throws a NullPointerException that
 * names the first id it cannot find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentRatingRequestBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton coins;

  @NonNull
  public final RecyclerView contactRateListRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout levels;

  @NonNull
  public final CustomImageView marvel;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final CustomImageView pro;

  @NonNull
  public final CustomImageView scholar;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final CustomFontTextView title;

  /**
   * A binding object rather than a view, so the toolbar's own views are reached through it and not
   * through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomImageView wizard;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private FragmentRatingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton coins, @NonNull RecyclerView contactRateListRecycler,
      @NonNull ImageView imageView, @NonNull LinearLayout levels, @NonNull CustomImageView marvel,
      @NonNull ConstraintLayout noDataFund, @NonNull CustomImageView pro,
      @NonNull CustomImageView scholar, @NonNull CustomFontTextView subtitle,
      @NonNull CustomFontTextView title, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull ViewPager viewPager, @NonNull CustomImageView wizard) {
    this.rootView = rootView;
    this.coins = coins;
    this.contactRateListRecycler = contactRateListRecycler;
    this.imageView = imageView;
    this.levels = levels;
    this.marvel = marvel;
    this.noDataFund = noDataFund;
    this.pro = pro;
    this.scholar = scholar;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.wizard = wizard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's root. The parent, if given, still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_rating_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If both coins and wizard are missing, the message names
    // coins, because it is checked first.
    missingId: {
      id = R.id.coins;
      CustomFontButton coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.contactRateListRecycler;
      RecyclerView contactRateListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactRateListRecycler == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.levels;
      LinearLayout levels = ViewBindings.findChildViewById(rootView, id);
      if (levels == null) {
        break missingId;
      }

      id = R.id.marvel;
      CustomImageView marvel = ViewBindings.findChildViewById(rootView, id);
      if (marvel == null) {
        break missingId;
      }

      id = R.id.no_data_fund;
      ConstraintLayout noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
        break missingId;
      }

      id = R.id.pro;
      CustomImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.scholar;
      CustomImageView scholar = ViewBindings.findChildViewById(rootView, id);
      if (scholar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is found as a plain View and checked for null like every other view.
      // A missing include is therefore reported here under toolbarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutToolbarBinding.bind always receives a found view.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The resource id is view_pager while the field is viewPager, so a missing-view message
      // shows view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wizard;
      CustomImageView wizard = ViewBindings.findChildViewById(rootView, id);
      if (wizard == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new FragmentRatingRequestBinding((ConstraintLayout) rootView, coins,
          contactRateListRecycler, imageView, levels, marvel, noDataFund, pro, scholar, subtitle,
          title, binding_toolbarLayout, viewPager, wizard);
    }
    // id still holds the failed lookup when control arrives here, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
