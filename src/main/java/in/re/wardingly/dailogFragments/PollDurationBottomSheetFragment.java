/*
 * Fetches the available poll durations through PollsViewModel, shows them as a horizontal
 * single-choice row in a bottom sheet, and passes the chosen value to a
 * PollDurationItemClickListener when the button is tapped. setupDialog builds the view, sets up
 * Facebook and Firebase logging, switches to an edit layout when arguments are present, and starts
 * the request. The inner adapter writes the tapped item into the fragment's pollTimeDuration,
 * pollTimeDays and index fields, and the submit handler reads them back. The listener comes from
 * the constructor or, in onAttach, from a host context that implements the interface.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.model.PollsModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.PollsViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PollDurationBottomSheetFragment extends BottomSheetDialogFragment {

    private String screenName;
    public static Handler h;
    /**
     * Receives the chosen duration; set by the one-argument constructor and replaced in onAttach
     * when the host context implements the interface.
     */
    PollDurationBottomSheetFragment.PollDurationItemClickListener pollDurationItemClickListener;
    private PollDurationAdapter mAdapter;
    private ArrayList<PollsModel> pollDurationList = new ArrayList<>();
    private LoadingProgressDialog mWaitingDialog;
    private PollsViewModel viewModel;
    private RecyclerView recyclerView;
    private CardView cardview_giverating;
    private CardView cardview_askrating;
    public ViewPager viewPager;
    /**
     * Adapter position drawn as selected; because it starts at 0, the first duration is
     * highlighted before any tap.
     */
    private int index;

    Context context;
    String mobile;
    private ContactProfileViewModel viewModel_2;
    private CustomFontTextView text_mobile;
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    private List<PageViewModel> pagemodels;
    private ImageView shareProfileImg;
    String profile_imgUrl;
    String email_share;
    private AppEventsLogger logger;

    private FirebaseAnalytics mFirebaseAnalytics;
    private String encrp_url;
    String username;
    String main_user_id;
    /**
     * Hours value of the selected duration, sent on submit when no "screen" argument was given;
     * null until the first item is bound.
     */
    private String pollTimeDuration;
    /**
     * Days value of the selected duration, sent on submit instead of the hours when a "screen"
     * argument was given.
     */
    private String pollTimeDays;


    public PollDurationBottomSheetFragment(PollDurationItemClickListener pollDurationItemClickListener) {
        this.pollDurationItemClickListener=pollDurationItemClickListener;
    }

    /**
     * With this constructor the listener can only come from onAttach, so the host context must
     * implement PollDurationItemClickListener for a submit to reach anyone.
     */
    public PollDurationBottomSheetFragment() {
    }
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_poll_duration_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // The Facebook SDK and its app-event logger are set up each time the sheet is built;
        // logger and mFirebaseAnalytics both record the submit event below.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(getContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        mWaitingDialog = new LoadingProgressDialog(getContext());
        CustomFontButton cardView = contentView.findViewById(R.id.submitBtn);

        CustomFontTextView intro = contentView.findViewById(R.id.intro);
        TextView text = contentView.findViewById(R.id.text);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        Bundle bundle = getArguments();
        // Any arguments bundle switches the sheet to edit mode: the title becomes "Valid for", the
        // extra text and checkbox are hidden, the button reads "Update", the full duration list is
        // kept and the submit sends days rather than hours.
        if (bundle != null) {
            screenName = bundle.getString("screen");
            intro.setText("Valid for");
            text.setVisibility(View.GONE);
            checkbox.setVisibility(View.GONE);
            cardView.setText("Update");
        }

        cardView.setOnClickListener(v-> {
            logger.logEvent("Polsubmt_1");
            mFirebaseAnalytics.logEvent("Polsubmt_1", null);
            // Without a listener the tap only closes the sheet.
            if (pollDurationItemClickListener == null) { dismiss(); return; }
            // screenName doubles as the mode flag read from the arguments above.
            if (screenName==null)
            { pollDurationItemClickListener.onClick(pollTimeDuration);}
            else {
                pollDurationItemClickListener.onClick(pollTimeDays);
            }
            dismiss();
        });


        // subscribe creates viewModel, which getCategoriesList uses, so the observer is in place
        // before the request goes out and this order has to stay.
        subscribe();
        getCategoriesList();
    }

    /**
     * Shows the waiting dialog and requests durations with an empty JSON object as the body; the
     * reply arrives through the observer set up in subscribe.
     */
    public void getCategoriesList() {
        mWaitingDialog.show();
        JSONObject jsonObject = new JSONObject();
        viewModel.getPollDurations(jsonObject.toString());
    }

    private void subscribe() {
        viewModel = new ViewModelProvider(this).get(PollsViewModel.class);
        // Observer bound to this fragment's lifecycle; every branch dismisses the waiting dialog,
        // and only a status code of 200 builds the list.
        viewModel.pollDurationsListModelLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getStatus_code() == 200) {
                    pollDurationList = response.getData();
                    // In the default mode the last entry of the server list is dropped, so five
                    // returned durations show as four.
                    if (screenName==null) {
                        int size = pollDurationList.size() - 1;
                        pollDurationList.remove(size);
                    }
                    // A fresh adapter and horizontal layout manager replace any earlier ones on
                    // each successful response.
                    mAdapter = new PollDurationAdapter(pollDurationList);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                    ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter);
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

                mWaitingDialog.dismiss();

            }
        });
    }

    /**
     * Logs eventType with one parameter whose key and value are both logEvent.
     */
    public void facebookLogEvent(String logEvent,String eventType) {
        Bundle params = new Bundle();
        params.putString(logEvent, logEvent);
        logger.logEvent(eventType, params);
    }

    /**
     * Inner rather than static, so it can read and write the fragment's selection fields and call
     * getResources.
     */
    public class PollDurationAdapter extends RecyclerView.Adapter<PollDurationAdapter.MyViewHolder> {

        private final ArrayList<PollsModel> pollDurationList;

        class MyViewHolder extends RecyclerView.ViewHolder {
            CustomFontTextView title;

            MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.category_tv);
            }
        }


        public PollDurationAdapter(ArrayList<PollsModel> pollDurationList) {
            this.pollDurationList = pollDurationList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.askquestion_category_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final PollsModel pollsModel = pollDurationList.get(position);
            // An hours value of "0" marks the open-ended option and shows the fixed text; any
            // other entry shows its days, for example "7 Day".
            if (pollsModel.getDuration_in_hours().equalsIgnoreCase("0")) {
                holder.title.setText("Untill I Stop");
            } else {
                holder.title.setText(pollsModel.getDuration_in_days() + " Day");
            }
            // On the first bind the selection defaults to item 0, matching index 0, so submitting
            // without a tap sends the first duration.
            if (pollTimeDuration==null)
            {
                pollTimeDuration=pollDurationList.get(0).getDuration_in_hours();
                pollTimeDays=pollDurationList.get(0).getDuration_in_days();
            }

            // A tap copies that item's hours and days into the fragment fields and moves index,
            // then rebinds every row so only the tapped one gets the filled style.
            holder.title.setOnClickListener(v-> {
                pollTimeDuration = pollsModel.getDuration_in_hours();
                pollTimeDays = pollsModel.getDuration_in_days();
                index = position;
                notifyDataSetChanged();
            });

            // The selected row gets round_button with white text; every other row gets
            // rounded_corner_light with the fixed blue text.
            if (index == position) {
                holder.title.setBackground(getResources().getDrawable(R.drawable.round_button));
                holder.title.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                holder.title.setBackground(getResources().getDrawable(R.drawable.rounded_corner_light));
                holder.title.setTextColor(Color.parseColor("#5265C1"));
            }
        }

        @Override
        public int getItemCount() {
            return pollDurationList.size();
        }
    }

    /**
     * onClick receives the hours string in default mode and the days string in edit mode.
     */
    public interface PollDurationItemClickListener {
        void onClick(String time);
    }

    /**
     * If the context is not a PollDurationItemClickListener, the cast failure is caught and the
     * constructor's listener stays in place.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            pollDurationItemClickListener = (PollDurationBottomSheetFragment.PollDurationItemClickListener) context;
        } catch (Exception e) {

        }
    }
}
