/*
 * Shows the user's contacts as a searchable list, opens a rating screen for the tapped contact,
 * and surfaces unread medals. On view creation it loads contacts stored in preferences and sends
 * them as JSON through ContactSyncViewModel. The observed response is reordered: the logged-in
 * user is dropped, registered contacts come first, and the rest are sorted by first name. That
 * result goes into arrayListContactDetail, which both the adapter and the search filter read. Each
 * onResume asks ProvideRatingViewModel for medal data, and the first medal with status 0 triggers
 * a dialog and a read call for its id. A refresh broadcast receiver is registered with the view
 * and unregistered in onDestroy.
 */
package in.re.wardingly.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.activity.NotificationActivity;
import in.re.wardingly.activity.ProvideRatingActivity;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.adapter.ContactListRateAdapter;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.MedalDataModel;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.utiliy.BroadCastConstants;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RatingRequestFragment extends Fragment {

    AppCompatActivity activity;
    private ConstraintLayout nodataFund, searchLayout;
    private RecyclerView recyclerView;
    private ContactListRateAdapter contactListRateAdapter;
    private LoadingProgressDialog mWaitingDialog;
    /**
     * Master contact list. It starts as the stored contacts and is then replaced by the
     * server-ordered list. Search filters copies out of it, and an empty query hands it back to
     * the adapter whole.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    /**
     * Extra keys, shared with INTENT_USER_ID and INTENT_RATING_STATUS below, used when a row tap
     * starts ProvideRatingActivity.
     */
    public static String INTENT_MOBILE_NO = "mobileNo";
    public static String INTENT_USER_ID = "userId";
    public static String INTENT_RATING_STATUS = "ratingStatus";
    private final HomeFragment HomeFragment = new HomeFragment();
    /**
     * Assigned inside subscribe rather than at construction, so contactSync can only run after
     * subscribe has run.
     */
    private ContactSyncViewModel viewModel;
    private ProvideRatingViewModel provideRatingViewModel;
    public ViewPager viewPager;
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    private CustomFontTextView titleToolbar;
    private Boolean checkxd;
    private static final int REQUEST_READ_CONTACTS = 23;
    private static final String TAG = "SyncContactsActivity";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rating_request, container, false);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        activity = (AppCompatActivity) getActivity();
        // Reports this screen to Firebase Analytics, using the rate_cont string as the screen name
        // and this class's name as the screen class.
        firebaseAnalytics.setCurrentScreen(activity, getResources().getString(R.string.rate_cont), this.getClass().getName());

        mWaitingDialog = new LoadingProgressDialog(getContext());

        EditText searchEditText = view.findViewById(R.id.homSearchEditText);

        recyclerView = view.findViewById(R.id.contactRateListRecycler);

        EditText homSearchEditText = view.findViewById(R.id.homSearchEditText);

        nodataFund = view.findViewById(R.id.nodataFund);
        ImageView imgNotify = view.findViewById(R.id.img_notify);
        ImageView back_btnImage = view.findViewById(R.id.back_btnImage);
        titleToolbar = view.findViewById(R.id.titleToolbar);
        SearchView search = view.findViewById(R.id.search);
        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);

        viewPager = view.findViewById(R.id.view_pager);

        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds a
        // search field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Paired with unregisterReceiver in onDestroy, which uses the same receiver instance and
        // context.
        getContext().registerReceiver(mBroadcastListenerRefresh, new IntentFilter(BroadCastConstants.INTENT_REFRESH));

        back_btnImage.setOnClickListener(v -> {

        });

        // Hides the toolbar title while the search view is expanded. The close listener restores
        // it and returns false so SearchView still performs its default collapse.
        search.setOnSearchClickListener(v -> {
            titleToolbar.setVisibility(View.GONE);
        });

        search.setOnCloseListener(() -> {
            titleToolbar.setVisibility(View.VISIBLE);
            return false;
        });

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every keystroke first resets to the list view, so an earlier empty-result state
                // does not stick when the query changes.
                nodataFund.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Filtering starts at three characters. Lengths 1 and 2 leave whatever list was
                // last shown, and an empty query restores the full list; for example "ra" keeps
                // the previous list while "ram" filters.
                if (newText.length() > 2) {
                    ArrayList<ContactSyncModel> arrayList = new ArrayList<>();
                    for (ContactSyncModel item : arrayListContactDetail) {
                        String last_name = item.getLast_name();
                        // A null last name is replaced with an empty string so the concatenations
                        // and contains checks below can use it; first name and mobile are used as
                        // they come.
                        if (last_name == null) {
                            last_name = "";
                        }
                        // A contact matches if the query appears in the mobile, in either name
                        // part, or in "first last", checked both lowercased and in original case.
                        // For example, query "jo s" matches first name "John", last name "Smith"
                        // through "john smith".
                        if (item.getMobile().contains(newText.toLowerCase())
                                || item.getFirst_name().toLowerCase().contains(newText.toLowerCase())
                                || last_name.toLowerCase().contains(newText.toLowerCase())
                                || (item.getFirst_name().toLowerCase() + " " + last_name.toLowerCase()).contains(newText.toLowerCase())
                                || (item.getFirst_name().contains(newText) || last_name.contains(newText))
                                || (item.getFirst_name() + " " + last_name).contains(newText)) {
                            arrayList.add(item);
                        }
                    }

                    if (arrayList.size() != 0) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // The adapter receives only the filtered copy; the master list is left
                    // untouched so later queries still search every contact.
                    contactListRateAdapter.addAll(arrayList);
                } else if (newText.length() == 0) {
                    contactListRateAdapter.addAll(arrayListContactDetail);
                }
                return false;
            }
        });

        imgNotify.setOnClickListener(v -> {
            Intent in = new Intent(getContext(), NotificationActivity.class);
            startActivity(in);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Row taps deliver the tapped ContactSyncModel. The rating-status extra is always the
        // string "true", and the user id is sent as a string, not an int.
        contactListRateAdapter = new ContactListRateAdapter(getContext(),
                model -> {
                    Intent in = new Intent(getContext(), ProvideRatingActivity.class);

                    checkxd = model.isReview_again();

                    in.putExtra(INTENT_RATING_STATUS, "true");
                    in.putExtra(INTENT_MOBILE_NO, model.getMobile());
                    in.putExtra(INTENT_USER_ID, Integer.toString(model.getUser_id()));
                    in.putExtra("userName", model.getFirst_name() + " " + model.getLast_name());
                    startActivity(in);
                });

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(contactListRateAdapter);

        // Must run before contactSync, because subscribe creates viewModel, which contactSync
        // calls.
        subscribe();

        // The contact-sync observer dismisses this dialog on all three of its outcomes: success, a
        // non-200 status and a null model.
        mWaitingDialog.show();
        // Replaces the empty initial list with the contacts held in preferences; these are the
        // numbers contactSync sends to the server.
        arrayListContactDetail = PreferenceUtils.getContacts(getActivity());

        contactSync();
        return view;
    }

    private void BundleBottomSheetAdapter() {

        List<PageViewModel> list = new ArrayList<>();
        list.add(new PageViewModel(R.drawable.suprio_1, getResources().getString(R.string.bundle1_textHead), getResources().getString(R.string.bundle1_people), getResources().getString(R.string.bundle1_coins), "#F1F9F3"));
        list.add(new PageViewModel(R.drawable.suprio_2, getResources().getString(R.string.bundle2_textHead), getResources().getString(R.string.bundle2_people), getResources().getString(R.string.bundle2_coins), "#F1F8FE"));
        list.add(new PageViewModel(R.drawable.suprio_3, getResources().getString(R.string.bundle3_textHead), getResources().getString(R.string.bundle3_people), getResources().getString(R.string.bundle3_coins), "#DEDEE8"));

        viewPager.setAdapter(bundleViewPagerAdapter);
        // With clipToPadding off and 115 px of side padding, neighbouring pages show at the edges,
        // separated by a 50 px page margin.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(115, 0, 115, 0);
        viewPager.setPageMargin(50);

    }

    /**
     * Reads the device address book and queries the phone rows of each contact that has a number.
     * Results are collected in a map keyed by normalised number, so one number under several
     * contacts or formats is kept once and the last one read wins. The collected entries are
     * appended to the master list, and the whole list is then sent to the server.
     */
    private void getContactList() {

        ContentResolver cr = requireContext().getContentResolver();
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        HashMap<String, ContactSyncModel> contactsMap = new HashMap<>();

        if ((cursor != null ? cursor.getCount() : 0) > 0) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // Splits the display name on single spaces. The first token is the first name, and
                // the second becomes the last name only when there are exactly two tokens: "Asha
                // Rao" gives Asha/Rao, while "Asha K Rao" gives Asha with an empty last name.
                String firstName = name == null ? "" : name.split(" ")[0];
                String lastName = name != null && name.split(" ").length == 2 ? name.split(" ")[1] : "";
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Normalises the number by removing the "+91" prefix text, spaces and
                        // hyphens; for example "+91 98-76" becomes "9876".
                        String mob = phoneNo.replace("+91", "");
                        mob = mob.replace(" ", "");
                        mob = mob.replace("-", "");
                        // New entries carry user id 0, empty extra fields and false for the final
                        // flag. Only the server response fills in real ids and registration state.
                        contactsMap.put(mob, new ContactSyncModel(0, firstName, lastName, mob, "", "", false));
                    }
                    pCur.close();
                }
            }
        }
        // Appends rather than replaces, so entries already in the master list stay and are sent
        // again alongside the new ones.
        arrayListContactDetail.addAll(contactsMap.values());
        if (cursor != null) {
            cursor.close();
        }
        contactSync();
    }

    //calling the read badge API
    private void readMedalApi(int id) {

        // Sends {"id": id}. The reply is handled by the read-medal observer in subscribe, which
        // only reacts to failures.
        try {

            final JSONObject parameters = new JSONObject();
            parameters.put("id", id);

            provideRatingViewModel.readMedal(parameters.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //validating badge API status
    public void getMedalValidation() {

        try {

            // The request body is an empty JSON object "{}". It is sent on every onResume, so
            // medals are rechecked each time the screen returns.
            final JSONObject parameters = new JSONObject();

            provideRatingViewModel.getUserMedalData(parameters.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {

        // Scans medals in order and stops at the first with status 0. If none has status 0, status
        // keeps the last element's value; with an empty list it stays 2, so no dialog appears. For
        // example, statuses [1, 0, 0] stop at index 1, show that medal's name and message, and
        // mark its id read.
        provideRatingViewModel.getUserMedalDataMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    ArrayList<MedalDataModel> medalDataModels = model.getData().getData();
                    int status = 2;
                    String msg = "";
                    String titleMsg = "";
                    int ids = 0;
                    for (int i = 0; i < medalDataModels.size(); i++) {
                        status = medalDataModels.get(i).getStatus();
                        ids = medalDataModels.get(i).getId();
                        if (status == 0) {
                            titleMsg = medalDataModels.get(i).getMedal_data().getName();
                            msg = medalDataModels.get(i).getMedal_data().getNotification_msg();
                            break;
                        }
                    }
                    if (status == 0) {

                        Utils.showShareDialog(getContext(), titleMsg, msg);
                        readMedalApi(ids);
                    }
                } else {
                    Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // A successful read produces no feedback; only a non-200 status or a null model shows a
        // toast.
        provideRatingViewModel.getReadMedalLiveData().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                if (model.getStatus_code() != 200) {
                    Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);

        viewModel.getRateContactsModelMutableLivedata().observe(getViewLifecycleOwner(), model -> {
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    ArrayList<ContactSyncModel> data = model.getData();
                    if (data != null) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        ArrayList<ContactSyncModel> arraydata = new ArrayList<>();
                        ArrayList<ContactSyncModel> arraydata1 = new ArrayList<>();
                        // drop the logged-in user from the list
                        for (int j=0;j<data.size();j++) {

                            // Removes the first entry whose user_id equals the registered user's
                            // id, then stops, so at most one entry is dropped.
                            if(data.get(j).getUser_id() == PreferenceUtils.getRegisterUser(getContext()).getId()){

                                data.remove(j);

                                break;
                            }

                        }

                        // These two passes split data into registered and unregistered contacts,
                        // each keeping the server's order.
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).isIs_register()) {
                                arraydata.add(data.get(j));
                            }
                        }

                        for (int k = 0; k < data.size(); k++) {
                            if (!data.get(k).isIs_register()) {
                                arraydata1.add(data.get(k));
                            }
                        }

                        // registered contacts first, then the rest sorted by first name
                        data.clear();
                        // Only unregistered contacts are sorted, case-insensitively by first name.
                        // For example, registered [A] with unregistered [Bo, al] becomes [A, al,
                        // Bo].
                        Collections.sort(arraydata1, (contactModel, t1) -> contactModel.getFirst_name().compareToIgnoreCase(t1.getFirst_name()));
                        data.addAll(arraydata);
                        data.addAll(arraydata1);

                        // The master list is refilled with the new order so later searches and
                        // empty-query restores use it.
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(data);
                        contactListRateAdapter.addAll(arrayListContactDetail);
                    } else {
                        // The empty state appears only when data is null; an empty but non-null
                        // list still shows the list view.
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    /**
     * Gson turns the whole master list into a JSON array string. That string is parsed into a
     * JSONArray so that {"contact_number": [...]} nests a real array rather than a quoted string.
     * The server's reply arrives through the rate-contacts observer set up in subscribe.
     */
    public void contactSync() {

        Gson gson = new Gson();
        String myJson = gson.toJson(arrayListContactDetail);

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(myJson);
            final JSONObject parameters = new JSONObject();
            parameters.put("contact_number", jsonArray);

            viewModel.contactSyncForRate(parameters.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the waiting dialog on the main thread, runs getContactList on a background thread, and
     * dismisses the dialog once it returns.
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
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            mWaitingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getContext().unregisterReceiver(mBroadcastListenerRefresh);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The medal check runs on every resume, not only on first display.
        getMedalValidation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receives BroadCastConstants.INTENT_REFRESH broadcasts. On each one it reads the event-type
     * extra, which defaults to -1 when absent, without storing or acting on it.
     */
    private final BroadcastReceiver mBroadcastListenerRefresh = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1);
        }
    };

}
