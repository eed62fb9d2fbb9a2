/*
 * Shows a paged list of posts as rows with title, content, comment and like counts, a date badge
 * taken from the creation time, and up to four media thumbnails. The paging library compares
 * incoming pages through DIFF_CALLBACK, and onBindViewHolder fills each recycled row from getItem.
 * Hosts register callbacks through the four setters, and rows call them on count taps, image taps
 * and the delete menu item. updateCount changes loaded posts in place and then redraws every row.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.activity.EditPostActivity;
import in.re.wardingly.databinding.RowPostLayoutBinding;
import in.re.wardingly.model.Post;
import in.re.wardingly.utiliy.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PostAdapter extends PagedListAdapter<Post, PostAdapter.ViewHolder> {

    public static final String TAG = "PostAdapter:";

    private final Context context;

    /**
     * Each listener stays null until its setter runs; rows read the field when clicked, not when
     * bound, so a listener set later still reaches rows already on screen.
     */
    private OnDeleteClickListner onDeleteClickListner;
    private OnPostImageClickListner onPostImageClickListner;
    private OnShowCommentClickListener onShowCommentClickListener;
    private OnShowLikeClickListener onShowLikeClickListener;


    /**
     * Two posts are the same row when their numeric ids match; a row is redrawn only when
     * Post.equals reports a change, so what equals compares decides which edits show after a page
     * reload.
     */
    private static final DiffUtil.ItemCallback<Post> DIFF_CALLBACK = new DiffUtil.ItemCallback<Post>() {
        @Override
        public boolean areItemsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PostAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    public void setOnClickListener(OnDeleteClickListner onDeleteClickListner) {
        this.onDeleteClickListner = onDeleteClickListner;
    }

    public void setOnImageClickListener(OnPostImageClickListner onPostImageClickListner) {
        this.onPostImageClickListner = onPostImageClickListner;
    }

    public void setOnCommentClickListener(OnShowCommentClickListener onShowCommentClickListener) {
        this.onShowCommentClickListener = onShowCommentClickListener;
    }

    public void setOnLikeClickListener(OnShowLikeClickListener onShowLikeClickListener) {

        this.onShowLikeClickListener = onShowLikeClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowPostLayoutBinding rowPostLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_post_layout,
                parent, false);
        return new ViewHolder(rowPostLayoutBinding);
    }


    /**
     * post_id is compared with the decimal text of each loaded post's id, so id 42 matches only
     * "42". Every match gets the new comment count written into the loaded Post object.
     */
    public void updateCount(String post_id,int commentCount) {

        for (int i=0;i<getItemCount();i++){
            if (post_id.equals(Integer.toString(getItem(i).getId()))){
                getItem( i).setComment(commentCount);
            }
        }

        // The posts were changed in place and no new list was submitted, so the differ sees
        // nothing; this full redraw is what makes the new count appear.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Post post = getItem(position);
        holder.bind(post);

        holder.rowPostLayoutBinding.postTitle.setText(post.getTitle());
        holder.rowPostLayoutBinding.postTimeViews.setText(post.getContent());
        holder.rowPostLayoutBinding.postCommentCount.setText(post.getComment() + " " + "Comment");
        holder.rowPostLayoutBinding.postLikeCount.setText(post.getLike() + " " + "Like");
        // These handlers capture this row's post and are replaced on every bind, so a recycled row
        // reports the post it now shows.
        holder.rowPostLayoutBinding.postLikeCount.setOnClickListener(vi -> onShowLikeClickListener.onShowLikeClick(post));
        holder.rowPostLayoutBinding.postCommentCount.setOnClickListener(v ->onShowCommentClickListener.onShowCommentClick(post));

        // Only the text before the first space of created_at is parsed, so a value shaped like
        // yyyy-MM-dd HH:mm:ss keeps just its date part. The pattern has no locale and uses the
        // device default.
        String[] dates = post.getCreated_at().split(" ");
        String date_extrat = dates[0];
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

        // DateFormat.format gives the full weekday name, the two-digit day and the month name in
        // the device language.
        try {
            Date date = inputFormat.parse(date_extrat);
            String dayOfTheWeek = (String) DateFormat.format("EEEE", date); //Thursday
            String day = (String) DateFormat.format("dd", date); // 20
            String monthString = (String) DateFormat.format("MMM", date); // Jun
            String monthNumber = (String) DateFormat.format("MM", date); // 06

            // The localized weekday and month names are cut to at most three characters for the
            // small date badge.
            String day_sub = dayOfTheWeek.substring(0, Math.min(3, dayOfTheWeek.length()));
            String month_sub = monthString.substring(0, Math.min(3, monthString.length()));


            holder.rowPostLayoutBinding.postDay.setText(day_sub);
            holder.rowPostLayoutBinding.postMonth.setText(month_sub);
            holder.rowPostLayoutBinding.postDate.setText(day);


        } catch (ParseException e) {
            // A date that does not match yyyy-MM-dd lands here, and the day, month and date views
            // are then left as they were.
            e.printStackTrace();
        }


        // Slots fill through the cascade below: each block shows its own slot and hides all later
        // ones, and the next block shows its slot again. With three files, block one hides slots
        // two to four, block two shows two and hides three and four, block three shows three and
        // hides four, leaving slots one to three visible. Files past the fourth are not shown.
        if (post.getPost_file().size() != 0) {
            holder.rowPostLayoutBinding.postImagLayout.setVisibility(View.VISIBLE);
            if (post.getPost_file().size() >= 1) {

                if (Utils.isImage(post.getPost_file().get(0))) {
                    Glide.with(context).load(post.getPost_file().get(0)).into(holder.rowPostLayoutBinding.postImage1);
                } else if (Utils.isVideo(post.getPost_file().get(0))) {

                    // Clearing first cancels any Glide load still pending on this recycled view,
                    // so it cannot later replace the video placeholder.
                    Glide.with(context).clear(holder.rowPostLayoutBinding.postImage1);
                    holder.rowPostLayoutBinding.postImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));

                }

                holder.rowPostLayoutBinding.postImage2.setVisibility(View.INVISIBLE);
                holder.rowPostLayoutBinding.postImage3.setVisibility(View.INVISIBLE);
                holder.rowPostLayoutBinding.postImage4.setVisibility(View.INVISIBLE);

            }

            if (post.getPost_file().size() >= 2) {
                holder.rowPostLayoutBinding.postImage2.setVisibility(View.VISIBLE);

                if (Utils.isImage(post.getPost_file().get(1))) {
                    Glide.with(context).load(post.getPost_file().get(1)).into(holder.rowPostLayoutBinding.postImage2);
                } else if (Utils.isVideo(post.getPost_file().get(1))) {
                    Glide.with(context).clear(holder.rowPostLayoutBinding.postImage2);
                    holder.rowPostLayoutBinding.postImage2.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));
                }

                holder.rowPostLayoutBinding.postImage3.setVisibility(View.INVISIBLE);
                holder.rowPostLayoutBinding.postImage4.setVisibility(View.INVISIBLE);

            }

            if (post.getPost_file().size() >= 3) {
                holder.rowPostLayoutBinding.postImage3.setVisibility(View.VISIBLE);

                if (Utils.isVideo(post.getPost_file().get(2))) {
                    Glide.with(context).clear(holder.rowPostLayoutBinding.postImage3);
                    holder.rowPostLayoutBinding.postImage3.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));

                }
                if (Utils.isImage(post.getPost_file().get(2))) {
                    Glide.with(context).load(post.getPost_file().get(2)).into(holder.rowPostLayoutBinding.postImage3);
                }
                holder.rowPostLayoutBinding.postImage4.setVisibility(View.INVISIBLE);

            }

            if (post.getPost_file().size() >= 4) {
                holder.rowPostLayoutBinding.postImage4.setVisibility(View.VISIBLE);
                if (Utils.isVideo(post.getPost_file().get(3))) {
                    Glide.with(context).clear(holder.rowPostLayoutBinding.postImage4);
                    holder.rowPostLayoutBinding.postImage4.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));

                }
                if (Utils.isImage(post.getPost_file().get(3))) {
                    Glide.with(context).load(post.getPost_file().get(3)).into(holder.rowPostLayoutBinding.postImage4);

                }

            }
        } else {
            // Without files the whole media block is removed from the layout, not just hidden.
            holder.rowPostLayoutBinding.postImagLayout.setVisibility(View.GONE);

        }

        // A new PopupMenu is built on each tap from view_more_menu and anchored to the row's more
        // button.
        holder.rowPostLayoutBinding.viewMoreOnPost.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.rowPostLayoutBinding.viewMoreOnPost);
            popupMenu.inflate(R.menu.view_more_menu);

            popupMenu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                switch (id) {
                    case R.id.editPost:
                        // Edit opens EditPostActivity with the post's slug under the extra key
                        // slug; delete hands the same slug to the host's delete listener instead.
                        Intent intent = new Intent(context, EditPostActivity.class);
                        intent.putExtra("slug", "" + post.getSlug());
                        context.startActivity(intent);
                        break;

                    case R.id.deletePost:
                        onDeleteClickListner.onDeleteClick(post.getSlug());
                        break;
                }
                return false;
            });
            popupMenu.show();
        });
    }

    public interface OnDeleteClickListner {
        void onDeleteClick(String slug);

    }

    public interface OnPostImageClickListner {
        void onPostImageClick(Post post, int image_index);
    }

    public interface OnShowLikeClickListener{
        void onShowLikeClick(Post post);
    }

    public interface OnShowCommentClickListener{
        void onShowCommentClick(Post post);
    }


    /**
     * Not static, so its click handlers can call the adapter's getItem and read its listener
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final RowPostLayoutBinding rowPostLayoutBinding;

        public ViewHolder(final RowPostLayoutBinding rowPostLayoutBinding) {
            super(rowPostLayoutBinding.getRoot());
            this.rowPostLayoutBinding = rowPostLayoutBinding;

            // These image listeners are set once per holder and look up the post through
            // getAdapterPosition at click time, so they follow whatever post the row holds after
            // rebinding. The index passed is the file's position in post_file.
            rowPostLayoutBinding.postImage1.setOnClickListener(v -> {
                onPostImageClickListner.onPostImageClick(getItem(getAdapterPosition()), 0);
            });

            rowPostLayoutBinding.postImage2.setOnClickListener(v -> {
                onPostImageClickListner.onPostImageClick(getItem(getAdapterPosition()), 1);
            });
            rowPostLayoutBinding.postImage3.setOnClickListener(v -> {
                onPostImageClickListner.onPostImageClick(getItem(getAdapterPosition()), 2);
            });
        }

        /**
         * Applies pending data binding changes now, so the row holds its values before
         * RecyclerView measures it.
         */
        public void bind(Object obj) {
            rowPostLayoutBinding.executePendingBindings();
        }
    }
}
