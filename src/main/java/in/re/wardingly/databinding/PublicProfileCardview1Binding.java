/*
 * Binds the public_profile_cardview1 layout, a RelativeLayout root, to twelve typed child views,
 * among them three interest text views, two LinearLayouts, a ScaleRatingBar and two
 * CustomFontButtons. Either inflate overload builds the tree and passes its root to bind, and bind
 * can also be used on a tree that already exists. bind resolves the twelve ids in a fixed order
 * and returns only a complete binding, so callers can use every field without null checks.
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

public final class PublicProfileCardview1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the inflated root to be a RelativeLayout.
   */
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
  public final CustomFontButton scheduleCallBtn;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final CustomFontButton viewProfileBtn;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has returned a non-null
   * view.
   */
  private PublicProfileCardview1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icVideo,
      @NonNull CustomFontTextView interest1, @NonNull CustomFontTextView interest2,
      @NonNull CustomFontTextView interest3, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull ScaleRatingBar overAllRatingBar,
      @NonNull CircleImageView profilePic, @NonNull CustomFontButton scheduleCallBtn,
      @NonNull CustomFontTextView userName, @NonNull CustomFontButton viewProfileBtn) {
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
    this.scheduleCallBtn = scheduleCallBtn;
    this.userName = userName;
    this.viewProfileBtn = viewProfileBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicProfileCardview1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout parameters and is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicProfileCardview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the addView below attaches once when asked, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.public_profile_cardview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicProfileCardview1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run from card_view to view_profile_btn; for example, if lay2 and userName are both
    // absent, id still holds R.id.lay2 when the block is left, since lay2 is checked first.
    missingId: {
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

      id = R.id.schedule_call_btn;
      CustomFontButton scheduleCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallBtn == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_profile_btn;
      CustomFontButton viewProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the RelativeLayout cast of the root is the
      // last thing that can fail.
      return new PublicProfileCardview1Binding((RelativeLayout) rootView, cardView, icVideo,
          interest1, interest2, interest3, lay1, lay2, overAllRatingBar, profilePic,
          scheduleCallBtn, userName, viewProfileBtn);
    }
    // Turns the int id into its package:type/entry resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
