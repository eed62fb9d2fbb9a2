/*
 * Gives typed access to the views of the dialog_photo_share layout. inflate builds the view tree
 * from that layout and passes it to bind, or a caller can hand bind a tree that is already
 * inflated. bind looks up every required child by id and throws at the first one that is absent.
 * Otherwise it passes all the found views to the private constructor, so a binding exists only
 * when the whole set was found. The root is kept as a LinearLayout and is also exposed as the
 * layout field, so both refer to one object.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class DialogPhotoShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same view in layout as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView SlideIcon;

  @NonNull
  public final CustomImageView SlideImgview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView finalRatingTv;

  @NonNull
  public final CustomImageView heartIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with its own id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final CustomFontButton slideButton;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private DialogPhotoShareBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView SlideIcon,
      @NonNull CustomImageView SlideImgview, @NonNull CardView cardView,
      @NonNull CustomFontTextView finalRatingTv, @NonNull CustomImageView heartIcon,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout photoLayout,
      @NonNull ScaleRatingBar ratingBar, @NonNull CustomFontButton slideButton) {
    this.rootView = rootView;
    this.SlideIcon = SlideIcon;
    this.SlideImgview = SlideImgview;
    this.cardView = cardView;
    this.finalRatingTv = finalRatingTv;
    this.heartIcon = heartIcon;
    this.imageLayout = imageLayout;
    this.layout = layout;
    this.layout1 = layout1;
    this.photoLayout = photoLayout;
    this.ratingBar = ratingBar;
    this.slideButton = slideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root from that container, and attaching happens below only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.dialog_photo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as a caller-supplied view, so a layout
    // that lacks an id fails here too.
    return bind(root);
  }

  @NonNull
  public static DialogPhotoShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is declared outside the block so it still holds the last searched id after a break. The
    // checks run in this fixed order, which decides which id is reported when several are missing.
    missingId: {
      id = R.id.Slide_icon;
      // findChildViewById searches the descendants of rootView; null means the tree has no view
      // with this id.
      CustomImageView SlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (SlideIcon == null) {
        break missingId;
      }

      id = R.id.Slide_imgview;
      CustomImageView SlideImgview = ViewBindings.findChildViewById(rootView, id);
      if (SlideImgview == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.final_rating_tv;
      CustomFontTextView finalRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (finalRatingTv == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      CustomImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // No lookup happens for this field. A root that is not a LinearLayout throws
      // ClassCastException here, before layout1 and the later ids are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.slide_button;
      CustomFontButton slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogPhotoShareBinding((LinearLayout) rootView, SlideIcon, SlideImgview, cardView,
          finalRatingTv, heartIcon, imageLayout, layout, layout1, photoLayout, ratingBar,
          slideButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // rating_bar is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
