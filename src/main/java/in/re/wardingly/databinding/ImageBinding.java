/*
 * Binds the image layout, a RelativeLayout root holding four ImageViews, so callers can reach
 * those views as fields. inflate builds the view from R.layout.image and passes it to bind. bind
 * finds each ImageView by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView iv;

  /**
   * layout is not looked up by id. It is the root view itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView rotate;

  private ImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crop,
      @NonNull ImageView delete, @NonNull ImageView iv, @NonNull RelativeLayout layout,
      @NonNull ImageView rotate) {
    this.rootView = rootView;
    this.crop = crop;
    this.delete = delete;
    this.iv = iv;
    this.layout = layout;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from rootView directly rather than found by id, so it can never trigger the
      // missing-view exception. The cast fails if the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      return new ImageBinding((RelativeLayout) rootView, crop, delete, iv, layout, rotate);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
