/*
 * Declares the typed view fields for the user-profile layout on the data-binding runtime and
 * supplies its inflate and bind entry points. The class is abstract and holds no lookup logic: a
 * subclass collects the views and passes them positionally to the protected constructor, which
 * assigns each final field once. Every entry point ends in one of two ViewDataBinding methods,
 * inflateInternal or bind, both given the fixed layout fragment_user_profile. The overloads
 * without a component argument fill in DataBindingUtil's default component and then delegate to
 * the component-taking versions.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Base class for the databinding layout.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * The layout's top-level CoordinatorLayout, handed in by the subclass from the same slot that
   * holds the root.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToggleButton callStatusBtn;

  /**
   * An ExoPlayer PlayerView; loading media and controlling playback are left to the caller.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final NestedScrollView firstTimeLayout;

  /**
   * A TagFlowLayout from the app's own flowLayout package, bound here only as a view reference.
   */
  @NonNull
  public final TagFlowLayout flow1;

  @NonNull
  public final CustomFontTextView homAspRating;

  @NonNull
  public final CustomFontTextView homAspText;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final ConstraintLayout homUserDetailLay;

  @NonNull
  public final CustomFontTextView homUserMobieNumber;

  @NonNull
  public final CustomFontTextView homUserName;

  @NonNull
  public final LinearLayout homeAspRatingLayout;

  @NonNull
  public final CustomFontTextView homeAvgRating;

  @NonNull
  public final ImageView homeAvgRatingImg;

  @NonNull
  public final LinearLayout homeAvgRatingLayout;

  @NonNull
  public final CustomFontTextView homeAvgText;

  @NonNull
  public final LinearLayout homeProRatingLayout;

  @NonNull
  public final CircleImageView homeProfileImg;

  @NonNull
  public final ImageView homeRatingImg;

  @NonNull
  public final LinearLayout homeRatingLay;

  @NonNull
  public final ImageView homeRatingProImg;

  @NonNull
  public final ImageView homeShareIcon;

  @NonNull
  public final CustomFontTextView homeproRating;

  @NonNull
  public final CustomFontTextView homeproText;

  @NonNull
  public final CustomFontButton interestsBtn;

  @NonNull
  public final CustomFontTextView ratingLeft;

  @NonNull
  public final ImageView ratingLeftImg;

  @NonNull
  public final LinearLayout ratingLeftLayout;

  @NonNull
  public final ConstraintLayout scrollableLayout;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView userBlurImage;

  @NonNull
  public final CustomFontTextView userProfileRating;

  @NonNull
  public final CustomFontButton videoBtn;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * Parameters are positional, and many share a type such as CustomFontTextView, so a caller that
   * swaps two arguments still compiles but wires the wrong views to the fields.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, AppBarLayout appBarLayout, ToggleButton callStatusBtn,
      PlayerView exoPlayerView, NestedScrollView firstTimeLayout, TagFlowLayout flow1,
      CustomFontTextView homAspRating, CustomFontTextView homAspText, CardView homUserDetailCard,
      ConstraintLayout homUserDetailLay, CustomFontTextView homUserMobieNumber,
      CustomFontTextView homUserName, LinearLayout homeAspRatingLayout,
      CustomFontTextView homeAvgRating, ImageView homeAvgRatingImg,
      LinearLayout homeAvgRatingLayout, CustomFontTextView homeAvgText,
      LinearLayout homeProRatingLayout, CircleImageView homeProfileImg, ImageView homeRatingImg,
      LinearLayout homeRatingLay, ImageView homeRatingProImg, ImageView homeShareIcon,
      CustomFontTextView homeproRating, CustomFontTextView homeproText,
      CustomFontButton interestsBtn, CustomFontTextView ratingLeft, ImageView ratingLeftImg,
      LinearLayout ratingLeftLayout, ConstraintLayout scrollableLayout, ImageView settingBtn,
      ImageView userBlurImage, CustomFontTextView userProfileRating, CustomFontButton videoBtn,
      ProgressBar videoProgressBar) {
    // _localFieldCount is the number of observable local fields the runtime tracks for this
    // binding; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.callStatusBtn = callStatusBtn;
    this.exoPlayerView = exoPlayerView;
    this.firstTimeLayout = firstTimeLayout;
    this.flow1 = flow1;
    this.homAspRating = homAspRating;
    this.homAspText = homAspText;
    this.homUserDetailCard = homUserDetailCard;
    this.homUserDetailLay = homUserDetailLay;
    this.homUserMobieNumber = homUserMobieNumber;
    this.homUserName = homUserName;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRating = homeAvgRating;
    this.homeAvgRatingImg = homeAvgRatingImg;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.homeProfileImg = homeProfileImg;
    this.homeRatingImg = homeRatingImg;
    this.homeRatingLay = homeRatingLay;
    this.homeRatingProImg = homeRatingProImg;
    this.homeShareIcon = homeShareIcon;
    this.homeproRating = homeproRating;
    this.homeproText = homeproText;
    this.interestsBtn = interestsBtn;
    this.ratingLeft = ratingLeft;
    this.ratingLeftImg = ratingLeftImg;
    this.ratingLeftLayout = ratingLeftLayout;
    this.scrollableLayout = scrollableLayout;
    this.settingBtn = settingBtn;
    this.userBlurImage = userBlurImage;
    this.userProfileRating = userProfileRating;
    this.videoBtn = videoBtn;
    this.videoProgressBar = videoProgressBar;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last set app-wide, or
    // null if none was set; either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass DataBindingComponent from one Binding class to another.
   * You may consider using the strongly typed {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * method for inflating the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes that inflate unattached and add the view themselves, this
    // passes attachToRoot straight to the library.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, because the delegate below always uses a null root and false;
    // the caller must add the view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass DataBindingComponent from one Binding class to another.
   * You may consider using the strongly typed {@link #inflate(LayoutInflater)}
   * method for inflating the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from fragment_user_profile
    // because the layout ID passed to the library is fixed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass DataBindingComponent from one Binding class to another.
   * You may consider using the strongly typed {@link #bind(View)} method for binding the layout.
   */
  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the library produced a
    // binding for this layout.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
