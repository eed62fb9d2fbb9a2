/*
 * Shows one shared post, loaded by its slug, and lets the user like it, open its comments, likers
 * or media, share it, or report it. When the launch intent carries fromSplash "true", onCreate
 * asks SharePostViewModel for the post and subscribes to its LiveData. The post observer stores
 * the result in postModel, which every click listener and setLikeImage read. A like click updates
 * postModel on the device first, then sends the request. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, keeps the comment count in step with other screens.
 */
package in.re.wardingly.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.SharePostImagesAdapter;
import in.re.wardingly.dailogFragments.SharePostBottomSheetFragment;
import in.re.wardingly.databinding.ActivitySharePostBinding;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.utiliy.TimeShow;
import in.re.wardingly.viewModel.SharePostViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SharePostActivity extends AppCompatActivity implements PermissionClass.PermissionRequire {
    /**
     * Request code that ties the share button's permission request to the branch in
     * permissionGranted that shows the share sheet.
     */
    private static final int REQUEST_READ_CONTACTS = 23;
    public static final String REQUEST_SLUG = "Slug";
    public static final String INTENT_FROM_SPLASH = "fromSplash";

    /**
     * Holds the value chosen by the last like click. postLikeApi reads it, so it must be set
     * before that call.
     */
    private String islike;
    /**
     * Stays null until a post response with status 200 arrives. Until then the comment, share,
     * likers and report actions return early, and a like click does nothing.
     */
    private Post postModel = null;

    private LoadingProgressDialog mWaitingDialog;
    private PermissionClass permissionClass;
    private SharePostImagesAdapter sharePostImagesAdapter;
    private SharePostViewModel viewModel;
    private ActivitySharePostBinding activitySharePostBinding;
    /**
     * One sheet instance is reused for every share, so each click overwrites the post id and slug
     * it will share.
     */
    private final SharePostBottomSheetFragment sharePostBottomSheetFragment = new SharePostBottomSheetFragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activitySharePostBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_post);
        permissionClass = new PermissionClass(this, this);

        mWaitingDialog = new LoadingProgressDialog(this);
        // Observers are attached only in subscribe, which runs only on the fromSplash path.
        // Launched any other way, postModel stays null.
        viewModel = ViewModelProviders.of(this).get(SharePostViewModel.class);
        // Disables nested scrolling, so the image list does not scroll on its own inside the
        // parent layout.
        activitySharePostBinding.sharePostRecyclerView.setNestedScrollingEnabled(false);

        if (getIntent() != null) {
            if (getIntent().getStringExtra(INTENT_FROM_SPLASH).equals("true")) {
                // The request is sent before subscribe attaches the observers. The response
                // reaches the observer through LiveData.
                sharePostApi(getIntent().getStringExtra(REQUEST_SLUG));
                subscribe();

            }
        }

        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));
        activitySharePostBinding.setBackBtn.setOnClickListener(view -> SharePostActivity.this.finish());

        //all adapter
        sharePostImagesAdapter = new SharePostImagesAdapter(SharePostActivity.this, position -> {
            // The tapped position is not passed on. MediaListActivity receives the whole list of
            // post files as JSON.
            Gson gson = new Gson();
            Intent intent = new Intent(SharePostActivity.this, MediaListActivity.class);
            intent.putExtra("postList", gson.toJson(postModel.getPost_file()));
            startActivity(intent);
        });


        //all listner
        activitySharePostBinding.postLike.setOnClickListener(v -> {
            if (postModel != null) {
                int countLike = postModel.getLike();
                int postId = postModel.getId();
                // Toggles on the device before the server replies. With 10 likes and emotion
                // "like", islike becomes "unlike" and the count drops to 9. With any other
                // non-empty emotion, or none at all, islike becomes "like" and the count rises to
                // 11.
                if (postModel.getIs_like() == null || postModel.getIs_like().equals("{}")) {
                    islike = "like";
                    countLike++;
                } else {
                    if (postModel.getIs_like().getEmotions() != null && !postModel.getIs_like().getEmotions().isEmpty()) {
                        if (postModel.getIs_like().getEmotions().equals("like")) {
                            islike = "unlike";
                            countLike--;
                        } else {
                            islike = "like";
                            countLike++;
                        }
                    } else {
                        islike = "like";
                        countLike++;
                    }
                }
                // Writes the new emotion back only when an is_like object exists, so setLikeImage
                // can read it.
                if (postModel.getIs_like() != null) {
                    postModel.getIs_like().setEmotions(islike);
                }
                postModel.setLike(countLike);

                // Sends the request first, then redraws from the updated postModel. The server
                // reply is shown only as a toast and does not change the count.
                postLikeApi(postId);
                setLikeImage();
            }
        });

        activitySharePostBinding.postComment.setOnClickListener(v -> {
            if (postModel == null) {
                return;
            }
            Intent intent = new Intent(SharePostActivity.this, CommentListActivity.class);
            // The post id is passed here as a String. The likers screen below receives it as an
            // int.
            intent.putExtra("postId", "" + postModel.getId());
            startActivity(intent);
        });

        activitySharePostBinding.postShare.setOnClickListener(view -> {
            if (postModel == null) {
                return;
            }
            // Hands over the id and slug before asking for permission, so the sheet already has
            // its data when permissionGranted shows it.
            sharePostBottomSheetFragment.getPostDataForShare(postModel.getId(), postModel.getSlug());
            permissionClass.askPermission(REQUEST_READ_CONTACTS);
        });

        activitySharePostBinding.momeLikeCount.setOnClickListener(view -> {
            if (postModel == null) {
                return;
            }
            Intent intent = new Intent(SharePostActivity.this, LikeActivity.class);
            intent.putExtra("postId", postModel.getId());
            startActivity(intent);
        });

        activitySharePostBinding.reportPostOnShare.setOnClickListener(view -> {
        PopupMenu popup = new PopupMenu(SharePostActivity.this, activitySharePostBinding.reportPostOnShare);
        popup.inflate(R.menu.report_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.reportOnPost:
                        if (postModel == null) {
                            return false;
                        }
                        Intent intent = new Intent(SharePostActivity.this, ReportOnPostListActivity.class);
                        intent.putExtra("postId", "" + postModel.getId());
                        startActivity(intent);
                        // Both branches return false, including when no post is loaded.
                        return false;
                    default:
                        return false;
                }
            }
        });
        popup.show();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activitySharePostBinding.sharePostRecyclerView.setLayoutManager(linearLayoutManager);
        activitySharePostBinding.sharePostRecyclerView.setAdapter(sharePostImagesAdapter);
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastListenerRefresh);
    }



    private void subscribe(){
        viewModel.getSharePostViewModelLiveData().observe(this, response -> {
            // Dismisses the dialog before checking the result, so it closes on success, on an
            // error status and on a null response.
            mWaitingDialog.dismiss();
            if (response!=null){
                if (response.getStatus_code()==200){
                    //set name and text in post
                    postModel = response.getData();
                    SpannableStringBuilder builder = getSpannableStringBuilder(postModel);
                    activitySharePostBinding.postUserName.setText(builder, TextView.BufferType.SPANNABLE);
                    activitySharePostBinding.mometnDesc.setText(response.getData().getContent());
                    //show time
                    String dateFormat = response.getData().getCreated_at();
                    String timeFormat = TimeShow.timeFormatYesterdayToDay(dateFormat);
                    activitySharePostBinding.postTime.setText(timeFormat);//set Time

                    activitySharePostBinding.momeCommentCount.setText(response.getData().getComment() + " Comment");//set comment

                    //set post images
                    ArrayList<String> imageList = new ArrayList<>();
                    // Replaces the new empty list with the post's own file list. The adapter
                    // receives that list directly.
                    imageList = response.getData().getPost_file();
                    sharePostImagesAdapter.addAll(imageList);


                    Glide.with(this).load(response.getData().getUser_data().getProfile()).into(activitySharePostBinding.postUserImage);

                    setLikeImage();
                }else {
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Every branch dismisses the waiting dialog that postLikeApi showed. Only the toast text
        // differs between success and error.
        viewModel.getLikeMutableLiveData().observe(this, object -> {
            if (object!=null){
                if (object.getStatus_code()==200){
                    Toast.makeText(this, object.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }else {
                    Toast.makeText(this, object.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    //show user first and last name
    private SpannableStringBuilder getSpannableStringBuilder(Post modelPost) {
        String text = " : " + modelPost.getTitle();
        // With a first name of 4 characters and a last name of 3, the bold span covers indices 0
        // to 8. The " : " and title appended after it stay plain. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text added at the span's edges out of the bold.
        String first_nameAndlast_name = modelPost.getUser_data().getFirst_name() + " " + modelPost.getUser_data().getLast_name();//name show and set bold

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(first_nameAndlast_name);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, first_nameAndlast_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);
        stringBuilder.append(text);
        return stringBuilder;
    }

    /**
     * Redraws the like count and icon from postModel. It is called after a post loads and after
     * each like click.
     */
    private void setLikeImage() {
        //set Like or unlike
        activitySharePostBinding.momeLikeCount.setText(postModel.getLike() + " Like");//show like
        if (postModel.getIs_like() != null && !postModel.getIs_like().equals("{}")) {
            if (postModel.getIs_like().getEmotions() != null && !postModel.getIs_like().getEmotions().isEmpty()) {
                // The filled icon shows for "like", the empty one for "unlike" or a missing
                // is_like. Any other non-empty emotion leaves the current icon in place.
                if (postModel.getIs_like().getEmotions().equals("like")) {
                    activitySharePostBinding.postLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_fill_icon, 0, 0, 0);
                } else if (postModel.getIs_like().getEmotions().equals("unlike")) {
                    activitySharePostBinding.postLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_empty_like_icon, 0, 0, 0);
                }
            }
        } else {
            activitySharePostBinding.postLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_empty_like_icon, 0, 0, 0);
        }
    }

    private void postLikeApi(int postId) {
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            // The same islike value goes into both the emotions and is_like fields.
            jsonObject.put("post_id", postId);
            jsonObject.put("emotions", islike);
            jsonObject.put("is_like", islike);

            viewModel.postLike(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sharePostApi(String slug) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("slug", slug);
            // The dialog is shown only after the body is built, so if building it throws, no
            // dialog appears. The post observer dismisses it.
            mWaitingDialog.show();
            viewModel.getSharePostData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int eventType = intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);

                // Only event type 5 is handled. Its count replaces both the label and postModel's
                // comment count, with 0 used if the extra is missing.
                if (eventType == 5) {
                    int commentCount = intent.getIntExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT",0);
                    activitySharePostBinding.momeCommentCount.setText(commentCount + " Comment");
                    postModel.setComment(commentCount);
                }

        }
    };


    @Override
    public void permissionGranted(int requestCode) {
        // Only the share request code opens the sheet. Other codes are ignored.
        if (requestCode == REQUEST_READ_CONTACTS) {
            sharePostBottomSheetFragment.show(getSupportFragmentManager(), sharePostBottomSheetFragment.getTag());
        }
    }

    @Override
    public void permissionDeny() {

    }

    @Override
    public String[] listOfPermission() {
        return new String[0];
    }
}
