/*
 * Lets the user share a rating summary either publicly or with selected contacts, and sets how
 * long the shared link stays valid. Toggle flags, duration, contacts and access type arrive in the
 * fragment arguments. Continue builds a JSON body and sends it through PollsViewModel. A 200 reply
 * to addShareSummary triggers getSummaryPreference, and a 200 reply to that closes the sheet and
 * hands the summary URL and mobiles to ShareMyScoreActivity, or signals AskRatingActivity for
 * private shares. Every request shows mWaitingDialog, and the matching LiveData observer dismisses
 * it. The available durations are loaded into a horizontal list at the same time.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.AskRatingActivity;
import in.re.wardingly.activity.ShareMyScoreActivity;
import in.re.wardingly.adapter.PollDurationAdapter;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class LinkPublicPrivateBottomSheetFragment extends BottomSheetDialogFragment {
    private CustomFontButton continueBtn;
    private LinearLayout add_people;
    /**
     * The four toggles are "0" or "1" strings. A "1" is sent as-is and also triggers that
     * category's score analytics event. They must be non-null, because equalsIgnoreCase is called
     * on each.
     */
    private String generalToggleVal = "0";
    private String professionalToggleVal = "0";
    private String socialToggleVal = "0";
    private String creditToggleVal = "0";
    /**
     * Access type, either "public" or "private". It starts as public and is replaced by the
     * arguments or by a radio tap. The observers read it to decide where the result goes.
     */
    private String type = "public";
    private int index;
    private String selected;
    private String screenName;
    private String pollTimeDuration;
    private String pauseShare;
    private String mobiles;
    private PollsViewModel viewModel;
    private LoadingProgressDialog mWaitingDialog;
    private RecyclerView linkvalidRecy;
    private RadioButton radio_public, radio_private;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;
    private String summary_url;
    private CustomFontTextView urlLink,preview,preview_share,valid_tv,no_of_peers_count,urlLinkText,specific_contacts_tv;
    private ArrayList<PollsModel> pollDurationList = new ArrayList<>();

    /**
     * Creates the fragment with no arguments, so setupDialog skips the bundle handling and the
     * defaults above stay in place.
     */
    public static LinkPublicPrivateBottomSheetFragment newInstance() {
        return new LinkPublicPrivateBottomSheetFragment();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.linkshare_publicprivate_bottomsheetfragment, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        continueBtn = view.findViewById(R.id.continueBtn);
        radio_public = view.findViewById(R.id.radio_public);
        radio_private = view.findViewById(R.id.radio_private);
        add_people = view.findViewById(R.id.add_people);
        CustomFontTextView selected_contacts = view.findViewById(R.id.selectedContacts);
        // The waiting dialog has to exist before getSharingDurationList runs, because that call
        // shows it straight away.
        mWaitingDialog = new LoadingProgressDialog(getContext());
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // The order matters: subscribe creates viewModel, and getSharingDurationList uses it, so
        // swapping these two calls would cause a NullPointerException.
        onClickListeners();
        subscribe();
        getSharingDurationList();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // When a "screen" value is present, the radios follow the passed type. A type that is
            // neither "public" nor "private" falls into the private layout, and a missing type
            // throws here.
            if (bundle.getString("screen") != null) {
                screenName = bundle.getString("screen");
                generalToggleVal = bundle.getString("general");
                professionalToggleVal = bundle.getString("professional");
                socialToggleVal = bundle.getString("social");
                creditToggleVal = bundle.getString("credit");
                pollTimeDuration = bundle.getString("duration");
                mobiles = bundle.getString("mobiles");
                type = bundle.getString("type");

                if (type.equalsIgnoreCase("public")) {
                    radio_public.setChecked(true);
                    radio_private.setChecked(false);
                    add_people.setVisibility(View.GONE);
                } else {
                    radio_public.setChecked(false);
                    radio_private.setChecked(true);
                    add_people.setVisibility(View.VISIBLE);
                }

            } else {
                // Without "screen" the sheet always opens in private mode and shows the contact
                // count, so mobilesSize "3" appears as "(3)". The type field still takes the
                // bundle value, which may differ from the checked radio.
                generalToggleVal = bundle.getString("general");
                professionalToggleVal = bundle.getString("professional");
                socialToggleVal = bundle.getString("social");
                creditToggleVal = bundle.getString("credit");
                pollTimeDuration = bundle.getString("duration");
                mobiles = bundle.getString("mobiles");
                String mobilesSize = bundle.getString("mobilesSize");
                type = bundle.getString("type");
                radio_public.setChecked(false);
                radio_private.setChecked(true);
                add_people.setVisibility(View.VISIBLE);
                selected_contacts.setText("(" + mobilesSize + ")");
            }

        }

        linkvalidRecy = view.findViewById(R.id.linkvalidRecy);
        // Uses reverseLayout, so item 0 sits at the end of the row. Together with the in-place
        // reverse in the duration observer, server order [a, b, c] is stored as [c, b, a] but
        // still reads a, b, c from left to right in a left-to-right layout.
        linkvalidRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
    }

    public void onClickListeners() {
        // Each tap sets both buttons explicitly, so exactly one stays checked and type stays in
        // step with it. The add-people row is shown only for private.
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
        // Hands the current toggles and duration to AskRatingActivity with poll_id "0" and closes
        // this sheet. Type and mobiles are not passed along.
        add_people.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AskRatingActivity.class);
            intent.putExtra("screenName", screenName);
            intent.putExtra("general", generalToggleVal);
            intent.putExtra("social", socialToggleVal);
            intent.putExtra("professional", professionalToggleVal);
            intent.putExtra("credit", creditToggleVal);
            intent.putExtra("duration", pollTimeDuration);
            intent.putExtra("poll_id", "0");
            startActivity(intent);
            dismiss();
        });
        // Branches on which radio is checked rather than on type. If neither is checked, nothing
        // is sent.
        continueBtn.setOnClickListener(v -> {
            if (radio_public.isChecked()) {
                addShareSummaryPublic();
            } else if (radio_private.isChecked()) {
                addShareSummaryPrivate();
            }
        });
    }

    /**
     * Builds the request without mobiles and always uses access_type "public". The reply arrives
     * through the addShareSummary observer in subscribe.
     */
    public void addShareSummaryPublic() {
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("general_rating", generalToggleVal);
            jsonObject.put("professional_rating", professionalToggleVal);
            jsonObject.put("social_rating", socialToggleVal);
            jsonObject.put("credit_rating", creditToggleVal);
            jsonObject.put("duration", pollTimeDuration);
            jsonObject.put("access_type", "public");
            viewModel.addShareSummary(jsonObject.toString(), getActivity());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        // These analytics events are logged after the try block, so they fire even if building or
        // sending the request threw.
        logger.logEvent("sh_all1");
        mFirebaseAnalytics.logEvent("sh_all1", null);
        if (generalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_GQ1");
            mFirebaseAnalytics.logEvent("score_GQ1", null);
        }
        if (professionalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_PQ1");
            mFirebaseAnalytics.logEvent("score_PQ1", null);
        }
        if (socialToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_SQ1");
            mFirebaseAnalytics.logEvent("score_SQ1", null);
        }
        if (creditToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_CQ1");
            mFirebaseAnalytics.logEvent("score_CQ1", null);
        }

    }

    /**
     * Same body as the public request plus mobiles, with access_type taken from the type field
     * rather than fixed. The analytics events use a different share event name.
     */
    public void addShareSummaryPrivate() {
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("general_rating", generalToggleVal);
            jsonObject.put("professional_rating", professionalToggleVal);
            jsonObject.put("social_rating", socialToggleVal);
            jsonObject.put("credit_rating", creditToggleVal);
            jsonObject.put("duration", pollTimeDuration);
            jsonObject.put("access_type", type);
            jsonObject.put("mobiles", mobiles);
            viewModel.addShareSummary(jsonObject.toString(), getActivity());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        logger.logEvent("sh_select11");
        mFirebaseAnalytics.logEvent("sh_select11", null);
        if (generalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_GQ1");
            mFirebaseAnalytics.logEvent("score_GQ1", null);
        }
        if (professionalToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_PQ1");
            mFirebaseAnalytics.logEvent("score_PQ1", null);
        }
        if (socialToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_SQ1");
            mFirebaseAnalytics.logEvent("score_SQ1", null);
        }
        if (creditToggleVal.equalsIgnoreCase("1")) {
            logger.logEvent("score_CQ1");
            mFirebaseAnalytics.logEvent("score_CQ1", null);
        }
    }

    /**
     * Sends an empty JSON object, "{}". The waiting dialog shown here is dismissed by the
     * summary-preference observer whatever the outcome.
     */
    public void getSummaryPreference() {
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            viewModel.getSummaryPreference(jsonObject.toString());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(FacebookSdk.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * There is no try block here, unlike the other requests, and the duration observer dismisses
     * the dialog in every case.
     */
    private void getSharingDurationList() {
        mWaitingDialog.show();
        JSONObject jsonObject = new JSONObject();
        viewModel.getPollDurations(jsonObject.toString());
    }

    private void subscribe() {
        // The ViewModel is scoped to this fragment, and the observers are tied to its lifecycle.
        // That lifecycle is why subscribe must run before any request method uses viewModel.
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        viewModel.addShareSummaryModelLiveData().observe(this, responseModel -> {

            if (responseModel != null) {
                // Only a 200 status moves on to the second request. Any other status or a null
                // reply shows a toast and ends the flow.
                if (responseModel.getStatus_code() == 200) {
                    getSummaryPreference();
                } else {
                    Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
        viewModel.getSummaryPreferenceViewModelLiveData().observe(this, responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    // The URL and mobiles from the server replace any values passed in the
                    // arguments.
                    summary_url = responseModel.getData().getProfile_summary_url();
                    mobiles = responseModel.getData().getMobiles();
                    mWaitingDialog.dismiss();

                    // The sheet closes before the activities are notified. The private path then
                    // sends message 0 to AskRatingActivity's static handler, but only while that
                    // activity's active flag is true.
                    dismiss();
                    if (type.equalsIgnoreCase("private") && AskRatingActivity.active == true) {


                        AskRatingActivity.h.sendEmptyMessage(0);
                    }

                    // For public shares the URL and mobiles are stored on ShareMyScoreActivity's
                    // companion. The share popup opens only when the server returned a non-null
                    // URL.
                    if (type.equalsIgnoreCase("public")) {
                        ShareMyScoreActivity.Companion.setFinalSummaryUrl(summary_url);
                        ShareMyScoreActivity.Companion.setFinalMobile(mobiles);
                        if (summary_url != null) {
                            ShareMyScoreActivity.Companion.setSharingDailog(true);
                            ShareMyScoreActivity.showSharing.sharePopup();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        viewModel.pollDurationsListModelLiveData().observe(this, responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    // The reverse happens in place, so pollDurationList and the adapter share the
                    // same reversed list.
                    Collections.reverse(responseModel.getData());
                    pollDurationList = responseModel.getData();
                    PollDurationAdapter pollDurationAdapter = new PollDurationAdapter(responseModel.getData(), true);
                    linkvalidRecy.setItemAnimator(new DefaultItemAnimator());
                    linkvalidRecy.setAdapter(pollDurationAdapter);
                } else {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
            // This dismiss sits outside the branches, so the dialog shown by
            // getSharingDurationList closes whether or not the load succeeded.
            mWaitingDialog.dismiss();
        });
    }
}
