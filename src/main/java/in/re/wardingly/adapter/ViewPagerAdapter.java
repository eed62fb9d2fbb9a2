/*
 * Builds the pages of a ViewPager from a list of PageViewModel items. Each page is inflated in
 * instantiateItem, with its layout chosen by position: page 0, page 1 or any later page. Later
 * pages take their image, text and points from the model. Page 1 shows badge progress, with
 * arrows, locks and tap actions chosen by the badge name. Every page's bottom text opens a
 * different screen or dialog depending on which string resource the page title matches. Tapping
 * the contacts-slide button asks for READ_CONTACTS through PermissionClass. When it is granted,
 * permissionGranted opens HomeActivity with the title saved in textIs when that button was tapped.
 */
package in.re.wardingly.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.SwipeActivity2;
import in.re.wardingly.dailogFragments.BundleBottomSheetFragment;
import in.re.wardingly.dailogFragments.CuriousBottomSheetFragment;
import in.re.wardingly.dailogFragments.PosterBottomSheetFragment;
import in.re.wardingly.fragment.CustomChooserFragment;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CustomImageView;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter implements PermissionClass.PermissionRequire {

    private final Context context;
    private final List<PageViewModel> models;
    private final ViewPagerAdapterListener mListener;
    /**
     * Request code passed to askPermission and checked again in permissionGranted to recognise the
     * contacts request.
     */
    private static final int REQUEST_READ_CONTACTS = 23;
    private LayoutInflater layoutInflater;
    /**
     * This field and logger are reassigned each time a page is instantiated, so facebookLogEvent
     * needs at least one page built first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;
    /**
     * Title of the page whose bottom text was tapped last. It is set before the permission
     * request, so permissionGranted can pass it on.
     */
    private String textIs;
    /**
     * Recreated for every instantiated page. The request comes from whichever instance was created
     * most recently.
     */
    private PermissionClass permissionClass;
    private ConstraintLayout root;

    /**
     * Called with the page position when the bottom text of the page titled ViewPager0_textHead is
     * tapped.
     */
    public interface ViewPagerAdapterListener {
        void onClickAtButton(int position);
    }

    public ViewPagerAdapter(List<PageViewModel> models, Context context, ViewPagerAdapterListener mListener) {
        this.models = models;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a key matches only its own
        // view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layout;
        // Layout by position: 0 uses view_page_item2, 1 uses view_page_item1, and 2 or more use
        // view_page_item.
        if (position == 0) {
            layout = R.layout.view_page_item2;
        } else if (position == 1) {
            layout = R.layout.view_page_item1;
        } else {
            layout = R.layout.view_page_item;
        }
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        ProvideRatingViewModel provideRatingViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProvideRatingViewModel.class);

        View view = inflater.inflate(layout, container, false);
        CuriousBottomSheetFragment cBBundleBottomSheetDialogFragment = new CuriousBottomSheetFragment();

        // The Facebook SDK and Firebase Analytics are set up again on every page instantiation,
        // and the logger fields are replaced each time.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context, context.getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The context must also be an Activity. Permission results come back to this adapter
        // through the PermissionRequire methods.
        permissionClass = new PermissionClass(this, (Activity) context);

        // The three layouts do not all need every id. A missing one gives null, so each later call
        // assumes the current layout has that view. The bottom-text listener below is set for
        // every position, so all three layouts need slide_bottomtext.
        ImageView Slide_imgview = view.findViewById(R.id.Slide_imgview);
        TextView slide_maintextview = view.findViewById(R.id.slide_maintextview);
        TextView slide_subtext = view.findViewById(R.id.slide_subtext);
        TextView slide_bottomtext = view.findViewById(R.id.slide_bottomtext);
        TextView txt_protip = view.findViewById(R.id.txt_protip);
        TextView textView_point1 = view.findViewById(R.id.point1);
        TextView textView_point2 = view.findViewById(R.id.point2);
        TextView textView_point3 = view.findViewById(R.id.point3);
        RelativeLayout rlPoint1 = view.findViewById(R.id.point1lay);
        RelativeLayout rlPoint2 = view.findViewById(R.id.point2lay);
        RelativeLayout rlPoint3 = view.findViewById(R.id.point3lay);
        TextView text1 = view.findViewById(R.id.text1);
        CustomImageView point1arrow = view.findViewById(R.id.point1arrow);
        CustomImageView point2arrow = view.findViewById(R.id.point2arrow);
        CustomImageView point3arrow = view.findViewById(R.id.point3arrow);
        CustomImageView point1lock = view.findViewById(R.id.point1lock);
        CustomImageView point2lock = view.findViewById(R.id.point2lock);
        CustomImageView point3lock = view.findViewById(R.id.point3lock);
        CardView cardView = view.findViewById(R.id.cardview);


        // Pages from position 2 on need non-null title and button text, because equals is called
        // on both.
        if (position > 1) {
            Slide_imgview.setImageResource(models.get(position).getImage());
            slide_subtext.setText(models.get(position).getDesc());
            textView_point1.setText(models.get(position).getPoint1());
            textView_point2.setText(models.get(position).getPoint2());
            textView_point3.setText(models.get(position).getPoint3());
            // An empty title shows the pro-tip label instead. INVISIBLE still keeps the title's
            // space in the layout.
            if (models.get(position).getTitle().equals("")) {
                txt_protip.setVisibility(View.VISIBLE);
                slide_maintextview.setVisibility(View.INVISIBLE);
            } else {
                slide_maintextview.setText(models.get(position).getTitle());
            }

            // An empty button text hides the bottom text while keeping its space.
            if (models.get(position).getButton_text().equals("")) {
                slide_bottomtext.setVisibility(View.INVISIBLE);
            } else {
                slide_bottomtext.setText(models.get(position).getButton_text());
            }
        } else if (position == 1) {
            text1.setText(context.getResources().getString(R.string.ViewPager7_textButtonAbove));
        } else if (position == 0) {
            // Page 0 only takes the description from its model.
            slide_subtext.setText(models.get(position).getDesc());
        }

        if (position == 1) {
            // The badge must not be null, because a switch on a null String throws
            // NullPointerException.
            String name = models.get(position).getBadge();

            switch (name) {
                // scholar: point 1 unlocked and opens the poster-receive dialog; point 2 has the
                // arrow, is locked and opens the poster sheet; point 3 is locked.
                case "scholar":
                    mFirebaseAnalytics.logEvent("HS_slide0A", null);
                    point1arrow.setVisibility(View.GONE);
                    point2arrow.setVisibility(View.VISIBLE);
                    point3arrow.setVisibility(View.GONE);
                    point1lock.setVisibility(View.GONE);
                    point2lock.setVisibility(View.VISIBLE);
                    point3lock.setVisibility(View.VISIBLE);
                    rlPoint1.setOnClickListener(view1 -> Utils.posterReceiveDialog(context, name));
                    rlPoint2.setOnClickListener(view1 -> PosterFragment(name));
                    break;
                // wizard: points 1 and 2 unlocked, point 2 opens the poster-receive dialog; point
                // 3 has the arrow, is locked and opens the poster sheet.
                case "wizard":
                    point1arrow.setVisibility(View.GONE);
                    point2arrow.setVisibility(View.GONE);
                    point3arrow.setVisibility(View.VISIBLE);
                    point1lock.setVisibility(View.GONE);
                    point2lock.setVisibility(View.GONE);
                    point3lock.setVisibility(View.VISIBLE);
                    rlPoint2.setOnClickListener(view1 -> Utils.posterReceiveDialog(context, name));
                    rlPoint3.setOnClickListener(view1 -> PosterFragment(name));
                    break;
                // pro: arrow on point 1, which opens the poster sheet. The lock icons keep
                // whatever visibility the layout gives them.
                case "pro":
                    point1arrow.setVisibility(View.VISIBLE);
                    point2arrow.setVisibility(View.GONE);
                    point3arrow.setVisibility(View.GONE);
                    rlPoint1.setOnClickListener(view1 -> PosterFragment(name));

                    break;
                // marvel: all arrows and locks hidden, and only point 3 responds, opening the
                // poster-receive dialog.
                case "marvel":
                    point1arrow.setVisibility(View.GONE);
                    point2arrow.setVisibility(View.GONE);
                    point3arrow.setVisibility(View.GONE);
                    point1lock.setVisibility(View.GONE);
                    point2lock.setVisibility(View.GONE);
                    point3lock.setVisibility(View.GONE);
                    rlPoint3.setOnClickListener(view1 -> Utils.posterReceiveDialog(context, name));
                    break;
                default:
                    // Any other badge name hides the whole badge card.
                    cardView.setVisibility(View.GONE);
            }
            // The text above the points opens the Curious bottom sheet and logs "Badges_1".
            text1.setOnClickListener(view1 -> {
                mFirebaseAnalytics.logEvent("Badges_1", null);
                CuriousBottomSheetFragment curiousBottomSheetFragment = new CuriousBottomSheetFragment();
                curiousBottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), curiousBottomSheetFragment.getTag());
            });
        }


        slide_bottomtext.setOnClickListener(view12 -> {
            // The title is read from the model at tap time and saved for permissionGranted before
            // the matching starts.
            textIs = models.get(position).getTitle();
            // Titles are checked against string resources in a fixed order, and the first match
            // wins. An empty title or one matching none of them falls through to the chooser in
            // the last branch.
            if (models.get(position).getTitle().equals(view12.getContext().getResources().getString(R.string.ViewPager8_textHead))) {
                logger.logEvent("BD_0");
                mFirebaseAnalytics.logEvent("BD_0", null);
                BundleBottomSheetFragment bundleBottomSheetFragment = new BundleBottomSheetFragment();
                bundleBottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bundleBottomSheetFragment.getTag());
            } else if (models.get(position).getTitle().equals(view12.getContext().getResources().getString(R.string.ViewPager0_textHead))) {
                mListener.onClickAtButton(position);
            } else if (models.get(position).getTitle().equals(view12.getContext().getResources().getString(R.string.ViewPager2_textHead))) {
                logger.logEvent("single rating _HS _best of all slide");
                mFirebaseAnalytics.logEvent("HS_slide3", null);
                Intent intent = new Intent(context, SwipeActivity2.class);
                context.startActivity(intent);
            } else if (models.get(position).getTitle().equals(view12.getContext().getResources().getString(R.string.ViewPager6_textHead))) {
                logger.logEvent("Medal slide _HS");
                mFirebaseAnalytics.logEvent("HS_slide1", null);
                Intent intent = new Intent(context, SwipeActivity2.class);
                context.startActivity(intent);
            } else if (models.get(position).getTitle().equals(view12.getContext().getResources().getString(R.string.ViewPager1_textHead))) {
                logger.logEvent("single rating _HS _BFF slide");
                mFirebaseAnalytics.logEvent("HS_slide2", null);
                // Only this branch asks for permission. Navigation continues in permissionGranted
                // once access is given.
                permissionClass.askPermission(REQUEST_READ_CONTACTS);
            } else {
                Bundle bundle = new Bundle();
                // Tells the chooser it was opened from the bottom button through the
                // "customchooserkey" argument.
                bundle.putString("customchooserkey", "bottom");
                CustomChooserFragment customChooserFragment = new CustomChooserFragment();
                customChooserFragment.setArguments(bundle);
                customChooserFragment.show(((FragmentActivity) context).getSupportFragmentManager(), customChooserFragment.getTag());

                logger.logEvent("single rating _HS _BFF slide");
                mFirebaseAnalytics.logEvent("Badges_2", null);
            }
        });


        // The view added here is also the returned key that destroyItem later removes.
        container.addView(view, 0);
        return view;
    }

    /**
     * Logs an app event named word, with a bundle whose key and value are both buttonName. For
     * example ("share", "BD_1") sends BD_1 with share=share.
     */
    public void facebookLogEvent(String buttonName, String word) {
        Bundle bundle = new Bundle();
        bundle.putString(buttonName, buttonName);
        logger.logEvent(word, bundle);
    }

    /**
     * Opens the poster bottom sheet and passes the badge name under the "badge" argument.
     */
    public void PosterFragment(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("badge", name);
        PosterBottomSheetFragment posterBottomSheetFragment = new PosterBottomSheetFragment();
        posterBottomSheetFragment.setArguments(bundle);
        posterBottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), posterBottomSheetFragment.getTag());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so removing it from the container undoes
        // instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public void permissionGranted(int REQUEST_CODE) {
        // Reacts only to the contacts request. HomeActivity receives the tapped page's title under
        // the "ViewPager" extra.
        if (REQUEST_CODE == REQUEST_READ_CONTACTS) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("ViewPager", textIs);
            context.startActivity(intent);
        }
    }

    @Override
    public void permissionDeny() {

    }

    @Override
    public String[] listOfPermission() {
        // READ_CONTACTS is the only permission PermissionClass is asked for.
        return new String[]{Manifest.permission.READ_CONTACTS};
    }
}
