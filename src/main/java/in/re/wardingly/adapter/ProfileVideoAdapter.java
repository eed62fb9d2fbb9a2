/*
 * Binds public profiles to cards showing name, cover image, an interests list, the profile rating
 * and a trust-tier badge, and lets a host search them by first name. A host builds it with a list
 * and three status flags, later replaces both through addAll, and receives card taps and play taps
 * through OnClick. getFilter narrows the displayed list off the main thread and swaps the result
 * in on it, while getItemCount and onBindViewHolder only read mDisplayedValues.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;

/**
 * Profile cards with a first-name prefix filter. mOriginalValues and mDisplayedValues start as the
 * same list object, and both addAll methods make them one list again, so a later filter reads the
 * new entries.
 */
public class ProfileVideoAdapter extends RecyclerView.Adapter implements Filterable {
    private final Context mContext;
    private ArrayList<PublicProfile> mOriginalValues; // Original Values
    private ArrayList<PublicProfile> mDisplayedValues;    // Values to be displayed
    /**
     * Receives both card taps and play taps for every row.
     */
    private final OnClick onClickListener;

    /**
     * The card click calls contains on rating_received every time and on the other two when the
     * earlier ones contain yes, so these must be non-null. They are read at tap time, so addAll
     * with new flags changes what cards already on screen report.
     */
    private String rating_received, rating_given, profile_build;


