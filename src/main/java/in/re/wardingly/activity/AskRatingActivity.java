/*
 * Shows the device's contacts, matched against the server, as a checkable list and sends the
 * checked mobile numbers as one of several request kinds chosen by the "screenName" intent extra.
 * Contacts come from the list cached in PreferenceUtils or, when that is empty, from the Contacts
 * provider on a background task; either way contactSync posts them and an observer registered in
 * subscribe fills the adapter. Row clicks and the select-all menu item keep each model's checked
 * flag and selectedContactsList in step and swap which of two buttons shows. The send button
 * either posts the comma-joined numbers directly or, after select-all, first asks the server
 * through CheckBulkInvites whether the quick request is still available. Every server reply lands
 * in a LiveData observer that dismisses the shared waiting dialog and, on most success paths,
 * finishes this activity and sends what 0 to other screens' static handlers.
 */
package in.re.wardingly.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.fragment.QuickRequestFragment;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.InviteCodeViewModel;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes a static handler h and a static active flag that code outside this class can read;
 * everything else runs through the lifecycle callbacks, the send button, the list rows and the
 * options menu.
 */
public class AskRatingActivity extends AppCompatActivity {

    /**
     * One dialog shared by every request: each request method shows it, and the matching observer
     * or catch block is what dismisses it, so a path that neither reaches an observer nor a
     * dismissing catch leaves it on screen.
     */
    private LoadingProgressDialog mWaitingDialog;
    private RecyclerView recyclerView;
    /**
     * True from onStart to onStop, so it reports whether an instance of this screen is currently
     * started.
     */
    public static boolean active = false;
    /**
     * Holds the full contact list: first the cached or device contacts that contactSync posts,
     * then the server's reordered reply, whose model objects are the same ones the adapter shows,
     * which is why select-all can flip flags here and have the rows follow.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList();
    /**
     * The checked models in the order they were tapped; that order is the order of the numbers in
     * every comma-joined "mobiles" string this screen sends.
     */
    ArrayList<ContactSyncModel>selectedContactsList=new ArrayList<>();
    private ContactSyncViewModel viewModel;
    private InviteCodeViewModel inviteCodeViewModel;
    private ContactsSelectionAdapter contactsSelectionAdapter;
    /**
     * Static so other screens can close this one: a message with what 0 finishes the activity.
     * onDestroy swaps it for an inert handler if this instance still owns it.
     */
    public static Handler h;
    /**
     * Remembers the handler this instance installed, so onDestroy only resets h when no newer
     * instance has replaced it in the meantime.
     */
    private Handler ownHandler;
    /**
     * Two buttons share the bottom slot: askRatingBtnnHide shows while nothing is selected, and
     * askRatingBtnShow, which carries the only click listener, shows once at least one contact is
     * checked.
     */
    private CustomFontButton askRatingBtnnHide,askRatingBtnShow;
    /**
     * Assigned only in onPrepareOptionsMenu, so it stays null until the menu has been prepared and
     * the null checks in onCreate guard that case.
     */
    private MenuItem selectItem;
    /**
     * Set by the select-all menu item; while true the send button goes through CheckBulkInvites
     * instead of sending the joined numbers directly.
     */
    private boolean selected = false;
    private PollsViewModel pollsViewModel;
    /**
     * Taken from the intent and passed unchanged to both poll invite requests.
     */
    private String poll_id;
    /**
     * screenName picks the title, button text and send path; type picks "ph_sel" for exactly
     * "photo" and "pc_sel" otherwise; activity decides whether PhotoSelectionActivity is signalled
     * after a photo poll succeeds. type and activity are read only in the photo mode.
     */
    private String screenName,type,activity;
    /**
     * Default "0" per rating area; the contacts modes overwrite them from intent extras (null when
     * an extra is absent), and addShareSummaryPrivate sends them and logs an extra event for each
     * equal to "1".
     */
    private String generalToggleVal = "0",professionalToggleVal="0",socialToggleVal="0",creditToggleVal="0",pollTimeDuration;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;
    private ProvideRatingViewModel provideRatingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_rating);
        mWaitingDialog = new LoadingProgressDialog(AskRatingActivity.this);
        recyclerView = findViewById(R.id.contactsRecyclerView);
        askRatingBtnnHide = findViewById(R.id.askRatingButton);
        askRatingBtnShow = findViewById(R.id.askRatingButton1);
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView screenTitle = findViewById(R.id.action_bar_title);
        screenTitle.setText(getString(R.string.ask_for_rating));
        // Created here rather than in subscribe because subscribe observes two of its LiveData
        // streams and needs it to exist first; ViewModelProvider hands back the same instance for
        // this activity on repeated get calls.
        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);
        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter exists before any contacts do; it is filled later by the sync observer
        // through addAll and attached to the list at the end of onCreate.
        contactsSelectionAdapter = new ContactsSelectionAdapter(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
        mFirebaseAnalytics.setCurrentScreen(this,getResources().getString(R.string.ask_rating),this.getClass().getName());
        // Turns on Facebook SDK debug and app-event logging, initializes the SDK and activates the
        // app with the configured app id, all before newLogger builds the logger that
        // addShareSummaryPrivate uses.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this,getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(this);
        // Created on the thread running onCreate, the main thread, so handleMessage runs there;
        // only what 0 has an effect, any other message is ignored.
        h = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    finish();
                }
            }
        };
        ownHandler = h;
        // All extras are optional; with no screenName the title keeps the ask-for-rating string
        // and the send button takes the plain quick-request path.
        Intent intent = getIntent();
        if (intent != null) {
            screenName = intent.getStringExtra("screenName");
            poll_id = intent.getStringExtra("poll_id");
            if(screenName!=null){
                // These checks use contains, so their order matters: "Select Contacts" also
                // contains "Contacts" and would fall into the later branch otherwise, though both
                // branches do the same work. The send button matches the same names with
                // equalsIgnoreCase instead.
                if(screenName.contains("AskAndSuggest")){

                    screenTitle.setText("Ask For Suggestion");
                    askRatingBtnnHide.setText("Ask For Suggestion");
                    askRatingBtnShow.setText("Ask For Suggestion");
                }else if(screenName.contains("Rate & Poll Photos")){
                    // type and activity are read only for the photo mode and are later
                    // dereferenced on the photo paths, so those paths rely on this intent carrying
                    // them.
                    type = intent.getStringExtra("type");
                    activity = intent.getStringExtra("activity");
                    screenTitle.setText("Ask For Rating");
                    askRatingBtnnHide.setText("Ask For Rating");
                    askRatingBtnShow.setText("Ask For Rating");
                }else if (screenName.contains("Select Contacts")){
                    // Each rating-area extra replaces its "0" default; the strings are sent as-is
                    // to the share summary request and compared to "1" for analytics.
                    generalToggleVal = intent.getStringExtra("general");
                    socialToggleVal = intent.getStringExtra("social");
                    professionalToggleVal= intent.getStringExtra("professional");
                    creditToggleVal = intent.getStringExtra("credit");
                    pollTimeDuration = intent.getStringExtra("duration");
                    screenTitle.setText("Select Contacts");
                    askRatingBtnnHide.setText("Done");
                    askRatingBtnShow.setText("Done");
                    // On a first launch selectItem is still null here, so the title change only
                    // happens when the menu was already prepared.
                    if(selectItem!=null){
                        selectItem.setTitle(R.string.unselect_all);
                    }
                }else if(screenName.contains("Contacts")){
                    generalToggleVal = intent.getStringExtra("general");
                    socialToggleVal = intent.getStringExtra("social");
                    professionalToggleVal= intent.getStringExtra("professional");
                    creditToggleVal = intent.getStringExtra("credit");
                    pollTimeDuration = intent.getStringExtra("duration");
                    screenTitle.setText("Select Contacts");
                    askRatingBtnnHide.setText("Done");
                    askRatingBtnShow.setText("Done");
                    if(selectItem!=null){
                        selectItem.setTitle(R.string.unselect_all);

                    }
                }
            }
        }

        // Routes the send by screenName. Without select-all, the checked numbers are joined with
        // commas and sent straight away by the request that fits the mode; with select-all,
        // CheckBulkInvites is called instead and its observer sends the same joined list once the
        // server allows it. A non-null screenName matching none of the four names does nothing.
        askRatingBtnShow.setOnClickListener(v -> {
            if(screenName!=null){
                if(screenName.equalsIgnoreCase("AskAndSuggest")){
                    // The first mobile seeds the builder and each later one is prefixed with a
                    // comma, so numbers "111", "222", "333" become "111,222,333" with no leading
                    // or trailing comma.
                    StringBuilder stringBuilder = null;
                    if (!selected){
                        if(selectedContactsList.size()>0){
                            for(int i = 0;i< selectedContactsList.size();i++){
                                String mobile = selectedContactsList.get(i).getMobile();
                                if (stringBuilder == null)
                                    stringBuilder = new StringBuilder(mobile);
                                else {
                                    stringBuilder.append(',');
                                    stringBuilder.append(mobile);
                                }
                            }
                            // Reached only with at least one checked contact, so the builder is
                            // non-null here.
                            SelectedBulkPollInvites(stringBuilder.toString());

                        }
                    }else {
                        CheckBulkInvites();
                    }
                }else if(screenName.equalsIgnoreCase("Rate & Poll Photos")){
                    StringBuilder stringBuilder = null;
                    if (!selected){
                        if(selectedContactsList.size()>0){
                            for(int i = 0;i< selectedContactsList.size();i++){
                                String mobile = selectedContactsList.get(i).getMobile();
                                if (stringBuilder == null)
                                    stringBuilder = new StringBuilder(mobile);
                                else {
                                    stringBuilder.append(',');
                                    stringBuilder.append(mobile);
                                }
                            }
                            // matches treats "photo" as a regex over the whole string, so only
                            // exactly "photo" picks "ph_sel"; any other type, for example "poll",
                            // picks "pc_sel".
                            if (type.matches("photo")){
                                SelectedPhotoPollInvites("ph_sel",stringBuilder.toString());
                            }else {
                                SelectedPhotoPollInvites("pc_sel",stringBuilder.toString());
                            }


                        }
                    }else {
                        CheckBulkInvites();
                    }
                } else if(screenName.equalsIgnoreCase("Select Contacts")){
                    StringBuilder stringBuilder = null;
                    if (!selected){
                        if(selectedContactsList.size()>0){
                            for(int i = 0;i< selectedContactsList.size();i++){
                                String mobile = selectedContactsList.get(i).getMobile();
                                if (stringBuilder == null)
                                    stringBuilder = new StringBuilder(mobile);
                                else {
                                    stringBuilder.append(',');
                                    stringBuilder.append(mobile);
                                }
                            }
                        }
                        addShareSummaryPrivate(stringBuilder.toString());
                    }else {
                        CheckBulkInvites();
                    }
                }else if(screenName.equalsIgnoreCase("Contacts")) {
                    StringBuilder stringBuilder = null;
                    if (!selected) {
                        if (selectedContactsList.size() > 0) {
                            for (int i = 0; i < selectedContactsList.size(); i++) {
                                String mobile = selectedContactsList.get(i).getMobile();
                                if (stringBuilder == null)
                                    stringBuilder = new StringBuilder(mobile);
                                else {
                                    stringBuilder.append(',');
                                    stringBuilder.append(mobile);
                                }
                            }
                        }
                        addShareSummaryPrivate(stringBuilder.toString());
                    }else {
                        CheckBulkInvites();
                    }
                }
            }else {
                // With no screenName the screen acts as a plain quick rating request and sends the
                // joined numbers with type "quick_sel".
                StringBuilder stringBuilder = null;
                if (!selected){
                    if(selectedContactsList.size()>0){
                        for(int i = 0;i< selectedContactsList.size();i++){
                            String mobile = selectedContactsList.get(i).getMobile();
                            if (stringBuilder == null)
                                stringBuilder = new StringBuilder(mobile);
                            else {
                                stringBuilder.append(',');
                                stringBuilder.append(mobile);
                            }
                        }
                        SelectedBulkInvites(stringBuilder.toString());
                    }
                }
                else {
                    CheckBulkInvites();
                }
            }
        });
        // Must run before contactSync, because contactSync calls viewModel, which subscribe
        // assigns; it also has to precede any request so replies have observers to land in.
        subscribe();

        // A non-empty cached list skips the Contacts provider and goes straight to the server
        // sync; only an empty or missing cache reads the device contacts.
        if(PreferenceUtils.getContacts(AskRatingActivity.this)!=null){
            arrayListContactDetail = PreferenceUtils.getContacts(AskRatingActivity.this);
        }
        if (arrayListContactDetail != null && arrayListContactDetail.size() > 0) {
            contactSync();
        } else {
            // On API 23 and up READ_CONTACTS is a runtime permission; request code 2 is the one
            // onRequestPermissionsResult checks before loading contacts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(AskRatingActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AskRatingActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 2);
                } else {
                    new AsyncGetContacts().execute();
                }
            } else new AsyncGetContacts().execute();
        }

        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Shown after loading starts; the sync observer, AsyncGetContacts or a denied permission
        // dismisses it.
        mWaitingDialog.show();
        recyclerView.setAdapter(contactsSelectionAdapter);
    }
    /**
     * Sends an empty JSON object "{}"; the reply, handled by the summary-preference observer,
     * carries the summary URL and mobiles. It runs after a successful share-summary request.
     */
    public void getSummaryPreference(){
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            pollsViewModel.getSummaryPreference(jsonObject.toString());
        }catch (Exception e){
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the private share request from the four rating toggles, the duration and the joined
     * numbers. The analytics events are logged right after the request is handed to the view
     * model, whatever its outcome, and each goes to both the Facebook logger and Firebase.
     * Example: general "1" and the others "0" log "sh_select11" and "score_GQ1" only.
     */
    public void addShareSummaryPrivate(String stringBuilder) {
            mWaitingDialog.show();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("general_rating", generalToggleVal);
                jsonObject.put("professional_rating", professionalToggleVal);
                jsonObject.put("social_rating", socialToggleVal);
                jsonObject.put("credit_rating", creditToggleVal);
                jsonObject.put("duration", pollTimeDuration);
                jsonObject.put("access_type", "private");
                jsonObject.put("mobiles", stringBuilder);
                pollsViewModel.addShareSummary(jsonObject.toString(), this);

            } catch (Exception e) {
                mWaitingDialog.dismiss();
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            logger.logEvent("sh_select11");
            mFirebaseAnalytics.logEvent("sh_select11",null);
            if (generalToggleVal.equalsIgnoreCase("1")){
                logger.logEvent("score_GQ1");
                mFirebaseAnalytics.logEvent("score_GQ1",null);

            }
            if (professionalToggleVal.equalsIgnoreCase("1")){
                logger.logEvent("score_PQ1");
                mFirebaseAnalytics.logEvent("score_PQ1",null);

            }
            if (socialToggleVal.equalsIgnoreCase("1")){
                logger.logEvent("score_SQ1");
                mFirebaseAnalytics.logEvent("score_SQ1",null);

            }
            if (creditToggleVal.equalsIgnoreCase("1")){
                logger.logEvent("score_CQ1");
                mFirebaseAnalytics.logEvent("score_CQ1",null);

            }



    }

    /**
     * Sends the joined numbers with type "quick_sel"; the reply is handled by the
     * SelectedBulkInvites observer, which finishes the screen on success.
     */
    private void SelectedBulkInvites(String stringBuilder){
        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type","quick_sel");
            jsonObject.put("mobiles", stringBuilder);
            inviteCodeViewModel.SelectedBulkInvites(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends an empty object "{}" to learn which quick requests are still available; the reply
     * decides in its observer whether the selected numbers are sent.
     */
    private void CheckBulkInvites() {

        mWaitingDialog.show();
        try {
            JSONObject jsonObject = new JSONObject();
            inviteCodeViewModel.CheckBulkInvites(jsonObject.toString());
        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
        }



    }
    /**
     * Uses the fixed type "pr_sel" together with poll_id from the intent; the reply goes to the
     * bulk poll invite observer.
     */
    private void SelectedBulkPollInvites(String stringBuilder){
        mWaitingDialog.show();
        try {

            pollsViewModel.SelectedBulkPollInvites("pr_sel", poll_id,stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * type is "ph_sel" or "pc_sel" as chosen by the caller; the reply goes to the photo poll
     * invite observer.
     */
    private void SelectedPhotoPollInvites(String type,String stringBuilder){
        mWaitingDialog.show();
        try {

            pollsViewModel.SelectedPhotoPollInvites(type, poll_id,stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Reads device contacts off the main thread. getContactList itself calls contactSync from the
     * worker thread, and onPostExecute dismisses the dialog once reading ends, which can be before
     * the sync reply arrives.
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mWaitingDialog.dismiss();
        }
    }

    /**
     * Reads every contact, then for each one with a phone number queries its phone rows; a map
     * keyed by the normalized number keeps one entry per number, so a number stored under two
     * contacts ends up with whichever contact was read last.
     */
    private void getContactList() {

        // Cleared first so a repeated load replaces the list instead of appending to it.
        arrayListContactDetail.clear();

        Map<String, ContactSyncModel> map = new HashMap<>();
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        int c = cur != null ? cur.getCount() : 0;
        if (c > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // A contact with no display name gets "", which splits to a single "" so fName is
                // "" rather than the split failing.
                if (name == null) name = "";
                // The first word becomes the first name and a last name is taken only for exactly
                // two words: "A B" gives "A" and "B", while "A B C" gives "A" and "".
                String[] splitName = name.split(" ");
                String fName = splitName[0];
                String lName = "";
                if (splitName.length == 2) lName = splitName[1];
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Strips the "+91" prefix, spaces and dashes so formatting variants of one
                        // number share a map key: "+91 12-34" becomes "1234".
                        phoneNo = phoneNo.replace("+91", "");
                        phoneNo = phoneNo.replace(" ", "");
                        phoneNo = phoneNo.replace("-", "");
                        map.put(phoneNo, new ContactSyncModel(0, fName, lName, phoneNo, "", "", false));
                    }
                    pCur.close();
                }
            }
        }
        // HashMap values come out in hash order, not contact order; the server reply later decides
        // the display order.
        arrayListContactDetail.addAll(map.values());
        // Caching here is what lets the next launch take the cached branch in onCreate and skip
        // the provider query.
        PreferenceUtils.saveContacts(getApplicationContext(),arrayListContactDetail);
        if (cur != null) {
            cur.close();
        }
        contactSync();
    }

    /**
     * Obtains the view models and registers one lifecycle-bound observer per request kind; each
     * observer turns a null response into "Something went wrong!" and a non-200 status into the
     * server message.
     */
    private void subscribe() {

        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        inviteCodeViewModel = new ViewModelProvider(this).get(InviteCodeViewModel.class);
        ContactProfileViewModel profileViewModel = new ViewModelProvider(this).get(ContactProfileViewModel.class);
        pollsViewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        // Looks for the first medal whose status is 0 and shows the share dialog with its name and
        // message. status starts at 2, so an empty list shows nothing; for statuses [1, 0, 0] the
        // loop stops at index 1 and uses that medal.
        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(this, userMedalDataModel -> {
            if (userMedalDataModel!=null){
                if (userMedalDataModel.getStatus_code()==200){
                    int status = 2;
                    String name = "";
                    String notificationMsg = "";
                    ArrayList<MedalDataModel> data = userMedalDataModel.getData().getData();
                    for (int i = 0; i < data.size(); i++) {
                        status = data.get(i).getStatus();
                        if (status == 0){
                            name = data.get(i).getMedal_data().getName();
                            notificationMsg = data.get(i).getMedal_data().getNotification_msg();
                            break;
                        }

                    }
                    if (status == 0) {
                        Utils.showShareDialog(AskRatingActivity.this, name, notificationMsg);
                    }
                }else {
                    Toast.makeText(getApplicationContext(), userMedalDataModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

            }
        });

        // Only failures are surfaced; a 200 reply needs no action here.
        provideRatingViewModel.getReadMedalLiveData().observe(this, model -> {
            if (model!=null){
                if (model.getStatus_code()!=200){
                    Toast.makeText(getApplicationContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

            }
        });
        // Reorders the sync reply before display: the current user is removed, registered users
        // keep the server's order and come first, and unregistered contacts follow sorted by first
        // name ignoring case. Example: [R1, "bob", "Al"] with R1 registered becomes [R1, "Al",
        // "bob"].
        viewModel.getSendInviterequestModelMutableLivedata().observe(this, userResponseModel -> {
            if (userResponseModel != null) {
                if (userResponseModel.getStatus_code() == 200) {
                    ArrayList<ContactSyncModel> userResponse = userResponseModel.getData();
                    if (userResponse != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ArrayList<ContactSyncModel> userList = new ArrayList<>();
                        ArrayList<ContactSyncModel> notVerifiedList = new ArrayList<>();

                        // Drop the current user from the list
                        for (int i = 0; i < userResponse.size(); i++) {
                            int userId = userResponse.get(i).getUser_id();

                            // Only the first entry matching the stored user's id is removed, since
                            // the loop breaks after it.
                            if (userId == PreferenceUtils.getRegisterUser(this).getId()) {
                                userResponse.remove(i);
                                break;
                            }
                        }

                        for (int i = 0; i < userResponse.size(); i++) {
                            if (userResponse.get(i).isIs_register()) {
                                userList.add(userResponse.get(i));
                            }
                        }
                        for (int i = 0; i < userResponse.size(); i++) {
                            if (!userResponse.get(i).isIs_register())
                                notVerifiedList.add(userResponse.get(i));
                        }
                        // userResponse is emptied and refilled as the ordered list, then copied
                        // into arrayListContactDetail; both lists and the adapter hold the same
                        // model objects, so checked flags are shared among them.
                        userResponse.clear();
                        Collections.sort(notVerifiedList, (s1, s2) -> s1.getFirst_name().compareToIgnoreCase(s2.getFirst_name()));
                        userResponse.addAll(userList);
                        userResponse.addAll(notVerifiedList);
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(userResponse);
                        // An empty reply leaves the adapter showing whatever it held before.
                        if (!arrayListContactDetail.isEmpty()) {
                            contactsSelectionAdapter.addAll(arrayListContactDetail);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }

                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(this, userResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Handles the availability check made after select-all. The data is turned into a
        // JSONObject via Gson, and each flag passes as "1" or "1.0", so it is accepted whether it
        // arrives as an integer or a decimal. Each mode reads its own key: "pr_quick", "ph_quick",
        // "pc_quick", or "quick_req" without a screenName. A set flag sends the checked numbers
        // and shows a styled toast; otherwise the screen finishes and QuickRequestFragment.h gets
        // what 0.
        inviteCodeViewModel.CheckBulkInvites().observe(this, response -> {
            if (response != null) {
                if (response.getStatus_code()==200){
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.getData()));
                        if(screenName!=null){
                            if (screenName.equalsIgnoreCase("AskAndSuggest")){
                                if (jsonObject.getString("pr_quick").equals("1.0")||jsonObject.getString("pr_quick").equals("1")){
                                    if(selectedContactsList.size()>0){
                                        StringBuilder stringBuilder = null;
                                        for(int i = 0;i< selectedContactsList.size();i++){
                                            String mobile = selectedContactsList.get(i).getMobile();
                                            if (stringBuilder == null)
                                                stringBuilder = new StringBuilder(mobile);
                                            else {
                                                stringBuilder.append(',');
                                                stringBuilder.append(mobile);
                                            }
                                        }
                                        SelectedBulkPollInvites(stringBuilder.toString());}
                                    // Restyles the toast's own view: white centered text with a
                                    // check icon on a black padded background.
                                    Toast toast = Toast.makeText( getApplicationContext(),"Poll Request has been send", Toast.LENGTH_LONG);
                                    View view1 = toast.getView();

                                    TextView text = (TextView) view1.findViewById(android.R.id.message);

                                    text.setTextColor(Color.WHITE);
                                    text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0 ,0);
                                    text.setGravity(Gravity.CENTER);

                                    view1.setBackgroundColor(Color.BLACK);
                                    view1.setPadding(10, 10, 10, 10);
                                    toast.show();

                                }else {
                                    Toast.makeText( getApplicationContext(), "Your QuickPOllRequest is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                    finish();
                                    QuickRequestFragment.h.sendEmptyMessage(0);
                                }
                            } else if (screenName.equalsIgnoreCase("Rate & Poll Photos")){
                                // Uses equals here, not matches as the send button does, though
                                // for the literal "photo" both accept the same string.
                                if (type.equals("photo")){
                                    if (jsonObject.getString("ph_quick").equals("1.0")||jsonObject.getString("ph_quick").equals("1")){
                                        if(selectedContactsList.size()>0){
                                            StringBuilder stringBuilder = null;
                                            for(int i = 0;i< selectedContactsList.size();i++){
                                                String mobile = selectedContactsList.get(i).getMobile();
                                                if (stringBuilder == null)
                                                    stringBuilder = new StringBuilder(mobile);
                                                else {
                                                    stringBuilder.append(',');
                                                    stringBuilder.append(mobile);
                                                }
                                            }
                                            SelectedPhotoPollInvites("ph_sel",stringBuilder.toString());
                                        }
                                        Toast toast = Toast.makeText( getApplicationContext(),"Photo Rating Request has been send", Toast.LENGTH_LONG);
                                        View view1 = toast.getView();

                                        TextView text = (TextView) view1.findViewById(android.R.id.message);

                                        text.setTextColor(Color.WHITE);
                                        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0 ,0);
                                        text.setGravity(Gravity.CENTER);

                                        view1.setBackgroundColor(Color.BLACK);
                                        view1.setPadding(10, 10, 10, 10);
                                        toast.show();


                                    }else {
                                        Toast.makeText( getApplicationContext(), "Your Quick Photo Request is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                        finish();
                                        QuickRequestFragment.h.sendEmptyMessage(0);
                                    }
                                }else {
                                    if (jsonObject.getString("pc_quick").equals("1.0")||jsonObject.getString("pc_quick").equals("1")){
                                        if(selectedContactsList.size()>0){
                                            StringBuilder stringBuilder = null;
                                            for(int i = 0;i< selectedContactsList.size();i++){
                                                String mobile = selectedContactsList.get(i).getMobile();
                                                if (stringBuilder == null)
                                                    stringBuilder = new StringBuilder(mobile);
                                                else {
                                                    stringBuilder.append(',');
                                                    stringBuilder.append(mobile);
                                                }
                                            }
                                            SelectedPhotoPollInvites("pc_sel",stringBuilder.toString());
                                        }
                                        Toast toast = Toast.makeText( getApplicationContext(),"Photo Poll Request has been send", Toast.LENGTH_LONG);
                                        View view1 = toast.getView();

                                        TextView text = (TextView) view1.findViewById(android.R.id.message);

                                        text.setTextColor(Color.WHITE);
                                        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0 ,0);
                                        text.setGravity(Gravity.CENTER);

                                        view1.setBackgroundColor(Color.BLACK);
                                        view1.setPadding(10, 10, 10, 10);
                                        toast.show();
                                    }else {
                                        Toast.makeText( getApplicationContext(), "Your Quick PhotoPOll Request is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                        finish();
                                        QuickRequestFragment.h.sendEmptyMessage(0);
                                    }
                                }
                            }else if (screenName.equalsIgnoreCase("Contacts")||screenName.equalsIgnoreCase("Select Contacts")){

                                        mWaitingDialog.dismiss();
                                        if(selectedContactsList.size()>0){
                                            StringBuilder stringBuilder = null;
                                            for(int i = 0;i< selectedContactsList.size();i++){
                                                String mobile = selectedContactsList.get(i).getMobile();
                                                if (stringBuilder == null)
                                                    stringBuilder = new StringBuilder(mobile);
                                                else {
                                                    stringBuilder.append(',');
                                                    stringBuilder.append(mobile);
                                                }
                                            }
                                            addShareSummaryPrivate(stringBuilder.toString());
                                        }


                                }
                        }else {
                            if (jsonObject.getString("quick_req").equals("1.0")||jsonObject.getString("quick_req").equals("1")){
                                if(selectedContactsList.size()>0){
                                    StringBuilder stringBuilder = null;
                                    for(int i = 0;i< selectedContactsList.size();i++){
                                        String mobile = selectedContactsList.get(i).getMobile();
                                        if (stringBuilder == null)
                                            stringBuilder = new StringBuilder(mobile);
                                        else {
                                            stringBuilder.append(',');
                                            stringBuilder.append(mobile);
                                        }
                                    }
                                    SelectedBulkInvites(stringBuilder.toString());
                                }
                                Toast toast = Toast.makeText( getApplicationContext(),"Rating Request has been send", Toast.LENGTH_LONG);
                                View view1 = toast.getView();

                                TextView text = (TextView) view1.findViewById(android.R.id.message);

                                text.setTextColor(Color.WHITE);
                                text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0 ,0);
                                text.setGravity(Gravity.CENTER);

                                view1.setBackgroundColor(Color.BLACK);
                                view1.setPadding(10, 10, 10, 10);
                                toast.show();

                            }else {
                                Toast.makeText( getApplicationContext(), "Your QuickRequest is used, please wait for 24 hrs to use it.", Toast.LENGTH_LONG).show();
                                finish();
                                QuickRequestFragment.h.sendEmptyMessage(0);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    mWaitingDialog.dismiss();
                    Toast.makeText( getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText( getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Success finishes the screen and sends what 0 to QuickRequestFragment.h; failure sends
        // the same message but keeps this screen open with the server message shown.
        inviteCodeViewModel.SelectedBulkInvites().observe(this, selectedBulkInvitesModel -> {
            if (selectedBulkInvitesModel != null) {
                if (selectedBulkInvitesModel.getStatus_code()==200){
                    mWaitingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), selectedBulkInvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    QuickRequestFragment.h.sendEmptyMessage(0);

                }else {
                    mWaitingDialog.dismiss();
                    QuickRequestFragment.h.sendEmptyMessage(0);
                    Toast.makeText(getApplicationContext(), selectedBulkInvitesModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });
        // Same outcome handling as the quick request observer, for the "pr_sel" poll invite reply.
        pollsViewModel.selectedBulkPollInvitesModelLiveData().observe(this, selectedBulkPollInvitesModelResponse -> {
            if (selectedBulkPollInvitesModelResponse != null) {
                if (selectedBulkPollInvitesModelResponse.getStatus_code()==200){
                    mWaitingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), selectedBulkPollInvitesModelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    QuickRequestFragment.h.sendEmptyMessage(0);

                }else {
                    mWaitingDialog.dismiss();
                    QuickRequestFragment.h.sendEmptyMessage(0);

                    Toast.makeText(getApplicationContext(), selectedBulkPollInvitesModelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });
        // Same outcome handling for photo invites; on success PhotoSelectionActivity.h also gets
        // what 0 when the activity extra is exactly "PhotoSelection".
        pollsViewModel.selectedPhotoPollInvitesModelLiveData().observe(this, selectedPhotoPollInvitesModelResponse -> {
            if (selectedPhotoPollInvitesModelResponse != null) {
                if (selectedPhotoPollInvitesModelResponse.getStatus_code()==200){
                    mWaitingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), selectedPhotoPollInvitesModelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    QuickRequestFragment.h.sendEmptyMessage(0);
                    if (activity.matches("PhotoSelection"))
                    PhotoSelectionActivity.h.sendEmptyMessage(0);


                }else {
                    mWaitingDialog.dismiss();
                    QuickRequestFragment.h.sendEmptyMessage(0);
                    Toast.makeText(getApplicationContext(), selectedPhotoPollInvitesModelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // A successful share keeps the dialog up and chains straight into getSummaryPreference,
        // whose observer finishes the flow.
        pollsViewModel.addShareSummaryModelLiveData().observe(this, addShareSummaryModelResponse -> {
            if (addShareSummaryModelResponse != null) {
                if (addShareSummaryModelResponse.getStatus_code()==200){
                    getSummaryPreference();


                }else {
                    Toast.makeText(getApplicationContext(), addShareSummaryModelResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(),"Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Stores the summary URL and mobiles on ShareMyScoreActivity.Companion. With a URL, both
        // contacts modes (screenName containing "Contacts") also set its sharing-dialog flag, then
        // the screen finishes and HomeFragment.h gets what 0; without one the message is shown and
        // the screen stays.
        pollsViewModel.getSummaryPreferenceViewModelLiveData().observe(this,getSummaryPreferenceViewResponse -> {
            if (getSummaryPreferenceViewResponse != null) {
                if (getSummaryPreferenceViewResponse.getStatus_code() == 200){
                    String summaryUrl = getSummaryPreferenceViewResponse.getData().getProfile_summary_url();
                    String mobiles = getSummaryPreferenceViewResponse.getData().getMobiles();
                    ShareMyScoreActivity.Companion.setFinalSummaryUrl(summaryUrl);
                    ShareMyScoreActivity.Companion.setFinalMobile(mobiles);
                    mWaitingDialog.dismiss();
                    if (summaryUrl != null){
                        if (screenName.contains("Contacts")){
                            ShareMyScoreActivity.Companion.setSharingDailog(true);
                        }
                        finish();
                        HomeFragment.h.sendEmptyMessage(0);
                    }else {
                        Toast.makeText(getApplicationContext(), getSummaryPreferenceViewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), getSummaryPreferenceViewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }

            }else {
                Toast.makeText(getApplicationContext(),"Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }

        });
    }

    /**
     * Serializes the whole contact list with Gson and wraps it as {"contact_number": [...]}; the
     * reply reaches the sync observer, which replaces the list shown.
     */
    private void contactSync() {
        Gson gson = new Gson();
        String json = gson.toJson(arrayListContactDetail);
        try {
            JSONArray jArray = new JSONArray(json);
            JSONObject obj = new JSONObject();
            obj.put("contact_number", jArray);
            viewModel.contactSyncForSentRequest(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps its own list, replaced wholesale by addAll, but its models are the activity's objects;
     * row taps write both a model's checked flag and the activity's selectedContactsList and
     * switch the two buttons.
     */
    public class ContactsSelectionAdapter extends RecyclerView.Adapter {
        private final ArrayList<ContactSyncModel> contacts = new ArrayList<>();
        private final Context context;

        public ContactsSelectionAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_user_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A last name stored as the text "null" is shown as empty as well, so first "A" with
            // last "null" renders "A " rather than "A null".
            ViewHolder holder1 = (ViewHolder) holder;
            ContactSyncModel contacts1 = contacts.get(position);
            String lName;
            if (contacts1.getLast_name() == null) lName = "";
            else lName = contacts1.getLast_name();
            if (lName.equals("null")) lName = "";
            holder1.name.setText(contacts1.getFirst_name() + " " + lName);
            holder1.mobile.setText("" + contacts1.getMobile());
            // Checked state is reapplied from the model on every bind, since recycled rows would
            // otherwise keep a previous contact's check.
            holder1.checkBox.setChecked(contacts1.getCheckedBox());
            // position is captured at bind time; notifyDataSetChanged after each change rebinds
            // rows, refreshing the captured positions.
            holder1.constraintLayout.setOnClickListener(view -> {

                ContactSyncModel contactSyncModel = contacts.get(position);
                int user_id = contactSyncModel.getUser_id();
                holder1.checkBox = view.findViewById(R.id.check);
                holder1.checkBox.setChecked(false);
                // This toggles the model's checked flag. When checking, earlier entries of the same
                // app user are removed before this model is added; user_id 0, which every contact
                // not on the app has, names no one.
                if (contactSyncModel.getCheckedBox())
                {
                    holder1.checkBox.setChecked(false);
                    contactSyncModel.setCheckedBox(false);
                    selectedContactsList.remove(contactSyncModel);
                    notifyDataSetChanged();
                }
                else {
                    holder1.checkBox.setChecked(true);
                    contactSyncModel.setCheckedBox(true);
                    for(int i = 0; i< selectedContactsList.size(); i++){
                        if(user_id!=0 && user_id== selectedContactsList.get(i).getUser_id()){
                            selectedContactsList.remove(i).setCheckedBox(false);
                            notifyDataSetChanged();
                        }
                    }
                    selectedContactsList.add(contactSyncModel);
                }

                // Any checked contact swaps in the working button; an empty selection restores the
                // idle one.
                if(selectedContactsList.size()>0){
                    askRatingBtnnHide.setVisibility(View.GONE);
                    askRatingBtnShow.setVisibility(View.VISIBLE);
                }else {
                    askRatingBtnnHide.setVisibility(View.VISIBLE);
                    askRatingBtnShow.setVisibility(View.GONE);
                }

            });
            // Tapping the checkbox itself runs the same toggle as tapping the row, so both targets
            // stay in agreement with the model.
            holder1.checkBox.setOnClickListener(view -> {

                ContactSyncModel contactSyncModel = contacts.get(position);
                int user_id = contactSyncModel.getUser_id();
                holder1.checkBox = view.findViewById(R.id.check);
                holder1.checkBox.setChecked(false);
                if (contactSyncModel.getCheckedBox())
                {
                    holder1.checkBox.setChecked(false);
                    contactSyncModel.setCheckedBox(false);
                    selectedContactsList.remove(contactSyncModel);
                    notifyDataSetChanged();
                }
                else {
                    holder1.checkBox.setChecked(true);
                    contactSyncModel.setCheckedBox(true);
                    for(int i = 0; i< selectedContactsList.size(); i++){
                        if(user_id!=0 && user_id== selectedContactsList.get(i).getUser_id()){
                            selectedContactsList.remove(i).setCheckedBox(false);
                            notifyDataSetChanged();
                        }
                    }
                    selectedContactsList.add(contactSyncModel);
                }
                if(selectedContactsList.size()>0){
                    askRatingBtnnHide.setVisibility(View.GONE);
                    askRatingBtnShow.setVisibility(View.VISIBLE);
                }else {
                    askRatingBtnnHide.setVisibility(View.VISIBLE);
                    askRatingBtnShow.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Contacts not on the app all have user_id 0 and so share the id 0 here.
            return contacts.get(position).getUser_id();
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        /**
         * Copies the given list's entries and redraws every row.
         */
        public void addAll(ArrayList<ContactSyncModel> contacts) {
            this.contacts.clear();
            this.contacts.addAll(contacts);
            notifyDataSetChanged();

        }

        /**
         * Shows the checkbox and hides the rated tick, since this screen only selects contacts.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, mobile;
            CheckBox checkBox;
            CustomImageView tick;
            ConstraintLayout constraintLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.inviteUserName);
                mobile = itemView.findViewById(R.id.inviteUserMobileNo);
                checkBox = itemView.findViewById(R.id.check);
                tick = itemView.findViewById(R.id.ratedImg);
                constraintLayout = itemView.findViewById(R.id.user_layout);
                checkBox.setVisibility(View.VISIBLE);
                tick.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Code 2 matches the READ_CONTACTS request from onCreate; a grant loads contacts, a denial
     * only dismisses the dialog so the list stays empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) new AsyncGetContacts().execute();
            else mWaitingDialog.dismiss();
        }
    }

    /**
     * The replacement handler has no handleMessage override, so a what 0 sent to h after this
     * point does nothing instead of reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (h == ownHandler) h = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;

    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;

    }

    /**
     * When HomeActivity.fromNoti is "ask_for_rating", a fresh HomeActivity is started in a new
     * task that clears the existing one, so back leads home rather than out of the app.
     */
    @Override
    public void onBackPressed() {
        finish();
        if(HomeActivity.fromNoti!=null){
            if(HomeActivity.fromNoti.equals("ask_for_rating")){
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
            }
        }
        super.onBackPressed();
    }

    /**
     * Returns true for every item. The select item toggles select-all: selecting flags every model
     * in arrayListContactDetail and copies them all into selectedContactsList; unselecting clears
     * both. Because the adapter shows those same objects, notifyDataSetChanged is enough to redraw
     * the checks, and invalidateOptionsMenu makes onPrepareOptionsMenu flip the item's title.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.select:
                if (!selected) {
                    selected = true;
                    mFirebaseAnalytics.logEvent("All_cs", null);
                    for (int i = 0 ; i < arrayListContactDetail.size();i++){
                        if (!arrayListContactDetail.get(i).getCheckedBox()){
                            arrayListContactDetail.get(i).setCheckedBox(true);
                        }

                    }
                    selectedContactsList.clear();
                    selectedContactsList.addAll(arrayListContactDetail);
                    contactsSelectionAdapter.notifyDataSetChanged();
                    askRatingBtnnHide.setVisibility(View.GONE);
                    askRatingBtnShow.setVisibility(View.VISIBLE);
                } else {
                    selected = false;
                    for (int i = 0 ; i < arrayListContactDetail.size();i++){
                        if (arrayListContactDetail.get(i).getCheckedBox()){
                            arrayListContactDetail.get(i).setCheckedBox(false);
                        }

                    }
                    selectedContactsList.clear();
                    contactsSelectionAdapter.notifyDataSetChanged();
                    askRatingBtnnHide.setVisibility(View.VISIBLE);
                    askRatingBtnShow.setVisibility(View.GONE);
                }
                invalidateOptionsMenu();
                break;
        }
        return true;
    }



    /**
     * Caches the select item for onCreate and sets its title from selected, so it reads
     * unselect-all only while select-all is on.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.select);
        selectItem = item;
        if (selected) item.setTitle(R.string.unselect_all);
        else item.setTitle(R.string.select_all);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Inflates the menu holding the select item that onPrepareOptionsMenu looks up by id.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.select_all_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
