/*
 * Binds the root ConstraintLayout of the fragment_media_list layout with two ImageViews and a
 * ContentLoadingProgressBar, held in public final fields. The inflate overloads inflate the
 * resource and hand the root to bind. bind finds each view by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final ImageView zoomImagePlayIcon;

  @NonNull
  public final ContentLoadingProgressBar zoomProgressBar;

  /**
   * Assigns the root and the three views without checks; bind is its only caller.
   */
  private FragmentMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zoomImage, @NonNull ImageView zoomImagePlayIcon,
      @NonNull ContentLoadingProgressBar zoomProgressBar) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
    this.zoomImagePlayIcon = zoomImagePlayIcon;
    this.zoomProgressBar = zoomProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params unless attachToParent is true, in which case addView
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // With zoomProgressBar missing, the two image lookups succeed and the third breaks out with id
    // equal to R.id.zoomProgressBar, which the error message then names.
    missingId: {
      id = R.id.zoomImage;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.zoomImagePlayIcon;
      ImageView zoomImagePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomImagePlayIcon == null) {
        break missingId;
      }

      id = R.id.zoomProgressBar;
      ContentLoadingProgressBar zoomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomProgressBar == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root of any type other than ConstraintLayout
      // then fails this cast.
      return new FragmentMediaListBinding((ConstraintLayout) rootView, zoomImage, zoomImagePlayIcon,
          zoomProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
