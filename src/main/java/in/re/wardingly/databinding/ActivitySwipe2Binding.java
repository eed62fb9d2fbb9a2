/*
 * Binds twelve views of the activity_swipe2 layout to final fields: back-button image and text, a
 * notification icon, a list, a search box and button, containers and a toolbar title. inflate
 * builds the tree and delegates to bind. bind looks each id up among rootView's descendants in a
 * fixed order and constructs the object only when all twelve are present. The toolbar is held as a
 * plain ConstraintLayout, not a nested binding, so any views inside it are found from the root
 * like the rest.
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
import in.re.wardingly.views.CustomFontTextView;

/**
 * Constructed only by bind through the private constructor; rootView is the same object getRoot
 * returns.
 */
public final class ActivitySwipe2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final ImageView conProRevNotification;

  @NonNull
  public final CustomFontTextView conProReviewBackBtnText;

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

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ActivitySwipe2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImage, @NonNull ImageView conProRevNotification,
      @NonNull CustomFontTextView conProReviewBackBtnText,
      @NonNull RecyclerView contactListRecycler2,
      @NonNull CustomFontEdittext homSearchEditText2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFunds, @NonNull ImageView searchBtn,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout setBackBtn,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBtnImage = backBtnImage;
    this.conProRevNotification = conProRevNotification;
    this.conProReviewBackBtnText = conProReviewBackBtnText;
    this.contactListRecycler2 = contactListRecycler2;
    this.homSearchEditText2 = homSearchEditText2;
    this.imageView = imageView;
    this.noDataFunds = noDataFunds;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.setBackBtn = setBackBtn;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false gives the root layout params from
   * parent without attaching it. When attachToParent is true, the view is then added once via
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivitySwipe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swipe2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the tree again and returns a new binding object, so two binds of one root
   * give two objects sharing the same views.
   */
  @NonNull
  public static ActivitySwipe2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.conProRevNotification;
      ImageView conProRevNotification = ViewBindings.findChildViewById(rootView, id);
      if (conProRevNotification == null) {
        break missingId;
      }

      id = R.id.conProReviewBackBtnText;
      CustomFontTextView conProReviewBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (conProReviewBackBtnText == null) {
        break missingId;
      }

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

      // The id is set_backBtn but the field is typed ConstraintLayout. The declared type must
      // match the layout's element, or the generic lookup's result fails with ClassCastException
      // at this assignment.
      id = R.id.set_backBtn;
      ConstraintLayout setBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBackBtn == null) {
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

      // All twelve lookups have passed at this point; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivitySwipe2Binding((ConstraintLayout) rootView, backBtnImage,
          conProRevNotification, conProReviewBackBtnText, contactListRecycler2,
          homSearchEditText2, imageView, noDataFunds, searchBtn, searchLayout, setBackBtn,
          titleToolbar, toolbarLayout);
    }
    // For example, if the first eight ids resolve but searchLayout is missing, id still holds
    // R.id.searchLayout. set_backBtn, titleToolbar and toolbarLayout are never searched, and the
    // message names searchLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
