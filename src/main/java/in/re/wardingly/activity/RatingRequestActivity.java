/*
 * Shows the screen where the user rates phone contacts, with offer bundles in a paged carousel,
 * medal badge icons and a notification count badge. onCreate wires views, analytics and view
 * models, calls subscribe to attach LiveData observers, then requests bundles and badges. Contacts
 * come from preferences or, after READ_CONTACTS is granted, from the phone book on an AsyncTask;
 * contactSync posts them to the server, and the response observer reorders them into the list
 * adapter. The search box in the options menu filters arrayListContactDetail. Static state (h,
 * menu) lets other code refresh bundles or the notification badge while an instance is alive.
 */
package in.re.wardingly.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.adapter.ContactListRateAdapter;
import in.re.wardingly.application.RewardApp;
import in.re.wardingly.dailogFragments.BundleStackRatingBottomSheetFragment;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.utiliy.BadgeDrawable;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.viewModel.dataSourceFactory.CoinVouchersViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingRequestActivity extends AppCompatActivity {

    AppCompatActivity activity;
    public ViewPager viewPager;
    /**
     * Keys for the extras sent to ProvideRatingActivity when a contact row is tapped;
     * INTENT_RATING_STATUS is always sent as the string "true" here.
     */
    public static String INTENT_RATING_STATUS = "ratingStatus";
    public static String INTENT_MOBILE_NO = "mobileNo";
    public static String INTENT_USER_ID = "userId";
    private RecyclerView recyclerView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ConstraintLayout nodataFund;
    /**
     * Holds the review_again flag of the most recently tapped contact.
     */
    private Boolean reviewAgain;
    private LoadingProgressDialog mWaitingDialog;
    private AppEventsLogger logger;
    /**
     * Full contact list for this screen: first filled from preferences or the phone book and
     * posted to the server, then replaced by the server's sorted list. Search filters from it, and
     * an empty query restores it.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    private ContactListRateAdapter contactListRateAdapter;
    private static final int REQUEST_READ_CONTACTS = 23;
    private static final String TAG = "SyncContactsActivity";
    private ContactSyncViewModel viewModel;
    private ProvideRatingViewModel provideRatingViewModel;
    private CoinVouchersViewModel coinVouchersViewModel;
    private final HomeFragment HomeFragment = new HomeFragment();
    /**
     * Static so notificationCount can reach the menu from the broadcast receiver; it is only set
     * in onCreateOptionsMenu, so notificationCount needs the menu inflated first.
     */
    private static Menu menu;
    private CustomImageView pro, scholar, wizard, marvel;
    /**
     * Any code that sends a message with what == 0 to this handler makes the current screen
     * re-request bundles. ownHandler remembers the instance this activity created so onDestroy can
     * tell whether h still belongs to it.
     */
    public static Handler h;
    private Handler ownHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Observers are attached by subscribe before the bundle, badge and contact requests go
        // out. The waiting dialog shown here is dismissed by the contact sync observer or by a
        // denied permission.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rating_request);
        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = findViewById(R.id.toolbar_title);
        mTitle.setText(getString(R.string.rate_your_buddies));
        mWaitingDialog = new LoadingProgressDialog(this);
        final EditText editTextSearch = findViewById(R.id.homSearchEditText);
        recyclerView = findViewById(R.id.contactRateListRecycler);
        final EditText editText = findViewById(R.id.homSearchEditText);
        nodataFund = findViewById(R.id.nodataFund);
        pro = findViewById(R.id.pro);
        scholar = findViewById(R.id.scholar);
        wizard = findViewById(R.id.wizard);
        marvel = findViewById(R.id.marvel);
        CustomFontButton coins = findViewById(R.id.coins);

        // Facebook SDK setup with debug and app-event logging; the logger created at the end
        // records the BD_ events when a bundle page is tapped.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplicationContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getApplicationContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        // Reports this activity as the current screen to Firebase Analytics under the rate_cont
        // string.
        mFirebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.rate_cont), getClass().getName());

        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);
        coinVouchersViewModel = new ViewModelProvider(this).get(CoinVouchersViewModel.class);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setVisibility(View.VISIBLE);

        // edits the android:windowSoftInputMode="stateHidden"
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // register for notification count
        registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));

        coins.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), VouchersActivity.class);
            startActivity(intent);
        });

        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread, so GetBundles runs on the UI thread.
        h = new Handler() {
            public void handleMessage(Message pMessage) {
                super.handleMessage(pMessage);
                if (pMessage.what == 0) {
                    GetBundles();
                }
            }
        };
        ownHandler = h;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a contact logs a ratecount_1 event with the rater's and the rated contact's
        // mobile numbers, then opens ProvideRatingActivity for that contact.
        contactListRateAdapter = new ContactListRateAdapter(this, item -> {
            Bundle params = new Bundle();
            params.putString("rated_from", PreferenceUtils.getMobile(this));
            params.putString("rated_to", item.getMobile());
            mFirebaseAnalytics.logEvent("ratecount_1", params);
            Intent intent = new Intent(getApplicationContext(), ProvideRatingActivity.class);
            reviewAgain = item.isReview_again();
            intent.putExtra(INTENT_RATING_STATUS, "true");
            intent.putExtra(INTENT_MOBILE_NO, item.getMobile());
            // The numeric user id is sent as a string; userName joins first and last name with a
            // space, so an empty last name leaves a trailing space.
            intent.putExtra(INTENT_USER_ID, Integer.toString(item.getUser_id()));
            intent.putExtra("userName", item.getFirst_name() + " " + item.getLast_name());
            startActivity(intent);
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(contactListRateAdapter);

        subscribe();

        GetBundles();
        badges();
        mWaitingDialog.show();
        // A list saved by an earlier phone-book read skips both the permission request and the
        // read; only when nothing is saved is the phone book read.
        if (PreferenceUtils.getContacts(this) != null) {
            arrayListContactDetail = PreferenceUtils.getContacts(this);
        }

        if (arrayListContactDetail != null && arrayListContactDetail.size() > 0) {
            contactSync();
        } else {
            // Request code 2 is handled in onRequestPermissionsResult. Below Android M the
            // permission is granted at install time, so the contacts are read directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(RatingRequestActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 2);
                } else {
                    new AsyncGetContacts().execute();
                }
            } else {
                new AsyncGetContacts().execute();
            }
        }
    }

    /**
     * Sends an empty JSON object ("{}"); the result arrives in the bundlesMutableLiveData observer
     * set up in subscribe.
     */
    public void GetBundles() {
        JSONObject jsonObject = new JSONObject();
        coinVouchersViewModel.Bundles(jsonObject.toString());
    }

    /**
     * Runs on the AsyncGetContacts background thread. It rebuilds the contact list from the phone
     * book, one entry per normalized number, saves it to preferences and then starts the sync on
     * the main thread.
     */
    private void getContactList() {
        // Cleared first so a repeated read replaces the list instead of appending to it.
        arrayListContactDetail.clear();
        RatingRequestActivity activity = this;
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        HashMap<String, ContactSyncModel> contactMap = new HashMap<>();

        // A null or empty cursor skips the loop, leaving the map empty, so an empty list is still
        // saved and synced.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (name == null) name = "";
                // Example: "Ann Lee" gives first "Ann", last "Lee"; "Ann Marie Lee" has three
                // parts, so first is "Ann" and last is ""; an empty name gives first "" and last
                // "".
                String[] splitName = name.split(" ");
                String firstName = splitName[0];
                String lastName = splitName.length == 2 ? splitName[1] : "";

                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Only "+91", spaces and dashes are removed; "+91 98765-43210" becomes
                        // "9876543210". Any other prefix or format is kept as is, so it becomes a
                        // different map key.
                        String mno = phoneNo.replace("+91", "").replace(" ", "").replace("-", "");

                        // A later contact with the same number replaces the earlier one
                        contactMap.put(mno, new ContactSyncModel(0, firstName, lastName, mno, "", "", false));
                    }
                    // Each contact opens its own phone cursor, which is closed before moving to
                    // the next contact.
                    pCur.close();
                }
            }
        }

        // Convert map values to ArrayList
        arrayListContactDetail.addAll(contactMap.values());

        // Save contacts to preferences
        PreferenceUtils.saveContacts(getApplicationContext(), arrayListContactDetail);

        if (cur != null) {
            cur.close();
        }
        // The sync shows the waiting dialog, so it runs on the main thread.
        runOnUiThread(this::contactSync);
    }

    /**
     * Sends {"id": ID} for the medal just shown; the getReadMedalLiveData observer only toasts
     * when the status is not 200.
     */
    private void readMedalApi(int ID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", ID);
            provideRatingViewModel.readMedal(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and show and dismiss the waiting
     * dialog; doInBackground reads the phone book off the main thread.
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

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mWaitingDialog.dismiss();
        }
    }

    /**
     * Sends an empty JSON object; the getBadgesLiveData observer turns the answer into the four
     * badge icons.
     */
    private void badges() {
        JSONObject jsonObject = new JSONObject();
        provideRatingViewModel.getBadges(jsonObject.toString());
    }


    /**
     * Called from onResume, so the medal check repeats every time the screen comes back into view.
     */
    public void getMedalValidation() {
        try {
            JSONObject jsonObject = new JSONObject();
            provideRatingViewModel.getUserMedalData(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {
        // On status 200 the bundle list feeds a new pager adapter; any other status toasts the
        // server message, and a null response toasts a generic error.
        coinVouchersViewModel.bundlesMutableLiveData().observe(this, bundleLogin -> {
            if (null != bundleLogin) {
                if (bundleLogin.getStatus_code() == 200) {
                    ArrayList responseModel = bundleLogin.getData();

                    bundleViewPagerAdapter = new BundleViewPagerAdapter(responseModel, getApplicationContext(), (v, bundleStackRatingCount, bundleStackCoins, bundleStackNumber, pos, maxEarningCap) -> {
                        // Only pages 0, 1 and 2 log an event (BD_1 to BD_3) to both Facebook and
                        // Firebase; later pages open the sheet without logging.
                        if (pos == 0) {
                            logger.logEvent("BD_1");
                            mFirebaseAnalytics.logEvent("BD_1", null);
                        } else if (pos == 1) {
                            logger.logEvent("BD_2");
                            mFirebaseAnalytics.logEvent("BD_2", null);
                        } else if (pos == 2) {
                            logger.logEvent("BD_3");
                            mFirebaseAnalytics.logEvent("BD_3", null);
                        }
                        // The tapped bundle's values go to the bottom sheet as string arguments,
                        // with ScreenName telling the sheet which screen opened it.
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleStackCount", bundleStackRatingCount);
                        bundle.putString("bundleStackNumber", bundleStackNumber);
                        bundle.putString("coinsPerRating", bundleStackCoins);
                        bundle.putString("maxEarningCapacity", maxEarningCap);
                        bundle.putString("ScreenName", "RatingReqActivity");
                        BundleStackRatingBottomSheetFragment bundleRatingFragment = new BundleStackRatingBottomSheetFragment();
                        bundleRatingFragment.setArguments(bundle);
                        bundleRatingFragment.show(getSupportFragmentManager(), bundleRatingFragment.getTag());
                    });
                    viewPager.setAdapter(bundleViewPagerAdapter);
                    viewPager.setClipToPadding(false);
                    // With clipToPadding off, the 115 px side padding lets neighbouring pages show
                    // at the edges, and 50 px separates the pages.
                    viewPager.setPadding(115, 0, 115, 0);
                    viewPager.setPageMargin(50);
                } else {
                    Toast.makeText(getApplicationContext(), bundleLogin.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Medal observer: status starts at 2 so empty data shows nothing. The loop stops at the
        // first medal with status 0; with statuses [1, 0, 1] it stops at index 1, shows that
        // medal's name and message, and marks its id read. With no 0, status holds the last item's
        // value and no dialog appears.
        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(this, userMedalModelData -> {
            if (null != userMedalModelData) {
                if (userMedalModelData.getStatus_code() == 200) {
                    ArrayList<MedalDataModel> data = userMedalModelData.getData().getData();
                    int status = 2;
                    int id = 0;
                    String name = "";
                    String nodificationMsg = "";

                    for (int i = 0; i < data.size(); i++) {
                        status = data.get(i).getStatus();
                        id = data.get(i).getId();
                        if (status == 0) {
                            name = data.get(i).getMedal_data().getName();
                            nodificationMsg = data.get(i).getMedal_data().getNotification_msg();
                            break;
                        }
                    }
                    if (status == 0) {
                        Utils.showShareDialog(this, name, nodificationMsg);
                        readMedalApi(id);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), userMedalModelData.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        provideRatingViewModel.getReadMedalLiveData().observe(this, longResponseModel -> {
            if (null != longResponseModel) {
                if (longResponseModel.getStatus_code() != 200) {
                    Toast.makeText(getApplicationContext(), longResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // Contact sync observer: filters out the signed-in user, orders the rest and fills the
        // adapter; every branch dismisses the waiting dialog.
        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        viewModel.getRateContactsModelMutableLivedata().observe(this, registerModel -> {
            if (null != registerModel) {
                if (registerModel.getStatus_code() == 200) {
                    ArrayList<ContactSyncModel> contactSync = (ArrayList<ContactSyncModel>) registerModel.getData();
                    if (contactSync != null) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        ArrayList<ContactSyncModel> registeredContacts = new ArrayList<ContactSyncModel>();
                        ArrayList<ContactSyncModel> unregisteredContacts = new ArrayList<ContactSyncModel>();

                        // Drop the signed-in user from the list
                        for (int i = 0; i < contactSync.size(); i++) {
                            // Only the first entry whose user id matches the signed-in user is
                            // removed, then the loop stops.
                            if (contactSync.get(i).getUser_id() == PreferenceUtils.getRegisterUser(getApplicationContext()).getId()) {
                                contactSync.remove(i);
                                break;
                            }
                        }

                        // Two passes split the list, keeping the server's order among registered
                        // contacts.
                        for (int i = 0; i < contactSync.size(); i++) {
                            if (contactSync.get(i).isIs_register()) {
                                registeredContacts.add(contactSync.get(i));
                            }
                        }
                        for (int i = 0; i < contactSync.size(); i++) {
                            if (!contactSync.get(i).isIs_register()) {
                                unregisteredContacts.add(contactSync.get(i));
                            }
                        }
                        // The same list object is emptied and refilled with the new order.
                        contactSync.clear();

                        // Registered contacts first, then unregistered ones sorted by first name
                        Collections.sort(unregisteredContacts, (o1, o2) -> o1.getFirst_name().compareToIgnoreCase(o2.getFirst_name()));
                        contactSync.addAll(registeredContacts);
                        contactSync.addAll(unregisteredContacts);

                        // From here search works on the server's list, not on the phone-book list
                        // that was sent.
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(contactSync);
                        contactListRateAdapter.addAll(arrayListContactDetail);
                    } else {
                        // A null data list shows the empty-state view instead of the recycler.
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // The highest set flag wins, checked from titanium down. Each tier unlocks its icon and
        // every lower one; for example, gold set with platinum and titanium unset shows silver and
        // gold unlocked, platinum and titanium locked. No flag set locks all four.
        provideRatingViewModel.getBadgesLiveData().observe(this, badgeScoreResponseModel -> {
            if (null != badgeScoreResponseModel) {
                if (badgeScoreResponseModel.getStatus_code() == 200) {
                    if (badgeScoreResponseModel.getData().getTitaniumTrustScore() == 1) {
                        pro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_silver));
                        scholar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gold));
                        wizard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_platinum));
                        marvel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_titanium));
                    } else if (badgeScoreResponseModel.getData().getPlatinumTrustScore() == 1) {
                        pro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_silver));
                        scholar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gold));
                        wizard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_platinum));
                        marvel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_titanium_locked));
                    } else if (badgeScoreResponseModel.getData().getGoldenTrustScore() == 1) {
                        pro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_silver));
                        scholar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gold));
                        wizard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_platinium_locked));
                        marvel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_titanium_locked));
                    } else if (badgeScoreResponseModel.getData().getSilverTrustScore() == 1) {
                        pro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_silver));
                        scholar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gold_locked));
                        wizard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_platinium_locked));
                        marvel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_titanium_locked));
                    } else {
                        pro.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_silver_locked));
                        scholar.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gold_locked));
                        wizard.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_platinium_locked));
                        marvel.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_titanium_locked));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), badgeScoreResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gson turns the list into a JSON array, sent as {"contact_number": [...]}; the dialog shown
     * here is dismissed by the contact sync observer.
     */
    public void contactSync() {
        mWaitingDialog.show();
        Gson gson = new Gson();
        String senderData = gson.toJson(arrayListContactDetail);
        try {
            JSONArray Startarray = new JSONArray(senderData);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contact_number", Startarray);
            viewModel.contactSyncForRate(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; only event type 7 is handled, updating
     * the badge from the count kept in preferences.
     */
    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);
            // 7 is the notification count event
            if (id == 7) {
                notificationCount(String.valueOf(PreferenceUtils.getNotificationData(getApplicationContext())));
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request in onCreate. On denial or empty results the dialog is
        // dismissed, the list stays empty and no sync is sent.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) new AsyncGetContacts().execute();
            else mWaitingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // h is replaced only when it still holds this instance's handler, so a newer screen's
        // handler is not overwritten. The plain main-looper Handler put in its place ignores
        // message 0, so GetBundles is not called on this destroyed activity.
        if (h == ownHandler) h = new Handler(Looper.getMainLooper());
        unregisterReceiver(mBroadcastListenerRefresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks medals on each resume, so a medal earned on the rating screen shows on return.
        getMedalValidation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        finish();
        // When the screen was opened from a start_rating notification, HomeActivity is started as
        // a fresh task that clears the current one, so back leads home instead of leaving the app.
        if (HomeActivity.fromNoti != null && HomeActivity.fromNoti.equals("start_rating")) {
            Intent intent = new Intent(RatingRequestActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up button follows the same notification rule as back, then closes
                // this screen.
                if (HomeActivity.fromNoti != null && HomeActivity.fromNoti.equals("start_rating")) {
                    Intent intent = new Intent(RatingRequestActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.notification_count:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rating_request_menu, menu);
        RatingRequestActivity.menu = menu;
        MenuItem item = menu.findItem(R.id.notification_count);
        // The notification icon must be a LayerDrawable with an ic_badge layer; the badge starts
        // from the count kept in preferences.
        LayerDrawable icon = (LayerDrawable) item.getIcon();
        RatingRequestActivity.setBadgeCount(this, icon, String.valueOf(PreferenceUtils.getNotificationData(this)));
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_buddies));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query collapses the search view; filtering happens in
                // onQueryTextChange.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering starts at three characters; one or two leave the current list as it
                // is, and an empty query restores the full list. Example: "ann" matches first name
                // "Anna" through the lowercased checks, and "ann l" matches "Ann Lee" through the
                // joined first and last name. The mobile number is matched against the lowercased
                // query.
                nodataFund.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (newText.length() > 2) {
                    ArrayList<ContactSyncModel> SearchArray = new ArrayList<>();
                    for (ContactSyncModel item : arrayListContactDetail) {
                        String lname = item.getLast_name();
                        if (lname == null) {
                            lname = "";
                        }
                        if (item.getMobile().contains(newText.toLowerCase()) || (item.getFirst_name()).toLowerCase().contains(newText.toLowerCase()) || (lname).toLowerCase().contains(newText.toLowerCase()) || (item.getFirst_name().toLowerCase() + " " + lname.toLowerCase()).contains(newText.toLowerCase()) || item.getFirst_name().contains(newText) || (lname).contains(newText) || (item.getFirst_name() + " " + lname).contains(newText)) {
                            SearchArray.add(item);
                        }
                    }
                    if (SearchArray.size() != 0) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // The adapter gets the matches in place of the full list; the empty-state view
                    // shows when nothing matched.
                    contactListRateAdapter.addAll(SearchArray);
                } else if (newText.length() == 0) {
                    contactListRateAdapter.addAll(arrayListContactDetail);
                }
                return false;
            }
        });
        searchView.setOnCloseListener(() -> false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An existing BadgeDrawable in the ic_badge layer is reused, otherwise a new one is made.
     * mutate() gives this icon its own drawable state, so the count does not show on other uses of
     * the same drawable.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        BadgeDrawable badge;
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse instanceof BadgeDrawable)
            badge = (BadgeDrawable) reuse;
        else
            badge = new BadgeDrawable(context);

        badge.setCount(count);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Static so the broadcast receiver can call it; it uses the static menu and the application
     * context, not the activity.
     */
    public static void notificationCount(String count) {
        MenuItem menuItem = menu.findItem(R.id.notification_count);
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        setBadgeCount(RewardApp.Companion.getContext(), icon, count);
    }

}
