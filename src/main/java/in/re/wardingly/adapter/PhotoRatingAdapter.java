/*
 * Pages through the photos of one compare poll in a ViewPager, one cardview_pollphoto page per
 * photo, showing each photo's like count, the time left and a mark on the leading photo. The
 * duration, liked flag and typeOfData passed to the constructor are the same for every page and
 * decide which cards and icons each page shows. All pages also share the id field, which records
 * the photo found liked as pages are built. The like card's click handler compares against it to
 * choose the arguments it sends to PhotoRatingAdapterListener.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.model.PhotoPollModel;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;
import java.util.Objects;

public class PhotoRatingAdapter extends PagerAdapter {
    private final PhotoRatingAdapterListener mListener;
    /**
     * Held by reference from the constructor, so addAll clears and refills the caller's list as
     * well.
     */
    private final ArrayList<PhotoPollModel> imagesList;
    private final Context context;
    private final String duration, liked, typeOfData;
    /**
     * Shared by all pages. It holds the id of a photo found liked while pages were instantiated;
     * it is "0" if the last page was built before any liked one, and null before either happens.
     */
    private String id = null, ref_id;

    public PhotoRatingAdapter(ArrayList<PhotoPollModel> imagesList, String ref_id, String duration, String liked, String typeOfData, Context context, PhotoRatingAdapterListener mListener) {
        this.imagesList = imagesList;
        this.duration = duration;
        this.liked = liked;
        this.typeOfData = typeOfData;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    public void addAll(ArrayList<PhotoPollModel> imgList) {
        imagesList.clear();
        imagesList.addAll(imgList);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so a page belongs to a
        // key only when it is that same view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.cardview_pollphoto, container, false);
        final PhotoPollModel photoPollModel = imagesList.get(position);

        final CustomImageView imageView = view.findViewById(R.id.imageview);
        final CustomImageView iv_leading = view.findViewById(R.id.iv_leading);
        final CustomImageView rate_and_poll_icon = view.findViewById(R.id.rate_and_poll_icon);

        final CustomFontTextView iv_name = view.findViewById(R.id.iv_name);
        final CustomFontTextView poll_running = view.findViewById(R.id.poll_running);
        final CustomFontTextView poll_running_count = view.findViewById(R.id.poll_running_count);
        final CustomFontTextView poll_ends = view.findViewById(R.id.poll_ends);
        final CustomFontTextView poll_type_tv = view.findViewById(R.id.poll_type_tv);
        final CustomFontTextView poll_type_tv_data = view.findViewById(R.id.poll_type_tv_data);
        final CustomFontTextView rating_tv = view.findViewById(R.id.rating_tv);
        final CustomFontTextView rating_tv_data = view.findViewById(R.id.rating_tv_data);

        final CardView main_cardview = view.findViewById(R.id.main_cardview);
        final CardView like_cardview = view.findViewById(R.id.like_cardview);
        final CustomFontTextView like_tv = view.findViewById(R.id.like_tv);
        final CustomFontTextView likes_tv_data = view.findViewById(R.id.likes_tv_data);
        final CustomFontTextView poll_finished_incard_tv = view.findViewById(R.id.poll_finished_incard_tv);
        final String pollDuration = duration;

        Glide.with(context).load(photoPollModel.getPost_file()).into(imageView);
        // This page counts likes instead of ratings: the rating value is hidden, the like count
        // shown and the label reads "total liked".
        rating_tv_data.setVisibility(View.GONE);
        likes_tv_data.setVisibility(View.VISIBLE);
        likes_tv_data.setText(photoPollModel.getLikes_count());
        rating_tv.setText("total liked");
        // Exact match on "contactdata". An ended poll hides the summary card and marks the leading
        // photo with rate_and_poll_icon. A running poll the user has liked ("1") marks the leading
        // photo with iv_leading, and one not yet liked swaps the summary card for the like card.
        if (typeOfData.matches("contactdata")) {
            if (pollDuration.matches("expired")) {

                main_cardview.setVisibility(View.GONE);
                if (photoPollModel.getLeading() != null) {
                    rate_and_poll_icon.setVisibility(View.VISIBLE);
                } else {
                    rate_and_poll_icon.setVisibility(View.GONE);
                }

            } else {

                if (liked.matches("1")) {
                    if (photoPollModel.getLeading() != null) {
                        iv_leading.setVisibility(View.VISIBLE);
                    } else {
                        iv_leading.setVisibility(View.GONE);
                    }
                } else {
                    main_cardview.setVisibility(View.GONE);
                    like_cardview.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Other data types keep the summary card and hide the like card while the poll runs,
            // marking the leading photo with iv_leading. When the poll has ended they follow the
            // same rules as the branch above.
            main_cardview.setVisibility(View.VISIBLE);
            if (pollDuration.matches("expired")) {

                main_cardview.setVisibility(View.GONE);
                if (photoPollModel.getLeading() != null) {
                    rate_and_poll_icon.setVisibility(View.VISIBLE);
                } else {
                    rate_and_poll_icon.setVisibility(View.GONE);
                }

            } else {

                main_cardview.setVisibility(View.VISIBLE);
                if (photoPollModel.getLeading() != null) {
                    iv_leading.setVisibility(View.VISIBLE);
                } else {
                    iv_leading.setVisibility(View.GONE);
                }
                like_cardview.setVisibility(View.GONE);

            }

        }
        // join the duration parts with " : "
        String[] split = pollDuration.split(":");
        StringBuilder output = null;
        for (String s : split) {
            if (output != null)
                output.append(" : ").append(s);
            else
                output = new StringBuilder(s);
        }
        poll_type_tv_data.setText(output.toString());
        // A liked photo sets id and gets the filled thumb icon. ViewPager builds pages lazily, so
        // id is only known once the liked page or the last page has been instantiated. Building
        // the last page first with no like found sets id to "0" until a liked page replaces it.
        if (imagesList.size() > 0) {
            // remember which photo the user has liked; "0" when none after the last page
            if (photoPollModel.getLike() != null) {
                id = photoPollModel.getId();
                like_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filled_thumb_up_24, 0, 0,
                        0);
            } else {
                if (imagesList.size() == (position + 1)) {
                    if (id == null) {
                        id = "0";
                    }
                }
            }
        }

        like_cardview.setOnClickListener(view1 -> {

            // Tapping the card of the recorded liked photo reports like null with oldId "0".
            // Tapping any other photo reports like "1" with that photo's own id.
            if (Objects.equals(id, photoPollModel.getId())) {
                mListener.onClickLikeButton(photoPollModel, null, "0");
            } else {
                String id = photoPollModel.getId();
                mListener.onClickLikeButton(photoPollModel, "1", id);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so photos
        // loaded by addAll appear at once.
        return POSITION_NONE;
    }

    public interface PhotoRatingAdapterListener {
        void onClickLikeButton(PhotoPollModel photoPollModel, String like, String oldId);

        void onClickDeleteButton(int imageArraySize, int position);
    }
}
