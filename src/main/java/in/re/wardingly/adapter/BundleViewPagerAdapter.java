/*
 * Builds one swipeable card per voucher bundle in a ViewPager and routes taps on a card to the
 * hosting screen. instantiateItem inflates the card, sets up the Facebook and Firebase analytics
 * SDKs, fills the card from the VouchersModel at that position and attaches a click handler, and
 * destroyItem takes the same view back out. A tap goes through RatingValidation, which either
 * reports the bundle to BundleAdapterListener or shows a toast saying why not. facebookLogEvent
 * relies on a page having been instantiated first, and PosterFragment relies on the context being
 * an activity.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.dailogFragments.BundleStackRatingBottomSheetFragment;
import in.re.wardingly.dailogFragments.CuriousBottomSheetFragment;
import in.re.wardingly.dailogFragments.PosterBottomSheetFragment;
import in.re.wardingly.model.VouchersModel;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;

public class BundleViewPagerAdapter extends PagerAdapter {
    private ConstraintLayout root;
    private LayoutInflater layoutInflater;
    private String textIs;
    private ViewPagerAdapter.ViewPagerAdapterListener mListener;
    private PermissionClass permissionClass;
    /**
     * Held by reference, not copied; its size is the page count and each position indexes straight
     * into it.
     */
    private final ArrayList<VouchersModel> models;
    /**
     * Used for SDK setup and toasts, and cast to FragmentActivity in PosterFragment, so it must be
     * an activity for that call.
     */
    private final Context context;
    /**
     * Receives only taps that pass both checks in RatingValidation.
     */
    private final BundleAdapterListener bundleAdapterListener;
    private static final int REQUEST_READ_CONTACTS = 23;
    private ProvideRatingViewModel provideRatingViewModel;
    /**
     * Assigned again each time a page is instantiated; facebookLogEvent reads it, so it is null if
     * called before any page exists.
     */
    private AppEventsLogger logger;
    private CuriousBottomSheetFragment curiousBottomSheetFragment;

    public BundleViewPagerAdapter(ArrayList<VouchersModel> models, Context context, BundleAdapterListener bundleAdapterListener) {
        this.models = models;
        this.context = context;
        this.bundleAdapterListener = bundleAdapterListener;
    }

    @Override
    public int getCount() {
        // Every voucher gets a page; no cap is applied here, although styling and click handling
        // cover only the first three positions.
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so the view and the
        // key must be the same object to match.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.bundle_card_view, container, false);
        //Facebook
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context, context.getString(R.string.facebook_app_id));
        //AppLoadEvents
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(context);
        FirebaseAnalytics.getInstance(context);
        ConstraintLayout bundleCardLayout = view.findViewById(R.id.bundleCardLayout);
        CustomFontTextView intro = view.findViewById(R.id.intro);
        CustomFontTextView text1 = view.findViewById(R.id.text1);
        CustomFontButton coins = view.findViewById(R.id.coins);
        CustomImageView image = view.findViewById(R.id.image);
        CardView letsRateCardView = view.findViewById(R.id.letsRateCardView);
        intro.setText(models.get(position).getName());
        text1.setText("Rate 20 People");
        String coin_per_rating = models.get(position).getCoin_per_rating();
        int max_allowed_attempt = models.get(position).getMax_allowed_attempt();
        int count_in_24_hour = models.get(position).getCount_in_24_hour();
        int unused_bundle_rating_count = models.get(position).getUnused_bundle_rating_count();
        String bundle_contact_count;
        // The count handed to the rating flow prefers the leftover unrated count: 7 unused gives
        // "7", while 0 falls back to the model's minimum-contacts string.
        if (unused_bundle_rating_count != 0) {
            bundle_contact_count = String.valueOf(unused_bundle_rating_count);
        } else {
            bundle_contact_count = models.get(position).getMin_contacts_in_bundle();
        }
        String max_earning_capacity = models.get(position).getMax_earning_capacity();
        // The label is the max earning capacity followed by " Coins", so "50" shows as "50 Coins".
        coins.setText(models.get(position).getMax_earning_capacity() + " " + "Coins");

        // Only positions 0 to 2 get a background tint and image; a fourth bundle keeps the
        // layout's defaults.
        if (position == 0) {
            letsRateCardView.setCardBackgroundColor(Color.parseColor("#F1F9F3"));
            image.setImageResource(R.drawable.suprio_1);
        } else if (position == 1) {
            letsRateCardView.setCardBackgroundColor(Color.parseColor("#F1F8FE"));
            image.setImageResource(R.drawable.suprio_3);
        } else if (position == 2) {
            letsRateCardView.setCardBackgroundColor(Color.parseColor("#DEDEE8"));
            image.setImageResource(R.drawable.suprio_3);
        }

        // Attempt counts and the contact count are captured when the page is built, while
        // RatingValidation reads the status from the model at tap time. Positions 0, 1 and 2
        // become bundle labels "1", "2" and "3"; any other position ignores taps.
        bundleCardLayout.setOnClickListener(v -> {
            if (position == 0) {
                RatingValidation(v, max_allowed_attempt, count_in_24_hour, bundle_contact_count, coin_per_rating, "1", position, max_earning_capacity);
            } else if (position == 1) {
                RatingValidation(v, max_allowed_attempt, count_in_24_hour, bundle_contact_count, coin_per_rating, "2", position, max_earning_capacity);
            } else if (position == 2) {
                RatingValidation(v, max_allowed_attempt, count_in_24_hour, bundle_contact_count, coin_per_rating, "3", position, max_earning_capacity);
            }
        });

        // Index 0 places the page first among the container's children; the returned view is the
        // key that destroyItem later removes.
        container.addView(view, 0);
        return view;
    }

    public void OpenFragment(View view, String bundleStackCount, String bundleStack) {
        Bundle args = new Bundle();
        args.putString("bundleStackCount", bundleStackCount);
        args.putString("bundleStackNumber", bundleStack);
        BundleStackRatingBottomSheetFragment bundleStackRatingBottomSheetFragment = new BundleStackRatingBottomSheetFragment();
        bundleStackRatingBottomSheetFragment.setArguments(args);
    }

    public void RatingValidation(View view, int max_allowed_attempt, int count_in_24_hour, String bundle_contact_count, String coin_per_rating, String no, int position, String max_earning_capacity) {
        // The daily cap is checked first: with 2 of 3 attempts used the tap proceeds, and at 3 of
        // 3 the toast reads "Bundle 1 has reached its max limit.Try again after 24 hours".
        if (count_in_24_hour < max_allowed_attempt) {
            // The status must equal "1", ignoring case, for the listener to be told; any other
            // value shows the unavailable toast.
            if (models.get(position).getStatus().equalsIgnoreCase("1")) {
                bundleAdapterListener.submitBtnOnClick(view, bundle_contact_count,coin_per_rating, no, position, max_earning_capacity);
            } else {
                Toast.makeText(context, "This feature is currently unavailable, try again later", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Bundle" + " " + no + " " + "has reached its max limit." + "Try again after 24 hours", Toast.LENGTH_SHORT).show();
        }
    }
    //Facebook
    public void facebookLogEvent(String flashed, String modalOpen) {
        // The first argument is both the parameter key and its value, and the second is the event
        // name, so ("a", "b") logs event "b" with a=a.
        Bundle bb = new Bundle();
        bb.putString(flashed, flashed);
        logger.logEvent(modalOpen, bb);
    }

    public void PosterFragment(String badge) {
        Bundle args = new Bundle();
        args.putString("badge", badge);
        PosterBottomSheetFragment posterBottomSheetFragment = new PosterBottomSheetFragment();
        posterBottomSheetFragment.setArguments(args);
        // Shown through the activity's support FragmentManager, with the badge passed under the
        // "badge" argument key.
        posterBottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), posterBottomSheetFragment.getTag());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned, which ViewPager hands back here as the
        // object.
        container.removeView((View) object);
    }

    /**
     * Implemented by the hosting screen; it gets exactly the values RatingValidation was given,
     * including the bundle label "1" to "3" as no.
     */
    public interface BundleAdapterListener {
        void submitBtnOnClick(View view, String bundle_contact_count, String CoinPerRating, String no, int position, String max_earning_capacity);

    }
}
