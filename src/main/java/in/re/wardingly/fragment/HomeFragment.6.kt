package `in`.re.wardingly.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.re.wardingly.R
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.model.TopScorerModel
import `in`.re.wardingly.model.UserMedalDataModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.webService.ResponseModel

/**
 * Home screen. Fills the greeting, ratings and profile image, and counts the profile steps from
 * several separate server responses.
 */
class HomeFragment : Fragment(), OnImageClickListener,
    PermissionClass.PermissionRequire, JobShareInterface {

    private var profileImageUrl: String? = null
    private var fullName = ""
    /**
     * These live on the class, not on each instance, so every HomeFragment shares them and they
     * outlive the fragment. Nothing in this file resets them.
     */
    companion object{
        var context: Context?=null
        var profilepic= false
        var rating= false
        var videoBio= false
        var addInterest= false
        var countCompleted = 0
        var mWaitingDialog: LoadingProgressDialog?=null
    }

    private var review_count = 0
    private var reviewCount = 0
    private var compCollection = 0


    private var homeRatingLay: LinearLayout? = null
    private var stepsCompleteTV: TextView? = null
    private var homeProfileImg: ImageView? = null
    private var homUserName: TextView? = null
    private var homeproRating: TextView? = null
    private var homAspRating: TextView? = null
    private var homeAvgRating: TextView? = null

    private fun subscribeLambda18(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                var vibe = 2
                var name = ""
                var msg = ""
                var id = 0
                // Stop at the first medal whose status is 0
                for (medal in (model.data as UserMedalDataModel).data) {
                    vibe = medal.status
                    id = medal.id
                    if (medal.status == 0) {
                        name = medal.medal_data.name
                        msg = medal.medal_data.notification_msg
                        break
                    }
                }

                if (vibe == 0) {
                    Utils.showShareDialog(context!!, name, msg)
                    // This id is the unread medal's id, because the loop breaks right after taking
                    // it.
                    readMedalApi(id)
                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeLambda19(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeLambda20(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                reviewCount = (model.data as CurrentUserModel).review_count
                compCollection = compCollection+1
                Log.d("compCollection 1363",":"+compCollection)
                // Three or more reviews count the rating step as done. Showing the rating figures
                // below needs five.
                if ((model.data as CurrentUserModel).review_count>2)
                {
                     countCompleted += 1
                    rating=true

                }
                // A null or empty profile URL leaves the picture step open.
                if ((model.data as CurrentUserModel).profile!=null && !((model.data as CurrentUserModel).profile).isNullOrEmpty()) {
                    countCompleted += 1
                    profilepic=true

                }

                // This is the second increment in this handler. It has two so the three step
                // handlers together bring compCollection to 4: this one adds 2, and
                // subscribeLambda21 and subscribeLambda22 add 1 each.
                compCollection = compCollection+1
                Log.d("compCollection 1370","::"+compCollection)
                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        // Shows steps still open, not steps done. For example, countCompleted = 3
                        // gives "1/4".
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }


                val userId = (model.data as CurrentUserModel).id.toString()
                var topScorer: ArrayList<TopScorerModel> = java.util.ArrayList()
                val type = object : TypeToken<ArrayList<TopScorerModel?>?>() {}.type
                val gson = Gson()
                topScorer = java.util.ArrayList()
                val topScorerStr: String? = PreferenceUtils.getTopScorerData(context)
                // Throws if the stored top-scorer preference is null. An empty string skips
                // parsing.
                if (topScorerStr!!.isNotEmpty()) {
                    topScorer = gson.fromJson(topScorerStr, type)
                    for (index in topScorer.indices) {
                        if (topScorer[index].user_id.toString() == userId) {
                        }
                    }
                }
                val first= (model.data as CurrentUserModel).first_name.toString()
                val last=(model.data as CurrentUserModel).last_name
                homUserName!!.text = "Hey "+ first+" "+last+","
                fullName=(model.data as CurrentUserModel).first_name+" "+(model.data as CurrentUserModel).last_name
                if ((model.data as CurrentUserModel).review_count >= 5) {
                    homeRatingLay!!.visibility = View.VISIBLE
                    // Strips a ".00" suffix, so "4.00" shows as "4" and "4.50" is left as it is.
                    homAspRating!!.text = "" + (model.data as CurrentUserModel).aspiration_rating.replace(".00","")
                    homeproRating!!.text = "" + (model.data as CurrentUserModel).promising_rating.replace(".00","")
                    homeAvgRating!!.text = "" + (model.data as CurrentUserModel).average_rating.replace(".00","")
                   // Reached only when review_count is 5 or more.
                   getSummaryPreference()
                }else{
                    homeRatingLay!!.visibility = View.GONE
                    homAspRating!!.text = "0"
                    homeproRating!!.text = "0"
                    homeAvgRating!!.text = "0"
                }
                review_count=(model.data as CurrentUserModel).review_count
                // Stored as a string. The preference helper takes text, not an int.
                PreferenceUtils.setUserReviewCount(context,review_count.toString())

                if ((model.data as CurrentUserModel).review_count==1){
                }
                 // Throws if the fragment is no longer attached to an activity.
                 Glide.with(activity!!).setDefaultRequestOptions(Utils.getRequestOptions())
                    .load((model.data as CurrentUserModel).profile)
                    .into(homeProfileImg!!)
                profileImageUrl = (model.data as CurrentUserModel).profile

            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeLambda21(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
                compCollection = compCollection+1
                Log.d("compCollection 1504","::"+compCollection)

                // A public profile with any file counts the video-bio step as done.
                if ((model.data as PublicProfile).file != null) {
                    countCompleted += 1
                    videoBio = true
                }

                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }

            } else {

                // A non-200 reply still counts as arrived, so the counter can reach 4 and show the
                // step text. The video step then stays open.
                compCollection = compCollection+1
                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }
            }
        }
        else {

            mWaitingDialog?.dismiss()
            Toast.makeText(context,"Something went wrong!",Toast.LENGTH_SHORT).show()

        }
    }

    private fun subscribeLambda22(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {

                compCollection = compCollection+1
                Log.d("compCollection 1523","::"+compCollection)
                // Any item in the returned list counts the interest step as done.
                if ((model.data as ArrayList<*>).isNotEmpty()) {
                    countCompleted += 1
                    addInterest = true

                }

                if (compCollection==4) {
                    if (countCompleted<0) {
                        stepsCompleteTV?.text = "0/4"
                    } else {
                        stepsCompleteTV?.text = "" + (4 - countCompleted) + "/4"
                    }

                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }

        }else {

            mWaitingDialog?.dismiss()
            Toast.makeText(activity,"Something went wrong!",Toast.LENGTH_SHORT).show()

        }
    }

    private fun subscribeLambda23(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {

            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeLambda25(
        model: ResponseModel?
    ) {
        // Dismissed before any check, so the dialog closes on every outcome.
        mWaitingDialog?.dismiss()
        if (model != null) {
            if (model.status_code == 200) {
                // A 200 reply with no data shows nothing.
                if (model.data!=null){

                    val coin = FragmentRecieveTrustCoin((model.data as List<*>))
                    activity?.let { coin.show(it.supportFragmentManager, coin.tag) }
                }
            } else {
                Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun subscribeLambda26(
        model: ResponseModel?
    ) {
        if (model != null) {
            if (model.status_code == 200) {
            } else {
                Toast.makeText(context, model.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
