/*
 * Wraps the inflated fragment_share_botom_sheet layout in an object that exposes its views as
 * typed, final fields. Callers either go through inflate, which creates the root view and hands it
 * to bind, or pass an existing root straight to bind. bind looks up each required child by id in a
 * fixed order. The private constructor runs only after every lookup succeeds, so no field is ever
 * null. The root itself doubles as shareProfileMainLayout and is what getRoot returns.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class FragmentShareBotomSheetBinding implements ViewBinding {
  /**
   * Same object as shareProfileMainLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ShareContactRec;

  @NonNull
  public final ConstraintLayout confirmShareProfileLayout;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final ConstraintLayout homUserDetailLay;

  @NonNull
  public final Spinner profileTimeSpinner;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CustomFontTextView shareNextText;

  @NonNull
  public final CustomFontTextView shareProfileConfirmText;

  @NonNull
  public final CircleImageView shareProfileImg;

  /**
   * Not found by id like the other fields; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout shareProfileMainLayout;

  @NonNull
  public final ImageView shareProfileOtherMediaBtn;

  @NonNull
  public final CustomFontTextView shareProfileText;

  @NonNull
  public final CustomFontButton shareProfileYesBtn;

  @NonNull
  public final CustomFontTextView shareViewPostText;

  @NonNull
  public final ToggleButton shareViewPostToggleBtn;

  @NonNull
  public final CustomFontTextView shareViewRevText;

  @NonNull
  public final ToggleButton shareViewReviewToggleBtn;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked to be
   * non-null.
   */
  private FragmentShareBotomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ShareContactRec, @NonNull ConstraintLayout confirmShareProfileLayout,
      @NonNull CardView homUserDetailCard, @NonNull ConstraintLayout homUserDetailLay,
      @NonNull Spinner profileTimeSpinner, @NonNull ScrollView scrollView2,
      @NonNull CustomFontTextView shareNextText, @NonNull CustomFontTextView shareProfileConfirmText,
      @NonNull CircleImageView shareProfileImg, @NonNull ConstraintLayout shareProfileMainLayout,
      @NonNull ImageView shareProfileOtherMediaBtn, @NonNull CustomFontTextView shareProfileText,
      @NonNull CustomFontButton shareProfileYesBtn,
      @NonNull CustomFontTextView shareViewPostText,
      @NonNull ToggleButton shareViewPostToggleBtn, @NonNull CustomFontTextView shareViewRevText,
      @NonNull ToggleButton shareViewReviewToggleBtn, @NonNull View view3) {
    this.rootView = rootView;
    this.ShareContactRec = ShareContactRec;
    this.confirmShareProfileLayout = confirmShareProfileLayout;
    this.homUserDetailCard = homUserDetailCard;
    this.homUserDetailLay = homUserDetailLay;
    this.profileTimeSpinner = profileTimeSpinner;
    this.scrollView2 = scrollView2;
    this.shareNextText = shareNextText;
    this.shareProfileConfirmText = shareProfileConfirmText;
    this.shareProfileImg = shareProfileImg;
    this.shareProfileMainLayout = shareProfileMainLayout;
    this.shareProfileOtherMediaBtn = shareProfileOtherMediaBtn;
    this.shareProfileText = shareProfileText;
    this.shareProfileYesBtn = shareProfileYesBtn;
    this.shareViewPostText = shareViewPostText;
    this.shareViewPostToggleBtn = shareViewPostToggleBtn;
    this.shareViewRevText = shareViewRevText;
    this.shareViewReviewToggleBtn = shareViewReviewToggleBtn;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBotomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build the root's layout
    // params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBotomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and root keeps pointing at the
    // layout's own top view rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_share_botom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The child lookups run on the inflated root either way, so a missing view throws here after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a ConstraintLayout holding all seventeen ids
   * looked up below.
   */
  @NonNull
  public static FragmentShareBotomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // For example, if the first eight lookups succeed but shareProfileImg is absent, id is still
      // R.id.shareProfileImg at the break, the message names that id, and the later ids are never
      // checked.
      id = R.id.ShareContactRec;
      // findChildViewById is generic, so its result is cast to the declared type; a view with a
      // matching id but another class throws ClassCastException rather than counting as missing.
      RecyclerView ShareContactRec = ViewBindings.findChildViewById(rootView, id);
      if (ShareContactRec == null) {
        break missingId;
      }

      id = R.id.confirmShareProfileLayout;
      ConstraintLayout confirmShareProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmShareProfileLayout == null) {
        break missingId;
      }

      id = R.id.homUserDetailCard;
      CardView homUserDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailCard == null) {
        break missingId;
      }

      id = R.id.homUserDetailLay;
      ConstraintLayout homUserDetailLay = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailLay == null) {
        break missingId;
      }

      id = R.id.profileTimeSpinner;
      Spinner profileTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileTimeSpinner == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shareNextText;
      CustomFontTextView shareNextText = ViewBindings.findChildViewById(rootView, id);
      if (shareNextText == null) {
        break missingId;
      }

      id = R.id.shareProfileConfirmText;
      CustomFontTextView shareProfileConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileConfirmText == null) {
        break missingId;
      }

      id = R.id.shareProfileImg;
      CircleImageView shareProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileImg == null) {
        break missingId;
      }

      // No lookup happens here because this view is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException at this cast, after the nine earlier lookups
      // have passed.
      ConstraintLayout shareProfileMainLayout = (ConstraintLayout) rootView;

      id = R.id.shareProfileOtherMediaBtn;
      ImageView shareProfileOtherMediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileOtherMediaBtn == null) {
        break missingId;
      }

      id = R.id.shareProfileText;
      CustomFontTextView shareProfileText = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileText == null) {
        break missingId;
      }

      id = R.id.shareProfileYesBtn;
      CustomFontButton shareProfileYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileYesBtn == null) {
        break missingId;
      }

      id = R.id.shareViewPostText;
      CustomFontTextView shareViewPostText = ViewBindings.findChildViewById(rootView, id);
      if (shareViewPostText == null) {
        break missingId;
      }

      id = R.id.shareViewPostToggleBtn;
      ToggleButton shareViewPostToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareViewPostToggleBtn == null) {
        break missingId;
      }

      id = R.id.shareViewRevText;
      CustomFontTextView shareViewRevText = ViewBindings.findChildViewById(rootView, id);
      if (shareViewRevText == null) {
        break missingId;
      }

      id = R.id.shareViewReviewToggleBtn;
      ToggleButton shareViewReviewToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareViewReviewToggleBtn == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as plain View, so any view class with this id is accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed twice, as
      // rootView and as shareProfileMainLayout.
      return new FragmentShareBotomSheetBinding((ConstraintLayout) rootView, ShareContactRec,
          confirmShareProfileLayout, homUserDetailCard, homUserDetailLay, profileTimeSpinner,
          scrollView2, shareNextText, shareProfileConfirmText, shareProfileImg, shareProfileMainLayout,
          shareProfileOtherMediaBtn, shareProfileText, shareProfileYesBtn, shareViewPostText,
          shareViewPostToggleBtn, shareViewRevText, shareViewReviewToggleBtn, view3);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
