/*
 * Binds item_my_bio_card, a LinearLayout root with twenty-one required descendants: three
 * ScaleRatingBar widgets, a TagFlowLayout, an ExoPlayer PlayerView, a CardView, layouts and many
 * TextViews. Callers either inflate through one of the inflate overloads or wrap an existing tree
 * with bind. In both cases bind resolves the views in a fixed order and throws on the first absent
 * id, so every public field of a returned holder is non-null. The holder keeps no state beyond
 * these references into the tree under its root.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.flowLayout.TagFlowLayout;
import in.re.wardingly.views.CustomFontTextView;

public final class ItemMyBioCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPlayer;

  @NonNull
  public final TextView credit;

  @NonNull
  public final ScaleRatingBar creditRate;

  @NonNull
  public final TextView descriptionBio;

  @NonNull
  public final TextView headingBio;

  @NonNull
  public final CustomFontTextView memberRankTV;

  @NonNull
  public final TextView myBio;

  /**
   * Typed as TextView, so the layout element with id myBioEt must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView myBioEt;

  @NonNull
  public final TagFlowLayout myInterestFlow;

  @NonNull
  public final TextView professional;

  @NonNull
  public final ScaleRatingBar professionalRate;

  @NonNull
  public final TextView ratedFarText;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * Filled from the id rating_parent; the field carries the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout ratingParent;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView showInterest;

  @NonNull
  public final TextView social;

  @NonNull
  public final ScaleRatingBar socialRate;

  /**
   * Filled from the id video_parent, renamed to camel case like ratingParent.
   */
  @NonNull
  public final RelativeLayout videoParent;

  /**
   * The binding only looks this PlayerView up and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoview;

  /**
   * Typed as plain View, so any element with id view satisfies the lookup, but callers must cast
   * it to reach widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemMyBioCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewPlayer,
      @NonNull TextView credit, @NonNull ScaleRatingBar creditRate,
      @NonNull TextView descriptionBio, @NonNull TextView headingBio,
      @NonNull CustomFontTextView memberRankTV, @NonNull TextView myBio,
      @NonNull TextView myBioEt, @NonNull TagFlowLayout myInterestFlow,
      @NonNull TextView professional, @NonNull ScaleRatingBar professionalRate,
      @NonNull TextView ratedFarText, @NonNull LinearLayout ratingContainer,
      @NonNull RelativeLayout ratingParent, @NonNull TextView ratingText,
      @NonNull TextView showInterest, @NonNull TextView social,
      @NonNull ScaleRatingBar socialRate, @NonNull RelativeLayout videoParent,
      @NonNull PlayerView videoview, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewPlayer = cardViewPlayer;
    this.credit = credit;
    this.creditRate = creditRate;
    this.descriptionBio = descriptionBio;
    this.headingBio = headingBio;
    this.memberRankTV = memberRankTV;
    this.myBio = myBio;
    this.myBioEt = myBioEt;
    this.myInterestFlow = myInterestFlow;
    this.professional = professional;
    this.professionalRate = professionalRate;
    this.ratedFarText = ratedFarText;
    this.ratingContainer = ratingContainer;
    this.ratingParent = ratingParent;
    this.ratingText = ratingText;
    this.showInterest = showInterest;
    this.social = social;
    this.socialRate = socialRate;
    this.videoParent = videoParent;
    this.videoview = videoview;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's LinearLayout root and not the
    // parent. When attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_my_bio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBioCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup records its id before searching, and break leaves the block with that id intact,
    // so the error code names exactly the view that stopped the search.
    missingId: {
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

      id = R.id.creditRate;
      // findChildViewById is generic, so an element with this id but of another class fails here
      // with ClassCastException rather than returning null.
      ScaleRatingBar creditRate = ViewBindings.findChildViewById(rootView, id);
      if (creditRate == null) {
        break missingId;
      }

      id = R.id.descriptionBio;
      TextView descriptionBio = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBio == null) {
        break missingId;
      }

      id = R.id.headingBio;
      TextView headingBio = ViewBindings.findChildViewById(rootView, id);
      if (headingBio == null) {
        break missingId;
      }

      id = R.id.memberRankTV;
      CustomFontTextView memberRankTV = ViewBindings.findChildViewById(rootView, id);
      if (memberRankTV == null) {
        break missingId;
      }

      id = R.id.myBio;
      TextView myBio = ViewBindings.findChildViewById(rootView, id);
      if (myBio == null) {
        break missingId;
      }

      id = R.id.myBioEt;
      TextView myBioEt = ViewBindings.findChildViewById(rootView, id);
      if (myBioEt == null) {
        break missingId;
      }

      id = R.id.myInterestFlow;
      TagFlowLayout myInterestFlow = ViewBindings.findChildViewById(rootView, id);
      if (myInterestFlow == null) {
        break missingId;
      }

      id = R.id.professional;
      TextView professional = ViewBindings.findChildViewById(rootView, id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.professionalRate;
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

      // The resource id keeps its underscore (rating_parent) while the local and field use camel
      // case.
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

      id = R.id.showInterest;
      TextView showInterest = ViewBindings.findChildViewById(rootView, id);
      if (showInterest == null) {
        break missingId;
      }

      id = R.id.social;
      TextView social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.socialRate;
      ScaleRatingBar socialRate = ViewBindings.findChildViewById(rootView, id);
      if (socialRate == null) {
        break missingId;
      }

      // Like rating_parent, the id video_parent maps to the camel-case name videoParent.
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

      // The last of the twenty-one lookups. Reaching the return below means every earlier lookup
      // succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many share the type TextView or
      // ScaleRatingBar, so a swapped pair would still compile but bind the wrong widget to a
      // field.
      return new ItemMyBioCardBinding((LinearLayout) rootView, cardViewPlayer, credit, creditRate,
          descriptionBio, headingBio, memberRankTV, myBio, myBioEt, myInterestFlow, professional,
          professionalRate, ratedFarText, ratingContainer, ratingParent, ratingText, showInterest,
          social, socialRate, videoParent, videoview, view);
    }
    // If headingBio is the first absent view, id holds R.id.headingBio, the message ends in
    // ":id/headingBio", and the sixteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
