/*
 * A bottom sheet that lets the user pick which of four rating categories to share, how long a
 * share link stays valid and whether it is public or limited to chosen contacts, then sends that
 * choice to the server. Requests go through PollsViewModel and UserProfileDetailViewModel, and
 * every answer comes back through a LiveData observer registered in subscribe, which also decides
 * which of three layouts (generate, share link, pause/resume) is visible. All choices live in
 * string fields shared by the click listeners, the request builders and the observers, so
 * subscribe must run before any request is sent. A preview card can be saved as a JPEG and handed
 * to the system chooser, whose chosen target is reported back by a broadcast and logged as an
 * analytics event.
 */
package in.re.wardingly.dailogFragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.activity.AskRatingActivity;
import in.re.wardingly.fragment.CustomChooserFragment1;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.model.TopScorerModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.viewModel.UserProfileDetailViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareTrustScoreBottomSheetFragment extends BottomSheetDialogFragment {
    LinearLayout shareCardPic;
    /**
     * Static so the static takeScreenshot and its broadcast receiver can log events; it is only
     * set in setupDialog, so a sheet must have been set up before takeScreenshot is called.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the one chooser-result receiver that may be registered at a time; each new share
     * replaces it, and the receiver clears it when it fires.
     */
    private static BroadcastReceiver shareReceiver;
    private CustomFontButton generateLinkBtn,shareBtn,shareLinkBtn,pauseBtn,resumeBtn;
    private ConstraintLayout generateLinkMainLay,shareLinkMainLay,pauseShareLinkMainLay;
    private UserProfileDetailViewModel userProfileDetailViewModel;
    CustomChooserFragment1 customChooserFragment1;
    private RadioButton radio_private,radio_public;
    private LinearLayout add_people,btnLayout;
    private PollDurationAdapter mAdapter;
    private CheckBox generalCheckBox,professionalCheckBox,socialCheckBox,creditCheckBox;
    private CustomFontTextView preview, preview_share;
    private LoadingProgressDialog mWaitingDialog;
    private CustomFontTextView specific_contacts_tv;
    private RecyclerView recyclerView;
    private Switch generalToggleBtn,professionalToggleBtn,socialToggleBtn,creditToggleBtn;
    private PollsViewModel viewModel;
    /**
     * pauseShare is "yes" only when the sheet was opened with a summary_url argument. type starts
     * as "0" and later holds "public" or "private" from the radio buttons, the arguments or the
     * server. pollTimeDuration holds hours as text. success becomes "yes" after a non-public share
     * succeeds.
     */
    private String pauseShare,type = "0",mobiles,pollTimeDuration, summary_url,success;
    private CustomFontTextView valid_tv, urlLink,urlLinkText;
    private CustomFontTextView no_of_peers_count;
    private ArrayList<PollsModel> pollDurationList = new ArrayList<>();
    //PollDurationBottomSheetFragment
    PollDurationBottomSheetFragment pollDurationBottomSheetFragment;
    //LinkPublicPrivateBottomSheetFragment
    LinkPublicPrivateBottomSheetFragment linkPublicPrivateBottomSheetFragment;
    /**
     * Set only by the radio buttons and by the preference observer when a public link exists;
     * unlike type it is never overwritten with the server's access type.
     */
    private String selected = "0";
    private AppEventsLogger logger;
    /**
     * Adapter position drawn as selected; it starts at 0, so the first duration row is highlighted
     * before any tap.
     */
    private int index;
    /**
     * Category flags hold "1" when the category is shared and "0" otherwise, and go into request
     * bodies unchanged; the rating values are numeric text taken from the user profile and shown
     * only in the preview card.
     */
    private String generalToggleVal="0",professionalToggleVal="0",socialToggleVal="0",creditToggleVal="0",
            generalRatingVal="0", professionalRatingVal="0", socialRatingVal="0",creditRatingVal="0";
    /**
     * "true" means a share button started the current request, so the preference observer opens
     * the chooser instead of refreshing the sheet; the observer sets it back to "false" before
     * doing so.
     */
    private String boolShareLink = "false";

    /**
     * RequestCode used for permissions dialog
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * @return the fragment
     */
    public static ShareTrustScoreBottomSheetFragment newInstance() {
        // Comes with no arguments, so setupDialog takes the no-bundle branch and fetches the
        // duration list.
        return new ShareTrustScoreBottomSheetFragment();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent and then set as the dialog content, so the bottom sheet
        // container becomes its parent on the next line.
        View contentView = View.inflate(getContext(),
                R.layout.fragment_share_trustscore_bottom_sheet, null);
        dialog.setContentView(contentView);
        View parent = (View) contentView.getParent();
        // The sheet's own container is made transparent so only the background drawn by the
        // inflated layout is visible.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        //initialize views
        shareLinkMainLay = contentView.findViewById(R.id.shareLinkMainLay);
        generateLinkMainLay = contentView.findViewById(R.id.generateLinkMainLay);
        pauseShareLinkMainLay = contentView.findViewById(R.id.pauseShareLinkMainLay);
        generateLinkBtn = contentView.findViewById(R.id.generateLinkBtn);
        shareLinkBtn = contentView.findViewById(R.id.shareLinkBtn);
        generalToggleBtn = contentView.findViewById(R.id.generalToggleBtn);
        professionalToggleBtn = contentView.findViewById(R.id.professionalToggleBtn);
        socialToggleBtn = contentView.findViewById(R.id.socialToggleBtn);
        creditToggleBtn = contentView.findViewById(R.id.creditToggleBtn);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        urlLink = contentView.findViewById(R.id.urlLink);
        urlLinkText = contentView.findViewById(R.id.urlLinkText);
        radio_public = contentView.findViewById(R.id.radio_public);
        radio_private = contentView.findViewById(R.id.radio_private);
        add_people = contentView.findViewById(R.id.add_people);
        CustomFontTextView selectedContacts = contentView.findViewById(R.id.selectedContacts);
        no_of_peers_count = contentView.findViewById(R.id.no_of_peers_count);
        LinearLayout generalLayout = contentView.findViewById(R.id.generalLayout);
        LinearLayout professionalLayout = contentView.findViewById(R.id.professionalLayout);
        LinearLayout socialLayout = contentView.findViewById(R.id.socialLayout);
        LinearLayout creditLayout = contentView.findViewById(R.id.creditLayout);
        generalCheckBox = contentView.findViewById(R.id.generalCheckBox);
        professionalCheckBox = contentView.findViewById(R.id.professionalCheckBox);
        socialCheckBox = contentView.findViewById(R.id.socialCheckBox);
        creditCheckBox = contentView.findViewById(R.id.creditCheckBox);
        valid_tv = contentView.findViewById(R.id.valid_tv);
        specific_contacts_tv = contentView.findViewById(R.id.specific_contacts_tv);
        preview_share = contentView.findViewById(R.id.preview_share);
        preview = contentView.findViewById(R.id.preview);
        btnLayout = contentView.findViewById(R.id.btnLayout);
        shareBtn = contentView.findViewById(R.id.shareBtn);
        pauseBtn = contentView.findViewById(R.id.pauseBtn);
        resumeBtn = contentView.findViewById(R.id.resumeBtn);
        // One loading dialog is shared by every request; each observer branch dismisses it when
        // its result arrives.
        mWaitingDialog = new LoadingProgressDialog(getContext());


        // AppLevel Facebook analyticss
        FacebookSdk.setIsDebugEnabled(true);
        // The Facebook SDK is initialized and activated each time a sheet is set up; the logger
        // created from it is used by both share methods.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize((getContext()));
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Order matters: listeners need the views found above, and subscribe creates both view
        // models and their observers, which the three requests after it call into and depend on
        // for their results.
        onClickListeners();
        subscribe();
        getSummaryPreference();
        updateUserProfile();


        // The arguments choose the starting layout: a summary_url opens the pause/resume layout,
        // any other bundle opens the share layout preset to private with its contacts, and no
        // bundle fetches durations and leaves the generate layout to the profile observer.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("summary_url")!=null){
                summary_url = bundle.getString("summary_url");
                generateLinkMainLay.setVisibility(View.GONE);
                pauseShareLinkMainLay.setVisibility(View.VISIBLE);
                pauseShare = "yes";
                type = type;
            }else {
                // These keys are read without defaults, so a bundle lacking one sets that field to
                // null.
                generalToggleVal = bundle.getString("general");
                professionalToggleVal = bundle.getString("professional");
                socialToggleVal = bundle.getString("social");
                creditToggleVal = bundle.getString("credit");
                pollTimeDuration = bundle.getString("duration");
                mobiles = bundle.getString("mobiles");
                String size = bundle.getString("mobilesSize");
                generateLinkMainLay.setVisibility(View.GONE);
                shareLinkMainLay.setVisibility(View.VISIBLE);
                radio_public.setChecked(false);
                radio_private.setChecked(true);
                add_people.setVisibility(View.VISIBLE);
                type = "private";
                // The contact count arrives as text and is shown in parentheses, e.g. "3" becomes
                // "(3)".
                selectedContacts.setText("("+size+")");
            }
        }else{

            // Only the no-argument path loads the duration list; the other two paths already carry
            // a duration or a summary.
            getCategoriesList();

        }


    }


    public void onClickListeners(){

        generateLinkBtn.setOnClickListener(v -> addShareSummaryPublic());
        // boolShareLink is set before the request so that the preference refresh after a
        // successful share opens the chooser; the public request is used when either the radio
        // choice or the current type is "public".
        shareLinkBtn.setOnClickListener(v -> {
            boolShareLink = "true";
            if (selected.equals("public") || type.equals("public")){
                addShareSummaryPublic();
            }else {
                addShareSummaryPrivate();
            }
        });
        urlLink.setOnClickListener(v -> {
            // Both copy listeners copy urlLink's text, including the one attached to urlLinkText;
            // the preference observer sets both views to the same url. The clipboard is reached
            // through the application context the Facebook SDK holds.
            ClipboardManager clipboard = (ClipboardManager) FacebookSdk.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Url Copied", urlLink.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "URL Copied", Toast.LENGTH_SHORT).show();
        });
        urlLinkText.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) FacebookSdk.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Url Copied", urlLink.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "URL Copied", Toast.LENGTH_SHORT).show();
        });


        // The switches here and the checkboxes further down write the same four fields, so
        // whichever control changed last decides the value sent.
        generalToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                generalToggleVal = "1";
            }else {
                generalToggleVal = "0";
            }
        });
        socialToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                socialToggleVal = "1";
            }else {
                socialToggleVal = "0";
            }
        });
        professionalToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                professionalToggleVal = "1";
            }else {
                professionalToggleVal = "0";
            }
        });
        creditToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                creditToggleVal = "1";
            }else {
                creditToggleVal = "0";
            }
        });
        // The radio buttons are handled on click and each one unchecks the other itself; choosing
        // public hides the contact picker row.
        radio_public.setOnClickListener(v -> {
            radio_private.setChecked(false);
            radio_public.setChecked(true);
            add_people.setVisibility(View.GONE);
            type = "public";
            selected = "public";
        });
        radio_private.setOnClickListener(v -> {
            radio_public.setChecked(false);
            radio_private.setChecked(true);
            add_people.setVisibility(View.VISIBLE);
            type = "private";
            selected = "private";
        });
        // The contacts screen receives the current category flags and duration plus a poll_id of
        // "0", and this sheet closes once it starts.
        add_people.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AskRatingActivity.class);
            intent.putExtra("screenName", "Select Contacts");
            intent.putExtra("general", generalToggleVal);
            intent.putExtra("social", socialToggleVal);
            intent.putExtra("professional", professionalToggleVal);
            intent.putExtra("credit", creditToggleVal);
            intent.putExtra("duration", pollTimeDuration);
            intent.putExtra("poll_id", "0");
            startActivity(intent);
            dismiss();
        });

        preview.setOnClickListener(v -> {
            PreviewDialog();
        });
        preview_share.setOnClickListener(v -> PreviewDialog());
        // Pause sends status "0" and resume sends "1"; the status observer swaps the visible
        // buttons according to the status the server returns.
        pauseBtn.setOnClickListener(v -> updateSummaryStatus("0"));
        // Unlike shareLinkBtn, this picks the request by type alone, compared case-insensitively,
        // so any type other than "public" goes through the private request.
        shareBtn.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("sharelink_1", null);
            boolShareLink = "true";
            if(type.equalsIgnoreCase("public")){
                addShareSummaryPublic();
            }else{
                addShareSummaryPrivate();
            }
        });
        resumeBtn.setOnClickListener(v -> updateSummaryStatus("1"));
        generalCheckBox.setOnClickListener(v -> {
            if (generalCheckBox.isChecked()){
                generalToggleVal = "1";
            }else {
                generalToggleVal = "0";
            }
        });
        professionalCheckBox.setOnClickListener(v -> {
            if (professionalCheckBox.isChecked()){
                professionalToggleVal = "1";
            }else {
                professionalToggleVal = "0";
            }

        });
        socialCheckBox.setOnClickListener(v -> {
            if (socialCheckBox.isChecked()){
                socialToggleVal = "1";
            }else {
                socialToggleVal = "0";
            }
        });

        creditCheckBox.setOnClickListener(v -> {
            if (creditCheckBox.isChecked()){
                creditToggleVal = "1";
            }else {
                creditToggleVal = "0";
            }
        });

        valid_tv.setOnClickListener(v -> {
            // The callback receives a day count as text, where "0" means no end date. For "7" the
            // label reads "7days : 0hrs : 0mins" and pollTimeDuration becomes "168". It also
            // re-enables the pause and share buttons that an expired link disables.
            pollDurationBottomSheetFragment = new PollDurationBottomSheetFragment(s -> {
                if(s.equalsIgnoreCase("0"))
                    valid_tv.setText("Untill I Stop");
                else
                    valid_tv.setText(s +"days : 0hrs : 0mins");
                pauseBtn.setAlpha(1.0f);
                pauseBtn.setEnabled(true);
                shareBtn.setEnabled(true);
                valid_tv.setTextColor(Color.BLACK);
                shareBtn.setAlpha(1.0f);
                // Integer.parseInt requires the callback value to be plain integer text; other
                // text throws here.
                pollTimeDuration = String.valueOf(Integer.parseInt(s)* 24);

            });
            Bundle args = new Bundle();
            args.putString("screen", "ShareScreen");
            pollDurationBottomSheetFragment.setArguments(args);
            // The "ShareScreen" argument is passed to the duration sheet before it is shown.
            pollDurationBottomSheetFragment.show(getFragmentManager(), pollDurationBottomSheetFragment.getTag());

        });

        specific_contacts_tv.setOnClickListener(v -> {
            // The public/private sheet gets every current choice, including contacts and type, and
            // this sheet closes so only one sheet is on screen.
            linkPublicPrivateBottomSheetFragment = new LinkPublicPrivateBottomSheetFragment();
            Bundle args = new Bundle();
            args.putString("screen", "Contacts");
            args.putString("general", generalToggleVal);
            args.putString("social", socialToggleVal);
            args.putString("professional", professionalToggleVal);
            args.putString("credit", creditToggleVal);
            args.putString("duration", pollTimeDuration);
            args.putString("mobiles", mobiles);
            args.putString("type", type);
            linkPublicPrivateBottomSheetFragment.setArguments(args);
            linkPublicPrivateBottomSheetFragment.show(getFragmentManager(), linkPublicPrivateBottomSheetFragment.getTag());
            dismiss();
        });

    }


    /**
     * Sends an empty JSON object; the duration observer in subscribe builds the horizontal list
     * from the reply.
     */
    public void getCategoriesList(){
        mWaitingDialog.show();
        JSONObject body = new JSONObject();
        viewModel.getPollDurations(body.toString());
    }

    /**
     * status is "0" to pause and "1" to resume the shared link.
     */
    public void updateSummaryStatus(String status){
        mWaitingDialog.show();
        JSONObject body = new JSONObject();
        try {
            body.put("status", status);
            viewModel.updateSummaryStatus(body.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request always uses access_type "public" and leaves out mobiles; its result is handled
     * by the share-summary observer. The analytics below run after the try block, so they are
     * logged even when building the body fails.
     */
    public void addShareSummaryPublic(){
        mWaitingDialog.show();
        try {
            JSONObject body = new JSONObject();
            body.put("general_rating", generalToggleVal);
            body.put("professional_rating", professionalToggleVal);
            body.put("social_rating", socialToggleVal);
            body.put("credit_rating", creditToggleVal);
            body.put("duration", pollTimeDuration);
            body.put("access_type", "public");
            viewModel.addShareSummary(body.toString(), getActivity());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // "sh_all1" is logged once per call, then one event for each category whose flag is "1",
        // to both the Facebook and Firebase loggers.
        logger.logEvent("sh_all1");
        mFirebaseAnalytics.logEvent("sh_all1", null);
        if(generalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_GQ1");
            mFirebaseAnalytics.logEvent("score_GQ1", null);
        }
        if(professionalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_PQ1");
            mFirebaseAnalytics.logEvent("score_PQ1", null);
        }
        if(socialToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_SQ1");
            mFirebaseAnalytics.logEvent("score_SQ1", null);
        }
        if(creditToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_CQ1");
            mFirebaseAnalytics.logEvent("score_CQ1", null);
        }

    }

    /**
     * access_type is taken from type rather than fixed, and mobiles is sent as held. With
     * org.json, putting a null value removes the key, so when no contacts were chosen the body
     * simply has no mobiles entry.
     */
    public void addShareSummaryPrivate(){
        mWaitingDialog.show();
        try {
            JSONObject body = new JSONObject();
            body.put("general_rating", generalToggleVal);
            body.put("professional_rating", professionalToggleVal);
            body.put("social_rating", socialToggleVal);
            body.put("credit_rating", creditToggleVal);
            body.put("duration", pollTimeDuration);
            body.put("access_type", type);
            body.put("mobiles", mobiles);
            viewModel.addShareSummary(body.toString(), getActivity());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Same per-category events as the public share, preceded by "sh_select11" instead of
        // "sh_all1".
        logger.logEvent("sh_select11");
        mFirebaseAnalytics.logEvent("sh_select11", null);
        if(generalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_GQ1");
            mFirebaseAnalytics.logEvent("score_GQ1", null);
        }
        if(professionalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_PQ1");
            mFirebaseAnalytics.logEvent("score_PQ1", null);
        }
        if(socialToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_SQ1");
            mFirebaseAnalytics.logEvent("score_SQ1", null);
        }
        if(creditToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_CQ1");
            mFirebaseAnalytics.logEvent("score_CQ1", null);
        }
    }

    /**
     * Requests the user profile; its observer copies the four rating values used by the preview
     * and may reveal the generate layout.
     */
    private void updateUserProfile(){
        mWaitingDialog.show();
        JSONObject body = new JSONObject();
        userProfileDetailViewModel.getUserProfileDetail(body.toString());
    }

    /**
     * Called at setup and again after a non-public share succeeds; the preference observer decides
     * what to do with the reply from boolShareLink, pauseShare, type and success.
     */
    public void getSummaryPreference(){
        mWaitingDialog.show();
        try {
            JSONObject body = new JSONObject();
            viewModel.getSummaryPreference(body.toString());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void PreviewDialog() {
        //open dialog
        final Dialog dialog = new Dialog(getContext());
        // Builds a new untitled, cancelable dialog on each tap, showing the user's card with the
        // currently selected categories.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cardview_my_reviews);
        shareCardPic = dialog.findViewById(R.id.shareCardPic);
        // On API 23 and later the capture needs the runtime write-storage permission; when it is
        // missing the permission is requested and the user must tap again after granting. The
        // share icon is hidden for the capture and shown again afterwards.
        shareCardPic.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    // permission granted
                    shareCardPic.setVisibility(View.GONE);
                    takeScreenshot(getActivity(), dialog);
                    shareCardPic.setVisibility(View.VISIBLE);
                } else {
                    requestPermission(); // Code for permission
                }
            } else {
                shareCardPic.setVisibility(View.GONE);
                takeScreenshot(getActivity(), dialog);
                shareCardPic.setVisibility(View.VISIBLE);
            }
        });
        CustomFontTextView user_name = dialog.findViewById(R.id.user_name);
        CustomFontTextView user_mobile = dialog.findViewById(R.id.user_mobile);
        CustomFontTextView general_tv = dialog.findViewById(R.id.card_general_tv);
        CustomFontTextView professional_tv = dialog.findViewById(R.id.card_professional_tv);
        CustomFontTextView socially_tv = dialog.findViewById(R.id.card_socially_tv);
        CustomFontTextView credit_tv = dialog.findViewById(R.id.card_credit_tv);
        CustomFontTextView general_textview = dialog.findViewById(R.id.general);
        ConstraintLayout professional_layout = dialog.findViewById(R.id.professional_layout);
        ConstraintLayout social_layout = dialog.findViewById(R.id.social_layout);
        ConstraintLayout credit_layout = dialog.findViewById(R.id.credit_layout);
        CardView general_layout = dialog.findViewById(R.id.general_layout);
        ScaleRatingBar ratingBar = dialog.findViewById(R.id.general_rating_bar);
        // parseFloat needs numeric text; generalRatingVal stays "0" until the profile observer
        // fills it.
        ratingBar.setRating(Float.parseFloat(generalRatingVal));
        // Each category whose flag is "0" is hidden; for general, its label and rating bar are
        // hidden as well.
        if (generalToggleVal.equalsIgnoreCase("0")) {
            general_layout.setVisibility(View.GONE);
            general_textview.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }
        if (professionalToggleVal.equalsIgnoreCase("0")) {
            professional_layout.setVisibility(View.GONE);
        }
        if (socialToggleVal.equalsIgnoreCase("0")) {
            social_layout.setVisibility(View.GONE);
        }
        if (creditToggleVal.equalsIgnoreCase("0")) {
            credit_layout.setVisibility(View.GONE);
        }
        // Strips a ".00" suffix for display: "4.00" becomes "4", while "4.50" stays unchanged.
        general_tv.setText(generalRatingVal.replace(".00", ""));
        professional_tv.setText(professionalRatingVal.replace(".00", ""));
        socially_tv.setText(socialRatingVal.replace(".00", ""));
        credit_tv.setText(creditRatingVal.replace(".00", ""));
        user_name.setText(PreferenceUtils.getRegisterUser(getContext()).getFirst_name()
                + " " + PreferenceUtils.getRegisterUser(getContext()).getLast_name());
        // Shows only the last four characters of the stored mobile, e.g. "0123456789" becomes "+91
        // xxx xxx6789"; the mobile must have at least four characters for substring to work.
        user_mobile.setText("+91 xxx xxx" + PreferenceUtils.getRegisterUser(getContext()).getMobile().substring(PreferenceUtils.getRegisterUser(getContext()).getMobile().length() - 4));
        dialog.show();
    }


    private void subscribe() {
        // Both view models are scoped to this fragment, and the observers below are bound to its
        // lifecycle.
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        userProfileDetailViewModel = new ViewModelProvider(this).get(UserProfileDetailViewModel.class);

        // On status 200 the list is shown horizontally with a new adapter; every branch, including
        // a null reply, dismisses the loading dialog.
        viewModel.pollDurationsListModelLiveData().observe(this, models -> {
            if (models != null) {
                if (models.getStatus_code() == 200) {
                    pollDurationList = models.getData();
                    mAdapter = new PollDurationAdapter(pollDurationList);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), models.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }

        });

        // After a successful share, a public choice that is also the current type tells the home
        // screen through its handler with message 0 and closes; anything else fetches the
        // preference again to get the link and marks success, leaving the loading dialog up for
        // that fetch.
        viewModel.addShareSummaryModelLiveData().observe(this, models -> {
            if (models != null) {
                if (models.getStatus_code() == 200) {
                    // selected starts as "0", so without a radio tap or a public link already
                    // loaded, a public share still takes the re-fetch branch.
                    if (selected != null && selected.contentEquals("public") && type.contentEquals("public")) {
                        HomeFragment.h.sendEmptyMessage(0);
                        dismiss();
                        mWaitingDialog.dismiss();
                    } else {
                        getSummaryPreference();
                        success = "yes";
                    }
                } else {
                    Toast.makeText(getContext(), models.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Copies the server's saved share state into the fields, overwriting earlier choices, then
        // takes exactly one branch in this order: pending share opens the chooser, pause mode
        // fills the pause layout, a non-private link shows the share layout, a finished private
        // share closes the sheet, and otherwise the url is shown.
        viewModel.getSummaryPreferenceViewModelLiveData().observe(this, summaryData -> {
            if (summaryData != null) {
                if (summaryData.getStatus_code() == 200) {
                    summary_url = summaryData.getData().getProfile_summary_url();
                    generalToggleVal = summaryData.getData().getGeneral_rating();
                    professionalToggleVal = summaryData.getData().getProfessional_rating();
                    socialToggleVal = summaryData.getData().getSocial_rating();
                    creditToggleVal = summaryData.getData().getCredit_rating();
                    pollTimeDuration = summaryData.getData().getDuration();
                    // type now follows the server's access type; mobiles is replaced only when
                    // that type is private, so a public reply keeps any earlier list.
                    type = summaryData.getData().getAccess_type();
                    if (type.equalsIgnoreCase("private")){
                        mobiles = summaryData.getData().getMobiles();
                    }
                    // The chooser receives the link and contacts, and this sheet and the loading
                    // dialog are closed before the other screens are notified.
                    if (boolShareLink.equalsIgnoreCase("true")){
                        boolShareLink = "false";
                        customChooserFragment1 = new CustomChooserFragment1();
                        Bundle args = new Bundle();
                        args.putString("summary_url", summary_url);
                        args.putString("mobiles", mobiles);
                        customChooserFragment1.setArguments(args);
                        customChooserFragment1.show(getFragmentManager(), customChooserFragment1.getTag());
                        mWaitingDialog.dismiss();
                        dismiss();
                        // The contacts screen is told through its handler only when it is active
                        // and a private share with contacts finished.
                        if (type.equalsIgnoreCase("private") && mobiles != null){
                            if (AskRatingActivity.active) {
                                AskRatingActivity.h.sendEmptyMessage(0);
                            }
                        }
                        if (boolShareLink.equalsIgnoreCase("true")){
                            HomeFragment.h.sendEmptyMessage(0);
                        }else {
                            HomeFragment.h.sendEmptyMessage(1);
                        }
                    }else  if ("yes".equals(pauseShare)) {
                        // Pause mode only ever checks boxes for categories set to "1"; boxes are
                        // never unchecked here.
                        if (summaryData.getData().getGeneral_rating().equalsIgnoreCase("1")) {
                            generalCheckBox.setChecked(true);
                        }
                        if (summaryData.getData().getProfessional_rating().equalsIgnoreCase("1")) {
                            professionalCheckBox.setChecked(true);
                        }
                        if (summaryData.getData().getSocial_rating().equalsIgnoreCase("1")) {
                            socialCheckBox.setChecked(true);
                        }
                        if (summaryData.getData().getCredit_rating().equalsIgnoreCase("1")) {
                            creditCheckBox.setChecked(true);
                        }
                        // Status "0" means the link is paused, so only resume is shown; "1" shows
                        // the share and pause buttons. Any other value leaves both as they were.
                        String status = summaryData.getData().getStatus1();
                        if (status.equalsIgnoreCase("0")) {
                            btnLayout.setVisibility(View.GONE);
                            resumeBtn.setVisibility(View.VISIBLE);
                        } else if (status.equalsIgnoreCase("1")) {
                            resumeBtn.setVisibility(View.GONE);
                            btnLayout.setVisibility(View.VISIBLE);
                        }
                        urlLink.setText(summary_url);
                        no_of_peers_count.setText(summaryData.getData().getViews() + " Peers viewed your profile");
                        // The full string "expired" disables sharing and pausing. Otherwise it is
                        // split on ":" into days, hours and minutes: "2:5:30" becomes "2days :
                        // 5hrs : 30mins" and "0:5:30" becomes "5hrs : 30mins". A null value means
                        // no end date.
                        String validUpToString = summaryData.getData().getValid_till();
                        if (validUpToString != null) {
                            if (validUpToString.matches("expired")) {
                                shareBtn.setEnabled(false);
                                pauseBtn.setEnabled(false);
                                pauseBtn.setAlpha(0.5f);
                                shareBtn.setAlpha(0.5f);
                                valid_tv.setText("expired");
                                valid_tv.setTextColor(Color.RED);
                            } else {
                                String[] DD_HH_MM = validUpToString.split(":");
                                if (DD_HH_MM[0].matches("0")) {
                                    validUpToString = DD_HH_MM[1] + "hrs : " + DD_HH_MM[2] + "mins";
                                } else {
                                    validUpToString = DD_HH_MM[0] + "days : " + DD_HH_MM[1] + "hrs : " + DD_HH_MM[2] + "mins";
                                }
                                valid_tv.setText(validUpToString);
                            }
                        } else {
                            valid_tv.setText("Untill I Stop");
                        }
                        // Only a public link changes the contacts label; a private one keeps the
                        // text from the layout.
                        if (summaryData.getData().getAccess_type().equalsIgnoreCase("public")) {
                            specific_contacts_tv.setText("Everyone");
                        }
                        mWaitingDialog.dismiss();
                    } else if (!type.equals("private")) {
                        if (summary_url != null) {
                            generateLinkMainLay.setVisibility(View.GONE);
                            shareLinkMainLay.setVisibility(View.VISIBLE);
                            urlLinkText.setText(summary_url);
                            urlLink.setText(summary_url);
                            selected = "public";
                            mWaitingDialog.dismiss();

                        } else {
                            mWaitingDialog.dismiss();
                            Toast.makeText(getContext(), summaryData.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else if ("yes".equals(success)) {
                        mWaitingDialog.dismiss();
                        dismiss();
                        if (AskRatingActivity.active) {
                            AskRatingActivity.h.sendEmptyMessage(0);
                        }
                        Toast.makeText(getContext(), summaryData.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        urlLinkText.setText(summary_url);
                        urlLink.setText(summary_url);
                        mWaitingDialog.dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), summaryData.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Shows the buttons that match the status the server returns, using the same "0"/"1"
        // mapping as the pause layout.
        viewModel.updateSummaryStatusModelLiveData().observe(this, models -> {
            if (models != null) {
                if (models.getStatus_code() == 200) {
                    String status = models.getData().getStatus1();
                    if (status.equalsIgnoreCase("0")){
                        btnLayout.setVisibility(View.GONE);
                        resumeBtn.setVisibility(View.VISIBLE);
                    }else if (status.equalsIgnoreCase("1")){
                        resumeBtn.setVisibility(View.GONE);
                        btnLayout.setVisibility(View.VISIBLE);
                    }
                    mWaitingDialog.dismiss();

                } else {
                    Toast.makeText(getContext(), models.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }

        });

        userProfileDetailViewModel.getUserProfileMutableLiveData().observe(this,userProfileResponse -> {
            if (userProfileResponse != null){
                if (userProfileResponse.getStatus_code ()== 200) {

                    String id = "" + userProfileResponse.getData().getId();
                    Type type = new TypeToken<ArrayList<TopScorerModel>>(){}.getType();
                    Gson gson = new Gson();
                    ArrayList<TopScorerModel> data = new ArrayList<>();
                    // The four profile rating values become the numbers shown in the preview card.
                    generalRatingVal = userProfileResponse.getData().getProfile_rating();
                    professionalRatingVal = userProfileResponse.getData().getAspiration_rating();
                    socialRatingVal = userProfileResponse.getData().getPromising_rating();
                    creditRatingVal = userProfileResponse.getData().getAverage_rating();
                    // The generate layout is revealed only when neither the arguments nor the
                    // preference observer made another layout visible first.
                    if (generateLinkMainLay.getVisibility() !=View.VISIBLE&&shareLinkMainLay.getVisibility() !=View.VISIBLE&&pauseShareLinkMainLay.getVisibility() !=View.VISIBLE){
                        generateLinkMainLay.setVisibility(View.VISIBLE);
                    }

                }else {
                    Toast.makeText(getActivity(), userProfileResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    /**
     * Static, so it relies on mFirebaseAnalytics having been set by setupDialog; it writes the
     * dialog's image to a file and opens the system chooser for it.
     */
    public static void takeScreenshot(Context context, Dialog dialog) {
        mFirebaseAnalytics.logEvent("sharepost_2", null);

        // An empty VM policy replaces the current one, which drops the file-uri exposure check, so
        // the file Uri below can be sent in the share intent on API 24 and later.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // A fixed file name in the public Downloads directory, so each share overwrites the
        // previous image.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/trust_score.jpg";

        // create bitmap screen capture
        View v1 = dialog.getWindow().getDecorView().getRootView();
        // The dialog's root view is drawn into its drawing cache, and Bitmap.createBitmap copies
        // that cache before caching is turned off and the cache released.
        v1.setDrawingCacheEnabled(true);
        v1.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);

        File imageFile = new File(path);

        OutputStream fout = null;
        try {
            fout = new FileOutputStream(imageFile);
            // JPEG at quality 90; flush pushes the data out before the stream is closed in
            // finally.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
        } catch (IOException e) {
            // the share sheet is not opened when the image could not be written
            e.printStackTrace();
            Toast.makeText(context, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (Exception ex) {
            }
        }

        // Unregisters itself on its first broadcast and clears the static field only if it is
        // still the current receiver, so a newer receiver is not lost. The chosen app's package
        // name is matched against fixed substrings, each logging its own event; other targets log
        // nothing.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.unregisterReceiver(this);
                if (shareReceiver == this) {
                    shareReceiver = null;
                }
                // The system chooser adds the chosen component as an extra when it fires the
                // IntentSender passed to createChooser.
                ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                if (component.getPackageName().contains("whatsapp")) {
                    mFirebaseAnalytics.logEvent("sharewa_2", null);
                } else if (component.getPackageName().contains("linkedin")) {
                    mFirebaseAnalytics.logEvent("sharelinkd_2", null);
                } else if (component.getPackageName().contains("facebook")) {
                    mFirebaseAnalytics.logEvent("sharefb_2", null);
                } else if (component.getPackageName().contains("instagram")) {
                    mFirebaseAnalytics.logEvent("shareinsta_2", null);
                } else if (component.getPackageName().contains("com.google.android.gm")) {
                    mFirebaseAnalytics.logEvent("sharegm_2", null);
                } else if (component.getPackageName().contains("com.google.android.apps.messaging")) {
                    mFirebaseAnalytics.logEvent("sharetxt_2", null);
                }
            }
        };
        Intent chooser = null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The image is passed as a file Uri in EXTRA_STREAM and typed as image/jpeg.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        intent.setType("image/jpeg");

        // Request code 0 and one fixed action mean every share reuses the same PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras. FLAG_MUTABLE is required on API 31 and
        // later so the chooser can add the chosen component.
        int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAGS |= PendingIntent.FLAG_MUTABLE;
        }
        // The same action string is used in the broadcast intent and in the receiver's filter,
        // which links the chooser's callback to the receiver; setPackage keeps the broadcast
        // inside this app.
        String shareActionName = "com.yourdomain.share.SHARE_ACTION";
        Intent in = new Intent(shareActionName);
        in.setPackage(FacebookSdk.getApplicationContext().getPackageName());
        in.putExtra("test", "test");
        PendingIntent pending = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, in, FLAGS);

        // The third argument is the IntentSender the chooser fires once the user picks a target.
        chooser = Intent.createChooser(intent, "Share TrustScore Card", pending.getIntentSender());

        // A receiver left from an earlier chooser that was closed without a choice is unregistered
        // before the new one replaces it.
        if (shareReceiver != null) {
            FacebookSdk.getApplicationContext().unregisterReceiver(shareReceiver);
        }
        shareReceiver = receiver;
        // Registered on the application context, so it is not tied to this fragment or the dialog.
        FacebookSdk.getApplicationContext().registerReceiver(receiver, new IntentFilter(shareActionName));
        // The chooser starts from the passed context, which the callers supply as the hosting
        // activity.
        context.startActivity(chooser);

    }


    /**
     * @return true, if permission granted
     */
    private boolean checkPermission() {
        // Checks the write-storage permission that the image file needs.
        int readCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Request for permission
     */
    private void requestPermission() {

        // When a rationale should be shown, only a toast appears and no request is made, so the
        // user has to grant the permission in settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getActivity(), "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only PERMISSION_REQUEST_CODE is handled; on grant nothing starts, so the user taps the
        // share icon again.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // nothing to do once granted
                } else {
                    Toast.makeText(getContext(), "Permission Denied, You have to enable from the App Permission Settings", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Lists the duration options; the selection lives in the outer fields index and
     * pollTimeDuration, which the share requests read.
     */
    public class PollDurationAdapter extends RecyclerView.Adapter<PollDurationAdapter.MyViewHolder> {

        private final ArrayList<PollsModel> pollDurationList;

        public PollDurationAdapter(ArrayList<PollsModel> pollDurationList) {
            this.pollDurationList = pollDurationList;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            CustomFontTextView title;

            MyViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.category_tv);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.askquestion_category_item, parent, false);
            return new MyViewHolder(itemView);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
            // A duration of "0" hours is shown as "Untill I Stop"; otherwise the day count is
            // shown, e.g. "7 Day".
            PollsModel model = pollDurationList.get(i);

            if (model.getDuration_in_hours().equalsIgnoreCase("0"))
                holder.title.setText("Untill I Stop");
            else
                holder.title.setText( model.getDuration_in_days() +" Day");

            // When nothing set a duration yet, the first entry's hours are used, which matches the
            // first row being highlighted through index 0.
            if (pollTimeDuration == null)
                pollTimeDuration = pollDurationList.get(0).getDuration_in_hours();

            // A tap stores that row's hours and position, then rebinds the whole list so only the
            // new row is highlighted.
            holder.title.setOnClickListener(v -> {
                pollTimeDuration = model.getDuration_in_hours();
                index = i;
                notifyDataSetChanged();
            });

            // The selected row gets the filled drawable with white text, and every other row the
            // light drawable with colored text.
            if (index == i){
                holder.title.setBackground(getResources().getDrawable(R.drawable.round_button));
                holder.title.setTextColor(getResources().getColor(R.color.colorWhite));
            }else {
                holder.title.setBackground(getResources().getDrawable(R.drawable.rounded_corner_light));
                holder.title.setTextColor(Color.parseColor("#5265C1"));
            }
        }


        @Override
        public int getItemCount() {
            return pollDurationList.size();
        }

    }
}
