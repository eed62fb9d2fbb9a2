/*
 * Gives typed access to the views of a pager photo item: a button, a card with an image, and three
 * text views. Both inflate overloads pass the inflated root to bind. bind resolves six child ids
 * in order and builds the binding only when all of them are found. Unlike a ConstraintLayout root,
 * the root here must be a RelativeLayout, and no public field refers to it, so callers reach it
 * only through getRoot.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ViewPagePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView button;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomFontTextView text1;

  @NonNull
  public final CustomFontTextView text2;

  @NonNull
  public final CustomFontTextView text3;

  private ViewPagePhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView button, @NonNull CardView cardview, @NonNull CustomImageView image,
      @NonNull CustomFontTextView text1, @NonNull CustomFontTextView text2,
      @NonNull CustomFontTextView text3) {
    // Reached only from bind after all six lookups succeed, so every field is non-null.
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done on the next line, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_page_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagePhotoItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This id comes from another package's R class rather than the app's own. The view is found
      // only if the layout tags it with that exact id, and its class must be CustomFontTextView
      // for the lookup's cast to succeed.
      id = com.facebook.R.id.button;
      CustomFontTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomFontTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      CustomFontTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout throws ClassCastException
      // after every child lookup has already passed.
      return new ViewPagePhotoItemBinding((RelativeLayout) rootView, button, cardview, image,
          text1, text2, text3);
    }
    // id still holds the first id that failed. For example, a layout missing both text2 and text3
    // reports an id ending in id/text2, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
