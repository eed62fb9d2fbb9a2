/*
 * Shows local image files as ViewPager pages, each with crop, rotate and delete controls. Crop and
 * delete taps are reported by page position to PhotosPreviewViewPagerAdapterListener, while rotate
 * only turns the displayed image. The path list is held by reference, so deletes and addAll change
 * the caller's list too.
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
import androidx.viewpager.widget.PagerAdapter;

import in.re.wardingly.R;

import java.util.ArrayList;

public class PhotosPreviewViewPagerAdapter extends PagerAdapter {

    private final ArrayList<String> imagesList;
    private final PhotosPreviewViewPagerAdapterListener mListener;

    public PhotosPreviewViewPagerAdapter(ArrayList<String> imagesList, Context context, PhotosPreviewViewPagerAdapterListener listener) {

        this.imagesList = imagesList;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    public void addAll(ArrayList<String> mImageslist) {
        imagesList.clear();
        imagesList.addAll(mImageslist);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.image, container, false);

        final ImageView imageView = view.findViewById(R.id.iv);
        final ImageView crop = view.findViewById(R.id.crop);
        final ImageView rotate = view.findViewById(R.id.rotate);
        final ImageView delete = view.findViewById(R.id.delete);
        // Decodes the file at its stored path; BitmapFactory returns null for a file it cannot
        // decode, which leaves the image view empty.
        Bitmap bmImg = BitmapFactory.decodeFile(String.valueOf(imagesList.get(position)));
        imageView.setImageBitmap(bmImg);

        crop.setOnClickListener(view1 -> mListener.onClickCropButton(position));
        rotate.setOnClickListener(view12 -> {
            // Adds 90 degrees to the view's current rotation on each tap, e.g. 0, 90, 180, 270,
            // 360. Only the view turns; the file is not changed.
            float degree = imageView.getRotation() + 90F;
            imageView.setRotation(degree);
        });

        delete.setOnClickListener(view13 -> {
            //delete image in list
            imagesList.remove(position);
            mListener.onClickDeleteButton(imagesList.size(), position);
            notifyDataSetChanged();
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
        return POSITION_NONE;
    }

    public interface PhotosPreviewViewPagerAdapterListener {
        void onClickCropButton(int position);

        void onClickDeleteButton(int imageArraySize, int position);

    }
}
