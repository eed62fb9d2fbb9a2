/*
 * Wraps a bottom-sheet layout with a ConstraintLayout root that shows a main text, a user image, a
 * mobile text and a rating card, plus two action buttons. inflate builds the tree and passes the
 * root to bind. bind finds the six children by id in declaration order, stops at the first one
 * missing, and throws an exception naming it. Only a fully resolved set of views reaches the
 * private constructor, so every public field is non-null.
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
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentQuickRequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView mainText;

  @NonNull
  public final CustomFontButton quickReqBtn;

  @NonNull
  public final CustomFontButton selContactsBtn;

  /**
   * The lookup result is cast to this field's declared class at assignment, so a layout view of
   * another class makes bind fail with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomFontTextView userMobile;

  @NonNull
  public final CardView userRatingDetailCard;

  /**
   * Private, so the only route to an instance is bind, after all six lookups have passed.
   */
  private FragmentQuickRequestBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView mainText, @NonNull CustomFontButton quickReqBtn,
      @NonNull CustomFontButton selContactsBtn, @NonNull CircleImageView userImage,
      @NonNull CustomFontTextView userMobile, @NonNull CardView userRatingDetailCard) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.quickReqBtn = quickReqBtn;
    this.selContactsBtn = selContactsBtn;
    this.userImage = userImage;
    this.userMobile = userMobile;
    this.userRatingDetailCard = userRatingDetailCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent.
    // The manual addView below then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_request_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickRequestBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the null check, so after a break id names the view that
    // failed. For example, if only userMobile were missing, the first four lookups succeed and id
    // ends as R.id.userMobile.
    missingId: {
      id = R.id.mainText;
      CustomFontTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.quickReqBtn;
      CustomFontButton quickReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickReqBtn == null) {
        break missingId;
      }

      id = R.id.selContactsBtn;
      CustomFontButton selContactsBtn = ViewBindings.findChildViewById(rootView, id);
      if (selContactsBtn == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userMobile;
      CustomFontTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // The card is checked last, so its absence is reported only when the five earlier views were
      // all found.
      id = R.id.userRatingDetailCard;
      CardView userRatingDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (userRatingDetailCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns, so the layout's top view
      // must be one.
      return new FragmentQuickRequestBottomSheetBinding((ConstraintLayout) rootView, mainText,
          quickReqBtn, selContactsBtn, userImage, userMobile, userRatingDetailCard);
    }
    // Converts the failing numeric id into its resource name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
