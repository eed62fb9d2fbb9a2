/*
 * Holds the sixteen child views of row_contact_rating_layout, made up of text views, image views,
 * linear layouts and one circular image, for the data binding framework. The static inflate and
 * bind overloads reduce to two cases: inflateInternal, which creates a new tree, and bind, which
 * attaches to an existing view. Both name this layout id. The overloads without a component pass
 * DataBindingUtil's default one. The fields are filled once by the protected constructor, which
 * only a concrete subclass can call.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public abstract class RowContactRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView homAspRating;

  @NonNull
  public final CustomFontTextView homAspText;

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
  public final ImageView homeRatingImg;

  @NonNull
  public final LinearLayout homeRatingLay;

  @NonNull
  public final ImageView homeRatingProImg;

  @NonNull
  public final CustomFontTextView homeproRating;

  @NonNull
  public final CustomFontTextView homeproText;

  @NonNull
  public final CustomFontTextView ratingDesc;

  @NonNull
  public final CustomFontTextView reviewUserName;

  @NonNull
  public final CircleImageView reviewtUserImage;

  /**
   * The sixteen view arguments arrive in alphabetical field order rather than in layout order, so
   * a subclass must match each argument to its position here. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowContactRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView homAspRating, CustomFontTextView homAspText,
      LinearLayout homeAspRatingLayout, CustomFontTextView homeAvgRating,
      ImageView homeAvgRatingImg, LinearLayout homeAvgRatingLayout, CustomFontTextView homeAvgText,
      LinearLayout homeProRatingLayout, ImageView homeRatingImg, LinearLayout homeRatingLay,
      ImageView homeRatingProImg, CustomFontTextView homeproRating, CustomFontTextView homeproText,
      CustomFontTextView ratingDesc, CustomFontTextView reviewUserName,
      CircleImageView reviewtUserImage) {
    // The parent constructor runs first, then each view reference is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.homAspRating = homAspRating;
    this.homAspText = homAspText;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRating = homeAvgRating;
    this.homeAvgRatingImg = homeAvgRatingImg;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.homeRatingImg = homeRatingImg;
    this.homeRatingLay = homeRatingLay;
    this.homeRatingProImg = homeRatingProImg;
    this.homeproRating = homeproRating;
    this.homeproText = homeproText;
    this.ratingDesc = ratingDesc;
    this.reviewUserName = reviewUserName;
    this.reviewtUserImage = reviewtUserImage;
  }

  @NonNull
  public static RowContactRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the normal entry point for inflating under a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_contact_rating_layout under root, attaching only when attachToRoot is true, and
    // returns the binding tied to the new tree.
    return ViewDataBinding.<RowContactRatingLayoutBinding>inflateInternal(inflater, R.layout.row_contact_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the inflated root gets no parent layout params
    // and is left for the caller to add.
    return ViewDataBinding.<RowContactRatingLayoutBinding>inflateInternal(inflater, R.layout.row_contact_rating_layout, null, false, component);
  }

  @NonNull
  public static RowContactRatingLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactRatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is of this type; a view from another layout
    // causes a ClassCastException.
    return (RowContactRatingLayoutBinding)bind(component, view, R.layout.row_contact_rating_layout);
  }
}
