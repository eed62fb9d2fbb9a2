/*
 * Shows request entries as cards, each with the other user's name, picture, rating, date, time and
 * a status marker, and reports taps on a card or its connect button through one OnClick callback.
 * The name and picture come either from the item itself or from its nested user data. A displayed
 * list and an original list start as one object. The filter searches the original list by the
 * nested user's first name and swaps the displayed list. The holders read the displayed list at
 * tap time.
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
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

public class PublicProfilesAdapter1 extends RecyclerView.Adapter implements Filterable {
    private final Context mContext;
    private final OnClick onClickListener;
    private final String layout;
    /**
     * The empty list set here is replaced in the constructor by the caller's list, which both
     * fields then share.
     */
    private ArrayList<PublicProfile> mOriginalValues = new ArrayList<PublicProfile>(),mDisplayedValues;

    /**
     * The list is stored, not copied. layout only controls whether the connect button is visible,
     * not which card is inflated.
     */
    public PublicProfilesAdapter1(String layout, Context mContext,
                                 ArrayList<PublicProfile> arrayListArt,
                                 OnClick onClickListener) {
        this.mContext = mContext;
        this.mOriginalValues = arrayListArt;
        this.mDisplayedValues = arrayListArt;
        this.onClickListener = onClickListener;
        this.layout =layout;
    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses public_profile_cardview2, whatever the layout value.
            View view = LayoutInflater.from(mContext).inflate(R.layout.public_profile_cardview2, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            PublicProfile arrayListArt = mDisplayedValues.get(position);
            // A non-null first name on the item wins. Otherwise the nested user data's first and
            // last name are used, and if both are missing the name is not set here.
            if(arrayListArt.getFirst_name() != null)
                viewHolder.userName.setText(arrayListArt.getFirst_name()+" "+arrayListArt.getLast_name());
            else if(arrayListArt.getUserdata() != null)
                viewHolder.userName.setText(arrayListArt.getUserdata().getFirst_name()+" "+arrayListArt.getUserdata().getLast_name());
            // getRequest_status() must return non-null here. Any status containing "rejected"
            // shows the decline icon. Setting GONE in the other case resets rows that were
            // recycled from a rejected entry.
            if(arrayListArt.getRequest_status().contains("rejected"))
                viewHolder.decline.setVisibility(View.VISIBLE);
            else
                viewHolder.decline.setVisibility(View.GONE);
            // The connect button shows only when layout is exactly "scheduled"; null or any other
            // value hides it.
            if(layout != null && "scheduled".contentEquals(layout))
                viewHolder.lets_connect.setVisibility(View.VISIBLE);
            else
                viewHolder.lets_connect.setVisibility(View.GONE);
            if(arrayListArt.getUserdata() != null && arrayListArt.getUserdata().getProfile() != null)
                Glide.with(mContext).setDefaultRequestOptions(Utils.getRequestOptions()).load(arrayListArt.getUserdata().getProfile()).into(viewHolder.profile_pic);
            // Splits the date on "-" and writes the parts in reverse order, so a yyyy-mm-dd value
            // shows as dd-mm-yyyy. The date must be non-null and have at least three parts.
            viewHolder.date.setText(arrayListArt.getDate().split("-")[2]+"-"+arrayListArt.getDate().split("-")[1]+"-"+arrayListArt.getDate().split("-")[0]);
            // Removes every ":00" in the time. For example, "10:30:00" shows as "10:30", and
            // "14:00:00" shows as "14".
            viewHolder.time.setText(arrayListArt.getTime().replace(":00",""));
            // The rating is read from the nested user data and must parse as a float.
            if(arrayListArt.getUserdata() != null && arrayListArt.getUserdata().getProfile_rating() != null)
                viewHolder.overAllRatingBar.setRating(Float.parseFloat(arrayListArt.getUserdata().getProfile_rating()));
        }

        @Override
        public int getItemCount() {
            return mDisplayedValues.size();
        }

    /**
     * Declared non-static so the click listeners can read the adapter's displayed list and
     * callback. The position is looked up when a tap happens, and taps are ignored while the
     * holder has no adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView userName,time,date;
        private final ScaleRatingBar overAllRatingBar;
        private final ImageView profile_pic;
        private final CustomImageView decline;
        private final CustomFontButton lets_connect;

        public ViewHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.userName);
            overAllRatingBar = view.findViewById(R.id.overAllRatingBar);
            ImageView ic_video = view.findViewById(R.id.ic_video);
            CardView card_view = view.findViewById(R.id.card_view);
            date = view.findViewById(R.id.date);
            time = view.findViewById(R.id.time);
            profile_pic = view.findViewById(R.id.profile_pic);
            decline = view.findViewById(R.id.decline);
            lets_connect = view.findViewById(R.id.lets_connect);
            // Sends "true" with, in order: the item id, the nested user's full name, its picture
            // as text, description, rating and video URL, the item's date, time and status, the
            // item's user_id as sender, the nested user's id as receiver, the first name, and the
            // position. The nested user data is read many times here, so it must be non-null.
            card_view.setOnClickListener(view1 -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) onClickListener.onClick("true",mDisplayedValues.get(getAdapterPosition()).getId(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getFirst_name()+" "+mDisplayedValues.get(getAdapterPosition()).getUserdata().getLast_name(),String.valueOf(mDisplayedValues.get(getAdapterPosition()).getUserdata().getProfile()), mDisplayedValues.get(getAdapterPosition()).getUserdata().getDescription(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getProfile_rating(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getVideoUrl(), mDisplayedValues.get(getAdapterPosition()).getDate(), mDisplayedValues.get(getAdapterPosition()).getTime(), mDisplayedValues.get(getAdapterPosition()).getRequest_status(), mDisplayedValues.get(getAdapterPosition()).getUser_id(), mDisplayedValues.get(getAdapterPosition()).getUserdata().getId(), mDisplayedValues.get(getAdapterPosition()).getUserdata().getFirst_name(), getAdapterPosition()); });
            // The connect button sends exactly the same arguments as a card tap.
            lets_connect.setOnClickListener(view1 -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) onClickListener.onClick("true",mDisplayedValues.get(getAdapterPosition()).getId(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getFirst_name()+" "+mDisplayedValues.get(getAdapterPosition()).getUserdata().getLast_name(),String.valueOf(mDisplayedValues.get(getAdapterPosition()).getUserdata().getProfile()), mDisplayedValues.get(getAdapterPosition()).getUserdata().getDescription(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getProfile_rating(),mDisplayedValues.get(getAdapterPosition()).getUserdata().getVideoUrl(), mDisplayedValues.get(getAdapterPosition()).getDate(), mDisplayedValues.get(getAdapterPosition()).getTime(), mDisplayedValues.get(getAdapterPosition()).getRequest_status(), mDisplayedValues.get(getAdapterPosition()).getUser_id(), mDisplayedValues.get(getAdapterPosition()).getUserdata().getId(), mDisplayedValues.get(getAdapterPosition()).getUserdata().getFirst_name(), getAdapterPosition()); });
        }
    }
    /**
     * A single callback serves both tap targets; button_click is always "true" from this adapter.
     */
    public interface OnClick {
        void onClick(String button_click, String id, String name, String profileUrl, String description, String rating, String videoUrl, String date, String time, String request_status, String sender_id, String receiver_id, String firstname, int pos);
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
                    // An empty constraint returns the original list object itself, so both fields
                    // share one list again after publishing.
                    results.values = mOriginalValues;
                } else {
                    // Case-insensitive prefix match on the nested user's first name. For example,
                    // "an" matches "Anna" but not "Dan".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        // Any exception while reading an entry drops only that entry, and the loop
                        // continues with the next one.
                        try {
                        if(mOriginalValues.get(i).getUserdata().getFirst_name() != null) {
                            String arrayListArt = mOriginalValues.get(i).getUserdata().getFirst_name();
                            if (arrayListArt.toLowerCase().startsWith(constraint.toString())) {
                                // Copies are built with the eleven-value constructor and keep the
                                // same user data object as the source item.
                                FilteredArrList.add(new PublicProfile(
                                        mOriginalValues.get(i).getId(),
                                        mOriginalValues.get(i).getReceiver_id(),
                                        mOriginalValues.get(i).getRequest_status(),
                                        mOriginalValues.get(i).getStatus(),
                                        mOriginalValues.get(i).getDate(),
                                        mOriginalValues.get(i).getTime(),
                                        mOriginalValues.get(i).getType(),
                                        mOriginalValues.get(i).getUpdated_at(),
                                        mOriginalValues.get(i).getUpdated_by(),
                                        mOriginalValues.get(i).getUser_id(),
                                        mOriginalValues.get(i).getUserdata()));
                            }
                        }
                        }catch (Exception e){
                            // entries without user data are skipped
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }
    /**
     * Refills the displayed list in place without reassigning mOriginalValues. While both fields
     * still share one list, the filter also searches the new items. After a non-empty filter
     * result has been published, only the filtered list receives them.
     */
    public void addAll(ArrayList<PublicProfile> newList){
        mDisplayedValues.clear();
        mDisplayedValues.addAll(newList);
        notifyDataSetChanged();
    }
}
