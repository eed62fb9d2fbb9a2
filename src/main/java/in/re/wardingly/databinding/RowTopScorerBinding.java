/*
 * Defines the typed view holder for the top-scorer row layout, with one public final field per
 * view that has an id, from the card and profile image down to the rating texts, icons, rating bar
 * and button. The static inflate and bind methods all call ViewDataBinding helpers with
 * R.layout.row_top_scorer, so the data-binding library builds the concrete subclass and fills
 * these fields through the protected constructor. Callers use the overloads without a component,
 * which pass DataBindingUtil.getDefaultComponent(). The deprecated overloads let a caller pass a
 * component of its own.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Abstract, so instances come only from the inflate and bind helpers, which return the subclass
 * for this layout.
 */
public abstract class RowTopScorerBinding extends ViewDataBinding {
  /**
   * The subclass constructor sets each view field below exactly once, and the fields never change
   * after that, so holders can cache them across rebinds.
   */
  @NonNull
  public final CustomFontButton ScorerCongoBtn;

  @NonNull
  public final ImageView homProfilebadge;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final LinearLayout homeAspRatingLayout;

  @NonNull
  public final LinearLayout homeAvgRatingLayout;

  @NonNull
  public final CustomFontTextView homeAvgText;

  @NonNull
  public final LinearLayout homeProRatingLayout;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CustomFontTextView topScorerAspRating;

  @NonNull
  public final CustomFontTextView topScorerAspText;

  @NonNull
  public final CustomFontTextView topScorerAvgRating;

  @NonNull
  public final ImageView topScorerAvgRatingImg;

  @NonNull
  public final ConstraintLayout topScorerDetailLay;

  @NonNull
  public final CustomFontTextView topScorerName;

  @NonNull
  public final CustomFontTextView topScorerOverAllRating;

  @NonNull
  public final CircleImageView topScorerProfileImg;

  @NonNull
  public final ImageView topScorerRatingImg;

  @NonNull
  public final LinearLayout topScorerRatingLay;

  @NonNull
  public final ImageView topScorerRatingProImg;

  @NonNull
  public final CustomFontTextView topScorerText;

  @NonNull
  public final CustomFontTextView topScorerproRating;

  @NonNull
  public final CustomFontTextView topScorerproText;

  /**
   * Every view comes in already found and cast by the subclass, which reads them from its lookup
   * array; _localFieldCount is the number of observable fields this binding watches.
   */
  protected RowTopScorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton ScorerCongoBtn, ImageView homProfilebadge, CardView homUserDetailCard,
      LinearLayout homeAspRatingLayout, LinearLayout homeAvgRatingLayout,
      CustomFontTextView homeAvgText, LinearLayout homeProRatingLayout,
      ScaleRatingBar overAllRatingBar, CustomFontTextView topScorerAspRating,
      CustomFontTextView topScorerAspText, CustomFontTextView topScorerAvgRating,
      ImageView topScorerAvgRatingImg, ConstraintLayout topScorerDetailLay,
      CustomFontTextView topScorerName, CustomFontTextView topScorerOverAllRating,
      CircleImageView topScorerProfileImg, ImageView topScorerRatingImg,
      LinearLayout topScorerRatingLay, ImageView topScorerRatingProImg,
      CustomFontTextView topScorerText, CustomFontTextView topScorerproRating,
      CustomFontTextView topScorerproText) {
    // The super call comes first because Java requires it, and it stores the component and root
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ScorerCongoBtn = ScorerCongoBtn;
    this.homProfilebadge = homProfilebadge;
    this.homUserDetailCard = homUserDetailCard;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.overAllRatingBar = overAllRatingBar;
    this.topScorerAspRating = topScorerAspRating;
    this.topScorerAspText = topScorerAspText;
    this.topScorerAvgRating = topScorerAvgRating;
    this.topScorerAvgRatingImg = topScorerAvgRatingImg;
    this.topScorerDetailLay = topScorerDetailLay;
    this.topScorerName = topScorerName;
    this.topScorerOverAllRating = topScorerOverAllRating;
    this.topScorerProfileImg = topScorerProfileImg;
    this.topScorerRatingImg = topScorerRatingImg;
    this.topScorerRatingLay = topScorerRatingLay;
    this.topScorerRatingProImg = topScorerRatingProImg;
    this.topScorerText = topScorerText;
    this.topScorerproRating = topScorerproRating;
    this.topScorerproText = topScorerproText;
  }

  /**
   * Uses the default component and lets attachToRoot decide whether the inflated row is added to
   * root.
   */
  @NonNull
  public static RowTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_top_scorer through the data-binding path so the returned object is
    // already bound; as with LayoutInflater, a non-null root supplies layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<RowTopScorerBinding>inflateInternal(inflater, R.layout.row_top_scorer, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view unattached; the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<RowTopScorerBinding>inflateInternal(inflater, R.layout.row_top_scorer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_top_scorer, using the default component.
   */
  public static RowTopScorerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopScorerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind keyed on the layout id and casts the result to this
    // type.
    return (RowTopScorerBinding)bind(component, view, R.layout.row_top_scorer);
  }
}
