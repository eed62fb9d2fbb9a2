/*
 * Binds the root ConstraintLayout of the fragment_medals_bottomsheet layout with six descendant
 * views: two text views, a CardView, two LinearLayouts and a ViewPager2. Instances come only from
 * bind, reached directly or through either inflate overload after the layout resource is inflated.
 * bind checks the ids in field order and stops at the first missing one with a
 * NullPointerException, so every field of a returned instance refers to a view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentMedalsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView intro;

  @NonNull
  public final CardView letsRateCardView;

  @NonNull
  public final LinearLayout letsRateMedalBtn;

  @NonNull
  public final LinearLayout messagecontainer;

  @NonNull
  public final CustomFontTextView text1;

  /**
   * Bound from the id view_pager; being final, it keeps pointing at the pager found during bind
   * even if the tree later holds a different view under that id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns fields only; bind calls it once every lookup has returned a view.
   */
  private FragmentMedalsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView intro, @NonNull CardView letsRateCardView,
      @NonNull LinearLayout letsRateMedalBtn, @NonNull LinearLayout messagecontainer,
      @NonNull CustomFontTextView text1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.intro = intro;
    this.letsRateCardView = letsRateCardView;
    this.letsRateMedalBtn = letsRateMedalBtn;
    this.messagecontainer = messagecontainer;
    this.text1 = text1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation and before binding,
   * so parent must not be null in that case.
   */
  @NonNull
  public static FragmentMedalsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medals_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalsBottomsheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and the first miss ends them: with view_pager absent, five
    // lookups succeed and id holds R.id.view_pager when control leaves the block.
    missingId: {
      id = R.id.intro;
      CustomFontTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.letsRateCardView;
      CardView letsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (letsRateCardView == null) {
        break missingId;
      }

      id = R.id.letsRateMedalBtn;
      LinearLayout letsRateMedalBtn = ViewBindings.findChildViewById(rootView, id);
      if (letsRateMedalBtn == null) {
        break missingId;
      }

      id = R.id.messagecontainer;
      LinearLayout messagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (messagecontainer == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so it can only fail once all six children
      // have been found.
      return new FragmentMedalsBottomsheetBinding((ConstraintLayout) rootView, intro,
          letsRateCardView, letsRateMedalBtn, messagecontainer, text1, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
