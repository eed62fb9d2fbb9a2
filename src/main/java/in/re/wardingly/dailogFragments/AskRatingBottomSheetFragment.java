/*
 * Shows a bottom sheet with a contact's name, mobile number and photo, taken from the fragment
 * arguments, plus two action cards. The give-rating card asks ContactProfileViewModel for a rating
 * link when the user id is "0", and otherwise posts a rating request for that id. The ask-rating
 * card opens ProvideRatingActivity with the contact's details and closes the sheet. subscribe()
 * must run before either card is tapped, because it creates the view model both request methods
 * use, and its observers dismiss the waiting dialog and report each reply. When a link arrives,
 * newshareablemethod() builds messages around it and opens a chooser limited to matching share,
 * SMS and chat apps.
 */
package in.re.wardingly.dailogFragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.ProvideRatingActivity;
import in.re.wardingly.activity.SwipeActivity2;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class AskRatingBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Filled from the arguments in setupDialog and left null when no arguments are given;
     * email_share is built later in newshareablemethod().
     */
    String username, mobile, profile_imgUrl, main_user_id, email_share;
    private ContactProfileViewModel contactProfileViewModel;
    /**
     * Link taken from a successful rating-URL reply, stored just before newshareablemethod() reads
     * it.
     */
    private String encrp_url;
    private LoadingProgressDialog mWaitingDialog;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Builds the whole sheet on each dialog setup: inflates the layout, prepares both
        // analytics loggers, fills the views from the arguments, subscribes to the view model and
        // wires the two card clicks.
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_rating_bottom_sheet, null);

        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        //facebook
        FacebookSdk.setIsDebugEnabled(true);
        // logger must be set here before either card can be clicked, since both click handlers log
        // through it.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));

        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());

        //firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Shown by the two request methods and dismissed by the observers in subscribe() once a
        // reply arrives.
        mWaitingDialog = new LoadingProgressDialog(getActivity());
        CustomFontTextView txtView_UserName = view.findViewById(R.id.frag_share_username);
        CustomFontTextView txtView_MobileNumber = view.findViewById(R.id.frag_share_mobile);
        CardView cardView_askrating = view.findViewById(R.id.rateDetailCard);
        CardView cardview_giverating = view.findViewById(R.id.getRatedDetailCard);
        ImageView shareProfileImg = view.findViewById(R.id.frag_shareProfileImg);

        // Without arguments all four fields stay null, so both texts are set to null and the
        // placeholder image is used.
        Bundle bundle = getArguments();
        if (bundle != null) {
            username = bundle.getString(SwipeActivity2.BUNDLE_UserName);
            mobile = bundle.getString(SwipeActivity2.BUNDLE_Mobile);
            main_user_id = bundle.getString(SwipeActivity2.BUNDLE_UserID);
            profile_imgUrl = bundle.getString(SwipeActivity2.BUNDLE_ProfileIMG);
        }

        // A null URL and an empty URL both fall back to the bundled placeholder; only a non-empty
        // URL is loaded through Glide.
        if (profile_imgUrl != null) {
            if (!profile_imgUrl.isEmpty()) {
                Glide.with(getActivity()).load(profile_imgUrl).into(shareProfileImg);
            } else {
                shareProfileImg.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            shareProfileImg.setImageResource(R.drawable.img_profile_image);
        }

        txtView_UserName.setText(username);
        txtView_MobileNumber.setText(mobile);
        // Must come before the listeners below can fire, because it creates
        // contactProfileViewModel, which GetRatingURL and ratingRequestFetchApi call.
        subscribe();

        cardview_giverating.setOnClickListener(v -> {
            logger.logEvent("Individual Contact_roll up_first");
            mFirebaseAnalytics.logEvent("Rated_1", null);
            // A user id of "0" takes the link-sharing path; any other id posts a rating request
            // for that user instead.
            if (main_user_id.equals("0")){
                GetRatingURL();
            }else {
                ratingRequestFetchApi();
            }
        });

        cardView_askrating.setOnClickListener(v -> {
            logger.logEvent("Individual Contact_roll up_ second");
            mFirebaseAnalytics.logEvent("Rated_2", null);
            // All details go as string extras, including ratingStatus, which is the string "true"
            // rather than a boolean.
            Intent intent_start = new Intent(getActivity(), ProvideRatingActivity.class);
            intent_start.putExtra("ratingStatus", "true");
            intent_start.putExtra("mobileNo", mobile);
            intent_start.putExtra("userId", main_user_id);
            intent_start.putExtra("userName", username);
            startActivity(intent_start);
            dismiss();
        });

    }

    /**
     * Logs one event named Event whose bundle has a single parameter using EventName as both key
     * and value, so ("screen", "open") logs "open" with {screen: "screen"}.
     */
    public void facebookLogEvent(String EventName, String Event) {
        Bundle params = new Bundle();
        params.putString(EventName, EventName);
        logger.logEvent(Event, params);
    }

    /**
     * Both observers follow this fragment's lifecycle, and every branch (success, server error or
     * null model) dismisses the waiting dialog, so it never stays up after a reply.
     */
    private void subscribe() {
        contactProfileViewModel = new ViewModelProvider(this).get(ContactProfileViewModel.class);
        contactProfileViewModel.getRatingRequestModelLivedata().observe(this, web_ratingRequest2 -> {
            if (web_ratingRequest2 != null) {
                // Status 200 and any other code both show the server's message; only a null model
                // gets the generic text.
                if (web_ratingRequest2.getStatus_code() == 200) {
                    Toast.makeText(getActivity(), web_ratingRequest2.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), web_ratingRequest2.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        contactProfileViewModel.getRatingURLMutableLiveData().observe(this, model -> {
            if (model != null) {
                // Only a 200 reply stores the link and goes on to sharing; the dialog is dismissed
                // first so it does not cover the chooser.
                if (model.getStatus_code() == 200) {
                    encrp_url = model.getData().getEncrypted_url();
                    mWaitingDialog.dismiss();
                    newshareablemethod();
                } else {
                    Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }else {
                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Posts {"user_id": main_user_id} as a JSON string, and the reply reaches the first observer
     * in subscribe(); any exception is only printed, leaving the dialog shown.
     */
    private void ratingRequestFetchApi() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", main_user_id);
            mWaitingDialog.show();
            contactProfileViewModel.postRatingRequestData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {"receiver_mobile": mobile}, and the link in the reply is handled by the second
     * observer in subscribe().
     */
    private void GetRatingURL() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("receiver_mobile", mobile);
            contactProfileViewModel.getRatingURL(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the sheet, then builds three texts: email_share (greeting plus link) for the SMS and
     * chat targets, shareBody (the same plus store and video links) for the general share targets,
     * and shareSub as the chooser title.
     */
    private void newshareablemethod() {
            dismiss();
            // With a null username, email_share opens with a greeting that has no name in it.
            if (username != null) {
                email_share = "Hey " + username + "," + "\n" +
                        "I'm using TrustScore and loving it, it will take less than a minute of yours to rate me on TrustScore and help me build my score! \n" +
                        "Rate me here \n" + encrp_url + "\n\n" +
                        "Thanks a ton!";

            } else {
                email_share = "Hey" + "," + "\n" +
                        "I'm using TrustScore and loving it, it will take less than a minute of yours to rate me on TrustScore and help me build my score! \n" +
                        "Rate me here \n" + encrp_url + "\n\n" +
                        "Thanks a ton!";
            }

            String shareBody = ("Hey " + username + "," + "\n" +
                    "I'm using TrustScore and loving it, it will take less than a minute of yours to rate me on TrustScore and help me build my score! \n" +
                    "Rate me here \n" + encrp_url + "\n\n" +
                    "Thanks a ton!" + "\n\n" +
                    "You too can join and check out and see what others think of you too. Create your TrustScore Profile and check it out! \n" +
                    " iOS https://ios-store.example/app/id0000000000 " + "\n" +
                    "Android https://android-store.example/app/details " + "\n\n" +
                    " Know more " + " https://video.example/watch/intro");
            String shareSub = ("One quick message to " + username + " and you will have a great score and a fab medal to show off to the world in just 10 seconds!");

            // Each activity that accepts a plain-text ACTION_SEND is checked, and only those whose
            // package name contains one of the listed substrings get a targeted intent.
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            PackageManager pm = getActivity().getPackageManager();
            List<ResolveInfo> resInfo = pm.queryIntentActivities(share, 0);
            // When no activity handles plain-text sends, nothing is shown; the toast at the end
            // only covers the case where activities exist but none match.
            if (!resInfo.isEmpty()) {
                System.out.println("Have package");
                for (ResolveInfo resolveInfo : resInfo) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Log.i("Package Name", packageName);

                    Intent intent = new Intent();
                    if (packageName.contains("com.twitter.android")
                            || packageName.contains("com.facebook.katana")
                            || packageName.contains("com.google.android.apps.plus")
                            || packageName.contains("com.google.android.talk")
                            || packageName.contains("com.slack")
                            || packageName.contains("com.google.android.gm")
                            || packageName.contains("com.facebook.orca")
                            || packageName.contains("com.yahoo.mobile")
                            || packageName.contains("com.skype.raider")
                            || packageName.contains("com.linkedin.android")) {
                        // General share targets get shareBody together with a fixed subject.
                        intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                        // The visible app label is stored so the list can be sorted by name before
                        // the chooser is built.
                        intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Join & Rate me on TrustScore!");
                        intent.setPackage(packageName);
                        targetedShareIntents.add(intent);


                    } else if (packageName.contains("com.google.android.apps.messaging")
                            || packageName.contains("com.android.mms")) {
                        // SMS targets switch to ACTION_SENDTO with an smsto: URI for the contact's
                        // number, so the message is pre-addressed, and carry email_share in
                        // sms_body.
                        intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                        intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                        intent.setAction(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("smsto:" + mobile));
                        intent.putExtra("sms_body", email_share);
                        intent.setPackage(packageName);
                        targetedShareIntents.add(intent);
                    } else if (packageName.contains("com.whatsapp")) {
                        intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                        intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                        intent.setAction(Intent.ACTION_SEND);
                        // This chat target also gets a jid extra built around the contact's mobile
                        // number, plus email_share as its text.
                        intent.putExtra("jid", "91" + mobile + "@s.whatsapp.net");
                        intent.putExtra(Intent.EXTRA_TEXT, email_share);
                        intent.setPackage(packageName);
                        intent.setType("text/plain");
                        targetedShareIntents.add(intent);
                    }
                }
                // After sorting, the first intent becomes the chooser's main intent and the rest
                // go in EXTRA_INITIAL_INTENTS; labels B, A, C sort to A, B, C, A is removed as the
                // main one, and B and C are offered alongside it.
                if (!targetedShareIntents.isEmpty()) {
                    mFirebaseAnalytics.logEvent("Media select_medal", null);
                    Collections.sort(targetedShareIntents, Comparator.comparing(o -> o.getStringExtra("AppName")));
                    Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), shareSub);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                            targetedShareIntents.toArray(new Parcelable[]{}));
                    startActivity(chooserIntent);
                } else {
                    Toast.makeText(getActivity(), "No app to share.", Toast.LENGTH_LONG).show();
                }
        }
    }
}
