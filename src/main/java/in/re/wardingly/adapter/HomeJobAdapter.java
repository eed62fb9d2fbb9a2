/*
 * Shows job cards from a paged list and fills each card's title, company, experience, salary and
 * referral amount from a JobsModel. Paged data arrives through PagedListAdapter, and DIFF_CALLBACK
 * decides which rows changed. Tapping a card opens JobActivity with that card's model attached.
 */
package in.re.wardingly.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.JobActivity;
import in.re.wardingly.databinding.ItemHomeJobCardBinding;
import in.re.wardingly.model.JobsModel;

public class HomeJobAdapter extends PagedListAdapter<JobsModel, HomeJobAdapter.ViewHolder> {

    public static String TAG = "HomeJobAdapter::";

    private final Activity context;

    public HomeJobAdapter(Activity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Being static, this is set when the class loads, before any constructor passes it to super.
     * Items match by id, and a matched item redraws only when JobsModel.equals reports changed
     * contents.
     */
    private static final DiffUtil.ItemCallback<JobsModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<JobsModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull JobsModel model, @NonNull JobsModel t1) {
            return model.getId().equals(t1.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull JobsModel model, @NonNull JobsModel newItem) {
            return model.equals(newItem);
        }
    };

    @NonNull
    @Override
    public HomeJobAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeJobCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_job_card, parent, false);
        FirebaseAnalytics.getInstance(parent.getContext());
        return new HomeJobAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeJobAdapter.ViewHolder holder, int position) {
        JobsModel jobsModel = getItem(position);
        holder.binding.tvDesignation.setText(jobsModel.getTitle());
        holder.binding.tvCompany.setText(jobsModel.getCompany_name());
        holder.binding.tvExperience.setText(jobsModel.getExperience_min());
        holder.binding.tvPackage.setText(jobsModel.getSalary_min());
        // Prefixes the referral amount with the rupee sign and a space.
        holder.binding.referAmnt.setText("\u20b9 " + jobsModel.getReferral_amount());
        holder.itemView.setOnClickListener(view -> {
            // The model goes into the Intent under the key job_data, so JobsModel must be
            // Serializable or Parcelable for putExtra to accept it.
            context.startActivity(new Intent(context, JobActivity.class).putExtra("job_data", jobsModel));
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHomeJobCardBinding binding;

        public ViewHolder(@NonNull ItemHomeJobCardBinding itemView) {
            super(itemView.getRoot());
            // Binds the root again through DataBindingUtil instead of keeping the binding that was
            // passed in; for a view that is already bound, this returns its existing binding.
            this.binding = DataBindingUtil.bind(itemView.getRoot());
        }

        public void bind() {
            binding.executePendingBindings();
        }
    }
}
