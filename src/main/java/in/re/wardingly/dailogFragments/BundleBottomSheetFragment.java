/*
 * Shows a bottom sheet that loads coin bundles from CoinVouchersViewModel and pages through them
 * in a ViewPager. setupDialog shows a waiting dialog, subscribes, then sends the request; the
 * observer builds the adapter from the reply and dismisses the dialog on every outcome. Tapping a
 * bundle logs an event for the first three positions and opens a
 * BundleStackRatingBottomSheetFragment with that bundle's values as string arguments. A static
 * Handler lets other code close the sheet by sending message 0, and onDestroy clears it only if it
 * still belongs to this instance.
 */
package in.re.wardingly.dailogFragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.VouchersActivity;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.dataSourceFactory.CoinVouchersViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BundleBottomSheetFragment extends BottomSheetDialogFragment {
    private LoadingProgressDialog mWaitingDialog;
    private CoinVouchersViewModel coinVouchersViewModel;
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    public ViewPager viewPager;
    private CustomFontTextView text_username, text_mobile;
    private CardView cardview_askrating, cardview_giverating;
    private List<PageViewModel> pagemodels;
    private ImageView shareProfileImg;
    String username, mobile, profile_imgUrl, main_user_id, email_share;
    private ContactProfileViewModel contactProfileViewModel;
    private String encrp_url;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so it is shared by all instances: it holds the close handler of the most recently
     * set-up sheet, or null once that sheet is destroyed.
     */
    public static Handler h;
    /**
     * This instance's own handler, compared in onDestroy so that a newer sheet's handler is not
     * cleared.
     */
    private Handler mCloseHandler;

    public BundleBottomSheetFragment() {

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_bundle_bottom_sheet, null);

        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        //facebook
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));

        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());

        //firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Created before subscribe() and GetBundles(), which both use it.
        coinVouchersViewModel = new ViewModelProvider(this).get(CoinVouchersViewModel.class);
        mWaitingDialog = new LoadingProgressDialog(getActivity());
        // Shown before the request is sent and dismissed by the observer, or in onDestroy if the
        // sheet goes away first.
        mWaitingDialog.show();
        viewPager = view.findViewById(R.id.view_pager);

        CustomFontButton coins = view.findViewById(R.id.coins);
        // Subscribing before the request is sent means the bundles reply is delivered to the
        // observer when it is posted.
        subscribe();
        GetBundles();

        // message 0 closes this sheet from elsewhere
        h = mCloseHandler = new Handler() {
            @Override
            public void handleMessage(Message mesg) {
                super.handleMessage(mesg);
                // Any other what value is ignored; message 0 dismisses the dialog captured from
                // setupDialog.
                if (mesg.what == 0) {
                    dialog.dismiss();
                }
            }
        };

        coins.setOnClickListener(v -> startActivity(new Intent(getContext(), VouchersActivity.class)));

    }

    public void GetBundles() {
        // The request body is an empty JSON object, "{}".
        JSONObject jsonObject = new JSONObject();
        coinVouchersViewModel.Bundles(jsonObject.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWaitingDialog.dismiss();
        // Clears the static reference only if no newer sheet has replaced it, so destroying an
        // older sheet cannot disconnect the current one.
        if (h == mCloseHandler) {
            h = null;
        }
        mCloseHandler = null;
    }

    /**
     * Logs one event named Event with a single parameter whose key and value are both EventName.
     */
    public void facebookLogEvent(String EventName, String Event) {
        Bundle params = new Bundle();
        params.putString(EventName, EventName);
        logger.logEvent(Event, params);
    }


    private void subscribe() {
        coinVouchersViewModel.bundlesMutableLiveData().observe(this, model -> {
            if (model != null) {
                // On 200, the data list feeds a new adapter whose click callback receives the
                // tapped bundle's values as strings along with its page position.
                if (model.getStatus_code() == 200) {
                    ArrayList bundleRatingModel2 = model.getData();
                    bundleViewPagerAdapter = new BundleViewPagerAdapter(bundleRatingModel2, getContext(), (view, bundleStackCount, coinsPerRating, bundleStackNumber, position, maxEarningCapacity) -> {
                        // Positions 0 to 2 log BD_1 to BD_3 to both analytics loggers; later
                        // positions log nothing but still open the stack sheet.
                        if (position == 0) {
                            logger.logEvent("BD_1");
                            mFirebaseAnalytics.logEvent("BD_1", null);
                        }else if (position==1){
                            logger.logEvent("BD_2");
                            mFirebaseAnalytics.logEvent("BD_2", null);
                        }else if (position==2){
                            logger.logEvent("BD_3");
                            mFirebaseAnalytics.logEvent("BD_3", null);
                        }
                        Bundle b = new Bundle();
                        b.putString("bundleStackCount", bundleStackCount);
                        b.putString("bundleStackNumber", bundleStackNumber);
                        b.putString("coinsPerRating", coinsPerRating);
                        b.putString("maxEarningCapacity", maxEarningCapacity);
                        b.putString("ScreenName", "BottomSheet");

                        BundleStackRatingBottomSheetFragment bundleStackRatingBottomSheetFragment = new BundleStackRatingBottomSheetFragment();
                        bundleStackRatingBottomSheetFragment.setArguments(b);

                        // The stack sheet opens on top of this one, which stays open.
                        bundleStackRatingBottomSheetFragment.show(getFragmentManager(), bundleStackRatingBottomSheetFragment.getTag());
                    });
                    viewPager.setAdapter(bundleViewPagerAdapter);
                    // With clipping off and 115px side padding, neighbouring pages show at the
                    // edges, 50px apart.
                    viewPager.setClipToPadding(false);
                    viewPager.setPadding(115, 0, 115, 0);
                    viewPager.setPageMargin(50);
                    mWaitingDialog.dismiss();
                } else {
                    // A non-200 reply shows the server's message and leaves the pager without an
                    // adapter.
                    Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }
}
