/*
 * Shows images from local file paths in a RecyclerView, one ImageView per path. addAll replaces
 * all the paths, and each bind decodes its file into a Bitmap.
 */
package in.re.wardingly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final ArrayList<String> imagesList = new ArrayList<>();
    private OnClick onClickListener;

    public ImageAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.image, viewGroup, false);
        return new ImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Every bind decodes the file again with default options. decodeFile returns null for a
        // missing or undecodable file, and setImageBitmap(null) then leaves the row blank.
        Bitmap myBitmap = BitmapFactory.decodeFile(imagesList.get(i));
        holder.inviteUserProfile.setImageBitmap(myBitmap);
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void addAll(ArrayList<String> contactSyncModelArrayList) {
        imagesList.clear();
        // Copies the paths into the adapter's own list, so later changes to the caller's list do
        // not show until addAll runs again.
        imagesList.addAll(contactSyncModelArrayList);
        notifyDataSetChanged();
    }

    public interface OnClick {
        void onClick(ContactSyncModel contactSyncModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView inviteUserProfile;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            inviteUserProfile = itemView.findViewById(R.id.iv);
        }
    }
}
