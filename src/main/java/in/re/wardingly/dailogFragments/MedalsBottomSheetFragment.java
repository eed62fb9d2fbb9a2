/*
 * Shows a bottom sheet with a carousel of eleven medals that moves one page forward every 4
 * seconds, lets the user send the shown medal, and lets the user close the sheet with a "not now"
 * text. medalHandler and medalRunnable drive the carousel: each page selection restarts the 4 s
 * countdown, onPause stops it and onResume starts it again. The send button posts the medal id,
 * user id and mobile number through ProvideRatingViewModel and opens a plain-text share intent at
 * the same moment. The observer that subscribe registers handles the server reply. Both the reply
 * path and the close path end by sending message 0 to ProvideRatingActivity.h. The arguments must
 * carry "mobile" and "user_id".
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.ProvideRatingActivity;
import in.re.wardingly.adapter.MedalsAdapter;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.model.MedalItem;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet with an auto-advancing medal carousel, a share button that gives the shown medal
 * and opens WhatsApp, and a "not now" text that closes the sheet.
 */
public class MedalsBottomSheetFragment extends BottomSheetDialogFragment{
    public static final String TAG = "MedalsBottomSheetFragment";

    private ViewPager2 viewPager2;
    /**
     * Handler() with no arguments binds to the looper of the thread that creates the fragment. The
     * carousel step and the delayed success callback are both posted here, so one
     * removeCallbacksAndMessages(null) in onDestroy clears both.
     */
    private final Handler medalHandler = new Handler();
    private LoadingProgressDialog mWaitingDialog;
    private ProvideRatingViewModel viewModel;
    private String mobile, userid;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Moving the page fires onPageSelected, which posts this runnable again, so each step
     * schedules the next one.
     */
    private final Runnable medalRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem()+1);
        }
    };

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public static MedalsBottomSheetFragment newInstance() {
        MedalsBottomSheetFragment frag = new MedalsBottomSheetFragment();
        return frag;
    }

    /**
     * The sheet's view is built here on the dialog rather than returned from onCreateView.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_medals_bottomsheet, null);
        dialog.setContentView(contentView);
        //this statement is used to set the fragment transparent
        ((View)contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        /*
        *  Facebook App Events
        * */
        FacebookSdk.setIsDebugEnabled(true);
        // APP_EVENTS logging with debug enabled makes the SDK log each app event. The SDK is
        // initialized before newLogger builds the logger used by the click handlers.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));

        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);

        logger = AppEventsLogger.newLogger(getContext());


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        viewPager2 = contentView.findViewById(R.id.view_pager);
        LinearLayout letsRateMedalBtn = contentView.findViewById(R.id.letsRateMedalBtn);
        CustomFontTextView text1View = contentView.findViewById(R.id.text1);

        // Scoping to this fragment ties the view model, and the LiveData that subscribe observes,
        // to the sheet's lifetime.
        viewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);
        mWaitingDialog = new LoadingProgressDialog(getActivity());


        /*
        * getting the argument values passed on by the caller
        *
        * */
        mobile = getArguments().getString("mobile");
        userid = getArguments().getString("user_id");

        /*
        * Medals List
        * */
        List<MedalItem> medalItems = new ArrayList<>();
        // List order sets the ids sent to the server, because provideMedalValidation sends page
        // index + 1. The first medal here is id 1 and the eleventh is id 11.
        medalItems.add(new MedalItem(R.drawable.medal_of_charmer, getResources().getString(R.string.medal_of_charm)));
        medalItems.add(new MedalItem(R.drawable.medal_of_star, getResources().getString(R.string.medal_of_star)));
        medalItems.add(new MedalItem(R.drawable.medal_of_trust, getResources().getString(R.string.medal_of_trust)));
        medalItems.add(new MedalItem(R.drawable.medal_of_honesty, getResources().getString(R.string.medal_of_honesty)));
        medalItems.add(new MedalItem(R.drawable.medal_of_legends, getResources().getString(R.string.medal_of_legend)));
        medalItems.add(new MedalItem(R.drawable.medal_of_braveheart, getResources().getString(R.string.medal_of_braveheart)));
        medalItems.add(new MedalItem(R.drawable.medal_of_cutie, getResources().getString(R.string.medal_of_cutie)));
        medalItems.add(new MedalItem(R.drawable.medal_of_most_sexy, getResources().getString(R.string.medal_of_sexy)));
        medalItems.add(new MedalItem(R.drawable.medal_of_im_cool, getResources().getString(R.string.medal_of_cool)));
        medalItems.add(new MedalItem(R.drawable.medal_of_nerdy, getResources().getString(R.string.medal_of_nerdy)));
        medalItems.add(new MedalItem(R.drawable.medal_of_fashionista, getResources().getString(R.string.medal_of_fashionista)));


        viewPager2.setAdapter(new MedalsAdapter(medalItems, viewPager2));
        // Turning off clipping lets neighbouring pages draw into the padding, so they peek in at
        // the sides.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        // Keeps up to three pages on each side laid out, so the scaled neighbours are already
        // drawn when they come into view.
        viewPager2.setOffscreenPageLimit(3);
        // ViewPager2's child 0 is its inner RecyclerView, and turning off over-scroll removes the
        // edge glow at the first and last page.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(0));
        // Scales page height by distance from the centre. Position 0 gives r = 1 and scale 1.0,
        // ±0.5 gives 0.925, and ±1 gives 0.85. Past one page r turns negative, so position 2 gives
        // 0.7.
        compositePageTransformer.addTransformer((page, position) -> {
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.15f);
        });

        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes and automatic steps both land here. Removing the pending step before
                // reposting keeps only one step queued, and a manual swipe restarts the full 4 s
                // wait.
                medalHandler.removeCallbacks(medalRunnable);
                medalHandler.postDelayed(medalRunnable, 4000);
            }
        });

        /*
        *  Medal don't like option Button click
        * */
        text1View.setOnClickListener(textView -> {
            logger.logEvent("Medal_no action _not now");
            mFirebaseAnalytics.logEvent("Medal_2", null);
            dismiss();
            // Closing by "not now" sends the same message 0 that a successful send sends after its
            // delay.
            ProvideRatingActivity.h.sendEmptyMessage(0);
        });

        /*
        *  Medal rate button click
        * */
        letsRateMedalBtn.setOnClickListener(linearLayout -> {
            logger.logEvent("medal selected _ship it");
            mFirebaseAnalytics.logEvent("Medal_1", null);
            // The request and the share intent both start without waiting for the server. The
            // reply is handled only by the observer from subscribe.
            provideMedalValidation();
         whatsAppMessage();

        });

        subscribe();

    }


    /*
    * Facebook Code
    * */
    public void facebookLogEvent(String params, String eventName) {
        Bundle params2 = new Bundle();
        params2.putString(params, params);
        logger.logEvent(eventName, params2);
    }

    /*
     * get medal ValidationCode
     * */
    public void provideMedalValidation(){
        try{
            // The waiting dialog stays up until one of the observer branches in subscribe
            // dismisses it.
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            // The page index is zero-based, so the third page (index 2) is sent as medal_id 3.
            jsonObject.put("medal_id", viewPager2.getCurrentItem()+1);
            jsonObject.put("user_id", userid);
            jsonObject.put("mobile_number", mobile);

            viewModel.provideMedalData(jsonObject.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /*
     * Check Response
     * */
    public void subscribe(){
        // The observer is tied to this fragment's lifecycle. On status 200, toast, dialog
        // dismissal, sheet close and the message to ProvideRatingActivity.h all wait 3 s on
        // medalHandler. dismissAllowingStateLoss lets the close go through even after state has
        // been saved.
        viewModel.getUserMedalMutableLiveData().observe(this, responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {

                    medalHandler.postDelayed(() -> {
                        Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        mWaitingDialog.dismiss();
                        dismissAllowingStateLoss();
                        ProvideRatingActivity.h.sendEmptyMessage(0);
                    },3000);

                } else {
                    // Any other status only shows the server message and hides the dialog, so the
                    // sheet stays open for another try.
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }

            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        medalHandler.removeCallbacks(medalRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousel 4 s after the sheet comes back to the front. onPause removed any
        // step that was pending.
        medalHandler.postDelayed(medalRunnable, 4000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A medal reply still waiting out its 3 s is dropped with the sheet, and so is its waiting
        // dialog.
        medalHandler.removeCallbacksAndMessages(null);
        if (mWaitingDialog != null) mWaitingDialog.dismiss();
    }


    /*
    * whatsapp sharing option
    *
    * */
    private void whatsAppMessage(){
        // The rating link is read from HomeFragment.Companion each time the message is built.
        String text="Hello, I'm on TrustScore app - A social network for trustworthy people for career benefits.\n\n" +
                "World's first platform which has helped me build my Trust score with ratings.\n"+
                "I have rated you so you can build your own Trust score.\n" +
                "(Don't worry ratings are Anonymous with 100% Privacy control)\n\nWhy don't" +
                " you check out your score and you can rate me too here to help me better my" +
                " Trust score " + HomeFragment.Companion.getRating_url() +" \n" +
                "\n" +
                "Once u join, you too can generate your Trust score to help u get better jobs and work opportunities.\n" +
                "join here https://share.example/join\n";

        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // setPackage limits ACTION_SEND to one app. If that app is absent, startActivity throws
        // ActivityNotFoundException, and the catch below turns it into a toast.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            getActivity().startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
           Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
