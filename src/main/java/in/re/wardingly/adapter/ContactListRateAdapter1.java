/*
 * Shows contacts that can be rated, one row per ContactSyncModel, with a name, a second text line,
 * a profile image and a rated marker. addAll replaces the rows, and a tap anywhere on a row's
 * layout sends that row's current model to the OnClick callback. Binding also writes the checker
 * flag into the model itself. As a result, whether a row shows as rated comes from the model and
 * lasts across rebinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

public class ContactListRateAdapter1 extends RecyclerView.Adapter {

    private final Context mContext;
    private final OnClick onClickListener;
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<>();

    public ContactListRateAdapter1(Context context, OnClick onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_user_layout, viewGroup, false);
        return new ContactListRateAdapter1.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ContactSyncModel model = contactSyncModels.get(i);

        // drop a missing or "null" last name and put a space after the first name
        String lastName = model.getLast_name() == null ? "" : model.getLast_name();
        lastName = lastName.equals("null") ? "" : lastName;
        holder.inviteUserName.setText(model.getFirst_name() + " " + lastName);
        // This text is replaced by the user_id branch below, which puts either the about text or
        // the mobile number in this same view.
        holder.inviteUserMobileNo.setText(model.getMobile());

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
            holder.inviteUserMobileNo.setText(model.getAbout());
        } else {
            holder.inviteUserMobileNo.setText("" + model.getMobile());
        }


        // users who can't be rated again are marked as rated
        if (!model.isReview_again()) {
            // This writes into the shared model, not only the view. Once review_again is false,
            // checker stays true on this model object, and any other code holding the same object
            // sees it as rated too.
            contactSyncModels.get(i).setChecker(true);
            holder.ratedImg.setVisibility(View.VISIBLE);
        }


        // Visibility follows checker, so it covers both models just marked above and any model
        // whose checker was already true. GONE clears the marker on recycled rows.
        if (model.isChecker()) {
            holder.ratedImg.setVisibility(View.VISIBLE);
        } else {
            holder.ratedImg.setVisibility(View.GONE);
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
     * Inner class, so the row click can read the adapter's list and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView inviteUserName, inviteUserMobileNo;
        ImageView inviteUserProfile;
        CustomImageView ratedImg;
        ConstraintLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            inviteUserName = itemView.findViewById(R.id.inviteUserName);
            inviteUserMobileNo = itemView.findViewById(R.id.inviteUserMobileNo);
            inviteUserProfile = itemView.findViewById(R.id.inviteUserProfile);
            layout = itemView.findViewById(R.id.user_layout);
            ratedImg = itemView.findViewById(R.id.ratedImg);

            layout.setOnClickListener(view -> {
                // The position is resolved at click time. NO_POSITION, as when the row is being
                // removed or the adapter is refreshing, is skipped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(contactSyncModels.get(position));
                }
            });
        }
    }
}
