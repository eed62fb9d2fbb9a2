/*
 * Binds the top-scorer layout to typed, final fields: toolbar views, a RecyclerView and a group of
 * text views inside a ConstraintLayout container. Callers inflate through a LayoutInflater or bind
 * an already inflated view. Either way, bind looks up each required child in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first ID it could not find. Fields are assigned once in the constructor, so pointing
 * the binding at another view tree means calling bind again for a new instance.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

/**
 * A view binding class for the layout `fragment_top_scorer`.
 */
public final class FragmentTopScorerBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; unlike the other fields it is not found by
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homNotification;

  @NonNull
  public final ImageView imgTopscorers;

  @NonNull
  public final CustomFontTextView noDatFoundText;

  /**
   * A container whose children include other bound views, so it and its children are bound
   * separately even though they are nested.
   */
  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final CustomFontTextView noDatafoundSub;

  @NonNull
  public final CustomFontTextView nodatafoundSub2;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final RecyclerView topScorerRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed a null
   * check by the time it is assigned.
   */
  private FragmentTopScorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homNotification, @NonNull ImageView imgTopscorers,
      @NonNull CustomFontTextView noDatFoundText, @NonNull ConstraintLayout noDataFund,
      @NonNull CustomFontTextView noDatafoundSub, @NonNull CustomFontTextView nodatafoundSub2,
      @NonNull TextView notificationCount, @NonNull CustomFontTextView slideButton,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout,
      @NonNull RecyclerView topScorerRecyclerView) {
    this.rootView = rootView;
    this.homNotification = homNotification;
    this.imgTopscorers = imgTopscorers;
    this.noDatFoundText = noDatFoundText;
    this.noDataFund = noDataFund;
    this.noDatafoundSub = noDatafoundSub;
    this.nodatafoundSub2 = nodatafoundSub2;
    this.notificationCount = notificationCount;
    this.slideButton = slideButton;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
    this.topScorerRecyclerView = topScorerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's top view and not the parent; when
    // attaching is requested, the view is added explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_top_scorer, parent, false);
    // A null parent with attachToParent true fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopScorerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds exactly the ID that came
    // back null.
    int id;
    // Lookups stop at the first missing view, so if several are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.hom_notification;
      // The view class comes from the local variable's type, so a view of a different class under
      // this ID fails with ClassCastException instead of taking the missing-view path.
      ImageView homNotification = ViewBindings.findChildViewById(rootView, id);
      if (homNotification == null) {
        break missingId;
      }

      id = R.id.img_topscorers;
      ImageView imgTopscorers = ViewBindings.findChildViewById(rootView, id);
      if (imgTopscorers == null) {
        break missingId;
      }

      id = R.id.noDatFoundText;
      CustomFontTextView noDatFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noDatFoundText == null) {
        break missingId;
      }

      id = R.id.no_data_fund;
      ConstraintLayout noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
        break missingId;
      }

      id = R.id.noDatafound_sub;
      CustomFontTextView noDatafoundSub = ViewBindings.findChildViewById(rootView, id);
      if (noDatafoundSub == null) {
        break missingId;
      }

      id = R.id.nodatafound_sub2;
      CustomFontTextView nodatafoundSub2 = ViewBindings.findChildViewById(rootView, id);
      if (nodatafoundSub2 == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.slide_button;
      CustomFontTextView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      CustomFontTextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_scorer_recycler_view;
      RecyclerView topScorerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topScorerRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even after all child lookups have
      // succeeded.
      return new FragmentTopScorerBinding((ConstraintLayout) rootView, homNotification,
          imgTopscorers, noDatFoundText, noDataFund, noDatafoundSub, nodatafoundSub2,
          notificationCount, slideButton, titleToolbar, toolbarLayout, topScorerRecyclerView);
    }
    // For example, if notificationCount is the first view missing, id still holds
    // R.id.notificationCount and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
