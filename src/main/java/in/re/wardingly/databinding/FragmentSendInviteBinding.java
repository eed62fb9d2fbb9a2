/*
 * Binds the views of the fragment_send_invite layout to ten typed public fields plus the root.
 * Either inflate overload builds the tree and passes its root to bind, or bind can be applied to a
 * tree already built from that layout. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first absent ID. A returned binding therefore has no null
 * fields, and it never reassigns them.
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
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentSendInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactListRecycler;

  @NonNull
  public final ImageView homNotification;

  @NonNull
  public final CustomFontEdittext homSearchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so instances come only from bind after all ten children have been found.
   */
  private FragmentSendInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactListRecycler, @NonNull ImageView homNotification,
      @NonNull CustomFontEdittext homSearchEditText, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFund, @NonNull TextView notificationCount,
      @NonNull ImageView searchBtn, @NonNull ConstraintLayout searchLayout,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.contactListRecycler = contactListRecycler;
    this.homNotification = homNotification;
    this.homSearchEditText = homSearchEditText;
    this.imageView = imageView;
    this.noDataFund = noDataFund;
    this.notificationCount = notificationCount;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied as LayoutParams. Pass a
    // container through the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root rather than the parent. The
    // parent still supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_send_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID so it can be reported.
    int id;
    // Example: if noDataFund is absent, the four lookups before it succeed and id stays at
    // R.id.noDataFund. The five IDs after it, notificationCount through toolbarLayout, are never
    // checked, and the message reports only noDataFund.
    missingId: {
      id = R.id.contactListRecycler;
      RecyclerView contactListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecycler == null) {
        break missingId;
      }

      id = R.id.homNotification;
      ImageView homNotification = ViewBindings.findChildViewById(rootView, id);
      if (homNotification == null) {
        break missingId;
      }

      id = R.id.homSearchEditText;
      CustomFontEdittext homSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (homSearchEditText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noDataFund;
      ConstraintLayout noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root element is another type
      // throws ClassCastException here even after every lookup has succeeded.
      return new FragmentSendInviteBinding((ConstraintLayout) rootView, contactListRecycler,
          homNotification, homSearchEditText, imageView, noDataFund, notificationCount, searchBtn,
          searchLayout, titleToolbar, toolbarLayout);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // that ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
