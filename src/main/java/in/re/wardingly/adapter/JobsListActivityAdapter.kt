/*
 * Feeds paged JobsModel items into job cards and routes each card's actions. PagedListAdapter
 * diffs incoming pages with DIFF_CALLBACK and supplies items through getItem, which can return
 * null, so binding uses safe calls throughout. Taps open JobActivity with the job as a
 * Serializable extra. Referrals go through JobsListActivity's static jobShareActivityInterface, or
 * show LimitedAccessBottomSheet for locked users.
 */
package `in`.re.wardingly.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.JobActivity
import `in`.re.wardingly.activity.JobsListActivity
import `in`.re.wardingly.databinding.JobCardLayoutBinding
import `in`.re.wardingly.fragment.LimitedAccessBottomSheet
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.JobsModel
import `in`.re.wardingly.utiliy.PreferenceUtils
import java.io.Serializable

class JobsListActivityAdapter (private val context: Activity) : PagedListAdapter<JobsModel, JobsListActivityAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        var TAG: String = "JobsListActivityAdapter::"
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<JobsModel> = object : DiffUtil.ItemCallback<JobsModel>() {
            // Rows count as the same job when their ids match, so a job whose fields change is
            // updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: JobsModel, newItem: JobsModel): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: JobsModel, newItem: JobsModel): Boolean {
                // Content equality relies on JobsModel's equals, and any difference rebinds the
                // card.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<JobCardLayoutBinding>(LayoutInflater.from(parent.context), R.layout.job_card_layout, parent, false)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(parent.context)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: JobCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: JobCardLayoutBinding? = DataBindingUtil.bind(binding.root)

        fun bind(obj: Any?) {
            binding!!.executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: JobsListActivityAdapter.ViewHolder, position: Int) {
        val jobModel = getItem(position)
        holder.binding!!.tvCompanyName.text = jobModel?.company_name
        holder.binding.tvExperience.text = jobModel?.experience_min
        holder.binding.tvLocation.text = jobModel?.job_location
        holder.binding.referAmnt.text = "₹ ${jobModel?.referral_amount}"
        holder.binding.tvSkills.text = jobModel?.job_skills
        holder.binding.tvExperience.text = jobModel?.experience_min
        holder.binding.tvDesignation.text = jobModel?.title
        holder.binding.tvEducation.text = jobModel?.educational_qualification

        holder.binding.referFriendsBtn.setOnClickListener {
            val userDataModel: CurrentUserModel = PreferenceUtils.getUserDataModel(context)
            // Only a stored user whose unlocked value is exactly 1.0 may share, and the job id is
            // passed on only when it is non-null.
            if (userDataModel.unlocked == 1.0) {
                jobModel?.id?.let { it1 -> JobsListActivity.jobShareActivityInterface.processShareJobUrl(it1) }
            } else {
                val limitedAccessBottomSheet = LimitedAccessBottomSheet()
                // Showing the sheet needs a FragmentActivity, so the Activity passed to the
                // constructor must be one.
                limitedAccessBottomSheet.show((context as FragmentActivity).supportFragmentManager, limitedAccessBottomSheet.tag)
            }
        }

        holder.binding.applyNowBtn.setOnClickListener {
            // An applied job opens JobActivity for viewing only; otherwise the extra apply=true is
            // added alongside job_data.
            if (jobModel?.job_applied == 1){
                context.startActivity(Intent(context, JobActivity::class.java)
                        .putExtra("job_data", jobModel as Serializable?))
            } else {
                context.startActivity(Intent(context, JobActivity::class.java)
                        .putExtra("job_data", jobModel as Serializable?)
                        .putExtra("apply", true))
            }
        }

        // Tapping anywhere else on the card opens the same screen without the apply flag.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, JobActivity::class.java)
                    .putExtra("job_data", jobModel as Serializable?))
        }

        holder.binding.tvPackage.text = "₹ ${jobModel?.salary_min} - ${jobModel?.salary_max}"
        // The label is set in both branches because a recycled holder would otherwise keep
        // "Applied" from an earlier job.
        if (jobModel?.job_applied == 1){
            holder.binding.applyNowBtn.text = "Applied"
        }else{
            holder.binding.applyNowBtn.text = "Apply now"
        }
    }
}
