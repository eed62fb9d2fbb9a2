/*
 * Gives typed access to the views of the dialog_qr layout. The inflate overloads inflate the
 * layout and hand its root to bind, and bind can also wrap a view that already exists. bind looks
 * up each required child by id, stops at the first one absent and throws with that view's resource
 * name. The root must be a CardView, and qrCard is bound to the root itself, so it and rootView
 * are the same object.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

public final class DialogQrBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. It is set from the view passed to bind after a cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final ImageView lockIG;

  @NonNull
  public final LinearLayout lockedLL;

  @NonNull
  public final CustomFontTextView preview;

  /**
   * Holds the root card itself, not a child found by id.
   */
  @NonNull
  public final CardView qrCard;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView qrMsg;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final CircleImageView userImag;

  @NonNull
  public final CustomFontTextView username;

  /**
   * Only bind calls this, once every lookup has produced a non-null view.
   */
  private DialogQrBinding(@NonNull CardView rootView, @NonNull LinearLayout lll,
      @NonNull ImageView lockIG, @NonNull LinearLayout lockedLL,
      @NonNull CustomFontTextView preview, @NonNull CardView qrCard, @NonNull ImageView qrImage,
      @NonNull TextView qrMsg, @NonNull ImageButton shareBtn, @NonNull CircleImageView userImag,
      @NonNull CustomFontTextView username) {
    this.rootView = rootView;
    this.lll = lll;
    this.lockIG = lockIG;
    this.lockedLL = lockedLL;
    this.preview = preview;
    this.qrCard = qrCard;
    this.qrImage = qrImage;
    this.qrMsg = qrMsg;
    this.shareBtn = shareBtn;
    this.userImag = userImag;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens separately, so bind always
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error at the
    // bottom, with id still naming the lookup that failed.
    missingId: {
      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.lockIG;
      ImageView lockIG = ViewBindings.findChildViewById(rootView, id);
      if (lockIG == null) {
        break missingId;
      }

      id = R.id.lockedLL;
      LinearLayout lockedLL = ViewBindings.findChildViewById(rootView, id);
      if (lockedLL == null) {
        break missingId;
      }

      id = R.id.preview;
      CustomFontTextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so qrCard cannot be missing. A root of another
      // class fails this cast with ClassCastException.
      CardView qrCard = (CardView) rootView;

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrMsg;
      TextView qrMsg = ViewBindings.findChildViewById(rootView, id);
      if (qrMsg == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.userImag;
      // Cast to CircleImageView by the generic lookup. A different view class under this id throws
      // ClassCastException.
      CircleImageView userImag = ViewBindings.findChildViewById(rootView, id);
      if (userImag == null) {
        break missingId;
      }

      id = R.id.username;
      CustomFontTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null.
      return new DialogQrBinding((CardView) rootView, lll, lockIG, lockedLL, preview, qrCard,
          qrImage, qrMsg, shareBtn, userImag, username);
    }
    // Converts the failing id to its resource name for the message, for example
    // "in.re.wardingly:id/shareBtn" if that button were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
