/*
 * Shows a bottom sheet offering two choices: pick contacts, or send a one-tap bulk invite to all
 * phone contacts for a rating request, a poll, or a photo rating or photo poll. The arguments
 * choose the mode. The quick button opens a confirmation dialog, and its OK first asks the invite
 * view model whether the quick option is still open. The observer of that check then sends the
 * matching invite, or closes the sheet with a wait message. Send results come back through other
 * LiveData observers, and subscribe also creates the view models, so it runs before the click
 * listeners are set.
 */
package in.re.wardingly.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.activity.AskRatingActivity;
import in.re.wardingly.activity.PhotoSelectionActivity;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.InviteCodeViewModel;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds its content in setupDialog, inflating the layout straight into the dialog instead of
 * returning a view from onCreateView.
 */
public class QuickRequestFragment extends BottomSheetDialogFragment {
    /**
     * screenName picks the mode: "AskAndSuggest" for a poll, "Rate & Poll Photos" for photos, or
     * null for a plain rating request. poll_id is forwarded with the poll and photo requests and
     * intents.
     */
    private String screenName, poll_id, encrp_url;
    /**
     * Static so other classes can reach the live sheet without a reference to it; message 0
     * dismisses the dialog and any other what value is ignored.
     */
    public static Handler h;
    /**
     * Remembers the handler this instance put in h, so onDestroyView can tell whether h still
     * belongs to this sheet or was replaced by a newer one.
     */
    private Handler sheetHandler;
    private ContactProfileViewModel contactProfileViewModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LoadingProgressDialog mWaitingDialog;
    private PollsViewModel viewModel;
    private InviteCodeViewModel inviteCodeViewModel;
    /**
     * Read only for the "Rate & Poll Photos" screen and null otherwise. A type of "photo" selects
     * photo rating and any other value selects photo polls; an activity of "PhotoSelection" closes
     * that screen after a successful send.
     */
    private String type, activity;

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_quick_request_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // The Facebook SDK is initialized here before the observers below use
        // FacebookSdk.getApplicationContext() for their toasts.
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.newLogger(getContext());
        // The analytics events "SCR_1" (select contacts) and "All_cs" (confirming a quick send)
        // are logged through this instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mWaitingDialog = new LoadingProgressDialog(getActivity());

        CustomFontButton sel_contacts= contentView.findViewById(R.id.selContactsBtn);
        CustomFontButton quickReqBtn= contentView.findViewById(R.id.quickReqBtn);
        CustomFontTextView mainText = contentView.findViewById(R.id.mainText);

        // The no-argument Handler binds to the calling thread's looper, the main thread for
        // fragment callbacks; the dialog captured here is the one message 0 dismisses.
        h = new Handler() {
            @Override
            public void handleMessage(Message mesg) {
                super.handleMessage(mesg);

                switch (mesg.what) {
                    case 0:
                        dialog.dismiss();
                        break;
                }
            }
        };
        sheetHandler = h;

        // Without arguments every field stays null, which sends both buttons down the plain rating
        // request path.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            screenName = bundle.getString("screenName");
            poll_id = bundle.getString("poll_id");
            bundle.getString("");
            // The title is set only when arguments exist; otherwise the layout's own text remains.
            mainText.setText("Quick Suggestions");

