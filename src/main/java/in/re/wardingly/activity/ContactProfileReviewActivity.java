/*
 * Shows another user's profile with a posts tab and a reviews tab, rating figures, an optional
 * top-scorer badge, and actions to like, comment on and share posts, request a rating, provide a
 * rating or ask for access to a private account. There are two entry paths. When the "fromSplash"
 * extra is "false", the user id and mobile number come from the intent and posts, reviews and
 * profile detail are fetched at once. Otherwise a share code from the intent is resolved through
 * the view model. onCreate also asks for a share token for the current userId, and a token that
 * has not expired takes the same shared-profile path. Every request shows one shared waiting
 * dialog, and the LiveData observers registered in subscribe() and subscribeForPostAndReview()
 * render the results and dismiss it. The fields userId, userName, mobileNo, islike and
 * flagForShareProfile are written by these observers and click handlers and read by the later
 * requests.
 */
package in.re.wardingly.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.re.wardingly.R;
import in.re.wardingly.adapter.MomentAdapter;
import in.re.wardingly.adapter.ReviewsForContactAdapter;
import in.re.wardingly.databinding.ActivityContactProfileReviewBinding;
import in.re.wardingly.interfaces.OnImageClickListener;
import in.re.wardingly.model.Post;
import in.re.wardingly.model.TopScorerModel;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactProfileViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactProfileReviewActivity extends AppCompatActivity implements OnImageClickListener {
    /**
     * Single binding for the whole screen; every view is reached through it, including both the
     * private-account layout (con* views) and the full profile layout (hom* views).
     */
    private ActivityContactProfileReviewBinding contactProfileReviewBinding;

    private ReviewsForContactAdapter reviewsForContactAdapter;
    private ContactProfileViewModel viewModel;
    /**
     * One dialog shared by every request method: each method shows it and whichever observer fires
     * first dismisses it.
     */
    private LoadingProgressDialog mWaitingDialog;
    /**
     * Raw "fromSplash" extra; exactly "false" selects the direct user-id path, and it is checked
     * again when the invalid-url dialog is confirmed.
     */
    private String flagFromSplash;

    /**
     * Intent key for the share code that is resolved when the screen is not opened on the direct
     * path.
     */
    public static final String REQUEST_CODE = "Code";
    private static final String TAG = "ContactProfileReviewActivity";
    public static final String INTENT_USER_ID = "userId";
    public static final String INTENT_MOBILE_NO = "mobileNo";
    public static final String INTENT_USER_NAME = "userName";
    public static final String INTENT_RATING_STATUS = "ratingStatus";
    public static final String INTENT_FROM_NOTIFICATION_RATING = "fromNotificationRating";
    public static final String INTENT_FROM_NOTIFICATION_CONGRATULATION = "fromNotificationCongartulation";
    /**
     * Expiry flag copied from the latest share-token response; only a false value leads on to
     * loading the shared profile.
     */
    private boolean isXpired;
    /**
     * Set only from the intent on the direct path; sent with the access request and passed on to
     * the rating screen.
     */
    private String mobileNo;
    /**
     * First and last name joined with a space, filled in by the profile-detail observer and handed
     * to ProvideRatingActivity.
     */
    private String userName;
    /**
     * Last like action worked out by onLikeClick ("like" or "unlike"); postLikeApi reads it, so it
     * must be set before that call.
     */
    private String islike ="";
    /**
     * Starts empty and is overwritten with the server's numeric id, as a string, by the profile
     * and shared-profile observers, so later requests use the server's value.
     */
    private String userId = "";
    /**
     * Stays true until a shared profile has loaded; while it is true, a private account with
     * can_view_profile 0 shows only the private layout.
     */
    private boolean flagForShareProfile =true;
    private MomentAdapter postAdapter;
    /**
     * When this extra equals "true" in any letter case, the profile observer opens the rating
     * screen and finishes this activity.
     */
    private String intent_from_notification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWaitingDialog = new LoadingProgressDialog(this);
        // Registered before anything else and unregistered in onDestroy, so the receiver lives
        // exactly as long as this activity instance.
        registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));
        contactProfileReviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_profile_review);
        // The view model is scoped to this activity, so the same instance and its LiveData survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ContactProfileViewModel.class);

        if (getIntent() != null) {
            flagFromSplash = getIntent().getStringExtra("fromSplash");
            String flagFromCongrtulationNotification = getIntent().getStringExtra("fromNotificationCongartulation");
            intent_from_notification = getIntent().getStringExtra("fromNotificationRating");

            // Direct path: the id and mobile come from the intent, and the list observers are
            // attached right after the three fetches are issued.
            if (flagFromSplash.equals("false")) {
                userId =getIntent().getStringExtra(INTENT_USER_ID);
                mobileNo = getIntent().getStringExtra(INTENT_MOBILE_NO);
                contactProfileValidation();
                subscribeForPostAndReview();
            } else {
                // Share path: userId stays empty here until the shared-profile response supplies
                // it.
                String profiledeepcode = getIntent().getStringExtra(REQUEST_CODE);
                contactProfileFromShareApi(profiledeepcode);
            }
        }

        contactProfileReviewBinding.requstToAccessBtn.setOnClickListener(view -> {
            requestToViewProfile();
        });

        // Both badge views are hidden before NotificationActivity opens; the count itself is not
        // reset here.
        contactProfileReviewBinding.conProRevNotification.setOnClickListener(view -> {

            contactProfileReviewBinding.notificationCount.setVisibility(View.GONE);
            contactProfileReviewBinding.notificationCount2.setVisibility(View.GONE);

            startActivity(new Intent(ContactProfileReviewActivity.this, NotificationActivity.class));
        });


        // Stored unread count; zero hides both badges, and any other value is written as the same
        // number into both, e.g. 3 shows "3" twice.
        int notidata = PreferenceUtils.getNotificationData(ContactProfileReviewActivity.this);

        if (notidata == 0) {
            contactProfileReviewBinding.notificationCount.setVisibility(View.GONE);
            contactProfileReviewBinding.notificationCount2.setVisibility(View.GONE);
        } else {

            contactProfileReviewBinding.notificationCount.setText(Integer.toString(notidata));
            contactProfileReviewBinding.notificationCount2.setText(Integer.toString(notidata));

        }

        // Runs on both paths with the current userId, which is still the empty initial value on
        // the share path.
        isprofile_alreadyshared(userId);
        // Observers are attached after the requests are issued; LiveData delivers its latest value
        // once the activity becomes active, so responses that arrive earlier are still handled.
        subscribe();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactProfileReviewBinding.postRecyclerView.setLayoutManager(layoutManager);

        // The adapter takes three callbacks: comment and share taps, like taps, and a third lambda
        // that also opens the comment list.
        postAdapter = new MomentAdapter(ContactProfileReviewActivity.this, new MomentAdapter.OnCommentShareClickListener() {
            @Override
            public void onCommentClick(Post post) {
                Intent intent = new Intent(ContactProfileReviewActivity.this, CommentListActivity.class);
                // postId is sent as a String here, while the like-list handler below sends an int,
                // so each receiving screen reads its own type.
                intent.putExtra("postId", "" + post.getId());
                startActivity(intent);
            }

            @Override
            public void onShareClick(String id) {

                // Nothing is shared for a null id; otherwise the text is "here is Post " followed
                // by the post_url resource and the id.
                if (id != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "here is Post " + getApplicationContext().getString(R.string.post_url) + id);
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                }

            }

            @Override
            public void onHomePageShareClick(Post post) {

            }
        }, new MomentAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(Post post) {
                // Only a stored emotion of exactly "like" becomes "unlike" and lowers the count;
                // every other state becomes "like" and raises it. Example: like count 4 with
                // emotion "like" gives "unlike" and 3, and an empty emotion with count 4 gives
                // "like" and 5.
                int likeCount = post.getLike();
                int id = post.getId();
                if (post.getIs_like() == null) {

                    islike = "like";
                    likeCount = likeCount + 1;
                } else if (post.getIs_like().equals("{}")) {

                    islike = "like";
                    likeCount = likeCount + 1;
                } else if (post.getIs_like().getEmotions() == null) {

                    islike = "like";
                    likeCount = likeCount + 1;
                } else if (post.getIs_like().getEmotions().isEmpty()) {

                    islike = "like";
                    likeCount = likeCount + 1;
                } else if (post.getIs_like().getEmotions().equals("like")) {

                    islike = "unlike";
                    likeCount = likeCount - 1;

                } else {

                    islike = "like";
                    likeCount = likeCount + 1;

                }
                // The emotion is stored on the post only when it has an is_like object, while the
                // new count is stored in every case.
                if (post.getIs_like() != null) {
                    post.getIs_like().setEmotions(islike);
                }
                post.setLike(likeCount);

                // The list is redrawn with the new count before the server call, and the server
                // reply only produces a toast in the like observer.
                postAdapter.notifyDataSetChanged();
                postLikeApi(id);
            }

            @Override
            public void onShowLikeListClick(Post post) {
                Intent intent = new Intent(ContactProfileReviewActivity.this, LikeActivity.class);
                intent.putExtra("postId", post.getId());
                startActivity(intent);

            }
        }, post -> {
            Intent intent = new Intent(ContactProfileReviewActivity.this, CommentListActivity.class);
            intent.putExtra("postId", "" + post.getId());
            startActivity(intent);
        });

        // Taps on a post's media are routed to this activity's onClick.
        postAdapter.setOnClickListener(this);

        contactProfileReviewBinding.postRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contactProfileReviewBinding.postRecyclerView.setAdapter(postAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contactProfileReviewBinding.reviewRecyclerView.setLayoutManager(linearLayoutManager);
        // Hidden at start because tab 0, the posts list, is the one shown first.
        contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.GONE);
        reviewsForContactAdapter = new ReviewsForContactAdapter(this);


        contactProfileReviewBinding.reviewRecyclerView.setItemAnimator(new DefaultItemAnimator());
        contactProfileReviewBinding.reviewRecyclerView.setAdapter(reviewsForContactAdapter);


        contactProfileReviewBinding.setBackBtn.setOnClickListener(view -> {
            finish();
        });

        // Sends whatever userId, mobileNo and userName hold at tap time; userId and userName are
        // refreshed once profile detail has arrived.
        contactProfileReviewBinding.conProvideRating.setOnClickListener(view -> {
            Intent intent = new Intent(ContactProfileReviewActivity.this, ProvideRatingActivity.class);
            intent.putExtra(INTENT_RATING_STATUS,"true");
            intent.putExtra(INTENT_MOBILE_NO,mobileNo);
            intent.putExtra(INTENT_USER_ID,userId);
            intent.putExtra(INTENT_USER_NAME,userName);
            startActivity(intent);
        });

        contactProfileReviewBinding.setBackBtn2.setOnClickListener(view -> {
            finish();
        });

        contactProfileReviewBinding.conRatingRequest.setOnClickListener(view -> {
            ratingRequestFetchApi();
        });


        contactProfileReviewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 shows posts and any other position shows reviews, hiding the other
                // list each time.
                int position = tab.getPosition();

                if (position == 0) {
                    contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.GONE);
                    contactProfileReviewBinding.postRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    contactProfileReviewBinding.postRecyclerView.setVisibility(View.GONE);
                    contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Builds {"user_id": userId} and fires posts, reviews and profile-detail fetches with it;
     * posts and reviews take the JSON object, detail takes its string form. Exceptions are only
     * printed.
     */
    public void contactProfileValidation() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            mWaitingDialog.show();
            viewModel.fetchPosts(jsonObject);
            viewModel.fetchReviews(jsonObject);
            viewModel.getContactProfileDetail(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the post id with islike under both "emotions" and "is_like"; the reply goes to the
     * like observer in subscribe().
     */
    private void postLikeApi(int id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("post_id", id);
            jsonObject.put("emotions", islike);
            jsonObject.put("is_like", islike);

            viewModel.postLike(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The code can come from the intent extra or from a share token; it is passed on unchanged and
     * the reply arrives in the shared-profile observer.
     */
    public void contactProfileFromShareApi(String deepLinkProfileCode) {
        try {
            mWaitingDialog.show();


            viewModel.getContactProfileDetailFromShare(deepLinkProfileCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to request a rating for userId; the reply only produces a toast in the
     * rating-request observer.
     */
    public void ratingRequestFetchApi() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            mWaitingDialog.show();
            viewModel.postRatingRequestData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is handled by the first observer in subscribe(), which decides whether the
     * shared-profile path is taken.
     */
    private void isprofile_alreadyshared(String userId) {
        try {
            mWaitingDialog.show();
            viewModel.getProfileShareToken(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {
        // Status 200 with a token that has not expired loads the shared profile; any other status
        // or an expired token only closes the dialog, and a null reply also shows a toast.
        viewModel.getProfileShareTokenMutableLiveData().observe(this, profileShareTokenModel -> {
            if (profileShareTokenModel != null) {
                if (profileShareTokenModel.getStatus_code() == 200) {

                    isXpired = profileShareTokenModel.getData().isExpired();
                    if (!isXpired) {

                        contactProfileFromShareApi(profileShareTokenModel.getData().getToken());

                    } else {

                        System.out.println("Token has expired xD");
                        mWaitingDialog.dismiss();

                    }

                } else {
                    System.out.println("Data not found");
                    mWaitingDialog.dismiss();
                }

            } else {

                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                System.out.println("Something went wrong, no response from server");
                mWaitingDialog.dismiss();
            }
        });

        viewModel.getContactProfileMutableLiveData().observe(this, contactProfileModel -> {
            if (contactProfileModel != null) {
                if (contactProfileModel.getStatus_code() == 200) {
                    // Stores the numeric id as text, e.g. 42 becomes "42", which is the form the
                    // top-scorer loop below compares against.
                    userId=""+contactProfileModel.getData().getId();
                    userName=contactProfileModel.getData().getFirst_name()+" "+contactProfileModel.getData().getLast_name();

                    Type listType = new TypeToken<ArrayList<TopScorerModel>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<TopScorerModel> array = new ArrayList<>();
                    // Top-scorer list kept in preferences as a JSON array; an empty string skips
                    // the badge check entirely.
                    String top_scorer_data = PreferenceUtils.getTopScorerData(ContactProfileReviewActivity.this);


                    if (top_scorer_data.length() != 0) {

                        array = gson.fromJson(top_scorer_data, listType);

                        // Each entry whose user_id as text equals userId makes the badge visible;
                        // level 1, 2 or 3 picks its drawable. Example: {user_id 42, level 2} with
                        // userId "42" shows badge 2, and level 4 shows the view without changing
                        // its image.
                        for (int i = 0; i < array.size(); i++) {
                            String str = Integer.toString(array.get(i).getUser_id());
                            if (str.equals(userId)) {
                                contactProfileReviewBinding.topScorerCount.setVisibility(View.VISIBLE);
                                if (array.get(i).getLevel() == 1)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_scorer_badge_1));
                                else if (array.get(i).getLevel() == 2)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_score_badge_2));
                                else if (array.get(i).getLevel() == 3)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_score_badge_3));
                            }
                        }

                    }

                    String flagFromCongrtulationNotification = getIntent().getStringExtra(INTENT_FROM_NOTIFICATION_CONGRATULATION);

                    // Notification-rating path: opens the rating screen with the freshly loaded
                    // name and finishes, though the rest of this callback still runs first.
                    if("true".equalsIgnoreCase(intent_from_notification)){

                        Intent intent = new Intent(ContactProfileReviewActivity.this, ProvideRatingActivity.class);
                        intent.putExtra(INTENT_RATING_STATUS,"true");
                        intent.putExtra(INTENT_MOBILE_NO,mobileNo);
                        intent.putExtra(INTENT_USER_ID,userId);
                        intent.putExtra(INTENT_USER_NAME, contactProfileModel.getData().getFirst_name()+" "+contactProfileModel.getData().getLast_name());
                        startActivity(intent);
                        finish();

                    }



                    // Private account that may not be viewed: show only the private layout
                    if (contactProfileModel.getData().getCan_view_profile() == 0 && flagForShareProfile
                            && contactProfileModel.getData().getPrivate_account().equals("1")) {

                        // The private layout uses the con* views, so only name, about text and
                        // image are filled in here.
                        contactProfileReviewBinding.privateAccontLayout.setVisibility(View.VISIBLE);
                        contactProfileReviewBinding.activityMain.setVisibility(View.GONE);


                        contactProfileReviewBinding.conUserName.setText(contactProfileModel.getData().getFirst_name() + " " + contactProfileModel.getData().getLast_name());
                        contactProfileReviewBinding.conWelcomemsg.setText(contactProfileModel.getData().getAbout());

                        // A non-null, non-empty URL is loaded with Glide, and a null or empty one
                        // falls back to the placeholder image.
                        if (contactProfileModel.getData().getProfile() != null) {
                            if (contactProfileModel.getData().getProfile().length() != 0) {
                                Glide.with(this).load(contactProfileModel.getData().getProfile()).into(contactProfileReviewBinding.conProfileImg);
                            } else {
                                contactProfileReviewBinding.conProfileImg.setImageResource(R.drawable.img_profile_image);
                            }
                        } else {
                            contactProfileReviewBinding.conProfileImg.setImageResource(R.drawable.img_profile_image);
                        }

                    } else {
                        // Full layout path, taken when the profile may be viewed, the account is
                        // not private, or the profile was reached through a share.
                        contactProfileReviewBinding.privateAccontLayout.setVisibility(View.GONE);
                        contactProfileReviewBinding.activityMain.setVisibility(View.VISIBLE);

                        contactProfileReviewBinding.homUserName.setText(contactProfileModel.getData().getFirst_name() + " " + contactProfileModel.getData().getLast_name());

                        contactProfileReviewBinding.homWelcomemsg.setText(contactProfileModel.getData().getAbout());

                        if(contactProfileModel.getData().getReview_count()>=5){


                            contactProfileReviewBinding.conProRating.setText(""+contactProfileModel.getData().getProfile_rating());

                            contactProfileReviewBinding.homAspRating.setText(""+contactProfileModel.getData().getAspiration_rating());

                            contactProfileReviewBinding.homeproRating.setText(""+contactProfileModel.getData().getPromising_rating());

                            contactProfileReviewBinding.homeAvgRating.setText(""+contactProfileModel.getData().getAverage_rating());


                        }else {
                            contactProfileReviewBinding.conProRating.setText("0");

                            contactProfileReviewBinding.homAspRating.setText("0");

                            contactProfileReviewBinding.homeproRating.setText("0");

                            contactProfileReviewBinding.homeAvgRating.setText("0");

                        }
                        contactProfileReviewBinding.conProRating.setText(""+contactProfileModel.getData().getProfile_rating());

                        contactProfileReviewBinding.homAspRating.setText(""+contactProfileModel.getData().getAspiration_rating());

                        contactProfileReviewBinding.homeproRating.setText(""+contactProfileModel.getData().getPromising_rating());

                        contactProfileReviewBinding.homeAvgRating.setText(""+contactProfileModel.getData().getAverage_rating());

                        // Same image rule as the private layout, but into the full layout's image
                        // view.
                        if (contactProfileModel.getData().getProfile() != null) {
                            if (contactProfileModel.getData().getProfile().length() != 0) {
                                Glide.with(this).load(contactProfileModel.getData().getProfile()).into(contactProfileReviewBinding.homeProfileImg);

                            } else {
                                contactProfileReviewBinding.homeProfileImg.setImageResource(R.drawable.img_profile_image);
                            }
                        } else {
                            contactProfileReviewBinding.homeProfileImg.setImageResource(R.drawable.img_profile_image);
                        }

                    }
                    // Closed only after the screen is filled; a non-200 reply shows the server
                    // message instead.
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(this, contactProfileModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();

            }
        });

        // Resolves a share code or token into a profile, fills both layouts, then starts the
        // normal fetches with the id it learns.
        viewModel.getUserProfileFromShareMutableLiveData().observe(this, usershareprofiledetails -> {
            if (usershareprofiledetails != null) {
                if (usershareprofiledetails.getStatus_code() == 200) {

                    // The id arrives nested under user_data and replaces the empty or
                    // intent-supplied userId before the fetches below.
                    userId = ""+usershareprofiledetails.getData().getUser_data().getId();

                    Type listType = new TypeToken<ArrayList<TopScorerModel>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<TopScorerModel> array = new ArrayList<>();
                    String top_scorer_data = PreferenceUtils.getTopScorerData(ContactProfileReviewActivity.this);

                    if (top_scorer_data.length() != 0) {

                        array = gson.fromJson(top_scorer_data, listType);

                        // Same matching rule as in the profile observer: the user_id as text must
                        // equal userId, and levels 1 to 3 pick the drawable.
                        for (int i = 0; i < array.size(); i++) {
                            String str = Integer.toString(array.get(i).getUser_id());
                            if (str.equals(userId)) {
                                if (array.get(i).getLevel() == 1)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_scorer_badge_1));
                                else if (array.get(i).getLevel() == 2)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_score_badge_2));
                                else if (array.get(i).getLevel() == 3)
                                    contactProfileReviewBinding.topScorerCount.setImageDrawable(getResources().getDrawable(R.drawable.top_score_badge_3));
                            }
                        }

                    }

                    // Loaded into the private layout's image view; the full layout's image is
                    // filled later by the profile-detail observer.
                    if (usershareprofiledetails.getData().getUser_data().getProfile() != null) {
                        if (!usershareprofiledetails.getData().getUser_data().getProfile().isEmpty()) {
                            Glide.with(this).load(usershareprofiledetails.getData().getUser_data().getProfile()).into(contactProfileReviewBinding.conProfileImg);
                        } else {
                            contactProfileReviewBinding.conProfileImg.setImageResource(R.drawable.img_profile_image);
                        }
                    } else {
                        contactProfileReviewBinding.conProfileImg.setImageResource(R.drawable.img_profile_image);
                    }

                    contactProfileReviewBinding.conUserName.setText(usershareprofiledetails.getData().getUser_data().getFirst_name() + " " + usershareprofiledetails.getData().getUser_data().getLast_name());

                    contactProfileReviewBinding.homUserName.setText(usershareprofiledetails.getData().getUser_data().getFirst_name() + " " + usershareprofiledetails.getData().getUser_data().getLast_name());

                    // Ratings appear only when there are at least 5 reviews; with 4 reviews all
                    // four fields show "0".
                    if(usershareprofiledetails.getData().getReview_count()>=5){


                        contactProfileReviewBinding.conProRating.setText("" + usershareprofiledetails.getData().getProfile_rating());

                        contactProfileReviewBinding.homAspRating.setText("" + usershareprofiledetails.getData().getAspiration_rating());

                        contactProfileReviewBinding.homeproRating.setText("" + usershareprofiledetails.getData().getPromising_rating());

                        contactProfileReviewBinding.homeAvgRating.setText("" + usershareprofiledetails.getData().getAverage_rating());


                    }else {
                        contactProfileReviewBinding.conProRating.setText("0");

                        contactProfileReviewBinding.homAspRating.setText("0");

                        contactProfileReviewBinding.homeproRating.setText("0");

                        contactProfileReviewBinding.homeAvgRating.setText("0");

                    }

                    // Prefixes the user's status with "Level: ".
                    contactProfileReviewBinding.homUserLevel.setText("Level: " + usershareprofiledetails.getData().getUser_data().getStatus());




                    // view_post and view_review are compared with "1" and "0": both "1" starts on
                    // posts, a single "1" shows that list, and both "0" hides both lists. Values
                    // outside these four pairs leave visibility unchanged.
                    if (usershareprofiledetails.getData().getView_post().equals("1") && usershareprofiledetails.getData().getView_review().equals("1")) {
                        contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.GONE);
                        contactProfileReviewBinding.postRecyclerView.setVisibility(View.VISIBLE);
                    } else if (usershareprofiledetails.getData().getView_post().equals("1") && usershareprofiledetails.getData().getView_review().equals("0")) {
                        contactProfileReviewBinding.postRecyclerView.setVisibility(View.VISIBLE);
                        contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.GONE);

                    } else if (usershareprofiledetails.getData().getView_post().equals("0") && usershareprofiledetails.getData().getView_review().equals("1")) {
                        contactProfileReviewBinding.postRecyclerView.setVisibility(View.GONE);
                        contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.VISIBLE);

                    } else if (usershareprofiledetails.getData().getView_post().equals("0") && usershareprofiledetails.getData().getView_review().equals("0")) {
                        contactProfileReviewBinding.postRecyclerView.setVisibility(View.GONE);
                        contactProfileReviewBinding.reviewRecyclerView.setVisibility(View.GONE);
                    }


                    // Cleared before the fetch so the profile-detail reply shows the full layout
                    // even for a private account. The fetch then uses the userId set above, and
                    // the list observers are attached for the results.
                    flagForShareProfile = false;
                    contactProfileValidation();
                    subscribeForPostAndReview();
                    mWaitingDialog.dismiss();


                } else {

                    // A non-200 reply shows the server message in a dialog; confirming opens
                    // HomeActivity only when fromSplash is "true" and finishes this screen in
                    // every case.
                    new MaterialAlertDialogBuilder(ContactProfileReviewActivity.this, R.style.AlertDialogTheme)
                            .setTitle("Invalid url ")
                            .setMessage(usershareprofiledetails.getMessage())
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> {

                                if (flagFromSplash.equals("true")) {
                                    startActivity(new Intent(ContactProfileReviewActivity.this, HomeActivity.class));
                                }
                                finish();

                            })
                            .show();

                    Toast.makeText(this, usershareprofiledetails.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Both outcomes of the access request show the server message; only a null reply shows the
        // generic error.
        viewModel.getRequestViewProfileModelLivedata().observe(this, requestToViewProfileResponseModel -> {
            if (requestToViewProfileResponseModel != null) {
                if (requestToViewProfileResponseModel.getStatus_code() == 200) {
                    Toast.makeText(this, requestToViewProfileResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                } else {
                    Toast.makeText(this, requestToViewProfileResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();

            }
        });


        // Mirrors the access-request observer for the rating request: the server message on any
        // status, and the generic error on null.
        viewModel.getRatingRequestModelLivedata().observe(this, ratingRequestModel -> {
            if (ratingRequestModel != null) {
                if (ratingRequestModel.getStatus_code() == 200) {
                    Toast.makeText(this, ratingRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                } else {
                    Toast.makeText(this, ratingRequestModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();

            }
        });

        // The dialog is closed first, whatever the outcome, then the server message or a generic
        // error is shown.
        viewModel.getLikeMutableLiveData().observe(this, model -> {
            mWaitingDialog.dismiss();
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each list arrival closes the shared dialog and hands the list to its adapter; the reviews
     * list stays hidden until its tab or the share flags show it.
     */
    private void subscribeForPostAndReview() {
        viewModel.getContactReviewsLiveData().observe(this, list -> {
            mWaitingDialog.dismiss();
            reviewsForContactAdapter.submitList(list);
        });
        viewModel.getContactPostLiveData().observe(this, list -> {
            mWaitingDialog.dismiss();
            postAdapter.submitList(list);
        });


    }

    /**
     * Keeps on-screen figures current while this screen is open; the event types it handles are 1
     * (registered user's name and image), 2 (post or review count) and 5 (comment count of one
     * post).
     */
    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing event type reads as -1 and matches no branch, so the broadcast is ignored.
            int event_type = intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);

            if (event_type == 1) {
                // Profile info of the registered user changed

                contactProfileReviewBinding.homUserName.setText(PreferenceUtils.getRegisterUser(ContactProfileReviewActivity.this).getFirst_name() + " " + PreferenceUtils.getRegisterUser(ContactProfileReviewActivity.this).getLast_name());
                // Name and image come from the registered user stored in preferences and go into
                // the full layout's views.
                Glide.with(ContactProfileReviewActivity.this).load(PreferenceUtils.getRegisterUser(ContactProfileReviewActivity.this).getProfile()).into(contactProfileReviewBinding.homeProfileImg);


            } else if (event_type == 2) {
                // Post count or review count changed
                int postType = intent.getIntExtra("com.arka.ratingapp.INTENT_POST_TYPE", -1);

                // Post type 1 updates the post count and 2 the review count; a missing count reads
                // as 0.
                if (postType == 1) {

                    int pcount = intent.getIntExtra("com.arka.ratingapp.INTENT_POST_COUNT", 0);

                    contactProfileReviewBinding.postCount.setText(Integer.toString(pcount));


                } else if (postType == 2) {


                    int rcount = intent.getIntExtra("com.arka.ratingapp.INTENT_REVIEWS_COUNT", 0);

                    contactProfileReviewBinding.reviewsCount.setText(Integer.toString(rcount));

                }

            }else if(event_type == 5){
                // Comment count of a post changed

                int count = intent.getIntExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT", 0);
                // The post id arrives as a String and is passed with the new count to the adapter,
                // which finds the matching post.
                String id = intent.getStringExtra("com.arka.ratingapp.INTENT_POST_ID");
                postAdapter.updateCount(id, count);
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mBroadcastListenerRefresh);
    }


    @Override
    public void onClick(Post post, int pos) {
        Gson gson = new Gson();
        Intent intent = new Intent(ContactProfileReviewActivity.this, MediaListActivity.class);
        // The post's file list is serialized with Gson and sent under "postList" for
        // MediaListActivity to rebuild.
        intent.putExtra("postList", gson.toJson(post.getPost_file()));
        startActivity(intent);
    }

    /**
     * Sends user_id and mobile. On the share path mobileNo is never set, and org.json drops a key
     * whose value is null, so "mobile" is left out there.
     */
    public void requestToViewProfile() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("mobile", mobileNo);

            // Shown after the JSON is built; the access-request observer closes it.
            mWaitingDialog.show();

            viewModel.requestToViewProfile(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
