/*
 * Binds the poster bottom sheet layout to typed views. Unlike the sibling bindings, its
 * designBottomSheet field is the RelativeLayout root itself and is not looked up among the
 * children. bind resolves the other five ids in order and throws, naming the first id it cannot
 * find.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentPosterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as rootView, so getRoot() and designBottomSheet are interchangeable.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final CustomImageView poster;

  @NonNull
  public final CustomFontTextView slideButton;

  @NonNull
  public final CustomFontTextView text1;

  @NonNull
  public final CustomFontTextView text2;

  /**
   * Private; bind is the only caller, after every lookup has returned a non-null view.
   */
  private FragmentPosterBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout designBottomSheet,
      @NonNull CustomImageView poster, @NonNull CustomFontTextView slideButton,
      @NonNull CustomFontTextView text1, @NonNull CustomFontTextView text2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.designBottomSheet = designBottomSheet;
    this.poster = poster;
    this.slideButton = slideButton;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root rather than the parent.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poster_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here and skips construction; id holds the id that failed, for the
    // message below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root's own view is taken directly by
      // cast instead. A root that is not a RelativeLayout throws ClassCastException at this point,
      // before the remaining lookups run.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.poster;
      CustomImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.slide_button;
      CustomFontTextView slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.text1;
      CustomFontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomFontTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new FragmentPosterBottomSheetBinding((RelativeLayout) rootView, cardView,
          designBottomSheet, poster, slideButton, text1, text2);
    }
    // Example: with cardView and poster present but R.id.slide_button absent, the message reports
    // a name like "in.re.wardingly:id/slide_button"; text1 and text2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
