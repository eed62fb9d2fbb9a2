/*
 * Shows one photo poll or one comparison poll, chosen by intent extras, and lets the viewer rate
 * it, like one photo, or share the result. onCreate binds the views and then runs getIntentData,
 * which picks the visible widgets, fills either photodata (single photo) or photopolldata
 * (comparison) and sets typeOfData and idForWeburl. The click handlers read that state, plus
 * ratings and liked_user_id. They then either send a rating body through PollsViewModel, open a
 * bottom sheet, or build a share dialog. subscribe observes the view model's result, dismisses the
 * loading dialog and, on success, closes the screen and messages PhotoRatingFragment's handler.
 * getIntentData must run before any click, because the handlers read the fields it sets.
 */
package in.re.wardingly.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.adapter.PhotoRatingAdapter;
import in.re.wardingly.dailogFragments.QuickAskNSuggestBottomSheetFragment;
import in.re.wardingly.fragment.PhotoRatingFragment;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.PhotoPollModel;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Registers itself as the ViewPager's page-change listener in onCreate; the three page callbacks
 * at the end are empty, so swiping between compared photos changes no state here.
 */
public class RateAndSharePhotoPollActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener{


    //waiting loader
    private LoadingProgressDialog mWaitingDialog;

    private String screenName;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    private ConstraintLayout backButtonLayout;
    private CardView image_layout;
    private CustomImageView iv_image;
    private ScaleRatingBar ratingBar;
    private CustomFontTextView final_rating_tv;
    private CustomFontButton share_btn,ask_submit_btn;
    private ViewPager viewPager;
    private CustomFontTextView pollRunningTimeIncardTv;
    private CardView ratingStatusCardview;
    private CustomFontTextView pollRatingIncardTv;
    private CustomFontTextView peopleRatedSofarTv;
    private CustomFontTextView pollFinishedIncardTv;
    private CustomFontTextView avgRatingTvData;
    private CustomFontTextView pollTypeTv;
    private CustomFontTextView myRatingTv;

    private String encrp_url;
    /**
     * Either "photo" or "compare", set by getIntentData; the submit handler and shareFragment
     * branch on it.
     */
    private String typeOfData;
    /**
     * Poll id handed to the bottom sheet for comparison polls; for single photos it is set to the
     * first photo's id.
     */
    private String idForWeburl;

    //RecyclerView
    private RecyclerView recyclerView;
    private PollsViewModel viewModel;

    private final ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    private PhotoRatingAdapter photoRatingAdapter;

    /**
     * Single-photo poll data; only element 0 is ever read. It stays empty in comparison mode, and
     * the share button uses that emptiness to tell the two modes apart.
     */
    private ArrayList<PollsModel> photodata = new ArrayList<>();
    /**
     * Photos of a comparison poll; the same list object is given to PhotoRatingAdapter, and its
     * elements' like flags are changed in place when one is tapped.
     */
    private ArrayList<PhotoPollModel> photopolldata = new ArrayList<>();
    /**
     * Scratch list rebuilt on every like tap, passed to the adapter, then cleared so the next tap
     * starts empty.
     */
    private final ArrayList<PhotoPollModel> selectedLikePhotoData = new ArrayList<>();
    ArrayList<ContactSyncModel> selectedContactsList = new ArrayList<>();
    private final boolean selected = false;
    private final ArrayList<PhotoPollModel> photosList = new ArrayList<>();
    private String poll_id;
    /**
     * Whole stars picked on the rating bar; the int cast drops fractions (3.5 becomes 3). The
     * value 0 means no rating was chosen and routes the submit button away from AddPhotoRating.
     */
    private int ratings = 0;
    /**
     * "0" means no photo has been liked yet; the adapter's like callback replaces it with the
     * tapped photo's user id, which ComparePhotoRating sends as reference_id.
     */
    private String liked_user_id = "0";
    
