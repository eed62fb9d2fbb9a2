/*
 * Shows a ranked list of top scorers with a notification badge, lets the user send congratulations
 * to a listed user, and pops up a dialog for the first medal that has not been read. onCreateView
 * wires the views, registers a broadcast receiver that refreshes the badge, starts the top-scorer
 * request and subscribes observers to two view models. Responses come back through LiveData
 * observers, which fill and cache the list, show toasts and dismiss the shared waiting dialog.
 * onResume requests medal data every time the fragment resumes, and an unread medal is shown and
 * then reported as read. The slide button opens HomeActivity only after a contacts permission
 * check succeeds.
 */
package `in`.re.wardingly.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.re.wardingly.R
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.NotificationActivity
import `in`.re.wardingly.adapter.TopScorerAdapter
import `in`.re.wardingly.model.TopScorerModel
import `in`.re.wardingly.model.UserMedalDataModel
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.TopScorerViewModel
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.webService.ResponseModel

import org.json.JSONException
import org.json.JSONObject

class TopScorerFragment : Fragment(), PermissionClass.PermissionRequire {
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var textFromSlide: String? = null
    private var permissionClass: PermissionClass? = null
    private var viewModel: TopScorerViewModel? = null
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var topScorerAdapter: TopScorerAdapter? = null
    /**
     * Only broadcasts whose event-type extra equals 7 are handled, and all others are ignored. The
     * count is read from preferences rather than from the intent, so the badge shows whatever
     * value was stored last.
     */
    private val mBroadcastListenerRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", -1) == 7) {
                val notificationCount: Int =
                    PreferenceUtils.getNotificationData(this@TopScorerFragment.context)

                val count = requireView().findViewById<TextView>(R.id.notificationCount)
                count.text = notificationCount.toString()

                // A zero count hides the badge, but a non-zero count only sets its text and does
                // not change its visibility.
                if (notificationCount == 0){
                    val count = requireView().findViewById<TextView>(R.id.notificationCount)
                    count.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_top_scorer, container, false)
        mWaitingDialog = LoadingProgressDialog(context)
        provideRatingViewModel  = ViewModelProvider(this).get(ProvideRatingViewModel::class.java)

        // The receiver stays registered until onDestroy, which unregisters it.
        requireContext().registerReceiver(
            mBroadcastListenerRefresh,
            IntentFilter(BroadCastConstants.INTENT_REFRESH)
        )
        permissionClass = PermissionClass(this, activity)


        val notificationCount: Int =
            PreferenceUtils.getNotificationData(context)

        if (notificationCount == 0){
            val count = view.findViewById<TextView>(R.id.notificationCount)
            count.visibility = View.GONE
        }else{
            val count = view.findViewById<TextView>(R.id.notificationCount)
            count.text = notificationCount.toString()
        }

        // The heading text is stored so that permissionGranted can pass it to HomeActivity as the
        // "ViewPager" extra once READ_CONTACTS is granted for REQUEST_FROM_SLIDE.
        view.findViewById<CustomFontTextView>(R.id.slide_button).setOnClickListener {
            textFromSlide = resources.getString(R.string.ViewPager2_textHead)
            permissionClass!!.askPermission(REQUEST_FROM_SLIDE)
        }
        // Hides the badge before opening NotificationActivity; the count stored in preferences is
        // not changed here.
        view.findViewById<ImageView>(R.id.homNotification).setOnClickListener {
            val count = requireView().findViewById<TextView>(R.id.notificationCount)
            count.visibility = View.GONE
            val intent = Intent(context, NotificationActivity::class.java)
            startActivity(intent)
        }

