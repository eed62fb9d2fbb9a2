/*
 * Shows media thumbnails from a list of file paths or URLs: images load with Glide and videos show
 * a fixed placeholder drawable. addAll replaces the list while addList appends to it, and both
 * refresh every row. A tap on a thumbnail hands that item's string to the MediaListListener given
 * at construction, e.g. to open a zoomed view.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.re.wardingly.R;
import in.re.wardingly.utiliy.Utils;

import java.util.ArrayList;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MyViewHolder> {

    private final Context context;
    private final MediaListListener mediaListListener;
    private final ArrayList<String> arrayList = new ArrayList<>();

    public MediaListAdapter(Context context,MediaListListener mediaListListener) {
        this.context = context;
        this.mediaListListener = mediaListListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_imag_layout,parent,false);
        return new MediaListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MediaListAdapter.MyViewHolder holder, int position) {

        // Each item is tested with Utils.isImage before Utils.isVideo, so a string that matches
        // both loads as an image.
        if(Utils.isImage(arrayList.get(position))) {
            Glide
                .with(context)
                .load(arrayList.get(position))
                .into(holder.postImage);
        }else if(Utils.isVideo(arrayList.get(position))){
            // Clearing the Glide request first stops an earlier image load into this recycled view
            // from finishing on top of the placeholder.
            Glide.with(context).clear(holder.postImage);
            holder.postImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tmp_video_img));
        }
    }

    public void addAll(ArrayList<String> data) {
        arrayList.clear();
        arrayList.addAll(data);
        notifyDataSetChanged();
    }
  /**
   * Appends without clearing, so 3 shown items plus 2 new ones give 5 rows.
   */
  public void addList(ArrayList<String> data) {
    arrayList.addAll(data);
    notifyDataSetChanged();
  }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The holder is an inner class so its click listener can read the adapter's list and listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView postImage;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            postImage = itemView.findViewById(R.id.post_image);

            // The position is read when the tap happens, so a listener set once at creation
            // reports the item now bound to this recycled holder.
            postImage.setOnClickListener(v -> mediaListListener.onclickImageZoom(arrayList.get(getAdapterPosition())));

        }
    }

  public interface MediaListListener {
    void onclickImageZoom(String fileName);
  }
}
