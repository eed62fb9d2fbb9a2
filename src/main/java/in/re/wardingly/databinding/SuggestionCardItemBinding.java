/*
 * View binding for a suggestion card. The card shows a category, a date, a question, a user name
 * and a ScaleRatingBar inside a root ConstraintLayout. inflate inflates
 * R.layout.suggestion_card_item, attaches it only on request, and delegates to bind. bind finds
 * the five children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

public final class SuggestionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView categoryTv;

  @NonNull
  public final CustomFontTextView dateTv;

  @NonNull
  public final CustomFontTextView questionTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final CustomFontTextView userNameTv;

  private SuggestionCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView categoryTv, @NonNull CustomFontTextView dateTv,
      @NonNull CustomFontTextView questionTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull CustomFontTextView userNameTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.dateTv = dateTv;
    this.questionTv = questionTv;
    this.ratingBar = ratingBar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the parent's layout params without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.suggestion_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still set, which sends control to the single error path
    // below.
    missingId: {
      // The resource ids use snake_case, such as category_tv, while the fields use camelCase; a
      // renamed id must change here, not in the field name.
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

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      CustomFontTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type throws ClassCastException after all
      // five lookups have succeeded.
      return new SuggestionCardItemBinding((ConstraintLayout) rootView, categoryTv, dateTv,
          questionTv, ratingBar, userNameTv);
    }
    // The message names the id that failed, for example the date text if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
