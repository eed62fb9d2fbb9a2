/*
 * Shows a paged list of posts matching a search title and lets the user search again, like or
 * unlike, comment, share, see likes and open a post's media. onCreate reads the initial title from
 * the launch intent and passes it through searchPostCallApi to momentSearchCallApi, which builds a
 * LiveData of pages; subscribe, called last in onCreate, feeds that LiveData into the adapter. A
 * like first changes the post in place, then goes to UserProfileDetailViewModel, whose response
 * observer refreshes the lists and closes the waiting dialog. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, updates comment counts sent from other screens.
 */
package in.re.wardingly.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.MomentAdapter;
import in.re.wardingly.interfaces.OnImageClickListener;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ActivityViewModel;
import in.re.wardingly.viewModel.UserProfileDetailViewModel;
import in.re.wardingly.viewModel.dataSourceFactory.MomentSearchDataSourceFactory;
import in.re.wardingly.webService.ResponseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity implements OnImageClickListener {

    private MomentAdapter mAdapter;
    private LoadingProgressDialog mWaitingDialog;
    /**
     * Title taken from the launch intent's SEARCH_KEY extra; null when the extra is absent.
     */
    String searchKey;
    private EditText homSearch;
    private ConstraintLayout nodataFund;
    /**
     * Replaced by each search and null until momentSearchCallApi first runs; a new instance is not
     * observed until a caller observes it.
     */
    private LiveData<PagedList<Post>> momentSearchListLiveData;
    /**
     * Extra name callers use to pass the initial search text.
     */
    public static final String SEARCH_KEY = "serachKey";
    private ActivityViewModel viewModel;
    /**
     * Set by onLikeClick right before postLikeApi reads it, so the request carries the toggled
     * state; the two calls must keep this order.
     */
    private String islike = "";
    private UserProfileDetailViewModel userProfileDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        homSearch = findViewById(R.id.postSearch);
        ConstraintLayout cancelClick = findViewById(R.id.cancel);

        RecyclerView mRecyclerView = findViewById(R.id.momentRecyclerView);
        nodataFund = findViewById(R.id.noDataFound);
        mWaitingDialog = new LoadingProgressDialog(this);
        userProfileDetailViewModel = ViewModelProviders.of(this).get(UserProfileDetailViewModel.class);

        viewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));

        // The search runs before the adapter exists; its LiveData is only observed in subscribe()
        // at the end of onCreate, once mAdapter is set.
        if (getIntent() != null) {
            searchKey = getIntent().getStringExtra(SEARCH_KEY);
            homSearch.setText(searchKey);
            searchPostCallApi(searchKey);
        }
        cancelClick.setOnClickListener(v -> {
            finish();
        });

        // Returning true consumes the search action; any other action falls through to the default
        // handling.
        homSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPostCallApi(homSearch.getText().toString());
                if (momentSearchListLiveData != null) {
                    // Needed because the search just built a fresh LiveData that subscribe() never
                    // saw.
                    momentSearchListLiveData.observe(this, pagedList -> mAdapter.submitList(pagedList));
                }
                return true;
            }
            return false;
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MomentAdapter(this,
                new MomentAdapter.OnCommentShareClickListener() {
                    @Override
                    public void onCommentClick(Post details) {
                        Intent intent = new Intent(SearchActivity.this, CommentListActivity.class);
                        // The post id is sent as a String here, while LikeActivity gets it as an
                        // int, so each receiving screen must read the matching type.
                        intent.putExtra("postId", "" + details.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onShareClick(String url) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(
                                Intent.EXTRA_TEXT,
                                "here is Post  " + getApplicationContext().getString(R.string.post_url) + url);
                        startActivity(Intent.createChooser(share, "Share via"));
                    }

                    @Override
                    public void onHomePageShareClick(Post details) {

                    }
                },
                new MomentAdapter.OnLikeClickListener() {
                    @Override
                    public void onLikeClick(Post details) {
                        // Toggles the like locally: with emotions "like" and a count of 4, islike
                        // becomes "unlike" and the count 3; with no like object, empty emotions or
                        // another emotion such as "love", it becomes "like" and the count 5.
                        int likeCount = details.getLike();
                        int id = details.getId();
                        if (details.getIs_like() == null || details.getIs_like().equals("{}")) {
                            islike = "like";
                            likeCount++;
                        } else if (details.getIs_like().getEmotions() == null || details.getIs_like().getEmotions().isEmpty()) {
                            islike = "like";
                            likeCount++;
                        } else if (details.getIs_like().getEmotions().equals("like")) {
                            islike = "unlike";
                            likeCount--;
                        } else {
                            islike = "like";
                            likeCount++;
                        }
                        // With no like object only the count changes, so the stored emotion stays
                        // unset.
                        if (details.getIs_like() != null) {
                            details.getIs_like().setEmotions(islike);
                        }
                        details.setLike(likeCount);
                        // Redraws every row so the new count shows before the server answers.
                        mAdapter.notifyDataSetChanged();
                        postLikeApi(id);
                    }

                    @Override
                    public void onShowLikeListClick(Post details) {
                        Intent intent = new Intent(SearchActivity.this, LikeActivity.class);
                        intent.putExtra("postId", details.getId());
                        startActivity(intent);
                    }


                }, details -> {
            Intent intent = new Intent(SearchActivity.this, CommentListActivity.class);
            intent.putExtra("postId", "" + details.getId());
            startActivity(intent);
        });

        mAdapter.setOnClickListener(SearchActivity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastListenerRefresh);
    }

    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only type 5 carries a comment count; a missing type reads as -1 and, like every
            // other type, is ignored.
            int mType = intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);
            if (mType == 5) {
                // The count defaults to 0 when the extra is absent.
                int mCount = intent.getIntExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT", 0);
                String mPostId = intent.getStringExtra("com.arka.ratingapp.INTENT_POST_ID");
                mAdapter.updateCount(mPostId, mCount);
            }
        }
    };

    /**
     * Builds but does not observe the LiveData: pages of 10 with no placeholders, and the boundary
     * callback shows the no-data view when nothing loads and hides it once a first item arrives.
     */
    public void momentSearchCallApi(JSONObject json) {

        MomentSearchDataSourceFactory dataSourceFactory = new MomentSearchDataSourceFactory(this, json);
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder()).setEnablePlaceholders(false)

                        .setPageSize(10).build();
        momentSearchListLiveData = (new LivePagedListBuilder(dataSourceFactory, pagedListConfig))
                .setBoundaryCallback(new PagedList.BoundaryCallback() {
                    @Override
                    public void onItemAtFrontLoaded(Object itemAtFront) {
                        super.onItemAtFrontLoaded(itemAtFront);
                        nodataFund.setVisibility(View.GONE);

                    }

                    @Override
                    public void onZeroItemsLoaded() {
                        super.onZeroItemsLoaded();
                        nodataFund.setVisibility(View.VISIBLE);
                    }
                }).build();
    }

    /**
     * Wraps the title as {"title": title}; if that fails the error is only printed and the
     * previous LiveData stays in place.
     */
    public void searchPostCallApi(String title) {
        try {
            JSONObject bankDetails = new JSONObject();
            bankDetails.put("title", title);

            momentSearchCallApi(bankDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the waiting dialog, which the like observer in subscribe() dismisses on every
     * response, success, error or null.
     */
    private void postLikeApi(int post_id) {

        mWaitingDialog.show();
        try {
            JSONObject like = new JSONObject();
            like.put("post_id", post_id);
            // The same toggled value goes into both fields.
            like.put("emotions", islike);
            like.put("is_like", islike);
            userProfileDetailViewModel.postLike(like.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the like-response observer first, then attaches the current search LiveData to the
     * adapter.
     */
    public void subscribe() {
        userProfileDetailViewModel.getLikeMutableLiveData().observe(this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel model) {

                if (model != null) {
                    // On status 200 the other moment list is invalidated so it reloads, the search
                    // list is observed again, and the moment list is requested afresh.
                    if (model.getStatus_code() == 200) {

                        Toast.makeText(SearchActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();

                        if (viewModel.getMomentListLiveData() != null) {
                            PagedList<Post> pagedList = viewModel.getMomentListLiveData().getValue();
                            if (pagedList != null) {
                                // Invalidating the data source makes the paging library build a
                                // new one and load again.
                                pagedList.getDataSource().invalidate();
                            }
                        }
                        momentSearchListLiveData.observe(SearchActivity.this, pagedList -> mAdapter.submitList(pagedList));
                        viewModel.momentCallApi();

                        mWaitingDialog.dismiss();


                    } else {
                        // Any status other than 200 shows the server's message and closes the
                        // dialog without refreshing.
                        Toast.makeText(SearchActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        mWaitingDialog.dismiss();

                    }
                } else {


                    Toast.makeText(SearchActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();

                    mWaitingDialog.dismiss();


                }
            }
        });

        // The LiveData is only set once a search has built it, so the guard skips observing before
        // that.
        if (momentSearchListLiveData != null) {
            momentSearchListLiveData.observe(SearchActivity.this, pagedList -> mAdapter.submitList(pagedList));
        }


    }

    /**
     * Opens the post's files in MediaListActivity, passing them as one JSON string that the
     * receiver must parse back with a matching type.
     */
    @Override
    public void onClick(Post details, int position) {
        Gson gson = new Gson();
        Intent intent = new Intent(SearchActivity.this, MediaListActivity.class);
        intent.putExtra("postList", gson.toJson(details.getPost_file()));
        startActivity(intent);
    }
}
