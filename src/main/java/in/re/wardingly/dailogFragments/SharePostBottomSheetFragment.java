/*
 * Shares a post without a confirmation step: tapping a contact sends the post at once. setupDialog
 * builds the sheet, subscribe creates the view model and its observers, and contactSync asks the
 * server which cached contacts are registered, which fills the list. The post id and slug come
 * from getPostDataForShare and are only read when a contact is tapped.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import in.re.wardingly.adapter.ShareProfileConatctListAdapter;
import in.re.wardingly.databinding.FragmentSharePostBotomSheetBinding;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactSyncViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shares a post with a registered contact, who is notified with the post's slug. The post is set
 * through getPostDataForShare before the sheet is shown; the contacts come from the synced cache.
 */
public class SharePostBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Stay 0 and null until getPostDataForShare is called.
     */
    private int postId;
    private String slug;
    private ContactSyncViewModel contactSyncViewModel;
    private ShareProfileConatctListAdapter shareProfileConatctListAdapter;
    private LoadingProgressDialog mWaitingDialog;

    /**
     * Only stores the values; nothing is sent until a contact is tapped.
     */
    public void getPostDataForShare(int postId, String slug) {
        this.postId = postId;
        this.slug = slug;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        FragmentSharePostBotomSheetBinding binding = FragmentSharePostBotomSheetBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        mWaitingDialog = new LoadingProgressDialog(getContext());
        // The stored user must exist here, because its profile picture is loaded without a check.
        Glide.with(this).load(PreferenceUtils.getRegisterUser(getContext()).getProfile()).into(binding.shareProfileImg);

        // Each tap sends a request right away, so tapping two contacts sends two separate shares.
        shareProfileConatctListAdapter = new ShareProfileConatctListAdapter(getContext(), this::sharePost);
        binding.sharePostRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.sharePostRecyclerView.setAdapter(shareProfileConatctListAdapter);

        subscribe();
        contactSync();
    }

    private void subscribe() {
        contactSyncViewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);

        // Only registered contacts other than me can receive a post.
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

        // The sheet stays open after a non-200 answer, so another contact can be tried.
        contactSyncViewModel.getSharePostModelMutableLiveData().observe(this, sharePostModel -> {
            mWaitingDialog.dismiss();
            if (sharePostModel == null) {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), sharePostModel.getMessage(), Toast.LENGTH_SHORT).show();
                if (sharePostModel.getStatus_code() == 200) {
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
            // Parsing the Gson text back into a JSONArray nests the contacts as an array; a
            // missing cache becomes [].
            jsonObject.put("contact_number", new JSONArray(new Gson().toJson(contacts == null ? new ArrayList<>() : contacts)));
            contactSyncViewModel.contactSync(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sharePost(ContactSyncModel receiver) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is {"post_id", "slug", "receiver_id"}; JSONObject.put drops the "slug" key
            // when slug is null.
            jsonObject.put("post_id", postId);
            jsonObject.put("slug", slug);
            jsonObject.put("receiver_id", receiver.getUser_id());
            mWaitingDialog.show();
            // The waiting dialog is closed by the share-post observer in subscribe.
            contactSyncViewModel.sharePost(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
