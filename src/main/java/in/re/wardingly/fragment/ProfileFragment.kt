/*
 * Fills the profile tab from three requests made through two view models. The profile detail
 * drives the bio, ratings and tier, the interest list feeds the tag layout, and the video bio
 * picks between the player and the upload prompt. onCreateView publishes the static handles,
 * subscribes, and then fires all three requests, so the observers are in place before any result
 * arrives. Each request shows the one LoadingProgressDialog, and the interest and video observers
 * and refresh dismiss it.
 */
package `in`.re.wardingly.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.AddInterestsActivity
import `in`.re.wardingly.activity.MyCardActivity
import `in`.re.wardingly.activity.SettingActivity
import `in`.re.wardingly.dailogFragments.VideoOptionBottomSheet
import `in`.re.wardingly.databinding.FragmentProfileBinding
import `in`.re.wardingly.flowLayout.FlowLayout
import `in`.re.wardingly.flowLayout.TagAdapter
import `in`.re.wardingly.interfaces.DeleteVideoInterface
import `in`.re.wardingly.model.InterestData
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.PublicProfileViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import org.json.JSONObject

/**
 * The home screen's profile tab: the user's bio with ratings, tier, interests and video bio. h
 * (what 0) reloads the interests and the video after AddInterestsActivity; deleteInterface is how
 * VideoOptionBottomSheet deletes the video shown here.
 */
