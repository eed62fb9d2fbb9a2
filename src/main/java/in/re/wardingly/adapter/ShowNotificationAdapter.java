/*
 * Shows pages of notifications, each with the sender's name and photo, the message and a formatted
 * time, and passes a tapped notification to NotificationItemClickListener. Items come from a
 * PagedList the caller submits. DIFF_CALLBACK matches rows by id and uses NotificationItem.equals
 * to detect changes. For review and medal_received notifications the sender is shown only as a
 * placeholder image and the name Anonymous. All other notifications read the name and photo from
 * getSender_data.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.databinding.RowNotificationLayoutBinding;
import in.re.wardingly.model.NotificationItem;
import in.re.wardingly.utiliy.TimeShow;

public class ShowNotificationAdapter extends PagedListAdapter<NotificationItem, ShowNotificationAdapter.ViewHolder> {

    public static final String TAG = "PostAdapter:";
    private static final DiffUtil.ItemCallback<NotificationItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<NotificationItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull NotificationItem oldItem, @NonNull NotificationItem newItem) {
            // Rows count as the same notification when their ids match, and only then is
            // areContentsTheSame called.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull NotificationItem oldItem, @NonNull NotificationItem newItem) {
            // This depends on NotificationItem's equals. With identity equality only, a reloaded
            // copy with the same id is always rebound.
            return oldItem.equals(newItem);
        }
    };

    private final Context context;
    NotificationItemClickListener notificationItemClickListener;

    public ShowNotificationAdapter(Context context, NotificationItemClickListener notificationItemClickListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.notificationItemClickListener = notificationItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowNotificationLayoutBinding rowMyPostLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notification_layout, parent, false);
        return new ViewHolder(rowMyPostLayoutBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationItem notificationItem = getItem(position);
        // Flushes pending data bindings before the texts below are set.
        holder.bind(notificationItem);

        // Joining to an empty string means a null message shows as the text "null" instead of
        // throwing.
        holder.layoutBinding.notificationDesc.setText("" + notificationItem.getMessage());
        String time = notificationItem.getCreated_at();
        // The raw created_at string goes to TimeShow.timeFormatYesterdayToDay, and its result is
        // shown unchanged.
        holder.layoutBinding.notificationTime.setText(TimeShow.timeFormatYesterdayToDay(time));
        // getFrom must be non-null here because equals is called on it. Only these two values hide
        // the sender.
        if (notificationItem.getFrom().equals("review") || notificationItem.getFrom().equals("medal_received")) {
            holder.layoutBinding.notificationImage.setImageResource(R.drawable.img_profile_image);
            holder.layoutBinding.notificationUserName.setText("Anonymous");
        } else {
            // In this branch getSender_data must be non-null. Glide loads its profile value, and
            // the name is first and last joined by one space.
            Glide.with(context).load(notificationItem.getSender_data().getProfile()).into(holder.layoutBinding.notificationImage);
            holder.layoutBinding.notificationUserName.setText(notificationItem.getSender_data().getFirst_name() + " " + notificationItem.getSender_data().getLast_name());
        }
        // The listener is set on each bind and captures this bind's item, so a tap reports the
        // notification last bound to the row.
        holder.itemView.setOnClickListener(v -> {
            notificationItemClickListener.onClick(notificationItem);
        });
    }

    public interface NotificationItemClickListener {
        void onClick(NotificationItem notificationItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowNotificationLayoutBinding layoutBinding;

        public ViewHolder(@NonNull RowNotificationLayoutBinding layoutBinding) {
            super(layoutBinding.getRoot());
            this.layoutBinding = layoutBinding;
        }

        /**
         * The argument is unused. The method only executes pending data-binding changes on this
         * row.
         */
        public void bind(Object object) {
            layoutBinding.executePendingBindings();
        }
    }
}
