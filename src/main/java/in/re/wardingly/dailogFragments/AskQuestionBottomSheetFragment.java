/*
 * Shows a full-height bottom sheet where the user picks a poll category from a horizontal list and
 * types a question to create a poll. setupDialog wires the buttons and calls subscribe, which
 * creates PollsViewModel and observes its two results. Only then does it request the categories,
 * since getCategoriesList needs the view model. When categories arrive the first one is selected,
 * and the inner CategoryAdapter displays them, updating the shared categoryId and index fields on
 * each tap. Sending a non-empty question creates a poll of type "Question"; on success the new
 * poll id opens QuickAskNSuggestBottomSheetFragment and this sheet closes.
 */
package in.re.wardingly.dailogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.fragment.AskandSuggestFragment;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontEdittext;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AskQuestionBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Rebuilt each time categories load successfully, wrapping the list from that response.
     */
    private CategoryAdapter mAdapter;
    private ArrayList<PollsModel> pollCategoriesList = new ArrayList<>();
    private PollsViewModel viewModel;
    /**
     * categoryId and index change together on a tap and when the list loads, which selects
     * row 0. Until a list loads the request uses "1".
     */
    private String categoryId = "1";
    private RecyclerView recyclerView;
    /**
     * Row position highlighted by CategoryAdapter; it starts at 0 by default, so the first row is
     * highlighted as soon as a list is shown.
     */
    private int index;
    private LoadingProgressDialog mWaitingDialog;
    private CustomFontEdittext question;


    /**
     * The show listener runs once the dialog is on screen, when the design_bottom_sheet container
     * exists and can be resized.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        return dialog;
    }

    /**
     * Sets the sheet container's height to the full display height in pixels and opens it
     * expanded; if the layout params are null the height is left alone but the state is still set
     * to expanded.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Requires the context to be an Activity, because the display metrics come from its
     * WindowManager; a 1080x2340 display, for example, yields 2340.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_ask_question_bottom_sheet, null);
        // The view only has a parent once it is the dialog's content, so the transparent
        // background on that parent must be set after setContentView.
        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Facebook SDK debug logging is enabled and app events are activated on every build of the
        // sheet; the FirebaseAnalytics instance below is fetched but not kept.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.newLogger(getContext());

        FirebaseAnalytics.getInstance(getContext());

        mWaitingDialog = new LoadingProgressDialog(getContext());
        recyclerView = view.findViewById(R.id.recyclerView);

        CustomImageView back = view.findViewById(R.id.cancel);
        CustomImageView send = view.findViewById(R.id.send);
        question = view.findViewById(R.id.question_et);

        back.setOnClickListener(v -> {
            dismiss();
        });


        send.setOnClickListener(v -> {
            // Only an empty string is rejected; text made of spaces passes and is sent as typed.
            if (!question.getText().toString().isEmpty()) {
                // Sends whichever categoryId is current: "1" before any list loads, otherwise the
                // first loaded or last tapped category.
                createPollQuestion(categoryId, "Question", question.getText().toString());
            } else {
                Toast.makeText(getContext(), "Please enter valid question", Toast.LENGTH_SHORT).show();

            }
        });

        subscribe();
        getCategoriesList();
    }

    public void getCategoriesList() {
        mWaitingDialog.show();
        // The request body is an empty JSON object, serialised as "{}".
        JSONObject params = new JSONObject();
        viewModel.getCategoriesListData(params.toString());
    }


    /**
     * Shows the loading dialog; the matching dismiss happens in the createPollModelLiveData
     * observer.
     */
    public void createPollQuestion(String category_id, String poll_type, String question) {
        mWaitingDialog.show();
        viewModel.postCreatePollData(category_id, poll_type, question);
    }

    private void subscribe() {


        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);

        viewModel.pollsCategoryListModelLiveData().observe(this, pollsCategoryModel -> {
            if (pollsCategoryModel != null) {
                if (pollsCategoryModel.getStatus_code() == 200) {
                    // When the returned list is null or empty, index and the previous categoryId
                    // are left as they were.
                    pollCategoriesList = pollsCategoryModel.getData();
                    if (pollCategoriesList != null && !pollCategoriesList.isEmpty()) {
                        index = 0;
                        categoryId = pollCategoriesList.get(0).getId();
                    }
                    mAdapter = new CategoryAdapter(pollCategoriesList);
                    // The layout manager uses the Facebook SDK's application context rather than
                    // the fragment's context.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), pollsCategoryModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });


        viewModel.createPollModelLiveData().observe(this, createPollModel -> {
            if (createPollModel != null) {
                if (createPollModel.getStatus_code() == 200) {
                    try {
                        // Gson serialises getData() to JSON text and org.json reads its "id"
                        // field, so the data needs an "id" key whatever its Java type. A missing
                        // key throws JSONException, which skips the follow-up sheet while the rest
                        // of this branch still runs.
                        String id = new JSONObject(new Gson().toJson(createPollModel.getData())).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("poll_id", id);

                        QuickAskNSuggestBottomSheetFragment fragment = new QuickAskNSuggestBottomSheetFragment();
                        fragment.setArguments(bundle);
                        // Shown through this fragment's manager before dismiss, with the new id
                        // passed as "poll_id".
                        fragment.show(getFragmentManager(), fragment.getTag());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Message 0 goes through AskandSuggestFragment.h before the sheet closes.
                    AskandSuggestFragment.h.sendEmptyMessage(0);
                    dismiss();

                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), createPollModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    /**
     * Inner and non-static so that taps can write the enclosing fragment's categoryId and index.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

        private final ArrayList<PollsModel> pollCategoriesList;

        public CategoryAdapter(ArrayList<PollsModel> pollCategoriesList) {
            this.pollCategoriesList = pollCategoriesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.askquestion_category_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final PollsModel model = pollCategoriesList.get(position);
            holder.title.setText(model.getName());

            // A tap records the category and its row, then rebinds every row so the old highlight
            // is cleared and the new one drawn; tapping row 2 after row 0 repaints both.
            holder.title.setOnClickListener(v -> {

                categoryId = model.getId();
                index = position;

                notifyDataSetChanged();
            });

            // Both branches set the background and the text colour, since recycled holders carry
            // the previous row's styling.
            if (index == position) {
                holder.title.setBackground(getResources().getDrawable(R.drawable.rounded_corner_dark));
                holder.title.setTextColor(getResources().getColor(R.color.colorWhite));

            } else {
                holder.title.setBackground(getResources().getDrawable(R.drawable.rounded_corner_light));
                holder.title.setTextColor(Color.parseColor("#5265C1"));

            }

        }

        @Override
        public int getItemCount() {
            return pollCategoriesList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            CustomFontTextView title;

            MyViewHolder(View view) {
                super(view);

                title = (CustomFontTextView) view.findViewById(R.id.category_tv);

            }
        }
    }
}
