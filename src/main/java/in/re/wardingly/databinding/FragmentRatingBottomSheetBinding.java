/*
 * Holds direct references to the views of the fragment_rating_bottom_sheet layout, so callers can
 * use them without looking each one up by id. An instance comes from inflate, which builds the
 * view tree and passes its root to bind, or from calling bind on a root that is already inflated.
 * bind looks up fifteen child views by id in a fixed order and throws on the first one that is
 * absent. The root itself is also exposed as shareProfileMainLayout. All fields are final, so each
 * binding stays tied to the one tree it was built from.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentRatingBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object for shareProfileMainLayout, so both names refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView fragShareMobile;

  @NonNull
  public final CircleImageView fragShareProfileImg;

  @NonNull
  public final CustomFontTextView fragShareUsername;

  @NonNull
  public final CustomFontTextView getRateHeading;

  @NonNull
  public final CustomFontTextView getRateSubheading;

  @NonNull
  public final CardView getRatedDetailCard;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final ConstraintLayout homUserDetailLay;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final CustomImageView icon1;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CardView rateDetailCard;

  @NonNull
  public final CustomFontTextView rateHeading;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout shareProfileMainLayout;

  @NonNull
  public final View view3;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling it.
   */
  private FragmentRatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView fragShareMobile, @NonNull CircleImageView fragShareProfileImg,
      @NonNull CustomFontTextView fragShareUsername, @NonNull CustomFontTextView getRateHeading,
      @NonNull CustomFontTextView getRateSubheading, @NonNull CardView getRatedDetailCard,
      @NonNull CardView homUserDetailCard, @NonNull ConstraintLayout homUserDetailLay,
      @NonNull CustomImageView icon, @NonNull CustomImageView icon1,
      @NonNull RelativeLayout layout, @NonNull CardView rateDetailCard,
      @NonNull CustomFontTextView rateHeading, @NonNull ScrollView scrollView2,
      @NonNull ConstraintLayout shareProfileMainLayout, @NonNull View view3) {
    this.rootView = rootView;
    this.fragShareMobile = fragShareMobile;
    this.fragShareProfileImg = fragShareProfileImg;
    this.fragShareUsername = fragShareUsername;
    this.getRateHeading = getRateHeading;
    this.getRateSubheading = getRateSubheading;
    this.getRatedDetailCard = getRatedDetailCard;
    this.homUserDetailCard = homUserDetailCard;
    this.homUserDetailLay = homUserDetailLay;
    this.icon = icon;
    this.icon1 = icon1;
    this.layout = layout;
    this.rateDetailCard = rateDetailCard;
    this.rateHeading = rateHeading;
    this.scrollView2 = scrollView2;
    this.shareProfileMainLayout = shareProfileMainLayout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once when the binding was built.
    return rootView;
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent. Parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_rating_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block early, and views after it are never checked. If both
    // icon and layout are missing, only icon's name is reported.
    missingId: {
      id = R.id.frag_share_mobile;
      CustomFontTextView fragShareMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragShareMobile == null) {
        break missingId;
      }

      id = R.id.frag_shareProfileImg;
      CircleImageView fragShareProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragShareProfileImg == null) {
        break missingId;
      }

      id = R.id.frag_share_username;
      CustomFontTextView fragShareUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragShareUsername == null) {
        break missingId;
      }

      id = R.id.get_rate_heading;
      CustomFontTextView getRateHeading = ViewBindings.findChildViewById(rootView, id);
      if (getRateHeading == null) {
        break missingId;
      }

      id = R.id.get_rate_subheading;
      CustomFontTextView getRateSubheading = ViewBindings.findChildViewById(rootView, id);
      if (getRateSubheading == null) {
        break missingId;
      }

      id = R.id.getRatedDetailCard;
      CardView getRatedDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (getRatedDetailCard == null) {
        break missingId;
      }

      id = R.id.homUserDetailCard;
      CardView homUserDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailCard == null) {
        break missingId;
      }

      id = R.id.homUserDetailLay;
      ConstraintLayout homUserDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailLay == null) {
        break missingId;
      }

      id = R.id.icon;
      CustomImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      CustomImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rateDetailCard;
      CardView rateDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rateDetailCard == null) {
        break missingId;
      }

      id = R.id.rate_heading;
      CustomFontTextView rateHeading = ViewBindings.findChildViewById(rootView, id);
      if (rateHeading == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // No lookup is needed here because the layout's root is this ConstraintLayout. A root of any
      // other type makes this cast throw ClassCastException.
      ConstraintLayout shareProfileMainLayout = (ConstraintLayout) rootView;

      id = R.id.view3;
      // Typed as plain View, so the lookup succeeds whatever widget class the layout uses for
      // view3.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as shareProfileMainLayout.
      return new FragmentRatingBottomSheetBinding((ConstraintLayout) rootView, fragShareMobile,
          fragShareProfileImg, fragShareUsername, getRateHeading, getRateSubheading,
          getRatedDetailCard, homUserDetailCard, homUserDetailLay, icon, icon1, layout,
          rateDetailCard, rateHeading, scrollView2, shareProfileMainLayout, view3);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
