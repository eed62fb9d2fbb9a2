/*
 * Binds the pop_profile layout, whose root is a CardView, to the layoutCamera and layoutGallery
 * LinearLayout fields. inflate builds the tree and calls bind, which looks up both children by id
 * and returns a binding only when both exist. Otherwise it throws with the resource name of the
 * missing id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class PopProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  private PopProfileBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is the separate addView
    // step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // layoutCamera is checked before layoutGallery, so if both are absent the error names
    // layoutCamera.
    missingId: {
      id = R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutGallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      return new PopProfileBinding((CardView) rootView, layoutCamera, layoutGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
