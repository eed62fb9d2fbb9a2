/*
 * Shows contacts to share a profile with, each as a name and photo, plus an optional More entry,
 * and reports taps on any row to OnClickitemViewListener. Items arrive through addAll, which
 * replaces the list, or add, which appends one. A ContactSyncModel whose user id is -1 is drawn as
 * the More entry with the report-menu icon. A caller can add such an item after addAll to place
 * More at the end.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;

import java.util.ArrayList;

public class ShareProfileConatctListAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<ContactSyncModel>();
    private final OnClickitemViewListener onClickitemViewListener;

    public ShareProfileConatctListAdapter(Context context, OnClickitemViewListener onClickitemViewListener) {
        mContext = context;
        this.onClickitemViewListener = onClickitemViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_share_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContactSyncModel contactSyncModel = contactSyncModels.get(position);
        // Only -1 marks the More entry. Every other id, including 0, is drawn as a contact.
        if (contactSyncModel.getUser_id() != -1) {
            // Null and the text "null" both become an empty last name, so first name A with last
            // name null shows "A ".
            String last_name = contactSyncModel.getLast_name() == null ? "" : contactSyncModel.getLast_name();
            last_name = last_name.equals("null") ? "" : last_name;
            viewHolder.contactName.setText(contactSyncModel.getFirst_name() + " " + last_name);
            // Null and empty profile strings both get the bundled placeholder; only a non-empty
            // string is loaded with Glide.
            if (contactSyncModel.getProfile() != null) {
                if (!contactSyncModel.getProfile().isEmpty()) {
                    Glide.with(mContext).load(contactSyncModel.getProfile()).into(viewHolder.contactProfileImg);
                } else {
                    viewHolder.contactProfileImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_profile_image));
                }
            } else {
                viewHolder.contactProfileImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_profile_image));
            }
        } else {
            viewHolder.contactName.setText("More");
            viewHolder.contactProfileImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_report_on_post_menu));
        }
    }

    @Override
    public int getItemCount() {
        return contactSyncModels.size();
    }

    public void addAll(ArrayList<ContactSyncModel> arrayList) {
        contactSyncModels.clear();
        contactSyncModels.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void add(ContactSyncModel contactSyncModel) {
        // This appends without clearing, so two calls add two entries. notifyDataSetChanged then
        // redraws every row, not just the new one.
        contactSyncModels.add(contactSyncModel);
        notifyDataSetChanged();
    }

    public interface OnClickitemViewListener {
        void onClick(ContactSyncModel contactSyncModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView contactName;
        ImageView contactProfileImg;

        public ViewHolder(View itemView) {
            super(itemView);
            contactName = (TextView) itemView.findViewById(R.id.contactName);
            contactProfileImg = (ImageView) itemView.findViewById(R.id.contactProfileImg);
            // The click covers the whole row, so the More entry also reaches the listener,
            // carrying its -1 item. The position is read at tap time, and NO_POSITION is ignored.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onClickitemViewListener.onClick(contactSyncModels.get(position));
                }
            });
        }
    }
}
