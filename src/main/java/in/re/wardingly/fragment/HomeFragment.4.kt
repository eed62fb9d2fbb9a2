package `in`.re.wardingly.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsLogger
import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.ThumbNailAdapter
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.AskForRatingModel
import `in`.re.wardingly.model.DataX
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.ContactProfileViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.RookieLevelViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONException
import org.json.JSONObject

open class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire,
    JobShareInterface {

    private var viewModel_2: ContactProfileViewModel? = null
    private var logger: AppEventsLogger? = null

    private var thumbNailAdapter: ThumbNailAdapter? = null
    private var publicProfileViewModel: PublicProfileViewModel? = null
    private lateinit var locationList: ArrayList<`in`.re.wardingly.model.Location>
    private  var locationSpinner: Spinner? = null
    private  var skillSpinner: Spinner? = null
    private  var ratingSpinner: Spinner? = null
    lateinit var ratingList: ArrayList<String>
    lateinit var skillList: ArrayList<String>

    // PRo bar layout variables
    private  var pro: CustomImageView? = null
    private  var scholar: CustomImageView? = null
    private  var wizard: CustomImageView? = null
    private  var marvel: CustomImageView? = null
    private  var proArrow: CustomImageView? = null
    private  var scholarArrow: CustomImageView? = null
    private  var wizardArrow: CustomImageView? = null
    private  var marvelArrow: CustomImageView? = null
    private  var level = 0
    private  var ratedText: TextView? = null
    private  var rateText: TextView? = null
    private  var point2: CustomFontTextView? = null
    private  var point3: CustomFontTextView? = null
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var userRegistrationViewModel: UserRegistrationViewModel? = null
    private var rookieLevelViewModel: RookieLevelViewModel? = null
    private var viewModel: ActivityViewModel? = null

    private fun getRatingURL() {
        try {
            mWaitingDialog?.show()
            val jsonObject = JSONObject()
            // The rating URL request is sent with an empty JSON object as its body.
            viewModel_2!!.getPublicRatingURL(jsonObject.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each level method shows exactly one of the four arrows and sets level to match: pro 0,
     * scholar 1, wizard 2, marvel 3.
     */
    fun pro() {
        ratedText!!.text=getString(R.string.get_rated_by_three)
        rateText!!.text = getString(R.string.rate_to_five)
        point2!!.setText(R.string.pro_video_chat)
        point3!!.setText(R.string.pro_interest_bio)
        proArrow!!.visibility = View.VISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 0
    }
    private fun scholar() {
        ratedText!!.text=getString(R.string.rated_seven)
        rateText!!.text = getString(R.string.rate_fifteen)
        point2!!.setText(R.string.scholar_video_chat)
        point3!!.setText(R.string.scholar_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.VISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 1
    }
    private fun wizard() {
        ratedText!!.text = getString(R.string.rate_21)
        rateText!!.text = getString(R.string.rate_28)
        point2!!.setText(R.string.wizard_video_chat)
        point3!!.setText(R.string.wizard_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.VISIBLE
        marvelArrow!!.visibility = View.INVISIBLE
        level = 2
    }
    private fun marvel() {
        ratedText!!.text = getString(R.string.rate_ten)
        rateText!!.text = getString(R.string.rate_forty_five)
        point2!!.setText(R.string.marvel_video_chat)
        point3!!.setText(R.string.marvel_interest_bio)
        proArrow!!.visibility = View.INVISIBLE
        scholarArrow!!.visibility = View.INVISIBLE
        wizardArrow!!.visibility = View.INVISIBLE
        marvelArrow!!.visibility = View.VISIBLE
        level = 3
    }

    fun facebookLogEvent(eventValue: String?, eventname: String?) {
        val params = Bundle()
        // The same string is used as both the parameter key and its value.
        params.putString(eventValue, eventValue)
        // Throws if logger was never assigned before this call.
        logger!!.logEvent(eventname, params)
    }

    private fun updateUserProfileToken() {
        val jsonObject = JSONObject()
        try {
            // The request body carries only the device token.
            jsonObject.put("device_token", PreferenceUtils.getDeviceToken(context))
            userRegistrationViewModel!!.getSettingData(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getUserStatus() {
        // The dialog is shown before the request, so it stays up even when the call below throws
        // into exceptionHandle.
        mWaitingDialog?.show()
        try {
            publicProfileViewModel?.getUserStatus()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }

    private  fun getMyCardUrl() {
        try {
            publicProfileViewModel?.getMyCardUrl()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }

    private  fun getVideoBio() {
        try {
            publicProfileViewModel?.getVideoBio()
        } catch (ex: Exception) {
            exceptionHandle(ex)
        }
    }


    private fun getBadges() {
        try {
            val honourCodeJobsStatusModel = JSONObject()
            // The badges request is sent with an empty JSON object as its body.
            provideRatingViewModel!!.getBadges(honourCodeJobsStatusModel.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getMyInterests() {
        try {
            publicProfileViewModel!!.getMyInterests()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Failures here are reported to the user with the exception message as well as being
            // logged.
            Toast.makeText(
                activity,
                ex.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun toggleUploadButton() {
        thumbNailAdapter!!.itemCount
    }

    private fun fetchRookieLevelApi() {
        // The dialog is shown before the request, and no exception is caught here.
        mWaitingDialog?.show()
        rookieLevelViewModel!!.getRookieLeveldata()
    }

    private fun inviteCodeSendRequestValidation(mobileNo: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("mobile_number", mobileNo)
            // The dialog is shown only after the JSON is built, so a JSONException from put skips
            // it.
            mWaitingDialog?.show()
            viewModel!!.sentInviteCode(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun onSkillsLoaded(skillsModel: ResponseModel?) {
        // Only status 200 fills the spinners. Any other response or a null one leaves them as they
        // were.
        if (skillsModel != null && skillsModel.status_code == 200) {
            // The skill spinner is set up only when at least one category arrives. Locations and
            // ratings are checked on their own below.
            if ((skillsModel.data as DataX?)?.skills?.isNotEmpty() == true) {
                for (i in ((skillsModel.data as DataX?)?.skills?.indices)!!) {
                    for (j in (skillsModel.data as DataX).skills!![i].subcategory.indices) {
                        skillList.add((skillsModel.data as DataX).skills!![i].subcategory[j].getName())
                    }
                }
                // The placeholder is inserted after flattening, so position 0 is always "Skills"
                // and position n is the nth flattened subcategory name.
                skillList.add(0, "Skills")
                val dataAdapter_skills = ArrayAdapter(
                    requireActivity(), android.R.layout.simple_spinner_item, skillList
                )
                dataAdapter_skills.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                skillSpinner?.adapter = dataAdapter_skills
                // The initial selection is set before the listener is attached, so this call
                // itself never reaches the listener below.
                skillSpinner?.setSelection(0, false)
                skillSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 is the placeholder, so both stored IDs are reset to 0 instead
                        // of being looked up.
                        if (position > 0) {
                            var value = "Skills"
                            var category_id = 0
                            var sub_category_id = 0
                            for (i in (skillsModel.data as DataX).skills?.indices!!) {
                                for (j in (skillsModel.data as DataX).skills!![i].subcategory.indices) {
                                    // Skills are matched by display name, and the loops do not
                                    // stop at the first match. If two subcategories share a name,
                                    // the last one in category order supplies both IDs.
                                    if (((skillsModel.data as DataX).skills!![i].subcategory[j].getName()) == skillList[position]) {
                                        value =
                                            (skillsModel.data as DataX).skills!![i].subcategory[j].getName()!!
                                        category_id =
                                            (skillsModel.data as DataX).skills!![i].getId()
                                        sub_category_id =
                                            (skillsModel.data as DataX).skills!![i].subcategory[j].getId()
                                    }
                                }
                            }
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_CATEGORY_ID,
                                category_id
                            )
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_SUB_CATEGORY_ID,
                                sub_category_id
                            )
                            PreferenceUtils.setSharedPrefData(
                                PreferenceUtils.SKILL_NAME,
                                value
                            )
                        } else {
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_CATEGORY_ID,
                                0
                            )
                            PreferenceUtils.setSharedPrefIntData(
                                PreferenceUtils.SKILL_SUB_CATEGORY_ID,
                                0
                            )
                            // The `return` argument exits onItemSelected before this call runs, so
                            // choosing the placeholder stores zero IDs and leaves SKILL_NAME as it
                            // was.
                            PreferenceUtils.setSharedPrefData(
                                PreferenceUtils.SKILL_NAME,
                                return
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            if ((skillsModel.data as DataX?)?.locations != null && (skillsModel.data as DataX).locations!!.isNotEmpty()) {
                // This is a cast, not a copy, so the placeholder added below also goes into the
                // locations list held by the response data.
                locationList =
                    (skillsModel.data as DataX).locations as ArrayList<`in`.re.wardingly.model.Location>
                // Position 0 of the location spinner is this placeholder, not a real location.
                val `init` = `in`.re.wardingly.model.Location("Location")
                locationList.add(0, `init`)
                val dataAdapter_location = ArrayAdapter<`in`.re.wardingly.model.Location>(
                    requireActivity(),
                    android.R.layout.simple_spinner_item,
                    (locationList as List<`in`.re.wardingly.model.Location>?)!!
                )
                dataAdapter_location.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                locationSpinner?.adapter = dataAdapter_location
                locationSpinner?.setSelection(0, false)
                locationSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            if ((skillsModel.data as DataX?)?.ratings != null && (skillsModel.data as DataX).ratings!!.isNotEmpty()) {
                // The placeholder takes index 0 and each rating goes to i + 1. For ratings ["3",
                // "4"] the list becomes ["Rating", "3 ★", "4 ★"].
                ratingList.add(0, "Rating")
                for (i in (skillsModel.data as DataX).ratings!!.indices) {
                    ratingList.add(i + 1, (skillsModel.data as DataX).ratings!![i]+ " \u2605")
                }
                val dataAdapter_rating = ArrayAdapter(
                    requireActivity(), android.R.layout.simple_spinner_item, ratingList
                )
                dataAdapter_rating.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                ratingSpinner?.adapter = dataAdapter_rating
                ratingSpinner?.setSelection(0, false)
                ratingSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The spinner position is stored, not the rating text. In the example
                        // above, picking "4 ★" stores 2f.
                        if (position > 0) {
                            PreferenceUtils.setSharedPrefFloatData(
                                PreferenceUtils.RATING,
                                position.toFloat()
                            )
                        } else {
                            PreferenceUtils.setSharedPrefFloatData(
                                PreferenceUtils.RATING,
                                0f
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    companion object {
        /**
         * Both values live in the companion object, so they are shared by every HomeFragment
         * instance rather than held per fragment.
         */
        private var mWaitingDialog: LoadingProgressDialog? = null
        private var rating_url: String? = null
    }

    /**
     * Every branch dismisses the dialog that getRatingURL shows, including the null-response
     * branch.
     */
    private fun onRatingUrlResponse(getRatingURLModel: ResponseModel?) {
        if (getRatingURLModel != null) {
            if (getRatingURLModel.status_code == 200) {
                // The URL is kept in the shared companion field, so a later response from any
                // instance replaces it.
                rating_url = (getRatingURLModel.data!! as AskForRatingModel).encrypted_url
                mWaitingDialog?.dismiss()
            } else {
                Toast.makeText(activity, getRatingURLModel.message, Toast.LENGTH_SHORT).show()
                mWaitingDialog?.dismiss()
            }
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            mWaitingDialog?.dismiss()
        }
    }

}
