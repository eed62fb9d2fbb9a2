/*
 * Binds the fragment_askandsuggestion layout, whose RelativeLayout root holds two RadioButtons, a
 * RadioGroup, two RecyclerViews, a CardView, a CustomFontButton, a nested RelativeLayout, an
 * ImageView, a CustomFontTextView and a separator View. inflate creates the tree and forwards its
 * root to bind; bind resolves these eleven views by ID in field order and stops at the first one
 * that is absent. The resulting object keeps every view as a non-null final field for the life of
 * the binding, and getRoot exposes the root for the caller to attach.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.re.wardingly.R;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

public final class FragmentAskandsuggestionBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton askBtn;

  @NonNull
  public final RelativeLayout askMoreLayout;

  @NonNull
  public final CustomFontButton askQuestionBtn;

  @NonNull
  public final CardView askQuestionCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView myQuestionsRecyclerview;

  @NonNull
  public final RecyclerView mySuggestionsRecyclerview;

  @NonNull
  public final CustomFontTextView noSuggestionsTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final RadioButton suggestBtn;

  private FragmentAskandsuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton askBtn, @NonNull RelativeLayout askMoreLayout,
      @NonNull CustomFontButton askQuestionBtn, @NonNull CardView askQuestionCard,
      @NonNull ImageView image, @NonNull RecyclerView myQuestionsRecyclerview,
      @NonNull RecyclerView mySuggestionsRecyclerview, @NonNull CustomFontTextView noSuggestionsTv,
      @NonNull RadioGroup radioGroup, @NonNull View separator, @NonNull RadioButton suggestBtn) {
    this.rootView = rootView;
    this.askBtn = askBtn;
    this.askMoreLayout = askMoreLayout;
    this.askQuestionBtn = askQuestionBtn;
    this.askQuestionCard = askQuestionCard;
    this.image = image;
    this.myQuestionsRecyclerview = myQuestionsRecyclerview;
    this.mySuggestionsRecyclerview = mySuggestionsRecyclerview;
    this.noSuggestionsTv = noSuggestionsTv;
    this.radioGroup = radioGroup;
    this.separator = separator;
    this.suggestBtn = suggestBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskandsuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskandsuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if any, only supplies layout params, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_askandsuggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskandsuggestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups run in field order from askBtn to suggestBtn, and only the first missing view in
    // that order is reported; for example, if both image and radio_group are absent, the message
    // names image.
    missingId: {
      id = R.id.ask_btn;
      RadioButton askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.ask_more_layout;
      RelativeLayout askMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (askMoreLayout == null) {
        break missingId;
      }

      // This ID is spelled with a capital B (ask_question_Btn), unlike ask_question_btn in the
      // ask-question layout, so the layout's ID must keep exactly this case.
      id = R.id.ask_question_Btn;
      CustomFontButton askQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.askQuestionCard;
      CardView askQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionCard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_questions_recyclerview;
      RecyclerView myQuestionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myQuestionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.my_suggestions_recyclerview;
      RecyclerView mySuggestionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mySuggestionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_suggestions_tv;
      CustomFontTextView noSuggestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (noSuggestionsTv == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.suggest_btn;
      RadioButton suggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestBtn == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; otherwise a ClassCastException
      // is thrown after all eleven lookups succeed.
      return new FragmentAskandsuggestionBinding((RelativeLayout) rootView, askBtn, askMoreLayout,
          askQuestionBtn, askQuestionCard, image, myQuestionsRecyclerview, mySuggestionsRecyclerview,
          noSuggestionsTv, radioGroup, separator, suggestBtn);
    }
    // Reached only through a break; id then holds the ID of the absent view, which getResourceName
    // maps back to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