    /**
     * items becomes both lists without a copy, so while no search result is shown, addAll clears
     * and refills the caller's own list.
     */
    public ProfileVideoAdapter(String rating_received, String rating_given, String profile_build, String invite_code, Context context, ArrayList<PublicProfile> items, OnClick onClickListener) {
        mContext = context;
        mOriginalValues = items;
        mDisplayedValues = items;
        this.onClickListener = onClickListener;
        this.rating_received = rating_received;
        this.rating_given = rating_given;
        this.profile_build = profile_build;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_intro_video, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes the displayed list, which is the search result while a search is
        // active.
        final PublicProfile profile = mDisplayedValues.get(position);


        // A non-empty first name is shown with the last name after it; the last name alone is used
        // only when the first is null or empty.
        if (profile.getFirst_name() != null && !profile.getFirst_name().isEmpty()) {
            viewHolder.nameTV.setText(profile.getFirst_name() + " " + profile.getLast_name());
        } else if (profile.getLast_name() != null && !profile.getLast_name().isEmpty()) {
            viewHolder.nameTV.setText(profile.getLast_name());

        }


        // Without a thumbnail the card falls back to the bundled sample image.
        if (profile.getThumbnail() != null)
            Glide.with(mContext).setDefaultRequestOptions(Utils.getRequestOptions()).load(profile.getThumbnail()).into(viewHolder.coverIV);
        else
            viewHolder.coverIV.setImageResource(R.drawable.sample);

        // setup recyclerview
        if (profile.getInterests() != null) {
            // A new InterestsAdapter is set on each bind, so the inner list shows the interests of
            // this row's profile.
            InterestsAdapter interestsAdapter = new InterestsAdapter(profile.getInterests());
            viewHolder.interestRV.setAdapter(interestsAdapter);
        }


        if (profile.getProfile_rating() != null) {
            viewHolder.ratingTV.setText(profile.getProfile_rating());
        }

        viewHolder.peopleProfileCV.setOnClickListener(v -> {
            String is_profilebuild = "false";


            // All three flags must contain yes to give true; one lacking it, such as received yes,
            // given no and build yes, gives false. contains also matches yes inside longer text.
            if (rating_received.contains("yes") && rating_given.contains("yes") && profile_build.contains("yes"))
                is_profilebuild = "true";
            else
                is_profilebuild = "false";

            // The verdict is sent as the text true or false, not a boolean, together with the
            // profile id.
            onClickListener.onClick(is_profilebuild, profile.getId());
        });

        // position is captured at bind time, so it is the index the card had when last bound.
        viewHolder.playIV.setOnClickListener(v -> {
            String[] videoCatList = profile.getInterests();


            // profile_rating must parse as a float when set; a null rating is sent as 0. Non-numeric
            // text throws at click time.
            // Arguments map by position: video_bio goes to videoId and profile goes to
            // video_timestamp. String.valueOf turns null into "null".
            onClickListener.onVideoClick(position, String.valueOf(profile.getVideo_bio()), String.valueOf(profile.getProfile()), videoCatList, profile.getProfile_rating() != null ? Float.valueOf(profile.getProfile_rating()) : 0f, profile.getFirst_name(), profile.getLast_name());
        });


        // Tiers are checked in the order silver, golden, platinum, titanium, and the first score
        // equal to 1 wins; a profile with golden and platinum both at 1 gets the golden style. No
        // score at 1 gives the plain style. getUserLevel must not return null here.
        if (profile.getUserLevel().getSilverTrustScore() == 1) {
            viewHolder.memberRankTV.setText(R.string.silver_trustscore);
            viewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_silver);
            viewHolder.memberRankTV.setTextColor(ContextCompat.getColor(mContext, R.color.silver_text_color));
            viewHolder.ratingTV.setTextColor(ContextCompat.getColor(mContext, R.color.silver_text_color));
            viewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_silver_star, 0);

        } else if (profile.getUserLevel().getGoldenTrustScore() == 1) {
            viewHolder.memberRankTV.setText(R.string.golden_trustscore);
            viewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_golden);
            viewHolder.memberRankTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite2));
            viewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_star_rate_24, 0);

        } else if (profile.getUserLevel().getPlatinumTrustScore() == 1) {
            viewHolder.memberRankTV.setText(R.string.platinum_trustscore);
            viewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_platinum);
            viewHolder.memberRankTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite2));
            viewHolder.ratingTV.setTextColor(ContextCompat.getColor(mContext, R.color.platinum_text_color));
            viewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_titanium_star, 0);

        }else if (profile.getUserLevel().getTitaniumTrustScore() == 1) {
            viewHolder.memberRankTV.setText(R.string.titanium_trustscore);
            viewHolder.membershipLL.setBackgroundResource(R.drawable.rounded_rating_container_titanium);
            viewHolder.memberRankTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite2));
            viewHolder.ratingTV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_grad_dark));
            viewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_platinum_star, 0);

        } else {
            viewHolder.memberRankTV.setText(R.string.trustscore_);
            viewHolder.membershipLL.setBackgroundResource(R.drawable.rating_black);
            viewHolder.memberRankTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite2));
            viewHolder.ratingTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            viewHolder.ratingTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_star, 0);
        }


    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so a search shrinks the item count.
        return mDisplayedValues.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter; android.widget.Filter runs performFiltering on a worker
        // thread and publishResults on the main thread.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The reference is swapped rather than copied, so after an empty search this is
                // the original list object again.
                mDisplayedValues = (ArrayList<PublicProfile>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<PublicProfile> FilteredArrList = new ArrayList<>();

                // With no original list held, a copy of the displayed list serves as one.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(mDisplayedValues);
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues
                 *  else does the Filtering and returns FilteredArrList
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // The search text and each first name are lowercased in the default locale,
                    // then matched as a prefix: jo matches John and joanna but not Ajo. Profiles
                    // with a null first name never match.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String name = mOriginalValues.get(i).getFirst_name();
                        if (name != null && name.toLowerCase().startsWith(constraint.toString())) {
                            // Filtered entries are new objects built from the listed fields.
                            // Interests, user level, video bio and profile, which that constructor
                            // does not take, are copied after it.
                            FilteredArrList.add(new PublicProfile(mOriginalValues.get(i).getAdmin_provide_code_status(), mOriginalValues.get(i).getCall_status(), mOriginalValues.get(i).getCountry(), mOriginalValues.get(i).getChat_count(), mOriginalValues.get(i).getDevice_token(), mOriginalValues.get(i).getEmail(), mOriginalValues.get(i).getFirst_name(), mOriginalValues.get(i).getGender(), mOriginalValues.get(i).getId(), mOriginalValues.get(i).getInvite_code(), mOriginalValues.get(i).getLast_name(), mOriginalValues.get(i).getMobile(), mOriginalValues.get(i).getNotification_count(), mOriginalValues.get(i).getOtp_count(), mOriginalValues.get(i).getOtp(), mOriginalValues.get(i).getPrivate_account(), mOriginalValues.get(i).getPrivate_email(), mOriginalValues.get(i).getPrivate_mobile(), mOriginalValues.get(i).getProfile_rating(), mOriginalValues.get(i).getRefer_code(), mOriginalValues.get(i).getRequest_ticket(), mOriginalValues.get(i).getRequest_to_friend(), mOriginalValues.get(i).getSlug(), mOriginalValues.get(i).getStatus(), mOriginalValues.get(i).getThumbnail()));
                            PublicProfile copy = FilteredArrList.get(FilteredArrList.size() - 1);
                            copy.setInterests(mOriginalValues.get(i).getInterests());
                            copy.setUserLevel(mOriginalValues.get(i).getUserLevel());
                            copy.setVideo_bio(mOriginalValues.get(i).getVideo_bio());
                            copy.setProfile(mOriginalValues.get(i).getProfile());

                        }
                    }

                    // A match list is a new ArrayList, so an addAll made while it is shown clears
                    // and refills this list and then makes it the original too.
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }

                return results;
            }
        };
    }

    /**
     * Looks up each card view once when the holder is created; onBindViewHolder only sets their
     * content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView nameTV;
        private final RecyclerView interestRV;
        private final CustomFontTextView ratingTV;
        private final ImageView playIV;
        private final CardView peopleProfileCV;
        private final CustomFontTextView memberRankTV;
        private final ImageView coverIV;
        private final LinearLayout membershipLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTV = itemView.findViewById(R.id.nameTV);
            interestRV = itemView.findViewById(R.id.interestRV);
            ratingTV = itemView.findViewById(R.id.ratingTV);
            playIV = itemView.findViewById(R.id.playIV);
            peopleProfileCV = itemView.findViewById(R.id.peopleProfileCV);
            memberRankTV = itemView.findViewById(R.id.memberRankTV);
            coverIV = itemView.findViewById(R.id.coverIV);
            membershipLL = itemView.findViewById(R.id.membershipLL);
        }
    }

    /**
     * onClick gets the true or false text built from the three flags plus the profile id;
     * onVideoClick gets the arguments set up at the play button.
     */
    public interface OnClick {
        void onClick(String is_verified, String profile_id);

        void onVideoClick(final int position, final String videoId, final String video_timestamp, final String[] videoCatList, final Float profile_rating, final String firstName, final String lastName);
    }

    /**
     * Refills the displayed list in place, makes it the original list too, and replaces the three
     * flags read by the card click.
     */
    public void addAll(ArrayList<PublicProfile> list, String rating_received, String rating_given, String profile_build) {
        mDisplayedValues.clear();
        mDisplayedValues.addAll(list);
        mOriginalValues = mDisplayedValues;
        this.profile_build = profile_build;
        this.rating_received = rating_received;
        this.rating_given = rating_given;
        notifyDataSetChanged();
    }

    /**
     * Same as the four-argument form, but keeps the flags already held.
     */
    public void addAll(ArrayList<PublicProfile> list) {
        mDisplayedValues.clear();
        mDisplayedValues.addAll(list);
        mOriginalValues = mDisplayedValues;
        notifyDataSetChanged();
    }
}
