/*
 * Holds typed references to the views of the activity_public_user_profile layout, so callers don't
 * look each one up by ID. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which finds each
 * required view under the root and stops at the first one that is absent. Only when every view is
 * present does bind call the private constructor. Every field is final and set once, and the
 * toolbar is exposed as its own LayoutToolbarBinding instead of as a raw view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityPublicUserProfileBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to RelativeLayout only
   * after every lookup has succeeded, so a tree with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flow1;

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
  public final CircleImageView homeProfileImg;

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
  public final CustomFontButton lockedVideoReqBtn;

  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final CustomFontButton requestAccessButton;

  /**
   * Not a view but a nested binding that LayoutToolbarBinding.bind builds from the included
   * toolbar view; the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final CustomFontButton videoReqBtn;

  @NonNull
  public final PlayerView videoview;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityPublicUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flow1, @NonNull CustomFontTextView homAspRating,
      @NonNull CustomFontTextView homAspText, @NonNull LinearLayout homeAspRatingLayout,
      @NonNull CustomFontTextView homeAvgRating, @NonNull ImageView homeAvgRatingImg,
      @NonNull LinearLayout homeAvgRatingLayout, @NonNull CustomFontTextView homeAvgText,
      @NonNull LinearLayout homeProRatingLayout, @NonNull CircleImageView homeProfileImg,
      @NonNull ImageView homeRatingImg, @NonNull LinearLayout homeRatingLay,
      @NonNull ImageView homeRatingProImg, @NonNull CustomFontTextView homeproRating,
      @NonNull CustomFontTextView homeproText, @NonNull CustomFontButton lockedVideoReqBtn,
      @NonNull ScaleRatingBar overAllRatingBar, @NonNull CustomFontButton requestAccessButton,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CustomFontTextView userName,
      @NonNull ProgressBar videoProgressBar, @NonNull CustomFontButton videoReqBtn,
      @NonNull PlayerView videoview) {
    this.rootView = rootView;
    this.flow1 = flow1;
    this.homAspRating = homAspRating;
    this.homAspText = homAspText;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRating = homeAvgRating;
    this.homeAvgRatingImg = homeAvgRatingImg;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.homeProfileImg = homeProfileImg;
    this.homeRatingImg = homeRatingImg;
    this.homeRatingLay = homeRatingLay;
    this.homeRatingProImg = homeRatingProImg;
    this.homeproRating = homeproRating;
    this.homeproText = homeproText;
    this.lockedVideoReqBtn = lockedVideoReqBtn;
    this.overAllRatingBar = overAllRatingBar;
    this.requestAccessButton = requestAccessButton;
    this.toolbarLayout = toolbarLayout;
    this.userName = userName;
    this.videoProgressBar = videoProgressBar;
    this.videoReqBtn = videoReqBtn;
    this.videoview = videoview;
  }

  /**
   * Returns exactly the view that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPublicUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root. When attachToParent is true, the root is added with addView afterwards, and bind
   * resolves the child views in either case.
   */
  @NonNull
  public static ActivityPublicUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and writes each ID into id before its lookup, so
   * a break leaves the failing view's ID behind. For example, if homeAvgText is absent, the first
   * seven lookups succeed, id holds R.id.homeAvgText when the break runs, and the exception names
   * that view. When several views are missing, only the first in this order is reported.
   */
  @NonNull
  public static ActivityPublicUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.flow1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has the ID.
      TagFlowLayout flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.homAspRating;
      CustomFontTextView homAspRating = ViewBindings.findChildViewById(rootView, id);
      if (homAspRating == null) {
        break missingId;
      }

      id = R.id.homAspText;
      CustomFontTextView homAspText = ViewBindings.findChildViewById(rootView, id);
      if (homAspText == null) {
        break missingId;
      }

      id = R.id.homeAspRatingLayout;
      LinearLayout homeAspRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAspRatingLayout == null) {
        break missingId;
      }

      id = R.id.homeAvgRating;
      CustomFontTextView homeAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgRating == null) {
        break missingId;
      }

      id = R.id.homeAvgRatingImg;
      ImageView homeAvgRatingImg = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgRatingImg == null) {
        break missingId;
      }

      id = R.id.homeAvgRatingLayout;
      LinearLayout homeAvgRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgRatingLayout == null) {
        break missingId;
      }

      id = R.id.homeAvgText;
      CustomFontTextView homeAvgText = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgText == null) {
        break missingId;
      }

      id = R.id.homeProRatingLayout;
      LinearLayout homeProRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeProRatingLayout == null) {
        break missingId;
      }

      id = R.id.homeProfileImg;
      CircleImageView homeProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileImg == null) {
        break missingId;
      }

      id = R.id.homeRatingImg;
      ImageView homeRatingImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingImg == null) {
        break missingId;
      }

      id = R.id.homeRatingLay;
      LinearLayout homeRatingLay = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingLay == null) {
        break missingId;
      }

      id = R.id.homeRatingProImg;
      ImageView homeRatingProImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRatingProImg == null) {
        break missingId;
      }

      id = R.id.homeproRating;
      CustomFontTextView homeproRating = ViewBindings.findChildViewById(rootView, id);
      if (homeproRating == null) {
        break missingId;
      }

      id = R.id.homeproText;
      CustomFontTextView homeproText = ViewBindings.findChildViewById(rootView, id);
      if (homeproText == null) {
        break missingId;
      }

      id = R.id.lockedVideoReqBtn;
      CustomFontButton lockedVideoReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockedVideoReqBtn == null) {
        break missingId;
      }

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.requestAccessButton;
      CustomFontButton requestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessButton == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and wrapped at once, so
      // LayoutToolbarBinding.bind runs before the lookups that follow it; userName and the video
      // views are checked only after that wrapping completes.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoReqBtn;
      CustomFontButton videoReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoReqBtn == null) {
        break missingId;
      }

      id = R.id.videoview;
      PlayerView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views. Because this return
      // leaves the method, the code after the labeled block runs only after a break.
      return new ActivityPublicUserProfileBinding((RelativeLayout) rootView, flow1, homAspRating,
          homAspText, homeAspRatingLayout, homeAvgRating, homeAvgRatingImg, homeAvgRatingLayout,
          homeAvgText, homeProRatingLayout, homeProfileImg, homeRatingImg, homeRatingLay,
          homeRatingProImg, homeproRating, homeproText, lockedVideoReqBtn, overAllRatingBar,
          requestAccessButton, binding_toolbarLayout, userName, videoProgressBar, videoReqBtn,
          videoview);
    }
    // On the failing path, getResourceName turns the numeric ID into its package:type/name form,
    // so the message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming only the first missing view, so a layout that lacks
    // several required views needs repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
