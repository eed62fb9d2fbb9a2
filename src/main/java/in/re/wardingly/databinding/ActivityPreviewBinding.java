/*
 * Gives typed access to the views of the activity_preview layout, along the same path as the
 * photo-selection binding. inflate builds the tree, and bind finds each required child by ID,
 * throwing with the resource name of the first absent one. The included toolbar is found as a
 * plain view and then passed to LayoutToolbarBinding.bind, so toolbarLayout is a nested binding
 * rather than a view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView qrCard;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView qrMsg;

  /**
   * Nested binding for the included toolbar, so its children are reached through this object
   * rather than looked up again.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CircleImageView userImag;

  @NonNull
  public final CustomFontTextView username;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView qrCard,
      @NonNull ImageView qrImage, @NonNull TextView qrMsg,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CircleImageView userImag,
      @NonNull CustomFontTextView username) {
    this.rootView = rootView;
    this.qrCard = qrCard;
    this.qrImage = qrImage;
    this.qrMsg = qrMsg;
    this.toolbarLayout = toolbarLayout;
    this.userImag = userImag;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so bind always receives the layout's
    // own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here with id still naming the missing view; views are checked
    // in field order, so the first absent one is the one reported.
    missingId: {
      id = R.id.qrCard;
      CardView qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrMsg;
      TextView qrMsg = ViewBindings.findChildViewById(rootView, id);
      if (qrMsg == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the check above has confirmed that the included root exists, so the nested
      // bind never receives null.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.userImag;
      CircleImageView userImag = ViewBindings.findChildViewById(rootView, id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.username;
      CustomFontTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityPreviewBinding((RelativeLayout) rootView, qrCard, qrImage, qrMsg,
          binding_toolbarLayout, userImag, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
