/*
 * Holds one job or category record. Every property has a default, so an instance can be built
 * empty and filled in later. Serializable lets instances be passed through Java serialization.
 */
package `in`.re.wardingly.model

import java.io.Serializable

/**
 * subcategory and data hold further JobsModel values, so one instance can carry a nested tree of
 * records. Salary, experience and referral figures stay as strings.
 */
data class JobsModel(
        var encrypted_url: String? = null,
        var name: String? = null,
        var id: String? = null,
        var parent_id: String? = null,
        var sequence_no: String? = null,
        var status: String? = null,
        var subcategory: ArrayList<JobsModel>? = null,
        var city: String? = null,
        var job_category: String? = null,
        var company_name: String? = null,
        var experience_min: String? = null,
        var work_preference: String? = null,
        var salary_min: String? = null,
        var salary_max: String? = null,
        var job_location: String? = null,
        var job_skills: String? = null,
        var educational_qualification: String? = null,
        var referral_amount: String? = null,
        var data: List<JobsModel>? = null,
        var title: String? = null,
        var job_description: String? = null,
        var is_selected: Boolean? = false,
        var job_applied: Int = 0
) : Serializable {
}
