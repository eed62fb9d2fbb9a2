/*
 * setupDialog builds the sheet and then starts two server calls through subscribe and contactSync.
 * One sends the cached contacts and gets back which of them are registered; the other fetches the
 * share durations for the spinner. Picking a contact stores it as receiver and shows the
 * confirmation, and Yes runs shareMyProfile, which needs both a receiver and a selected duration.
 * durationList matches the spinner's labels by index, so the selected position picks the hours to
 * send. subscribe must run before contactSync, because it creates contactSyncViewModel.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.re.wardingly.adapter.ShareProfileConatctListAdapter;
import in.re.wardingly.databinding.FragmentShareBotomSheetBinding;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.PollsViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shares my profile with one registered contact for a chosen time, with or without my posts and
 * reviews. The contacts come from the synced contact cache; the times are the server's durations.
 */
public class ShareBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Read once in setupDialog, so it must be set before the sheet is shown.
     */
    private String profileUrl;
    private FragmentShareBotomSheetBinding binding;
    private ContactSyncViewModel contactSyncViewModel;
    private ShareProfileConatctListAdapter shareProfileConatctListAdapter;
    /**
     * In the same order as the spinner labels; refilled on every successful durations answer.
     */
    private final ArrayList<PollsModel> durationList = new ArrayList<>();
    /**
     * Null until a contact is picked; while it is null, shareMyProfile does nothing.
     */
    private ContactSyncModel receiver;
    private LoadingProgressDialog mWaitingDialog;

    /**
     * The URL of my profile picture, shown at the top of the sheet.
     */
    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = FragmentShareBotomSheetBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        mWaitingDialog = new LoadingProgressDialog(getContext());
        Glide.with(this).load(profileUrl).into(binding.shareProfileImg);

        // The confirmation shows once a contact is picked.
        binding.confirmShareProfileLayout.setVisibility(View.GONE);
        // Picking another contact replaces receiver and the question text. A null last name is
        // left out of the text.
        shareProfileConatctListAdapter = new ShareProfileConatctListAdapter(getContext(), contactSyncModel -> {
            receiver = contactSyncModel;
            String lastName = contactSyncModel.getLast_name() == null ? "" : contactSyncModel.getLast_name();
            binding.shareProfileConfirmText.setText("Share your profile with " + contactSyncModel.getFirst_name() + " " + lastName + "?");
            binding.confirmShareProfileLayout.setVisibility(View.VISIBLE);
        });
        binding.ShareContactRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.ShareContactRec.setAdapter(shareProfileConatctListAdapter);
        binding.shareProfileYesBtn.setOnClickListener(v -> shareMyProfile());

        subscribe();
        contactSync();
    }

    private void subscribe() {
        // Both view models are scoped to this fragment, and the observers below follow its
        // lifecycle.
        contactSyncViewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        PollsViewModel pollsViewModel = new ViewModelProvider(this).get(PollsViewModel.class);

        // Only registered contacts other than me can receive a profile.
        contactSyncViewModel.getContactSyncModelMutableLivedata().observe(this, contactSyncModel -> {
            // A failed or non-200 answer leaves the list as it was, which is empty when the sheet
            // first opens.
            if (contactSyncModel != null && contactSyncModel.getStatus_code() == 200 && contactSyncModel.getData() != null) {
                ArrayList<ContactSyncModel> registered = new ArrayList<>();
                for (ContactSyncModel model : contactSyncModel.getData()) {
                    if (model.isIs_register() && model.getUser_id() != PreferenceUtils.getRegisterUser(getContext()).getId()) {
                        registered.add(model);
                    }
                }
                shareProfileConatctListAdapter.addAll(registered);
            }
        });

        pollsViewModel.pollDurationsListModelLiveData().observe(this, durations -> {
            if (durations != null && durations.getStatus_code() == 200) {
                durationList.clear();
                durationList.addAll(durations.getData());
                ArrayList<String> labels = new ArrayList<>();
                for (PollsModel model : durationList) {
                    // A duration whose hours are the string "0" gets the open-ended label; any
                    // other is labelled by its days, so duration_in_days 7 gives "7 Day".
                    labels.add("0".equals(model.getDuration_in_hours()) ? "Untill I Stop" : model.getDuration_in_days() + " Day");
                }
                binding.profileTimeSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
            }
        });
        // The request body is the empty JSON object "{}".
        pollsViewModel.getPollDurations(new JSONObject().toString());

        // The sheet closes only on status 200. On any other code the server's message is shown and
        // the user can try again.
        contactSyncViewModel.getProfileShareModelMutableLiveData().observe(this, profileShareModel -> {
            mWaitingDialog.dismiss();
            if (profileShareModel == null) {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), profileShareModel.getMessage(), Toast.LENGTH_SHORT).show();
                if (profileShareModel.getStatus_code() == 200) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Sends the contact cache as {"contact_number": [...]}; the answer tells who is registered.
     */
    private void contactSync() {
        ArrayList<ContactSyncModel> contacts = PreferenceUtils.getContacts(getContext());
        try {
            JSONObject jsonObject = new JSONObject();
            // A missing cache is sent as an empty array, giving {"contact_number": []}. The Gson
            // text is parsed back into a JSONArray so that it nests as an array, not as a quoted
            // string.
            jsonObject.put("contact_number", new JSONArray(new Gson().toJson(contacts == null ? new ArrayList<>() : contacts)));
            contactSyncViewModel.contactSync(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the receiver, the time in hours and "1"/"0" for showing my posts and my reviews.
     */
    private void shareMyProfile() {
        // The position is -1 when nothing is selected, for example before the durations have
        // arrived.
        int position = binding.profileTimeSpinner.getSelectedItemPosition();
        if (receiver == null || position < 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("receiver_id", receiver.getUser_id());
            // The hours are sent as the server gave them, so choosing the "0" entry sends the
            // open-ended duration.
            jsonObject.put("time", durationList.get(position).getDuration_in_hours());
            jsonObject.put("view_post", binding.shareViewPostToggleBtn.isChecked() ? "1" : "0");
            jsonObject.put("view_review", binding.shareViewReviewToggleBtn.isChecked() ? "1" : "0");
            mWaitingDialog.show();
            // The waiting dialog is closed by the profile-share observer in subscribe.
            contactSyncViewModel.shareMyProfile(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
