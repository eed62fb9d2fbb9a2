/*
 * Declares the typed view fields for the activity_share_post data-binding layout, along with the
 * static factories that produce it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the activity_share_post layout id, and both bind overloads go through ViewDataBinding.bind
 * with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass finds the views and
 * passes them to the protected constructor, which stores them in the final fields.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public abstract class ActivitySharePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final CustomFontTextView invBackBtnText;

  @NonNull
  public final CustomFontTextView momeCommentCount;

  @NonNull
  public final CustomFontTextView momeLikeCount;

  @NonNull
  public final CustomFontTextView mometnDesc;

  @NonNull
  public final CustomFontTextView postComment;

  @NonNull
  public final CustomFontTextView postLike;

  @NonNull
  public final LinearLayout postLikeComment;

  @NonNull
  public final LinearLayout postLikeCommentLay;

  @NonNull
  public final View postLine;

  @NonNull
  public final CustomFontTextView postShare;

  @NonNull
  public final CustomFontTextView postTime;

  @NonNull
  public final CircleImageView postUserImage;

  @NonNull
  public final CustomFontTextView postUserName;

  @NonNull
  public final CustomFontTextView postView;

  @NonNull
  public final ImageView reportPostOnShare;

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final RecyclerView sharePostRecyclerView;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks. It is
   * forwarded unchanged to super before any field is set.
   */
  protected ActivitySharePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtnImage, CustomFontTextView invBackBtnText, CustomFontTextView momeCommentCount,
      CustomFontTextView momeLikeCount, CustomFontTextView mometnDesc,
      CustomFontTextView postComment, CustomFontTextView postLike, LinearLayout postLikeComment,
      LinearLayout postLikeCommentLay, View postLine, CustomFontTextView postShare,
      CustomFontTextView postTime, CircleImageView postUserImage, CustomFontTextView postUserName,
      CustomFontTextView postView, ImageView reportPostOnShare, ConstraintLayout setBackBtn,
      RecyclerView sharePostRecyclerView, CustomFontTextView titleToolbar,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnImage = backBtnImage;
    this.invBackBtnText = invBackBtnText;
    this.momeCommentCount = momeCommentCount;
    this.momeLikeCount = momeLikeCount;
    this.mometnDesc = mometnDesc;
    this.postComment = postComment;
    this.postLike = postLike;
    this.postLikeComment = postLikeComment;
    this.postLikeCommentLay = postLikeCommentLay;
    this.postLine = postLine;
    this.postShare = postShare;
    this.postTime = postTime;
    this.postUserImage = postUserImage;
    this.postUserName = postUserName;
    this.postView = postView;
    this.reportPostOnShare = reportPostOnShare;
    this.setBackBtn = setBackBtn;
    this.sharePostRecyclerView = sharePostRecyclerView;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply here as well.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and attachment are both left to inflateInternal, which receives parent and
    // attachToParent unchanged. This class never touches the parent itself.
    return ViewDataBinding.<ActivitySharePostBinding>inflateInternal(inflater, R.layout.activity_share_post, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a fixed null parent and false attach, so the returned root is not added to any view
    // hierarchy.
    return ViewDataBinding.<ActivitySharePostBinding>inflateInternal(inflater, R.layout.activity_share_post, null, false, component);
  }

  @NonNull
  public static ActivitySharePostBinding bind(@NonNull View view) {
    // Delegates with the default component, in the same way as the inflate overloads that omit
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePostBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the cast narrows it. The layout id
    // tells the library which layout the view was inflated from.
    return (ActivitySharePostBinding)bind(component, view, R.layout.activity_share_post);
  }
}
