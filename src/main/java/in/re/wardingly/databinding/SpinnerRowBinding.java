/*
 * View binding for a spinner row whose whole layout is one CustomFontTextView. The root and text1
 * are therefore the same object. inflate inflates R.layout.spinner_row and passes the result to
 * bind, which only checks for null and casts.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class SpinnerRowBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView text1;

  private SpinnerRowBinding(@NonNull CustomFontTextView rootView, @NonNull CustomFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is detached; a spinner adapter or the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false, since the true branch calls
    // parent.addView.
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    // Checked by hand because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root itself is the text view; any other view type
    // throws ClassCastException.
    CustomFontTextView text1 = (CustomFontTextView) rootView;

    return new SpinnerRowBinding((CustomFontTextView) rootView, text1);
  }
}
