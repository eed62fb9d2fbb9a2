/*
 * Shows public profiles as cards in a RecyclerView and reports taps back through the OnClick
 * callback. The layout string picks one of two card layouts. Two list fields start as the same
 * list object. onBindViewHolder and getItemCount read the displayed list. The filter searches the
 * original list by first-name prefix and swaps the displayed list when its results are published.
 * addAll refills the displayed list and makes it the original list again. Three flag strings, set
 * in the constructor and by the four-argument addAll, decide whether card and view-profile taps
 * report is_click as "true".
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.model.PublicProfile;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;

public class PublicProfilesAdapter extends RecyclerView.Adapter implements Filterable {
    private final Context mContext;
    private final String layout;
    private final OnClick onClickListener;
    /**
     * mOriginalValues is the list the filter searches, and mDisplayedValues is the list the
     * RecyclerView shows. Both begin as the caller's list object, so until a non-empty filter
     * result is published, changing one changes the other.
     */
    private ArrayList<PublicProfile> mOriginalValues,mDisplayedValues;
    /**
     * Each flag counts as met when its string contains "yes". These must be non-null by the time a
     * card or view-profile button is tapped, since contains is called on each of them.
     */
    private String rating_given,rating_received,profile_build;

    /**
     * The list passed in is stored, not copied, into both list fields. Note the parameter order:
     * rating_received comes before rating_given, while the fields are declared the other way
     * round.
     */
    public PublicProfilesAdapter(String rating_received,String rating_given,String profile_build,String layout, Context mContext,
                                 ArrayList<PublicProfile> arrayListArt,
                                 OnClick onClickListener) {
        this.mContext = mContext;
        this.mOriginalValues = arrayListArt;
        this.mDisplayedValues = arrayListArt;
        this.onClickListener = onClickListener;
        this.layout = layout;
        this.rating_received = rating_received;
        this.rating_given = rating_given;
        this.profile_build = profile_build;
    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if(layout != null && layout.contentEquals("button"))
                view = LayoutInflater.from(mContext).inflate(R.layout.public_profile_cardview1, parent, false);
            else
                view = LayoutInflater.from(mContext).inflate(R.layout.public_profile_cardview, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            PublicProfile arrayListArt = mDisplayedValues.get(position);
            // A non-empty first name shows "first last". With a null or empty first name, the last
            // name alone is shown if it is non-empty. If both are missing, the name text is not
            // set in this method.
            if(arrayListArt.getFirst_name() != null && !arrayListArt.getFirst_name().isEmpty())
                viewHolder.userName.setText(arrayListArt.getFirst_name()+" "+arrayListArt.getLast_name());
            else if(arrayListArt.getLast_name() != null && !arrayListArt.getLast_name().isEmpty())
                viewHolder.userName.setText(arrayListArt.getLast_name());
            // The picture loads only when a profile value exists, using the request options shared
            // through Utils.
            if(arrayListArt.getProfile() != null)
                Glide.with(mContext).setDefaultRequestOptions(Utils.getRequestOptions()).load(arrayListArt.getProfile()).into(viewHolder.profile_pic);
            String[] interests = arrayListArt.getInterests();
            // At most the first three interests are shown and any extra are ignored. With fewer
            // than three, the remaining views are cleared. The "button" layout shows them
            // bare; the other layout prefixes each with "• ".
            viewHolder.interest1.setText("");
            viewHolder.interest2.setText("");
            viewHolder.interest3.setText("");
            // Example: interests {a, b, c, d} in the default layout show "• a", "• b", "• c".
            // Interests {a} set only interest1. A null array leaves all three empty.
            if(interests != null && interests.length >= 3) {
                if(layout != null && layout.contentEquals("button")) {
                    viewHolder.interest1.setText(interests[0]);
                    viewHolder.interest2.setText(interests[1]);
                    viewHolder.interest3.setText(interests[2]);
                }else{
                    viewHolder.interest1.setText("• "+interests[0]);
                    viewHolder.interest2.setText("• "+interests[1]);
                    viewHolder.interest3.setText("• "+interests[2]);
                }
            }else if(interests != null && interests.length >= 2) {
                if(layout != null && layout.contentEquals("button")) {
                    viewHolder.interest1.setText(interests[0]);
                    viewHolder.interest2.setText(interests[1]);
                }else{
                    viewHolder.interest1.setText("• "+interests[0]);
                    viewHolder.interest2.setText("• "+interests[1]);
                }
            }else if(interests != null && interests.length >= 1) {
                if(layout != null && layout.contentEquals("button")) {
                    viewHolder.interest1.setText(interests[0]);
                }else{
                    viewHolder.interest1.setText("• "+interests[0]);
                }
            }
            // The rating string must parse as a float; for example, "3.5" calls setRating(3.5f).
            // When the rating is null, setRating is not called, so the bar is left as the recycled
            // row last had it.
            if(arrayListArt.getProfile_rating() != null)
                viewHolder.overAllRatingBar.setRating(Float.parseFloat(arrayListArt.getProfile_rating()));
            // The lambda captures the profile bound to this row, so the id sent belongs to this
            // item. Example: flags "yes", "yes", "no" send "false". Only when all three contain
            // "yes" is "true" sent.
            viewHolder.card_view.setOnClickListener(v -> {
                String is_click = "false";
                if(rating_received.contains("yes") && rating_given.contains("yes") && profile_build.contains("yes"))
                    is_click = "true";
                onClickListener.onClick(is_click,arrayListArt.getId());
            });
            // Listeners for the two buttons are attached only in the "button" layout, the one
            // inflated from public_profile_cardview1.
            if(layout != null && layout.contentEquals("button")) {
                viewHolder.view_profile_btn.setOnClickListener(v -> {
                    String is_click = "false";
                    if (rating_received.contains("yes") && rating_given.contains("yes") && profile_build.contains("yes"))
                        is_click = "true";
                    onClickListener.onProfileClick(is_click, arrayListArt.getId());
                });
                // Scheduling sends only the id; it does not check the three flags.
                viewHolder.schedule_call_btn.setOnClickListener(v -> onClickListener.onScheduleClick(arrayListArt.getId()));
            }
            // Sends the position captured when the row was bound, not one looked up at tap time.
            // String.valueOf turns a null video bio or picture into the text "null". A null rating
            // is sent as 0f, and a present one must parse as a float.
            viewHolder.ic_video.setOnClickListener(v -> {
                String[] interest2 = arrayListArt.getInterests();
                onClickListener.onVideoClick(position,String.valueOf(arrayListArt.getVideo_bio()),String.valueOf(arrayListArt.getProfile()),interest2, arrayListArt.getProfile_rating() != null ? Float.valueOf(arrayListArt.getProfile_rating()) : 0f,arrayListArt.getFirst_name(),arrayListArt.getLast_name());
            });
        }

        @Override
        public int getItemCount() {
            // Counts the displayed list, so after a filter this is the number of matches.
            return mDisplayedValues.size();
        }

    /**
     * Looks up the child views once per holder so that binding can reuse them. The view-profile
     * and schedule buttons are only given listeners for the "button" layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView userName,interest1,interest2,interest3;
        private final ScaleRatingBar overAllRatingBar;
        private final ImageView ic_video,profile_pic;
        private final CardView card_view;
        private final CustomFontButton view_profile_btn,schedule_call_btn;
        private CustomFontTextView time,date;

        public ViewHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.userName);
            interest1 = view.findViewById(R.id.interest1);
            interest2 = view.findViewById(R.id.interest2);
            interest3 = view.findViewById(R.id.interest3);
            overAllRatingBar = view.findViewById(R.id.overAllRatingBar);
            ic_video = view.findViewById(R.id.ic_video);
            card_view = view.findViewById(R.id.card_view);
            profile_pic = view.findViewById(R.id.profile_pic);
            view_profile_btn = view.findViewById(R.id.view_profile_btn);
            schedule_call_btn = view.findViewById(R.id.schedule_call_btn);
        }
    }
    /**
     * Callbacks for the four tap targets. is_click is the string "true" or "false" computed from
     * the three flags, and id is the profile's id.
     */
    public interface OnClick {
        void onClick(String is_click, String id);
        void onVideoClick(int pos,String video_url, String image_url, String[] interests, Float ratings, String firstname, String lastname);
        void onProfileClick(String is_click, String id);
        void onScheduleClick(String id);
    }
    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDisplayedValues = (ArrayList<PublicProfile>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<PublicProfile> FilteredArrList = new ArrayList<PublicProfile>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<PublicProfile>(mDisplayedValues); // saves the original data in mOriginalValues
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null returns the mOriginalValues(Original) values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = mOriginalValues.size();
                    // The empty-constraint result is the original list object itself. Publishing
                    // it therefore makes both fields point at the same list again.
                    results.values = mOriginalValues;
                } else {
                    // Matching is a case-insensitive prefix test on the first name only. Example:
                    // "Jo" becomes "jo", so "John" and "joanna" match, while "Ajo" and a null
                    // first name do not.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String arrayListArt = mOriginalValues.get(i).getFirst_name();
                        if (arrayListArt != null && arrayListArt.toLowerCase().startsWith(constraint.toString())) {
                            // Matches are added as new PublicProfile objects built from the
                            // getters listed here, not as the original instances. The picture,
                            // interests and video bio, which that constructor does not take, are
                            // copied after it.
                            FilteredArrList.add(new PublicProfile(
                                    mOriginalValues.get(i).getAdmin_provide_code_status(),
                                    mOriginalValues.get(i).getCall_status(),
                                    mOriginalValues.get(i).getCountry(),
                                    mOriginalValues.get(i).getChat_count(),
                                    mOriginalValues.get(i).getDevice_token(),
                                    mOriginalValues.get(i).getEmail(),
                                    mOriginalValues.get(i).getFirst_name(),
                                    mOriginalValues.get(i).getGender(),
                                    mOriginalValues.get(i).getId(),
                                    mOriginalValues.get(i).getInvite_code(),
                                    mOriginalValues.get(i).getLast_name(),
                                    mOriginalValues.get(i).getMobile(),
                                    mOriginalValues.get(i).getNotification_count(),
                                    mOriginalValues.get(i).getOtp_count(),
                                    mOriginalValues.get(i).getOtp(),
                                    mOriginalValues.get(i).getPrivate_account(),
                                    mOriginalValues.get(i).getPrivate_email(),
                                    mOriginalValues.get(i).getPrivate_mobile(),
                                    mOriginalValues.get(i).getProfile_rating(),
                                    mOriginalValues.get(i).getRefer_code(),
                                    mOriginalValues.get(i).getRequest_ticket(),
                                    mOriginalValues.get(i).getRequest_to_friend(),
                                    mOriginalValues.get(i).getSlug(),
                                    mOriginalValues.get(i).getStatus(),
                                    mOriginalValues.get(i).getThumbnail()));
                            // The entry just added is the last one in the list, so it is fetched
                            // back here to receive the remaining fields.
                            PublicProfile copy = FilteredArrList.get(FilteredArrList.size() - 1);
                            copy.setProfile(mOriginalValues.get(i).getProfile());
                            copy.setInterests(mOriginalValues.get(i).getInterests());
                            copy.setVideo_bio(mOriginalValues.get(i).getVideo_bio());
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    // Each non-empty filter builds a fresh list. Once published, later changes to
                    // the displayed list do not reach mOriginalValues until addAll links them
                    // again.
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }
    /**
     * Replaces the contents, stores the three flags that card and view-profile taps check, then
     * redraws. Filling the displayed list in place and then pointing mOriginalValues at it leaves
     * both fields on one list.
     */
    public void addAll(ArrayList<PublicProfile> newList,String rating_received, String rating_given, String profile_build){
        // After a non-empty filter has been published, the filtered list is replaced and becomes
        // the list that later filtering reads.
        mDisplayedValues.clear();
        mDisplayedValues.addAll(newList);
        mOriginalValues = mDisplayedValues;
        this.rating_received = rating_received;
        this.rating_given = rating_given;
        this.profile_build = profile_build;
        notifyDataSetChanged();
    }
    /**
     * Performs the same refill as the four-argument version but keeps the current flag strings.
     */
    public void addAll(ArrayList<PublicProfile> newList){
        mDisplayedValues.clear();
        mDisplayedValues.addAll(newList);
        mOriginalValues = mDisplayedValues;
        notifyDataSetChanged();
    }
}
