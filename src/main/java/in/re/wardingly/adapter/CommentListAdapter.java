/*
 * Lists comments with the commenter's name, photo, text and a relative time, using a data-bound
 * row layout. The adapter keeps its own list, which addAll refills. Tapping a commenter's photo or
 * name opens ContactProfileReviewActivity for that user. If the commenter is the signed-in user,
 * the tapped view is disabled instead.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.databinding.RowCommentListLayoutBinding;
import in.re.wardingly.model.CommentModel;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.TimeShow;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The adapter's own list: addAll copies the elements in, so later changes to the caller's list
     * don't show until addAll runs again.
     */
    private final ArrayList<CommentModel> commentModels = new ArrayList<>();

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCommentListLayoutBinding rowCommentListLayoutBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_comment_list_layout, parent, false);
        return new MyViewHolder(rowCommentListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CommentModel model = commentModels.get(position);
        holder.bind(commentModels);
        holder.rowCommentListLayoutBinding.commentUserName.setText(model.getUser_data().getFirst_name() + " " + model.getUser_data().getLast_name());
        holder.rowCommentListLayoutBinding.comment.setText(model.getComment());
        // Both branches set an image, so a recycled row never shows the previous commenter's
        // photo.
        if (model.getUser_data().getProfile() != null) {
            if (!model.getUser_data().getProfile().isEmpty()) {
                Glide.with(context).load(model.getUser_data().getProfile()).into(holder.rowCommentListLayoutBinding.commentUserImage);
            } else {
                holder.rowCommentListLayoutBinding.commentUserImage.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            holder.rowCommentListLayoutBinding.commentUserImage.setImageResource(R.drawable.img_profile_image);
        }
        String createTs = model.getCreated_at();

        // created_at is passed unchanged to TimeShow.timeFormatYesterdayToDay, which produces the
        // displayed text.
        holder.rowCommentListLayoutBinding.commentTime.setText(TimeShow.timeFormatYesterdayToDay(createTs));
        // Re-enabled on each bind because an earlier self-tap may have disabled these views, and
        // holders are recycled for other comments.
        holder.rowCommentListLayoutBinding.commentUserImage.setEnabled(true);
        holder.rowCommentListLayoutBinding.commentUserName.setEnabled(true);

        holder.rowCommentListLayoutBinding.commentUserImage.setOnClickListener(v -> {
            // The signed-in user's id is read from preferences at tap time, so it reflects the
            // current account rather than the one at bind time.
            int myid = PreferenceUtils.getRegisterUser(context).getId();
            int otherId = model.getUser_id();
            if (myid == otherId) {
                holder.rowCommentListLayoutBinding.commentUserImage.setEnabled(false);
            } else {
                Intent intent = new Intent(context, ContactProfileReviewActivity.class);
                // Ids and the mobile are sent as strings: concatenating with "" turns 42 into
                // "42", and turns a null mobile into "null".
                intent.putExtra("userId", model.getUser_id() + "");
                intent.putExtra("mobileNo", model.getUser_data().getMobile() + "");
                intent.putExtra("fromSplash", "false");
                intent.putExtra("fromNotificationRating", "false");
                intent.putExtra("fromNotificationCongartulation", "false");
                context.startActivity(intent);
            }
        });

        // Same rule as for the photo: a self-tap disables the name, and any other commenter opens
        // that user's profile.
        holder.rowCommentListLayoutBinding.commentUserName.setOnClickListener(v -> {
            int myid = PreferenceUtils.getRegisterUser(context).getId();
            int otherId = model.getUser_id();
            if (myid == otherId) {
                holder.rowCommentListLayoutBinding.commentUserName.setEnabled(false);
            } else {
                Intent intent = new Intent(context, ContactProfileReviewActivity.class);
                intent.putExtra("userId", model.getUser_id() + "");
                intent.putExtra("mobileNo", model.getUser_data().getMobile() + "");
                intent.putExtra("fromSplash", "false");
                intent.putExtra("fromNotificationRating", "false");
                intent.putExtra("fromNotificationCongartulation", "false");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Clears before adding so the list is replaced rather than appended, then rebinds every row.
     */
    public void addAll(ArrayList<CommentModel> commentModels) {
        this.commentModels.clear();
        this.commentModels.addAll(commentModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return commentModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final RowCommentListLayoutBinding rowCommentListLayoutBinding;

        public MyViewHolder(RowCommentListLayoutBinding rowCommentListLayoutBinding) {
            super(rowCommentListLayoutBinding.getRoot());
            this.rowCommentListLayoutBinding = rowCommentListLayoutBinding;
        }

        public void bind(Object obj) {
            // Applies pending binding changes now rather than on the next frame, so binding-driven
            // values are in place before onBindViewHolder's direct setText calls.
            rowCommentListLayoutBinding.executePendingBindings();
        }
    }
}
