/*
 * Binds item_interest_people, whose root is a RelativeLayout holding a single CustomFontTextView,
 * interestTV. Callers get the holder from inflate, or from bind on an already inflated view. On
 * either path bind checks that the child exists before building the holder.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class ItemInterestPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView interestTV;

  private ItemInterestPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView interestTV) {
    this.rootView = rootView;
    this.interestTV = interestTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; the
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_interest_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestPeopleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.interestTV;
      CustomFontTextView interestTV = ViewBindings.findChildViewById(rootView, id);
      if (interestTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A view of another type
      // passed to bind fails here with ClassCastException, even though the child was found.
      return new ItemInterestPeopleBinding((RelativeLayout) rootView, interestTV);
    }
    // getResourceName turns the numeric id into "package:type/entry" form for the message, e.g.
    // "<package>:id/interestTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
