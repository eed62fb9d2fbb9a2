/*
 * Shows a list of image strings as tappable image rows and passes the tapped string to the OnClick
 * listener. addAll replaces the whole list. Each bind loads the string with Glide using the
 * request options from Utils, or shows a no-image drawable when the entry is null or empty.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.utiliy.Utils;

import java.util.ArrayList;

public class SharePostImagesAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final ArrayList<String> postImageVideoArrayList = new ArrayList<>();
    private final OnClick onClickListener;

    public SharePostImagesAdapter(Context context, OnClick onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_imag_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        postImageVideoArrayList.get(position);
        // A null or empty entry never reaches Glide. For example, an entry of "" shows the bundled
        // no-image drawable.
        if (postImageVideoArrayList.get(position) != null) {
            if (!postImageVideoArrayList.get(position).isEmpty()) {
                Glide.with(mContext).setDefaultRequestOptions(Utils.getRequestOptionsImage()).load(postImageVideoArrayList.get(position)).into(viewHolder.post_image);
            } else {
                viewHolder.post_image.setImageResource(R.drawable.no_image_found_img);
            }
        } else {
            viewHolder.post_image.setImageResource(R.drawable.no_image_found_img);
        }
        // The listener is replaced on each bind and captures this bind's position. The string is
        // read from the list at tap time, so a null entry reaches the listener as null.
        viewHolder.post_image.setOnClickListener((v) -> {
            onClickListener.onClick(postImageVideoArrayList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return postImageVideoArrayList.size();
    }

    /**
     * Clearing first means each call replaces the images rather than appending to them.
     */
    public void addAll(ArrayList<String> arrayList) {
        postImageVideoArrayList.clear();
        postImageVideoArrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public interface OnClick {
        /**
         * Receives the list entry of the tapped row, which is the same string the row loaded as
         * its image.
         */
        void onClick(String contactSyncModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView post_image;

        public ViewHolder(View itemView) {
            super(itemView);
            post_image = (ImageView) itemView.findViewById(R.id.post_image);
        }
    }
}
