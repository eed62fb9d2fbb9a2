/*
 * Lists the likes of one post, whose id arrives as the POST_ID intent extra. onCreate sends
 * {"post_id"} through CommentViewModel.getLikeData and observes its LiveData. A 200 reply with
 * items fills LikeListAdapter, an empty list shows the no-data view instead, and other replies
 * show a toast. The loading dialog is closed on each reply and whenever the screen pauses, stops
 * or is destroyed.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.LikeListAdapter
import `in`.re.wardingly.databinding.ActivityLikeBinding
import `in`.re.wardingly.model.CommentModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.CommentViewModel

import org.json.JSONObject

class LikeActivity : AppCompatActivity() {
    lateinit var binding: ActivityLikeBinding
    private lateinit var likeListAdapter: LikeListAdapter
    private var mWaitingDialog: LoadingProgressDialog? = null
    lateinit var viewModel: CommentViewModel

    companion object{
        /**
         * Intent extra key read in onCreate for the post whose likes are listed.
         */
        const val POST_ID = "postId"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_like)
        mWaitingDialog = LoadingProgressDialog(this)
        viewModel = ViewModelProviders.of(this).get(CommentViewModel::class.java)

        binding.conBackBtn.setOnClickListener {
            finish()
        }
        if (intent != null) {
            // A missing extra falls back to post id 0.
            fetchLikeApi(intent.getIntExtra(POST_ID,0))
            subscribe()

        }
        // Created after subscribe, but before any reply can reach it, because LiveData calls
        // observers only once the activity is at least started, which happens after onCreate
        // returns.
        likeListAdapter = LikeListAdapter(this)
        val manager = LinearLayoutManager(this)
        binding.likeListRecycler.setLayoutManager(manager)
        binding.likeListRecycler.setItemAnimator(DefaultItemAnimator())
        binding.likeListRecycler.setAdapter(likeListAdapter)
    }

    /**
     * Shows the dialog and sends the post id as a JSON string; an exception is only printed, which
     * leaves the dialog open until the screen pauses.
     */
    private fun fetchLikeApi(postId: Int) {
        if (mWaitingDialog != null) {
            mWaitingDialog?.show()
        }
        val `object` = JSONObject()
        try {
            `object`.put("post_id", postId)
            if (mWaitingDialog != null) {
                mWaitingDialog?.show()
            }
            viewModel.getLikeData(`object`.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun subscribe() {
        viewModel!!.getLikeViewModelLiveData().observe(this) { model ->
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                    // Assumes a 200 reply carries a non-null ArrayList of CommentModel; the
                    // assertion and the cast throw otherwise.
                    val data = model.getData()!!
                    val arrayList = data as ArrayList<CommentModel>
                    // Exactly one of the list and the no-data view is visible after each
                    // successful reply.
                    if (arrayList.size != 0) {
                        binding.noDataFund.setVisibility(View.GONE)
                        binding.likeListRecycler.setVisibility(View.VISIBLE)
                        likeListAdapter.addAll(arrayList)
                    } else {
                        binding.noDataFund.setVisibility(View.VISIBLE)
                        binding.likeListRecycler.setVisibility(View.GONE)
                    }
                } else {
                    Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null) {
                        mWaitingDialog!!.dismiss()
                    }
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                if (mWaitingDialog != null) {
                    mWaitingDialog!!.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
    }
}