    private PollsViewModel pollsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_and_rate_pollphoto);

        mWaitingDialog = new LoadingProgressDialog(RateAndSharePhotoPollActivity.this);
        backButtonLayout = findViewById(R.id.backBtn_layout);
        ConstraintLayout cardImageLayout = findViewById(R.id.card_image_Layout);
        final_rating_tv = findViewById(R.id.final_rating_tv);
        share_btn = findViewById(R.id.share_btn);
        ask_submit_btn = findViewById(R.id.ask_submit_btn);
        iv_image = findViewById(R.id.iv_image);
        ratingBar = findViewById(R.id.ratingBar);
        viewPager = findViewById(R.id.viewPager);
        image_layout = findViewById(R.id.image_layout);
        ratingStatusCardview = findViewById(R.id.rating_status_cardview);
        pollRunningTimeIncardTv = findViewById(R.id.poll_running_time_incard_tv);
        pollRatingIncardTv = findViewById(R.id.poll_rating_incard_tv);
        peopleRatedSofarTv = findViewById(R.id.people_rated_sofar_tv);
        pollFinishedIncardTv = findViewById(R.id.poll_finished_incard_tv);
        avgRatingTvData = findViewById(R.id.avg_rating_tv_data);
        pollTypeTv = findViewById(R.id.poll_type_tv);
        myRatingTv = findViewById(R.id.my_rating_tv);
        viewPager.setOnPageChangeListener(this);

        // Activity-scoped view model; both rating calls and the observer in subscribe use this one
        // instance, so results reach this screen's observer.
        pollsViewModel = new ViewModelProvider(this).get(PollsViewModel.class);

        new LinearLayoutManager(RateAndSharePhotoPollActivity.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        // Order matters: intent data fills the lists and typeOfData before the click handlers can
        // read them, and Analytics creates the logger those handlers call.
        getIntentData();
        onClickListeners();
        Analytics();
        subscribe();
    }

    /**
     * Initialises the Facebook SDK with app-event debug logging, activates the app with the
     * configured app id, and creates the AppEventsLogger used by every click handler.
     */
    public void  Analytics(){
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplicationContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

    }
    public void onClickListeners() {

        // Only the truncated star count is kept; nothing is sent until the submit button is
        // pressed.
        ratingBar.setOnRatingChangeListener((simpleRatingBar, rating, fromUser) -> {
            ratings = (int) simpleRatingBar.getRating();

        });
        // Decision table: a non-zero rating on a "photo" poll submits that rating. A zero rating
        // with a liked photo on a "compare" poll submits the like. A zero rating with no like
        // opens the bottom sheet. A non-zero rating on a compare poll, or a like on a photo poll,
        // does nothing.
        ask_submit_btn.setOnClickListener(view -> {
            if(ratings != 0) {
                // matches() takes a regex that must cover the whole string; these literals have no
                // special characters, so it acts as an exact comparison.
                if (typeOfData.matches("photo")) {
                    logger.logEvent("ConR_Sub1");
                    mFirebaseAnalytics.logEvent("ConR_Sub1",null);
                    AddPhotoRating(photodata.get(0).getId());
                }
            } else {
                if(!liked_user_id.equals("0")){
                    if (typeOfData.matches("compare")) {

                        logger.logEvent("ConP_Sub1");
                        mFirebaseAnalytics.logEvent("ConP_Sub1",null);
                        ComparePhotoRating(liked_user_id);
                    }
                } else {
                    shareFragment();
                }
            }
        });

        // Single-photo polls share the photo with its overall rating (dialog type "0"); comparison
        // polls share the leading photo with no rating (type "1").
        share_btn.setOnClickListener(view -> {
            String imageUrl = null;
            if(!photodata.isEmpty()) {
                logger.logEvent("Sharefinal_R1");
                mFirebaseAnalytics.logEvent("Sharefinal_R1",null);
                imageUrl = photodata.get(0).getPost_file();
                // The overall rating arrives as text, for example "4.2", and is parsed to 4.2f for
                // the dialog's rating bar; text that is not a number throws NumberFormatException.
                showSharePhotoDialog(Float.parseFloat(photodata.get(0).getOverall_rating()), "0", imageUrl);
            } else {
                logger.logEvent("Sharefinal_P1");
                mFirebaseAnalytics.logEvent("Sharefinal_P1",null);
                // Keeps the last photo whose leading value is non-null; if none is leading,
                // imageUrl stays null and the dialog loads no image.
                for (int i = 0; i < photopolldata.size(); i++){
                    PhotoPollModel model = photopolldata.get(i);
                    if (model.getLeading() != null){
                        imageUrl = model.getPost_file();
                    }
                }
                showSharePhotoDialog(0.0f, "1", imageUrl);
            }

        });
        backButtonLayout.setOnClickListener(view -> finish());

    }

    /**
     * Passes the poll id, poll kind and the "RateAndShare" origin tag to
     * QuickAskNSuggestBottomSheetFragment as arguments.
     */
    public void shareFragment(){
        Bundle bundle = new Bundle();
        if(typeOfData.matches("photo")){
            bundle.putString("poll_id", photodata.get(0).getId());
            bundle.putString("type", "photo");
        } else {
            bundle.putString("poll_id", idForWeburl);
            bundle.putString("type", "compare");
        }
        bundle.putString("activity", "RateAndShare");
        QuickAskNSuggestBottomSheetFragment dialogFragment = new QuickAskNSuggestBottomSheetFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Without a "PhotoData" list extra nothing is configured and every optional widget keeps its
     * layout default. Otherwise the "compare" extra ("yes" or "no") and the "type" extra
     * ("contactdata" for someone else's poll, "mydata" for the viewer's own) choose one of four
     * layouts.
     */
    public void getIntentData() {

        ArrayList<PollsModel> pollsArrayList = getIntent().getParcelableArrayListExtra("PhotoData");

        if(pollsArrayList != null){

            String type = getIntent().getStringExtra("type");

            // The "compare" extra is read without a null check, so callers that pass "PhotoData"
            // must also pass it.
            if(getIntent().getStringExtra("compare").matches("yes")) {
                String duration = getIntent().getStringExtra("duration");
                String duration_date = "";
                if(duration.matches("expired")){
                    duration_date = "expired";
                } else {
                    // duration arrives as "days:hours:minutes"
                    String[] split_duration = duration.split(":");
                    // Example: "0:5:30" becomes "5hrs : 30mins", while "2:5:30" becomes "2days :
                    // 5hrs : 30mins"; a zero day count is left out.
                    if(split_duration[0].matches("0")){
                        duration_date = split_duration[1] + "hrs : " + split_duration[2] +"mins";
                    } else {
                        duration_date = split_duration[0]+"days : " +split_duration[1] + "hrs : " + split_duration[2] +"mins";
                    }
                }
                String id = getIntent().getStringExtra("id");
                String liked = getIntent().getStringExtra("liked");



                if (type.matches("contactdata")) {

                    typeOfData = "compare";
                    // Reads the same "PhotoData" extra again, this time as the comparison list
                    // handed to the adapter.
                    photopolldata = getIntent().getParcelableArrayListExtra("PhotoData");
                    image_layout.setVisibility(View.GONE);
                    // Polls the viewer already liked, and expired polls, get a read-only adapter;
                    // otherwise the adapter accepts likes and the Submit button is shown.
                    if (liked.matches("1") || duration.matches("expired")) {
                        RatingAdapter("non_rating", duration_date, liked, "contactdata");
                    } else {
                        ask_submit_btn.setVisibility(View.VISIBLE);
                        ask_submit_btn.setText("Submit");
                        RatingAdapter("rating", duration_date, liked, "contactdata");
                    }

                } else if (type.matches("mydata")) {

                    typeOfData = "compare";
                    photopolldata = getIntent().getParcelableArrayListExtra("PhotoData");
                    image_layout.setVisibility(View.GONE);
                    // The owner's view is always read-only, with liked forced to "1".
                    RatingAdapter("non_rating", duration_date, "1", "mydata");
                    // For an expired poll, share stays hidden until a photo with a leading value
                    // is found; the loop then shows it and stops.
                    if(duration_date.matches("expired")) {
                        for (int i = 0; i < photopolldata.size(); i++){
                            PhotoPollModel model = photopolldata.get(i);

                            if (model.getLeading() == null){
                                share_btn.setVisibility(View.GONE);
                            } else {
                                share_btn.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                       } else {
                        ask_submit_btn.setVisibility(View.VISIBLE);
                    }

                }
                idForWeburl = id;

            } else if (getIntent().getStringExtra("compare").matches("no")) {

                // Single-photo mode: the first photo is loaded into the main image with Glide, and
                // its id becomes idForWeburl at the end of this branch.
                photodata = getIntent().getParcelableArrayListExtra("PhotoData");
                String rated = getIntent().getStringExtra("rated");
                Glide.with(getApplicationContext())
                        .load(photodata.get(0).getPost_file()).into(iv_image);

                if (type.matches("contactdata")) {

                    String avgRating = getIntent().getStringExtra("avgRating");
                    String myRating = getIntent().getStringExtra("myRating");

                    typeOfData = "photo";

                    // A viewer who already rated, or whose poll has expired, sees the summary card
                    // with the average, their own rating and the rater count; otherwise the rating
                    // bar and Submit are shown.
                    if(rated.matches("1")||(photodata.get(0).getDuration()).matches("expired")){

                        ratingStatusCardview.setVisibility(View.VISIBLE);
                        avgRatingTvData.setVisibility(View.VISIBLE);
                        peopleRatedSofarTv.setVisibility(View.VISIBLE);
                        pollRunningTimeIncardTv.setVisibility(View.GONE);
                        myRatingTv.setText("your rating");
                        pollTypeTv.setText("avg rating");
                        avgRatingTvData.setText(photodata.get(0).getOverall_rating());
                        pollRatingIncardTv.setText(photodata.get(0).getRating_by_user());
                        peopleRatedSofarTv.setText(photodata.get(0).getRatings_count() + " People rated so far");
                    } else {
                        final_rating_tv.setVisibility(View.VISIBLE);
                        ratingBar.setVisibility(View.VISIBLE);
                        ask_submit_btn.setVisibility(View.VISIBLE);
                        ask_submit_btn.setText("Submit");


                    }

                } else if (type.matches("mydata")) {
                    // The owner sees the overall rating and rater count while the poll runs, and
                    // the remaining time is parsed as "days:hours:minutes".
                    typeOfData = "photo";
                    ratingStatusCardview.setVisibility(View.VISIBLE);
                    peopleRatedSofarTv.setVisibility(View.VISIBLE);
                    pollRatingIncardTv.setText(photodata.get(0).getOverall_rating());
                    peopleRatedSofarTv.setText(photodata.get(0).getRatings_count() + " People rated so far");
                    String duration = photodata.get(0).getDuration();
                    // Once expired, the summary card is swapped for the finished label, and the
                    // overall rating is shown on a read-only rating bar.
                    if (duration.matches("expired")) {
                        ratingStatusCardview.setVisibility(View.GONE);
                        pollFinishedIncardTv.setVisibility(View.VISIBLE);
                        pollRunningTimeIncardTv.setVisibility(View.GONE);
                        peopleRatedSofarTv.setVisibility(View.GONE);
                        final_rating_tv.setVisibility(View.VISIBLE);
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBar.setRating(Float.parseFloat(photodata.get(0).getOverall_rating()));
                        ratingBar.setIsIndicator(true);
                    } else {
                        String[] split_duration = duration.split(":");
                        if(split_duration[0].matches("0")){
                            pollRunningTimeIncardTv.setText(split_duration[1] + "hrs : " + split_duration[2] +"mins");
                        } else {
                            pollRunningTimeIncardTv.setText(split_duration[0]+"days : " +split_duration[1] + "hrs : " + split_duration[2] +"mins");
                        }
                        ratingStatusCardview.setVisibility(View.VISIBLE);
                    }
                    // Expired polls offer sharing; running polls show the submit button, which,
                    // with ratings still 0, opens the bottom sheet.
                    if(photodata.get(0).getDuration().matches("expired")) {
                        share_btn.setVisibility(View.VISIBLE);
                    } else {
                        ask_submit_btn.setVisibility(View.VISIBLE);
                    }

                }
                idForWeburl = photodata.get(0).getId();
            }
        }
    }

    /**
     * Builds the comparison pager on photopolldata; status "rating" lets photos be liked,
     * "non_rating" does not, and time, liked and type are passed through to the adapter.
     */
    public void RatingAdapter(String status, String time, String liked, String type) {

        photoRatingAdapter = new PhotoRatingAdapter(photopolldata,status, time, liked, type,getApplicationContext(), new PhotoRatingAdapter.PhotoRatingAdapterListener() {
                    @Override
                    public void onClickLikeButton(PhotoPollModel contactSyncModel, String select, String user_id) {

                        // Trace with three photos, tapping the second: the list sent to addAll is
                        // [p1 with like null, p2 with like set to select, p3 with like null]. Only
                        // one photo can stay liked.
                        String id = contactSyncModel.getId();
                        contactSyncModel.setLike(select);
                        liked_user_id = user_id;

                        // only the tapped photo keeps its like, all others are cleared
                        for (int i = 0; i<photopolldata.size();i++) {

                            // Photos are matched by id, so the tapped model is the one kept even
                            // if the adapter passed a different instance.
                            if (id.equals(photopolldata.get(i).getId())) {
                                selectedLikePhotoData.add(contactSyncModel);
                            } else {
                                PhotoPollModel details = photopolldata.get(i);
                                details.setLike(null);
                                selectedLikePhotoData.add(details);
                            }

                        }
                        photoRatingAdapter.addAll(selectedLikePhotoData);
                        selectedLikePhotoData.clear();



                    }

                    @Override
                    public void onClickDeleteButton(int position, int countMember) {

                    }
                });
                viewPager.setAdapter(photoRatingAdapter);
                viewPager.setClipToPadding(false);
                // With clipToPadding off, the 115 px side padding lets the neighbouring pages peek
                // in, and the 50 px page margin separates them.
                viewPager.setPadding(115, 0, 115, 0);
                viewPager.setPageMargin(50);
    }

    /**
     * Sends {"reference_id": poll id, "rating": star count}; the outcome arrives through the
     * observer in subscribe, which dismisses the waiting dialog.
     */
    private void  AddPhotoRating(String id){
        mWaitingDialog.show();

        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reference_id",id);
            jsonObject.put("rating",ratings);

            pollsViewModel.addPhotoRating(jsonObject.toString());
        } catch (Exception e){
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reuses the rating request for a like: reference_id is the liked photo's user id, rating is
     * the string "0" and likes is "1".
     */
    private void  ComparePhotoRating(String id){
        mWaitingDialog.show();

        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reference_id",id);
            jsonObject.put("rating","0");
            jsonObject.put("likes","1");

            pollsViewModel.addPhotoRating(jsonObject.toString());
        } catch (Exception e){
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Three outcomes: status 200 with response "success" closes the screen; status 200 with
     * another response, or any other status, toasts the server message; a null model toasts a
     * generic error. The waiting dialog is dismissed in each branch.
     */
    private void subscribe() {

        pollsViewModel.addPhotoRatingModelLiveData().observe(this, model -> {
            if(model!=null) {

                if(model.getStatus_code() == 200) {
                    mWaitingDialog.dismiss();
                    if(model.getResponse().matches("success")) {

                        // After finish(), message 0 is sent to PhotoRatingFragment's static
                        // handler h so that screen can react to the new rating.
                        finish();
                        PhotoRatingFragment.h.sendEmptyMessage(0);
                    } else {
                        Toast.makeText(getApplicationContext(),model.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mWaitingDialog.dismiss();
                    Toast.makeText(getApplicationContext(),model.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
            else{
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(),"Something went wrong!",Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Runs a measure and layout pass at the view's current size, then draws it onto a new
     * ARGB_8888 bitmap sized from the measured width and height.
     */
    private Bitmap createBitmapFromView(View view) {
        view.measure(view.getWidth(), view.getHeight());
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.buildDrawingCache();
        Bitmap canvasBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        view.draw(canvas);
        return canvasBitmap;
    }

    /**
     * Shares a rendered bitmap through the system chooser with a fixed promotional text and the
     * image as a stream.
     */
    private void AppChooser(Bitmap image) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("*/*");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage writes the bitmap to the shared image store and returns its content URI as a
        // string, or null on failure, in which case sharing stops with a toast.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), image, null, null);
        if (path == null) {
            Toast.makeText(getApplicationContext(),"Something went wrong!",Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.parse(path);


        sendIntent.putExtra(Intent.EXTRA_TEXT,"Woohooo..\n"
                +"\n"
                +"I got amazing response with top ratings  on this photo from my friends on PhotoPolls.\n"
                +"Got really popular there!\n"
                +"This has surely made my day \n"
                +"\n"
                +"Learn more https://photopolls.example "
                +"\n");

        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // With no app able to receive the send intent, the exception is only logged and nothing is
        // shown to the user.
        try {
            startActivity(Intent.createChooser(sendIntent, "Select"));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Type "1" (comparison) hides the rating bar and final-rating text and shows the most-voted
     * icon; any other type shows the given rating on a read-only bar. Share renders photo_layout
     * to a bitmap, hands it to the chooser and closes the dialog.
     */
    public void showSharePhotoDialog(Float rating, String type, String imageUrl) {

        final Dialog shareDialog = new Dialog(RateAndSharePhotoPollActivity.this);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setCancelable(true);
        shareDialog.setContentView(R.layout.dialog_photo_share);

        CustomImageView slideIcon = shareDialog.findViewById(R.id.Slide_icon);
        ScaleRatingBar ratingBar = shareDialog.findViewById(R.id.rating_bar);
        RelativeLayout photoLayout =shareDialog.findViewById(R.id.photo_layout);
        CustomFontButton shareBtn = shareDialog.findViewById(R.id.share_btn);
        CustomFontTextView finalRatingTv = shareDialog.findViewById(R.id.final_rating_tv);
        CustomImageView heartIcon = shareDialog.findViewById(R.id.heart_icon);


        Glide.with(getApplicationContext()).load(imageUrl).into(slideIcon);
        if(type.matches("1")){
            ratingBar.setVisibility(View.GONE);
            finalRatingTv.setVisibility(View.GONE);
            heartIcon.setImageResource(R.drawable.ic_most_voted);
        } else {
            ratingBar.setRating(rating);
            ratingBar.setIsIndicator(true);
        }
        shareBtn.setOnClickListener(view -> {
            AppChooser(createBitmapFromView(photoLayout));
            shareDialog.dismiss();
        });

        shareDialog.show();


        }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
