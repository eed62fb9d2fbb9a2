/*
 * Shows public profile cards from item_public_profile, each with a name, cover image, interests
 * list, rating and a membership badge styled by the user's level. The displayed list starts as the
 * same ArrayList passed in as mOriginalValues, and both addAll overloads clear and refill it
 * before a full refresh. The strings rating_received, rating_given and profile_build decide, on
 * each card tap, whether the OnClick callback gets "true" or "false"; the four-argument addAll
 * replaces them. Card taps send the profile's id to the listener, and play-button taps send its
 * video and profile details.
 */
package `in`.re.wardingly.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.re.wardingly.R
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.Utils
import `in`.re.wardingly.views.CustomFontTextView

class PeoplesProfileAdapter(
    private var rating_received: String,
    private var rating_given: String,
    private var profile_build: String,
    private val layout: String,
    private val mContext: Context,
    private val mOriginalValues: ArrayList<PublicProfile>,
    private val onClickListener: OnClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Callbacks supplied by the host: onClick gets the "true"/"false" flag and the profile id,
     * onVideoClick gets the row position, video and profile strings, interests, rating as a Float
     * and the two names.
     */
    interface OnClick {
        fun onClick(status: String, id: String?)
        fun onVideoClick(
            position: Int,
            url: String,
            userPic: String,
            interests: Array<String>,
            rating: Float?,
            firstName: String?,
            lastName: String?
        )
    }

    /**
     * Holds the very same ArrayList instance as mOriginalValues, so clearing or filling it through
     * addAll also changes the list the caller passed to the constructor.
     */
    private var mDisplayedValues: ArrayList<PublicProfile> =
        mOriginalValues
    /**
     * Replaced on every bind, so it only ever holds the interests adapter of the most recently
     * bound row.
     */
    private lateinit var adapter: InterestsAdapter
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_public_profile, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDisplayedValues.size
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        val itemViewHolder = holder as ViewHolder
        val publicProfile = mDisplayedValues[position]
        // A non-empty first_name shows first and last name; otherwise a non-empty last_name is
        // shown alone; if both are null or empty, nameTV is not set in this bind.
        if (publicProfile.first_name != null && publicProfile.first_name.length > 0) {
            itemViewHolder.nameTV.setText(publicProfile.first_name + " " + publicProfile.last_name)
        } else if (publicProfile.last_name != null && publicProfile.last_name.length > 0) {
            itemViewHolder.nameTV.setText(publicProfile.last_name)
        }
        // A null thumbnail shows the bundled sample drawable instead of a Glide load; Glide loads
        // use Utils.requestOptions as their defaults.
        if (publicProfile.thumbnail != null) {
            Glide.with(mContext).setDefaultRequestOptions(Utils.requestOptions)
                .load(publicProfile.thumbnail)
                .into(itemViewHolder.coverIV)
        } else {
            itemViewHolder.coverIV.setImageResource(R.drawable.sample)
        }

        // A new InterestsAdapter is built on each bind; the unchecked cast throws if interests is
        // null or not an Array<String>.
        adapter = InterestsAdapter(publicProfile.interests as Array<String>)
        itemViewHolder.interestRV.adapter = adapter

        // ratingTV text is only set when profile_rating is non-null.
        if (publicProfile.profile_rating != null) {
            itemViewHolder.ratingTV.setText(publicProfile.profile_rating)
        }
        // The listener reads the three status strings at tap time, not bind time, so values set
        // later by addAll also apply to cards already on screen.
        itemViewHolder.peopleProfileCV.setOnClickListener {
            // "true" only when rating received, rating given and profile build are all done
            var status = "false"
            // contains is a substring test, so any value holding "yes" counts; for example "yes",
            // "yes", "no" gives "false".
            if (rating_received.contains("yes") && rating_given.contains("yes") && profile_build.contains(
                    "yes"
                )
            ) {
                status = "true"
            } else {
                status = "false"
            }
            onClickListener.onClick(status, publicProfile.id)
        }
        // toString() on a null video_bio or profile gives the text "null", and toFloat() throws
        // NumberFormatException if profile_rating is not numeric text.
        itemViewHolder.playIV.setOnClickListener {
            onClickListener.onVideoClick(
                position,
                publicProfile.video_bio.toString(),
                publicProfile.profile.toString(),
                publicProfile.interests as Array<String>,
                publicProfile.profile_rating.toFloat(),
                publicProfile.first_name,
                publicProfile.last_name
            )
        }
        // Only the first level flag equal to 1 is used, checked as silver, golden, platinum, then
        // titanium; a level with golden and platinum both at 1 is styled golden. With no flag at 1
        // the black default badge is used, and with a null userLevel no badge styling happens in
        // this bind.
        if (publicProfile.userLevel != null) {

            if (publicProfile.userLevel!!.silverTrustScore != null && publicProfile.userLevel!!.silverTrustScore == 1) {
                itemViewHolder.memberRankTV.setText(R.string.silver_trustscore)
                itemViewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_silver)
                itemViewHolder.memberRankTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.silver_text_color
                    )
                )
                itemViewHolder.ratingTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.silver_text_color
                    )
                )
                itemViewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_silver_star,
                    0
                )
            } else if (publicProfile.userLevel!!.goldenTrustScore != null && publicProfile.userLevel!!.goldenTrustScore == 1) {
                itemViewHolder.memberRankTV.setText(R.string.golden_trustscore)
                itemViewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_golden)
                itemViewHolder.memberRankTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorWhite2
                    )
                )
                itemViewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_star_rate_24,
                    0
                )
            } else if (publicProfile.userLevel!!.platinumTrustScore != null && publicProfile.userLevel!!.platinumTrustScore == 1) {
                itemViewHolder.memberRankTV.setText(R.string.platinum_trustscore)
                itemViewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_platinum)
                itemViewHolder.memberRankTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorWhite2
                    )
                )
                itemViewHolder.ratingTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.platinum_text_color
                    )
                )
                itemViewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_titanium_star,
                    0
                )
            } else if (publicProfile.userLevel!!.titaniumTrustScore != null && publicProfile.userLevel!!.titaniumTrustScore == 1) {
                itemViewHolder.memberRankTV.setText(R.string.titanium_trustscore)
                itemViewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_titanium)
                itemViewHolder.memberRankTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorWhite2
                    )
                )
                itemViewHolder.ratingTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_grad_dark
                    )
                )
                itemViewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_platinum_star,
                    0
                )
            } else {
                itemViewHolder.memberRankTV.setText(R.string.trustscore_)
                itemViewHolder.membershipLL.setBackgroundResource(R.drawable.rating_black)
                itemViewHolder.memberRankTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorWhite2
                    )
                )
                itemViewHolder.ratingTV.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimaryDark
                    )
                )
                itemViewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_white_star,
                    0
                )
            }

        }
    }

    /**
     * Looks up the eight row views once per holder, so later binds reuse the references without
     * searching the view tree again.
     */
    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val nameTV: CustomFontTextView
        val interestRV: RecyclerView
        val ratingTV: CustomFontTextView
        val playIV: ImageView
        val peopleProfileCV: CardView
        val memberRankTV: CustomFontTextView
        val coverIV: ImageView
        val membershipLL: LinearLayout


        init {
            nameTV = rootView.findViewById(R.id.nameTV)
            interestRV = rootView.findViewById(R.id.interestRV)
            ratingTV = rootView.findViewById(R.id.ratingTV)
            playIV = rootView.findViewById(R.id.playIV)
            peopleProfileCV = rootView.findViewById(R.id.peopleProfileCV)
            memberRankTV = rootView.findViewById(R.id.memberRankTV)
            coverIV = rootView.findViewById(R.id.coverIV)
            membershipLL = rootView.findViewById(R.id.membershipLL)
        }
    }

    /**
     * Replaces the rows and the three status strings together, then rebinds every row;
     * mOriginalValues must be non-null, since the !! throws otherwise.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAll(
        mOriginalValues: ArrayList<PublicProfile>?,
        rating_received: String,
        rating_given: String,
        profile_build: String
    ) {
        mDisplayedValues.clear()
        mDisplayedValues.addAll(mOriginalValues!!)

        this.profile_build = profile_build
        this.rating_received = rating_received
        this.rating_given = rating_given

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(mOriginalValues: ArrayList<PublicProfile>?) {
        mDisplayedValues.clear()
        mDisplayedValues.addAll(mOriginalValues!!)
        notifyDataSetChanged()
    }
}
