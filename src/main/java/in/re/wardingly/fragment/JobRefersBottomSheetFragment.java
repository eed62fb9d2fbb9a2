/*
 * Shows a bottom sheet for sending a job referral link through a chat app or by SMS. setupDialog
 * reads the link from the fragment arguments, starts Facebook app-event logging and Firebase
 * Analytics, and then wires the two cards. Each card checks that a link is present, logs an
 * analytics event, and hands a fixed referral message ending with the link to another app through
 * an intent. facebookLogEvent uses the logger created in setupDialog, so it must not be called
 * before the dialog is set up.
 */
package in.re.wardingly.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;

public class JobRefersBottomSheetFragment extends BottomSheetDialogFragment {
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;

    /**
     * Appended to the end of the shared message. When it is null, both share actions show a wait
     * toast instead of sharing.
     */
    private String encrp_url;

    public JobRefersBottomSheetFragment() {
    }

    /**
     * The link is kept in the arguments too, so a sheet that the framework rebuilds with the
     * no-argument constructor (rotation, process restore) still has it.
     */
    public JobRefersBottomSheetFragment(String url) {
        this.encrp_url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Re-read from the arguments so a rebuilt sheet keeps the link; requireArguments throws
        // IllegalStateException if no arguments were set.
        encrp_url = requireArguments().getString("url");

        View contentView = View.inflate(getContext(), R.layout.fragment_job_refer_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));

        // The Facebook SDK is initialised, and the app is activated under the facebook_app_id
        // string resource, before the app-events logger below is created.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        CardView whatsappCardView = (CardView) contentView.findViewById(R.id.whatsappCardView);
        CardView smsCardView = (CardView) contentView.findViewById(R.id.QuickAskCardView);

        whatsappCardView.setOnClickListener(view -> {

            // From API 23 on, storage permission is granted at run time. If it is missing, this
            // tap only requests both storage permissions with request code 2 and shares nothing,
            // so the user has to tap again after granting. Below API 23 the permission comes with
            // the install, and the link is shared at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                } else {
                    if (this.encrp_url != null) {
                        whatsAppJobRefer();
                    }else {
                        Toast.makeText(getContext(), "Please Waiting fetching Url", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (this.encrp_url != null) {
                    whatsAppJobRefer();
                }else {
                    Toast.makeText(getContext(), "Please Waiting fetching Url", Toast.LENGTH_SHORT).show();
                }
            }

        });

        smsCardView.setOnClickListener(view -> {
            if (this.encrp_url != null) {
                sms();
            } else {
                Toast.makeText(getContext(), "Please Waiting fetching Url", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void whatsAppJobRefer() {

        mFirebaseAnalytics.logEvent("jobWA_1", null);

        String questionAndAnswer = "Hey Buddy,\n I found a fresh job opening for you on TrustScore, looks like a best upgrade option for your skillsets- can be your next big switch that you were looking for. The exciting part is when you get placed we both earn the referral bonus separately. \n\nisn't it an amazing opportunity.\ncheckout the job opening here " + encrp_url;
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // Setting the package limits the send intent to that single app. If that app is not
        // installed, startActivity throws ActivityNotFoundException, which is caught below.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, questionAndAnswer);
        try {
            getActivity().startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    private void sms() {
        mFirebaseAnalytics.logEvent("jobsms_1", null);
        String questionAndAnswer = "Hey Buddy,\n I found a fresh job opening for you on TrustScore, looks like a best upgrade option for your skillsets- can be your next big switch that you were looking for. The exciting part is when you get placed we both earn the referral bonus separately. \n\nisn't it an amazing opportunity.\ncheckout the job opening here "
                + encrp_url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The bare sms: URI opens a messaging app with no recipient, and sms_body pre-fills
            // the text. Any failure to start it is shown as a toast with the exception message.
            intent.setData(Uri.parse("sms:"));
            intent.putExtra("sms_body", questionAndAnswer);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * Logs a Facebook app event named by value, with one parameter that uses key as both its name
     * and its value. logger is null until setupDialog has run.
     */
    public void facebookLogEvent(String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, key);
        logger.logEvent(value, params);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
}