              // matches takes a regular expression, but this pattern has no special characters, so
              // it acts as an exact, case-sensitive comparison.
              if (screenName != null && screenName.matches("Rate & Poll Photos")) {
                 type = bundle.getString("type");
                 activity = bundle.getString("activity");
            }
        }

        subscribe();

        // Case is ignored for "AskAndSuggest" here but not in the select-contacts listener; a
        // non-null screenName matching neither mode does nothing on tap.
        quickReqBtn.setOnClickListener(v -> {
               if (screenName != null ) {
                        if( screenName.equalsIgnoreCase("AskAndSuggest")) {
                            ConfirmationDialog1();
                        }  else if( screenName.matches("Rate & Poll Photos")) {
                            ConfirmationDialog();
                        }
                    } else {
                        ConfirmationDialog();
                    }
                });

                // Opens AskRatingActivity carrying the mode's extras, with photo mode also passing
                // activity and type. A non-null screenName matching neither mode starts nothing.
                sel_contacts.setOnClickListener(v -> {
                    mFirebaseAnalytics.logEvent("SCR_1", null);
                    if (screenName != null ){
                        if(screenName.equals("AskAndSuggest")) {
                            Intent intent = new Intent(getContext(), AskRatingActivity.class);
                            intent.putExtra("screenName", "AskAndSuggest");
                            intent.putExtra("poll_id", poll_id);
                            startActivity(intent);
                        } else
                        if(screenName.equals("Rate & Poll Photos")) {
                            Intent intent = new Intent(getContext(), AskRatingActivity.class);
                            intent.putExtra("screenName", "Rate & Poll Photos");
                            intent.putExtra("activity", activity);
                            intent.putExtra("type", type);
                            intent.putExtra("poll_id", poll_id);
                            startActivity(intent);
                        }
                    }else {
                        // With no screenName the activity starts with no extras at all.
                        startActivity(new Intent(getContext(), AskRatingActivity.class));
                    }


                });


    }

    /**
     * Confirmation for the rating and photo modes. It differs from ConfirmationDialog1 only in its
     * message, and both lead to the same availability check.
     */
    private void ConfirmationDialog() {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogTheme);
        builder.setTitle("Confirm Send...");
        builder.setMessage("Ready to send rating invite to all of your phone contacts ?");
        builder.setIcon(R.drawable.ic_baseline_check_circle_24);
        // OK does not send yet: CheckBulkInvites only asks the server, and the CheckBulkInvites
        // observer decides what to send.
        builder.setPositiveButton("OK", (dialog, which) -> {
            CheckBulkInvites();
            mFirebaseAnalytics.logEvent("All_cs", null);

        });
        builder.setNegativeButton("CANCEL", (dialog, which) -> {
            Toast.makeText(getContext(), "You clicked on NO", Toast.LENGTH_SHORT).show();
            dialog.cancel();
        });
        builder.show();
    }

    /**
     * Poll wording of the same confirmation; screenName still selects which flag the observer
     * checks.
     */
    private void ConfirmationDialog1() {

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogTheme);
                builder.setTitle("Confirm Send...");
                builder.setMessage("Ready to send Poll invites to all of your phone contacts ?");
                builder.setIcon(R.drawable.ic_baseline_check_circle_24);
                builder.setPositiveButton("OK", (dialog, which) -> {
                    CheckBulkInvites();
                    mFirebaseAnalytics.logEvent("All_cs", null);

                });
                builder.setNegativeButton("CANCEL", (dialog, which) -> {
                    Toast.makeText(getContext(), "You clicked on NO", Toast.LENGTH_SHORT).show();
                    dialog.cancel();

                });

                builder.show();
    }

    /**
     * Posts a quick poll invite tagged "pr_quick" for poll_id; the reply arrives in the
     * postPollInvitesModelLiveData observer.
     */
    private void SendBulkPollInvites() {
        try {
            JSONObject jsonObject = new JSONObject();
            viewModel.postPollInvitesData("pr_quick",poll_id);
        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * rate_poll is the flag name that passed the check, "ph_quick" or "pc_quick", sent as the
     * request kind for poll_id; the reply arrives in the postPhotoBulkInvitesModelLiveData
     * observer.
     */
    private void SendBulkPhotoRateInvites(String rate_poll) {
        try {
            JSONObject jsonObject = new JSONObject();
            viewModel.postPhotoPollInvitesData(rate_poll,poll_id);
        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends an empty JSON object, the text "{}". The observer then reads the flags pr_quick,
     * quick_req, ph_quick and pc_quick from the reply.
     */
    private void CheckBulkInvites() {
        try{
            JSONObject data = new JSONObject();
            inviteCodeViewModel.CheckBulkInvites(data.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plain rating-request send with body {"type":"quick_request"}. Its reply goes to the
     * SendBulkInvites observer, which closes the sheet whatever the outcome.
     */
    private void SendBulkInvites() {
        try{
            JSONObject data = new JSONObject();
            data.put("type","quick_request");
            inviteCodeViewModel.SendBulkInvites(data.toString());
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates both view models scoped to this fragment and registers every observer with the
     * fragment as lifecycle owner, so LiveData drops them when it is destroyed.
     */
    private void subscribe() {
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        inviteCodeViewModel = new ViewModelProvider(this).get(InviteCodeViewModel.class);


        // Outcome of a quick poll send. Status 200 closes both the waiting dialog and the sheet,
        // any other status shows the server message and leaves the sheet open, and a null reply
        // shows a generic error.
        viewModel.postPollInvitesModelLiveData().observe(this, userModel -> {
                if (userModel != null) {

                    if (userModel.getStatus_code() == 200) {
                        mWaitingDialog.dismiss();

                            dismiss();



                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), userModel.getMessage(), Toast.LENGTH_SHORT).show();
                        mWaitingDialog.dismiss();
                    }
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
        });

        // Same handling for photo sends, plus closing the photo selection screen when that is
        // where the sheet came from.
        viewModel.postPhotoBulkInvitesModelLiveData().observe(this, userModel -> {
                if (userModel != null) {

                    if (userModel.getStatus_code() == 200) {

                        mWaitingDialog.dismiss();
                        dismiss();
                        // Opened from PhotoSelectionActivity, this closes it through its static
                        // handler with message 0, as AskRatingActivity does.
                        if (activity.matches("PhotoSelection"))
                        PhotoSelectionActivity.h.sendEmptyMessage(0);

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), userModel.getMessage(), Toast.LENGTH_SHORT).show();
                        mWaitingDialog.dismiss();
                    }
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
        });


        // Each outcome of the rating send dismisses the sheet. Only the toast text differs: the
        // server message, or "Failed Bulk Invites" when the reply is null.
        inviteCodeViewModel.SendBulkInvites().observe(this, sendbulkinvitesModel -> {
                if (sendbulkinvitesModel != null) {
                    if (sendbulkinvitesModel.getStatus_code() == 200) {
                        Toast.makeText(getActivity(), sendbulkinvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), sendbulkinvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                } else {
                    Toast.makeText(getActivity(), "Failed Bulk Invites", Toast.LENGTH_SHORT).show();
                    dismiss();
                }
        });

        // Handles the selected-contacts send result the same way as the quick rating send above.
        inviteCodeViewModel.SelectedBulkInvites().observe(this, sendbulkinvitesModel -> {
                if (sendbulkinvitesModel != null) {
                    if (sendbulkinvitesModel.getStatus_code() == 200) {
                        Toast.makeText(getActivity(), sendbulkinvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), sendbulkinvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                } else {
                    Toast.makeText(getActivity(), "Failed Bulk Invites", Toast.LENGTH_SHORT).show();
                    dismiss();
                }
        });

        // Only a 200 reply is parsed; other statuses and a null reply just toast and leave the
        // sheet open.
        inviteCodeViewModel.CheckBulkInvites().observe(this, checkBulkInvitesModel -> {
                if (checkBulkInvitesModel != null) {
                    if (checkBulkInvitesModel.getStatus_code() == 200) {
                        // getData is written to JSON text with Gson and read back as a JSONObject,
                        // so getString returns each flag as text whatever type it holds. A flag
                        // held as a double reads back as "1.0", hence both "1" and "1.0" are
                        // accepted. For example, {"pr_quick":1.0} gives "1.0" and sends, while
                        // {"pr_quick":0} gives "0" and dismisses.
                        try {
                            // a flag of "1" means the quick request is still available today
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(checkBulkInvitesModel.getData()));

                                          // A missing flag makes getString throw JSONException,
                                          // which is only printed, so nothing is sent and the
                                          // sheet stays open.
                                          if (screenName != null) {
                                                 if( screenName.equalsIgnoreCase("AskAndSuggest")) {
                                                     // Poll mode is governed by pr_quick. After posting,
                                                     // the sheet stays open until the poll send observer
                                                     // closes it.
                                                     if (jsonObject.getString("pr_quick").equals("1.0") || jsonObject.getString("pr_quick").equals("1")) {
                                                         SendBulkPollInvites();
                                                         toast("Poll Request has been send");
                                                     } else {
                                                         dismiss();
                                                         Toast.makeText(getActivity(), "Your QuickPollRequest is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                                     }

                                                } else if( screenName.equalsIgnoreCase("Rate & Poll Photos")) {
                                                     // Photo mode hands the flags to
                                                     // PhotoPollCompareBulkInvites, which chooses between
                                                     // ph_quick and pc_quick by type.
                                                     PhotoPollCompareBulkInvites(jsonObject);

                                                 }
                                           }else {
                                                    // No screenName means a plain rating request,
                                                    // governed by quick_req.
                                                    if (jsonObject.getString("quick_req").equals("1.0") || jsonObject.getString("quick_req").equals("1")) {
                                                            SendBulkInvites();
                                                          toast("Rating Request has been send");
                                                    } else {
                                                        dismiss();
                                                        Toast.makeText(getActivity(), "Your QuickRequest is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                                    }
                                           }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getActivity(), checkBulkInvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                }
        });
    }

    /**
     * Applies the same flag test for photo sends. It is reached from the check observer only in
     * "Rate & Poll Photos" mode, where type was read from the arguments.
     */
    public void PhotoPollCompareBulkInvites(JSONObject jsonObject){
                try {
                            // "photo", matched as a whole string, selects photo ratings through
                            // ph_quick; every other type value falls to photo polls through
                            // pc_quick.
                            if(type.matches("photo")) {
                                if (jsonObject.getString("ph_quick").equals("1.0") || jsonObject.getString("ph_quick").equals("1")) {
                                    SendBulkPhotoRateInvites("ph_quick");
                                    toast("Photo Rating Request has been send");
                                } else {
                                    dismiss();
                                    Toast.makeText(getActivity(), "Your Quick Photo Rating Request is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (jsonObject.getString("pc_quick").equals("1.0") || jsonObject.getString("pc_quick").equals("1")) {
                                    SendBulkPhotoRateInvites("pc_quick");
                                    toast("Photo Poll Request has been send");
                                } else {
                                    dismiss();
                                    Toast.makeText(getActivity(), "Your Quick PhotoPoll Request is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                }
                            }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
    }


    /**
     * Long toast on the hosting activity, used for the "has been send" notices shown right after a
     * send is posted, before its reply arrives.
     */
    public void toast(final String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears pending messages and swaps h for a main-looper handler with no handleMessage
     * override, so a later sendEmptyMessage(0) is accepted but does nothing. The swap happens only
     * while h still equals sheetHandler; if a newer sheet has already set h, it is left alone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (h != null && h == sheetHandler) {
            h.removeCallbacksAndMessages(null);
            h = new Handler(Looper.getMainLooper());
        }
        sheetHandler = null;
    }


}
