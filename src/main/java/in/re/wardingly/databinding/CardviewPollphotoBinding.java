/*
 * Connects the cardview_pollphoto layout to typed references for its ConstraintLayout root and 20
 * children, which mix CustomFontTextView, CustomImageView and CardView types. Both inflate methods
 * produce the view and pass it to bind, which checks every required ID in a fixed order before
 * building the object through the private constructor. A binding therefore either holds all 20
 * views or is never created; the first missing ID raises a NullPointerException that names it.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

/**
 * Immutable once built: each field is final and refers to a view in the tree under the root that
 * was passed to bind.
 */
public final class CardviewPollphotoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and returned with its concrete type by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is guaranteed non-null, because the constructor runs only after bind has
   * found all 20 views.
   */
  @NonNull
  public final CustomFontTextView avgRatingTv;

  /**
   * The CustomImageView fields depend on the layout using that exact class or a subclass at each
   * ID; any other view type fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomImageView imageview;

  @NonNull
  public final CustomImageView ivLeading;

  @NonNull
  public final CustomFontTextView ivName;

  @NonNull
  public final CustomFontTextView letsVoteTv;

  /**
   * Three CardView children are bound here besides the root, so the layout has to keep a CardView,
   * or a subclass, at each of these IDs.
   */
  @NonNull
  public final CardView likeCardview;

  @NonNull
  public final CustomFontTextView likeTv;

  @NonNull
  public final CustomFontTextView likesTvData;

  @NonNull
  public final CardView mainCardview;

  @NonNull
  public final CustomFontTextView pollEnds;

  @NonNull
  public final CustomFontTextView pollFinishedIncardTv;

  @NonNull
  public final CustomFontTextView pollRunning;

  @NonNull
  public final CustomFontTextView pollRunningCount;

  @NonNull
  public final CustomFontTextView pollTypeTv;

  @NonNull
  public final CustomFontTextView pollTypeTvData;

  @NonNull
  public final CardView pollphotoCardviewLayout;

  @NonNull
  public final CustomImageView rateAndPollIcon;

  @NonNull
  public final CustomImageView ratingPendingIcon;

  @NonNull
  public final CustomFontTextView ratingTv;

  @NonNull
  public final CustomFontTextView ratingTvData;

  /**
   * Reachable only from bind, which has already checked every argument; no checks happen here.
   */
  private CardviewPollphotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView avgRatingTv, @NonNull CustomImageView imageview,
      @NonNull CustomImageView ivLeading, @NonNull CustomFontTextView ivName,
      @NonNull CustomFontTextView letsVoteTv, @NonNull CardView likeCardview,
      @NonNull CustomFontTextView likeTv, @NonNull CustomFontTextView likesTvData,
      @NonNull CardView mainCardview, @NonNull CustomFontTextView pollEnds,
      @NonNull CustomFontTextView pollFinishedIncardTv, @NonNull CustomFontTextView pollRunning,
      @NonNull CustomFontTextView pollRunningCount, @NonNull CustomFontTextView pollTypeTv,
      @NonNull CustomFontTextView pollTypeTvData, @NonNull CardView pollphotoCardviewLayout,
      @NonNull CustomImageView rateAndPollIcon, @NonNull CustomImageView ratingPendingIcon,
      @NonNull CustomFontTextView ratingTv, @NonNull CustomFontTextView ratingTvData) {
    this.rootView = rootView;
    this.avgRatingTv = avgRatingTv;
    this.imageview = imageview;
    this.ivLeading = ivLeading;
    this.ivName = ivName;
    this.letsVoteTv = letsVoteTv;
    this.likeCardview = likeCardview;
    this.likeTv = likeTv;
    this.likesTvData = likesTvData;
    this.mainCardview = mainCardview;
    this.pollEnds = pollEnds;
    this.pollFinishedIncardTv = pollFinishedIncardTv;
    this.pollRunning = pollRunning;
    this.pollRunningCount = pollRunningCount;
    this.pollTypeTv = pollTypeTv;
    this.pollTypeTvData = pollTypeTvData;
    this.pollphotoCardviewLayout = pollphotoCardviewLayout;
    this.rateAndPollIcon = rateAndPollIcon;
    this.ratingPendingIcon = ratingPendingIcon;
    this.ratingTv = ratingTv;
    this.ratingTvData = ratingTvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Not attached anywhere if the binding came from inflate with attachToParent false or from the
    // one-argument inflate.
    return rootView;
  }

  @NonNull
  public static CardviewPollphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams derived from a parent, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPollphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than parent;
    // passing parent still lets the inflater create suitable LayoutParams.
    View root = inflater.inflate(R.layout.cardview_pollphoto, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // The view is already attached at this point, so a failure in bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static CardviewPollphotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups stop at the first miss; for example, if every view from avg_rating_tv through
    // like_tv is found but likes_tv_data is not, id holds R.id.likes_tv_data and the later IDs are
    // never checked.
    missingId: {
      id = R.id.avg_rating_tv;
      // Searches only the descendants of rootView, not rootView itself, and yields null when no
      // child has this ID.
      CustomFontTextView avgRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingTv == null) {
        break missingId;
      }

      id = R.id.imageview;
      CustomImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_leading;
      CustomImageView ivLeading = ViewBindings.findChildViewById(rootView, id);
      if (ivLeading == null) {
        break missingId;
      }

      id = R.id.iv_name;
      CustomFontTextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.lets_vote_tv;
      CustomFontTextView letsVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (letsVoteTv == null) {
        break missingId;
      }

      id = R.id.like_cardview;
      CardView likeCardview = ViewBindings.findChildViewById(rootView, id);
      if (likeCardview == null) {
        break missingId;
      }

      id = R.id.like_tv;
      CustomFontTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.likes_tv_data;
      CustomFontTextView likesTvData = ViewBindings.findChildViewById(rootView, id);
      if (likesTvData == null) {
        break missingId;
      }

      id = R.id.main_cardview;
      CardView mainCardview = ViewBindings.findChildViewById(rootView, id);
      if (mainCardview == null) {
        break missingId;
      }

      id = R.id.poll_ends;
      CustomFontTextView pollEnds = ViewBindings.findChildViewById(rootView, id);
      if (pollEnds == null) {
        break missingId;
      }

      id = R.id.poll_finished_incard_tv;
      CustomFontTextView pollFinishedIncardTv = ViewBindings.findChildViewById(rootView, id);
      if (pollFinishedIncardTv == null) {
        break missingId;
      }

      id = R.id.poll_running;
      CustomFontTextView pollRunning = ViewBindings.findChildViewById(rootView, id);
      if (pollRunning == null) {
        break missingId;
      }

      id = R.id.poll_running_count;
      CustomFontTextView pollRunningCount = ViewBindings.findChildViewById(rootView, id);
      if (pollRunningCount == null) {
        break missingId;
      }

      id = R.id.poll_type_tv;
      CustomFontTextView pollTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (pollTypeTv == null) {
        break missingId;
      }

      id = R.id.poll_type_tv_data;
      CustomFontTextView pollTypeTvData = ViewBindings.findChildViewById(rootView, id);
      if (pollTypeTvData == null) {
        break missingId;
      }

      id = R.id.pollphoto_cardview_layout;
      CardView pollphotoCardviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollphotoCardviewLayout == null) {
        break missingId;
      }

      id = R.id.rate_and_poll_icon;
      CustomImageView rateAndPollIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateAndPollIcon == null) {
        break missingId;
      }

      id = R.id.rating_pending_icon;
      CustomImageView ratingPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingPendingIcon == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      CustomFontTextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.rating_tv_data;
      CustomFontTextView ratingTvData = ViewBindings.findChildViewById(rootView, id);
      if (ratingTvData == null) {
        break missingId;
      }

      // Reached only after all 20 checks pass; the root must also be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new CardviewPollphotoBinding((ConstraintLayout) rootView, avgRatingTv, imageview,
          ivLeading, ivName, letsVoteTv, likeCardview, likeTv, likesTvData, mainCardview, pollEnds,
          pollFinishedIncardTv, pollRunning, pollRunningCount, pollTypeTv, pollTypeTvData,
          pollphotoCardviewLayout, rateAndPollIcon, ratingPendingIcon, ratingTv, ratingTvData);
    }
    // getResourceName converts the failing integer ID into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
