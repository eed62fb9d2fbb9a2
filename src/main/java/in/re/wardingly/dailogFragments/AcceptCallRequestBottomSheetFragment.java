/*
 * Shows a bottom sheet for one incoming call request, filled from fragment arguments, and lets the
 * user accept or reject it. setupDialog reads the arguments and fills the views, then runs
 * subscribe before wiring the buttons, because subscribe creates the view model that updateRequest
 * calls. Each button sends the request id with status "accepted" or "rejected" through
 * PublicProfileViewModel. The observer in subscribe then shows the server message and dismisses
 * the sheet, and on status 200 also sends message 0 through PublicProfilesFragment.h.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.fragment.PublicProfilesFragment;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PublicProfileViewModel;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontTextView;

import org.json.JSONObject;

public class AcceptCallRequestBottomSheetFragment extends BottomSheetDialogFragment {

    private CustomFontTextView cancel, accept;
    private PublicProfileViewModel viewModel;
    private LoadingProgressDialog mWaitingDialog;
    /**
     * Taken from the "id" argument in setupDialog and sent as the id of every status update.
     */
    private String requestId;


    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_acceptcallrequest_bottom_sheet, null);
        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Firebase collection is switched on and the Facebook SDK initialised and activated each
        // time the sheet is built.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.newLogger(getContext());

        mWaitingDialog = new LoadingProgressDialog(getContext());

        CustomFontTextView date_tv = view.findViewById(R.id.date);
        CustomFontTextView time_tv = view.findViewById(R.id.time);
        CustomFontTextView reviews_tv = view.findViewById(R.id.text);
        CustomFontTextView name_tv = view.findViewById(R.id.name);
        cancel = view.findViewById(R.id.cancel);
        accept = view.findViewById(R.id.accept);

        CircleImageView imageView = view.findViewById(R.id.image);
        ScaleRatingBar ratingBar = view.findViewById(R.id.ratingBar);


        // getArguments() must be non-null and hold "date" and "time", since both are split or
        // edited without checks; the image, rating and text arguments are optional.
        requestId = getArguments().getString("id");
        String name = getArguments().getString("name");
        String image = getArguments().getString("image");
        String rating = getArguments().getString("rating");
        String reviews = getArguments().getString("text");
        getArguments().getString("videoUrl");
        String date = getArguments().getString("date");
        String time = getArguments().getString("time");

        // The date needs at least three hyphen-separated parts, and they are shown reversed, so
        // "a-b-c" displays as "c-b-a".
        String dates[] = date.split("-");

        name_tv.setText(name);
        // A trailing ":00" becomes a space, so "10:30:00" displays as "10:30 ".
        time_tv.setText(time.replaceAll(":00$", " "));

        date_tv.setText(dates[2] +"-"+dates[1]+"-"+dates[0]);

        if (reviews != null) {
            reviews_tv.setText(reviews);
        }

        // A present rating must parse as a float, so "4.5" sets four and a half stars, while a
        // non-numeric string throws NumberFormatException.
        if (rating != null) {
            ratingBar.setRating(Float.parseFloat(rating));
        }

        if (image != null) {
            Glide.with(getContext()).load(image).into(imageView);
        }

        subscribe();
        onClickListeners();
    }

    public void onClickListeners() {

        cancel.setOnClickListener(v -> updateRequest("rejected"));

        accept.setOnClickListener(v -> updateRequest("accepted"));
    }


    /**
     * Builds a body like {"id": requestId, "request_status": status}; the outcome arrives later
     * through the observer set up in subscribe, not from this call.
     */
    public void updateRequest(String status) {

        try {
            JSONObject params = new JSONObject();
            params.put("id", requestId);
            params.put("request_status", status);

            viewModel.updateRequest(params.toString());

        } catch (Exception e) {
            // Any failure building or sending the body dismisses the loading dialog and shows the
            // exception message as a toast.
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void subscribe() {


        // Scoped to this fragment, so the view model and its LiveData live as long as the sheet
        // does.
        viewModel = new ViewModelProvider(this).get(PublicProfileViewModel.class);

        viewModel.postUpdateRequestModelLiveData().observe(this, updateRequestModel1 -> {
            if (updateRequestModel1 != null) {
                // Only code 200 sends the message through PublicProfilesFragment.h; other codes
                // and a null result just close the sheet and show a message.
                if (updateRequestModel1.getStatus_code() == 200) {
                    PublicProfilesFragment.h.sendEmptyMessage(0);
                    dismiss();
                    Toast.makeText(getContext(), updateRequestModel1.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    mWaitingDialog.dismiss();
                    Toast.makeText(getContext(), updateRequestModel1.getMessage(), Toast.LENGTH_SHORT).show();

                }
            } else {
                dismiss();
                mWaitingDialog.dismiss();
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();

            }
        });


    }
}
