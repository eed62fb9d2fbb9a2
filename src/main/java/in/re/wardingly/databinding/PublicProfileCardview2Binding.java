/*
 * Binds the public_profile_cardview2 layout, a RelativeLayout root, to eleven typed child views,
 * among them date and time text views, a decline image and a lets_connect button. The inflate
 * overloads build the tree and hand its root to bind, which resolves each id in a fixed order and
 * returns a binding only when all are present. Several ids, such as card_view, ic_video, lay1,
 * overAllRatingBar, profile_pic and userName, match those in the public_profile_cardview1 binding,
 * but here lay1 is looked up as a RelativeLayout rather than a LinearLayout.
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
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class PublicProfileCardview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final LinearLayout dateTimeLay;

  @NonNull
  public final CustomImageView decline;

  @NonNull
  public final ImageView icVideo;

  /**
   * Typed as RelativeLayout here, so the view with id lay1 in this layout must be a
   * RelativeLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final CustomFontButton letsConnect;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Private; instances come only from bind, once all eleven views are found.
   */
  private PublicProfileCardview2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CustomFontTextView date,
      @NonNull LinearLayout dateTimeLay, @NonNull CustomImageView decline,
      @NonNull ImageView icVideo, @NonNull RelativeLayout lay1,
      @NonNull CustomFontButton letsConnect, @NonNull ScaleRatingBar overAllRatingBar,
      @NonNull CircleImageView profilePic, @NonNull CustomFontTextView time,
      @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.date = date;
    this.dateTimeLay = dateTimeLay;
    this.decline = decline;
    this.icVideo = icVideo;
    this.lay1 = lay1;
    this.letsConnect = letsConnect;
    this.overAllRatingBar = overAllRatingBar;
    this.profilePic = profilePic;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicProfileCardview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicProfileCardview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent is passed only for layout parameters; when attachToParent is true it
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.public_profile_cardview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicProfileCardview2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup leaves id set to that view's id; for example, if decline is missing, the
    // lookups for card_view, date and date_time_lay have already passed, the error names decline,
    // and the later views are never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      CustomFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_time_lay;
      LinearLayout dateTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLay == null) {
        break missingId;
      }

      id = R.id.decline;
      CustomImageView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lets_connect;
      CustomFontButton letsConnect = ViewBindings.findChildViewById(rootView, id);
      if (letsConnect == null) {
        break missingId;
      }

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All eleven views are non-null here; the RelativeLayout cast of the root is the last
      // possible failure.
      return new PublicProfileCardview2Binding((RelativeLayout) rootView, cardView, date,
          dateTimeLay, decline, icVideo, lay1, letsConnect, overAllRatingBar, profilePic, time,
          userName);
    }
    // The resource name of the first missing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
