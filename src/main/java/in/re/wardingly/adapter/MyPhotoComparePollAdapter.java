/*
 * Shows poll entries as cards. Each card has a preview image, a running or ended status with the
 * time left, and the overall rating, and a tap reports that card's poll to the listener. addAll
 * replaces the whole backing list and refreshes every row, and onBindViewHolder reads from that
 * list by position.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

public class MyPhotoComparePollAdapter extends RecyclerView.Adapter<MyPhotoComparePollAdapter.ViewHolder> {
    private final Context context;
    private final PhotoPollItemClickListener photoPollItemClickListener;


    /**
     * Owned by the adapter and filled only through addAll, which copies the given items into it.
     */
    private final ArrayList<PollsModel> arrayList = new ArrayList<>();

    public MyPhotoComparePollAdapter(Context context, PhotoPollItemClickListener photoPollItemClickListener) {
        this.context = context;
        this.photoPollItemClickListener = photoPollItemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_pollphoto, parent, false);
        return new ViewHolder(view);
    }

    public interface PhotoPollItemClickListener {
        void onClick(PollsModel pollsModel);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PollsModel pollsModel = arrayList.get(position);
        if (null != pollsModel) {
            // A type containing photo loads the poll's own file. Any other type loads the file of
            // the first post_data entry, which must then exist.
            if (pollsModel.getType().contains("photo")) {
                Glide.with(context).load(pollsModel.getPost_file()).into(holder.imageView);

            } else {
                Glide.with(context).load(pollsModel.getPost_data().get(0).getPost_file()).into(holder.imageView);
            }
            // The main card view is hidden on every bind.
            holder.main_cardview.setVisibility(View.GONE);
            String countValue = pollsModel.getDuration();
            // matches tests the whole string, so only a duration of exactly expired shows the
            // ended label.
            if (countValue.matches("expired")) {
                holder.poll_ends.setVisibility(View.VISIBLE);
                holder.poll_running.setVisibility(View.GONE);
                holder.poll_running_count.setVisibility(View.GONE);


            } else {
                holder.poll_ends.setVisibility(View.GONE);
                holder.poll_running.setVisibility(View.VISIBLE);
                holder.poll_running_count.setVisibility(View.VISIBLE);
                // Duration is "days:hours:minutes"
                String[] currentparts = countValue.split(":");
                // For example, 0:5:30 shows "5hrs : 30mins" and 2:5:30 shows "2days : 5hrs :
                // 30mins". Only exactly 0 drops the days, so 00 still shows them. The duration
                // needs at least three parts.
                if (currentparts[0].matches("0")) {
                    holder.poll_running_count.setText(currentparts[1] + "hrs : " + currentparts[2] + "mins");
                } else {
                    holder.poll_running_count.setText(currentparts[0] + "days : " + currentparts[1] + "hrs : " + currentparts[2] + "mins");

                }
            }
            holder.rating_tv_data.setText(pollsModel.getOverall_rating());

        }
        // This listener is set outside the null check, so a row whose entry is null still reports
        // a tap and passes null.
        holder.itemView.setOnClickListener(v -> photoPollItemClickListener.onClick(pollsModel));
    }

    /**
     * Clears first, so the list holds only the new items afterwards, and every row rebinds.
     */
    public void addAll(ArrayList<PollsModel> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomImageView imageView, iv_leading, rate_and_poll_icon;
        CustomFontTextView iv_name, rating_tv, rating_tv_data, poll_running, poll_ends, poll_running_count, poll_type_tv, poll_type_tv_data;
        CardView main_cardview;
        CustomFontTextView poll_finished_incard_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            iv_leading = itemView.findViewById(R.id.iv_leading);
            rate_and_poll_icon = itemView.findViewById(R.id.rate_and_poll_icon);
            iv_name = itemView.findViewById(R.id.iv_name);
            poll_running = itemView.findViewById(R.id.poll_running);
            poll_running_count = itemView.findViewById(R.id.poll_running_count);
            poll_ends = itemView.findViewById(R.id.poll_ends);
            poll_type_tv = itemView.findViewById(R.id.poll_type_tv);
            poll_type_tv_data = itemView.findViewById(R.id.poll_type_tv_data);
            rating_tv = itemView.findViewById(R.id.rating_tv);
            rating_tv_data = itemView.findViewById(R.id.rating_tv_data);
            main_cardview = itemView.findViewById(R.id.main_cardview);
            poll_finished_incard_tv = itemView.findViewById(R.id.poll_finished_incard_tv);
        }


    }
}
