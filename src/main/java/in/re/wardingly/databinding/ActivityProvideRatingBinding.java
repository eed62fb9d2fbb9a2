/*
 * Declares the typed fields of the activity_provide_rating layout for the data binding library,
 * together with the static entry points that create instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and every bind overload ends in
 * ViewDataBinding.bind. Both produce a concrete subclass that fills the fields. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract
 * and its fields are final, so each field is set once by a subclass constructor and never
 * reassigned.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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
import in.re.wardingly.views.CustomTextInputEditText;

public abstract class ActivityProvideRatingBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar AspRatingRatingBar;

  @NonNull
  public final CardView AvgRatingLayout;

  @NonNull
  public final CustomFontButton NoncontactInvite;

  @NonNull
  public final CustomTextInputEditText RatingCommentBox;

  @NonNull
  public final TextView alreadyRatingText;

  @NonNull
  public final ScaleRatingBar avgRatingBar;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CustomFontTextView conAspProfileText;

  @NonNull
  public final CustomFontTextView conAspProfileTextDesc;

  @NonNull
  public final CustomFontTextView conAvgProfileText;

  @NonNull
  public final CustomFontTextView conAvgProfileTextDesc;

  @NonNull
  public final CustomFontButton conProSubmitBtn;

  @NonNull
  public final CustomFontTextView conPromProfileText;

  @NonNull
  public final CustomFontTextView conPromProfileTextDesc;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CustomFontTextView overAllRatingText;

  @NonNull
  public final CardView overRatingRatingCardLayout;

  @NonNull
  public final ConstraintLayout proRatingLayout;

  @NonNull
  public final CustomFontTextView proThanksTitle1;

  @NonNull
  public final TextView proThanksTitle2;

  @NonNull
  public final CustomFontTextView proThanksTitle3;

  @NonNull
  public final CustomFontTextView proThanksTitle4;

  @NonNull
  public final CardView profileRatingLayout;

  @NonNull
  public final ScaleRatingBar promisingRatingBar;

  @NonNull
  public final CardView promisingRatingLayout;

  @NonNull
  public final TextView ratedText;

  @NonNull
  public final ConstraintLayout ratingRequestLayout;

  @NonNull
  public final ScrollView scrollViewProRatingLayout;

  @NonNull
  public final CircleImageView sentRatingReqeustImage;

  @NonNull
  public final CustomFontTextView submitRatingDesc;

  @NonNull
  public final CustomFontTextView submitRatingUserName;

  @NonNull
  public final CustomFontButton thanksDoneBtn;

  /**
   * A nested binding of the included toolbar, not a view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Protected, so only a subclass can build an instance. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, and the remaining parameters are assigned to the
   * fields of the same name. The view parameters are sorted by name in character-code order, with
   * uppercase names first, and a subclass passing views by position must follow exactly that
   * order.
   */
  protected ActivityProvideRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar AspRatingRatingBar, CardView AvgRatingLayout,
      CustomFontButton NoncontactInvite, CustomTextInputEditText RatingCommentBox,
      TextView alreadyRatingText, ScaleRatingBar avgRatingBar, CardView cardView2,
      CustomFontTextView conAspProfileText, CustomFontTextView conAspProfileTextDesc,
      CustomFontTextView conAvgProfileText, CustomFontTextView conAvgProfileTextDesc,
      CustomFontButton conProSubmitBtn, CustomFontTextView conPromProfileText,
      CustomFontTextView conPromProfileTextDesc, ScaleRatingBar overAllRatingBar,
      CustomFontTextView overAllRatingText, CardView overRatingRatingCardLayout,
      ConstraintLayout proRatingLayout, CustomFontTextView proThanksTitle1,
      TextView proThanksTitle2, CustomFontTextView proThanksTitle3,
      CustomFontTextView proThanksTitle4, CardView profileRatingLayout,
      ScaleRatingBar promisingRatingBar, CardView promisingRatingLayout, TextView ratedText,
      ConstraintLayout ratingRequestLayout, ScrollView scrollViewProRatingLayout,
      CircleImageView sentRatingReqeustImage, CustomFontTextView submitRatingDesc,
      CustomFontTextView submitRatingUserName, CustomFontButton thanksDoneBtn,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AspRatingRatingBar = AspRatingRatingBar;
    this.AvgRatingLayout = AvgRatingLayout;
    this.NoncontactInvite = NoncontactInvite;
    this.RatingCommentBox = RatingCommentBox;
    this.alreadyRatingText = alreadyRatingText;
    this.avgRatingBar = avgRatingBar;
    this.cardView2 = cardView2;
    this.conAspProfileText = conAspProfileText;
    this.conAspProfileTextDesc = conAspProfileTextDesc;
    this.conAvgProfileText = conAvgProfileText;
    this.conAvgProfileTextDesc = conAvgProfileTextDesc;
    this.conProSubmitBtn = conProSubmitBtn;
    this.conPromProfileText = conPromProfileText;
    this.conPromProfileTextDesc = conPromProfileTextDesc;
    this.overAllRatingBar = overAllRatingBar;
    this.overAllRatingText = overAllRatingText;
    this.overRatingRatingCardLayout = overRatingRatingCardLayout;
    this.proRatingLayout = proRatingLayout;
    this.proThanksTitle1 = proThanksTitle1;
    this.proThanksTitle2 = proThanksTitle2;
    this.proThanksTitle3 = proThanksTitle3;
    this.proThanksTitle4 = proThanksTitle4;
    this.profileRatingLayout = profileRatingLayout;
    this.promisingRatingBar = promisingRatingBar;
    this.promisingRatingLayout = promisingRatingLayout;
    this.ratedText = ratedText;
    this.ratingRequestLayout = ratingRequestLayout;
    this.scrollViewProRatingLayout = scrollViewProRatingLayout;
    this.sentRatingReqeustImage = sentRatingReqeustImage;
    this.submitRatingDesc = submitRatingDesc;
    this.submitRatingUserName = submitRatingUserName;
    this.thanksDoneBtn = thanksDoneBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityProvideRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one; the actual work
    // is in the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that takes a component explicitly; the two overloads above delegate to it.
   */
  @NonNull
  @Deprecated
  public static ActivityProvideRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_provide_rating into root, honouring attachToRoot, and
    // binds the result, returning the concrete subclass for this layout.
    return ViewDataBinding.<ActivityProvideRatingBinding>inflateInternal(inflater, R.layout.activity_provide_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProvideRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvideRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the top element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityProvideRatingBinding>inflateInternal(inflater, R.layout.activity_provide_rating, null, false, component);
  }

  public static ActivityProvideRatingBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProvideRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout ID passed in, and the cast to this
    // type assumes the view was inflated from activity_provide_rating.
    return (ActivityProvideRatingBinding)bind(component, view, R.layout.activity_provide_rating);
  }
}
