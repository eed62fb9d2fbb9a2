/*
 * Provides the abstract binding for a post row, with final references to sixteen views. These are
 * the title and time text, four rounded image views and their container, a date block made of day,
 * date and month texts, like and comment counts, a plain view2 and a view-more image. The static
 * inflate and bind overloads all target R.layout.row_post_layout. The overloads without a
 * component add DataBindingUtil's default component and forward to deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;
import in.re.wardingly.views.CustomRoundRectCornerImageView;

public abstract class RowPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postCommentCount;

  @NonNull
  public final CustomFontTextView postDate;

  @NonNull
  public final CustomFontTextView postDay;

  @NonNull
  public final LinearLayout postImagLayout;

  @NonNull
  public final CustomRoundRectCornerImageView postImage1;

  @NonNull
  public final CustomRoundRectCornerImageView postImage2;

  @NonNull
  public final CustomRoundRectCornerImageView postImage3;

  @NonNull
  public final CustomRoundRectCornerImageView postImage4;

  @NonNull
  public final LinearLayout postLikeCommentLay;

  @NonNull
  public final CustomFontTextView postLikeCount;

  @NonNull
  public final CustomFontTextView postMonth;

  @NonNull
  public final CustomFontTextView postTimeViews;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final ConstraintLayout rowPostDateWrapper;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final CustomImageView viewMoreOnPost;

  /**
   * Stores all sixteen views in declaration order, which is the same order a subclass must pass
   * them in. Several parameters share a type (for example, eight CustomFontTextView), so a
   * misordered call still compiles and silently binds the wrong views.
   */
  protected RowPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView postCommentCount, CustomFontTextView postDate, CustomFontTextView postDay,
      LinearLayout postImagLayout, CustomRoundRectCornerImageView postImage1,
      CustomRoundRectCornerImageView postImage2, CustomRoundRectCornerImageView postImage3,
      CustomRoundRectCornerImageView postImage4, LinearLayout postLikeCommentLay,
      CustomFontTextView postLikeCount, CustomFontTextView postMonth,
      CustomFontTextView postTimeViews, CustomFontTextView postTitle,
      ConstraintLayout rowPostDateWrapper, View view2, CustomImageView viewMoreOnPost) {
    // _localFieldCount goes straight to ViewDataBinding, and the subclass shown for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.postCommentCount = postCommentCount;
    this.postDate = postDate;
    this.postDay = postDay;
    this.postImagLayout = postImagLayout;
    this.postImage1 = postImage1;
    this.postImage2 = postImage2;
    this.postImage3 = postImage3;
    this.postImage4 = postImage4;
    this.postLikeCommentLay = postLikeCommentLay;
    this.postLikeCount = postLikeCount;
    this.postMonth = postMonth;
    this.postTimeViews = postTimeViews;
    this.postTitle = postTitle;
    this.rowPostDateWrapper = rowPostDateWrapper;
    this.view2 = view2;
    this.viewMoreOnPost = viewMoreOnPost;
  }

  @NonNull
  public static RowPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_post_layout through inflateInternal, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowPostLayoutBinding>inflateInternal(inflater, R.layout.row_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row's XML layout parameters are not applied. The
    // returned root is left for the caller to add, for example to a list item container.
    return ViewDataBinding.<RowPostLayoutBinding>inflateInternal(inflater, R.layout.row_post_layout, null, false, component);
  }

  public static RowPostLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_post_layout.
    return (RowPostLayoutBinding)bind(component, view, R.layout.row_post_layout);
  }
}
