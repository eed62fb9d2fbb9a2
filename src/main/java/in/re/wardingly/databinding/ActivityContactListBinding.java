/*
 * Maps the eleven views of the contact-list layout onto public final fields. These include a
 * search field and search button, a contacts RecyclerView, a no-data container, a skip control and
 * a toolbar assembled from plain views. Both inflate overloads inflate the layout and pass its
 * root to bind, which callers may also use directly on an existing root. bind searches for each
 * child in a fixed order and calls the private constructor only after all of them are found. The
 * first missing one ends the method with a NullPointerException that names its resource.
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

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the ID back_btnImage, whose underscore spelling differs from this field's name.
   */
  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final ConstraintLayout conBackBtn;

  @NonNull
  public final CustomFontTextView conSkipBtn;

  @NonNull
  public final RecyclerView contactListRecycler;

  @NonNull
  public final CustomFontEdittext homSearchEditText;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final CustomFontTextView titleToolbar;

  /**
   * Plain ConstraintLayout rather than a nested binding; the toolbar's title and back views are
   * exposed as their own fields.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private so that only bind creates instances, and only when every field can be set non-null.
   */
  private ActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImage, @NonNull ConstraintLayout conBackBtn,
      @NonNull CustomFontTextView conSkipBtn, @NonNull RecyclerView contactListRecycler,
      @NonNull CustomFontEdittext homSearchEditText, @NonNull CustomFontTextView invBackBtnText,
      @NonNull ConstraintLayout noDataFund, @NonNull ImageView searchBtn,
      @NonNull ConstraintLayout searchLayout, @NonNull CustomFontTextView titleToolbar,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBtnImage = backBtnImage;
    this.conBackBtn = conBackBtn;
    this.conSkipBtn = conSkipBtn;
    this.contactListRecycler = contactListRecycler;
    this.homSearchEditText = homSearchEditText;
    this.invBackBtnText = invBackBtnText;
    this.noDataFund = noDataFund;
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
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done below. A null parent
    // together with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id left at that lookup's ID, bypassing the
    // constructor.
    missingId: {
      // The layout ID uses an underscore while the field is camel case, so both spellings must be
      // kept in step when either one changes.
      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.conBackBtn;
      ConstraintLayout conBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBackBtn == null) {
        break missingId;
      }

      id = R.id.conSkipBtn;
      CustomFontTextView conSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (conSkipBtn == null) {
        break missingId;
      }

      id = R.id.contactListRecycler;
      RecyclerView contactListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactListRecycler == null) {
        break missingId;
      }

      // Found by the ID homSearchEditText, and the field keeps exactly that spelling.
      id = R.id.homSearchEditText;
      CustomFontEdittext homSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (homSearchEditText == null) {
        break missingId;
      }

      id = R.id.invBackBtnText;
      CustomFontTextView invBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (invBackBtnText == null) {
        break missingId;
      }

      id = R.id.noDataFund;
      ConstraintLayout noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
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

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityContactListBinding((ConstraintLayout) rootView, backBtnImage, conBackBtn,
          conSkipBtn, contactListRecycler, homSearchEditText, invBackBtnText, noDataFund, searchBtn,
          searchLayout, titleToolbar, toolbarLayout);
    }
    // Because lookups run in declaration order, a layout missing both searchBtn and toolbarLayout
    // reports R.id.searchBtn, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
