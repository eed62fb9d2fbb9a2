/*
 * Shows a bottom sheet that explains rating tiers and shows the caller's progress through three
 * tier rows, chosen by the "badge" string in the fragment arguments. setupDialog inflates the
 * layout, starts Firebase and Facebook analytics, and then sets arrow and lock visibility and
 * click handlers on the three rows to match the badge. Tapping a row either opens
 * PosterBottomSheetFragment with the same badge or calls Utils.posterReceiveDialog. Two text links
 * open the curiosity sheet or the custom chooser sheet. The nested TimelineAdapter turns a list of
 * TimelineModel comments into numbered timeline rows, and setDataListItems fills it with three
 * string resources.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.fragment.CustomChooserFragment;
import in.re.wardingly.model.TimelineModel;
import in.re.wardingly.utiliy.Utils;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;
import java.util.List;

public class LetsRateBottomSheetFragment extends BottomSheetDialogFragment {

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Backing list for the timeline adapter, created once per fragment instance; setDataListItems
     * appends to it, so each call adds three more entries.
     */
    private final ArrayList<TimelineModel> commentModelArrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private List list;
    private AppEventsLogger logger;
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_letsrate_bottom_sheet, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Callers must pass a Bundle with a non-null "badge" string, because the comparisons below
        // call equalsIgnoreCase on it directly.
        String badgeType = this.getArguments().getString("badge");


        // The analytics setup must finish before any click handler runs, since the handlers below
        // log through mFirebaseAnalytics and facebookLogEvent uses logger.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());

        ImageView slide_imgview=(ImageView)view.findViewById(R.id.Slide_imgview);
        TextView slide_maintextview=(TextView)view.findViewById(R.id.slide_maintextview);
        TextView slide_subtext=(TextView)view.findViewById(R.id.slide_subtext);
        TextView text2=(TextView)view.findViewById(R.id.text2);
        TextView txt_protip=(TextView)view.findViewById(R.id.txt_protip);
        TextView point1=(TextView)view.findViewById(R.id.point1);
        TextView point2=(TextView)view.findViewById(R.id.point2);
        TextView point3=(TextView)view.findViewById(R.id.point3);
        RelativeLayout point1lay=(RelativeLayout)view.findViewById(R.id.point1lay);
        RelativeLayout point2lay=(RelativeLayout)view.findViewById(R.id.point2lay);
        RelativeLayout point3lay=(RelativeLayout)view.findViewById(R.id.point3lay);
        TextView text1=(TextView)view.findViewById(R.id.text1);
        CustomImageView point1arrow=view.findViewById(R.id.point1arrow);
        CustomImageView point2arrow=view.findViewById(R.id.point2arrow);
        CustomImageView point3arrow=view.findViewById(R.id.point3arrow);

        CustomImageView point1lock=view.findViewById(R.id.point1lock);
        CustomImageView point2lock=view.findViewById(R.id.point2lock);
        CustomImageView point3lock=view.findViewById(R.id.point3lock);
        CardView cardview=view.findViewById(R.id.cardview);

        // These look up the same ids as point1, text1 and text2 above, so those layout views must
        // really be CustomFontTextView instances or these casts fail.
        TextView point1_text=(TextView)view.findViewById(R.id.point1);
        CustomFontTextView curiousity_text=(CustomFontTextView)view.findViewById(R.id.text1);
        CustomFontTextView chooser_text=(CustomFontTextView)view.findViewById(R.id.text2);

       // For "pro" only the first row shows an arrow and only the first row responds, opening the
       // poster sheet. The lock icons keep whatever visibility the layout gives them.
       if(badgeType.equalsIgnoreCase("pro")){
           point1arrow.setVisibility(View.VISIBLE);
           point2arrow.setVisibility(View.GONE);
           point3arrow.setVisibility(View.GONE);

           point1lay.setOnClickListener(v->{
               PosterFragment(badgeType);
           });

       }else if(badgeType.equalsIgnoreCase("scholar")){


            // Only the "scholar" branch sends an analytics event at the moment the sheet opens.
            mFirebaseAnalytics.logEvent("HS_rollup0A", null);
           point1arrow.setVisibility(View.GONE);
           point2arrow.setVisibility(View.VISIBLE);
           point3arrow.setVisibility(View.GONE);

           point1lock.setVisibility(View.GONE);
           point2lock.setVisibility(View.VISIBLE);
           point3lock.setVisibility(View.VISIBLE);

           // The row before the current tier shows the receive dialog, and the current tier's row
           // opens the poster sheet. This same pattern repeats one row lower for "wizard".
           point1lay.setOnClickListener(v->{
               Utils.posterReceiveDialog(getContext(),badgeType);
           });

           point2lay.setOnClickListener(v->{
               PosterFragment(badgeType);
           });
       }else if(badgeType.equalsIgnoreCase("wizard")){
           point1arrow.setVisibility(View.GONE);
           point2arrow.setVisibility(View.GONE);
           point3arrow.setVisibility(View.VISIBLE);

           point1lock.setVisibility(View.GONE);
           point2lock.setVisibility(View.GONE);
           point3lock.setVisibility(View.VISIBLE);

           point2lay.setOnClickListener(v->{
               Utils.posterReceiveDialog(getContext(),badgeType);
           });
           point3lay.setOnClickListener(v->{
               PosterFragment(badgeType);
           });

       }else if(badgeType.equalsIgnoreCase("marvel")){
           point1arrow.setVisibility(View.GONE);
           point2arrow.setVisibility(View.GONE);
           point3arrow.setVisibility(View.GONE);

           point1lock.setVisibility(View.GONE);
           point2lock.setVisibility(View.GONE);
           point3lock.setVisibility(View.GONE);
           point3lay.setOnClickListener(v->{

               Utils.posterReceiveDialog(getContext(),badgeType);
           });

       }
       else {

          // Any other badge value, matched case-insensitively, hides the whole tier card.
          cardview.setVisibility(View.GONE);

       }

        // The host context must be a FragmentActivity for this cast. This sheet stays open beneath
        // the new one.
        curiousity_text.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("HS_0up", null);
            CuriousBottomSheetFragment customChooserFragment = new CuriousBottomSheetFragment();
            customChooserFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(), customChooserFragment.getTag());
        });

        // The chooser is opened with the key "top". This sheet is dismissed after show() is
        // called, so the chooser replaces it on screen.
        chooser_text.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("HS_1up", null);
            Bundle bundle = new Bundle();
            bundle.putString("customchooserkey", "top");
            CustomChooserFragment customChooserFragment = new CustomChooserFragment();
            customChooserFragment.setArguments(bundle);
            customChooserFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(), customChooserFragment.getTag());
            dismiss();
        });

    }

    /**
     * Passes the badge on under the same "badge" key that setupDialog reads, so the poster sheet
     * gets the tier that was tapped.
     */
    public void PosterFragment(String s1){
        Bundle bundle = new Bundle();
        bundle.putString("badge", s1);
        PosterBottomSheetFragment posterBottomSheetFragment=new PosterBottomSheetFragment();
        posterBottomSheetFragment.setArguments(bundle);
        posterBottomSheetFragment.show(getFragmentManager(), posterBottomSheetFragment.getTag());

    }
    /**
     * Logs a fixed event name and stores category under a key of that same name. It depends on
     * logger having been set in setupDialog.
     */
    public void facebookLogEvent(String category, String event){

        Bundle params = new Bundle();
        params.putString("roll up screen_rate ", category);
        logger.logEvent("roll up screen_rate ", params);
    }

    /**
     * Static, so it keeps no reference to the fragment. mContext is taken from the RecyclerView
     * parent when the first view holder is created.
     */
    public static class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_HEADER = 100;

        private final ArrayList<TimelineModel> results;
        private Context mContext;
        /**
         * mOldCount decides whether getItemCount adds one header slot.
         */
        private int mOldCount, mActualCount;

        public TimelineAdapter(ArrayList<TimelineModel> feedList) {
            results = feedList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mContext = parent.getContext();
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.timeline_item, parent, false);
            // The view type from getItemViewType is passed into the holder so that initLine can
            // draw the matching line segment for that position.
            return new TimelineViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof TimelineViewHolder) {

                TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
                TimelineModel timeLineModel = results.get(position);
                timelineViewHolder.mTrip = timeLineModel;

                // Markers are picked by position: 0 uses number_1, 1 uses number_2, and every
                // later position uses number_3. A fourth item would therefore also show a "3"
                // marker.
                if (position == 0) {
                    timelineViewHolder.timelineView.setMarker(VectorDrawableCompat.create(mContext.getResources(), R.drawable.number_1, mContext.getTheme()));
                    timelineViewHolder.tv.setText(timeLineModel.getComment());

                } else if (position == 1) {
                    timelineViewHolder.timelineView.setMarker(VectorDrawableCompat.create(mContext.getResources(), R.drawable.number_2, mContext.getTheme()));
                    timelineViewHolder.tv.setText(timeLineModel.getComment());

                } else {
                    timelineViewHolder.timelineView.setMarker(VectorDrawableCompat.create(mContext.getResources(), R.drawable.number_3, mContext.getTheme()));
                    timelineViewHolder.tv.setText(timeLineModel.getComment());

                }

            }
        }

        @Override
        public int getItemViewType(int position) {
            // TimelineView works out the line type from the position and the total count, so that
            // type changes whenever getItemCount changes.
            return TimelineView.getTimeLineViewType(position, getItemCount());
        }

        @Override
        public int getItemCount() {
            // Adds a header slot only when mOldCount is positive. For example, three results with
            // mOldCount 0 gives 3, and a null list gives 0.
            int mHeaderCount = mOldCount > 0 ? 1 : 0;
            return (results != null ? results.size() + mHeaderCount : 0);
        }

        class TimelineHeader extends RecyclerView.ViewHolder {
            public TimelineHeader(View view) {
                super(view);
            }
        }

        /**
         * Holds the bound model in mTrip and caches the marker view and the text view, so binding
         * does no further lookups.
         */
        public class  TimelineViewHolder extends RecyclerView.ViewHolder {
            public TimelineView timelineView;
            TimelineModel mTrip;
            TextView tv;

            public TimelineViewHolder(View itemView, int viewType) {
                super(itemView);
                timelineView = (TimelineView) itemView.findViewById(R.id.timeline_view);
                // initLine has to run here, once per holder, because the line shape depends on the
                // view type given when the holder is created.
                timelineView.initLine(viewType);

                tv = itemView.findViewById(R.id.tv);

            }
        }


    }

    /**
     * Requires recyclerView to be assigned first. It fills the list with the three "get_rate"
     * strings, attaches a new adapter, and uses a vertical LinearLayoutManager.
     */
    private void setDataListItems() {
        commentModelArrayList.add(new TimelineModel(getResources().getString(R.string.get_rate_point1)));
        commentModelArrayList.add(new TimelineModel(getResources().getString(R.string.get_rate_point2)));
        commentModelArrayList.add(new TimelineModel(getResources().getString(R.string.get_rate_point3)));

        TimelineAdapter  mTimeLineAdapter = new TimelineAdapter(commentModelArrayList);
        recyclerView.setAdapter(mTimeLineAdapter);
        // The adapter's size does not depend on the row contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

    }

    /**
     * Runs the same SDK setup as setupDialog and then logs category as an event name. The new
     * logger is assigned only to the parameter, so the caller's reference stays unchanged.
     */
    public static void facebookInitialization(AppEventsLogger logger, Context context, String category){
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context, context.getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(context);
        logger.logEvent(category);
    }
    /**
     * Logs the event name with category used as both key and value. For example, category "x" and
     * event "y" logs "y" with {x: "x"}.
     */
    public static void facebookLogEvent(AppEventsLogger logger, String category, String event){

        Bundle params = new Bundle();
        params.putString(category, category);
        logger.logEvent(event, params);
    }
}
