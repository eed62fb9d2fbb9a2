/*
 * Binds item_my_card_interest, a layout made of a single TextView root, so the holder exposes
 * nothing beyond getRoot(). inflate produces that TextView, optionally adds it to a parent, and
 * passes it to bind.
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

public final class ItemMyCardInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMyCardInterestBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_my_card_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardInterestBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check stops bind from returning a holder that
    // wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyCardInterestBinding((TextView) rootView);
  }
}
