/*
 * Binds the fragment_share_post_botom_sheet layout to five typed, final fields along the same
 * inflate-then-bind path. inflate creates the root view and passes it to bind, which checks four
 * child ids in order and only then calls the private constructor. The root ConstraintLayout serves
 * both as getRoot's result and as shareProfileMainLayout.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CircleImageView;

public final class FragmentSharePostBotomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homUserDetailCard;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RecyclerView sharePostRecyclerView;

  @NonNull
  public final CircleImageView shareProfileImg;

  /**
   * Filled with the root view itself rather than found by id, so it and getRoot refer to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout shareProfileMainLayout;

  private FragmentSharePostBotomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homUserDetailCard, @NonNull ScrollView scrollView2,
      @NonNull RecyclerView sharePostRecyclerView, @NonNull CircleImageView shareProfileImg,
      @NonNull ConstraintLayout shareProfileMainLayout) {
    this.rootView = rootView;
    this.homUserDetailCard = homUserDetailCard;
    this.scrollView2 = scrollView2;
    this.sharePostRecyclerView = sharePostRecyclerView;
    this.shareProfileImg = shareProfileImg;
    this.shareProfileMainLayout = shareProfileMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePostBotomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePostBotomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own top view; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_share_post_botom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePostBotomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // For example, if homUserDetailCard and scrollView2 are found but sharePostRecyclerView is
    // not, the break leaves id at R.id.sharePostRecyclerView and shareProfileImg is never looked
    // up.
    missingId: {
      id = R.id.homUserDetailCard;
      CardView homUserDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (homUserDetailCard == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sharePostRecyclerView;
      RecyclerView sharePostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharePostRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareProfileImg;
      CircleImageView shareProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all four
      // lookups have passed.
      ConstraintLayout shareProfileMainLayout = (ConstraintLayout) rootView;

      return new FragmentSharePostBotomSheetBinding((ConstraintLayout) rootView, homUserDetailCard,
          scrollView2, sharePostRecyclerView, shareProfileImg, shareProfileMainLayout);
    }
    // Reports the first missing id by its full resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
