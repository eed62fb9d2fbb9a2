/*
 * Binds the ef_fragment_image_picker layout, whose root is a RelativeLayout. It exposes a
 * SnackBarView, a progress bar, a RecyclerView and an empty-state text view as typed fields. The
 * inflate overloads inflate the layout and call bind. bind looks each child up by id in a fixed
 * order and throws, naming the first missing id, so every field of a returned binding is set.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.widgets.imagePicker.view.SnackBarView;

public final class EfFragmentImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SnackBarView, so the view under ef_snackbar must be that class or the lookup cast
   * fails.
   */
  @NonNull
  public final SnackBarView efSnackbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyImages;

  private EfFragmentImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull SnackBarView efSnackbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyImages) {
    this.rootView = rootView;
    this.efSnackbar = efSnackbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyImages = tvEmptyImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. The parent, if given, only shapes
    // the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ef_fragment_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfFragmentImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and skips the return, leaving id set to the missing view's id.
    missingId: {
      id = R.id.ef_snackbar;
      SnackBarView efSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbar == null) {
        break missingId;
      }

      // Resource ids use snake_case while fields use camelCase: progress_bar is stored in
      // progressBar, and tv_empty_images later in tvEmptyImages.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_images;
      TextView tvEmptyImages = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImages == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root class throws ClassCastException even
      // when all children were found.
      return new EfFragmentImagePickerBinding((RelativeLayout) rootView, efSnackbar, progressBar,
          recyclerView, tvEmptyImages);
    }
    // Reports the id of the first child not found, for example "in.re.wardingly:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
