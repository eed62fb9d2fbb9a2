/*
 * Lists contacts with a switch that sets whether each one is visible, for managing privacy per
 * contact. addAll fills the rows, and the setPrivatePublic flag decides at bind time whether the
 * switches can be changed. Toggling a switch flips is_visible on the model held in the adapter's
 * list and then fires the argument-free OnClick callback. The caller then reads the changed state
 * back through getContactSyncModels.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;

import java.util.ArrayList;

public class ContactListForPrivacyAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final OnClick onClickListener;
    /**
     * When true, every switch bound afterwards is disabled and dimmed. Rows already on screen
     * change only when they are rebound, for example after addAll.
     */
    private boolean isPrivatePublic = false;
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<>();

    public ContactListForPrivacyAdapter(Context context, OnClick onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void setPrivatePublic(boolean b) {
        this.isPrivatePublic = b;
    }

    public ArrayList<ContactSyncModel> getContactSyncModels() {
        // Returns the live list rather than a copy, so callers see the toggles made through the
        // switches.
        return contactSyncModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_manage_privacy_user_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ContactSyncModel model = contactSyncModels.get(i);
        // drop a missing or "null" last name and put a space after the first name
        String lastName = model.getLast_name() == null ? "" : model.getLast_name();
        lastName = lastName.equals("null") ? "" : lastName;
        holder.inviteUserName.setText(model.getFirst_name() + " " + lastName);
        holder.inviteUserMobileNo.setText(model.getMobile());
        // The switch always shows the stored visibility, so a recycled row never shows another
        // contact's setting.
        holder.setPrivatePublicBtn.setChecked(model.isIs_visible());


        if (model.getProfile() != null) {
            if (!model.getProfile().isEmpty()) {
                Glide.with(mContext).load(model.getProfile()).into(holder.inviteUserProfile);
            } else {
                holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
        }
        //check if private public is not given then make it editable
        if (isPrivatePublic) {
            // Half alpha marks the switch as locked, and a disabled switch does not deliver
            // clicks.
            holder.setPrivatePublicBtn.setEnabled(false);
            holder.setPrivatePublicBtn.setAlpha(0.5f);
        } else {
            holder.setPrivatePublicBtn.setEnabled(true);
            holder.setPrivatePublicBtn.setAlpha(1f);
            // A click toggles the switch's own checked state. The listener mirrors that by
            // inverting is_visible on the model bound to this row, which keeps the model and the
            // switch in step, and then notifies the caller.
            holder.setPrivatePublicBtn.setOnClickListener(view -> {
                contactSyncModels.get(i).setIs_visible(!contactSyncModels.get(i).isIs_visible());
                onClickListener.onClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        return contactSyncModels.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void addAll(ArrayList<ContactSyncModel> contactSyncModelArrayList) {
        contactSyncModels.clear();
        contactSyncModels.addAll(contactSyncModelArrayList);
        notifyDataSetChanged();
    }

    public interface OnClick {
        void onClick();
    }

    /**
     * Static, since all switch handling is attached in onBindViewHolder rather than in the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView inviteUserName, inviteUserMobileNo;
        ImageView inviteUserProfile;
        Switch setPrivatePublicBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            inviteUserName = itemView.findViewById(R.id.inviteUserName);
            inviteUserMobileNo = itemView.findViewById(R.id.inviteUserMobileNo);
            setPrivatePublicBtn = itemView.findViewById(R.id.setPrivatePublicBtn);
            inviteUserProfile = itemView.findViewById(R.id.inviteUserProfile);

        }
    }
}
