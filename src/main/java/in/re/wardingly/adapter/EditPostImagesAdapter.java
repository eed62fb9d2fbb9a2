/*
 * Backs the thumbnail strip of an edit-post screen, where media already on the post and newly
 * picked files sit together in one list. Binding loads either the stored media URL or the local
 * file with Glide, depending on isOldMedia. The remove icon deletes its own row and then calls
 * elementRemoved, so the caller can read the remaining media through getItems. add, addAll and
 * clearItems change the list from outside.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.databinding.RowThumbnailsLayoutBinding;
import in.re.wardingly.model.UploadMediaCompleteModel;

import java.util.ArrayList;

public class EditPostImagesAdapter extends RecyclerView.Adapter<EditPostImagesAdapter.MyViewHolder> {
    public static final String TAG = "ThumbNailAdapter :";
    private final Context context;
    private final ArrayList<UploadMediaCompleteModel> editPostMediaArrayList = new ArrayList<>();
    private final ThumbNailCallbacks thumbNailCallbacks;

    public EditPostImagesAdapter(Context context, ThumbNailCallbacks thumbNailCallbacks) {
        this.context = context;
        this.thumbNailCallbacks = thumbNailCallbacks;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowThumbnailsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_thumbnails_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (editPostMediaArrayList.get(position).isOldMedia()) {
            Glide.with(context)
                    .load(editPostMediaArrayList.get(position).getOldMediaUrl())
                    .into(holder.rowThumbnailsLayoutBinding.imageForUpload);
        } else {
            // New media is loaded from the File's toString, which is its path, and Glide accepts
            // that as a local path.
            Glide.with(context)
                    .load(editPostMediaArrayList.get(position).getFile().toString())
                    .into(holder.rowThumbnailsLayoutBinding.imageForUpload);
        }

        // The handler captures the position at bind time. removeItem rebinds the rows that follow,
        // so their handlers pick up their new indices.
        holder.rowThumbnailsLayoutBinding.removeImageIcon.setOnClickListener(view -> {
            removeItem(position);
            thumbNailCallbacks.elementRemoved();
        });
    }

    public void add(UploadMediaCompleteModel uploadImagesHomeFeed) {
        editPostMediaArrayList.add(uploadImagesHomeFeed);
        // Appends at the end, so only the last index is announced and existing rows are not
        // rebound.
        notifyItemInserted(editPostMediaArrayList.size() - 1);
    }

    public void addAll(ArrayList<UploadMediaCompleteModel> editMediaArrayList) {
        editPostMediaArrayList.clear();
        editPostMediaArrayList.addAll(editMediaArrayList);
        notifyDataSetChanged();
    }

    public void removeItem(int postion) {
        // Removing by int index shifts every later element down by one. An index outside the list
        // throws IndexOutOfBoundsException.
        editPostMediaArrayList.remove(postion);
        notifyItemRemoved(postion);
        // Rebinds the shifted rows so each remove icon's captured position matches the list again.
        // For example, removing index 1 of 4 turns the old rows 2 and 3 into 1 and 2.
        notifyItemRangeChanged(postion, editPostMediaArrayList.size());
    }

    public ArrayList<UploadMediaCompleteModel> getItems() {
        // Returns the live list, not a copy.
        return editPostMediaArrayList;
    }

    public void clearItems() {
        editPostMediaArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return editPostMediaArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowThumbnailsLayoutBinding rowThumbnailsLayoutBinding;

        public MyViewHolder(RowThumbnailsLayoutBinding rowThumbnailsLayoutBinding) {
            super(rowThumbnailsLayoutBinding.getRoot());
            this.rowThumbnailsLayoutBinding = rowThumbnailsLayoutBinding;
        }

        /**
         * Ignores its argument and only flushes pending data-binding work.
         */
        public void bind(Object obj) {
            rowThumbnailsLayoutBinding.executePendingBindings();
        }
    }
}
