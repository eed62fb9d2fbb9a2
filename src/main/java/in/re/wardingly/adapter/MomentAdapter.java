/*
 * Binds a paged feed of posts to RecyclerView rows. Each row shows the author's bold name and the
 * title, a relative time, the text, like and comment counts, and a like icon set from the viewer's
 * emotion. It also shows up to three media previews and a count of any extra files. A video
 * preview comes from a thumbnail saved in storage; if there is none, a ThumbUtility task runs on a
 * small thread pool and posts its bitmap back to the UI thread. Taps go to the three listener
 * interfaces passed in or to the image listener, or start the profile and report screens.
 * updateCount patches one post's comment count in place.
 */
package in.re.wardingly.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.activity.ReportOnPostListActivity;
import in.re.wardingly.databinding.RowMomentLayoutBinding;
import in.re.wardingly.interfaces.OnImageClickListener;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.utiliy.ThumbUtility;
import in.re.wardingly.utiliy.TimeShow;
import in.re.wardingly.utiliy.Utils;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MomentAdapter extends PagedListAdapter<Post, MomentAdapter.ViewHolder> {
    /**
     * Set after construction through setOnClickListener. The preview handlers in ViewHolder call
     * it directly, so it must be set before any preview can be tapped.
     */
    private OnImageClickListener onClickListener;
    /**
     * Used to start activities and, in thumbnail callbacks, cast to Activity to reach the UI
     * thread, so it must be an Activity context.
     */
    private final Context context;
    private final OnCommentShareClickListener onCommentShareClickListener;
    private final OnLikeClickListener onLikeClickListener;
    private final OnShowCommentListClickListener onShowCommentListClickListener;

    /**
     * Shared by all rows of this adapter and used only for thumbnail tasks whose bitmap was not
     * found in storage.
     */
    private final ExecutorService pool = newThumbPool();

    private static ExecutorService newThumbPool() {
        // Fixed at four threads with an unbounded queue, so extra thumbnail tasks wait in line and
        // are not rejected. Allowing core threads to time out lets all four end after 60 idle
        // seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public interface OnCommentShareClickListener {
        void onHomePageShareClick(Post post);
        void onCommentClick(Post post);
        /**
         * Receives the post's slug; the share handler in ViewHolder calls this just before
         * onHomePageShareClick.
         */
        void onShareClick(String sharingText);
    }

    public interface OnLikeClickListener {
        void onLikeClick(Post post);
        void onShowLikeListClick(Post post);
    }

    public interface OnShowCommentListClickListener {
        void onShowCommentClick(Post post);
    }

    public MomentAdapter(Context context,
                         OnCommentShareClickListener onCommentShareClickListener,
                         OnLikeClickListener onLikeClickListener,
                         OnShowCommentListClickListener onShowCommentListClickListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onCommentShareClickListener = onCommentShareClickListener;
        this.onLikeClickListener = onLikeClickListener;
        this.onShowCommentListClickListener = onShowCommentListClickListener;
    }

    public void setOnClickListener(OnImageClickListener onClickListener) {
        this.onClickListener = onClickListener;


    }

    /**
     * Two rows hold the same item when their ids are equal, and they are unchanged when
     * Post.equals holds. PagedListAdapter uses this to rebind only rows whose post differs.
     */
    private static final DiffUtil.ItemCallback<Post> DIFF_CALLBACK = new DiffUtil.ItemCallback<Post>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull Post oldItem, @NonNull Post newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull Post oldItem, @NonNull Post newItem) {
            return oldItem.equals(newItem);
        }
    };
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        RowMomentLayoutBinding rowMomentLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_moment_layout,
                parent,
                false
        );
        return new ViewHolder(rowMomentLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Post post = getItem(position);
        holder.bind(post);
        // Re-enabled on every bind because tapping one's own avatar or name disables that view.
        // Without this, a recycled holder would stay disabled for another author's post.
        holder.rowMomentLayoutBinding.momentUserImage.setEnabled(true);
        holder.rowMomentLayoutBinding.momentUserName.setEnabled(true);

        holder.rowMomentLayoutBinding.momentUserImage.setOnClickListener(view -> {
            // The signed-in user's id is read from preferences at tap time. A tap on one's own
            // post disables the view instead of opening a profile.
            if (PreferenceUtils.getRegisterUser(context).getId() == post.getUser_id()){
                holder.rowMomentLayoutBinding.momentUserImage.setEnabled(false);
            } else {
                Intent intent = new Intent(context, ContactProfileReviewActivity.class);
                // Every extra is sent as a string, including the numeric user id and the three
                // flags, so the receiving screen must read them as strings.
                intent.putExtra("userId", ""+ post.getUser_id());
                intent.putExtra("mobileNo", ""+ post.getUser_data().getMobile());
                intent.putExtra("fromSplash", "false");
                intent.putExtra("fromNotificationRating", "false");
                intent.putExtra("fromNotificationCongartulation", "false");
                context.startActivity(intent);
            }
        });


        // Same rule as the avatar handler: own posts disable the name, and other posts open that
        // author's profile.
        holder.rowMomentLayoutBinding.momentUserName.setOnClickListener(view -> {
            if (PreferenceUtils.getRegisterUser(context).getId() == post.getUser_id()){
                holder.rowMomentLayoutBinding.momentUserName.setEnabled(false);
            } else {
                Intent intent = new Intent(context, ContactProfileReviewActivity.class);
                intent.putExtra("userId", ""+ post.getUser_id());
                intent.putExtra("mobileNo", ""+ post.getUser_data().getMobile());
                intent.putExtra("fromSplash", "false");
                intent.putExtra("fromNotificationRating", "false");
                intent.putExtra("fromNotificationCongartulation", "false");
                context.startActivity(intent);
            }
        });

        // The count label opens the comment list. The comment button, wired in ViewHolder, goes to
        // onCommentClick instead.
        holder.rowMomentLayoutBinding.momeCommentCount.setOnClickListener(view -> {
            onShowCommentListClickListener.onShowCommentClick(post);
        });

        SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(post);
        holder.rowMomentLayoutBinding.momentUserName.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        String startDate = post.getCreated_at();
        holder.rowMomentLayoutBinding.momentTime.setText(TimeShow.timeFormatYesterdayToDay(startDate));

        // The string concatenation makes a null content display as the text null rather than fail.
        holder.rowMomentLayoutBinding.mometnDesc.setText(post.getContent()+"");
        holder.rowMomentLayoutBinding.momeLikeCount.setText(post.getLike()+" Like");
        holder.rowMomentLayoutBinding.momeCommentCount.setText(post.getComment()+" Comment");
        // The filled icon shows only when is_like carries the emotion like. A missing is_like, a
        // null or empty emotion, or unlike shows the empty icon.
        if (post.getIs_like() != null && !post.getIs_like().equals("{}")){
            if (post.getIs_like().getEmotions() != null && !post.getIs_like().getEmotions().isEmpty()){
                if (post.getIs_like().getEmotions().equals("like")){
                    holder.rowMomentLayoutBinding.momentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_fill_icon, 0, 0, 0);
                } else if (post.getIs_like().getEmotions().equals("unlike")){
                    holder.rowMomentLayoutBinding.momentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_empty_like_icon, 0, 0, 0);
                }
            } else {
                holder.rowMomentLayoutBinding.momentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_empty_like_icon, 0, 0, 0);
            }

        } else {
            holder.rowMomentLayoutBinding.momentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_empty_like_icon, 0, 0, 0);
        }

        // A null or empty profile URL shows the default profile image.
        if (post.getUser_data().getProfile() != null) {
            if (!post.getUser_data().getProfile().isEmpty()) {
                Glide.with(context)
                        .load(post.getUser_data().getProfile())
                        .into(holder.rowMomentLayoutBinding.momentUserImage);
            } else {
                holder.rowMomentLayoutBinding.momentUserImage.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            // Clears any pending Glide load on this recycled view, so an earlier author's picture
            // cannot arrive after the default image is set.
            Glide.with(context).clear(holder.rowMomentLayoutBinding.momentUserImage);
            holder.rowMomentLayoutBinding.momentUserImage.setImageResource(R.drawable.img_profile_image);
        }

        // The first-slot block hides slot 2, slot 3 and the overflow overlay, and later blocks
        // show them again as the file count allows. For example, with one file only slot 1 stays
        // visible.
        if (post.getPost_file().size() != 0) {
            holder.rowMomentLayoutBinding.ImageLayout.setVisibility(View.VISIBLE);

            if (post.getPost_file().size() >= 1) {
                if (Utils.isImage(post.getPost_file().get(0))) {
                    holder.rowMomentLayoutBinding.momentImage1Playbutton.setVisibility(View.GONE);
                    Glide.with(context)
                            .setDefaultRequestOptions(Utils.getRequestOptionsImage())
                            .load(post.getPost_file().get(0))
                            .into(holder.rowMomentLayoutBinding.momentImage1);
                } else if (Utils.isVideo(post.getPost_file().get(0))) {
                    // Clearing first stops an image Glide is still loading into this recycled view
                    // from replacing the video placeholder.
                    Glide.with(context).clear(holder.rowMomentLayoutBinding.momentImage1);
                    holder.rowMomentLayoutBinding.momentImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));
                    holder.rowMomentLayoutBinding.momentImage1Playbutton.setVisibility(View.VISIBLE);

                        // A thumbnail already saved to storage is shown at once. A
                        // FileNotFoundException means none exists yet, so one is built on the
                        // pool.
                        try {
                            Bitmap bmp = ThumbUtility.loadImageFromStorage(context,post.getPost_file().get(0));
                            holder.rowMomentLayoutBinding.momentImage1.setImageBitmap(bmp);
                        } catch (FileNotFoundException e) {

                            ThumbUtility thumbImage = new ThumbUtility(context,post.getPost_file().get(0),new ThumbUtility.BitmapCallback() {
                                @Override
                                public void processCompleted(Bitmap bitmapImage) {
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // When the thumbnail is ready, the holder may show
                                            // another post or none. The bitmap is set only if the
                                            // holder still shows a post with this id.
                                            int current = holder.getAdapterPosition();
                                            Post shown = current == RecyclerView.NO_POSITION ? null : getItem(current);
                                            if (shown != null && shown.getId() == post.getId()) {
                                                holder.rowMomentLayoutBinding.momentImage1.setImageBitmap(bitmapImage);
                                            }

                                        }
                                    });
                                }
                            });

                            pool.execute(thumbImage);
                        }


                }
                holder.rowMomentLayoutBinding.layoutMomentImage2.setVisibility(View.GONE);
                holder.rowMomentLayoutBinding.image3Layout.setVisibility(View.GONE);
                holder.rowMomentLayoutBinding.viewMoreImage.setVisibility(View.GONE);
                holder.rowMomentLayoutBinding.countMoreImage.setVisibility(View.GONE);
            }

            // Slot 2 becomes visible only for an image or a video file; for any other type it
            // stays hidden by the first-slot block.
            if (post.getPost_file().size() >= 2) {
                if (Utils.isImage(post.getPost_file().get(1))) {
                    holder.rowMomentLayoutBinding.layoutMomentImage2.setVisibility(View.VISIBLE);
                    holder.rowMomentLayoutBinding.momentImage2Playbutton.setVisibility(View.GONE);
                    Glide.with(context)
                            .setDefaultRequestOptions(Utils.getRequestOptionsImage())
                            .load(post.getPost_file().get(1))
                            .into(holder.rowMomentLayoutBinding.momentImage2);
                } else if (Utils.isVideo(post.getPost_file().get(1))) {
                    holder.rowMomentLayoutBinding.layoutMomentImage2.setVisibility(View.VISIBLE);
                    Glide.with(context).clear(holder.rowMomentLayoutBinding.momentImage2);
                    holder.rowMomentLayoutBinding.momentImage2.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));
                    holder.rowMomentLayoutBinding.momentImage2Playbutton.setVisibility(View.VISIBLE);

                    // For a video in slot 2, a ThumbUtility runs here on the calling thread with
                    // its callback going straight into momentImage2. This happens before the
                    // storage lookup below.
                    ThumbUtility thumbImage = new ThumbUtility(context,post.getPost_file().get(1),holder.rowMomentLayoutBinding.momentImage2::setImageBitmap);
                    thumbImage.run();
                    try {
                        Bitmap bmp = ThumbUtility.loadImageFromStorage(context,post.getPost_file().get(1));
                        holder.rowMomentLayoutBinding.momentImage2.setImageBitmap(bmp);
                    } catch (FileNotFoundException e) {
                        ThumbUtility thumbImage1 = new ThumbUtility(context,post.getPost_file().get(1),new ThumbUtility.BitmapCallback() {
                            @Override
                            public void processCompleted(Bitmap bitmapImage) {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int current = holder.getAdapterPosition();
                                        Post shown = current == RecyclerView.NO_POSITION ? null : getItem(current);
                                        if (shown != null && shown.getId() == post.getId()) {
                                            holder.rowMomentLayoutBinding.momentImage2.setImageBitmap(bitmapImage);
                                        }

                                    }
                                });
                            }


                        });
                        pool.execute(thumbImage1);
                    }

                }
                // Hidden here. The third-slot block shows it again for an image or a video.
                holder.rowMomentLayoutBinding.image3Layout.setVisibility(View.GONE);
            }

            // With three or more files, the overflow overlay is hidden first. Only the four-file
            // block below shows it again.
            if (post.getPost_file().size() >= 3) {
                holder.rowMomentLayoutBinding.viewMoreImage.setVisibility(View.GONE);
                holder.rowMomentLayoutBinding.countMoreImage.setVisibility(View.GONE);

                // Slot 3 is made visible only for a video or an image; any other type leaves it
                // hidden by the earlier blocks.
                if (Utils.isVideo(post.getPost_file().get(2))) {
                    holder.rowMomentLayoutBinding.image3Layout.setVisibility(View.VISIBLE);
                    Glide.with(context).clear(holder.rowMomentLayoutBinding.momentImage3);
                    holder.rowMomentLayoutBinding.momentImage3.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));
                    holder.rowMomentLayoutBinding.momentImage3Playbutton.setVisibility(View.VISIBLE);

                        try {
                            Bitmap bmp = ThumbUtility.loadImageFromStorage(context,post.getPost_file().get(2));
                            holder.rowMomentLayoutBinding.momentImage3.setImageBitmap(bmp);
                        } catch (FileNotFoundException e) {

                            ThumbUtility thumbImage = new ThumbUtility(context,post.getPost_file().get(2),new ThumbUtility.BitmapCallback() {
                                @Override
                                public void processCompleted(Bitmap bitmapImage) {
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            int current = holder.getAdapterPosition();
                                            Post shown = current == RecyclerView.NO_POSITION ? null : getItem(current);
                                            if (shown != null && shown.getId() == post.getId()) {
                                                holder.rowMomentLayoutBinding.momentImage3.setImageBitmap(bitmapImage);
                                            }

                                        }
                                    });
                                }


                            });
                            pool.execute(thumbImage);
                        }
                }

                if (Utils.isImage(post.getPost_file().get(2))) {
                    holder.rowMomentLayoutBinding.image3Layout.setVisibility(View.VISIBLE);
                    holder.rowMomentLayoutBinding.momentImage3Playbutton.setVisibility(View.GONE);
                    Glide.with(context)
                            .setDefaultRequestOptions(Utils.getRequestOptionsImage())
                            .load(post.getPost_file().get(2))
                            .into(holder.rowMomentLayoutBinding.momentImage3);
                }
            }

            if (post.getPost_file().size() >= 4) {
                holder.rowMomentLayoutBinding.viewMoreImage.setVisibility(View.VISIBLE);
                holder.rowMomentLayoutBinding.countMoreImage.setVisibility(View.VISIBLE);

                // Counts the files beyond the three slots. For example, five files give 5 - 3 = 2,
                // shown as 2+.
                int i = post.getPost_file().size() - 3;
                String num = i + "+";
                holder.rowMomentLayoutBinding.countMoreImage.setText(num);
            }
        } else {
            holder.rowMomentLayoutBinding.ImageLayout.setVisibility(View.GONE);
        }
        // The report control is hidden on the signed-in user's own posts and shown on all others.
        if (PreferenceUtils.getRegisterUser(context).getId() == post.getUser_id()){
            holder.rowMomentLayoutBinding.reportPost.setVisibility(View.GONE);
        } else {
            holder.rowMomentLayoutBinding.reportPost.setVisibility(View.VISIBLE);
        }

        holder.rowMomentLayoutBinding.reportPost.setOnClickListener(view -> {

            PopupMenu popup = new PopupMenu(context, holder.rowMomentLayoutBinding.reportPost);
            popup.inflate(R.menu.report_menu);
            // Only the reportOnPost item opens the report screen, passing the post id as a string.
            // Returning false leaves the menu event unconsumed.
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.reportOnPost){
                    Intent intent = new Intent(context, ReportOnPostListActivity.class);
                    intent.putExtra("postId", ""+post.getId());
                    context.startActivity(intent);
                }
                return false;
            });
            popup.show();
        });
    }

    /**
     * Builds "First Last : Title" with only the name in bold. For example, first name Ann, last
     * name Lee and title Trip give "Ann Lee : Trip", with "Ann Lee" bold.
     */
    private SpannableStringBuilder getSpannableStringBuilder(Post post){
        String title = " : " + post.getTitle();
        String name = post.getUser_data().getFirst_name()+" "+post.getUser_data().getLast_name();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Apply bold style to the user's name
        SpannableString boldedDescription = new SpannableString(name);

        // The span covers 0 to name.length(), so the " : " separator and the title appended
        // afterwards stay in the regular style.
        boldedDescription.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Append the bold name followed by the title text
        spannableStringBuilder.append(boldedDescription);
        spannableStringBuilder.append(title);

        return spannableStringBuilder;
    }

    /**
     * Changes the margins only when the view's layout params support margins, then requests a new
     * layout. Any other kind of params is left untouched.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * Click handlers are wired once per holder, not on every bind. Each handler looks up the post
     * by adapter position at tap time, so it follows whatever post the recycled holder currently
     * shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RowMomentLayoutBinding rowMomentLayoutBinding;
        public ViewHolder(RowMomentLayoutBinding rowMomentLayoutBinding) {
            super(rowMomentLayoutBinding.getRoot());
            this.rowMomentLayoutBinding = rowMomentLayoutBinding;

            rowMomentLayoutBinding.momentImage1.setOnClickListener(view -> {
                // The second argument is the slot index, 0 to 2, matching the position of the file
                // in the post's file list.
                onClickListener.onClick(getItem(getAdapterPosition()), 0);
            });

            rowMomentLayoutBinding.momentImage2.setOnClickListener(view -> {
                onClickListener.onClick(getItem(getAdapterPosition()), 1);
            });

            rowMomentLayoutBinding.momentImage3.setOnClickListener(view -> {
                onClickListener.onClick(getItem(getAdapterPosition()), 2);
            });

            rowMomentLayoutBinding.momentComment.setOnClickListener(view -> {
                onCommentShareClickListener.onCommentClick(getItem(getAdapterPosition()));
            });

            rowMomentLayoutBinding.momentLike.setOnClickListener(view -> {
                onLikeClickListener.onLikeClick(getItem(getAdapterPosition()));
            });

            rowMomentLayoutBinding.momeLikeCount.setOnClickListener(view -> {
                onLikeClickListener.onShowLikeListClick(getItem(getAdapterPosition()));
            });

            rowMomentLayoutBinding.momentShare.setOnClickListener(view -> {
                // Share reports the slug first, then the full post, always in this order.
                onCommentShareClickListener.onShareClick(getItem(getAdapterPosition()).getSlug());
                onCommentShareClickListener.onHomePageShareClick(getItem(getAdapterPosition()));
            });
        }

        /**
         * The argument is not read. The method flushes pending data-binding work and, on API 21
         * and up, clips the first image to its outline.
         */
        public void bind(Object obj) {
            rowMomentLayoutBinding.executePendingBindings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rowMomentLayoutBinding.momentImage1.setClipToOutline(true);
            }
        }
    }

    /**
     * Matches by comparing postId with the decimal form of each item's id, so "42" matches id 42.
     * The loop does not stop early, so every matching item is updated. The post object is changed
     * in place and no new list is submitted, so notifyDataSetChanged is what makes the rows
     * rebind.
     */
    public void updateCount(String postId, int comment){
        for (int i = 0; i < getItemCount(); i++){
            if (postId.equals(Integer.toString(getItem(i).getId()))){
                (getItem(i)).setComment(comment);
            }
        }
        notifyDataSetChanged();
    }

}
