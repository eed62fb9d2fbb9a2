/*
 * Binds the preview_item layout, a RelativeLayout root containing a CustomImageView, to typed
 * fields. bind needs only one lookup, for image_view, and exposes the root a second time as the
 * layout field.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomImageView;

public final class PreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imageView;

  /**
   * Same object as rootView; bind sets both from the one root reference.
   */
  @NonNull
  public final RelativeLayout layout;

  private PreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView imageView,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only image_view can make bind throw the missing-view exception, since it is the sole id
    // looked up.
    missingId: {
      id = R.id.image_view;
      CustomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself cast to RelativeLayout, so it is
      // never missing, and a root of another type throws ClassCastException here instead.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new PreviewItemBinding((RelativeLayout) rootView, imageView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
