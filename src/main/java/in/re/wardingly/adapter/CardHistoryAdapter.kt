/*
 * Binds one card per RatingInterestMyCardData entry. Most of each card comes from the single
 * CurrentUserModel shared by all cards; only the bio text and the visibility flags differ from
 * card to card. The interest tags and the video URL belong to the whole adapter and can be
 * replaced later through setInterest and setVideo, each of which rebinds every row. Each
 * ViewHolder owns at most one ExoPlayer. It is created in onBindViewHolder when a video URL is set
 * and released on the next bind or when the row is recycled.
 */
package `in`.re.wardingly.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import `in`.re.wardingly.R
import `in`.re.wardingly.databinding.ItemMyBioCardBinding
import `in`.re.wardingly.flowLayout.FlowLayout
import `in`.re.wardingly.flowLayout.TagAdapter
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.model.InterestData
import `in`.re.wardingly.model.RatingInterestMyCardData

/**
 * The saved bio cards. Each card shows the user's heading, bio and video bio, and the ratings and
 * interests only where its own flags (1 = shown) ask for them.
 */
class CardHistoryAdapter(
    private val context: Context,
    private val cards: ArrayList<RatingInterestMyCardData>,
    private val currentUserModel: CurrentUserModel,
    private var interests: ArrayList<InterestData>
) : RecyclerView.Adapter<CardHistoryAdapter.ViewHolder>() {

    /**
     * Null or empty hides the video section on every card.
     */
    private var videoUrl: String? = null

    fun setInterest(interests: ArrayList<InterestData>) {
        this.interests = interests
        notifyDataSetChanged()
    }

    fun setVideo(videoUrl: String?) {
        this.videoUrl = videoUrl
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyBioCardBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        val binding = holder.binding
        binding.headingBio.text = "Hi, I'm ${currentUserModel.first_name} ${currentUserModel.last_name}"
        binding.descriptionBio.text = currentUserModel.about
        binding.myBioEt.text = card.my_bio
        binding.ratedFarText.text = "${currentUserModel.review_count} rated far"
        // The first tier flag equal to 1 wins, checked in the order silver, golden, platinum,
        // titanium. For example, golden 1 with platinum 1 shows the golden string. With no flag
        // set, the plain trust score string is shown.
        binding.memberRankTV.setText(when {
            currentUserModel.silver_TrustScore == 1 -> R.string.silver_trustscore
            currentUserModel.golden_TrustScore == 1 -> R.string.golden_trustscore
            currentUserModel.platinum_TrustScore == 1 -> R.string.platinum_trustscore
            currentUserModel.titanium_TrustScore == 1 -> R.string.titanium_trustscore
            else -> R.string.trustscore_
        })

        binding.ratingParent.visibility = shown(card.show_ratings)
        // The overall rating text is filled even when its flag hides it.
        binding.ratingText.text = "" + currentUserModel.profile_rating
        binding.ratingText.visibility = shown(card.overall_rating)
        // The three bars show aspiration, promising and average rating as professional, social and
        // credit. Each of these ratings must be non-null here.
        binding.professionalRate.rating = currentUserModel.aspiration_rating!!.toFloat()
        binding.professional.visibility = shown(card.professional_rating)
        binding.professionalRate.visibility = shown(card.professional_rating)
        binding.socialRate.rating = currentUserModel.promising_rating!!.toFloat()
        binding.social.visibility = shown(card.social_rating)
        binding.socialRate.visibility = shown(card.social_rating)
        binding.creditRate.rating = currentUserModel.average_rating!!.toFloat()
        binding.credit.visibility = shown(card.credit_rating)
        binding.creditRate.visibility = shown(card.credit_rating)

        binding.showInterest.visibility = shown(card.my_interests)
        binding.myInterestFlow.visibility = shown(card.my_interests)
        // A new TagAdapter is built on every bind, so each card picks up the interest list current
        // at that moment.
        binding.myInterestFlow.adapter = object : TagAdapter<InterestData>(interests) {
            override fun getView(parent: FlowLayout?, position: Int, interestData: InterestData?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.item_interests, binding.myInterestFlow, false) as TextView
                view.text = interestData?.name
                return view
            }
        }

        // The player from this holder's previous bind is released first, so a holder never keeps
        // two players.
        holder.player?.release()
        holder.player = null
        binding.videoParent.visibility = if (videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!videoUrl.isNullOrEmpty()) {
            // playWhenReady is left at its default, so prepare only loads the video and playback
            // waits to be started from the player view.
            holder.player = SimpleExoPlayer.Builder(context).build()
            holder.player!!.setMediaItem(MediaItem.fromUri(videoUrl!!))
            holder.player!!.prepare()
            binding.videoview.player = holder.player
        }
    }

    /**
     * Only the exact value 1 shows the view; 0, 2 or any other value gives GONE, which also
     * removes the view's space from the layout.
     */
    private fun shown(flag: Int): Int {
        return if (flag == 1) View.VISIBLE else View.GONE
    }

    /**
     * Releasing here frees the decoder and network resources of players on rows that have left the
     * screen.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.player?.release()
        holder.player = null
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    class ViewHolder(val binding: ItemMyBioCardBinding) : RecyclerView.ViewHolder(binding.root) {
        var player: SimpleExoPlayer? = null
    }
}
