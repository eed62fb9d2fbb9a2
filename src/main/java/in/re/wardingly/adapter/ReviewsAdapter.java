/*
 * Shows pages of reviews. Each row has a fixed Anonymous name, the review text and three ratings,
 * with the rating header hidden. As a PagedListAdapter it takes its items from a PagedList the
 * caller submits. It uses DIFF_CALLBACK to work out which rows changed between lists: items match
 * by id, and a matched item is rebound only when one of its shown fields differs.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import in.re.wardingly.R;
import in.re.wardingly.databinding.RowContactRatingLayoutBinding;
import in.re.wardingly.model.ReviewItemModel;

public class ReviewsAdapter extends PagedListAdapter<ReviewItemModel, ReviewsAdapter.ViewHolder> {
    public static String TAG = "ReviewsAdapter::";
    private static final DiffUtil.ItemCallback<ReviewItemModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ReviewItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReviewItemModel oldItem, @NonNull ReviewItemModel newItem) {
            // Two items are treated as the same row when their ids match. DiffUtil asks
            // areContentsTheSame only for pairs that pass this check.
            return oldItem.getId() == newItem.getId();
        }
        @Override
        public boolean areContentsTheSame(@NonNull ReviewItemModel oldItem, @NonNull ReviewItemModel newItem) {
            // Compares the fields the row shows, so an edited item with the same id is rebound.
            return Objects.equals(oldItem.getReview(), newItem.getReview())
                    && Objects.equals(oldItem.getAspiration_rating(), newItem.getAspiration_rating())
                    && Objects.equals(oldItem.getPromising_rating(), newItem.getPromising_rating())
                    && Objects.equals(oldItem.getAverage_rating(), newItem.getAverage_rating());
        }
    };
    public ReviewsAdapter(Context context) {
        super(DIFF_CALLBACK);
    }
    @NonNull
    @Override
    public ReviewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowContactRatingLayoutBinding reviewsAdapterViewHolder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_contact_rating_layout, parent, false);
        return new ViewHolder(reviewsAdapterViewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewsAdapter.ViewHolder holder, int position) {
        // The item comes from the current PagedList, and reading it through getItem also lets the
        // list load pages near this position.
        ReviewItemModel reviewItemModel = getItem(position);
        holder.bind(reviewItemModel);
        holder.binding.reviewUserName.setText("Anonymous");
        holder.binding.ratingDesc.setText(reviewItemModel.getReview());
        // Each rating is joined to an empty string so setText receives its text form, for example
        // 4.5 shows as "4.5". If a rating is an int, passing it straight to setText would be read
        // as a string resource id.
        holder.binding.homAspRating.setText("" + reviewItemModel.getAspiration_rating());
        holder.binding.homeproRating.setText("" + reviewItemModel.getPromising_rating());
        holder.binding.homeAvgRating.setText("" + reviewItemModel.getAverage_rating());
        holder.binding.ratingDesc.setText("" + reviewItemModel.getReview());
        // The rating header block is hidden on every row this adapter binds.
        holder.binding.homeRatingLay.setVisibility(View.GONE);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowContactRatingLayoutBinding binding;

        public ViewHolder(@NonNull RowContactRatingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = DataBindingUtil.bind(binding.getRoot());
        }


        /**
         * The argument is not used. The method only executes pending data-binding changes so the
         * views are current before onBindViewHolder writes its texts.
         */
        public void bind(Object object) {
            binding.executePendingBindings();
        }
    }
}
