/*
 * Wraps the search screen layout in an object that holds direct references to its root
 * ConstraintLayout and ten child views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind finds each required child under the given root and then
 * either builds the binding or throws, naming the first id it could not find. The class keeps no
 * state beyond these final view references, set once in the private constructor.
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

public final class ActivitySearchBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final ImageView homSearchIcon;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final RecyclerView momentRecyclerView;

  @NonNull
  public final CustomFontTextView noDatFoundText;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final CustomFontEdittext postSearch;

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Only bind calls this, and only after it has found every view, so each argument is non-null
   * here.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImage, @NonNull ImageView homSearchIcon,
      @NonNull CustomFontTextView invBackBtnText, @NonNull RecyclerView momentRecyclerView,
      @NonNull CustomFontTextView noDatFoundText, @NonNull ConstraintLayout noDataFund,
      @NonNull CustomFontEdittext postSearch, @NonNull ConstraintLayout setBackBtn,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBtnImage = backBtnImage;
    this.homSearchIcon = homSearchIcon;
    this.invBackBtnText = invBackBtnText;
    this.momentRecyclerView = momentRecyclerView;
    this.noDatFoundText = noDatFoundText;
    this.noDataFund = noDataFund;
    this.postSearch = postSearch;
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, so the returned
    // binding always wraps the layout's own root rather than the parent; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the view it sought; the
    // return inside runs only when all ten lookups succeed.
    missingId: {
      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.homSearchIcon;
      ImageView homSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (homSearchIcon == null) {
        break missingId;
      }

      id = R.id.invBackBtnText;
      CustomFontTextView invBackBtnText = ViewBindings.findChildViewById(rootView, id);
      if (invBackBtnText == null) {
        break missingId;
      }

      id = R.id.momentRecyclerView;
      RecyclerView momentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (momentRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDatFoundText;
      CustomFontTextView noDatFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noDatFoundText == null) {
        break missingId;
      }

      id = R.id.noDataFund;
      ConstraintLayout noDataFund = ViewBindings.findChildViewById(rootView, id);
      if (noDataFund == null) {
        break missingId;
      }

      id = R.id.postSearch;
      CustomFontEdittext postSearch = ViewBindings.findChildViewById(rootView, id);
      if (postSearch == null) {
        break missingId;
      }

      id = R.id.setBackBtn;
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

      // The root is cast to ConstraintLayout, so a view whose top element is some other type fails
      // here with ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backBtnImage, homSearchIcon,
          invBackBtnText, momentRecyclerView, noDatFoundText, noDataFund, postSearch, setBackBtn,
          titleToolbar, toolbarLayout);
    }
    // Example: if postSearch is missing, id still holds R.id.postSearch and the message carries
    // that id's full resource name; getResourceName itself throws if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
