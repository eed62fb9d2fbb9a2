/*
 * Wraps the question_card_item layout in typed references to six text views and one plain View.
 * inflate creates the tree under an optional parent and hands its root to bind. bind resolves the
 * seven ids in order, and on the first one that is absent it throws a NullPointerException with
 * that id's resource name. The root is cast to ConstraintLayout, so the layout's top element must
 * be one for bind to succeed.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class QuestionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView askmoreTv;

  @NonNull
  public final CustomFontTextView avgRatingTv;

  @NonNull
  public final CustomFontTextView categoryTv;

  @NonNull
  public final CustomFontTextView dateTv;

  @NonNull
  public final CustomFontTextView questionTv;

  @NonNull
  public final CustomFontTextView ratingTv;

  @NonNull
  public final View separator2;

  /**
   * Private, so the only path to an instance is through bind after all seven children were found.
   */
  private QuestionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView askmoreTv, @NonNull CustomFontTextView avgRatingTv,
      @NonNull CustomFontTextView categoryTv, @NonNull CustomFontTextView dateTv,
      @NonNull CustomFontTextView questionTv, @NonNull CustomFontTextView ratingTv,
      @NonNull View separator2) {
    this.rootView = rootView;
    this.askmoreTv = askmoreTv;
    this.avgRatingTv = avgRatingTv;
    this.categoryTv = categoryTv;
    this.dateTv = dateTv;
    this.questionTv = questionTv;
    this.ratingTv = ratingTv;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating without attaching lets the inflater derive layout params from
    // that parent; the explicit addView below then attaches the root only on request.
    View root = inflater.inflate(R.layout.question_card_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCardItemBinding bind(@NonNull View rootView) {
    // Records the id being searched so that a break out of the labelled block reports exactly the
    // view that was absent.
    int id;
    missingId: {
      // Each lookup either yields the child or breaks out at once. If askmore_tv and avg_rating_tv
      // are present but category_tv is not, the error names category_tv and the last four ids are
      // never searched.
      id = R.id.askmore_tv;
      CustomFontTextView askmoreTv = ViewBindings.findChildViewById(rootView, id);
      if (askmoreTv == null) {
        break missingId;
      }

      id = R.id.avg_rating_tv;
      CustomFontTextView avgRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingTv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      CustomFontTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      CustomFontTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      CustomFontTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      CustomFontTextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.separator2;
      // separator2 is typed as a plain View, so any view type carrying that id satisfies the
      // lookup.
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new QuestionCardItemBinding((ConstraintLayout) rootView, askmoreTv, avgRatingTv,
          categoryTv, dateTv, questionTv, ratingTv, separator2);
    }
    // Converts the failing id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
