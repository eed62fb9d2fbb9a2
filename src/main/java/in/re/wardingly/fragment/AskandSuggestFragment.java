/*
 * Shows two tabs: the user's own polls, and other users' polls to rate. Both lists come from
 * PollsViewModel. getMyPollsList and PollsList pass it an empty JSON string, and the LiveData
 * observers set up in subscribe build a new adapter from each response and switch which views are
 * visible. Rating a poll goes through a confirmation dialog to pollRating, and a successful rating
 * reloads both lists. While this view exists, other code can reload the own polls by sending
 * message 0 to the static handler h.
 */
package in.re.wardingly.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.dailogFragments.AskQuestionBottomSheetFragment;
import in.re.wardingly.dailogFragments.QuickAskNSuggestBottomSheetFragment;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class AskandSuggestFragment extends Fragment {
    /**
     * Selected tab: "1" for ask, "0" for suggest. The own-polls observer checks it before changing
     * any visibility.
     */
    String askButton = "1";
    private RecyclerView myQuestionsRecyclerView, mySuggestionsRecyclerView;
    private PollsViewModel viewModel;
    private MyPollsListAdapter myPollsListAdapter;
    /**
     * Its size decides between the ask-question card (empty list) and the ask-more layout
     * (non-empty list).
     */
    private ArrayList<PollsModel> myQuestionsList = new ArrayList<>();
    /**
     * This is the same list object that pollsListAdapter reads, so clearing it in the rating
     * dialog empties the shown rows until the reload arrives.
     */
    private ArrayList<PollsModel> mySuggestionsList = new ArrayList<>();
    /**
     * Shown while an own-polls load or a rating post is pending. Those two observers dismiss it on
     * every outcome; the suggestions load neither shows it nor dismisses it.
     */
    private LoadingProgressDialog mWaitingDialog;
    private pollsListAdapter pollsListAdapter;
    private CustomFontTextView no_suggestions_tv;
    private int pollPosition;
    private CardView askQuestionCard, toBeRatedCard;
    private RelativeLayout ask_more_layout;
    /**
     * Static so that code outside this fragment can post message 0. It points at ownHandler only
     * while this fragment's view exists.
     */
    public static Handler h;
    private Handler ownHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_askandsuggestion, container, false);

        mWaitingDialog = new LoadingProgressDialog(getContext());

        RadioGroup radiogroup = (RadioGroup) view.findViewById(R.id.radio_group);
        RadioButton ask_btn = (RadioButton) view.findViewById(R.id.ask_btn);
        RadioButton suggest_btn = (RadioButton) view.findViewById(R.id.suggest_btn);
        no_suggestions_tv = (CustomFontTextView) view.findViewById(R.id.no_suggestions_tv);
        askQuestionCard = (CardView) view.findViewById(R.id.askQuestionCard);
        ask_more_layout = (RelativeLayout) view.findViewById(R.id.ask_more_layout);
        CustomFontButton ask_question_Btn = (CustomFontButton) view.findViewById(R.id.ask_question_Btn);

        myQuestionsRecyclerView = (RecyclerView) view.findViewById(R.id.my_questions_recyclerview);
        mySuggestionsRecyclerView = (RecyclerView) view.findViewById(R.id.my_suggestions_recyclerview);
        // Message 0 reloads the user's own polls
        h = ownHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==0)
                {
                    getMyPollsList();
                }
            }
        };

        // Switching tabs only changes visibility, based on the lists already loaded. The suggest
        // tab also starts a fresh load, and its observer updates the views again when the response
        // arrives.
        radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.ask_btn) {
                askButton = "1";
                no_suggestions_tv.setVisibility(View.GONE);
                if (myQuestionsList.size() == 0) {
                    ask_more_layout.setVisibility(View.GONE);
                    mySuggestionsRecyclerView.setVisibility(View.GONE);
                    askQuestionCard.setVisibility(View.VISIBLE);

                } else {
                    ask_more_layout.setVisibility(View.VISIBLE);
                    mySuggestionsRecyclerView.setVisibility(View.GONE);
                    askQuestionCard.setVisibility(View.GONE);

                }
            } else if (i == R.id.suggest_btn) {
                PollsList();
                askButton = "0";
                // This check sees the list from the previous load, because the PollsList call
                // above answers later. Before any load the list is empty, so the empty-state text
                // shows.
                if (mySuggestionsList.size() == 0) {
                    no_suggestions_tv.setVisibility(View.VISIBLE);
                    mySuggestionsRecyclerView.setVisibility(View.GONE);
                    ask_more_layout.setVisibility(View.GONE);
                    askQuestionCard.setVisibility(View.GONE);
                } else {
                    mySuggestionsRecyclerView.setVisibility(View.VISIBLE);
                    ask_more_layout.setVisibility(View.GONE);
                    askQuestionCard.setVisibility(View.GONE);
                }
            }
        });
        // The empty-state card and the ask button open the same question sheet.
        askQuestionCard.setOnClickListener(view1 -> {
            AskQuestionBottomSheetFragment askQuestionModal = new AskQuestionBottomSheetFragment();
            askQuestionModal.show(getFragmentManager(), askQuestionModal.getTag());
        });
        ask_btn.setOnClickListener(view1 -> {

        });
        suggest_btn.setOnClickListener(view1 -> {

        });
        ask_question_Btn.setOnClickListener(view1 -> {
            AskQuestionBottomSheetFragment askQuestionModal = new AskQuestionBottomSheetFragment();
            askQuestionModal.show(getFragmentManager(), askQuestionModal.getTag());
        });

        // subscribe must run first, because it creates viewModel, which getMyPollsList uses at
        // once.
        subscribe();

        getMyPollsList();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only while the static handler is still this fragment's own. Pending messages are
        // dropped and h is replaced with a main-looper Handler that ignores messages, so a later
        // message 0 no longer reaches a method that uses this destroyed view. If another instance
        // has since installed its own handler, that handler is left alone.
        if (h == ownHandler) {
            h.removeCallbacksAndMessages(null);
            h = new Handler(Looper.getMainLooper());
        }
    }

    public void getMyPollsList() {
        mWaitingDialog.show();
        // An empty JSONObject serialises to "{}", which is the whole string handed to the view
        // model for both list loads.
        JSONObject jsonObject = new JSONObject();

        viewModel.getMyPollsData(jsonObject.toString());
    }

    public void PollsList() {
        JSONObject jsonObject = new JSONObject();
        viewModel.getPollsListData(jsonObject.toString());
    }

    /**
     * The rating observer in subscribe dismisses this dialog whatever the response.
     */
    public void pollRating(String poll_id, String rating) {
        mWaitingDialog.show();
        viewModel.postPollRatingData(poll_id, rating);
    }

    private void subscribe() {
        // ViewModelProvider(this) scopes the view model to this fragment. Observing with
        // getViewLifecycleOwner detaches the observers when the view is destroyed, so each
        // onCreateView attaches a fresh set.
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);

        viewModel.getMyPollsListModelLiveData().observe(getViewLifecycleOwner(), getPollsListResponseModel -> {
            // A null response, a non-200 status and success each have their own branch. Only
            // status 200 replaces the list and the adapter; the other two show a toast.
            if (getPollsListResponseModel != null) {
                if (getPollsListResponseModel.getStatus_code() == 200) {
                    // A new adapter and layout manager are built on every successful response
                    // instead of updating the old adapter.
                    myQuestionsList = getPollsListResponseModel.getData();
                    myPollsListAdapter = new MyPollsListAdapter(myQuestionsList);
                    LinearLayoutManager horizontalLayoutManagaer
                            = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    horizontalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
                    myQuestionsRecyclerView.setLayoutManager(horizontalLayoutManagaer);
                    myQuestionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    myQuestionsRecyclerView.setAdapter(myPollsListAdapter);
                    // Visibility changes here only while the ask tab is selected.
                    if (askButton.equals("1")) {
                        if (myQuestionsList.size() == 0) {
                            ask_more_layout.setVisibility(View.GONE);
                            mySuggestionsRecyclerView.setVisibility(View.GONE);
                            askQuestionCard.setVisibility(View.VISIBLE);
                        } else {
                            ask_more_layout.setVisibility(View.VISIBLE);
                            mySuggestionsRecyclerView.setVisibility(View.GONE);
                            askQuestionCard.setVisibility(View.GONE);
                        }
                    }
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), getPollsListResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();

            }
        });
        // On success this observer always makes the suggestions list visible, and shows the
        // empty-state text only when the new list has no rows.
        viewModel.getPollsListModelLiveData().observe(getViewLifecycleOwner(), getSuggestionsListResponseModel -> {
            if (getSuggestionsListResponseModel != null) {
                if (getSuggestionsListResponseModel.getStatus_code() == 200) {
                    mySuggestionsList = getSuggestionsListResponseModel.getData();
                    pollsListAdapter = new pollsListAdapter(mySuggestionsList);
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mySuggestionsRecyclerView.setLayoutManager(layoutManager);
                    mySuggestionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    mySuggestionsRecyclerView.setAdapter(pollsListAdapter);
                    mySuggestionsRecyclerView.setVisibility(View.VISIBLE);
                    if (mySuggestionsList.size() == 0) {
                        no_suggestions_tv.setVisibility(View.VISIBLE);
                    } else {
                        no_suggestions_tv.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getContext(), getSuggestionsListResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.postPollRatingModelLiveData().observe(getViewLifecycleOwner(), ratingResponseModel -> {
            if (ratingResponseModel != null) {
                // After a successful rating both lists are loaded again, so both tabs show the
                // server's state after the rating.
                if (ratingResponseModel.getStatus_code() == 200) {
                    PollsList();
                    getMyPollsList();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), ratingResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before a rating from the suggestions list is posted. The dialog is not
     * cancelable, so back or an outside tap does nothing and one of the two buttons must be
     * chosen.
     */
    private void RatingConfirmDialog(int position, String poll_id, float Rating) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle("Confirm ?");
        builder.setMessage("Are you sure want to submit your Rating.");

        // Ok sends the rating as float text, so a 4-star choice is posted as "4.0". It then
        // rebinds the rows, and each bind resets its rating bar to 0.
        builder.setPositiveButton("Ok", (dialog, which) -> {
            pollPosition = position;
            pollRating(poll_id, String.valueOf(Rating));
            pollsListAdapter.notifyDataSetChanged();
        });

        // Cancel empties the shared list and the adapter so the chosen stars disappear, then
        // reloads the suggestions.
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            mySuggestionsList.clear();
            pollsListAdapter.notifyDataSetChanged();
            PollsList();
            dialog.dismiss();
        });
        builder.show();

    }

    /**
     * Rows of other users' polls, each with a rating bar that starts the confirm-and-post flow.
     */
    public class pollsListAdapter extends RecyclerView.Adapter<pollsListAdapter.MyViewHolder> {

        private final ArrayList<PollsModel> pollsList;

        public pollsListAdapter(ArrayList<PollsModel> pollsList) {
            this.pollsList = pollsList;
        }

        @Override
        public pollsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.suggestion_card_item, parent, false);

            return new pollsListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Category ids "1" to "4" map to fixed labels; any other id leaves the label text
            // unchanged.
            PollsModel pollsModel = pollsList.get(position);

            if (pollsModel.getCategory_id().equalsIgnoreCase("1")) {
                holder.category_tv.setText("Gadgets");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("2")) {
                holder.category_tv.setText("Travel");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("3")) {
                holder.category_tv.setText("Education Courses");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("4")) {
                holder.category_tv.setText("Property");
            }
            // Only the text before the first run of whitespace in created_at is shown, so a value
            // "A B" shows "A".
            String[] str = pollsModel.getCreated_at().split("\\s+");
            holder.question_tv.setText(pollsModel.getQuestion());
            holder.date_tv.setText(str[0]);
            holder.user_name_tv.setText(pollsModel.getCreated_by());

            // Resetting on every bind keeps a recycled row from showing the rating of another
            // poll.
            holder.scaleRatingBar.setRating(0);
            // Only a non-zero rating opens the confirmation, using this bind's position and poll
            // id.
            holder.scaleRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                String poll_id = pollsModel.getId();
                if (rating != 0) {
                    RatingConfirmDialog(position, poll_id, rating);
                }
            });

        }

        @Override
        public int getItemCount() {
            return pollsList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CustomFontTextView category_tv, question_tv, date_tv, user_name_tv;
            ScaleRatingBar scaleRatingBar;

            MyViewHolder(View itemView) {
                super(itemView);
                category_tv = itemView.findViewById(R.id.category_tv);
                question_tv = itemView.findViewById(R.id.question_tv);
                date_tv = itemView.findViewById(R.id.date_tv);
                user_name_tv = itemView.findViewById(R.id.user_name_tv);
                scaleRatingBar = (ScaleRatingBar) itemView.findViewById(R.id.ratingBar);
                // Lets a long question scroll inside its own text view.
                question_tv.setMovementMethod(new ScrollingMovementMethod());
            }
        }
    }

    /**
     * Rows of the user's own polls, each with its overall rating and a link to ask more about that
     * poll.
     */
    public class MyPollsListAdapter extends RecyclerView.Adapter<MyPollsListAdapter.MyViewHolder> {

        private final ArrayList<PollsModel> pollsList;


        public MyPollsListAdapter(ArrayList<PollsModel> pollsList) {
            this.pollsList = pollsList;
        }

        @Override
        public MyPollsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_card_item, parent, false);

            return new MyPollsListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            PollsModel pollsModel = pollsList.get(position);
                        if (pollsModel.getCategory_id().equalsIgnoreCase("1")) {
                holder.category_tv.setText("Gadgets");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("2")) {
                holder.category_tv.setText("Travel");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("3")) {
                holder.category_tv.setText("Education Courses");
            } else if (pollsModel.getCategory_id().equalsIgnoreCase("4")) {
                holder.category_tv.setText("Property");
            }
            String[] str2 = pollsModel.getCreated_at().split("\\s+");
            holder.question_tv.setText(pollsModel.getQuestion());
            holder.date_tv.setText(str2[0]);
            // The overall rating is shown out of 5, so a value of 4 reads "4/5".
            holder.rating_tv.setText(pollsModel.getOverall_rating() + "/5");

            // Opens the quick-ask sheet with this poll's id in its arguments under "poll_id".
            holder.askmore_tv.setOnClickListener(view -> {
                Bundle arguments = new Bundle();
                arguments.putString("poll_id", pollsModel.getId());
                QuickAskNSuggestBottomSheetFragment fragment = new QuickAskNSuggestBottomSheetFragment();
                fragment.setArguments(arguments);
                fragment.show(getFragmentManager(), fragment.getTag());

            });
            // Tapping the rating only rebinds every row of this adapter.
            holder.rating_tv.setOnClickListener(view -> {
                notifyDataSetChanged();

            });

        }

        @Override
        public int getItemCount() {
            return pollsList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CustomFontTextView category_tv, question_tv, date_tv, rating_tv, askmore_tv;

            MyViewHolder(View itemView) {
                super(itemView);
                category_tv = itemView.findViewById(R.id.category_tv);
                question_tv = itemView.findViewById(R.id.question_tv);
                date_tv = itemView.findViewById(R.id.date_tv);
                rating_tv = itemView.findViewById(R.id.rating_tv);
                askmore_tv = itemView.findViewById(R.id.askmore_tv);
            }
        }
    }
}
