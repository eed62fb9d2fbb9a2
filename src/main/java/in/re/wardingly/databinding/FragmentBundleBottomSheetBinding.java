/*
 * Binds the fragment_bundle_bottom_sheet layout, a ConstraintLayout root with two
 * CustomFontButtons, two CustomFontTextViews, a CardView and a ViewPager. inflate builds the tree
 * and hands its root to bind, which resolves the six children by ID and returns a holder only if
 * every one is present. The holder keeps those views as final fields; nothing here sets an adapter
 * on the ViewPager, so the caller must supply one.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentBundleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton coins;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CustomFontTextView intro1;

  @NonNull
  public final CustomFontButton letsRateBtn;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBundleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton coins, @NonNull CustomFontTextView intro,
      @NonNull CustomFontTextView intro1, @NonNull CustomFontButton letsRateBtn,
      @NonNull CardView letsRateCardView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coins = coins;
    this.intro = intro;
    this.intro1 = intro1;
    this.letsRateBtn = letsRateBtn;
    this.letsRateCardView = letsRateCardView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that, so attachToParent true with a null
    // parent fails there, and a non-null parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_bundle_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundleBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Order is coins, intro, intro1, letsRateBtn, letsRateCardView, view_pager, and only the first
    // absent view is reported, so a layout lacking both intro1 and view_pager reports intro1.
    missingId: {
      id = R.id.coins;
      CustomFontButton coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.intro1;
      CustomFontTextView intro1 = ViewBindings.findChildViewById(rootView, id);
      if (intro1 == null) {
        break missingId;
      }

      id = R.id.letsRateBtn;
      CustomFontButton letsRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateBtn == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new FragmentBundleBottomSheetBinding((ConstraintLayout) rootView, coins, intro, intro1,
          letsRateBtn, letsRateCardView, viewPager);
    }
    // id holds the ID from the failed lookup; getResourceName turns it into its "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
