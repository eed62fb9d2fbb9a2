/*
 * Gives typed access to the views of the activity_photo_selection layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by ID, and
 * only when all eleven are found does it wrap them, with the root, in a new instance. The fields
 * are final and set once, so getRoot and the public fields return the same views for the binding's
 * whole life. bind can also be called directly on a view already inflated from this layout.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ActivityPhotoSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView add;

  @NonNull
  public final CustomImageView addMore;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final CustomFontTextView addPhotoCaption;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final RelativeLayout backBtnLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CustomImageView fab;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView previewListview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPhotoSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView add, @NonNull CustomImageView addMore, @NonNull ImageView addPhoto,
      @NonNull CustomFontTextView addPhotoCaption, @NonNull ImageView backBtnImage,
      @NonNull RelativeLayout backBtnLayout, @NonNull EditText editText,
      @NonNull CustomImageView fab, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView previewListview, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.add = add;
    this.addMore = addMore;
    this.addPhoto = addPhoto;
    this.addPhotoCaption = addPhotoCaption;
    this.backBtnImage = backBtnImage;
    this.backBtnLayout = backBtnLayout;
    this.editText = editText;
    this.fab = fab;
    this.mainLayout = mainLayout;
    this.previewListview = previewListview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the returned view is the
    // layout's own root rather than parent, which is what bind needs. A true attachToParent
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out to the error path below, with id still holding the ID that
    // failed; reaching the return means every view was found. Lookups run in a fixed order, so
    // when several views are absent the first one is reported: a layout lacking both add_more and
    // fab reports add_more.
    missingId: {
      id = R.id.add;
      CustomImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_more;
      CustomImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.add_photo;
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_caption;
      CustomFontTextView addPhotoCaption = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoCaption == null) {
        break missingId;
      }

      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.backBtnLayout;
      RelativeLayout backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fab;
      CustomImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.preview_listview;
      RecyclerView previewListview = ViewBindings.findChildViewById(rootView, id);
      if (previewListview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPhotoSelectionBinding((RelativeLayout) rootView, add, addMore, addPhoto,
          addPhotoCaption, backBtnImage, backBtnLayout, editText, fab, mainLayout, previewListview,
          viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
