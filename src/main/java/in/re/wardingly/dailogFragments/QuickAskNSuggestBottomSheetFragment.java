/*
 * Shares a poll from a bottom sheet: on opening it requests the encrypted poll URL for the
 * "poll_id" argument, and it offers a WhatsApp share and a Quick Ask option. The observer in
 * subscribe stores the URL in encrp_url, which both click handlers read; WhatsApp sharing is
 * refused with a toast until it arrives, while Quick Ask passes whatever value it holds. The
 * "type" argument picks the wording of the WhatsApp message and the type sent to
 * QuickRequestFragment, and an "activity" value of "PhotoSelection" makes a WhatsApp share also
 * close the sheet and signal PhotoSelectionActivity.
 */
package in.re.wardingly.dailogFragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.PhotoSelectionActivity;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.fragment.QuickRequestFragment;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;

import java.util.List;

import org.json.JSONObject;

public class QuickAskNSuggestBottomSheetFragment extends BottomSheetDialogFragment {

    private CustomFontButton coins;
    private LoadingProgressDialog mWaitingDialog;
    private PollsViewModel viewModel;
    public ViewPager viewPager;
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    /**
     * Poll whose URL is requested and passed on to QuickRequestFragment.
     */
    private String poll_id;
    /**
     * "photo" for a photo rating; any other value, or none, is handled as a poll.
     */
    private String type;
    private List<PageViewModel> pagemodels;
    private AppEventsLogger logger;
    /**
     * Starts null, so the click handlers wait until the URL response replaces it.
     */
    private String encrp_url = null;
    /**
     * Name of the opening screen; only "PhotoSelection" changes behaviour here.
     */
    private String activity;


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_asknsuggest_request_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // The Facebook SDK and its event logger are set up on each build of the sheet; the
        // Firebase instance is fetched but not kept.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());

        mWaitingDialog = new LoadingProgressDialog(getContext());
        FirebaseAnalytics.getInstance(getContext());


        CardView cardview_whatsapp = contentView.findViewById(R.id.whatsappCardView);
        CardView cardview_QuickAsk = contentView.findViewById(R.id.QuickAskCardView);


        // A text poll comes with "poll_id" alone: no "type" and no "activity".
        Bundle bundle = getArguments();
        if (bundle != null) {
            poll_id = bundle.getString("poll_id");
            type = bundle.getString("type");
            activity = bundle.getString("activity");
        }


        /******* WhatsApp onCLickListener***********/
        cardview_whatsapp.setOnClickListener(v-> {

             // From Android 6.0 the share needs write-storage permission at runtime; when it is
             // missing, both storage permissions are requested with request code 2 and the result
             // goes to the host activity, so the user must tap again after granting.
             if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                if (ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 2);
                } else {
                    if (encrp_url!=null)
                    whatsApp();
                    else
                    Toast.makeText(getContext(),"Please Waiting fetching Url",Toast.LENGTH_SHORT).show();
                }
            }else {
                // Below Android 6.0 the permission is granted at install, so only the URL is
                // checked.
                if (encrp_url!=null)
                    whatsApp();
                else
                    Toast.makeText(getContext(),"Please Waiting fetching Url",Toast.LENGTH_SHORT).show();
            }
        });



        /******** Quick Ask OnclickListener*************/

        cardview_QuickAsk.setOnClickListener(v-> {

            Bundle bundle1 = new Bundle();
            // The URL is null if this is tapped before the response has arrived.
            bundle1.putString("url", encrp_url);
            // screenName tells QuickRequestFragment which flow started it: "AskAndSuggest" when no
            // type was passed, "Rate & Poll Photos" otherwise.
            bundle1.putString("screenName", type == null ? "AskAndSuggest" : "Rate & Poll Photos");
            bundle1.putString("poll_id", poll_id);
            bundle1.putString("activity", activity);
            // Only exactly "photo" sends "photo"; any other type sends "compare".
            if ("photo".equals(type)) {
                bundle1.putString("type", "photo");
            } else {
                bundle1.putString("type", "compare");
            }
            QuickRequestFragment alertDialogFragment = new QuickRequestFragment();
            alertDialogFragment.setArguments(bundle1);
            // QuickRequestFragment opens over this sheet, which stays open.
            alertDialogFragment.show(getFragmentManager(), alertDialogFragment.getTag());
        });

        // subscribe creates viewModel, which webRatingUrl uses, so the observer is registered
        // before the request is sent.
        subscribe();
        webRatingUrl();
    }

    /**
     * The click handlers call this once encrp_url is set; it picks the rating message for "photo"
     * and the poll message for any other type.
     */
    public void whatsApp() {
        if ("photo".equals(type)) {
            whatsAppRating();
        } else {
            whatsAppPoll();
        }
        // After a share started from photo selection, the sheet closes and an empty message 0 goes
        // to PhotoSelectionActivity's static handler.
        if ("PhotoSelection".equals(activity)) {
            dismiss();
            PhotoSelectionActivity.h.sendEmptyMessage(0);
        }
    }

    /**
     * Sends poll_id to postPhotoPollUrlData; the reply reaches the observer in subscribe, and any
     * exception thrown here is shown as a toast.
     */
    public void webRatingUrl() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("poll_id", poll_id);
            viewModel.postPhotoPollUrlData(poll_id);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /********** WhatsApp Rating**********/
    private void whatsAppRating() {
        // The encrypted URL is placed on its own line inside a fixed invitation text.
        String message = "Got a minute?\n" +
                "Please participate in my photo rating, i'm really looking forward to opinions. \n" +
                encrp_url + "\n" +
                "Its a 100% anonymous poll.\n" +
                "Take up the poll & get your exclusive Wardingly access - an invite only social network for trustworthy people getting tonnes of exclusive benefits.\n" +
                "Learn more https://wardingly.example \n";


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Limiting the intent to the WhatsApp package skips the chooser; if WhatsApp is not
        // installed, startActivity throws ActivityNotFoundException and a toast is shown instead.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /********** WhatsApp Poll **********/
    private void whatsAppPoll() {

        // Same sharing path as whatsAppRating, with poll wording in the message.
        String message = "Got a minute?\n" +
                "Please participate in my photo poll, i'm really looking forward to opinions. \n" +
                encrp_url + "\n" +
                "Don’t worry. Its 100% anonymous poll.\n" +
                "Take up the poll & get your exclusive Wardingly access - an invite only social network for trustworthy people getting tonnes of exclusive benefits.\n" +
                "Learn more https://wardingly.example \n";


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Logs eventType with one parameter whose key and value are both logEvent.
     */
    public void facebookLogEvent(String logEvent,String eventType) {
        Bundle params = new Bundle();
        params.putString(logEvent, logEvent);
        logger.logEvent(eventType, params);
    }

    /********************Subscribe API**************/
    private void subscribe() {
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        // Observer bound to this fragment; a status code of 200 stores the encrypted URL that the
        // share handlers wait for, other replies show a toast, and every branch dismisses the
        // waiting dialog.
        viewModel.postPhotoPollsUrlModelLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getStatus_code() == 200) {
                    encrp_url = response.getData().getEncrypted_url();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Shows the waiting dialog and asks viewModel.postPollUrlData for the URL of poll_id.
     */
    private void GetPollsURL() {

        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            viewModel.postPollUrlData(poll_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void CheckBulkInvites() {
        try {
            JSONObject jsonObject = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
