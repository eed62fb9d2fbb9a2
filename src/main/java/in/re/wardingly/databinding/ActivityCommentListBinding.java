/*
 * Gives typed, non-null access to the eleven views that the comment-list layout needs, including a
 * RecyclerView, a text input box, a no-data container and a toolbar built from plain views.
 * Callers inflate through either inflate overload or pass an existing root to bind, and both
 * routes create instances only through bind. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first absent ID, so a returned object has every field
 * set. The toolbar here is a plain ConstraintLayout, with its title, back image and back text
 * exposed as separate fields.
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
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final CustomTextInputEditText commentBox;

  @NonNull
  public final RecyclerView commentListRecycler;

  @NonNull
  public final ConstraintLayout conBackBtn;

  @NonNull
  public final ConstraintLayout giveCommentLayout;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final ConstraintLayout noDataFund;

  @NonNull
  public final CustomFontTextView postCommentBtn;

  @NonNull
  public final CustomFontTextView titleToolbar;

  /**
   * Plain ConstraintLayout, not a nested binding; its children are reached through the separate
   * title and back-button fields.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View's own methods.
   */
  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImage, @NonNull CustomTextInputEditText commentBox,
      @NonNull RecyclerView commentListRecycler, @NonNull ConstraintLayout conBackBtn,
      @NonNull ConstraintLayout giveCommentLayout, @NonNull CustomFontTextView invBackBtnText,
      @NonNull ConstraintLayout noDataFund, @NonNull CustomFontTextView postCommentBtn,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout,
      @NonNull View view5) {
    this.rootView = rootView;
    this.backBtnImage = backBtnImage;
    this.commentBox = commentBox;
    this.commentListRecycler = commentListRecycler;
    this.conBackBtn = conBackBtn;
    this.giveCommentLayout = giveCommentLayout;
    this.invBackBtnText = invBackBtnText;
    this.noDataFund = noDataFund;
    this.postCommentBtn = postCommentBtn;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it shapes the root's layout params while
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block with id still holding that view's ID, which skips
    // the constructor call.
    missingId: {
      // The resource ID keeps its underscore spelling while the field is camel case, so renaming
      // the ID in the layout means changing this reference too.
      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      // As with the back image, the ID spelling differs from the field name commentBox.
      id = R.id.comment_box;
      CustomTextInputEditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.commentListRecycler;
      RecyclerView commentListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentListRecycler == null) {
        break missingId;
      }

      id = R.id.conBackBtn;
      ConstraintLayout conBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBackBtn == null) {
        break missingId;
      }

      id = R.id.giveCommentLayout;
      ConstraintLayout giveCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveCommentLayout == null) {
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

      id = R.id.postCommentBtn;
      CustomFontTextView postCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (postCommentBtn == null) {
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

      id = R.id.view5;
      // Because it is looked up as a plain View, any view type with this ID passes; only its
      // presence is checked.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCommentListBinding((ConstraintLayout) rootView, backBtnImage, commentBox,
          commentListRecycler, conBackBtn, giveCommentLayout, invBackBtnText, noDataFund,
          postCommentBtn, titleToolbar, toolbarLayout, view5);
    }
    // For example, if the layout has everything up to postCommentBtn but lacks titleToolbar, id
    // holds R.id.titleToolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
