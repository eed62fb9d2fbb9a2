/*
 * Binds the askquestion_category_item layout, a RelativeLayout holding a single text view. inflate
 * builds the views and hands the root to bind. bind finds the text view below that root and
 * returns an immutable holder, or it throws a NullPointerException that names the missing id.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontTextView;

/**
 * The only way to build an instance is through bind, so every instance holds a non-null
 * categoryTv.
 */
public final class AskquestionCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView categoryTv;

  private AskquestionCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskquestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskquestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params to the root even when attachToParent is
    // false, because the view is built against that parent.
    View root = inflater.inflate(R.layout.askquestion_category_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskquestionCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A single lookup: reaching the code after this block always means category_tv is absent, and
    // id is already set for the message.
    missingId: {
      id = R.id.category_tv;
      CustomFontTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new AskquestionCategoryItemBinding((RelativeLayout) rootView, categoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
