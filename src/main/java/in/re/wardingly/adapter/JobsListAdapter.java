/*
 * Shows job cards from a paged list, lets the user share a job or apply to it, and remembers which
 * jobs were applied to. The paging base class takes pages of JobsModel and uses DIFF_CALLBACK to
 * match items by id and then compare them with equals, which decides which rows are rebound. Each
 * row is a data-bound job_cardview. Binding fills its texts and picks the apply label from the set
 * of applied ids, so a row still shows Applied after it scrolls away and is rebound. A tap on
 * apply logs an analytics event, adds the id to that set and shows a snackbar.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.databinding.JobCardviewBinding;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.model.JobsModel;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.Utils;

import java.util.HashSet;
import java.util.Set;

public class JobsListAdapter extends PagedListAdapter<JobsModel, JobsListAdapter.ViewHolder> {

    public static String TAG = "JobsListAdapter::";
    private static final DiffUtil.ItemCallback<JobsModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<JobsModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull JobsModel oldItem, @NonNull JobsModel newItem) {
            // The old item's id is the receiver of equals, so getId must not return null for an
            // item already in the list.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull JobsModel oldItem, @NonNull JobsModel newItem) {
            // Content equality rests on JobsModel.equals; when it returns false for a matched id,
            // that row is rebound.
            return oldItem.equals(newItem);
        }
    };

    private final Activity context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the ids applied to during this adapter's lifetime, in memory only, so a new adapter
     * starts empty; a set stores a repeated tap on the same job once.
     */
    private final Set<Object> appliedJobIds = new HashSet<>();

    public JobsListAdapter(Activity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        JobCardviewBinding DataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.job_cardview,
                parent,
                false
        );

        // The analytics instance is fetched when a row is created, and every bound row has been
        // created first, so the apply handler finds it set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(parent.getContext());

        return new ViewHolder(DataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        JobsModel jobsModel = getItem(position);

        holder.binding.tvDesignation.setText(jobsModel.getJob_category());
        holder.binding.tvCompany.setText(jobsModel.getCompany_name());
        holder.binding.tvExperience.setText(jobsModel.getExperience_min());
        holder.binding.tvEmploymentType.setText(jobsModel.getWork_preference());
        holder.binding.tvLocation.setText(jobsModel.getJob_location());

        holder.binding.tvDesignation.setText(jobsModel.getTitle());
        holder.binding.tvPackage.setText(jobsModel.getSalary_min());
        // The amount is shown after a rupee sign and a space, e.g. 500 appears as "₹ 500".
        holder.binding.referAmnt.setText("₹ "+jobsModel.getReferral_amount());
        // Rows are recycled, so the label is set on every bind: an applied id gives Applied,
        // otherwise the layout's own label saved in the holder comes back. For example, after
        // applying to job 7 and scrolling back, 7 is found in the set and Applied shows again.
        holder.binding.applyNowBtn.setText(appliedJobIds.contains(jobsModel.getId()) ? "Applied" : holder.applyLabel);

        // Sharing goes through the static interface held by HomeFragment and passes only the job
        // id, so that field must be set before a tap.
        holder.binding.referFriendsBtn.setOnClickListener(v -> HomeFragment.jobShareInterface.processShareJobUrl(jobsModel.getId()));

        holder.binding.applyNowBtn.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // Concatenating with an empty string turns the id into text whatever its type.
            bundle.putString("job_id", "" + jobsModel.getId());
            bundle.putString("applied_by_mobile_num", PreferenceUtils.getMobile(context));
            mFirebaseAnalytics.logEvent("jobapply", bundle);

            // The model is not updated. The applied id is kept in the adapter so a rebind
            // restores the label.
            appliedJobIds.add(jobsModel.getId());
            // Setting the text here updates the visible row at once instead of waiting for a
            // rebind.
            holder.binding.applyNowBtn.setText("Applied");

            // The snackbar is anchored to the activity's content view rather than the row, so it
            // shows even if the row scrolls away.
            Utils.snackbar(
                    context.findViewById(android.R.id.content),
                    "Successful Application!\nYou will get contacted upon shortlisting",
                    "OK"
            );

        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final JobCardviewBinding binding;
        private final CharSequence applyLabel;

        public ViewHolder(JobCardviewBinding binding) {
            super(binding.getRoot());
            // applyLabel is read right after inflation, so it holds the button's default text from
            // the layout before any bind changes it.
            this.binding = DataBindingUtil.bind(binding.getRoot());
            this.applyLabel = this.binding.applyNowBtn.getText();
        }

        /**
         * Runs pending data-binding expressions now instead of on the next frame.
         */
        public void bind() {
            binding.executePendingBindings();
        }
    }


}
