/*
 * Shows the user's contacts with a per-contact visibility switch and lets the user flip the whole
 * account between public and private. onCreate loads the cached contacts from PreferenceUtils,
 * posts them to the server through contactSync, and asks for the current account settings. The
 * three LiveData observers set up in subscribe take the replies: they rebuild
 * arrayListContactDetail, push it into the adapter, set the account switch and close the waiting
 * dialog. Per-contact changes come back through the adapter's callback into addAllContactsPrivacy,
 * which sends every contact's state in one request.
 */
package in.re.wardingly.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.ContactListForPrivacyAdapter;
import in.re.wardingly.databinding.ActivityManagePrivacyBinding;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.PrivatePublicModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.UserRegistrationViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagePrivacyActivity extends AppCompatActivity {

    private ActivityManagePrivacyBinding activityManagePrivacyBinding;
    private ContactListForPrivacyAdapter contactListForPrivacyAdapter;
    private LoadingProgressDialog mWaitingDialog;
    private static final int REQUEST_READ_CONTACTS = 23;
    private static final String TAG = "SyncContactsActivity";

    private MaterialAlertDialogBuilder publicDialog, accountPrivateDialog;
    private UserRegistrationViewModel userRegistrationViewModel;

    /**
     * Master contact list. The search filters read from it, and the sync reply replaces its
     * contents in place with clear and addAll, so the field keeps the same list object. Only the
     * search code checks it for null.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    private ContactSyncViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding object returned here gives every view reference used below, so it must
        // be set before any of them is touched.
        activityManagePrivacyBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_privacy);
        setSupportActionBar(activityManagePrivacyBinding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityManagePrivacyBinding.toolbarLayout.toolbarTitle.setText(R.string.manage_privacy);

        mWaitingDialog = new LoadingProgressDialog(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        viewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        userRegistrationViewModel = new ViewModelProvider(this).get(UserRegistrationViewModel.class);

        // The dialog stays open until an observer in subscribe gets a reply and dismisses it.
        mWaitingDialog.show();

        arrayListContactDetail = PreferenceUtils.getContacts(getApplicationContext());
        // These two requests are sent before subscribe() attaches the observers. LiveData passes
        // its latest value to an observer when the observer becomes active, so a reply that
        // arrives first is still handled.
        contactSync();
        getUserSettingDataValidation();

        LinearLayoutManager llm = new LinearLayoutManager(this);

        // The adapter is built before subscribe() so that the observers always have it when they
        // call addAll or setPrivatePublic.
        contactListForPrivacyAdapter = new ContactListForPrivacyAdapter(this, this::addAllContactsPrivacy);

        activityManagePrivacyBinding.homSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field again rather than using s, so the filter always runs on
                // the current full query.
                String s1 = activityManagePrivacyBinding.homSearchEditText.getText().toString();

                // Both views are reset first, so deleting the query or cutting it to one or two
                // characters never leaves the "no data" view showing.
                activityManagePrivacyBinding.noDataFund.setVisibility(View.GONE);
                activityManagePrivacyBinding.contactListRecycler.setVisibility(View.VISIBLE);

                // Filtering starts at three characters. With one or two characters the list stays
                // as it was, and an empty field restores the full list. For example, "ra" changes
                // nothing and "ram" filters.
                if (s1.length() > 2) {
                    ArrayList<ContactSyncModel> filterContact = new ArrayList<>();

                    if (arrayListContactDetail != null) {

                        for (ContactSyncModel contactSyncModel : arrayListContactDetail) {

                            String lastName = contactSyncModel.getLast_name();

                            // A missing last name becomes an empty string, so the name checks
                            // below can still match on the first name alone.
                            if (lastName == null)
                                lastName = "";

                            // A contact matches if the query is part of the mobile, the first
                            // name, the last name or "first last". Each name is tested both
                            // lowercased and with its case kept. The mobile is compared against
                            // the lowercased query, which makes no difference for digits.
                            if (contactSyncModel.getMobile().contains(s1.toLowerCase()) ||
                                    contactSyncModel.getFirst_name().toLowerCase().contains(s1.toLowerCase()) ||
                                    lastName.toLowerCase().contains(s1.toLowerCase()) ||
                                    (contactSyncModel.getFirst_name().toLowerCase() + " " + lastName.toLowerCase()).contains(s1.toLowerCase()) ||
                                    contactSyncModel.getFirst_name().contains(s1) ||
                                    lastName.contains(s1) ||
                                    ((contactSyncModel.getFirst_name()) + " " + (lastName)).contains(s1)) {
                                filterContact.add(contactSyncModel);
                            }
                        }
                    }

                    if (filterContact.size() != 0) {
                        activityManagePrivacyBinding.noDataFund.setVisibility(View.GONE);
                        activityManagePrivacyBinding.contactListRecycler.setVisibility(View.VISIBLE);
                    } else {
                        activityManagePrivacyBinding.noDataFund.setVisibility(View.VISIBLE);
                        activityManagePrivacyBinding.contactListRecycler.setVisibility(View.GONE);
                    }

                    // Filtered results replace the adapter's rows. The master list is not changed,
                    // so clearing the field can bring every contact back.
                    contactListForPrivacyAdapter.addAll(filterContact);
                } else if (s1.length() == 0) {
                    contactListForPrivacyAdapter.addAll(arrayListContactDetail);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityManagePrivacyBinding.contactListRecycler.setLayoutManager(llm);
        activityManagePrivacyBinding.contactListRecycler.setItemAnimator(new DefaultItemAnimator());
        activityManagePrivacyBinding.contactListRecycler.setAdapter(contactListForPrivacyAdapter);

        subscribe();

        activityManagePrivacyBinding.setPrivatePublicBtn.setOnClickListener(view -> {

            accountPrivateDialog = new MaterialAlertDialogBuilder(ManagePrivacyActivity.this,
                    R.style.AlertDialogTheme);

            // isChecked already holds the state after the tap. Checked means the user wants a
            // public account, unchecked means private. Each dialog's "no" button sets the switch
            // back to its state before the tap.
            if (activityManagePrivacyBinding.setPrivatePublicBtn.isChecked()) {

                publicDialog = new MaterialAlertDialogBuilder(ManagePrivacyActivity.this,
                        R.style.AlertDialogTheme);
                publicDialog.setTitle(getResources().getString(R.string.dialog_title));
                publicDialog.setMessage(getResources().getString(R.string.dialog_text_public));
                publicDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(true);
                    PreferenceUtils.setPrefSettingPrivacy(ManagePrivacyActivity.this, "public");
                    activityManagePrivacyBinding.toggleBtnDesc.setText(getResources().
                            getString(R.string.manage_privacy_private));
                    // Public sends private_account "0" through the same settings call used for
                    // reading. The reply goes to the user-setting observer, which sets the switch,
                    // labels and adapter again from what the server returned.
                    updateUserProfile("private_account", "0");
                });
                publicDialog.setNegativeButton(android.R.string.no, (dialog, which) -> {
                    activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(false);
                    dialog.dismiss();
                });

                publicDialog.show();

            } else {
                accountPrivateDialog.setTitle(getResources().getString(R.string.dialog_title));
                accountPrivateDialog.setMessage(getResources().getString(R.string.dialog_text_private));
                accountPrivateDialog.setPositiveButton(android.R.string.yes, (dialog1, which) -> {
                    activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(false);
                    PreferenceUtils.setPrefSettingPrivacy(ManagePrivacyActivity.this, "private");
                    activityManagePrivacyBinding.toggleBtnDesc.setText(getResources().
                            getString(R.string.manage_privacy_public));
                    // Private sends private_account "1". The settings observer then marks the
                    // adapter private and redraws the rows.
                    updateUserProfile("private_account", "1");
                    dialog1.dismiss();
                });
                accountPrivateDialog.setNegativeButton(android.R.string.no, (dialog12, which) -> {
                    activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(true);
                    dialog12.dismiss();
                });

                accountPrivateDialog.show();
            }
        });
    }

    /**
     * An empty JSON object asks for the stored settings without changing any. The result arrives
     * in the getUserSettingMutableLiveData observer.
     */
    public void getUserSettingDataValidation() {
        mWaitingDialog.show();
        JSONObject dataObject = new JSONObject();
        mWaitingDialog.show();
        userRegistrationViewModel.getSettingData(dataObject.toString());
    }

    /**
     * Sends a single key/value change as a JSON object to the same settings endpoint. A
     * JSONException is only printed, and no request is sent in that case.
     */
    public void updateUserProfile(String key, String value) {
        mWaitingDialog.show();
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put(key, value);
            mWaitingDialog.show();
            userRegistrationViewModel.getSettingData(dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void subscribe() {

        // Handles the contact-sync reply. Every branch, including a null reply and a non-200
        // status, dismisses the waiting dialog. Only a 200 reply with non-null data replaces the
        // list.
        viewModel.getRateContactsModelMutableLivedata().observe(this, responseModel -> {

            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {

                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();

                    ArrayList<ContactSyncModel> arraylistContacts = responseModel.getData();

                    if (arraylistContacts != null) {
                        activityManagePrivacyBinding.noDataFund.setVisibility(View.GONE);
                        activityManagePrivacyBinding.contactListRecycler.setVisibility(View.VISIBLE);

                        ArrayList<ContactSyncModel> itemContacts = new ArrayList<>();
                        ArrayList<ContactSyncModel> contactItems = new ArrayList<>();

                        /* Drop the user's own entry (by id, then by mobile), then list registered contacts before the others. */
                        for (int i = 0; i < arraylistContacts.size(); i++) {
                            // Only the first entry whose user id equals the logged-in user's id is
                            // removed.
                            if (arraylistContacts.get(i).getUser_id() == PreferenceUtils.getRegisterUser(this).getId()) {
                                arraylistContacts.remove(i);
                                break;
                            }
                        }
                        int selfContactPosition = -1;
                        // A second pass removes the first entry whose mobile equals the user's
                        // registered mobile, which catches a self entry that carries a different
                        // id.
                        for (int i = 0; i < arraylistContacts.size(); i++) {
                            if (arraylistContacts.get(i).getMobile().equals(PreferenceUtils.getRegisterUser(this).getMobile())) {
                                selfContactPosition = i;
                                break;
                            }
                        }

                        if (selfContactPosition != -1)
                            arraylistContacts.remove(selfContactPosition);

                        // The two passes split the list into registered and unregistered contacts
                        // while keeping the server's order inside each group. For example,
                        // A(unreg), B(reg), C(unreg), D(reg) becomes B, D, A, C.
                        for (int i = 0; i < arraylistContacts.size(); i++) {
                            if (arraylistContacts.get(i).isIs_register())
                                itemContacts.add(arraylistContacts.get(i));
                        }

                        for (int i = 0; i < arraylistContacts.size(); i++) {
                            if (!arraylistContacts.get(i).isIs_register()) {
                                contactItems.add(arraylistContacts.get(i));
                            }
                        }

                        arraylistContacts.clear();
                        arraylistContacts.addAll(itemContacts);
                        arraylistContacts.addAll(contactItems);
                        // Copies the sorted result into the master list in place, so later
                        // searches and addAllContactsPrivacy read the same data the adapter was
                        // given.
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(arraylistContacts);
                        contactListForPrivacyAdapter.addAll(arrayListContactDetail);

                        mWaitingDialog.dismiss();
                    } else {
                        activityManagePrivacyBinding.noDataFund.setVisibility(View.VISIBLE);
                        activityManagePrivacyBinding.contactListRecycler.setVisibility(View.GONE);
                        mWaitingDialog.dismiss();
                    }

                } else {
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // Reply to a per-contact privacy update. It only shows the server's message and changes no
        // list or switch state.
        viewModel.getManageContactPrivacyMutableLiveData().observe(this, responseModel -> {
            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        userRegistrationViewModel.getUserSettingMutableLiveData().observe(this, responseModel -> {

            if (responseModel != null) {
                if (responseModel.getStatus_code() == 200) {

                    // A private_account of "1" means private: the switch is unchecked and the
                    // adapter is told the account is private. Any other value is treated as
                    // public. notifyDataSetChanged redraws the rows so they reflect the new mode.
                    if (responseModel.getData().getPrivate_account().equals("1")) {
                        activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(false);
                        activityManagePrivacyBinding.globalPublicPrivateText.setText("Private");
                        activityManagePrivacyBinding.toggleBtnDesc.setText(getResources().
                                getString(R.string.manage_privacy_public));
                        contactListForPrivacyAdapter.setPrivatePublic(true);
                        contactListForPrivacyAdapter.notifyDataSetChanged();

                    } else {

                        activityManagePrivacyBinding.setPrivatePublicBtn.setChecked(true);
                        activityManagePrivacyBinding.globalPublicPrivateText.setText("Public");
                        activityManagePrivacyBinding.toggleBtnDesc.setText(getResources().
                                getString(R.string.manage_privacy_private));
                        contactListForPrivacyAdapter.setPrivatePublic(false);
                        contactListForPrivacyAdapter.notifyDataSetChanged();

                    }
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Reads every device contact and, for each one that has phone numbers, queries that contact's
     * phone rows by CONTACT_ID. Each number becomes one ContactSyncModel.
     */
    private void getContactList() {
        Cursor cursor = null;
        ContentResolver cr = getContentResolver();
        cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // A null cursor counts as zero contacts, so the loop is skipped and only the final sync
        // runs.
        int contactsCount = (cursor == null) ? 0 : cursor.getCount();
        HashMap<String, ContactSyncModel> contactMap = new HashMap<String, ContactSyncModel>();

        if (contactsCount > 0) {
            while (cursor != null && cursor.moveToNext()) {

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // The display name is split on single spaces. A last name is kept only when there
                // are exactly two parts: "Ana Lopez" gives "Ana" and "Lopez", while "Ana Maria
                // Lopez" gives "Ana" and an empty last name.
                String parts[] = name != null ? name.split(" ") : null;
                String first_name = "";
                String last_name = "";

                if (parts != null) {
                    first_name = parts[0];

                    if (parts.length == 2) {
                        last_name = parts[1];
                    }
                }

                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                if (hasPhoneNumber > 0) {
                    Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Numbers are normalised by removing the "+91" prefix, spaces and dashes.
                        // They are then used as map keys, so the same number written two ways, or
                        // shared by two contacts, ends up as a single entry, and the last one read
                        // wins.
                        phoneNumber = phoneNumber.replace("+91", "").replace(" ", "").replace("-", "");

                        contactMap.put(phoneNumber, new ContactSyncModel(0,
                                first_name, last_name, phoneNumber, "",
                                "", false));
                    }
                    phoneCursor.close();
                }
            }
        }
        // The map values are appended to the master list without clearing it first, and
        // contactSync then sends the whole list.
        arrayListContactDetail.addAll(contactMap.values());

        // The phone cursors are closed inside the loop. The main cursor is closed here, after
        // every row has been read.
        if (cursor != null)
            cursor.close();

        contactSync();
    }

    /**
     * Sends every contact of arrayListContactDetail. The adapter's rows, filtered or not, are the
     * same objects, so the list already holds each switch's state. A visible contact sends "1"
     * and a hidden one sends "0".
     */
    public void addAllContactsPrivacy() {

        // Builds one PrivatePublicModel per contact from isIs_visible and getUser_id, keeping the
        // master list's order.
        ArrayList<PrivatePublicModel> userList = new ArrayList<>();

        for (int i = 0; i < arrayListContactDetail.size(); i++) {
            userList.add(new PrivatePublicModel((arrayListContactDetail.get(i).isIs_visible()) ?
                    "1" : "0", arrayListContactDetail.get(i).getUser_id()));
        }
        managePrivacyCallApi(userList);
    }

    /**
     * Gson turns the list into a JSON string, which is parsed back into a JSONArray so it can sit
     * under the "users" key of the request body. The reply goes to the
     * getManageContactPrivacyMutableLiveData observer.
     */
    public void managePrivacyCallApi(ArrayList<PrivatePublicModel> userList) {
        Gson gson = new Gson();
        String json = gson.toJson(userList);
        try {
            JSONArray jsonArray = new JSONArray(json);
            JSONObject dataObject = new JSONObject();
            dataObject.put("users", jsonArray);
            viewModel.contactManagePrivacyPolicy(dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the master list as it stands, serialised by Gson, under "contact_number". The reply
     * goes to the first observer in subscribe, which replaces the list. A JSONException is only
     * printed, and no request is sent in that case.
     */
    public void contactSync() {
        Gson gson = new Gson();
        String json = gson.toJson(arrayListContactDetail);
        try {
            JSONArray jsonArray = new JSONArray(json);
            JSONObject dataObject = new JSONObject();
            dataObject.put("contact_number", jsonArray);
            viewModel.postContactSyncForPrivatePublic(dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's up arrow closes the activity. This method returns true for every item, so
        // no menu selection is passed on to the superclass.
        if (itemId == android.R.id.home) {

            finish();
            return true;
        }
        return true;
    }

    /**
     * Runs getContactList off the main thread and shows the waiting dialog on the main thread for
     * the whole read. The dialog is dismissed in onPostExecute when the read finishes.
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
}
