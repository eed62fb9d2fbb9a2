/*
 * Holds typed references into the fragment_ask_question_bottom_sheet layout: two CustomImageViews
 * (cancel and send), a CustomFontEdittext, a RecyclerView, a CustomFontTextView and a plain
 * separator View. Either inflate overload creates the tree and passes its root to bind, which
 * resolves the six children by ID in a fixed order and builds the holder only when all six exist.
 * Callers then use getRoot for the content view and the public fields for listeners and data.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

public final class FragmentAskQuestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView cancel;

  @NonNull
  public final CustomFontEdittext questionEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView selectCategoryTv;

  @NonNull
  public final CustomImageView send;

  @NonNull
  public final View separator;

  private FragmentAskQuestionBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView cancel, @NonNull CustomFontEdittext questionEt,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView selectCategoryTv,
      @NonNull CustomImageView send, @NonNull View separator) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.questionEt = questionEt;
    this.recyclerView = recyclerView;
    this.selectCategoryTv = selectCategoryTv;
    this.send = send;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ask_question_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // The block is left only by a break or by the return; after a break, id still holds the ID
    // whose lookup returned null, so the message names that view.
    missingId: {
      id = R.id.cancel;
      CustomImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.question_et;
      CustomFontEdittext questionEt = ViewBindings.findChildViewById(rootView, id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_category_tv;
      CustomFontTextView selectCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryTv == null) {
        break missingId;
      }

      id = R.id.send;
      CustomImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentAskQuestionBottomSheetBinding((RelativeLayout) rootView, cancel, questionEt,
          recyclerView, selectCategoryTv, send, separator);
    }
    // getResourceName turns the int ID back into a "package:id/name" string, for example one
    // ending in id/question_et when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
