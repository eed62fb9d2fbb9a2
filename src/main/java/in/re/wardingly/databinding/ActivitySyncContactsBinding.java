/*
 * Binds the activity_sync_contacts layout (a next button, two custom-font texts, an image and
 * three plain views) to final fields. inflate inflates without attaching, optionally adds the root
 * to parent, and passes it to bind. bind resolves the seven ids in order and constructs the object
 * only if each is found; otherwise it throws a NullPointerException naming the first missing
 * resource.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivitySyncContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton contactSyncNextBtn;

  @NonNull
  public final CustomFontTextView contactSyncText2;

  /**
   * contactView, contactView2 and view are typed View, so their lookups accept any element type
   * and cannot fail on a cast.
   */
  @NonNull
  public final View contactView;

  @NonNull
  public final View contactView2;

  @NonNull
  public final CustomFontTextView conteactSyncText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view;

  private ActivitySyncContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton contactSyncNextBtn,
      @NonNull CustomFontTextView contactSyncText2, @NonNull View contactView,
      @NonNull View contactView2, @NonNull CustomFontTextView conteactSyncText,
      @NonNull ImageView imageView4, @NonNull View view) {
    this.rootView = rootView;
    this.contactSyncNextBtn = contactSyncNextBtn;
    this.contactSyncText2 = contactSyncText2;
    this.contactView = contactView;
    this.contactView2 = contactView2;
    this.conteactSyncText = conteactSyncText;
    this.imageView4 = imageView4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivitySyncContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every call builds a new binding over the same views; getRoot on the result returns rootView
   * itself after the cast.
   */
  @NonNull
  public static ActivitySyncContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactSyncNextBtn;
      CustomFontButton contactSyncNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncNextBtn == null) {
        break missingId;
      }

      id = R.id.contactSyncText2;
      CustomFontTextView contactSyncText2 = ViewBindings.findChildViewById(rootView, id);
      if (contactSyncText2 == null) {
        break missingId;
      }

      id = R.id.contactView;
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.contactView2;
      View contactView2 = ViewBindings.findChildViewById(rootView, id);
      if (contactView2 == null) {
        break missingId;
      }

      id = R.id.conteactSyncText;
      CustomFontTextView conteactSyncText = ViewBindings.findChildViewById(rootView, id);
      if (conteactSyncText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even though all seven children were found.
      return new ActivitySyncContactsBinding((ConstraintLayout) rootView, contactSyncNextBtn,
          contactSyncText2, contactView, contactView2, conteactSyncText, imageView4, view);
    }
    // Given a layout with everything but imageView4, five lookups succeed, id is R.id.imageView4
    // at the break, and view is skipped. The message then reads "Missing required view with ID: "
    // followed by that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
