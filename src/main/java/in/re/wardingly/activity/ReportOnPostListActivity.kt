/*
 * Lists report reasons fetched from the server and files a report on a post when one is tapped.
 * onCreate binds the layout, builds an adapter whose click callback sends the intent's post id
 * with the tapped item's id, requests the list, then subscribes. One observer fills the adapter.
 * The other toasts the report result, and on success closes the screen after ACTIVITY_DURATION.
 * The waiting dialog is shown before each request and dismissed in every response branch and on
 * pause, stop and destroy.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.ReportListAdapter
import `in`.re.wardingly.databinding.ActivityReportOnPostListBinding
import `in`.re.wardingly.model.ReportListModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.ReportListViewModel
import org.json.JSONObject

class ReportOnPostListActivity : AppCompatActivity() {

    private var activityReportOnPostListBinding: ActivityReportOnPostListBinding? = null
    private var viewModel: ReportListViewModel? = null
    private var reportListAdapter: ReportListAdapter? = null
    private var mWaitingDialog: LoadingProgressDialog? = null

    companion object {
        /**
         * Delay in milliseconds before closing after a successful report: 3000 ms, so the success
         * toast stays visible for 3 seconds first.
         */
        const val ACTIVITY_DURATION: Long = 3000
        /**
         * Intent extra key read as a String; if it is absent, null is passed as the post id.
         */
        const val POST_ID_KEY = "postId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //binding
        activityReportOnPostListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_report_on_post_list)
        mWaitingDialog = LoadingProgressDialog(this)
        viewModel = ViewModelProvider(this).get(ReportListViewModel::class.java)

        activityReportOnPostListBinding!!.setBackBtn.setOnClickListener {
            finish()
        }

        reportListAdapter = ReportListAdapter(this@ReportOnPostListActivity) {
            if (intent != null) {
                // The tapped report type's id becomes report_type_id in the request body.
                sendReportOnPostApi(intent.getStringExtra(POST_ID_KEY), it.id)
            }
        }

        val linearLayoutManger = LinearLayoutManager(this@ReportOnPostListActivity)
        activityReportOnPostListBinding!!.reportListRecyclerView.layoutManager = linearLayoutManger
        activityReportOnPostListBinding!!.reportListRecyclerView.adapter = reportListAdapter

        // Calling this before subscribe still works, because LiveData hands its latest value to an
        // observer once it becomes active.
        getReportListApi()
        subscribe()
    }

    fun subscribe() {
        viewModel!!.reportListModelLiveData.observe(
            this@ReportOnPostListActivity
        ) { responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    Toast.makeText(
                        this@ReportOnPostListActivity,
                        responseModel!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    val data: ArrayList<ReportListModel> = ArrayList()
                    // The response data is cast unchecked to ArrayList<ReportListModel>; a null
                    // data field throws from the double-bang.
                    reportListAdapter!!.addAll(responseModel.data!! as ArrayList<ReportListModel>)
                    mWaitingDialog?.dismiss()
                } else {
                    Toast.makeText(
                        this@ReportOnPostListActivity,
                        responseModel!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                Toast.makeText(
                    this@ReportOnPostListActivity,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
                mWaitingDialog?.dismiss()
            }
        }


        viewModel!!.reportResponseModelLiveData.observe(
            this@ReportOnPostListActivity
        ) { responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    Toast.makeText(
                        this@ReportOnPostListActivity,
                        responseModel!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Handler() binds to the current thread's looper, here the main thread. finish
                    // runs 3000 ms later even if the user has already left the screen.
                    Handler().postDelayed({
                        finish()
                    }, ACTIVITY_DURATION)
                    mWaitingDialog?.dismiss()
                } else {
                    Toast.makeText(
                        this@ReportOnPostListActivity,
                        responseModel!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                Toast.makeText(
                    this@ReportOnPostListActivity,
                    "Something went wrong!",
                    Toast.LENGTH_SHORT
                ).show()
                mWaitingDialog?.dismiss()
            }
        }
    }

    private fun getReportListApi() {
        mWaitingDialog?.show()
        viewModel!!.getReportListData()
    }

    /**
     * Builds the JSON body and shows the dialog before sending. With Android's JSONObject, putting
     * a null postId removes the key, so the body then carries only report_type_id. Exceptions are
     * only printed, with no toast.
     */
    private fun sendReportOnPostApi(postId: String?, reportTypeId: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("report_type_id", reportTypeId)
            jsonObject.put("post_id", postId)
            mWaitingDialog?.show()
            viewModel!!.sendReportOnPost(jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog is dismissed on destroy, pause and stop so it does not outlive the visible
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

}
