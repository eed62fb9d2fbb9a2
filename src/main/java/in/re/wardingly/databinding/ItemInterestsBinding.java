/*
 * Binds item_interests, a layout whose root is itself a TextView, so no child lookup is needed and
 * the root doubles as the one exposed view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.re.wardingly.R;

public final class ItemInterestsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview;

  private ItemInterestsBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestsBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message "rootView". Casting null does not throw, so
    // without this check a holder wrapping null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textview and the root are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView textview = (TextView) rootView;

    return new ItemInterestsBinding((TextView) rootView, textview);
  }
}
