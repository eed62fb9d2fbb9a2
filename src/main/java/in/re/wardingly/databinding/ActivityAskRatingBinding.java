/*
 * Holds typed references to the views of the ask-rating layout: two buttons, a RecyclerView and
 * the included toolbar, which is wrapped as a LayoutToolbarBinding. Both inflate overloads inflate
 * the layout and hand the root to bind, and bind can also be called directly on an existing root.
 * bind resolves the four children in a fixed order and constructs the object only if all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;

public final class ActivityAskRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton askRatingButton;

  @NonNull
  public final CustomFontButton askRatingButton1;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private ActivityAskRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton askRatingButton, @NonNull CustomFontButton askRatingButton1,
      @NonNull RecyclerView contactsRecyclerView, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.askRatingButton = askRatingButton;
    this.askRatingButton1 = askRatingButton1;
    this.contactsRecyclerView = contactsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params, and attaching happens below.
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ask_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id naming the missing view, so the constructor
    // is never reached.
    missingId: {
      id = R.id.askRatingButton;
      CustomFontButton askRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (askRatingButton == null) {
        break missingId;
      }

      id = R.id.askRatingButton1;
      CustomFontButton askRatingButton1 = ViewBindings.findChildViewById(rootView, id);
      if (askRatingButton1 == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar root is wrapped in its own binding so that its children come through
      // LayoutToolbarBinding fields.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAskRatingBinding((ConstraintLayout) rootView, askRatingButton,
          askRatingButton1, contactsRecyclerView, binding_toolbarLayout);
    }
    // For example, if contactsRecyclerView is absent, id still holds R.id.contactsRecyclerView,
    // and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
