/*
 * Binds the fragment_acceptcallrequest_bottom_sheet layout, rooted at a RelativeLayout, to eleven
 * typed children. They are CustomFontTextView fields, a LinearLayout, an ImageView, a nested
 * RelativeLayout, a ScaleRatingBar from the com.willy.ratingbar library and a CircleImageView.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves each child in
 * field order and constructs the binding only once all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentAcceptcallrequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView accept;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final LinearLayout dateTimeLay;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final RelativeLayout lay1;

  /**
   * Typed as the library's ScaleRatingBar, so the view under overAllRatingBar must be that class
   * or a subclass for bind to assign it.
   */
  @NonNull
  public final ScaleRatingBar overAllRatingBar;

  /**
   * CircleImageView comes from the app's own views package, as the import shows, not from a
   * library.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Called only from bind, with every argument already checked non-null, so each public field is
   * set exactly once and is never null.
   */
  private FragmentAcceptcallrequestBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView accept, @NonNull CustomFontTextView cancel,
      @NonNull CustomFontTextView date, @NonNull LinearLayout dateTimeLay,
      @NonNull ImageView icVideo, @NonNull RelativeLayout lay1,
      @NonNull ScaleRatingBar overAllRatingBar, @NonNull CircleImageView profilePic,
      @NonNull CustomFontTextView text, @NonNull CustomFontTextView time,
      @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.date = date;
    this.dateTimeLay = dateTimeLay;
    this.icVideo = icVideo;
    this.lay1 = lay1;
    this.overAllRatingBar = overAllRatingBar;
    this.profilePic = profilePic;
    this.text = text;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptcallrequestBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptcallrequestBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the RelativeLayout root instead of parent. parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_acceptcallrequest_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptcallrequestBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order runs accept, cancel, date, date_time_lay, ic_video, lay1, overAllRatingBar,
    // profilePic, text, time, userName. For example, if both date and userName are absent, only a
    // name ending in id/date is reported.
    missingId: {
      id = R.id.accept;
      CustomFontTextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.overAllRatingBar;
      ScaleRatingBar overAllRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overAllRatingBar == null) {
        break missingId;
      }

      id = R.id.profilePic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Reached only after all eleven lookups succeed; the root cast requires a RelativeLayout,
      // else ClassCastException is thrown.
      return new FragmentAcceptcallrequestBottomSheetBinding((RelativeLayout) rootView, accept,
          cancel, date, dateTimeLay, icVideo, lay1, overAllRatingBar, profilePic, text, time,
          userName);
    }
    // id holds the failing child's id because each step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
