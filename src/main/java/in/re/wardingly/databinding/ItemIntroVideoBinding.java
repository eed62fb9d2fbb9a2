/*
 * Binds the item_intro_video layout: a RelativeLayout root with nine required children, namely
 * four CustomFontTextViews, two ImageViews, a RecyclerView, a LinearLayout and a CardView. bind
 * fetches them in a fixed order and builds the holder only once every one is found. The first
 * absent child stops the search and is reported by resource name in a NullPointerException. Both
 * inflate overloads produce the view tree and then defer to bind, so the same check applies on
 * every path.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class ItemIntroVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView activeTV;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final RecyclerView interestRV;

  @NonNull
  public final CustomFontTextView memberRankTV;

  @NonNull
  public final LinearLayout membershipLL;

  @NonNull
  public final CustomFontTextView nameTV;

  @NonNull
  public final CardView peopleProfileCV;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final CustomFontTextView ratingTV;

  private ItemIntroVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView activeTV, @NonNull ImageView coverIV,
      @NonNull RecyclerView interestRV, @NonNull CustomFontTextView memberRankTV,
      @NonNull LinearLayout membershipLL, @NonNull CustomFontTextView nameTV,
      @NonNull CardView peopleProfileCV, @NonNull ImageView playIV,
      @NonNull CustomFontTextView ratingTV) {
    this.rootView = rootView;
    this.activeTV = activeTV;
    this.coverIV = coverIV;
    this.interestRV = interestRV;
    this.memberRankTV = memberRankTV;
    this.membershipLL = membershipLL;
    this.nameTV = nameTV;
    this.peopleProfileCV = peopleProfileCV;
    this.playIV = playIV;
    this.ratingTV = ratingTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the call returns the layout's RelativeLayout root, not the
    // parent. The parent only lends layout params until addView attaches the view on request.
    View root = inflater.inflate(R.layout.item_intro_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block is the single failure exit: break skips the return and lands on the error
    // code, which reads whatever id was written last.
    missingId: {
      // Lookup order decides which id is reported. If both coverIV and playIV are absent, the
      // message names coverIV because it is checked second and playIV eighth.
      id = R.id.activeTV;
      CustomFontTextView activeTV = ViewBindings.findChildViewById(rootView, id);
      if (activeTV == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.interestRV;
      RecyclerView interestRV = ViewBindings.findChildViewById(rootView, id);
      if (interestRV == null) {
        break missingId;
      }

      id = R.id.memberRankTV;
      CustomFontTextView memberRankTV = ViewBindings.findChildViewById(rootView, id);
      if (memberRankTV == null) {
        break missingId;
      }

      id = R.id.membershipLL;
      // findChildViewById is generic, so a layout element of a different class fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout membershipLL = ViewBindings.findChildViewById(rootView, id);
      if (membershipLL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      CustomFontTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.peopleProfileCV;
      CardView peopleProfileCV = ViewBindings.findChildViewById(rootView, id);
      if (peopleProfileCV == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      CustomFontTextView ratingTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share the type
      // CustomFontTextView or ImageView, so a swap would still compile but bind the wrong widget.
      return new ItemIntroVideoBinding((RelativeLayout) rootView, activeTV, coverIV, interestRV,
          memberRankTV, membershipLL, nameTV, peopleProfileCV, playIV, ratingTV);
    }
    // getResourceName yields "package:type/entry", so a missing nameTV produces "Missing required
    // view with ID: <package>:id/nameTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
