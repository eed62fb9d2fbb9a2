/*
 * Shows a list of polls in a RecyclerView, one cardview_pollphoto card per poll, with a cover
 * image, the time left or a finished label, and the overall rating. addAll replaces the whole list
 * and refreshes every row. onBindViewHolder then reads the poll at each position and fills the
 * ViewHolder that onCreateViewHolder built. A tap on a card is passed, with the bound poll, to the
 * PhotoPollItemClickListener given at construction.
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

public class MyPhotoPollAdapter extends RecyclerView.Adapter<MyPhotoPollAdapter.ViewHolder> {
    private final PhotoPollItemClickListener photoPollItemClickListener;
    /**
     * Owned by the adapter and changed only by addAll, which copies the caller's elements into it
     * rather than keeping the caller's list.
     */
    private final ArrayList<PollsModel> arrayList = new ArrayList<>();
    private final Context context;

    public MyPhotoPollAdapter(Context context, PhotoPollItemClickListener photoPollItemClickListener) {
        this.context = context;
        this.photoPollItemClickListener = photoPollItemClickListener;
    }

    @NonNull
    @Override
    public MyPhotoPollAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the card its layout params from the
        // RecyclerView without attaching it, since the RecyclerView attaches it itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.cardview_pollphoto, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPhotoPollAdapter.ViewHolder holder, int position) {
        final PollsModel pollsModel = arrayList.get(position);
        if (pollsModel != null) {
            // A type containing "photo" is checked first, so it wins over "compare". A compare
            // poll uses the file of the first entry in its post data, cast to PhotoPollModel, as
            // the cover.
            if (pollsModel.getType().contains("photo")) {
                Glide.with(context).load(pollsModel.getPost_file()).into(holder.imageView);
            } else if (pollsModel.getType().contains("compare")) {
                Glide.with(context)
                        .load(((PhotoPollModel) pollsModel.getPost_data().get(0)).getPost_file())
                        .into(holder.imageView);
            }

            // duration is either "expired" or "days:hours:minutes"
            String duration = pollsModel.getDuration();
            // matches tests a regular expression against the whole string, so only the exact text
            // "expired" shows the finished label and hides the countdown.
            if (duration.matches("expired")) {
                holder.poll_finished_incard_tv.setVisibility(View.VISIBLE);
                holder.poll_type_tv_data.setVisibility(View.GONE);
            } else {
                holder.poll_finished_incard_tv.setVisibility(View.GONE);
                holder.poll_type_tv_data.setVisibility(View.VISIBLE);
                // Example: "2:5:30" splits to [2, 5, 30] and shows "2days : 5hrs : 30mins", while
                // "0:5:30" drops the days and shows "5hrs : 30mins". A duration with fewer than
                // three parts throws ArrayIndexOutOfBoundsException here.
                String[] split = duration.split(":");
                if (split[0].matches("0")) {
                    holder.poll_type_tv_data.setText(split[1] + "hrs : " + split[2] + "mins");
                } else {
                    holder.poll_type_tv_data.setText(split[0] + "days : " + split[1] + "hrs : " + split[2] + "mins");
                }
            }

            holder.rating_tv_data.setText(pollsModel.getOverall_rating());
        }

        // Set on every bind because recycled holders move between positions; the lambda captures
        // this position's poll.
        holder.itemView.setOnClickListener(v -> photoPollItemClickListener.onClick(pollsModel));
    }

    /**
     * Clears and refills the rows, then calls notifyDataSetChanged, so every visible card is
     * rebound.
     */
    public void addAll(ArrayList<PollsModel> pollList) {
        arrayList.clear();
        arrayList.addAll(pollList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (arrayList != null) ? arrayList.size() : 0;
    }

    public interface PhotoPollItemClickListener {
        void onClick(PollsModel pollsModel);
    }

    /**
     * Looks up the card's views once per inflated layout, so binding does not repeat findViewById
     * for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageview);
            this.iv_leading = itemView.findViewById(R.id.iv_leading);
            this.rate_and_poll_icon = itemView.findViewById(R.id.rate_and_poll_icon);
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
        }
    }

}
