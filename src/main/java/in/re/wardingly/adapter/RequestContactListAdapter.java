/*
 * Lists contacts, each with a name, a subtitle, a photo and one action button, and reports button
 * taps to the OnClick listener. addAll replaces the whole list. onBindViewHolder then picks the
 * subtitle and the button's label and look from each ContactSyncModel's flags. The ViewHolder's
 * click handler looks up the tapped item by its current adapter position. Binding also writes back
 * to the model: a registered contact gets its checker flag set, and that flag decides the button
 * style on later binds.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.views.CustomFontButton;

import java.util.ArrayList;

public class RequestContactListAdapter extends RecyclerView.Adapter {
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<ContactSyncModel>();
    private boolean[] check;
    private final Context mContext;
    private final OnClick onClickListener;

    public RequestContactListAdapter(Context context, OnClick onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_invite_user_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContactSyncModel contactSyncModel = contactSyncModels.get(position);
        // Both a null last name and the literal text "null" become empty. A contact with first
        // name A and last name null therefore shows "A " rather than "A null".
        String last_name = contactSyncModel.getLast_name() == null ? "" : contactSyncModel.getLast_name();
        last_name = last_name.equals("null") ? "" : last_name;
        viewHolder.inviteUserName.setText(contactSyncModel.getFirst_name() + " " + last_name);
        // A non-zero user id shows the contact's about text. Otherwise the subtitle is the mobile
        // value turned into text by joining it to an empty string.
        if (contactSyncModel.getUser_id() != 0) {
            viewHolder.inviteUserMobileNo.setText(contactSyncModel.getAbout());
        } else {
            viewHolder.inviteUserMobileNo.setText("" + contactSyncModel.getMobile());
        }
        // Glide loads the profile only when the string is non-null and non-empty; both other cases
        // fall back to the bundled placeholder image.
        if (contactSyncModel.getProfile() != null) {
            if (!contactSyncModel.getProfile().isEmpty()) {
                Glide.with(mContext).load(contactSyncModel.getProfile()).into(viewHolder.inviteUserProfile);
            } else {
                viewHolder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            viewHolder.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
        }
        // Registered contacts only get the label here. The filled style comes from the checker
        // block below, and this line sets checker on the stored model so it stays set on later
        // binds of this item.
        if (contactSyncModel.isIs_register()) {
            viewHolder.inviteBtn.setText("View");
            contactSyncModels.get(position).setChecker(true);
        } else {
            if (contactSyncModel.isIs_invite()) {
                viewHolder.inviteBtn.setTextColor(Color.parseColor("#4a5ba9"));
                viewHolder.inviteBtn.setText("Invited");
            } else {
                viewHolder.inviteBtn.setTextColor(Color.parseColor("#4a5ba9"));
                viewHolder.inviteBtn.setText("Invite");
            }
            // Unregistered rows get the outlined background. Invited and not-yet-invited rows
            // differ only in their label.
            viewHolder.inviteBtn.setBackgroundResource(R.drawable.rect_edgecolor_invite);
        }
        // This runs after the branches above, so it overrides them. Any item whose checker is
        // true, whether set during a bind or before addAll, gets the filled background, light text
        // and the View label.
        if (contactSyncModel.isChecker()) {
            viewHolder.inviteBtn.setBackgroundResource(R.drawable.back_btn);
            viewHolder.inviteBtn.setTextColor(Color.parseColor("#F3F1F1"));
            viewHolder.inviteBtn.setText("View");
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

    public interface OnClick {
        void onClick(ContactSyncModel contactSyncModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView inviteUserName, inviteUserMobileNo;
        CustomFontButton inviteBtn;
        ImageView inviteUserProfile;

        public ViewHolder(View itemView) {
            super(itemView);
            inviteUserName = (TextView) itemView.findViewById(R.id.inviteUserName);
            inviteUserMobileNo = (TextView) itemView.findViewById(R.id.inviteUserMobileNo);
            inviteBtn = (CustomFontButton) itemView.findViewById(R.id.inviteBtn);
            inviteUserProfile = (ImageView) itemView.findViewById(R.id.inviteUserProfile);
            // The position is read at click time, not captured at bind, so a tap maps to the item
            // now at that row. NO_POSITION, reported while the row is being removed or the data
            // reset, is skipped.
            inviteBtn.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(contactSyncModels.get(pos));
                }
            });

        }
    }
}
