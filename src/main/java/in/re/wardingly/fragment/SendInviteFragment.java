/*
 * Shows the user's phone contacts in a searchable list, each flagged as registered or not. Tapping
 * a registered contact opens its profile, and tapping an unregistered one requests an invite code
 * and shares it through other apps. On creation the fragment posts contacts cached in preferences
 * to a contact-sync request, and the observer in subscribe rebuilds the shared
 * arrayListContactDetail from the response. The invite-code observer in sendRequest stores the
 * code and number in fields, and newshareablemethod reads those fields to build a share chooser.
 * On each resume it also fetches the user's medals and shows the first one with status 0.
 */
package in.re.wardingly.fragment;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.activity.NotificationActivity;
import in.re.wardingly.adapter.RequestContactListAdapter;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendInviteFragment extends Fragment {

    private static final int REQUEST_READ_CONTACTS = 23;
    private static final String TAG = "SyncContactsActivity";
    private EditText homSearchEditText;
    private PermissionClass permissionClass;
    private RecyclerView recyclerView;
    private RequestContactListAdapter requestContactListAdapter;
    private LoadingProgressDialog mWaitingDialog;
    private ProvideRatingViewModel provideRatingViewModel;
    /**
     * Master contact list shared by search filtering, contactSync and the sync observer;
     * onCreateView replaces it with the cached list, the sync observer clears and refills it, and
     * getContactList appends to it.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    private ContactSyncViewModel viewModel;
    private TextView notificationCount;
    private ConstraintLayout noDataFund;
    /**
     * Static and assigned only in onCreateView, so logSearchedEvent must not run before some
     * instance of this fragment has created its view.
     */
    private static AppEventsLogger logger;
    /**
     * Written by the adapter click handler (name) and the invite-code observer (mobile, code),
     * then read by newshareablemethod; each keeps the value from the last tap or response.
     */
    private String userz_name,mobile,invite_code;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_invite,container,false);

        //Facebook initialisation
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        AppEventsLogger.activateApp(getActivity(), getString(R.string.facebook_app_id));
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        logger = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());

        logger.logEvent("SendInviteFragment");

        mWaitingDialog = new LoadingProgressDialog(getContext());
        homSearchEditText = view.findViewById(R.id.homSearchEditText);
        recyclerView = view.findViewById(R.id.contactListRecycler);
        notificationCount = view.findViewById(R.id.notificationCount);
        noDataFund = view.findViewById(R.id.noDataFund);
        ImageView ivNotification = view.findViewById(R.id.ivNotification);

        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);

        // Keeps the soft keyboard hidden when the screen opens, even though the search box is
        // present.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //Broadcast receiver
        getContext().registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Item click callback: registered contacts open the profile screen, and unregistered ones
        // get a display name built and an invite-code request sent.
        requestContactListAdapter = new RequestContactListAdapter(getContext(), registeredStatus -> {

            // is_register = false the send invitation else open profile screen
            if (registeredStatus.isIs_register()) {
                // Call profile review activity
                Intent intent = new Intent(getContext(), ContactProfileReviewActivity.class);
                // Concatenating with an empty string turns the id and number into strings; the
                // flags below are likewise passed as the string "false", not booleans.
                intent.putExtra("userId", "" + registeredStatus.getUser_id());
                intent.putExtra("mobileNo", "" + registeredStatus.getMobile());
                intent.putExtra("fromSplash", "false");
                intent.putExtra("fromNotificationRating", "false");
                intent.putExtra("fromNotificationCongartulation", "false");
                startActivity(intent);
            } else {
                //Send invitation request api calling
                if(registeredStatus.getLast_name() != null)
                {
                    // The last name is appended only when non-null, so first "A" and last "B" give
                    // "A B", while a null last name gives just "A".
                    userz_name = registeredStatus.getFirst_name() + " " + registeredStatus.getLast_name();
                }else
                {
                    userz_name = registeredStatus.getFirst_name();
                }
                // Only starts the request; the reply arrives in the observer registered by
                // sendRequest.
                inviteCodeSendRequestValidation(registeredStatus.getMobile());
            }
        });


        //Implimented text change listener here through class for local contact list search
        homSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than the callback argument; both hold the same text at
                // this point.
                String text = homSearchEditText.getText().toString();
                // Visibility is reset on every keystroke, so one or two typed characters leave the
                // list visible even if the last search showed the placeholder.
                noDataFund.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Filtering starts at three characters. With one or two the adapter keeps whatever
                // it last showed, so deleting from "abc" to "ab" leaves the "abc" results. Only an
                // empty box restores the full list.
                if(text.length()>2) { //From 3rd char, search from contact list
                    final ArrayList<ContactSyncModel> filteredList = new ArrayList<>();
                    for (ContactSyncModel user : arrayListContactDetail) {
                        // A null last name is treated as empty so the combined name never contains
                        // the text "null".
                        String lastName = user.getLast_name() == null ? "" : user.getLast_name();
                        // A contact matches when the text occurs in the mobile number, first name,
                        // last name or "first last", checked both lowercased and as typed. For
                        // example "ann" matches a first name "Anna" through the lowercased check.
                        if (user.getMobile().contains(text.toLowerCase()) ||
                                user.getFirst_name().toLowerCase().contains(text.toLowerCase()) ||
                                lastName.toLowerCase().contains(text.toLowerCase()) ||
                                (user.getFirst_name().toLowerCase() + " " + lastName.toLowerCase()).contains(text.toLowerCase()) ||
                                user.getFirst_name().contains(text) ||
                                lastName.contains(text) ||
                                (user.getFirst_name() + " " + lastName).contains(text)) {
                            filteredList.add(user);
                        }
                    }
                    // An empty result hides the list and shows the placeholder; both outcomes are
                    // logged as a search event with a success flag.
                    if (filteredList.size() != 0) {
                        //matched result found
                        noDataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        logSearchedEvent("contact search", text, true);
                    } else {
                        // Not found
                        noDataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        logSearchedEvent("contact search",text,false);
                    }
                    // The adapter receives the filtered list even when it is empty.
                    requestContactListAdapter.addAll(filteredList);
                } else if (text.length() == 0) {
                    requestContactListAdapter.addAll(arrayListContactDetail);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Set notification data
        int count = PreferenceUtils.getNotificationData(getContext());

        // The badge is hidden at zero but its text is still set below, so showing it later needs
        // only a visibility change.
        if (count == 0) {
            notificationCount.setVisibility(View.GONE);
        }else {
            notificationCount.setVisibility(View.VISIBLE);
        }
        notificationCount.setText(Integer.toString(count));

        // Opening notifications hides the badge locally; the stored count is not changed here.
        ivNotification.setOnClickListener(v -> {
            notificationCount.setVisibility(View.GONE);
            Intent intent = new Intent(getContext(), NotificationActivity.class);
            startActivity(intent);
        });


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(requestContactListAdapter);
        // Observers are registered before any request is fired. subscribe also creates viewModel,
        // which sendRequest and contactSync use, so it has to run first.
        subscribe();
        sendRequest();
        // The waiting dialog stays up until one of the sync observer's branches dismisses it.
        mWaitingDialog.show();
        // Swaps the list object for the cached contacts, which contactSync then serialises.
        arrayListContactDetail = PreferenceUtils.getContacts(getActivity());

        contactSync();

        return view;
    }

    /**
     * Marks a medal as read by posting {"id": id}; the observer for this reply in subscribe only
     * reports failures.
     */
    private void readMedalApi(int id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            provideRatingViewModel.readMedal(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Posts an empty JSON object "{}"; the reply goes to the first observer in subscribe, which
     * may show a medal dialog.
     */
    public void getMedalValidation() {
        try {
            JSONObject jsonObject = new JSONObject();
            provideRatingViewModel.getUserMedalData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs getContactList off the main thread, with the waiting dialog shown before it starts and
     * dismissed after it ends.
     */
    protected class AsyncGetContacts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mWaitingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            mWaitingDialog.dismiss();
        }
    }

    /**
     * Reads device contacts, turns each phone number into a model keyed by its normalised number,
     * appends the models to the master list and then syncs. The contacts permission must already
     * be granted for the query to return data.
     */
    private void getContactList() {
        ContentResolver contentResolver = Objects.requireNonNull(getContext()).getContentResolver();
        Cursor contacts = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        HashMap<String, ContactSyncModel> map = new HashMap<>();
        if ((contacts != null ? contacts.getCount() : 0) > 0) {
            while (contacts != null && contacts.moveToNext()) {
                String contactId = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts._ID));
                String firstName = contacts.getString(contacts
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // DISPLAY_NAME may be null; it is turned into an empty string so the split below
                // always returns at least one element.
                firstName = firstName == null ? "" : firstName;
                String lastName = "";
                // Only a name of exactly two space-separated parts is split into first and last.
                // "A B C" keeps just "A" as the first name and leaves the last name empty,
                // dropping the rest.
                String[] names = firstName.split(" ");
                if (names.length == 2) {
                    firstName = names[0];
                    lastName = names[1];
                } else {
                    firstName = names[0];
                }
                // Phone rows are queried only for contacts that report at least one number.
                if (contacts.getInt(contacts.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {

                    Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    while (phoneCursor.moveToNext()) {
                        int id = 0;
                        String phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // A fixed prefix, spaces and hyphens are stripped, so "+91 98-76" becomes
                        // "9876"; the result is the map key and the synced number.
                        String number = phone.replace("+91", "");
                        number = number.replace(" ", "");
                        number = number.replace("-", "");
                        ContactSyncModel contactSyncModel = new ContactSyncModel(id, firstName, lastName,
                                number, "", "", false);
                        // Keying by number means a number listed twice, or under two contacts,
                        // keeps only the last model seen.
                        map.put(number, contactSyncModel);
                    }
                    phoneCursor.close();
                }
            }
        }
        // Appends rather than replaces, so any contacts already in the list stay there.
        arrayListContactDetail.addAll(map.values());
        if (contacts != null) {
            contacts.close();
        }
        contactSync();
    }


    private void subscribe() {

        // The medal observer is tied to the view lifecycle, while the other observers below use
        // the fragment's lifecycle.
        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(getViewLifecycleOwner(), responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    ArrayList<MedalDataModel> model = responseModel.getData().getData();
                    // Status starts at 2 so an empty list shows no dialog. The loop stops at the
                    // first entry with status 0, so statuses [1,0,1] pick index 1. With no zero,
                    // status ends as the last entry's value and nothing is shown.
                    int status = 2;
                    int id = 0;
                    String medalName = "";
                    String notificationMsg = "";
                    for (int i = 0; i < model.size(); i++) {
                        status = model.get(i).getStatus();
                        id = model.get(i).getId();
                        if (status == 0) {
                            medalName = model.get(i).getMedal_data().getName();
                            notificationMsg = model.get(i).getMedal_data().getNotification_msg();
                            break;
                        }
                    }
                    if (status == 0) {
                        Utils.showShareDialog(getContext(), medalName,notificationMsg);
                        // The shown medal is marked read straight after its dialog opens.
                        readMedalApi(id);
                    }
                } else {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Successful replies need no handling; only a non-200 status or a null reply is reported.
        provideRatingViewModel.getReadMedalLiveData().observe(this, responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() != 200) {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Created here, not in onCreateView, which is why subscribe must precede sendRequest and
        // contactSync.
        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);

        viewModel.getSendInviterequestModelMutableLivedata().observe(this, responseModel -> {

            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    ArrayList<ContactSyncModel> arrayList =  responseModel.getData();
                    if (arrayList != null) {
                        noDataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        ArrayList<ContactSyncModel> registerList = new ArrayList<>();
                        ArrayList<ContactSyncModel> unregisterList = new ArrayList<>();

                        for (int i = 0; i < arrayList.size(); i++) {
                            // Removes the first entry whose user id equals the signed-in user's
                            // id, so the user never appears in their own invite list.
                            if (arrayList.get(i).getUser_id() == PreferenceUtils.getRegisterUser(getContext()).getId()){
                                arrayList.remove(i);
                                break;
                            }
                        }

                        // Registered entries keep the server's order; the next loop collects the
                        // unregistered ones.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).isIs_register()) {
                                registerList.add(arrayList.get(i));
                            }
                        }
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!arrayList.get(i).isIs_register()) {
                                unregisterList.add(arrayList.get(i));
                            }
                        }
                        // The response list is cleared and refilled in place with registered
                        // entries first.
                        arrayList.clear();

                        // Only unregistered entries are sorted, by first name ignoring case.
                        Collections.sort(unregisterList, (obj1, obj2) -> obj1.getFirst_name().compareToIgnoreCase(obj2.getFirst_name()));

                        arrayList.addAll(registerList);
                        arrayList.addAll(unregisterList);

                        //Storing contact list in one arraylist
                        arrayListContactDetail.clear();
                        // After this, search filters the server's list rather than the cached or
                        // device contacts.
                        arrayListContactDetail.addAll(arrayList);
                        requestContactListAdapter.addAll(arrayListContactDetail);
                        mWaitingDialog.dismiss();
                    } else {
                        // A 200 reply with null data shows the placeholder instead of the list.
                        noDataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        mWaitingDialog.dismiss();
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
    }

    private void sendRequest(){

        // Despite the method name, nothing is sent here; this only registers the observer for
        // invite-code replies.
        viewModel.getSentInviteCodeModelMutableLiveData().observe(this,sentInviteCodeModel -> {
            if (sentInviteCodeModel != null){
                if (sentInviteCodeModel.getStatus_code() == 200){

                    // Saved in fields because the share may run later, after the user confirms the
                    // dialog below.
                    invite_code = sentInviteCodeModel.getData().getInvite_code(); // Invitation code received from the API
                    mobile = sentInviteCodeModel.getData().getMobile_number(); // mobile number of the contact

                    // If this contact was already invited, the user confirms before sharing again;
                    // "no" just closes the dialog.
                    if (sentInviteCodeModel.getData().isIs_invite()){
                        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogTheme)
                                .setTitle("Are you sure?")
                                .setMessage("You want to send Invite code again to this user?")
                                .setPositiveButton(android.R.string.yes, (dialog, which) -> newshareablemethod())
                                .setNegativeButton(android.R.string.no, null).show();
                    }
                    else {
                        newshareablemethod();
                    }
                    // Dismissed right away, without waiting for the confirmation dialog.
                    mWaitingDialog.dismiss();
                }
                else {
                    Toast.makeText(getContext(), sentInviteCodeModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    private void contactSync() {
        // Gson serialises the whole master list and the result is wrapped as {"contact_number":
        // [...]}. This runs at startup and again at the end of getContactList.
        String data = new Gson().toJson(arrayListContactDetail);
        try {
            JSONArray array = new JSONArray(data);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contact_number", array);
            viewModel.contactSyncForSentRequest(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //Method for Code sending request validation
    private void inviteCodeSendRequestValidation(String mobileNo) {

        // The dialog shown here is dismissed by whichever branch of the invite-code observer
        // handles the reply.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile_number", mobileNo);
            mWaitingDialog.show();
            viewModel.sentInviteCode(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the same context is used for both calls.
        getContext().unregisterReceiver(mBroadcastListenerRefresh);
    }

    //Receiver for notification receive
    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only event type 7 is handled; a missing extra yields -1 and is ignored.
            int eventType = intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);
            if (eventType == 7) {
                int count = PreferenceUtils.getNotificationData(getContext());
                notificationCount.setText(Integer.toString(count));
                // The text is refreshed on each matching event, but visibility here only ever
                // changes to hidden.
                if (count == 0) {
                    notificationCount.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * method to invoke view on android share view
     */
    private void newshareablemethod() {
        // invite_code and userz_name come from the last reply and the last tapped contact; without
        // a name the greeting is used alone.
        String shareBody;
        if (userz_name != null){
            shareBody = "Yo! " + userz_name + getResources().getString(R.string.invite_code_text) + "Your exclusive code is " + invite_code + " Let's party";
        }
        else
        {
            shareBody = "Yo! " + getResources().getString(R.string.invite_code_text) + "Your exclusive code is " +invite_code + " Let's party";
        }

        // One explicit intent is built per matching app, so the chooser offers only those apps.
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");

        PackageManager packageManager = getActivity().getPackageManager();

        // Finds every activity that accepts a plain-text send; if none is found, the method does
        // nothing and shows no toast.
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(share, 0);

        if (!resInfo.isEmpty()) {
            System.out.println("Have package");
            for (ResolveInfo info : resInfo) {
                String packageName = info.activityInfo.packageName;
                Log.i("Package Name", packageName);
                Intent targetedShare = new Intent();

                // Matching is by substring of the package name. This group gets a send intent with
                // the text and a subject, and apps matching none of the three groups are left out.
                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") ||
                        packageName.contains("com.google.android.apps.plus") || packageName.contains("com.google.android.talk") ||
                        packageName.contains("com.slack") || packageName.contains("com.google.android.gm") ||
                        packageName.contains("com.facebook.orca") || packageName.contains("com.yahoo.mobile")
                        || packageName.contains("com.skype.raider") || packageName.contains("com.linkedin.android"))

                {
                    targetedShare.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    targetedShare.putExtra("AppName", info.loadLabel(packageManager).toString()); //will be used for app name sorting.
                    targetedShare.setAction(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("text/plain");
                    targetedShare.putExtra(Intent.EXTRA_TEXT, shareBody);
                    targetedShare.putExtra(android.content.Intent.EXTRA_SUBJECT, "Join me on TrustScore!");
                    targetedShare.setPackage(packageName);

                    targetedShareIntents.add(targetedShare);
                } else if (packageName.contains("com.google.android.apps.messaging") || packageName.contains("com.android.mms")) {
                    targetedShare.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    targetedShare.putExtra("AppName", info.loadLabel(packageManager).toString());
                    targetedShare.setAction(android.content.Intent.ACTION_SENDTO);
                    targetedShare.setData(Uri.parse("smsto:" + mobile));
                    targetedShare.putExtra("sms_body", shareBody);
                    targetedShare.setPackage(packageName);
                    targetedShareIntents.add(targetedShare);
                } else if (packageName.contains("com.whatsapp")) {
                    targetedShare.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    targetedShare.putExtra("AppName", info.loadLabel(packageManager).toString()); //will be used for app name sorting.
                    targetedShare.setAction(android.content.Intent.ACTION_SEND);

                    targetedShare.putExtra("jid", ("91" + mobile + "@s.whatsapp.net"));//phone number without "+" prefix
                    targetedShare.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    targetedShare.setPackage(packageName);
                    targetedShare.setType("text/plain");

                    targetedShareIntents.add(targetedShare);
                }
            }
            if (!targetedShareIntents.isEmpty()) {

                // Intents are sorted by the "AppName" label. The first is removed to be the
                // chooser's main intent and the rest go in as initial intents, so labels [C, A, B]
                // make A the main one with B and C alongside.
                Collections.sort(targetedShareIntents, Comparator.comparing(obj -> obj.getStringExtra("AppName")));
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share via");

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

                startActivity(chooserIntent);
            } else {
                // Shown when no installed app matched any group, even though some could handle
                // plain text.
                Toast.makeText(getActivity(), "No app to share.", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Logs the standard searched event with the content type and search text, and records success
     * as 1 or 0.
     */
    public static void logSearchedEvent(String contentType, String contentData, boolean success) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, contentData);
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }


    /**
     * Checks for unread medals every time the fragment resumes, not just on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Check for unread medals
        getMedalValidation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
