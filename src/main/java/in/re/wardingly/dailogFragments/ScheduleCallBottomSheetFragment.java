/*
 * Runs a bottom sheet for picking a date and time and sending a video call request to the user
 * whose id comes in the fragment arguments under "id". setupDialog inflates the layout, sets up
 * analytics and binds views, then subscribes to the view model, wires clicks and builds the date
 * and time picker dialogs. Picked values are kept as display strings in date and time, and
 * Schedule Call swaps the selection layout for a confirmation layout only once both are set. The
 * send button posts them with the notes as JSON, and the view model's LiveData reply closes the
 * waiting dialog and, on status 200, the sheet.
 */
package in.re.wardingly.dailogFragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.PublicProfileViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomTextInputEditText;

import java.util.Calendar;

import org.json.JSONObject;

public class ScheduleCallBottomSheetFragment  extends BottomSheetDialogFragment implements
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener{

    /**
     * date and time stay null until a picker sets them, which the Schedule Call check relies on;
     * both hold the text shown on the picker buttons.
     */
    private String receiver_id,date,time;
    private PublicProfileViewModel viewModel;
    private LoadingProgressDialog mWaitingDialog;
    private CustomFontButton send_req_btn,date_picker,time_picker;
    private CustomFontTextView confirm_date_tv,confirm_time_tv,schedule_call,cancel;
    private CustomTextInputEditText video_call_notes_tv;
    static final int DATE_DIALOG_ID = 0;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Hold the last picked hour and minute; updateTimeDisplay rewrites mhours into its 12-hour
     * form.
     */
    private int mhours;
    private int minutes;
    private LinearLayout selection_lay,confirm_video_call_lay;
    private TimePickerDialog mTimePickerDialog;
    private DatePickerDialog mDatePickerDialog;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_schedulecall_bottom_sheet, null);
        dialog.setContentView(contentView);
         ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Requires arguments with an "id" entry; if no arguments were set, getArguments() returns
        // null and this line throws.
        receiver_id=getArguments().getString("id");

        // Enables Firebase analytics collection and initializes the Facebook SDK with debug
        // logging of app events and automatic event logging, activating it with the app id from
        // string resources.
        FirebaseAnalytics.getInstance(getContext()).setAnalyticsCollectionEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(),getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.newLogger(getContext());

        mWaitingDialog = new LoadingProgressDialog(getContext());

        send_req_btn=contentView.findViewById(R.id.send_req_btn);
        date_picker=contentView.findViewById(R.id.date_picker);
        time_picker=contentView.findViewById(R.id.time_picker);
        confirm_date_tv=contentView.findViewById(R.id.confirm_date_tv);
        confirm_time_tv=contentView.findViewById(R.id.confirm_time_tv);
        video_call_notes_tv=contentView.findViewById(R.id.video_call_notes_tv);
        schedule_call=contentView.findViewById(R.id.schedule_call);
        cancel=contentView.findViewById(R.id.cancel);
        selection_lay=contentView.findViewById(R.id.selection_lay);
        confirm_video_call_lay=contentView.findViewById(R.id.confirm_video_call_lay);
        // subscribe must run before any click can call videoCallRequestApi, which uses the
        // viewModel it creates; the picker dialogs are built right after the listeners, before the
        // sheet can take a tap.
        subscribe();
        onClickListeners();
        DatePicker();
        TimePicker();
    }

    public void onClickListeners()
    {

        date_picker.setOnClickListener(view -> {
            mDatePickerDialog.show();
        });

        time_picker.setOnClickListener(view -> {
            mTimePickerDialog.show();
        });
        schedule_call.setOnClickListener(view -> {
            // Both strings must be set; picking only a date leaves time null, so the selection
            // layout stays and a toast asks for both.
            if(date==null || time==null)
            {
                Toast.makeText(getContext(),"Please Select Date & Time to Schedule Call",Toast.LENGTH_SHORT).show();
            }else {
                selection_lay.setVisibility(View.GONE);
                confirm_video_call_lay.setVisibility(View.VISIBLE);
                confirm_date_tv.setText(date);
                confirm_time_tv.setText(time);
            }

        });
        send_req_btn.setOnClickListener(view -> {
            videoCallRequestApi();
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void videoCallRequestApi()
    {

        // The waiting dialog is dismissed by the LiveData observer in subscribe once a reply
        // arrives, or here if building the request throws.
        mWaitingDialog.show();
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("receiver_id",receiver_id);
            jsonObject.put("date",date);
            jsonObject.put("time",time);
            jsonObject.put("description",video_call_notes_tv.getText().toString());

            // Sends the JSON text, for example with keys receiver_id, date "Y-1-5", time "3:07 PM"
            // and description; the result comes back only through addRequestModelLiveData.
            viewModel.addRequest(jsonObject.toString());

        } catch (Exception e) {
            mWaitingDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void subscribe(){

        viewModel = new ViewModelProvider(this).get(PublicProfileViewModel.class);

        // Observed with the fragment as lifecycle owner; status 200 closes the sheet and shows the
        // server message, any other status shows the message but keeps the sheet open for a retry,
        // and a null model shows a generic error.
        viewModel.addRequestModelLiveData().observe(this, model -> {
            if (model != null) {
                if (model.getStatus_code() == 200) {
                    dismiss();
                    Toast.makeText(getContext(),model.getMessage(),Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                } else {
                    mWaitingDialog.dismiss();
                    Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                mWaitingDialog.dismiss();
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });


    }

    public void DatePicker()
    {
        // get the current date
        final Calendar c = Calendar.getInstance();
        // Opens on today's date; the choice goes to mDateSetListener, a field set at construction,
        // so it is already non-null here.
        mDatePickerDialog = new DatePickerDialog(
                getContext(),
                mDateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
    }



    private final DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDateDisplay();
                }
            };

    public void TimePicker()
    {
        final Calendar c = Calendar.getInstance();
        // false requests the 12-hour clock view, matching the AM/PM text built in
        // updateTimeDisplay.
        mTimePickerDialog = new TimePickerDialog(
                getContext(),
                mTimeSetListener,
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                false);
    }

    private void updateDateDisplay() {

        // Calendar months are 0-based, so one is added, and nothing is zero-padded: day 5 of month
        // index 0 in year Y gives "Y-1-5".
        date_picker.setText(
                new StringBuilder()
                        .append(mYear).append("-")
                        .append(mMonth + 1).append("-")
                        .append(mDay).append(""));
        date=date_picker.getText().toString();

    }

    // the call back received when the user "sets" the time in the dialog
    private final TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mhours = hourOfDay;
                    minutes = minute;
                    updateTimeDisplay();
                }
            };

    private void updateTimeDisplay() {



        // Converts 24-hour to 12-hour form: 0 becomes 12 AM, 12 stays as 12 PM and 15 becomes 3
        // PM; minute 7 is padded to "07", giving "3:07 PM" for 15:07.
        String aMPM = "AM";
        if (mhours > 12) {
            mhours = mhours - 12;
            aMPM = "PM";
        }
        else if (mhours == 0) {
            mhours = mhours+12;
        }
        else if (mhours == 12)
            aMPM = "PM";

        String mins;
        if(minutes <10)
            mins = String.valueOf("0")+minutes;
        else
            mins = String.valueOf(minutes);

        time_picker.setText(mhours + ":" + mins+" "+aMPM);
        time=time_picker.getText().toString();

    }
    /**
     * Formats a date like updateDateDisplay but only sets the button text, leaving the date field
     * as it was.
     */
    @Override
     public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        date_picker.setText(
                new StringBuilder()
                        .append(i).append("-")
                        .append(i1 + 1).append("-")
                        .append(i2).append(""));
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        time_picker.setText(
                new StringBuilder()
                        .append(mhours).append(":")
                        .append(minutes).append(""));
    }
     }
