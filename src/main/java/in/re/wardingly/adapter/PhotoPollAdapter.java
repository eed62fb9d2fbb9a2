/*
 * Binds polls into RecyclerView cards whose look depends on the poll type, on whether the poll has
 * ended and on whether the user has already taken part. Photo polls show the photo with either a
 * rating summary card or a rate prompt icon. All other types show the first compare photo with a
 * countdown, a vote prompt or an ended label. Rows arrive through addAll, which replaces them, or
 * addList, which appends; both refresh the whole view. A tap passes the poll and its type string
 * to the ItemClickListener.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.PhotoPollModel;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

public class PhotoPollAdapter extends RecyclerView.Adapter<PhotoPollAdapter.MyViewHolder> {
    private final ArrayList<PollsModel> arrayList = new ArrayList<>();
    private final Context context;
    private final ItemClickListener itemClickListener;

    public PhotoPollAdapter(Context context, ItemClickListener itemClickListener1) {
        this.context = context;
        itemClickListener = itemClickListener1;
    }

    @NonNull
    @Override
    public PhotoPollAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_pollphoto, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        PollsModel pollsModel = arrayList.get(position);
        if (pollsModel != null) {
            String duration = pollsModel.getDuration();
            // Set first to the overall rating; the rated branch below overwrites it with the
            // user's own rating.
            holder.rating_tv_data.setText(pollsModel.getOverall_rating());
            // The countdown views start hidden and the creator name shown; only a running compare
            // poll the user has liked turns the countdown back on.
            holder.poll_running.setVisibility(View.GONE);
            holder.poll_running_count.setVisibility(View.GONE);
            holder.iv_name.setVisibility(View.VISIBLE);
            holder.iv_name.setText(pollsModel.getCreated_by());

            // Any type containing "photo" takes this branch. Every other type is treated as a
            // compare poll and must carry at least one PhotoPollModel in its post data.
            if (pollsModel.getType().contains("photo")) {
                Glide.with(context).load(pollsModel.getPost_file()).into(holder.imageView);
                // Exact match on "expired": the card shows the finished label with "current
                // rating" and "poll ends" labels, and both prompt icons are hidden.
                if (duration.matches("expired")) {
                    holder.main_cardview.setVisibility(View.VISIBLE);
                    holder.poll_finished_incard_tv.setVisibility(View.VISIBLE);
                    holder.poll_type_tv_data.setVisibility(View.GONE);
                    holder.avg_rating_tv.setVisibility(View.GONE);
                    holder.rating_tv.setText("current rating");
                    holder.poll_type_tv.setText("poll ends");
                    holder.rating_pending_icon.setVisibility(View.GONE);
                    holder.rate_and_poll_icon.setVisibility(View.GONE);
                } else {
                    // getRated() == 1 means the user has rated, so the card shows the user's
                    // rating beside the average. Any other value hides the summary card and shows
                    // the orange rate-photo icon as a prompt.
                    if (pollsModel.getRated() == 1) {
                        holder.main_cardview.setVisibility(View.VISIBLE);
                        holder.poll_finished_incard_tv.setVisibility(View.GONE);
                        holder.poll_type_tv_data.setVisibility(View.GONE);
                        holder.avg_rating_tv.setVisibility(View.VISIBLE);
                        holder.rating_tv.setText("your rating");
                        holder.poll_type_tv.setText("avg rating");
                        holder.avg_rating_tv.setText(pollsModel.getOverall_rating());
                        holder.rating_tv_data.setText(pollsModel.getRating_by_user());
                        holder.rating_pending_icon.setVisibility(View.GONE);
                        holder.rate_and_poll_icon.setVisibility(View.GONE);
                    } else {
                        holder.rating_pending_icon.setVisibility(View.VISIBLE);
                        holder.rate_and_poll_icon.setVisibility(View.VISIBLE);
                        holder.rate_and_poll_icon.setImageResource(R.drawable.ic_ratephoto_orange);
                        holder.main_cardview.setVisibility(View.GONE);
                    }
                }

            } else {
                Glide.with(context).load(((PhotoPollModel) pollsModel.getPostData().get(0)).getPost_file()).into(holder.imageView);

                // Compare polls never show the rating summary card or the pending icon.
                holder.main_cardview.setVisibility(View.GONE);
                holder.rating_pending_icon.setVisibility(View.GONE);

                if (duration.matches("expired")) {
                    holder.lets_vote_tv.setVisibility(View.GONE);
                    holder.poll_ends.setVisibility(View.VISIBLE);
                    holder.rate_and_poll_icon.setVisibility(View.GONE);
                } else {
                    // getLiked() == 1 means the user has voted, so the countdown replaces the vote
                    // prompt. Otherwise the orange compare icon and the vote text ask for a vote.
                    if (pollsModel.getLiked() == 1) {
                        holder.lets_vote_tv.setVisibility(View.GONE);
                        holder.rate_and_poll_icon.setVisibility(View.GONE);
                        holder.poll_running.setVisibility(View.VISIBLE);
                        holder.poll_running_count.setVisibility(View.VISIBLE);
                        // duration is "days:hours:minutes"
                        String[] split = duration.split(":");
                        // Example: "3:0:15" shows "3days : 0hrs : 15mins" and "0:4:7" shows "4hrs
                        // : 7mins". Only the exact text "0" drops the days, so "00" would still
                        // show them.
                        if (split[0].matches("0")) {
                            holder.poll_running_count.setText(split[1] + "hrs : " + split[2] + "mins");
                        } else {
                            holder.poll_running_count.setText(split[0] + "days : " + split[1] + "hrs : " + split[2] + "mins");
                        }
                    } else {

                        holder.rate_and_poll_icon.setVisibility(View.VISIBLE);
                        holder.rate_and_poll_icon.setImageResource(R.drawable.ic_comparephoto_orange);
                        holder.lets_vote_tv.setVisibility(View.VISIBLE);
                        holder.poll_ends.setVisibility(View.GONE);
                    }
                }

            }

        }
        // Rebound on every bind so that a recycled holder reports its current poll together with
        // that poll's type.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onClick(pollsModel, pollsModel.getType());
        });
    }

    public void addAll(ArrayList<PollsModel> pollList) {
        arrayList.clear();
        arrayList.addAll(pollList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, for example a further page of results. Nothing is filtered, so a
     * poll passed twice appears twice.
     */
    public void addList(ArrayList<PollsModel> pollList) {
        arrayList.addAll(pollList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (arrayList != null) ? arrayList.size() : 0;
    }

    public interface ItemClickListener {
        void onClick(PollsModel pollsModel, String type);
    }

    /**
     * Looks up every card view once per inflated layout. This includes the vote, average-rating
     * and pending-icon views that only this adapter writes.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomImageView imageView;
        CustomImageView iv_leading;
        CustomImageView rate_and_poll_icon;
        CustomFontTextView iv_name;
        CustomFontTextView poll_running;
        CustomFontTextView poll_running_count;
        CustomFontTextView poll_ends;
        CustomFontTextView poll_type_tv;
        CustomFontTextView poll_type_tv_data;
        CustomFontTextView rating_tv;
        CustomFontTextView rating_tv_data;
        CardView main_cardview;
        CustomFontTextView poll_finished_incard_tv;
        CustomFontTextView lets_vote_tv;
        CustomFontTextView avg_rating_tv;
        CustomImageView rating_pending_icon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageview);
            this.iv_leading = itemView.findViewById(R.id.iv_leading);
            this.rate_and_poll_icon = itemView.findViewById(R.id.rate_and_poll_icon);
            this.rating_pending_icon = itemView.findViewById(R.id.rating_pending_icon);
            this.iv_name = itemView.findViewById(R.id.iv_name);
            this.poll_running = itemView.findViewById(R.id.poll_running);
            this.poll_running_count = itemView.findViewById(R.id.poll_running_count);
            this.poll_ends = itemView.findViewById(R.id.poll_ends);
            this.poll_type_tv = itemView.findViewById(R.id.poll_type_tv);
            this.poll_type_tv_data = itemView.findViewById(R.id.poll_type_tv_data);
            this.rating_tv = itemView.findViewById(R.id.rating_tv);
            this.rating_tv_data = itemView.findViewById(R.id.rating_tv_data);
            this.main_cardview = itemView.findViewById(R.id.main_cardview);
            this.poll_finished_incard_tv = itemView.findViewById(R.id.poll_finished_incard_tv);
            this.lets_vote_tv = itemView.findViewById(R.id.lets_vote_tv);
            this.avg_rating_tv = itemView.findViewById(R.id.avg_rating_tv);
        }
    }

}
