/*
 * Binds the poll photo rating screen: inflate parses activity_like_and_rate_pollphoto, and bind
 * resolves twenty-two required children into final fields. These include a ViewPager, a
 * ScaleRatingBar, two CardViews and many CustomFontTextView labels. The root must be a
 * ConstraintLayout. Unlike the other bindings in this package, toolbarLayout is held as a plain
 * ConstraintLayout, with no nested binding built for it. A single absent id aborts bind with a
 * NullPointerException naming it.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class ActivityLikeAndRatePollphotoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton askSubmitBtn;

  @NonNull
  public final CustomFontTextView avgRatingTv;

  @NonNull
  public final CustomFontTextView avgRatingTvData;

  @NonNull
  public final ImageView backBtnImage;

  @NonNull
  public final ConstraintLayout cardImageLayout;

  @NonNull
  public final CustomFontTextView finalRatingTv;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final CustomImageView ivLeading;

  @NonNull
  public final CustomFontTextView myRatingTv;

  @NonNull
  public final CustomFontTextView peopleRatedSofarTv;

  @NonNull
  public final CustomFontTextView pollFinishedIncardTv;

  @NonNull
  public final CustomFontTextView pollRatingIncardTv;

  @NonNull
  public final CustomFontTextView pollRunningTimeIncardTv;

  @NonNull
  public final CustomFontTextView pollTypeTv;

  /**
   * A ScaleRatingBar from the com.willy.ratingbar library rather than android.widget.RatingBar, so
   * its rating methods come from that library.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final CardView ratingStatusCardview;

  @NonNull
  public final ConstraintLayout setBackBtn;

  @NonNull
  public final CustomFontButton shareBtn;

  @NonNull
  public final CustomFontTextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the twenty-two children in the same order bind resolves them. It is private, so only
   * bind creates instances, after its null checks.
   */
  private ActivityLikeAndRatePollphotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton askSubmitBtn, @NonNull CustomFontTextView avgRatingTv,
      @NonNull CustomFontTextView avgRatingTvData, @NonNull ImageView backBtnImage,
      @NonNull ConstraintLayout cardImageLayout, @NonNull CustomFontTextView finalRatingTv,
      @NonNull CardView imageLayout, @NonNull CustomImageView ivImage,
      @NonNull CustomImageView ivLeading, @NonNull CustomFontTextView myRatingTv,
      @NonNull CustomFontTextView peopleRatedSofarTv,
      @NonNull CustomFontTextView pollFinishedIncardTv,
      @NonNull CustomFontTextView pollRatingIncardTv,
      @NonNull CustomFontTextView pollRunningTimeIncardTv, @NonNull CustomFontTextView pollTypeTv,
      @NonNull ScaleRatingBar ratingBar, @NonNull CardView ratingStatusCardview,
      @NonNull ConstraintLayout setBackBtn, @NonNull CustomFontButton shareBtn,
      @NonNull CustomFontTextView titleToolbar, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.askSubmitBtn = askSubmitBtn;
    this.avgRatingTv = avgRatingTv;
    this.avgRatingTvData = avgRatingTvData;
    this.backBtnImage = backBtnImage;
    this.cardImageLayout = cardImageLayout;
    this.finalRatingTv = finalRatingTv;
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
    this.ivLeading = ivLeading;
    this.myRatingTv = myRatingTv;
    this.peopleRatedSofarTv = peopleRatedSofarTv;
    this.pollFinishedIncardTv = pollFinishedIncardTv;
    this.pollRatingIncardTv = pollRatingIncardTv;
    this.pollRunningTimeIncardTv = pollRunningTimeIncardTv;
    this.pollTypeTv = pollTypeTv;
    this.ratingBar = ratingBar;
    this.ratingStatusCardview = ratingStatusCardview;
    this.setBackBtn = setBackBtn;
    this.shareBtn = shareBtn;
    this.titleToolbar = titleToolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeAndRatePollphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLikeAndRatePollphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so a given parent only supplies layout params and bind receives
    // this layout's root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_like_and_rate_pollphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-two ids in a fixed order, and the first one not found stops the search.
   * For example, if iv_image and viewPager are both absent, iv_image is reported because it is the
   * eighth lookup and viewPager the twenty-second.
   */
  @NonNull
  public static ActivityLikeAndRatePollphotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ask_submit_btn;
      CustomFontButton askSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (askSubmitBtn == null) {
        break missingId;
      }

      id = R.id.avg_rating_tv;
      CustomFontTextView avgRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingTv == null) {
        break missingId;
      }

      id = R.id.avg_rating_tv_data;
      CustomFontTextView avgRatingTvData = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingTvData == null) {
        break missingId;
      }

      id = R.id.back_btnImage;
      ImageView backBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImage == null) {
        break missingId;
      }

      id = R.id.card_image_Layout;
      ConstraintLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.final_rating_tv;
      CustomFontTextView finalRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (finalRatingTv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_leading;
      CustomImageView ivLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeading == null) {
        break missingId;
      }

      id = R.id.my_rating_tv;
      CustomFontTextView myRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (myRatingTv == null) {
        break missingId;
      }

      id = R.id.people_rated_sofar_tv;
      CustomFontTextView peopleRatedSofarTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleRatedSofarTv == null) {
        break missingId;
      }

      id = R.id.poll_finished_incard_tv;
      CustomFontTextView pollFinishedIncardTv = ViewBindings.findChildViewById(rootView, id);
      if (pollFinishedIncardTv == null) {
        break missingId;
      }

      id = R.id.poll_rating_incard_tv;
      CustomFontTextView pollRatingIncardTv = ViewBindings.findChildViewById(rootView, id);
      if (pollRatingIncardTv == null) {
        break missingId;
      }

      id = R.id.poll_running_time_incard_tv;
      CustomFontTextView pollRunningTimeIncardTv = ViewBindings.findChildViewById(rootView, id);
      if (pollRunningTimeIncardTv == null) {
        break missingId;
      }

      id = R.id.poll_type_tv;
      CustomFontTextView pollTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (pollTypeTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup infers ScaleRatingBar from this assignment, so a view with this id but
      // of another class fails here with ClassCastException rather than being reported as missing.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_status_cardview;
      CardView ratingStatusCardview = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusCardview == null) {
        break missingId;
      }

      id = R.id.setBackBtn;
      ConstraintLayout setBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBackBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      CustomFontButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      CustomFontTextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Looked up directly as a ConstraintLayout with no wrapping step, unlike the nested
      // LayoutToolbarBinding built in the other bindings here.
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root cast needs a ConstraintLayout,
      // which getRoot then returns without another cast.
      return new ActivityLikeAndRatePollphotoBinding((ConstraintLayout) rootView, askSubmitBtn,
          avgRatingTv, avgRatingTvData, backBtnImage, cardImageLayout, finalRatingTv, imageLayout,
          ivImage, ivLeading, myRatingTv, peopleRatedSofarTv, pollFinishedIncardTv,
          pollRatingIncardTv, pollRunningTimeIncardTv, pollTypeTv, ratingBar, ratingStatusCardview,
          setBackBtn, shareBtn, titleToolbar, toolbarLayout, viewPager);
    }
    // Turns the id of the failed lookup into its full resource name, so the exception says exactly
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
