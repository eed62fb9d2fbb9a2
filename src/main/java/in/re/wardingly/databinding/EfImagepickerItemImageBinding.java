/*
 * Binds the ef_imagepicker_item_image layout, whose root is a SquareFrameLayout. It exposes a
 * file-type text view, an image view and an untyped overlay view. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the three children in order and throws with the
 * resource name of the first one absent, so a returned binding has every field non-null.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.widgets.imagePicker.view.SquareFrameLayout;

public final class EfImagepickerItemImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView efItemFileTypeIndicator;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as plain View, so any view class under view_alpha satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewAlpha;

  private EfImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView efItemFileTypeIndicator, @NonNull ImageView imageView,
      @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.efItemFileTypeIndicator = efItemFileTypeIndicator;
    this.imageView = imageView;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. When attachToParent is true the parent
    // is added to directly and must not be null.
    View root = inflater.inflate(R.layout.ef_imagepicker_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the exception, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.ef_item_file_type_indicator;
      TextView efItemFileTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (efItemFileTypeIndicator == null) {
        break missingId;
      }

      // The resource id image_view is stored in the field imageView. The result is cast to
      // ImageView.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      // No narrowing cast is needed here because the field type is View.
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      // The root is cast to SquareFrameLayout and fails with ClassCastException for any other
      // class.
      return new EfImagepickerItemImageBinding((SquareFrameLayout) rootView,
          efItemFileTypeIndicator, imageView, viewAlpha);
    }
    // Converts the failing id into its resource name for the message, for example
    // "in.re.wardingly:id/view_alpha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
