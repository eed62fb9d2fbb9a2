/*
 * Shows the user's card history in a RecyclerView by combining four requests: profile detail,
 * interests, video bio and the card list. onCreate starts the profile, interests and video
 * requests. The profile response stores currentModel and only then requests the cards, so the card
 * adapter is built with a profile present. The adapter is created when the cards arrive, using the
 * interests list and video URL gathered so far. Interest or video responses that arrive later are
 * pushed into the adapter if it already exists.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.CardHistoryAdapter
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.InterestData
import `in`.re.wardingly.model.RatingInterestMyCardData
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONObject

class MainBioHistoryActivity : AppCompatActivity() {

    private var cardHistoryAdapter: CardHistoryAdapter? = null
    private var toolbar: Toolbar? = null
    private var viewModel: PublicProfileViewModel? = null
    /**
     * Kept so that an adapter created after the video response still receives the URL through
     * setVideo when the cards arrive.
     */
    private var videoUrl: String? = ""
    /**
     * Set only from a successful profile response; the card observer checks isInitialized before
     * using it.
     */
    private lateinit var currentModel: CurrentUserModel
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    /**
     * Filled by the interests observer, passed to the adapter's constructor and also sent through
     * setInterest.
     */
    private val interestsArrayList: ArrayList<InterestData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_bio_history)

        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.my_card_history)

        mWaitingDialog = LoadingProgressDialog(this)
        userProfileDetailViewModel = ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)
        // An empty JSON object, "{}", is sent as the profile request body.
        val obj = JSONObject()
        userProfileDetailViewModel!!.getUserProfileDetail(obj.toString())

        // reverseLayout is true, so item 0 sits at the bottom: data [A, B, C] shows C at the top
        // and A at the bottom.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        findViewById<RecyclerView>(R.id.historyRv).layoutManager = linearLayoutManager

        viewModel = ViewModelProviders.of(this).get(PublicProfileViewModel::class.java)
        viewModel!!.getMyInterests()
        viewModel!!.getVideoBio()

        // Dismissed by the card observer on any non-null response, or by the profile observer on
        // failure.
        mWaitingDialog?.show()
        viewModel!!.myCardModelLiveData().observe(this){responseModel ->
            if (!::currentModel.isInitialized) return@observe
            if (responseModel != null){
                mWaitingDialog?.dismiss()
                if (responseModel.status_code == 200 && responseModel.data != null) {
                    // The adapter is built only for a non-empty list whose first element is
                    // non-null; otherwise the list stays without an adapter.
                    if (responseModel.data!!.data.isNotEmpty() && responseModel.data!!.data[0] != null) {
                        viewModel!!.myCardModelLiveData()
                        if (responseModel.data!!.data.isNotEmpty()){
                            cardHistoryAdapter = CardHistoryAdapter(this,
                                responseModel.data!!.data as ArrayList<RatingInterestMyCardData>,
                                currentModel, interestsArrayList)
                            findViewById<RecyclerView>(R.id.historyRv).adapter = cardHistoryAdapter
                            cardHistoryAdapter?.setVideo(videoUrl)
                        }

                    }
                }
            }
        }


        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(this, Observer { responseModel: ResponseModel<CurrentUserModel>? ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    // The card list is requested only after the profile is stored, which keeps the
                    // adapter's currentModel argument available.
                    currentModel = responseModel.data!!
                    viewModel!!.getMyCard()

                } else {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(applicationContext, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        viewModel!!.myInterestsListModelLiveData.observe(this){responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    // The list is rebuilt in place from each item's interest_data, so three
                    // response items yield three interests.
                    interestsArrayList.clear()
                    for (i in 0 until responseModel.data!!.size){
                        interestsArrayList.add(responseModel.data!![i].interest_data)
                    }
                    // The adapter is null until the cards load; in that case it picks up this list
                    // when it is constructed.
                    cardHistoryAdapter?.setInterest(interestsArrayList)
                } else {
                    Toast.makeText(applicationContext, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

        // A non-200 video response is ignored silently; only a null response shows a toast.
        viewModel!!.videoBioModelLiveData.observe(this){responseModel ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    videoUrl = responseModel.data!!.file
                    cardHistoryAdapter?.setVideo(videoUrl)
                }
            } else {
                Toast.makeText(applicationContext, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * The up arrow closes the screen; every item returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }



    /**
     * The dialog is dismissed on each of these lifecycle steps so it never outlives the visible
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null) mWaitingDialog!!.dismiss()
    }

    override fun onPause() {
        super.onPause()
        if (mWaitingDialog != null) mWaitingDialog!!.dismiss()
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null) mWaitingDialog!!.dismiss()
    }
}
