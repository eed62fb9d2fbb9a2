package `in`.re.wardingly.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import `in`.re.wardingly.R
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.BadgesModel
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.JobsViewModel
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.RookieLevelViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomImageView
import `in`.re.wardingly.webService.ResponseModel

class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {

    private var viewModel: ActivityViewModel? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    private var publicProfileViewModel: PublicProfileViewModel? = null
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var jobsViewModel: JobsViewModel? = null
    private var rookieLevelViewModel: RookieLevelViewModel? = null
    private var pollsViewModel: PollsViewModel? = null
    private var userRegistrationViewModel: UserRegistrationViewModel? = null
    private var profileBG: ImageView? = null
    private var pro: CustomImageView? = null
    private var scholar: CustomImageView? = null
    private var wizard: CustomImageView? = null
    private var marvel: CustomImageView? = null
    private var ratedcountText: TextView? = null
    private var ratecountText: TextView? = null
    private var profileSectionRL: RelativeLayout? = null
    private var lockedVoteCard: CardView? = null
    private var homWelcomeMsg: TextView? = null
    private var shareCardBtn: LinearLayout? = null
    private var level: Int = 0
    private var step: TextView? = null
    private var badge: String? = null
    private var reviewCount: Int = 0

    // Observes the view models' LiveData and updates the badge, rating and profile views.
    private fun subscribe() {
        // A 200 status draws the badge views, any other status toasts the server's message, and a
        // null model toasts a generic error.
        provideRatingViewModel!!.badgesLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            if (model != null) {
                if (model.status_code == 200) {
                    // The flags are checked from highest to lowest tier, so if several are 1 the
                    // highest one wins. Each tier shows its own medal and the ones below it
                    // unlocked, and the ones above it locked.
                    if ((model.data as BadgesModel).titanium_TrustScore == 1) {
                        badge = getString(R.string.titanium)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium))
                        marvel()
                    } else if ((model.data as BadgesModel).platinum_TrustScore == 1) {
                        badge = getString(R.string.platinum)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinum))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        wizard()
                    } else if ((model.data as BadgesModel).golden_TrustScore == 1) {
                        badge = getString(R.string.gold)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        scholar()
                    } else if ((model.data as BadgesModel).silver_TrustScore == 1) {
                        badge = getString(R.string.silver)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_locked))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        pro()
                    } else {
                        badge = getString(R.string.app_name)
                        profileBG!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_profile_bg))
                        pro!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_silver_locked))
                        scholar!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_gold_locked))
                        wizard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_platinium_locked))
                        marvel!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_titanium_locked))
                        pro()
                    }

                    // Uses whichever badge string the branch above assigned, so the message always
                    // matches the drawn tier.
                    homWelcomeMsg!!.text = "You are a $badge Member!"
                } else {
                    Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        publicProfileViewModel!!.userStatusModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda17(this, model)
        }
        provideRatingViewModel!!.userMedalDataMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda18(this, model)
        }
        provideRatingViewModel!!.readMedalLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda19(this, model)
        }
        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda20(this, model)
        }
        publicProfileViewModel!!.videoBioModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda21(this, model)
        }
        publicProfileViewModel?.myInterestsListModelLiveData?.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda22(this, model)
        }
        userProfileDetailViewModel!!.likeMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda23(this, model)
        }
        userProfileDetailViewModel!!.trustCoinMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda25(this, model)
        }
        viewModel!!.notificationListMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda26(this, model)
        }
        rookieLevelViewModel!!.rookieLevelMutableLivedata.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda27(this, model)
        }
        viewModel!!.sentInviteCodeModelMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda29(this, model)
        }
        userRegistrationViewModel!!.userSettingMutableLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda30(this, model)
        }
        pollsViewModel!!.summaryPreferenceViewModelLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda31(this, model)
        }
        jobsViewModel!!.refralUrlLiveData.observe(viewLifecycleOwner) { model: ResponseModel? ->
            subscribeLambda32(this, model)
        }
        // Requested before the list observer below is attached. The result is then delivered to
        // that observer once it registers.
        jobsViewModel!!.freshJobData()
        val currentActivity = activity
        if (currentActivity != null) {
            // observe the pagedList from the viewModel
            jobsViewModel!!.myJobsListMutableLiveData.observe(
                currentActivity
            ) { list -> subscribeLambda34Lambda33(this, list) }
        }
        // unlocked is compared as a Double. Only exactly 1.0 counts as unlocked; 0 or any other
        // value takes the locked layout.
        val userDataModel: CurrentUserModel = PreferenceUtils.getUserDataModel(requireActivity())
        if (userDataModel.unlocked == 1.0) {
            // Each view is null-checked, so a view that was never bound just skips its update.
            if (profileSectionRL != null) {
                profileSectionRL?.setBackgroundColor(Color.parseColor("#42FCF5EA"))
            }
            if (lockedVoteCard != null) {
                lockedVoteCard?.visibility = View.GONE
            }
            if (shareCardBtn != null) {
                shareCardBtn?.visibility = View.VISIBLE
            }
        } else {
            if (profileSectionRL != null) {
                profileSectionRL?.setBackgroundColor(Color.parseColor("#FBFAFB"))
            }
            if (lockedVoteCard != null) {
                lockedVoteCard?.visibility = View.VISIBLE
            }
            if (shareCardBtn != null) {
                shareCardBtn?.visibility = View.GONE
            }
        }
        if (step != null) {
            // Shows reviewCount as it stands when subscribe() runs, e.g. "0/3" if it hasn't been
            // set yet; later changes don't refresh this text.
            step?.text = "$reviewCount/3 Rating recived"
        }
    }

    /**
     * Shows the rating counts against a target that depends on level. Level 0 gives "/5" given and
     * "/3" received, and level 3 has no received target. Any level outside 0..3 shows the bare
     * counts. For example, level 1 with rating_given "4" shows "4/15".
     */
    private fun subscribeLambda17(thisFragment: HomeFragment, model: ResponseModel?) {
        if (model != null) {
            if (model.status_code == 200) {
                var a: String
                var b: String
                when (thisFragment.level) {
                    0 -> {
                        a = "/5"
                        b = "/3"
                    }
                    1 -> {
                        a = "/15"
                        b = "/7"
                    }
                    2 -> {
                        a = "/28"
                        b = "/21"
                    }
                    3 -> {
                        a = "/45"
                        b = ""
                    }
                    else -> {
                        a = ""
                        b = ""
                    }
                }
                // Requires model.data to be a non-null PublicProfile; a null data with status 200
                // throws here.
                thisFragment.ratecountText!!.text = (model.data as PublicProfile?)!!.rating_given + a
                thisFragment.ratedcountText!!.text = (model.data as PublicProfile?)!!.rating_received + b
            } else {
                // Only the failure paths dismiss the shared waiting dialog; the success path
                // leaves it as it is.
                mWaitingDialog?.dismiss()
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    model.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            mWaitingDialog?.dismiss()
            Toast.makeText(
                FacebookSdk.getApplicationContext(),
                thisFragment.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * Held in the companion object, so one dialog reference is shared by every HomeFragment
         * instance rather than owned by any one of them.
         */
        private var mWaitingDialog: LoadingProgressDialog? = null
    }
}