        val mLayoutManagerTopScorer: RecyclerView.LayoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.topScorerRecyclerView).layoutManager =
            mLayoutManagerTopScorer

        // Each row's congratulate action calls back with the friend's id, which becomes the
        // user_id of the congratulations request.
        topScorerAdapter = TopScorerAdapter(context) { friendId ->
            postCongratutalionsApi(friendId)
        }
        view.findViewById<RecyclerView>(R.id.topScorerRecyclerView).itemAnimator =
            DefaultItemAnimator()

        view.findViewById<RecyclerView>(R.id.topScorerRecyclerView).adapter =
            topScorerAdapter

        // Both view models come from ViewModelProvider(this), so they are scoped to this fragment
        // and outlive its view.
        viewModel = ViewModelProvider(this).get(TopScorerViewModel::class.java)

        // The request starts before subscribe attaches the observers; LiveData delivers its latest
        // value to an observer once that observer is attached and active, so a response that
        // arrives early is still handled.
        fetchTopScorerApi()
        subscribe()
        return view
    }

    /**
     * Sends {"id": medalId} to report the medal as read, and the reply arrives through
     * readMedalLiveData. A JSONException from put is only printed.
     */
    private fun readMedalApi(medalId: Int ) {
        try {
            val body = JSONObject()
            body.put("id", medalId)

            provideRatingViewModel!!.readMedal(body.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an empty JSON object, and the medal list comes back through
     * userMedalDataMutableLiveData.
     */
    private fun getMedalValidation( ) {
        try {
            val body = JSONObject()
            provideRatingViewModel!!.getUserMedalData(body.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "topScorerFragment:"
        /**
         * The request code passed to askPermission, which permissionGranted compares against its
         * flag.
         */
        private const val REQUEST_FROM_SLIDE = 30
    }


    private fun subscribe() {

        provideRatingViewModel!!.userMedalDataMutableLiveData.observe(
            viewLifecycleOwner,
            { responseModel: ResponseModel<*>? ->
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {
                        val userMedalDataModel: UserMedalDataModel =
                            responseModel.data as UserMedalDataModel
                        var medalId = 0
                        // status starts at 2, so an empty medal list leaves it non-zero and no
                        // dialog is shown.
                        var status  = 2
                        var name = ""
                        var notificationMessage  = ""

                        // Stop at the first medal that has not been read yet
                        for (i in userMedalDataModel.data.indices){
                             status = userMedalDataModel.data[i].status
                             medalId = userMedalDataModel.data[i].id

                            if (status == 0){
                                name = userMedalDataModel.data[i].medal_data.name
                                notificationMessage = userMedalDataModel.data[i].medal_data.notification_msg
                                break
                            }

                        }

                        // For example, statuses [1, 0, 1] stop the loop at index 1 with status 0,
                        // which shows that medal's dialog and reports its id. Statuses [1, 1] end
                        // the loop with status 1, so nothing is shown.
                        if (status == 0 ){
                            val requireContext = requireContext()
                            Utils.showShareDialog(requireContext,name,notificationMessage)
                            readMedalApi(medalId)
                        }


                    } else {
                        Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            })


        // This observer only surfaces failures; a 200 reply shows nothing.
        provideRatingViewModel!!.readMedalLiveData.observe(
            viewLifecycleOwner,
            { responseModel: ResponseModel<*>? ->
                if (responseModel != null) {
                    if (responseModel.status_code != 200) {
                        Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            })

        viewModel!!.topScorerViewModelLiveData.observe(
            viewLifecycleOwner,
            { responseModel: ResponseModel<*>? ->
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {

                        // The list is serialized with Gson and cached in preferences before the
                        // view is updated, so the cache is overwritten even when the list is
                        // empty.
                        val topScorerList: ArrayList<TopScorerModel> = responseModel.data as ArrayList<TopScorerModel>
                        val array: String = Gson().toJson(topScorerList)
                        PreferenceUtils.saveTopScorerData(context, array)
                        // An empty list hides the RecyclerView and shows the no-data layout
                        // instead, and a non-empty list does the reverse.
                        if (topScorerList.size == 0) {
                            requireView().findViewById<RecyclerView>(R.id.topScorerRecyclerView).visibility =
                                View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.noDataFund).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.topScorerRecyclerView).visibility =
                                View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.noDataFund).visibility =
                                View.GONE
                        }
                        topScorerAdapter!!.addAll(topScorerList)
                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(context, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            })

        // Success and failure both show the server's message, and the waiting dialog opened by
        // postCongratutalionsApi is dismissed either way.
        viewModel!!.congratulationViewModelLiveData.observe(
            viewLifecycleOwner,
            { responseModel: ResponseModel<*>? ->
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {
                        Toast.makeText(context, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(context, responseModel.message, Toast.LENGTH_SHORT).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            })
    }


    /**
     * Shows the waiting dialog, which the top-scorer observer dismisses on every outcome, and
     * sends an empty JSON body.
     */
    private fun fetchTopScorerApi() {
        mWaitingDialog?.show()

        val body = JSONObject()
        try {
            mWaitingDialog?.show()
            viewModel!!.getTopScorerData(body.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the request body from the id, so an id of 42 is sent as {"user_id":42}.
     */
    private fun postCongratutalionsApi(userId: Int) {
        mWaitingDialog?.show()

        val body = JSONObject()
        try {
            body.put("user_id", userId)
            mWaitingDialog?.show()
            viewModel!!.postCongratulationsData(body.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * READ_CONTACTS is the only permission that PermissionClass asks for.
     */
    override fun listOfPermission(): Array<String> {
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    override fun permissionGranted(flag: Int) {
        // Only REQUEST_FROM_SLIDE opens HomeActivity, carrying the heading text stored by the
        // slide button.
        if (flag == REQUEST_FROM_SLIDE) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("ViewPager", textFromSlide)
            startActivity(intent)
        }
    }

    /**
     * A denial does nothing, so HomeActivity is not opened.
     */
    override fun permissionDeny() {}

    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
        requireContext().unregisterReceiver(mBroadcastListenerRefresh)
    }

    /**
     * The dialog is dismissed whenever the fragment pauses, so it does not stay on screen after
     * the user leaves.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }


    /**
     * The medal check runs on every resume, so coming back from NotificationActivity or
     * HomeActivity requests medal data again.
     */
    override fun onResume() {
        super.onResume()
        Toast.makeText(context,"medal callled",Toast.LENGTH_SHORT).show()
        getMedalValidation()

    }

    /**
     * The dialog is dismissed again when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
