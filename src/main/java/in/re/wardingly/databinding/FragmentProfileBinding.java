/*
 * Declares the profile screen's data binding as an abstract ViewDataBinding that holds typed
 * references to its thirty child views. Concrete instances are created through the ViewDataBinding
 * machinery rather than here. The inflate overloads pass the fragment_profile layout id to
 * inflateInternal, and the bind overloads pass it to ViewDataBinding.bind; both return the result
 * cast to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component, and the component-taking overloads are marked deprecated.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBusinessCard;

  @NonNull
  public final CardView cardViewPlayer;

  @NonNull
  public final ImageButton changeImgBtn;

  @NonNull
  public final TextView credit;

  @NonNull
  public final ScaleRatingBar creditRate;

  @NonNull
  public final EditText descriptionBio;

  @NonNull
  public final TextView editInterest;

  @NonNull
  public final NestedScrollView firstTimeLayout;

  @NonNull
  public final ImageView headerBio;

  @NonNull
  public final TextView headingBio;

  @NonNull
  public final TagFlowLayout interestFlow;

  @NonNull
  public final CustomFontTextView memberRankTV;

  @NonNull
  public final TextView myinterest;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final FrameLayout pictureFrame;

  @NonNull
  public final TextView professional;

  @NonNull
  public final ScaleRatingBar professionalRate;

  @NonNull
  public final CircleImageView profileImageBio;

  @NonNull
  public final TextView ratedFar;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RelativeLayout ratingParent;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView social;

  @NonNull
  public final ScaleRatingBar socialRate;

  @NonNull
  public final LinearLayout uploadVideoContainer;

  @NonNull
  public final ImageView videoOptionButton;

  @NonNull
  public final RelativeLayout videoParent;

  @NonNull
  public final PlayerView videoview;

  @NonNull
  public final View view;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBusinessCard, CardView cardViewPlayer, ImageButton changeImgBtn,
      TextView credit, ScaleRatingBar creditRate, EditText descriptionBio, TextView editInterest,
      NestedScrollView firstTimeLayout, ImageView headerBio, TextView headingBio,
      TagFlowLayout interestFlow, CustomFontTextView memberRankTV, TextView myinterest,
      LinearLayout parent, FrameLayout pictureFrame, TextView professional,
      ScaleRatingBar professionalRate, CircleImageView profileImageBio, TextView ratedFar,
      LinearLayout ratingContainer, RelativeLayout ratingParent, TextView ratingText,
      ImageView settingButton, TextView social, ScaleRatingBar socialRate,
      LinearLayout uploadVideoContainer, ImageView videoOptionButton, RelativeLayout videoParent,
      PlayerView videoview, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusinessCard = btnBusinessCard;
    this.cardViewPlayer = cardViewPlayer;
    this.changeImgBtn = changeImgBtn;
    this.credit = credit;
    this.creditRate = creditRate;
    this.descriptionBio = descriptionBio;
    this.editInterest = editInterest;
    this.firstTimeLayout = firstTimeLayout;
    this.headerBio = headerBio;
    this.headingBio = headingBio;
    this.interestFlow = interestFlow;
    this.memberRankTV = memberRankTV;
    this.myinterest = myinterest;
    this.parent = parent;
    this.pictureFrame = pictureFrame;
    this.professional = professional;
    this.professionalRate = professionalRate;
    this.profileImageBio = profileImageBio;
    this.ratedFar = ratedFar;
    this.ratingContainer = ratingContainer;
    this.ratingParent = ratingParent;
    this.ratingText = ratingText;
    this.settingButton = settingButton;
    this.social = social;
    this.socialRate = socialRate;
    this.uploadVideoContainer = uploadVideoContainer;
    this.videoOptionButton = videoOptionButton;
    this.videoParent = videoParent;
    this.videoview = videoview;
    this.view = view;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so most callers never deal with the
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile into root and binds the result. Whether
    // the view is attached is left to attachToRoot, unlike the view-binding classes, which always
    // inflate detached and add the view themselves.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the call chain ends in inflateInternal with a null root and
    // attachToRoot false, and the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's top element is created without parent layout parameters and
    // is not added anywhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from fragment_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for this layout; the cast assumes the
    // result is a FragmentProfileBinding, and any other type would throw ClassCastException.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
