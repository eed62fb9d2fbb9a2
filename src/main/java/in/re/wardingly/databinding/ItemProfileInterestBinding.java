/*
 * Binds item_profile_interest, whose whole layout is one TextView, giving callers the typed root
 * and nothing else. Both inflate overloads pass the inflated view to bind.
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

public final class ItemProfileInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProfileInterestBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_profile_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInterestBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a holder around null. A
    // non-null root that is not a TextView instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileInterestBinding((TextView) rootView);
  }
}
