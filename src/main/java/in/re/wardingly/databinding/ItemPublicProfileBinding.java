/*
 * Binds the views of the item_public_profile layout, a RelativeLayout root holding eight child
 * views, to typed final fields so callers reach them without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or hand an
 * already inflated root straight to bind. bind finds every child by id before it constructs the
 * object. A returned binding therefore has all eight fields set; otherwise bind throws and no
 * binding exists.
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

public final class ItemPublicProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemPublicProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverIV,
      @NonNull RecyclerView interestRV, @NonNull CustomFontTextView memberRankTV,
      @NonNull LinearLayout membershipLL, @NonNull CustomFontTextView nameTV,
      @NonNull CardView peopleProfileCV, @NonNull ImageView playIV,
      @NonNull CustomFontTextView ratingTV) {
    this.rootView = rootView;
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
  public static ItemPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. The parent is still given so its layout params apply, and addView does the
    // attaching afterwards.
    View root = inflater.inflate(R.layout.item_public_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Children are looked up in field order. Example: if coverIV through membershipLL are found
    // but nameTV is absent, id holds R.id.nameTV when the block is left. ratingTV is then never
    // checked, and the message ends with nameTV's full resource name.
    missingId: {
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

      // The cast requires the root passed to bind to be a RelativeLayout; any other view type
      // fails here with ClassCastException, after every lookup has succeeded.
      return new ItemPublicProfileBinding((RelativeLayout) rootView, coverIV, interestRV,
          memberRankTV, membershipLL, nameTV, peopleProfileCV, playIV, ratingTV);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
