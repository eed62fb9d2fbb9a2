/*
 * Shows a ranked list of top scorers as data-bound rows. Each row shows a name, a profile picture,
 * four ratings and a rank number taken from the row's position. Items enter through addAll, which
 * replaces the list, or addList, which appends to it. The congratulate button passes the scorer's
 * user id to the listener given at construction. The button is disabled on the row for the
 * registered user read from PreferenceUtils, and on rows that have no user data.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.databinding.RowTopScorerBinding;
import in.re.wardingly.model.TopScorerModel;
import in.re.wardingly.utiliy.PreferenceUtils;

import java.util.ArrayList;

public class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.MyViewHolder> {
    /**
     * Held by the adapter: addAll and addList copy the caller's items in, so later changes to the
     * caller's list only show after one of them is called again.
     */
    private final ArrayList<TopScorerModel> topScorerModels = new ArrayList<>();
    private final Context context;
    /**
     * Receives the user id of the row whose congratulate button was tapped.
     */
    private final OnCongratsClickListener onCongratsClickListener;

    public TopScorerAdapter(Context context, OnCongratsClickListener onClickListener) {
        this.context = context;
        this.onCongratsClickListener = onClickListener;
    }

    @NonNull
    @Override
    public TopScorerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        RowTopScorerBinding rowMomentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_top_scorer, parent, false);
        return new MyViewHolder(rowMomentLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopScorerAdapter.MyViewHolder holder, int position) {
        TopScorerModel topScorerModel = topScorerModels.get(position);
        // Runs pending binding expressions before the views are set by hand below.
        holder.bind(topScorerModel);
        // A null or empty profile string both fall back to the placeholder image, and only a
        // non-empty one is loaded through Glide.
        if (topScorerModel.getUser_data() != null) {
            holder.rowMomentLayoutBinding.topScorerName.setText(topScorerModel.getUser_data().getFirst_name() + " " + topScorerModel.getUser_data().getLast_name());
            if (topScorerModel.getUser_data().getProfile() != null) {
                if (!topScorerModel.getUser_data().getProfile().isEmpty()) {
                    Glide.with(context)
                            .load(topScorerModel.getUser_data().getProfile())
                            .into(holder.rowMomentLayoutBinding.topScorerProfileImg);
                } else {
                    holder.rowMomentLayoutBinding.topScorerProfileImg.setImageResource(R.drawable.img_profile_image);
                }
            } else {
                holder.rowMomentLayoutBinding.topScorerProfileImg.setImageResource(R.drawable.img_profile_image);
            }
        }
        else {
            // Rows without user data are shown as "Anonymous" with the placeholder picture and a
            // disabled button.
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setEnabled(false);
            holder.rowMomentLayoutBinding.topScorerName.setText("Anonymous");
            holder.rowMomentLayoutBinding.topScorerProfileImg.setImageResource(R.drawable.img_profile_image);
        }
        // The profile rating must be a numeric string, for example "4.5" gives four and a half
        // stars. Null or non-numeric text makes Float.parseFloat throw.
        holder.rowMomentLayoutBinding.overAllRatingBar.setRating(Float.parseFloat(topScorerModel.getProfile_rating()));
        holder.rowMomentLayoutBinding.topScorerAspRating.setText("" + topScorerModel.getAspiration_rating());
        holder.rowMomentLayoutBinding.topScorerOverAllRating.setText("" + topScorerModel.getProfile_rating());
        holder.rowMomentLayoutBinding.topScorerproRating.setText("" + topScorerModel.getPromising_rating());
        holder.rowMomentLayoutBinding.topScorerAvgRating.setText("" + topScorerModel.getAverage_rating());
        // The rank is the position plus one, so the first row shows 1. Rows appended by addList
        // keep counting: ten rows followed by ten more show ranks 11 to 20.
        holder.rowMomentLayoutBinding.topScorerText.setText("" + (position + 1));

        // The registered user is read from preferences on every bind, and their own row gets a
        // dimmed, disabled button.
        if (topScorerModel.getUser_id() == PreferenceUtils.getRegisterUser(context).getId()) {
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setEnabled(false);
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setAlpha(.4f);
        } else {
            // Alpha is reset to fully opaque because a recycled holder may have been dimmed as the
            // user's own row earlier.
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setEnabled(topScorerModel.getUser_data() != null);
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setAlpha(1f);
            holder.rowMomentLayoutBinding.ScorerCongoBtn.setOnClickListener(view -> {
                // Looks up the item by the position captured when this row was bound.
                onCongratsClickListener.onCongratsClick(topScorerModels.get(position).getUser_id());
            });
        }

    }

    /**
     * Replaces the whole list, then redraws every row.
     */
    public void addAll(ArrayList<TopScorerModel> topScorerModels) {
        this.topScorerModels.clear();
        this.topScorerModels.addAll(topScorerModels);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list without clearing it, then redraws every row so the ranks stay in
     * sequence.
     */
    public void addList(ArrayList<TopScorerModel> topScorerModels) {
        this.topScorerModels.addAll(topScorerModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topScorerModels.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowTopScorerBinding rowMomentLayoutBinding;

        public MyViewHolder(RowTopScorerBinding rowMomentLayoutBinding) {
            super(rowMomentLayoutBinding.getRoot());
            this.rowMomentLayoutBinding = rowMomentLayoutBinding;
        }

        /**
         * Forces the binding to apply its pending changes now instead of on the next frame.
         */
        public void bind(Object obj) {
            rowMomentLayoutBinding.executePendingBindings();
        }
    }


    public interface OnCongratsClickListener {
        void onCongratsClick(int userId);
    }
}