class ProfileFragment : Fragment(), DeleteVideoInterface {
    private var binding: FragmentProfileBinding? = null
    private var publicProfileViewModel: PublicProfileViewModel? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var player: SimpleExoPlayer? = null
    private val interestsArrayList = ArrayList<InterestData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        mWaitingDialog = LoadingProgressDialog(context)
        // Both handles live in the companion, so they outlive this view and a later instance
        // overwrites them.
        deleteInterface = this
        // Created on the main thread with no Looper given, so handleMessage runs there and may
        // touch the views.
        h = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    getMyInterests()
                    getVideoBio()
                }
            }
        }
        // The bio is shown, not edited, here.
        binding!!.descriptionBio.isEnabled = false
        // subscribe must run before the requests below, since it creates the view models that they
        // dereference with !!.
        onClickListeners()
        subscribe()
        mWaitingDialog?.show()
        userProfileDetailViewModel!!.getUserProfileDetail(JSONObject().toString())
        getMyInterests()
        getVideoBio()
        return binding!!.root
    }

    private fun onClickListeners() {
        binding!!.settingButton.setOnClickListener { startActivity(Intent(context, SettingActivity::class.java)) }
        // The profile photo is changed on the settings screen.
        binding!!.changeImgBtn.setOnClickListener { startActivity(Intent(context, SettingActivity::class.java)) }
        binding!!.btnBusinessCard.setOnClickListener { startActivity(Intent(context, MyCardActivity::class.java)) }
        binding!!.editInterest.setOnClickListener { addInterests("interests") }
        binding!!.uploadVideoContainer.setOnClickListener { addInterests("video") }
        binding!!.videoOptionButton.setOnClickListener {
            val videoOptionBottomSheet = VideoOptionBottomSheet(requireActivity())
            videoOptionBottomSheet.show(parentFragmentManager, videoOptionBottomSheet.tag)
        }
    }

    /**
     * The "UserProfile" screen makes AddInterestsActivity reload this tab through h once it is done.
     */
    private fun addInterests(type: String) {
        val intent = Intent(context, AddInterestsActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("screen", "UserProfile")
        startActivity(intent)
    }

    private fun subscribe() {
        // Scoped to the fragment, the view models outlive a destroyed view, while observers tied
        // to viewLifecycleOwner are removed with it. A recreated view subscribes again to the same
        // view models.
        publicProfileViewModel = ViewModelProvider(this).get(PublicProfileViewModel::class.java)
        userProfileDetailViewModel = ViewModelProvider(this).get(UserProfileDetailViewModel::class.java)

        // Unlike the other two observers, this one leaves mWaitingDialog showing; a null or
        // non-200 response only shows its message or a fallback as a toast.
        userProfileDetailViewModel!!.userProfileMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.status_code == 200) {
                // A 200 response must carry data and the three ratings, because the !! operators
                // throw otherwise.
                val user = it.data!!
                binding!!.headingBio.text = "Hi, I'm ${user.first_name} ${user.last_name}"
                binding!!.descriptionBio.setText(user.about)
                binding!!.ratingText.text = "" + user.profile_rating
                binding!!.ratedFar.text = "${user.review_count} rated far"
                binding!!.professionalRate.rating = user.aspiration_rating!!.toFloat()
                binding!!.socialRate.rating = user.promising_rating!!.toFloat()
                binding!!.creditRate.rating = user.average_rating!!.toFloat()
                // The first tier reached, in the order MyCardActivity tests them.
                binding!!.memberRankTV.setText(when {
                    // The first true branch wins: with silver and golden both 1, the silver string
                    // shows.
                    user.silver_TrustScore == 1 -> R.string.silver_trustscore
                    user.golden_TrustScore == 1 -> R.string.golden_trustscore
                    user.platinum_TrustScore == 1 -> R.string.platinum_trustscore
                    user.titanium_TrustScore == 1 -> R.string.titanium_trustscore
                    else -> R.string.trustscore_
                })
                Glide.with(this).load(user.profile).into(binding!!.profileImageBio)
            } else {
                Toast.makeText(context, it?.message ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

        publicProfileViewModel!!.myInterestsListModelLiveData.observe(viewLifecycleOwner) {
            mWaitingDialog?.dismiss()
            if (it != null && it.status_code == 200) {
                // Clearing first makes a reload through h replace the list instead of adding to
                // it. The same ArrayList goes to the new TagAdapter, and setting the adapter
                // rebuilds every tag view and clears any selection.
                interestsArrayList.clear()
                for (item in it.data!!) interestsArrayList.add(item.interest_data)
                binding!!.interestFlow.adapter = object : TagAdapter<InterestData>(interestsArrayList) {
                    override fun getView(parent: FlowLayout?, position: Int, interestData: InterestData?): View {
                        // Passing interestFlow as root with attach false takes the item's layout
                        // params from the flow layout's generateLayoutParams, so the margins in
                        // the item's XML are kept.
                        val view = layoutInflater.inflate(R.layout.item_interests, binding!!.interestFlow, false) as TextView
                        view.text = interestData?.name
                        return view
                    }
                }
            } else {
                Toast.makeText(context, it?.message ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }

        publicProfileViewModel!!.videoBioModelLiveData.observe(viewLifecycleOwner) {
            mWaitingDialog?.dismiss()
            if (it != null && it.status_code == 200) {
                // A null data or file sends showVideo to the upload prompt.
                showVideo(it.data?.file)
            } else {
                Toast.makeText(context, it?.message ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getMyInterests() {
        mWaitingDialog?.show()
        publicProfileViewModel!!.getMyInterests()
    }

    fun getVideoBio() {
        mWaitingDialog?.show()
        publicProfileViewModel!!.getVideoBio()
    }

    /**
     * A null url means there is no video bio: the upload prompt shows instead of the player.
     */
    private fun showVideo(videoUrl: String?) {
        // Releasing first keeps at most one player alive, and each reload builds a new one.
        releasePlayer()
        binding!!.uploadVideoContainer.visibility = if (videoUrl == null) View.VISIBLE else View.GONE
        binding!!.videoview.visibility = if (videoUrl == null) View.GONE else View.VISIBLE
        // The option button follows the player's visibility, so the delete sheet can be opened
        // only while a video shows.
        binding!!.videoOptionButton.visibility = binding!!.videoview.visibility
        if (videoUrl != null) {
            player = SimpleExoPlayer.Builder(requireContext()).build()
            player!!.setMediaItem(MediaItem.fromUri(videoUrl))
            player!!.prepare()
            binding!!.videoview.player = player
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * refresh, the other DeleteVideoInterface method, dismisses the dialog and swaps to the upload
     * prompt without fetching the video again.
     */
    override fun delete() {
        mWaitingDialog?.show()
        publicProfileViewModel!!.deleteShortVideo(requireActivity())
    }

    override fun refresh() {
        mWaitingDialog?.dismiss()
        showVideo(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWaitingDialog?.dismiss()
        releasePlayer()
        // The identity check leaves the handles alone when a newer instance has already taken
        // them. Removing pending messages stops a queued reload from reaching this destroyed view.
        if (deleteInterface === this) {
            deleteInterface = null
            h?.removeCallbacksAndMessages(null)
            h = null
        }
    }

    companion object {
        /**
         * Null until a view is created and again after it is destroyed.
         */
        var h: Handler? = null
        @JvmField
        var deleteInterface: DeleteVideoInterface? = null
    }
}
