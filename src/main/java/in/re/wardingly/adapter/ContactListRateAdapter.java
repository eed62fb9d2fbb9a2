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

/**
 * Contact rows that reuse the invite row layout with the button relabelled "RATE".
 */
public class ContactListRateAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final OnClick onClickListener;
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<>();

    public ContactListRateAdapter(Context context, OnClick onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_invite_user_layout, viewGroup, false);
        return new ContactListRateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ContactSyncModel model = contactSyncModels.get(i);

        // drop a missing or "null" last name and put a space after the first name
        String lastName = model.getLast_name() == null ? "" : model.getLast_name();
        lastName = lastName.equals("null") ? "" : lastName;
        holder.inviteUserName.setText(model.getFirst_name() + " " + lastName);
        holder.inviteUserMobileNo.setText(model.getMobile());
        // The button is relabelled on every bind because the layout is shared with the invite
        // list.
        holder.inviteBtn.setText("RATE");

        if (model.getProfile() != null) {
            if (!model.getProfile().isEmpty()) {
                Glide.with(mContext).load(model.getProfile()).into(holder.inviteUserProfile);
            } else {
                holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            holder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
        }

        // registered users show their about text, others their mobile number

        if (model.getUser_id() != 0) {
            // This line always replaces the mobile number set a few lines above. A user_id of 0
            // means the contact is not registered.
            holder.inviteUserMobileNo.setText(model.getAbout());
        } else {
            holder.inviteUserMobileNo.setText("" + model.getMobile());
        }


        // users who can't be rated again are marked and their button dimmed
        if (!model.isReview_again()) {
            holder.inviteBtn.setAlpha(0.4f);
            // The mark is written into the stored model, not just the view, so it stays set on
            // later binds. Nothing in this adapter ever clears it.
            contactSyncModels.get(i).setChecker(true);
        }


        // Both branches set the same background. Only the opacity differs, 0.4 for marked rows and
        // 1 for the rest. Setting both branches every time resets a recycled button.
        if (model.isChecker()) {
            holder.inviteBtn.setBackgroundResource(R.drawable.back_btn);
            holder.inviteBtn.setAlpha(0.4f);
        } else {
            holder.inviteBtn.setBackgroundResource(R.drawable.back_btn);
            holder.inviteBtn.setAlpha(1f);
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

            // The clicked contact is read from the holder's current position, so the callback gets
            // the row as it is now. It fires even for dimmed rows.
            inviteBtn.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(contactSyncModels.get(position));
                }
            });
        }
    }
}
