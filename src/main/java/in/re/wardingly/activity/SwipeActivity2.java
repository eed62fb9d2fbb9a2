/*
 * Shows the user's phone contacts in a searchable swipe list and lets them ask a contact for a
 * rating. On create, the contacts cached in preferences go through the contact-sync view model.
 * Its reply is cleaned of the user's own account, ordered registered-first, fed to the adapter and
 * kept as the master list that search filters from. A tap opens a bottom sheet with the contact's
 * details. A swipe shows a button with two actions: one opens the rating screen, the other posts a
 * rating request or, for user id 0, fetches a rating URL and opens a share chooser. The fields
 * name, mobile, main_user_id and profile_img hold the last picked contact and are read later by
 * the network callbacks; each resume also checks for an unseen medal.
 */
package in.re.wardingly.activity;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.RequestContactListAdapter;
import in.re.wardingly.adapter.SwipeHelper;
import in.re.wardingly.adapter.SwipeRatingAdapter;
import in.re.wardingly.dailogFragments.AskRatingBottomSheetFragment;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwipeActivity2 extends AppCompatActivity {

    /**
     * State of the contact last tapped or swiped, written by the click handlers and read
     * afterwards by GetRatingURL, ratingRequestFetchApi and newshareablemethod. Those calls
     * therefore act on whichever contact was picked most recently. encrp_url is filled from the
     * rating URL response just before the share text is built from it.
     */
    private String name, mobile, main_user_id, profile_img,encrp_url;
    /**
     * Created in subscribe rather than onCreate, so subscribe must run before contactSync, which
     * calls this field.
     */
    private ContactSyncViewModel viewModel;
    /**
     * Serves both the rating URL fetch and the rating request post, each with its own observer in
     * subscribe.
     */
    private ContactProfileViewModel viewModel_2;
    private RequestContactListAdapter requestContactListAdapter;
    /**
     * Master contact list. Search always filters from this list and hands the adapter filtered
     * lists. It is replaced in onCreate by the preference cache and later by the server's sorted
     * reply.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    /**
     * Shown before each network call and dismissed in every branch of the matching observer.
     */
    private LoadingProgressDialog mWaitingDialog;
    private RecyclerView recyclerView;
    /**
     * Empty-state layout, shown in place of the recycler when there are no contacts or no search
     * match.
     */
    private ConstraintLayout noDataFund;
    private EditText homSearchEditText;
    private ProvideRatingViewModel provideRatingViewModel;
    private SwipeRatingAdapter swipeRatingAdapter;

    /**
     * Extra key for the contact's name when starting the rating screen; the BUNDLE_ keys below
     * carry the bottom sheet's arguments.
     */
    public static final String INTENT_USER_NAME = "userName";
    public static String BUNDLE_UserName = "username";
    public static String BUNDLE_Mobile = "mobileNo";
    public static String BUNDLE_UserID = "userid";
    public static String BUNDLE_ProfileIMG = "profileimg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe2);

        mWaitingDialog = new LoadingProgressDialog(this);
        recyclerView = findViewById(R.id.contactListRecycler2);
        noDataFund = findViewById(R.id.noDataFunds);
        homSearchEditText = findViewById(R.id.homSearchEditText2);

        ConstraintLayout closeLayout = findViewById(R.id.conagendaReviewDetailsalldaySendreview);
        ImageView contactProfileRevNotification = findViewById(R.id.conProRevNotification);

        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Tapping a row packs the contact's name, mobile, user id and profile into a Bundle and
        // shows the rating bottom sheet under one fixed tag. The last name is appended only when
        // non-null, so "Asha" and "Rao" give "Asha Rao", while a null last name gives just "Asha".
        swipeRatingAdapter = new SwipeRatingAdapter(SwipeActivity2.this, contactListModel -> {

            if (contactListModel.getLast_name() != null) {
                name = contactListModel.getFirst_name() + " " + contactListModel.getLast_name();
            } else {
                name = contactListModel.getFirst_name();
            }
            mobile = contactListModel.getMobile();
            main_user_id = Integer.toString(contactListModel.getUser_id());
            profile_img = contactListModel.getProfile();

            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_UserName, name);
            bundle.putString(BUNDLE_Mobile, mobile);
            bundle.putString(BUNDLE_UserID, main_user_id);
            bundle.putString(BUNDLE_ProfileIMG, profile_img);

            FragmentManager fManager = getSupportFragmentManager();

            AskRatingBottomSheetFragment mFragment = new AskRatingBottomSheetFragment();
            mFragment.setArguments(bundle);

            // Runs queued fragment transactions first, so findFragmentByTag can see a sheet whose
            // show() is still pending from a quick earlier tap.
            fManager.executePendingTransactions();

            if (!mFragment.isAdded()) {
                // If a sheet with this tag already exists, it is dismissed and a new one is shown,
                // so only the latest contact's sheet stays open.
                Fragment mBottomSheetDialogFragment = fManager.findFragmentByTag("RatingBottomFragment");
                if (mBottomSheetDialogFragment == null) {
                    AskRatingBottomSheetFragment manageFragment = new AskRatingBottomSheetFragment();
                    manageFragment.setArguments(bundle);

                    manageFragment.show(fManager, "RatingBottomFragment");
                } else {
                    ((AskRatingBottomSheetFragment) mBottomSheetDialogFragment).dismiss();
                    mFragment.show(fManager, "RatingBottomFragment");
                }
            } else {
                mFragment.show(fManager, "RatingBottomFragment");
            }



        });


        closeLayout.setOnClickListener(view -> finish());
        contactProfileRevNotification.setOnClickListener(view -> {
            Intent intent = new Intent(SwipeActivity2.this, NotificationActivity.class);
            startActivity(intent);
        });

        homSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Local variable that shadows the name field; it holds only the search text and
                // leaves the picked contact alone.
                String name = homSearchEditText.getText().toString();

                noDataFund.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Filtering starts at three characters. One or two characters leave the list as it
                // is, and an empty box restores the full master list. For example, "ra" changes
                // nothing, while "ram" filters.
                if (name.length() > 2) {
                    ArrayList<ContactSyncModel> filteredArray = new ArrayList<>();
                    ContactSyncModel consyncModel = null;
                    String newlastname;
                    // A contact matches when the query is a substring of its mobile, first name,
                    // last name, or the combined "first last" name. Case is ignored for names. For
                    // example, "a r" matches "Asha Rao" only through the combined name.
                    for (ContactSyncModel model : arrayListContactDetail) {

                        // A null last name becomes an empty string so the concatenation and
                        // contains calls work. The combined name then ends in a space, such as
                        // "Asha ".
                        if (model.getLast_name() != null) {
                            newlastname = model.getLast_name();
                        } else {
                            newlastname = "";
                        }
                        String newfcmname = model.getFirst_name() + " " + newlastname;
                        if (model.getMobile().contains(name.toLowerCase()) ||
                                model.getFirst_name().toLowerCase().contains(name.toLowerCase()) ||
                                newlastname.toLowerCase().contains(name.toLowerCase()) ||
                                newfcmname.toLowerCase().contains(name.toLowerCase()) ||
                                model.getFirst_name().contains(name) ||
                                newlastname.contains(name) ||
                                newfcmname.contains(name)) {
                            consyncModel = model;
                            filteredArray.add(consyncModel);
                        }

                    }
                    // The empty-state layout appears only when no contact matched the query.
                    if (filteredArray.size() != 0) {
                        noDataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        noDataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    swipeRatingAdapter.addAll(filteredArray);

                } else if (name.length() == 0) {
                    swipeRatingAdapter.addAll(arrayListContactDetail);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(swipeRatingAdapter);

        // Registers every observer and creates viewModel and viewModel_2; this must happen before
        // contactSync at the end of onCreate.
        subscribe();

        // Each swiped row gets one underlay button. Its two callbacks receive the adapter position
        // of that row.
        SwipeHelper swipeHelper = new SwipeHelper(this, recyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                UnderlayButton underlayButton = new UnderlayButton(

                        "ASK FOR RATING ",
                        0,
                        Color.parseColor("#EB8258"),
                        new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {


                                // The position is looked up in the adapter's current list, which
                                // may be a search result, not in arrayListContactDetail.
                                ContactSyncModel contactListModel = swipeRatingAdapter.getItemfromPos(pos);


                                if (contactListModel.getLast_name() != null) {
                                    name = contactListModel.getFirst_name() + " " + contactListModel.getLast_name();
                                } else {
                                    name = contactListModel.getFirst_name();
                                }
                                mobile = contactListModel.getMobile();
                                int user_id_pos = contactListModel.getUser_id();
                                main_user_id = Integer.toString(user_id_pos);
                                profile_img = contactListModel.getProfile();

                                // Opens the rating screen with ratingStatus as the string "true",
                                // plus mobileNo, userId as a string, and the name under
                                // INTENT_USER_NAME.
                                Intent intent = new Intent(SwipeActivity2.this, ProvideRatingActivity.class);
                                intent.putExtra("ratingStatus", "true");
                                intent.putExtra("mobileNo", mobile);
                                intent.putExtra("userId", main_user_id);
                                intent.putExtra(INTENT_USER_NAME, name);
                                startActivity(intent);

                            }

                            @Override
                            public void onClickRight(int pos) {



                                ContactSyncModel contactListModel = swipeRatingAdapter.getItemfromPos(pos);


                                if (contactListModel.getLast_name() != null) {
                                    name = contactListModel.getFirst_name() + " " + contactListModel.getLast_name();
                                } else {
                                    name = contactListModel.getFirst_name();
                                }
                                mobile = contactListModel.getMobile();
                                int user_id_pos = contactListModel.getUser_id();
                                main_user_id = Integer.toString(user_id_pos);
                                profile_img = contactListModel.getProfile();
                                // User id 0 is the value getContactList gives local, unmatched
                                // contacts. For them a shareable rating URL is fetched for the
                                // mobile number and the share flow follows; otherwise a rating
                                // request is posted to the registered user id.
                                if (main_user_id.equals("0")) {
                                    GetRatingURL();
                                } else {
                                    ratingRequestFetchApi();
                                }
                            }
                        });

                underlayButtons.add(underlayButton);
            }
        };


        // The dialog stays up until the sync observer answers. The cached contacts replace the
        // empty initial list before contactSync serializes them.
        mWaitingDialog.show();
        arrayListContactDetail = PreferenceUtils.getContacts(getApplicationContext());
        contactSync();

    }


    /**
     * Posts {"id": id} to report a medal as read. The reply goes to the read-medal observer, which
     * only toasts on failure.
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
     * Requests the user's medal data with an empty JSON body. The result arrives in the medal
     * observer registered in subscribe.
     */
    public void getMedalValidation() {
        try {
            JSONObject jsonObject = new JSONObject();
            provideRatingViewModel.getUserMedalData(jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads every device contact that has a phone number, splits its display name, normalizes each
     * number and keys the entries by number so that repeats collapse. It appends the results to
     * arrayListContactDetail and then calls contactSync. It runs from
     * AsyncGetContacts.doInBackground, so the content queries and the contactSync call both happen
     * on the background thread.
     */
    private void getContactList() {
        String phoneNumber, name, firstName, lastName;
        HashMap<String, ContactSyncModel> map = new HashMap<>();

        ContentResolver contentResolver = getContentResolver();
        Cursor contactsCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (contactsCursor != null && contactsCursor.getCount() > 0) {
            while (contactsCursor.moveToNext()) {
                String contactId = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (null == name) {
                    name = "";
                }

                // Splits on single spaces. "Asha Rao" gives first "Asha" and last "Rao". "Asha
                // Devi Rao" has three parts, so the last name is empty and only "Asha" is kept. A
                // null name became "" and gives an empty first name.
                String[] namesplit = name.split(" ");
                firstName = namesplit[0];

                if (namesplit.length == 2) {
                    lastName = namesplit[1];
                } else {
                    lastName = "";
                }

                if (contactsCursor.getInt(contactsCursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);
                    while (pCur.moveToNext()) {
                        phoneNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Removes a "+91" prefix, spaces and dashes wherever they appear, so "+91
                        // 12345-67890" becomes "1234567890".
                        phoneNumber = phoneNumber.replace("+91", "").replace(" ", "").replace("-", "");
                        // User id 0 marks the entry as local; the swipe handler uses this to
                        // choose the share flow.
                        ContactSyncModel contactSyncModel = new ContactSyncModel(0, firstName, lastName, phoneNumber, "", "", false);

                        // Keyed by the normalized number, so when two contacts share a number, the
                        // one read last wins.
                        map.put(phoneNumber, contactSyncModel);
                    }
                    pCur.close();
                }
            }
        }
        // Appends without clearing, so entries already in the master list remain; the map removes
        // duplicates only within this read.
        arrayListContactDetail.addAll(map.values());
        if (null != contactsCursor) {
            contactsCursor.close();
        }

        contactSync();
    }


    private void subscribe() {

        // Scans the medal list for the first entry with status 0 and stops there. statusni keeps
        // the status last read, so if no entry is 0 it ends with the final entry's status and
        // nothing is shown. An empty list leaves the default 2. With statuses [1, 0, 0], the
        // second entry is shown and its id is reported.
        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(this, contactResponse -> {
            if (contactResponse != null) {
                if (contactResponse.getStatus_code() == 200) {
                    ArrayList<MedalDataModel> medalDataModelArrayList = contactResponse.getData().getData();

                    String titleMsg = "";
                    String decMsg = "";
                    int statusni = 2;//Default hide medal
                    int idni = 0;
                    for (int i = 0; i < medalDataModelArrayList.size(); i++) {

                        statusni = medalDataModelArrayList.get(i).getStatus();
                        idni = medalDataModelArrayList.get(i).getId();

                        if (statusni == 0) {
                            titleMsg = medalDataModelArrayList.get(i).getMedal_data().getName();
                            decMsg = medalDataModelArrayList.get(i).getMedal_data().getNotification_msg();
                            break;
                        }
                    }

                    // Shows the medal dialog and then reports that medal's id through
                    // readMedalApi.
                    if (statusni == 0) {
                        Utils.showShareDialog(this, titleMsg, decMsg);
                        readMedalApi(idni);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });


        provideRatingViewModel.getReadMedalLiveData().observe(this, contactResponse -> {
            if (contactResponse != null) {
                // A successful read report needs no feedback; only failures produce a toast.
                if (contactResponse.getStatus_code() == 200) {
                } else {
                    Toast.makeText(getApplicationContext(), contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });


        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        viewModel_2 = new ViewModelProvider(this).get(ContactProfileViewModel.class);


        viewModel.getSendInviterequestModelMutableLivedata().observe(this, contactResponse -> {
            if (contactResponse != null) {
                if (contactResponse.getStatus_code() == 200) {

                    ArrayList<ContactSyncModel> registeredArrayList = new ArrayList<>();
                    ArrayList<ContactSyncModel> unregisteredArrayList = new ArrayList<>();
                    ArrayList<ContactSyncModel> arrayList = contactResponse.getData();
                    if (arrayList != null) {
                        noDataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Removes only the first entry whose user_id equals the signed-in user's
                        // id, so the user's own account is not listed.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).getUser_id() == PreferenceUtils.getRegisterUser(this).getId()) {
                                arrayList.remove(i);
                                break;
                            }
                        }

                        // Registered entries keep the server's order. Unregistered ones are sorted
                        // by first name ignoring case and placed after them. Registered [Zed] with
                        // unregistered [bob, Al] ends as Zed, Al, bob.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).isIs_register()) {
                                registeredArrayList.add(arrayList.get(i));
                            }
                        }

                        for (int i = 0; i < arrayList.size(); i++) {
                            if (!arrayList.get(i).isIs_register()) {
                                unregisteredArrayList.add(arrayList.get(i));
                            }
                        }

                        // The response list is reused as the output; it is cleared only after both
                        // partitions have copied its entries.
                        arrayList.clear();

                        Collections.sort(unregisteredArrayList, (contactSyncModel, contactSyncModel2) -> contactSyncModel.getFirst_name().compareToIgnoreCase(contactSyncModel2.getFirst_name()));

                        arrayList.addAll(registeredArrayList);
                        arrayList.addAll(unregisteredArrayList);


                        // Replacing the master list lets later searches filter the sorted server
                        // result rather than the raw cache.
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(arrayList);
                        swipeRatingAdapter.addAll(arrayListContactDetail);
                        mWaitingDialog.dismiss();

                    } else {
                        // A success with null data shows the empty state and closes the dialog.
                        noDataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        mWaitingDialog.dismiss();
                    }
                } else {
                    Toast.makeText(this, contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {

                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // On success, encrp_url is stored before newshareablemethod runs, because that method
        // builds the message from it.
        viewModel_2.getRatingURLMutableLiveData().observe(this, contactResponse -> {
            if (contactResponse != null) {
                if (contactResponse.getStatus_code() == 200) {
                    encrp_url = contactResponse.getData().getEncrypted_url();
                    mWaitingDialog.dismiss();
                    newshareablemethod();
                } else {
                    Toast.makeText(this, contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {

                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Both status branches show the server's message; only a null response falls back to the
        // generic text.
        viewModel_2.getRatingRequestModelLivedata().observe(this, contactResponse -> {
            if (contactResponse != null) {
                if (contactResponse.getStatus_code() == 200) {
                    Toast.makeText(this, contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(this, contactResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {

                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    /**
     * Serializes the master list with Gson, re-parses it as a JSONArray and wraps it under
     * "contact_number". The reply arrives in the sync observer; a JSONException is only logged,
     * and the dialog shown by the caller stays up.
     */
    private void contactSync() {

        String json = new Gson().toJson(arrayListContactDetail);
        try {
            JSONArray jsonArray = new JSONArray(json);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contact_number", jsonArray);

            viewModel.contactSyncForSentRequest(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the mobile number of the last swiped contact; the reply goes to the rating URL
     * observer.
     */
    private void GetRatingURL() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("receiver_mobile", mobile);
            viewModel_2.getRatingURL(jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the last swiped contact's user id, as a string, as a rating request; the result is
     * shown as a toast by its observer.
     */
    public void ratingRequestFetchApi() {
        try {
            mWaitingDialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", main_user_id);
            mWaitingDialog.show();
            viewModel_2.postRatingRequestData(jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds two messages. share_link is the short text used for SMS and the contact-targeted chat
     * branch. shareBody adds an install invitation and is used for the other listed apps. The
     * greeting includes the name when it is non-null and otherwise reads "Hey,".
     */
    private void newshareablemethod() {
        String share_link;
        String shareBody;
        if (name != null) {
            String part1 = "Hey " + name + ",\n";
            String part2 = "I'm using TrustScore and loving it, it will take less than a minute of yours to rate me on TrustScore and help me build my score!";
            String part3 = " \nRate me here \n" + encrp_url;
            String part4 = "\nThanks a ton!";
            
            share_link = part1 + part2 + part3 + part4;
            shareBody = part1 + part2 + part3 + "\n" + part4 + "\n" + "\n" + "You too can join and check out and see what others think of you too. Create your TrustScore Profile and check it out! \n iOS https://apps.apple.com/in/app/revardz/id1501818203 \nAndroid https://play.google.com/store/apps/details?id=in.re.wardingly "+"\n\n Know more "+" https://www.youtube.com/watch?v=-GpXYFvt_LI";

        } else {

            String part1 = "Hey,\n";
            String part2 = "I'm using TrustScore and loving it, it will take less than a minute of yours to rate me on TrustScore and help me build my score!";
            String part3 = " \nRate me here \n" + encrp_url;
            String part4 = "\nThanks a ton!";
            
            share_link = part1 + part2 + part3 + part4;
            shareBody = part1 + part2 + part3 + "\n" + part4 + "\n" + "\n" + "You too can join and check out and see what others think of you too. Create your TrustScore Profile and check it out! \n iOS https://apps.apple.com/in/app/revardz/id1501818203 \nAndroid https://play.google.com/store/apps/details?id=in.re.wardingly "+"\n\n Know more "+" https://www.youtube.com/watch?v=-GpXYFvt_LI";
        }

        // Queries every activity that accepts a text/plain ACTION_SEND. It keeps only those whose
        // package name contains one of the listed identifiers and builds one targeted intent for
        // each match.
        List<Intent> targetedShareIntents = new ArrayList<>();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            System.out.println("Have package");
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                Intent intent;
                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.google.android.apps.plus") || packageName.contains("com.google.android.talk") ||
                        packageName.contains("com.slack") || packageName.contains("com.google.android.gm") || packageName.contains("com.facebook.orca") ||
                        packageName.contains("com.yahoo.mobile") || packageName.contains("com.skype.raider") || packageName.contains("com.linkedin.android")) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    // The app label is stored as an extra so the list can be sorted by name before
                    // the chooser is built.
                    intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Join & Rate me on TrustScore!");
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                } else if (packageName.contains("com.google.android.apps.messaging") || packageName.contains("com.android.mms")) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + mobile));
                    intent.putExtra("sms_body", share_link);
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                } else if (packageName.contains("com.whatsapp")) {//Adding WhatsApp
                    intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.putExtra("AppName", resolveInfo.loadLabel(pm).toString());
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra("jid", "91" + mobile + "@s.whatsapp.net");
                    intent.putExtra(Intent.EXTRA_TEXT, share_link);
                    intent.setPackage(packageName);
                    intent.setType("text/plain");
                    targetedShareIntents.add(intent);
                }
            }
            // Intents are sorted by app label. The first one becomes the chooser's main target and
            // the rest go in EXTRA_INITIAL_INTENTS, so every matched app appears. If no listed app
            // matched, a toast is shown; if no app handles text sharing at all, nothing happens.
            if (!targetedShareIntents.isEmpty()) {
                Collections.sort(targetedShareIntents, Comparator.comparing(intent -> intent.getStringExtra("AppName")));
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share via");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                Toast.makeText(SwipeActivity2.this, "No app to share.", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Shows the dialog, reads device contacts in the background, then dismisses the dialog. The
     * dismissal comes once getContactList returns, which includes the contactSync call but not the
     * server reply.
     */
    protected class AsyncGetContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mWaitingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mWaitingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMedalValidation();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
