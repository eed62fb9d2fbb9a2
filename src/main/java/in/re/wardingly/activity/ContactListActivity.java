/*
 * Reads the phone's contacts, sends them to the server through the view model, and shows the
 * returned list with registered users first. The user can filter the list by typing, and tapping
 * an entry sends an invite request for that entry's user id. onCreate runs initView, which
 * registers both observers and the search listener, then getContactList, which reads the contacts
 * and calls contactSync. arrayListContactDetail is shared: it first holds the local contacts to
 * send, then the server's reordered list, which the search filters. subscribe must run before
 * anything that uses viewModel, because it is the only place that assigns it.
 */
package in.re.wardingly.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.re.wardingly.R;
import in.re.wardingly.adapter.ContactListAdapter;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactListActivity extends AppCompatActivity {
    /**
     * Holds the deduplicated local contacts until a 200 sync response replaces them with the
     * server's list. Search filters this list, and an empty query restores all of it.
     */
    private final ArrayList<ContactSyncModel> arrayListContactDetail = new ArrayList<>();
    RecyclerView recyclerView;
    private ContactSyncViewModel viewModel;
    private ContactListAdapter contactListAdapter;
    private LoadingProgressDialog mWaitingDialog;
    private EditText homSearchEditText;
    private ConstraintLayout nodataFund;
    private static final String TAG = "SyncContactsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        mWaitingDialog = new LoadingProgressDialog(this);
        // initView must run before getContactList because subscribe, called inside initView,
        // assigns viewModel, and contactSync needs it.
        initView();
        getContactList();
    }

    private void initView() {
        recyclerView = findViewById(R.id.contactListRecycler);
        homSearchEditText = findViewById(R.id.homSearchEditText);
        CustomFontTextView conSkipBtn = findViewById(R.id.conSkipBtn);
        ConstraintLayout conBackBtn = findViewById(R.id.conBackBtn);
        nodataFund = findViewById(R.id.nodataFund);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Tapping an entry sends an invite request for that entry's user id, and the screen closes
        // once the server answers with 200.
        contactListAdapter = new ContactListAdapter(this, homeInvitationListModel -> {
            inviteCodeRequestValidation(homeInvitationListModel.getUser_id());
        });
        conSkipBtn.setOnClickListener(view -> finish());
        conBackBtn.setOnClickListener(view -> finish());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(contactListAdapter);

        // sendRequest observes through viewModel, so it has to come after subscribe.
        subscribe();
        sendRequest();
        homSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String newText = homSearchEditText.getText().toString();
                nodataFund.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Filtering starts at three characters. Typing "ra" leaves the shown list
                // unchanged, "ram" filters it, and clearing the field restores the full cached
                // list.
                if (newText.length() > 2) {
                    ArrayList<ContactSyncModel> listUser = new ArrayList<>();
                    for (ContactSyncModel user : arrayListContactDetail) {
                        String lastName = user.getLast_name();
                        if (lastName == null) {
                            lastName = "";
                        }
                        // The number is matched as text against the lowercased query, and names
                        // are matched ignoring case on the first name, the last name or "first
                        // last". For example, "ram k" matches first name "Ram" with last name
                        // "Kumar" through "ram kumar".
                        if (user.getMobile().contains(newText.toLowerCase()) ||
                                user.getFirst_name().toLowerCase().contains(newText.toLowerCase()) ||
                                lastName.toLowerCase().contains(newText.toLowerCase()) ||
                                (user.getFirst_name().toLowerCase() + " " + lastName.toLowerCase()).contains(newText.toLowerCase()) || (
                                user.getFirst_name().contains(newText) || lastName.contains(newText) || (user.getFirst_name() + " " + lastName).contains(newText))) {
                            listUser.add(user);
                        }
                    }
                    // An empty match shows the no-data view in place of the list, and the next
                    // keystroke hides it again.
                    if (listUser.size() != 0) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    contactListAdapter.addAll(listUser);
                } else if (newText.length() == 0) {
                    contactListAdapter.addAll(arrayListContactDetail);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void subscribe() {
        viewModel = ViewModelProviders.of(this).get(ContactSyncViewModel.class);
        viewModel.getContactSyncModelMutableLivedata().observe(this, contactSyncModel -> {
            if (contactSyncModel != null) {
                // Only status 200 counts as success. Any other code shows the server's message and
                // dismisses the dialog without touching the list.
                if (contactSyncModel.getStatus_code() == 200) {
                    Toast.makeText(this, contactSyncModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();

                    ArrayList<ContactSyncModel> listFriendDetails = contactSyncModel.getData();
                    if (listFriendDetails != null) {
                        nodataFund.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        ArrayList<ContactSyncModel> arrayListRegisterDat = new ArrayList<>();
                        ArrayList<ContactSyncModel> arrayListNonRegisterDat = new ArrayList<>();

                        // Drop the signed-in user's own entry from the list
                        for (int i = 0; i < listFriendDetails.size(); i++) {
                            // Removes only the first entry whose user id equals the stored
                            // signed-in user's id. The break stops the loop right after the
                            // removal, so no index shift is ever reached.
                            if (listFriendDetails.get(i).getUser_id() == PreferenceUtils.getRegisterUser(this).getId()) {
                                listFriendDetails.remove(i);
                                break;
                            }
                        }

                        // Registered contacts first, then the rest
                        for (int i = 0; i < listFriendDetails.size(); i++) {
                            if (listFriendDetails.get(i).isIs_register()) {
                                arrayListRegisterDat.add(listFriendDetails.get(i));
                            }
                        }
                        for (int i = 0; i < listFriendDetails.size(); i++) {
                            if (!listFriendDetails.get(i).isIs_register()) {
                                arrayListNonRegisterDat.add(listFriendDetails.get(i));
                            }
                        }
                        // The lists are rebuilt in place on the response's own data list, then
                        // copied into the cache so later searches run on server entries.
                        listFriendDetails.clear();
                        listFriendDetails.addAll(arrayListRegisterDat);
                        listFriendDetails.addAll(arrayListNonRegisterDat);
                        arrayListContactDetail.clear();
                        arrayListContactDetail.addAll(listFriendDetails);
                        contactListAdapter.addAll(listFriendDetails);
                    } else {
                        nodataFund.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    Toast.makeText(this, contactSyncModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

    }

    public void sendRequest() {
        // The observer stays registered for the activity's lifetime, and each posted invite result
        // is handled by it.
        viewModel.getInviteCodeRequestFriendModelMutableLiveData().observe(ContactListActivity.this, inviteCodeRequestFriendModel -> {
            if (inviteCodeRequestFriendModel != null) {
                if (inviteCodeRequestFriendModel.getStatus_code() == 200) {
                    Toast.makeText(this, inviteCodeRequestFriendModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                  // A successful invite ends the screen, which returns the user to whatever screen
                  // launched it.
                  finish();
                } else {
                    Toast.makeText(this, inviteCodeRequestFriendModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    private void getContactList() {
        String name = "";
        String phoneNumber = "";
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        Cursor cur1 = null;
        Map<String, ContactSyncModel> mapContact = new HashMap();
        // A null cursor counts as zero rows, so no contacts are read and contactSync still sends
        // an empty array.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                if (name == null) {
                    name = "";
                }
                // The display name is split on single spaces. The first token is the first name,
                // and the last name is set only when there are exactly two tokens. "Ravi Kumar
                // Singh" gives first "Ravi" and last "", and an empty name gives first "".
                String[] array = name.split(" ");
                String firstName = array[0];
                String lastName = "";
                if (array.length == 2) {
                    lastName = array[1];
                }
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    cur1 = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    // Each phone row of a contact becomes its own entry carrying the same name.
                    while (cur1.moveToNext()) {
                        phoneNumber = cur1.getString(cur1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // Strips every "+91", space and hyphen, so "+91 98765-43210" becomes
                        // "9876543210", and formatting differences collapse to the same map key.
                        phoneNumber = phoneNumber.replace("+91", "");
                        phoneNumber = phoneNumber.replace(" ", "");
                        phoneNumber = phoneNumber.replace("-", "");

                        ContactSyncModel modelClass = new ContactSyncModel(0, firstName, lastName, phoneNumber, "", "", false);
                        // Keyed by number so duplicate numbers are synced once
                        mapContact.put(phoneNumber, modelClass);

                    }
                    cur1.close();
                }
            }
        }
        // HashMap values come out in no fixed order, so the list sent to the server is unordered.
        arrayListContactDetail.addAll(mapContact.values());
        if (cur != null) {
            cur.close();
        }
        contactSync();
    }


    public void contactSync() {
        Gson gson = new Gson();
        // Gson serializes each model using its field names, and the resulting array is sent
        // wrapped under the "contact_number" key.
        String json = gson.toJson(arrayListContactDetail);
        try {
            JSONArray jsonArrayes = new JSONArray(json);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contact_number", jsonArrayes);
            // The dialog is shown just before the request, and every branch of the sync observer
            // dismisses it. If put throws, the dialog is never shown and the error is only
            // printed.
            mWaitingDialog.show();
            viewModel.contactSync(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void inviteCodeRequestValidation(int mReceiverId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body is a single field, for example {"user_id": 42}.
            jsonObject.put("user_id", mReceiverId);
            mWaitingDialog.show();
            viewModel.inviteCodeRequestFriend(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
