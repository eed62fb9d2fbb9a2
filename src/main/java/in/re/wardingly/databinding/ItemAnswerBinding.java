/*
 * Exposes the seven child views of the item_answer layout as final fields on a RelativeLayout
 * root. inflate creates the view from R.layout.item_answer, optionally adds it to a parent, and
 * hands it to bind. bind finds each child by id in declaration order, then either builds the
 * binding with all of them or throws a NullPointerException naming the first id not found. Nothing
 * here sets text or images; the class only resolves references.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView LikeTV;

  @NonNull
  public final TextView UserNameTV;

  @NonNull
  public final TextView answerTV;

  @NonNull
  public final TextView fileTV;

  @NonNull
  public final TextView ratingTV;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Typed as plain View, so any widget with the id view satisfies the lookup, and callers can use
   * only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  private ItemAnswerBinding(@NonNull RelativeLayout rootView, @NonNull TextView LikeTV,
      @NonNull TextView UserNameTV, @NonNull TextView answerTV, @NonNull TextView fileTV,
      @NonNull TextView ratingTV, @NonNull CircleImageView userImage, @NonNull View view) {
    this.rootView = rootView;
    this.LikeTV = LikeTV;
    this.UserNameTV = UserNameTV;
    this.answerTV = answerTV;
    this.fileTV = fileTV;
    this.ratingTV = ratingTV;
    this.userImage = userImage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root, which bind needs. When
    // attachToParent is true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so breaking out of this block leaves id set to the
    // missing view's id.
    missingId: {
      id = R.id.LikeTV;
      TextView LikeTV = ViewBindings.findChildViewById(rootView, id);
      if (LikeTV == null) {
        break missingId;
      }

      id = R.id.UserNameTV;
      TextView UserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (UserNameTV == null) {
        break missingId;
      }

      id = R.id.answerTV;
      TextView answerTV = ViewBindings.findChildViewById(rootView, id);
      if (answerTV == null) {
        break missingId;
      }

      id = R.id.fileTV;
      TextView fileTV = ViewBindings.findChildViewById(rootView, id);
      if (fileTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      TextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a RelativeLayout.
      return new ItemAnswerBinding((RelativeLayout) rootView, LikeTV, UserNameTV, answerTV, fileTV,
          ratingTV, userImage, view);
    }
    // Turns the id into its resource name for the message. id here is the one whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
