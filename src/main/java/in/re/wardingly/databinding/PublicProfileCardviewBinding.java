/*
 * Wraps the public_profile_cardview layout in typed references to ten child views. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it. A missing child stops the search
 * at the first absent id and throws a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Instances come only from bind, after every required child has been found, so each public field
 * stays non-null for the life of the binding.
 */
public final class PublicProfileCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final CustomFontTextView interest1;

  @NonNull
  public final CustomFontTextView interest2;

  @NonNull
  public final CustomFontTextView interest3;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Private so that callers cannot skip the all-found check in bind; it only stores the references
   * it is given.
   */
  private PublicProfileCardviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icVideo, @NonNull CustomFontTextView interest1,
      @NonNull CustomFontTextView interest2, @NonNull CustomFontTextView interest3,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull ScaleRatingBar overAllRatingBar, @NonNull CircleImageView profilePic,
      @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icVideo = icVideo;
    this.interest1 = interest1;
    this.interest2 = interest2;
    this.interest3 = interest3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.overAllRatingBar = overAllRatingBar;
    this.profilePic = profilePic;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicProfileCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicProfileCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // suit that parent, while the addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.public_profile_cardview, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicProfileCardviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the id that failed, and the
    // code after the block turns that id into the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If card_view exists but ic_video
      // does not, id is left at R.id.ic_video and the remaining eight ids are never searched.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.interest1;
      CustomFontTextView interest1 = ViewBindings.findChildViewById(rootView, id);
      if (interest1 == null) {
        break missingId;
      }

      id = R.id.interest2;
      CustomFontTextView interest2 = ViewBindings.findChildViewById(rootView, id);
      if (interest2 == null) {
        break missingId;
      }

      id = R.id.interest3;
      CustomFontTextView interest3 = ViewBindings.findChildViewById(rootView, id);
      if (interest3 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.over_all_rating_bar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new PublicProfileCardviewBinding((RelativeLayout) rootView, cardView, icVideo,
          interest1, interest2, interest3, lay1, lay2, overAllRatingBar, profilePic, userName);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
