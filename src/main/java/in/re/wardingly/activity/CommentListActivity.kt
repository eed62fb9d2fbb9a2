/*
 * Shows the comments on one post and lets the user add a comment to it. onCreate binds the views,
 * reads the post id from the launching intent, starts a fetch, and then subscribes to two LiveData
 * streams on CommentViewModel. The fetch and post helpers send JSON bodies to the view model and
 * show a shared loading dialog. The observers dismiss that dialog and switch between the list and
 * the empty-state view. A successful post reloads the list, and each non-empty load broadcasts a
 * refresh intent with the comment count and the post id.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.CommentListAdapter
import `in`.re.wardingly.model.CommentModel
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.CommentViewModel
import `in`.re.wardingly.webService.ResponseModel

import java.util.ArrayList

import org.json.JSONObject

class CommentListActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var commentListAdapter: CommentListAdapter
    private lateinit var viewModel:CommentViewModel
    private lateinit var commentBox:EditText
    private lateinit var conBackBtn:ConstraintLayout
    private lateinit var nodataFund:ConstraintLayout
    private lateinit var postCommentBtn:TextView

    /**
     * Holds the text captured when the post button is tapped. It is sent as the "comment" field.
     */
    private  var commentOnPost:String?=null
    /**
     * Stays null if the launching intent has no POST_ID extra. In that case JSONObject.put with a
     * null value leaves "post_id" out of both request bodies.
     */
    private var postId: String? = null
    /**
     * One dialog is shared by both requests. The helpers show it, and the observers and the pause,
     * stop and destroy callbacks dismiss it.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null

    companion object {
        /**
         * Intent extra key that launchers must use to pass the post id.
         */
        const val POST_ID = "postId"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_list)
        mWaitingDialog = LoadingProgressDialog(this)
        recyclerView = findViewById(R.id.commentListRecycler)
        commentBox = findViewById(R.id.comment_box)
        conBackBtn = findViewById(R.id.conBackBtn)
        nodataFund = findViewById(R.id.nodataFund)
        postCommentBtn = findViewById(R.id.postCommentBtn)

        viewModel = ViewModelProviders.of(this).get(CommentViewModel::class.java)

        conBackBtn.setOnClickListener {
            finish()
        }

        postCommentBtn.setOnClickListener {
            // Only an exactly empty string is rejected, so text made only of spaces is still
            // posted.
            if (commentBox.text.toString()==""){
                Toast.makeText(this, "please add Comment !",Toast.LENGTH_SHORT).show()
            }else{
                commentOnPost=commentBox.text.toString()
                postCommentApi()
            }
        }

        if (intent!=null){
            postId= intent.getStringExtra(POST_ID)
            fetchCommentApi()
        }
        // LiveData observers fire only once the activity is started, so any response is delivered
        // after the adapter below has been created in this same onCreate.
        subscribe()

        commentListAdapter= CommentListAdapter(this)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = commentListAdapter
    }

    private fun subscribe() {
        viewModel.commentViewModelLiveData.observe(this, Observer<ResponseModel<*>?> {
            if (it!=null){
                // Only status 200 counts as success. Any other code shows the server message and
                // the empty-state view.
                if (it.status_code==200){

                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                    // The cast trusts the view model to put a list of CommentModel in data.
                    // Element types are not checked at runtime.
                    val listData = it.data as ArrayList<CommentModel>
                    if (listData.size != 0) {
                        recyclerView.visibility=View.VISIBLE
                        nodataFund.visibility=View.GONE
                         // Sent on every non-empty load with the list size as the count, so three
                         // comments send 3. The event type is always 5.
                         val intent=Intent()
                        intent.setAction(BroadCastConstants.INTENT_REFRESH)
                        intent.putExtra("com.arka.ratingapp.INTENT_COMMENT_COUNT",(it.data as ArrayList<*>).size)
                        intent.putExtra("com.arka.ratingapp.INTENT_POST_ID",postId)
                        intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE",5)
                        sendBroadcast(intent)

                        commentListAdapter.addAll(listData)
                    }else{
                        nodataFund.visibility=View.VISIBLE
                        recyclerView.visibility=View.GONE
                    }
                }else{
                    nodataFund.visibility=View.VISIBLE
                    recyclerView.visibility=View.GONE
                    Toast.makeText(this, it.message,Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                }
            }else{
                // A null response means no result arrived, so only a generic message is shown.
                Toast.makeText(this, "Something went wrong!",Toast.LENGTH_SHORT).show()
                if (mWaitingDialog != null)
                    mWaitingDialog!!.dismiss()
            }

        })
        viewModel.postCommentViewModelLiveData.observe(this, Observer<ResponseModel<*>> {
            if (it != null) {
                if (it.status_code == 200) {
                    Toast.makeText(this, it.message,Toast.LENGTH_SHORT).show()
                    // On success the list is fetched again so the new comment appears, and the
                    // input box is cleared.
                    fetchCommentApi()
                    commentBox.setText("")
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                } else {
                    Toast.makeText(this, it.message,Toast.LENGTH_SHORT).show()
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                }
            } else {
                Toast.makeText(this, "Something went wrong!",Toast.LENGTH_SHORT).show()
                if (mWaitingDialog != null)
                    mWaitingDialog!!.dismiss()
            }
        })
    }

    /**
     * Builds {"post_id": postId} and passes it as a string to the view model. The result comes
     * back through commentViewModelLiveData.
     */
    private fun fetchCommentApi() {
        if (mWaitingDialog!=null)
            mWaitingDialog!!.show()
        val jsonObject= JSONObject()
        try {
            jsonObject.put("post_id",postId)
            if (mWaitingDialog!=null)
                mWaitingDialog!!.show()
            viewModel.getCommentData(jsonObject.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends post_id and comment together. The outcome arrives through
     * postCommentViewModelLiveData, whose observer triggers the reload.
     */
    private fun postCommentApi() {
        if (mWaitingDialog!=null)
            mWaitingDialog!!.show()
        val jsonObject= JSONObject()
        try {
            jsonObject.put("post_id",postId)
            jsonObject.put("comment",commentOnPost)
            if (mWaitingDialog!=null)
                mWaitingDialog!!.show()
            viewModel.postCommentData(jsonObject.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null)
            mWaitingDialog!!.dismiss()
    }

    override fun onPause() {
        // Dismissing here, in onStop and in onDestroy closes the dialog as soon as the screen
        // leaves the foreground, even if a request is still running.
        super.onPause()
        if (mWaitingDialog != null)
            mWaitingDialog!!.dismiss()
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null)
            mWaitingDialog!!.dismiss()
    }
}
