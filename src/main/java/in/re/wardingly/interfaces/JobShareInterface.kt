/*
 * Single-method callback that receives a job id as a string.
 */
package `in`.re.wardingly.interfaces

interface JobShareInterface {
    fun processShareJobUrl(job_id: String)
}
