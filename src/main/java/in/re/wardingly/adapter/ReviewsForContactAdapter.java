/*
 * Shows pages of reviews for a contact with the same row layout and fields as the other review
 * list: a fixed Anonymous name, the review text and three ratings, with the rating header hidden.
 * Items come from a PagedList the caller submits. DIFF_CALLBACK matches rows by id, and
 * ReviewItemModel.equals decides whether a matched row needs rebinding.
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

import in.re.wardingly.R;
import in.re.wardingly.databinding.RowContactRatingLayoutBinding;
import in.re.wardingly.model.ReviewItemModel;

public class ReviewsForContactAdapter extends PagedListAdapter<ReviewItemModel, ReviewsForContactAdapter.ViewHolder> {
    public static String TAG = "ReviewsAdapter::";
    private static final DiffUtil.ItemCallback<ReviewItemModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ReviewItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReviewItemModel oldItem, @NonNull ReviewItemModel newItem) {
            return oldItem.getId() == newItem.getId();
        }
        @Override
        public boolean areContentsTheSame(@NonNull ReviewItemModel oldItem, @NonNull ReviewItemModel newItem) {
            // The result depends on how ReviewItemModel defines equals. With identity equality
            // only, a reloaded copy with the same id counts as changed and is rebound.
            return oldItem.equals(newItem);
        }
    };
    public ReviewsForContactAdapter(Context context) {
        super(DIFF_CALLBACK);
    }
    @NonNull
    @Override
    public ReviewsForContactAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowContactRatingLayoutBinding reviewsAdapterViewHolder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_contact_rating_layout, parent, false);
        return new ViewHolder(reviewsAdapterViewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewsForContactAdapter.ViewHolder holder, int position) {
        ReviewItemModel reviewItemModel = getItem(position);
        holder.bind(reviewItemModel);
        holder.binding.reviewUserName.setText("Anonymous");
        holder.binding.ratingDesc.setText(reviewItemModel.getReview());
        // String concatenation turns each rating into text. For an int, calling setText directly
        // would be read as a resource id.
        holder.binding.homAspRating.setText("" + reviewItemModel.getAspiration_rating());
        holder.binding.homeproRating.setText("" + reviewItemModel.getPromising_rating());
        holder.binding.homeAvgRating.setText("" + reviewItemModel.getAverage_rating());
        holder.binding.ratingDesc.setText("" + reviewItemModel.getReview());
        holder.binding.homeRatingLay.setVisibility (View.GONE);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RowContactRatingLayoutBinding binding;

        public ViewHolder(@NonNull RowContactRatingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = DataBindingUtil.bind(binding.getRoot());
        }
        /**
         * The argument is unused. The method executes pending bindings so the row is up to date
         * before onBindViewHolder sets its texts.
         */
        public void bind(Object object) {
            binding.executePendingBindings();
        }
    }
}
