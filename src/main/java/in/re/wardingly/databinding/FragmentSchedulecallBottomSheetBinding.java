/*
 * Binds the views of the fragment_schedulecall_bottom_sheet layout to ten typed public fields plus
 * the root. Either inflate overload builds the tree and hands its root to bind, or bind can be
 * called directly on a tree already built from that layout. bind checks each child in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. A returned instance
 * therefore has no null fields, and its references never change.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

public final class FragmentSchedulecallBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView confirmDateTv;

  @NonNull
  public final CustomFontTextView confirmTimeTv;

  @NonNull
  public final LinearLayout confirmVideoCallLay;

  @NonNull
  public final CustomFontButton datePicker;

  @NonNull
  public final CustomFontTextView scheduleCall;

  @NonNull
  public final LinearLayout selectionLay;

  @NonNull
  public final CustomFontButton sendReqBtn;

  @NonNull
  public final CustomFontButton timePicker;

  @NonNull
  public final CustomTextInputEditText videoCallNotesTv;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private FragmentSchedulecallBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cancel, @NonNull CustomFontTextView confirmDateTv,
      @NonNull CustomFontTextView confirmTimeTv, @NonNull LinearLayout confirmVideoCallLay,
      @NonNull CustomFontButton datePicker, @NonNull CustomFontTextView scheduleCall,
      @NonNull LinearLayout selectionLay, @NonNull CustomFontButton sendReqBtn,
      @NonNull CustomFontButton timePicker, @NonNull CustomTextInputEditText videoCallNotesTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmDateTv = confirmDateTv;
    this.confirmTimeTv = confirmTimeTv;
    this.confirmVideoCallLay = confirmVideoCallLay;
    this.datePicker = datePicker;
    this.scheduleCall = scheduleCall;
    this.selectionLay = selectionLay;
    this.sendReqBtn = sendReqBtn;
    this.timePicker = timePicker;
    this.videoCallNotesTv = videoCallNotesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulecallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams. The
    // three-argument form accepts a container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulecallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToRoot stays false so inflate returns this
    // layout's root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_schedulecall_bottom_sheet, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this call throw NullPointerException,
      // so a parent must always come with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulecallBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID so it can be reported.
    int id;
    // Example: if date_picker is absent, the four lookups before it succeed and id is left at
    // R.id.date_picker, so the message names it. schedule_call, time_picker and the other IDs
    // after it are never checked.
    missingId: {
      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_date_tv;
      CustomFontTextView confirmDateTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmDateTv == null) {
        break missingId;
      }

      id = R.id.confirm_time_tv;
      CustomFontTextView confirmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeTv == null) {
        break missingId;
      }

      id = R.id.confirm_video_call_lay;
      LinearLayout confirmVideoCallLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmVideoCallLay == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CustomFontButton datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.schedule_call;
      CustomFontTextView scheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCall == null) {
        break missingId;
      }

      id = R.id.selection_lay;
      LinearLayout selectionLay = ViewBindings.findChildViewById(rootView, id);
      if (selectionLay == null) {
        break missingId;
      }

      id = R.id.send_req_btn;
      CustomFontButton sendReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReqBtn == null) {
        break missingId;
      }

      id = R.id.time_picker;
      CustomFontButton timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.video_call_notes_tv;
      CustomTextInputEditText videoCallNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallNotesTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new FragmentSchedulecallBottomSheetBinding((ConstraintLayout) rootView, cancel,
          confirmDateTv, confirmTimeTv, confirmVideoCallLay, datePicker, scheduleCall,
          selectionLay, sendReqBtn, timePicker, videoCallNotesTv);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    // getResourceName converts it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
