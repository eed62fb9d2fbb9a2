/*
 * Declares the data-binding type for row_moment_layout, which exposes 26 views as public final
 * fields. These include a user image, name, time and description, three
 * CustomRoundRectCornerImageView tiles each paired with an ImageView, a count and overlay for more
 * images, like and comment counts, action text views and a report image. The protected constructor
 * fills every field once, in its parameter order. All inflate and bind overloads go through
 * ViewDataBinding with the layout resource id, and use DataBindingUtil's default component when
 * none is passed.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomRoundRectCornerImageView;

public abstract class RowMomentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ImageLayout;

  @NonNull
  public final TextView countMoreImage;

  @NonNull
  public final RelativeLayout image3Layout;

  @NonNull
  public final LinearLayout layoutMomentImage2;

  @NonNull
  public final CustomFontTextView momeCommentCount;

  @NonNull
  public final CustomFontTextView momeLikeCount;

  @NonNull
  public final CustomFontTextView momentComment;

  @NonNull
  public final CustomRoundRectCornerImageView momentImage1;

  @NonNull
  public final RelativeLayout momentImage1Layout;

  @NonNull
  public final ImageView momentImage1Playbutton;

  @NonNull
  public final CustomRoundRectCornerImageView momentImage2;

  @NonNull
  public final ImageView momentImage2Playbutton;

  @NonNull
  public final CustomRoundRectCornerImageView momentImage3;

  @NonNull
  public final ImageView momentImage3Playbutton;

  @NonNull
  public final CustomFontTextView momentLike;

  @NonNull
  public final LinearLayout momentLikeComment;

  @NonNull
  public final LinearLayout momentLikeCommentLay;

  @NonNull
  public final View momentLine;

  @NonNull
  public final CustomFontTextView momentShare;

  @NonNull
  public final CustomFontTextView momentTime;

  @NonNull
  public final CircleImageView momentUserImage;

  @NonNull
  public final CustomFontTextView momentUserName;

  @NonNull
  public final CustomFontTextView momentView;

  @NonNull
  public final CustomFontTextView mometnDesc;

  @NonNull
  public final ImageView reportPost;

  @NonNull
  public final View viewMoreImage;

  /**
   * Parameters follow field declaration order, not the layout's view order. Many share a type, for
   * example fourteen are CustomFontTextView, so a caller that swaps two of them still compiles but
   * puts each view in the wrong field.
   */
  protected RowMomentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ImageLayout, TextView countMoreImage, RelativeLayout image3Layout,
      LinearLayout layoutMomentImage2, CustomFontTextView momeCommentCount,
      CustomFontTextView momeLikeCount, CustomFontTextView momentComment,
      CustomRoundRectCornerImageView momentImage1, RelativeLayout momentImage1Layout,
      ImageView momentImage1Playbutton, CustomRoundRectCornerImageView momentImage2,
      ImageView momentImage2Playbutton, CustomRoundRectCornerImageView momentImage3,
      ImageView momentImage3Playbutton, CustomFontTextView momentLike,
      LinearLayout momentLikeComment, LinearLayout momentLikeCommentLay, View momentLine,
      CustomFontTextView momentShare, CustomFontTextView momentTime, CircleImageView momentUserImage,
      CustomFontTextView momentUserName, CustomFontTextView momentView,
      CustomFontTextView mometnDesc, ImageView reportPost, View viewMoreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageLayout = ImageLayout;
    this.countMoreImage = countMoreImage;
    this.image3Layout = image3Layout;
    this.layoutMomentImage2 = layoutMomentImage2;
    this.momeCommentCount = momeCommentCount;
    this.momeLikeCount = momeLikeCount;
    this.momentComment = momentComment;
    this.momentImage1 = momentImage1;
    this.momentImage1Layout = momentImage1Layout;
    this.momentImage1Playbutton = momentImage1Playbutton;
    this.momentImage2 = momentImage2;
    this.momentImage2Playbutton = momentImage2Playbutton;
    this.momentImage3 = momentImage3;
    this.momentImage3Playbutton = momentImage3Playbutton;
    this.momentLike = momentLike;
    this.momentLikeComment = momentLikeComment;
    this.momentLikeCommentLay = momentLikeCommentLay;
    this.momentLine = momentLine;
    this.momentShare = momentShare;
    this.momentTime = momentTime;
    this.momentUserImage = momentUserImage;
    this.momentUserName = momentUserName;
    this.momentView = momentView;
    this.mometnDesc = mometnDesc;
    this.reportPost = reportPost;
    this.viewMoreImage = viewMoreImage;
  }

  @NonNull
  public static RowMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false lets root supply only layout params. The
    // component comes from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMomentLayoutBinding>inflateInternal(inflater, R.layout.row_moment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMomentLayoutBinding>inflateInternal(inflater, R.layout.row_moment_layout, null, false, component);
  }

  /**
   * Binds an already inflated tree rather than inflating a new one, using the default component.
   */
  public static RowMomentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMomentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast assumes it is this type, so view is
    // expected to come from row_moment_layout.
    return (RowMomentLayoutBinding)bind(component, view, R.layout.row_moment_layout);
  }
}
