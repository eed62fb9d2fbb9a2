/*
 * Holds the RelativeLayout root of the inflated layout_home_level tree and references to twenty
 * child views. Among them are image views paired with arrow images (marvel, pro, scholar, wizard)
 * and several rate-related text views. inflate builds the tree without attaching it, adds it to a
 * parent if asked, and passes it to bind. bind resolves each child by id in a fixed order. It
 * either returns a binding with every reference set or throws, naming the first id it could not
 * find, so a constructed binding holds no null view.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class LayoutHomeLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLayout;

  /**
   * Typed RelativeLayout, so the element with id ask_peers_btn must be a RelativeLayout or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout askPeersBtn;

  @NonNull
  public final FrameLayout levelFrame;

  @NonNull
  public final TextView levelmsg;

  @NonNull
  public final TextView leveltitle;

  @NonNull
  public final CustomImageView marvel;

  @NonNull
  public final CustomImageView marvelArrow;

  @NonNull
  public final CustomFontTextView point2;

  @NonNull
  public final CustomFontTextView point3;

  @NonNull
  public final CustomImageView pro;

  @NonNull
  public final CustomImageView proArrow;

  @NonNull
  public final RelativeLayout ratePeersBtn;

  @NonNull
  public final CustomFontTextView rateText;

  @NonNull
  public final CustomFontTextView ratecountText;

  @NonNull
  public final CustomFontTextView ratedText;

  @NonNull
  public final CustomFontTextView ratedcountText;

  @NonNull
  public final CustomImageView scholar;

  @NonNull
  public final CustomImageView scholarArrow;

  @NonNull
  public final CustomImageView wizard;

  @NonNull
  public final CustomImageView wizardArrow;

  /**
   * Private, so bind is the only caller; it passes the views in the same order as the fields are
   * declared.
   */
  private LayoutHomeLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLayout, @NonNull RelativeLayout askPeersBtn,
      @NonNull FrameLayout levelFrame, @NonNull TextView levelmsg, @NonNull TextView leveltitle,
      @NonNull CustomImageView marvel, @NonNull CustomImageView marvelArrow,
      @NonNull CustomFontTextView point2, @NonNull CustomFontTextView point3,
      @NonNull CustomImageView pro, @NonNull CustomImageView proArrow,
      @NonNull RelativeLayout ratePeersBtn, @NonNull CustomFontTextView rateText,
      @NonNull CustomFontTextView ratecountText, @NonNull CustomFontTextView ratedText,
      @NonNull CustomFontTextView ratedcountText, @NonNull CustomImageView scholar,
      @NonNull CustomImageView scholarArrow, @NonNull CustomImageView wizard,
      @NonNull CustomImageView wizardArrow) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.askPeersBtn = askPeersBtn;
    this.levelFrame = levelFrame;
    this.levelmsg = levelmsg;
    this.leveltitle = leveltitle;
    this.marvel = marvel;
    this.marvelArrow = marvelArrow;
    this.point2 = point2;
    this.point3 = point3;
    this.pro = pro;
    this.proArrow = proArrow;
    this.ratePeersBtn = ratePeersBtn;
    this.rateText = rateText;
    this.ratecountText = ratecountText;
    this.ratedText = ratedText;
    this.ratedcountText = ratedcountText;
    this.scholar = scholar;
    this.scholarArrow = scholarArrow;
    this.wizard = wizard;
    this.wizardArrow = wizardArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; no lookup runs here.
    return rootView;
  }

  @NonNull
  public static LayoutHomeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view stays detached, and its root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned View is the inflated root; adding it to parent
    // happens below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLevelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, with id still holding that view's id and all
    // later lookups skipped.
    missingId: {
      // Lookups follow field order, arrowLayout first and wizardArrow last, so when several views
      // are missing the message names only the earliest.
      id = R.id.arrowLayout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.ask_peers_btn;
      RelativeLayout askPeersBtn = ViewBindings.findChildViewById(rootView, id);
      if (askPeersBtn == null) {
        break missingId;
      }

      id = R.id.levelFrame;
      FrameLayout levelFrame = ViewBindings.findChildViewById(rootView, id);
      if (levelFrame == null) {
        break missingId;
      }

      id = R.id.levelmsg;
      TextView levelmsg = ViewBindings.findChildViewById(rootView, id);
      if (levelmsg == null) {
        break missingId;
      }

      id = R.id.leveltitle;
      TextView leveltitle = ViewBindings.findChildViewById(rootView, id);
      if (leveltitle == null) {
        break missingId;
      }

      id = R.id.marvel;
      // A view with this id that is not a CustomImageView fails the implicit cast on assignment
      // with ClassCastException and never reaches the null check.
      CustomImageView marvel = ViewBindings.findChildViewById(rootView, id);
      if (marvel == null) {
        break missingId;
      }

      id = R.id.marvelArrow;
      CustomImageView marvelArrow = ViewBindings.findChildViewById(rootView, id);
      if (marvelArrow == null) {
        break missingId;
      }

      id = R.id.point2;
      CustomFontTextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      CustomFontTextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.pro;
      CustomImageView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.proArrow;
      CustomImageView proArrow = ViewBindings.findChildViewById(rootView, id);
      if (proArrow == null) {
        break missingId;
      }

      // Like askPeersBtn, this must be a RelativeLayout in the layout, or the assignment throws
      // before the null check.
      id = R.id.rate_peers_btn;
      RelativeLayout ratePeersBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratePeersBtn == null) {
        break missingId;
      }

      id = R.id.rateText;
      CustomFontTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.ratecountText;
      CustomFontTextView ratecountText = ViewBindings.findChildViewById(rootView, id);
      if (ratecountText == null) {
        break missingId;
      }

      id = R.id.ratedText;
      CustomFontTextView ratedText = ViewBindings.findChildViewById(rootView, id);
      if (ratedText == null) {
        break missingId;
      }

      id = R.id.ratedcountText;
      CustomFontTextView ratedcountText = ViewBindings.findChildViewById(rootView, id);
      if (ratedcountText == null) {
        break missingId;
      }

      id = R.id.scholar;
      CustomImageView scholar = ViewBindings.findChildViewById(rootView, id);
      if (scholar == null) {
        break missingId;
      }

      id = R.id.scholarArrow;
      CustomImageView scholarArrow = ViewBindings.findChildViewById(rootView, id);
      if (scholarArrow == null) {
        break missingId;
      }

      id = R.id.wizard;
      CustomImageView wizard = ViewBindings.findChildViewById(rootView, id);
      if (wizard == null) {
        break missingId;
      }

      id = R.id.wizardArrow;
      CustomImageView wizardArrow = ViewBindings.findChildViewById(rootView, id);
      if (wizardArrow == null) {
        break missingId;
      }

      // All twenty lookups succeeded here; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new LayoutHomeLevelBinding((RelativeLayout) rootView, arrowLayout, askPeersBtn,
          levelFrame, levelmsg, leveltitle, marvel, marvelArrow, point2, point3, pro, proArrow,
          ratePeersBtn, rateText, ratecountText, ratedText, ratedcountText, scholar, scholarArrow,
          wizard, wizardArrow);
    }
    // For example, if point3 is absent, the eight lookups through point2 succeed and id holds
    // R.id.point3. The message then ends with the name getResourceName returns for it, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException here; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
