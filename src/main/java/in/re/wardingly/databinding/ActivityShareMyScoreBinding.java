/*
 * Gives typed references to the views of the activity_share_my_score layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each of the 36 child views
 * by id below that root, wraps the included toolbar in its own binding, and passes everything to
 * the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException that names the resource, so a binding that is returned has every field
 * filled. The root itself must be a RelativeLayout, because bind casts it.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class ActivityShareMyScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and bind
   * casts it from the View it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the constructor from bind's lookups, so it
   * refers to the same view instance for the life of the binding and is never null when bind
   * returns normally.
   */
  @NonNull
  public final RecyclerView captionRecy;

  @NonNull
  public final CustomFontTextView captionText;

  @NonNull
  public final ConstraintLayout creditRate;

  @NonNull
  public final RelativeLayout header;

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
  public final CustomFontTextView linkValidText;

  @NonNull
  public final RecyclerView linkvalidRecy;

  @NonNull
  public final TextView name;

  @NonNull
  public final CustomFontTextView previewShare;

  @NonNull
  public final ConstraintLayout profRate;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final CardView shareCard;

  @NonNull
  public final CustomFontButton sharePosterBtn;

  @NonNull
  public final RecyclerView sharingScoreRecy;

  @NonNull
  public final CustomFontTextView sharingScoreText;

  @NonNull
  public final ConstraintLayout socialRate;

  @NonNull
  public final TextView tag;

  /**
   * Holds the binding of the included toolbar layout rather than the raw view. bind builds it from
   * the view whose id is toolbarLayout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RelativeLayout urlLayout;

  @NonNull
  public final CustomFontTextView urlLink;

  @NonNull
  public final View view;

  @NonNull
  public final View viewdiv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Arguments arrive in the same order as the fields are declared.
   */
  private ActivityShareMyScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView captionRecy, @NonNull CustomFontTextView captionText,
      @NonNull ConstraintLayout creditRate, @NonNull RelativeLayout header,
      @NonNull CustomFontTextView homAspRating, @NonNull CustomFontTextView homAspText,
      @NonNull LinearLayout homeAspRatingLayout, @NonNull CustomFontTextView homeAvgRating,
      @NonNull ImageView homeAvgRatingImg, @NonNull LinearLayout homeAvgRatingLayout,
      @NonNull CustomFontTextView homeAvgText, @NonNull LinearLayout homeProRatingLayout,
      @NonNull ImageView homeRatingImg, @NonNull LinearLayout homeRatingLay,
      @NonNull ImageView homeRatingProImg, @NonNull CustomFontTextView homeproRating,
      @NonNull CustomFontTextView homeproText, @NonNull CustomFontTextView linkValidText,
      @NonNull RecyclerView linkvalidRecy, @NonNull TextView name,
      @NonNull CustomFontTextView previewShare, @NonNull ConstraintLayout profRate,
      @NonNull ImageView profileImage, @NonNull TextView ratingText, @NonNull RelativeLayout rel,
      @NonNull CardView shareCard, @NonNull CustomFontButton sharePosterBtn,
      @NonNull RecyclerView sharingScoreRecy, @NonNull CustomFontTextView sharingScoreText,
      @NonNull ConstraintLayout socialRate, @NonNull TextView tag,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull RelativeLayout urlLayout,
      @NonNull CustomFontTextView urlLink, @NonNull View view, @NonNull View viewdiv) {
    this.rootView = rootView;
    this.captionRecy = captionRecy;
    this.captionText = captionText;
    this.creditRate = creditRate;
    this.header = header;
    this.homAspRating = homAspRating;
    this.homAspText = homAspText;
    this.homeAspRatingLayout = homeAspRatingLayout;
    this.homeAvgRating = homeAvgRating;
    this.homeAvgRatingImg = homeAvgRatingImg;
    this.homeAvgRatingLayout = homeAvgRatingLayout;
    this.homeAvgText = homeAvgText;
    this.homeProRatingLayout = homeProRatingLayout;
    this.homeRatingImg = homeRatingImg;
    this.homeRatingLay = homeRatingLay;
    this.homeRatingProImg = homeRatingProImg;
    this.homeproRating = homeproRating;
    this.homeproText = homeproText;
    this.linkValidText = linkValidText;
    this.linkvalidRecy = linkvalidRecy;
    this.name = name;
    this.previewShare = previewShare;
    this.profRate = profRate;
    this.profileImage = profileImage;
    this.ratingText = ratingText;
    this.rel = rel;
    this.shareCard = shareCard;
    this.sharePosterBtn = sharePosterBtn;
    this.sharingScoreRecy = sharingScoreRecy;
    this.sharingScoreText = sharingScoreText;
    this.socialRate = socialRate;
    this.tag = tag;
    this.toolbarLayout = toolbarLayout;
    this.urlLayout = urlLayout;
    this.urlLink = urlLink;
    this.view = view;
    this.viewdiv = viewdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityShareMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params. The explicit addView below then attaches the root exactly once.
    View root = inflater.inflate(R.layout.activity_share_my_score, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so its lookups search the same tree in either case.
    return bind(root);
  }

  @NonNull
  public static ActivityShareMyScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the resource that was not found. Lookups run in field
    // order, so if both captionRecy and header are missing, the exception names captionRecy
    // because it is checked first.
    missingId: {
      id = R.id.captionRecy;
      // findChildViewById returns null instead of throwing when no view below the root has the id,
      // and every null check in this block relies on that.
      RecyclerView captionRecy = ViewBindings.findChildViewById(rootView, id);
      if (captionRecy == null) {
        break missingId;
      }

      id = R.id.captionText;
      CustomFontTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.creditRate;
      ConstraintLayout creditRate = ViewBindings.findChildViewById(rootView, id);
      if (creditRate == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.linkValidText;
      CustomFontTextView linkValidText = ViewBindings.findChildViewById(rootView, id);
      if (linkValidText == null) {
        break missingId;
      }

      id = R.id.linkvalidRecy;
      RecyclerView linkvalidRecy = ViewBindings.findChildViewById(rootView, id);
      if (linkvalidRecy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.previewShare;
      CustomFontTextView previewShare = ViewBindings.findChildViewById(rootView, id);
      if (previewShare == null) {
        break missingId;
      }

      id = R.id.profRate;
      ConstraintLayout profRate = ViewBindings.findChildViewById(rootView, id);
      if (profRate == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.shareCard;
      CardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.sharePosterBtn;
      CustomFontButton sharePosterBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterBtn == null) {
        break missingId;
      }

      id = R.id.sharingScoreRecy;
      RecyclerView sharingScoreRecy = ViewBindings.findChildViewById(rootView, id);
      if (sharingScoreRecy == null) {
        break missingId;
      }

      id = R.id.sharingScoreText;
      CustomFontTextView sharingScoreText = ViewBindings.findChildViewById(rootView, id);
      if (sharingScoreText == null) {
        break missingId;
      }

      id = R.id.socialRate;
      ConstraintLayout socialRate = ViewBindings.findChildViewById(rootView, id);
      if (socialRate == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only its presence matters here. Its children are handled
      // by the toolbar's own binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens here, between the other lookups, so an exception thrown by
      // LayoutToolbarBinding.bind propagates directly instead of going through the missingId throw
      // below.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.urlLayout;
      RelativeLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.urlLink;
      CustomFontTextView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewdiv;
      View viewdiv = ViewBindings.findChildViewById(rootView, id);
      if (viewdiv == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast of rootView throws ClassCastException
      // if the root is not a RelativeLayout, and that happens only after the lookups have run.
      return new ActivityShareMyScoreBinding((RelativeLayout) rootView, captionRecy, captionText,
          creditRate, header, homAspRating, homAspText, homeAspRatingLayout, homeAvgRating,
          homeAvgRatingImg, homeAvgRatingLayout, homeAvgText, homeProRatingLayout, homeRatingImg,
          homeRatingLay, homeRatingProImg, homeproRating, homeproText, linkValidText, linkvalidRecy,
          name, previewShare, profRate, profileImage, ratingText, rel, shareCard, sharePosterBtn,
          sharingScoreRecy, sharingScoreText, socialRate, tag, binding_toolbarLayout, urlLayout,
          urlLink, view, viewdiv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing captionRecy yields a name ending in id/captionRecy
    // that points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view shows up at bind time instead of later,
    // when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
