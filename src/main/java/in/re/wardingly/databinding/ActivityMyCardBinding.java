/*
 * Wraps the activity_my_card layout in one object of typed, non-null view references, so callers
 * need no repeated id lookups or casts. Both inflate methods end in bind, and callers can also
 * pass an already inflated tree straight to bind. bind looks up every required id under the root
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set. The toolbar sub-tree is held as its own
 * LayoutToolbarBinding, not as a plain view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Every field is final and set once in the private constructor, so instances cannot change after
 * creation and can only be obtained through bind or one of the inflate methods.
 */
public final class ActivityMyCardBinding implements ViewBinding {
  /**
   * The outermost view, kept private and exposed through getRoot; bind casts it to RelativeLayout,
   * so the layout's root must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CardView cardViewPlayer;

  @NonNull
  public final TextView credit;

  @NonNull
  public final ScaleRatingBar creditRate;

  @NonNull
  public final TextView customize;

  @NonNull
  public final EditText descriptionBio;

  @NonNull
  public final ScrollView firstTimeLayout;

  @NonNull
  public final TextView headingBio;

  @NonNull
  public final TagFlowLayout interestFlow;

  @NonNull
  public final CustomFontTextView memberRankTV;

  @NonNull
  public final TextView myBio;

  @NonNull
  public final EditText myBioEt;

  @NonNull
  public final TagFlowLayout myInterestFlow;

  @NonNull
  public final TextView myinterest;

  @NonNull
  public final TextView professional;

  @NonNull
  public final ScaleRatingBar professionalRate;

  @NonNull
  public final TextView ratedFarText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RelativeLayout ratingParent;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RecyclerView ratings;

  @NonNull
  public final LinearLayout shareCard;

  @NonNull
  public final LinearLayout sharebusinessCard;

  @NonNull
  public final RelativeLayout showInterest;

  @NonNull
  public final Switch showmyInterests;

  @NonNull
  public final Switch showmyRatings;

  @NonNull
  public final RelativeLayout showrating;

  @NonNull
  public final TextView social;

  @NonNull
  public final ScaleRatingBar socialRate;

  /**
   * A nested binding built from the view with id toolbarLayout, not a View itself; the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout uploadVideoContainer;

  @NonNull
  public final ImageView videoOptionButton;

  @NonNull
  public final RelativeLayout videoParent;

  @NonNull
  public final PlayerView videoview;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * Many parameters share a type, such as the TextView, LinearLayout and ScaleRatingBar ones, so
   * swapping two of them in the call from bind would still compile but bind the wrong views; the
   * order here must match that call.
   */
  private ActivityMyCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttons,
      @NonNull CardView cardViewPlayer, @NonNull TextView credit,
      @NonNull ScaleRatingBar creditRate, @NonNull TextView customize,
      @NonNull EditText descriptionBio, @NonNull ScrollView firstTimeLayout,
      @NonNull TextView headingBio, @NonNull TagFlowLayout interestFlow,
      @NonNull CustomFontTextView memberRankTV, @NonNull TextView myBio, @NonNull EditText myBioEt,
      @NonNull TagFlowLayout myInterestFlow, @NonNull TextView myinterest,
      @NonNull TextView professional, @NonNull ScaleRatingBar professionalRate,
      @NonNull TextView ratedFarText, @NonNull LinearLayout ratingContainer,
      @NonNull RelativeLayout ratingParent, @NonNull TextView ratingText,
      @NonNull RecyclerView ratings, @NonNull LinearLayout shareCard,
      @NonNull LinearLayout sharebusinessCard, @NonNull RelativeLayout showInterest,
      @NonNull Switch showmyInterests, @NonNull Switch showmyRatings,
      @NonNull RelativeLayout showrating, @NonNull TextView social,
      @NonNull ScaleRatingBar socialRate, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull LinearLayout uploadVideoContainer, @NonNull ImageView videoOptionButton,
      @NonNull RelativeLayout videoParent, @NonNull PlayerView videoview, @NonNull View view) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cardViewPlayer = cardViewPlayer;
    this.credit = credit;
    this.creditRate = creditRate;
    this.customize = customize;
    this.descriptionBio = descriptionBio;
    this.firstTimeLayout = firstTimeLayout;
    this.headingBio = headingBio;
    this.interestFlow = interestFlow;
    this.memberRankTV = memberRankTV;
    this.myBio = myBio;
    this.myBioEt = myBioEt;
    this.myInterestFlow = myInterestFlow;
    this.myinterest = myinterest;
    this.professional = professional;
    this.professionalRate = professionalRate;
    this.ratedFarText = ratedFarText;
    this.ratingContainer = ratingContainer;
    this.ratingParent = ratingParent;
    this.ratingText = ratingText;
    this.ratings = ratings;
    this.shareCard = shareCard;
    this.sharebusinessCard = sharebusinessCard;
    this.showInterest = showInterest;
    this.showmyInterests = showmyInterests;
    this.showmyRatings = showmyRatings;
    this.showrating = showrating;
    this.social = social;
    this.socialRate = socialRate;
    this.toolbarLayout = toolbarLayout;
    this.uploadVideoContainer = uploadVideoContainer;
    this.videoOptionButton = videoOptionButton;
    this.videoParent = videoParent;
    this.videoview = videoview;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, already typed as RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent; use the
    // three-argument form when the root's layout_ attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params of the parent's type, and the attach, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and any miss breaks out of this block to
    // the throw at the end; reaching the return means every view was found. Example: if buttons
    // and cardViewPlayer resolve but credit does not, id still holds R.id.credit and the message
    // names that id.
    missingId: {
      id = R.id.buttons;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The typed result is an unchecked cast, so a view with this id but of another
      // class fails here with a ClassCastException instead of the NullPointerException below.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cardViewPlayer;
      CardView cardViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayer == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_rate;
      ScaleRatingBar creditRate = ViewBindings.findChildViewById(rootView, id);
      if (creditRate == null) {
        break missingId;
      }

      id = R.id.customize;
      TextView customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id = R.id.description_bio;
      EditText descriptionBio = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBio == null) {
        break missingId;
      }

      id = R.id.first_time_layout;
      ScrollView firstTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeLayout == null) {
        break missingId;
      }

      id = R.id.headingBio;
      TextView headingBio = ViewBindings.findChildViewById(rootView, id);
      if (headingBio == null) {
        break missingId;
      }

      id = R.id.interest_flow;
      TagFlowLayout interestFlow = ViewBindings.findChildViewById(rootView, id);
      if (interestFlow == null) {
        break missingId;
      }

      id = R.id.memberRankTV;
      CustomFontTextView memberRankTV = ViewBindings.findChildViewById(rootView, id);
      if (memberRankTV == null) {
        break missingId;
      }

      id = R.id.my_bio;
      TextView myBio = ViewBindings.findChildViewById(rootView, id);
      if (myBio == null) {
        break missingId;
      }

      id = R.id.my_bio_et;
      EditText myBioEt = ViewBindings.findChildViewById(rootView, id);
      if (myBioEt == null) {
        break missingId;
      }

      id = R.id.my_interest_flow;
      TagFlowLayout myInterestFlow = ViewBindings.findChildViewById(rootView, id);
      if (myInterestFlow == null) {
        break missingId;
      }

      id = R.id.myinterest;
      TextView myinterest = ViewBindings.findChildViewById(rootView, id);
      if (myinterest == null) {
        break missingId;
      }

      id = R.id.professional;
      TextView professional = ViewBindings.findChildViewById(rootView, id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.professional_rate;
      ScaleRatingBar professionalRate = ViewBindings.findChildViewById(rootView, id);
      if (professionalRate == null) {
        break missingId;
      }

      id = R.id.ratedFarText;
      TextView ratedFarText = ViewBindings.findChildViewById(rootView, id);
      if (ratedFarText == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_parent;
      RelativeLayout ratingParent = ViewBindings.findChildViewById(rootView, id);
      if (ratingParent == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.ratings;
      RecyclerView ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.shareCard;
      LinearLayout shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.sharebusinessCard;
      LinearLayout sharebusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (sharebusinessCard == null) {
        break missingId;
      }

      id = R.id.showInterest;
      RelativeLayout showInterest = ViewBindings.findChildViewById(rootView, id);
      if (showInterest == null) {
        break missingId;
      }

      id = R.id.showmyInterests;
      Switch showmyInterests = ViewBindings.findChildViewById(rootView, id);
      if (showmyInterests == null) {
        break missingId;
      }

      id = R.id.showmyRatings;
      Switch showmyRatings = ViewBindings.findChildViewById(rootView, id);
      if (showmyRatings == null) {
        break missingId;
      }

      id = R.id.showrating;
      RelativeLayout showrating = ViewBindings.findChildViewById(rootView, id);
      if (showrating == null) {
        break missingId;
      }

      id = R.id.social;
      TextView social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.social_rate;
      ScaleRatingBar socialRate = ViewBindings.findChildViewById(rootView, id);
      if (socialRate == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is passed on to LayoutToolbarBinding.bind, which
      // resolves the toolbar's own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind. If it throws, that exception
      // leaves this method as is, and the lookups after it, from uploadVideoContainer to view, are
      // never tried.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.uploadVideoContainer;
      LinearLayout uploadVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoContainer == null) {
        break missingId;
      }

      id = R.id.videoOptionButton;
      ImageView videoOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (videoOptionButton == null) {
        break missingId;
      }

      id = R.id.video_parent;
      RelativeLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      id = R.id.videoview;
      PlayerView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The lookups above do not check the root's own type, so a root that is not a RelativeLayout
      // throws a ClassCastException here even though every child was found.
      return new ActivityMyCardBinding((RelativeLayout) rootView, buttons, cardViewPlayer, credit,
          creditRate, customize, descriptionBio, firstTimeLayout, headingBio, interestFlow,
          memberRankTV, myBio, myBioEt, myInterestFlow, myinterest, professional, professionalRate,
          ratedFarText, ratingContainer, ratingParent, ratingText, ratings, shareCard,
          sharebusinessCard, showInterest, showmyInterests, showmyRatings, showrating, social,
          socialRate, binding_toolbarLayout, uploadVideoContainer, videoOptionButton, videoParent,
          videoview, view);
    }
    // Reached only through break missingId; getResourceName turns the failed integer id into its
    // full name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
