/*
 * Connects the cardview_my_reviews layout to typed references for its ConstraintLayout root and 24
 * child views. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks each child up by
 * ID in a fixed order and calls the private constructor only when all of them are found, so every
 * public field of a returned object is non-null. The first failed lookup ends the process with a
 * NullPointerException that carries the resource name of the missing ID.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Every field is final and is set once in the constructor, so a binding stays tied to the single
 * view tree it was built from; a new tree needs a fresh inflate or bind.
 */
public final class CardviewMyReviewsBinding implements ViewBinding {
  /**
   * Holds the same object that was handed to bind, cast to ConstraintLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No public view field here can be null, because bind builds an instance only after every lookup
   * has returned a view from the tree under rootView.
   */
  @NonNull
  public final CustomFontTextView cardCreditTv;

  @NonNull
  public final CustomFontTextView cardGeneralTv;

  @NonNull
  public final CustomFontTextView cardProfessionalTv;

  @NonNull
  public final CustomFontTextView cardSociallyTv;

  @NonNull
  public final ConstraintLayout creditLayout;

  @NonNull
  public final CustomFontTextView general;

  @NonNull
  public final CardView generalLayout;

  @NonNull
  public final CustomFontTextView homAspText;

  @NonNull
  public final LinearLayout homeAspRatingLayout;

  @NonNull
  public final ImageView homeAvgRatingImg;

  @NonNull
  public final LinearLayout homeAvgRatingLayout;

  @NonNull
  public final CustomFontTextView homeAvgText;

  @NonNull
  public final LinearLayout homeProRatingLayout;

  @NonNull
  public final ImageView homeRatingImg;

  @NonNull
  public final LinearLayout homeRatingLay;

  @NonNull
  public final ImageView homeRatingProImg;

  @NonNull
  public final CustomFontTextView homeproText;

  /**
   * The declared type matters: findChildViewById is generic, so the assignment in bind casts the
   * found view, and a widget at this ID that is not a ScaleRatingBar fails there with
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  @NonNull
  public final ConstraintLayout professionalLayout;

  @NonNull
  public final LinearLayout shareCardPic;

  @NonNull
  public final ConstraintLayout socialLayout;

  /**
   * Typed as a plain TextView, unlike most text fields here, so any TextView subclass at this ID
   * passes the cast in bind.
   */
  @NonNull
  public final TextView trustscoreLogo;

  @NonNull
  public final CustomFontTextView userMobile;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps the non-null
   * guarantee; the constructor itself stores its arguments without checking them.
   */
  private CardviewMyReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cardCreditTv, @NonNull CustomFontTextView cardGeneralTv,
      @NonNull CustomFontTextView cardProfessionalTv, @NonNull CustomFontTextView cardSociallyTv,
      @NonNull ConstraintLayout creditLayout, @NonNull CustomFontTextView general,
      @NonNull CardView generalLayout, @NonNull CustomFontTextView homAspText,
      @NonNull LinearLayout homeAspRatingLayout, @NonNull ImageView homeAvgRatingImg,
      @NonNull LinearLayout homeAvgRatingLayout, @NonNull CustomFontTextView homeAvgText,
      @NonNull LinearLayout homeProRatingLayout, @NonNull ImageView homeRatingImg,
      @NonNull LinearLayout homeRatingLay, @NonNull ImageView homeRatingProImg,
      @NonNull CustomFontTextView homeproText, @NonNull ScaleRatingBar overAllRatingBar,
      @NonNull ConstraintLayout professionalLayout, @NonNull LinearLayout shareCardPic,
      @NonNull ConstraintLayout socialLayout, @NonNull TextView trustscoreLogo,
      @NonNull CustomFontTextView userMobile, @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.cardCreditTv = cardCreditTv;
    this.cardGeneralTv = cardGeneralTv;
    this.cardProfessionalTv = cardProfessionalTv;
    this.cardSociallyTv = cardSociallyTv;
    this.creditLayout = creditLayout;
    this.general = general;
    this.generalLayout = generalLayout;
    this.homAspText = homAspText;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRatingImg = homeAvgRatingImg;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.homeRatingImg = homeRatingImg;
    this.homeRatingLay = homeRatingLay;
    this.homeRatingProImg = homeRatingProImg;
    this.homeproText = homeproText;
    this.overAllRatingBar = overAllRatingBar;
    this.professionalLayout = professionalLayout;
    this.shareCardPic = shareCardPic;
    this.socialLayout = socialLayout;
    this.trustscoreLogo = trustscoreLogo;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding came from inflate with attachToParent false, this view is not yet in any
    // hierarchy, and the caller has to add it.
    return rootView;
  }

  @NonNull
  public static CardviewMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot derive the root's LayoutParams from one, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams, but attachToRoot
    // stays false because an attaching inflate returns the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.cardview_my_reviews, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  @NonNull
  public static CardviewMyReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed; for
    // example, if card_credit_tv is found but card_general_tv is not, id equals
    // R.id.card_general_tv and the remaining 22 lookups never run.
    missingId: {
      id = R.id.card_credit_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches or when rootView is not a ViewGroup.
      CustomFontTextView cardCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (cardCreditTv == null) {
        break missingId;
      }

      id = R.id.card_general_tv;
      CustomFontTextView cardGeneralTv = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneralTv == null) {
        break missingId;
      }

      id = R.id.card_professional_tv;
      CustomFontTextView cardProfessionalTv = ViewBindings.findChildViewById(rootView, id);
      if (cardProfessionalTv == null) {
        break missingId;
      }

      id = R.id.card_socially_tv;
      CustomFontTextView cardSociallyTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSociallyTv == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      ConstraintLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.general;
      CustomFontTextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.general_layout;
      CardView generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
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

      id = R.id.homeproText;
      CustomFontTextView homeproText = ViewBindings.findChildViewById(rootView, id);
      if (homeproText == null) {
        break missingId;
      }

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.professional_layout;
      ConstraintLayout professionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionalLayout == null) {
        break missingId;
      }

      id = R.id.shareCardPic;
      LinearLayout shareCardPic = ViewBindings.findChildViewById(rootView, id);
      if (shareCardPic == null) {
        break missingId;
      }

      id = R.id.social_layout;
      ConstraintLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.trustscore_logo;
      TextView trustscoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (trustscoreLogo == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      CustomFontTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This line is reached only when all 24 lookups succeeded; the cast still requires the root
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new CardviewMyReviewsBinding((ConstraintLayout) rootView, cardCreditTv, cardGeneralTv,
          cardProfessionalTv, cardSociallyTv, creditLayout, general, generalLayout, homAspText,
          homeAspRatingLayout, homeAvgRatingImg, homeAvgRatingLayout, homeAvgText,
          homeProRatingLayout, homeRatingImg, homeRatingLay, homeRatingProImg, homeproText,
          overAllRatingBar, professionalLayout, shareCardPic, socialLayout, trustscoreLogo,
          userMobile, userName);
    }
    // Runs only after a break; getResourceName turns the integer ID into its package:type/entry
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a bad layout from bind must catch NullPointerException, because
    // that is the type thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
