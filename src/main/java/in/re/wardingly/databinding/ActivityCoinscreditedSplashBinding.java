/*
 * Binds the four views of the coins-credited splash layout, two image views and two text views, to
 * public final fields. Both inflate overloads end in bind, which checks each child in the order
 * animation, text1, text2, tick and builds the object only when all four exist. Every field here
 * is a direct child lookup, with no nested binding.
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
import in.re.wardingly.views.CustomImageView;

public final class ActivityCoinscreditedSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView animation;

  @NonNull
  public final CustomFontTextView text1;

  @NonNull
  public final CustomFontTextView text2;

  @NonNull
  public final CustomImageView tick;

  /**
   * Private so that instances come only from bind, after all four views have been found.
   */
  private ActivityCoinscreditedSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView animation, @NonNull CustomFontTextView text1,
      @NonNull CustomFontTextView text2, @NonNull CustomImageView tick) {
    this.rootView = rootView;
    this.animation = animation;
    this.text1 = text1;
    this.text2 = text2;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinscreditedSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinscreditedSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coinscredited_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinscreditedSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.animation;
      CustomImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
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

      id = R.id.tick;
      CustomImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityCoinscreditedSplashBinding((RelativeLayout) rootView, animation, text1,
          text2, tick);
    }
    // The first missing ID wins; if both text1 and tick are absent, the message names text1
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
