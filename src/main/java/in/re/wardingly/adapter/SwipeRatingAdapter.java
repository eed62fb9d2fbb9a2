/*
 * Keeps its own list of ContactSyncModel rows, which addAll replaces as a whole. Each row is bound
 * to a name, a mobile number and a profile picture that Glide loads. Click handling is attached
 * once per ViewHolder and looks up the contact from the adapter position at click time, so it
 * stays correct after the list changes. getItemfromPos returns the contact at a given position,
 * such as one a swipe reports.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.databinding.SwipeRatingItemBinding;
import in.re.wardingly.model.ContactSyncModel;

import java.util.ArrayList;

/**
 * Contact rows that SwipeHelper swipes for ratings. Tapping a row, or its button, hands the
 * row's contact to the listener.
 */
public class SwipeRatingAdapter extends RecyclerView.Adapter<SwipeRatingAdapter.ViewHolder> {

    private final Context mContext;
    private final OnClick onClickListener;
    /**
     * addAll copies elements into this list, so later changes to the caller's list do not show
     * here.
     */
    private final ArrayList<ContactSyncModel> contactSyncModels = new ArrayList<>();

    public SwipeRatingAdapter(Context context, OnClick onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(SwipeRatingItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        ContactSyncModel model = contactSyncModels.get(i);
        // drop a missing or "null" last name
        String lastName = model.getLast_name() == null || model.getLast_name().equals("null") ? "" : model.getLast_name();
        holder.binding.inviteUserName.setText(model.getFirst_name() + " " + lastName);
        holder.binding.inviteUserMobileNo.setText(model.getMobile());
        // A null or empty URL shows the bundled placeholder. Setting it explicitly also replaces
        // any picture left over from the row's previous contact.
        if (model.getProfile() != null && !model.getProfile().isEmpty()) {
            Glide.with(mContext).load(model.getProfile()).into(holder.binding.inviteUserProfile);
        } else {
            holder.binding.inviteUserProfile.setImageResource(R.drawable.img_profile_image);
        }
    }

    @Override
    public int getItemCount() {
        return contactSyncModels.size();
    }

    /**
     * Replaces the rows shown, for example with a filtered list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addAll(ArrayList<ContactSyncModel> contactSyncModelArrayList) {
        // Clearing and refilling keeps the same list object; passing an empty list empties the
        // screen.
        contactSyncModels.clear();
        contactSyncModels.addAll(contactSyncModelArrayList);
        notifyDataSetChanged();
    }

    public ContactSyncModel getItemfromPos(int pos) {
        return contactSyncModels.get(pos);
    }

    public interface OnClick {
        void onClick(ContactSyncModel contactSyncModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SwipeRatingItemBinding binding;

        public ViewHolder(@NonNull SwipeRatingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener serves both the row and its invite button.
            View.OnClickListener click = view -> {
                int pos = getAdapterPosition();
                // NO_POSITION comes while a row is being removed or after a data change that has
                // not been laid out yet; such clicks are ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(contactSyncModels.get(pos));
                }
            };
            itemView.setOnClickListener(click);
            binding.inviteBtn.setOnClickListener(click);
        }
    }
}
