/*
 * Supplies the pages of a ViewPager from a list of PageViewModel items, inflating one photo card
 * per page and removing it when the pager discards it. Each page shows its model's image, title
 * and description. Tapping the button or the card reports the page position to the listener given
 * at construction. Tapping the third text view opens an introduction dialog built by Dialog, with
 * page 0 getting the first set of strings and every other page the second.
 */
package in.re.wardingly.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import in.re.wardingly.R;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.List;

public class ViewPagerPhotoAdapter extends PagerAdapter {
    /**
     * The list reference is stored as passed, so getCount and instantiateItem read whatever the
     * caller's list holds at that moment.
     */
    private final List<PageViewModel> models;
    private final Context context;
    private final ViewPagerPhotoAdapterListener mListener;


    public interface ViewPagerPhotoAdapterListener {
        void onClickAtButton(int position);
    }


    public ViewPagerPhotoAdapter(List<PageViewModel> models, Context context, ViewPagerPhotoAdapterListener listener) {
        this.models = models;
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page View itself as the key, so a page matches its
        // key only by equality with that same view.
        return view.equals(o);
    }

    /**
     * position is captured by the click lambdas, so each callback reports the position the page
     * was built for, not the pager's current page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_page_photo_item, container, false);

        CustomImageView image = view.findViewById(R.id.image);
        CustomFontTextView title = view.findViewById(R.id.text1);
        CustomFontTextView desc = view.findViewById(R.id.text2);
        CustomFontTextView featuresTV = view.findViewById(R.id.text3);
        CustomFontTextView btn_get = view.findViewById(R.id.button);
        CardView cardView = view.findViewById(R.id.cardview);

        image.setImageResource(models.get(position).getImage());
        title.setText(models.get(position).getTitle());
        desc.setText(models.get(position).getDesc());
        // Only position 0 picks status 0; with three pages, pages 1 and 2 both send status 1 and
        // share the second dialog text.
        featuresTV.setOnClickListener(v -> {
            if(position == 0) {
                Dialog(0);
            }else {
                Dialog(1);
            }
        });

        btn_get.setOnClickListener(v -> {
            mListener.onClickAtButton(position);
        });

        cardView.setOnClickListener(view1 -> {
            mListener.onClickAtButton(position);
        });


        // The view is both attached to the container and returned as the page key, which
        // destroyItem later casts back and removes.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast to View holds because instantiateItem returns the inflated view as the key.
        container.removeView((View) object);
    }

    /**
     * Builds a new cancelable, untitled dialog on each call; status 0 fills both headings and
     * their three points each with the photo1 strings, and any other value uses the photo2
     * strings.
     */
    public void Dialog(int status){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_photo_introduction);
        CustomFontTextView h1, h1_p1, h1_p2, h1_p3, h2, h2_p1, h2_p2, h2_p3;
        h1 = dialog.findViewById(R.id.heading1);
        h1_p1 = dialog.findViewById(R.id.h1_p1);
        h1_p2 = dialog.findViewById(R.id.h1_p2);
        h1_p3 = dialog.findViewById(R.id.h1_p3);
        h2 = dialog.findViewById(R.id.heading2);
        h2_p1 = dialog.findViewById(R.id.h2_p1);
        h2_p2 = dialog.findViewById(R.id.h2_p2);
        h2_p3 = dialog.findViewById(R.id.h2_p3);
        if (status == 0) {
            h1.setText(R.string.photo1_heading1);
            h1_p1.setText(R.string.photo1_heading1_point1);
            h1_p2.setText(R.string.photo1_heading1_point2);
            h1_p3.setText(R.string.photo1_heading1_point3);
            h2.setText(R.string.photo1_heading2);
            h2_p1.setText(R.string.photo1_heading2_point1);
            h2_p2.setText(R.string.photo1_heading2_point2);
            h2_p3.setText(R.string.photo1_heading2_point3);
        } else {
            h1.setText(R.string.photo2_heading1);
            h1_p1.setText(R.string.photo2_heading1_point1);
            h1_p2.setText(R.string.photo2_heading1_point2);
            h1_p3.setText(R.string.photo2_heading1_point3);
            h2.setText(R.string.photo2_heading2);
            h2_p1.setText(R.string.photo2_heading2_point1);
            h2_p2.setText(R.string.photo2_heading2_point2);
            h2_p3.setText(R.string.photo2_heading2_point3);
        }
        dialog.show();
    }


}
