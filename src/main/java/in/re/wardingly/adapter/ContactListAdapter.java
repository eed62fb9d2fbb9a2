/*
 * Shows synced contacts in a RecyclerView, one row per ContactSyncModel, with a name, mobile
 * number, profile image and invite button. addAll replaces every row at once, and both binding and
 * the button's click handler read from the same list. A tap on a row's button passes the model at
 * that row's current position to the OnClick callback.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.views.CustomFontButton;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final OnClick onClickListener;
    /**
     * The adapter owns this list: addAll copies the caller's element references into it, so later
     * changes to the caller's list do not show here, although the model objects themselves are
     * shared.
     */
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<>();

    public ContactListAdapter(Context context, OnClick onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_invite_user_layout, viewGroup, false);
        return new ContactListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ContactSyncModel model = contactSyncModels.get(i);
        // drop a missing or "null" last name and put a space after the first name
        String lastName = model.getLast_name() == null ? "" : model.getLast_name();
        lastName = lastName.equals("null") ? "" : lastName;
        // With a null or "null" last name, a first name "A" is shown as "A " with a trailing
        // space.
        holder.inviteUserName.setText(model.getFirst_name() + " " + lastName);
        holder.inviteUserMobileNo.setText(model.getMobile());
        // The invite button shows only for models flagged as registered. Both branches set
        // visibility so a recycled row never keeps the previous contact's state.
        if (model.isIs_register()) {
            holder.inviteBtn.setVisibility(View.VISIBLE);
        } else {
            holder.inviteBtn.setVisibility(View.GONE);

        }

        // A null or empty profile value falls back to the bundled placeholder. Setting it in both
        // cases replaces a recycled row's old picture.
        if (model.getProfile() != null) {
            if (!model.getProfile().isEmpty()) {
                Glide.with(mContext).load(model.getProfile()).into(holder.inviteUserProfile);
            } else {
                holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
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
        void onClick(ContactSyncModel contactSyncModel);
    }

    /**
     * Not static, so the click handler can reach the adapter's list and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView inviteUserName, inviteUserMobileNo;
        ImageView inviteUserProfile;
        CustomFontButton inviteBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            inviteUserName = itemView.findViewById(R.id.inviteUserName);
            inviteUserMobileNo = itemView.findViewById(R.id.inviteUserMobileNo);
            inviteUserProfile = itemView.findViewById(R.id.inviteUserProfile);
            inviteBtn = itemView.findViewById(R.id.inviteBtn);

            inviteBtn.setOnClickListener(view -> {
                // The position is read at click time rather than bind time, so it stays correct
                // after rows move. NO_POSITION, as during removal or a pending refresh, is
                // ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(contactSyncModels.get(position));
                }
            });
        }
    }
}
