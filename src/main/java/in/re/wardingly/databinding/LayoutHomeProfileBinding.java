/*
 * Gives typed access to every view in the home profile layout, so callers read fields instead of
 * looking each view up by id. An instance comes either from inflate, which builds
 * R.layout.layout_home_profile and passes its root to bind, or from handing an already built tree
 * straight to bind. bind looks up each required child by id in a fixed order and constructs the
 * object only once every one is found; the first absent id stops the lookups and is reported in a
 * NullPointerException naming that resource. The root must be a RelativeLayout, because bind casts
 * it and getRoot returns it as one.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field
 * therefore holds a view that was found under the same root.
 */
public final class LayoutHomeProfileBinding implements ViewBinding {
  /**
   * Top of the tree; the same object is also exposed publicly as profileSectionRL, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout askVoteLL;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView homAspRating;

  @NonNull
  public final CustomFontTextView homAspText;

  @NonNull
  public final CustomFontTextView homUserName;

  @NonNull
  public final CustomFontTextView homWelcomemsg;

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
  public final ImageView lock;

  @NonNull
  public final CardView lockedVoteCard;

  @NonNull
  public final FrameLayout picFrame;

  @NonNull
  public final ImageView profileBG;

  @NonNull
  public final RelativeLayout profileComplete;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout profileSectionRL;

  @NonNull
  public final ImageButton qrBtn;

  @NonNull
  public final LinearLayout shareCardBtn;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView stepsCompleteTV;

  @NonNull
  public final TextView subtt;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null promise
   * on each field rests on bind having rejected every null first.
   */
  private LayoutHomeProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout askVoteLL, @NonNull FrameLayout buttonFrame, @NonNull View divider,
      @NonNull CustomFontTextView homAspRating, @NonNull CustomFontTextView homAspText,
      @NonNull CustomFontTextView homUserName, @NonNull CustomFontTextView homWelcomemsg,
      @NonNull LinearLayout homeAspRatingLayout, @NonNull CustomFontTextView homeAvgRating,
      @NonNull ImageView homeAvgRatingImg, @NonNull LinearLayout homeAvgRatingLayout,
      @NonNull CustomFontTextView homeAvgText, @NonNull LinearLayout homeProRatingLayout,
      @NonNull CircleImageView homeProfileImg, @NonNull ImageView homeRatingImg,
      @NonNull LinearLayout homeRatingLay, @NonNull ImageView homeRatingProImg,
      @NonNull CustomFontTextView homeproRating, @NonNull CustomFontTextView homeproText,
      @NonNull ImageView lock, @NonNull CardView lockedVoteCard, @NonNull FrameLayout picFrame,
      @NonNull ImageView profileBG, @NonNull RelativeLayout profileComplete,
      @NonNull RelativeLayout profileSectionRL, @NonNull ImageButton qrBtn,
      @NonNull LinearLayout shareCardBtn, @NonNull TextView step, @NonNull TextView stepsCompleteTV,
      @NonNull TextView subtt) {
    this.rootView = rootView;
    this.askVoteLL = askVoteLL;
    this.buttonFrame = buttonFrame;
    this.divider = divider;
    this.homAspRating = homAspRating;
    this.homAspText = homAspText;
    this.homUserName = homUserName;
    this.homWelcomemsg = homWelcomemsg;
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
    this.lock = lock;
    this.lockedVoteCard = lockedVoteCard;
    this.picFrame = picFrame;
    this.profileBG = profileBG;
    this.profileComplete = profileComplete;
    this.profileSectionRL = profileSectionRL;
    this.qrBtn = qrBtn;
    this.shareCardBtn = shareCardBtn;
    this.step = step;
    this.stepsCompleteTV = stepsCompleteTV;
    this.subtt = subtt;
  }

  /**
   * Returns the outermost view, which a caller adds to a container or sets as content when inflate
   * was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static LayoutHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the call
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static LayoutHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // the root's layout parameters; LayoutInflater would otherwise return the parent, while here
    // the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * A view found under the right id but of another type fails the typed assignment with
   * ClassCastException; a missing one ends in NullPointerException rather than a null return.
   */
  @NonNull
  public static LayoutHomeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the code after the
    // block can name exactly which view was missing; only a run where every lookup succeeds
    // reaches the return inside.
    missingId: {
      // The lookup order only decides which id is reported: if both askVoteLL and subtt are
      // absent, the message names askVoteLL because it is checked first.
      id = R.id.askVoteLL;
      LinearLayout askVoteLL = ViewBindings.findChildViewById(rootView, id);
      if (askVoteLL == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so a widget of any type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.homUserName;
      CustomFontTextView homUserName = ViewBindings.findChildViewById(rootView, id);
      if (homUserName == null) {
        break missingId;
      }

      id = R.id.homWelcomemsg;
      CustomFontTextView homWelcomemsg = ViewBindings.findChildViewById(rootView, id);
      if (homWelcomemsg == null) {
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

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockedVoteCard;
      CardView lockedVoteCard = ViewBindings.findChildViewById(rootView, id);
      if (lockedVoteCard == null) {
        break missingId;
      }

      id = R.id.picFrame;
      FrameLayout picFrame = ViewBindings.findChildViewById(rootView, id);
      if (picFrame == null) {
        break missingId;
      }

      id = R.id.profileBG;
      ImageView profileBG = ViewBindings.findChildViewById(rootView, id);
      if (profileBG == null) {
        break missingId;
      }

      id = R.id.profileComplete;
      RelativeLayout profileComplete = ViewBindings.findChildViewById(rootView, id);
      if (profileComplete == null) {
        break missingId;
      }

      // No lookup and no break here, since the section container is the root itself; a root that
      // is not a RelativeLayout fails this cast before qrBtn and the later ids are checked.
      RelativeLayout profileSectionRL = (RelativeLayout) rootView;

      id = R.id.qrBtn;
      ImageButton qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.shareCardBtn;
      LinearLayout shareCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCardBtn == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stepsCompleteTV;
      TextView stepsCompleteTV = ViewBindings.findChildViewById(rootView, id);
      if (stepsCompleteTV == null) {
        break missingId;
      }

      id = R.id.subtt;
      // Last required lookup; once subtt is found, all thirty child references are non-null.
      TextView subtt = ViewBindings.findChildViewById(rootView, id);
      if (subtt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as profileSectionRL.
      return new LayoutHomeProfileBinding((RelativeLayout) rootView, askVoteLL, buttonFrame,
          divider, homAspRating, homAspText, homUserName, homWelcomemsg, homeAspRatingLayout,
          homeAvgRating, homeAvgRatingImg, homeAvgRatingLayout, homeAvgText, homeProRatingLayout,
          homeProfileImg, homeRatingImg, homeRatingLay, homeRatingProImg, homeproRating, homeproText,
          lock, lockedVoteCard, picFrame, profileBG, profileComplete, profileSectionRL, qrBtn,
          shareCardBtn, step, stepsCompleteTV, subtt);
    }
    // Turns the int id into its full resource name for the message, for example
    // in.re.wardingly:id/step when the step view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true, so a caller that must cope with a layout lacking
    // one of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
