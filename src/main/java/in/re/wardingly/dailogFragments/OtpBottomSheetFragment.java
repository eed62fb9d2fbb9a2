/*
 * Asks the user for a PIN and, when the server accepts it, opens the voucher redemption screen.
 * setupDialog reads redemption_id and voucher_price from the arguments, starts the Play services
 * SMS Retriever, registers the reply observer through otpCheck, and shows a masked mobile number.
 * The submit click passes the redemption id and the entered PIN to GetVoucherCode, which calls
 * CoinVouchersViewModel. On status 200 the observer reads voucher_code from the reply and starts
 * VoucherRedeemptionActivity with that code and the price. otpCheck must run before any submit,
 * because it creates the viewModel that GetVoucherCode uses.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.activity.VoucherRedeemptionActivity;
import in.re.wardingly.pinview.PinEntryView;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.UserRegistrationViewModel;
import in.re.wardingly.viewModel.dataSourceFactory.CoinVouchersViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "OtpActivity";
    LoadingProgressDialog mWaitingDialog;
    private CoinVouchersViewModel viewModel;
    private String redemptionId, voucherPrice;
    private CustomFontTextView resendOtpTimer;
    private CustomFontButton otpResendOtp;
    private ConstraintLayout otpBackBtn;
    private final int RESOLVE_HINT = 2;
    private String mobileNo;
    private final String demoCheckOtp = "";
    private final boolean isRegistered = false;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static final String OTP_FORDEMO_CHECK = "otpForDemoCheck";

    PinEntryView forgotPassEmailOtpInput;
    GoogleApiClient mGoogleApiClient;

    private UserRegistrationViewModel userRegistrationViewModel;
    private final boolean perm_screen_accepted = false;


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_otp_bottom_sheet, null);
        dialog.setContentView(contentView);
        //this statement is used to set the fragment transparent
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        /*
        *  Facebook App Events
        * */
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));

        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);

        logger = AppEventsLogger.newLogger(getContext());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        Bundle extras = getArguments();
        // The price is not sent to the server here. It is only passed on to the redemption screen
        // with the voucher code.
        redemptionId = extras.getString("redemption_id");
        voucherPrice = extras.getString("voucher_price");
        mWaitingDialog = new LoadingProgressDialog(getContext());
        forgotPassEmailOtpInput = contentView.findViewById(R.id.forgotPassEmailOtpInput);
        CustomFontButton otpSubmitButton = contentView.findViewById(R.id.otpSubmit);
        CustomFontTextView otpMobileNumber1 = contentView.findViewById(R.id.otpMobileNumber);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Once started, the SMS Retriever waits for a matching SMS and delivers it as the
        // SMS_RETRIEVED broadcast named in the filter above.
        startSMSListener();


        otpSubmitButton.setOnClickListener(this);

        // Creates viewModel and registers the observer before the submit listener can call
        // GetVoucherCode.
        otpCheck();
        // shows only the last four digits of the registered mobile number
        otpMobileNumber1.setText("+91 xxx xxx" + PreferenceUtils.getRegisterUser(getContext()).getMobile().substring((PreferenceUtils.getRegisterUser(getContext()).getMobile()).length() - 4));

    }

    /*
     * request the voucher code for the redemption with the entered pin
     * */
    public void GetVoucherCode(String redemption_id, String pin) {
        // The dialog shown here is hidden by the otpCheck observer in each of its branches.
        mWaitingDialog.show();
        viewModel.VoucherCode(redemption_id, pin);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /*
     * Timer for the resend otp timer
     * */
    public void countTimer() {
        // Counts down 15 s with 1 s ticks and shows whole seconds left, so 14 999 ms shows " 14
        // sec". Each tick keeps the resend button disabled. onFinish re-enables it and recolours
        // it.
        new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {

                resendOtpTimer.setText(" " + millisUntilFinished / 1000 + " sec");
                otpResendOtp.setEnabled(false);
            }

            public void onFinish() {

                resendOtpTimer.setText("OTP sent !");
                otpResendOtp.setTextColor(getContext().getResources().getColor(R.color.colorFrenchBlue));
                otpResendOtp.setEnabled(true);
            }

        }.start();
    }


    /*
     * Observes the voucher code response; on success opens the redemption screen, otherwise shows a toast
     * */

    private void otpCheck() {
        // The view model is scoped to this fragment, so the observer and its LiveData live as long
        // as the sheet.
        viewModel = new ViewModelProvider(this).get(CoinVouchersViewModel.class);
        viewModel.voucherCodeMutableLiveData().observe(this, responseModel -> {
            if (responseModel != null) {

                if (responseModel.getStatus_code() == 200) {
                    mWaitingDialog.dismiss();
                    Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    try {
                        // The reply data is turned into a string and parsed as a JSON object.
                        // optString returns a string instead of throwing when voucher_code is
                        // missing.
                        String voucherCode = new JSONObject(String.valueOf(responseModel.getData())).optString("voucher_code");
                             if(voucherCode!=null){
                                 // The sheet closes first, then the redemption screen opens with
                                 // the code and the price taken from the arguments.
                                 dismiss();
                                 Intent intent = new Intent(getContext(), VoucherRedeemptionActivity.class);
                                 intent.putExtra("voucher_code", voucherCode);
                                 intent.putExtra("voucher_price", voucherPrice);
                                 startActivity(intent);
                             }


                    } catch (JSONException e) {
                        // If the data is not valid JSON, the waiting dialog is already gone and
                        // the sheet stays open.
                        e.printStackTrace();
                    }


                }
                else {
                    // A status other than 200 shows the server message, and the user can enter the
                    // PIN again.
                    Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }

            } else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }


    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(getContext());
        // startSmsRetriever returns a Task. Both listeners below have empty bodies, so neither
        // outcome changes what the sheet does.
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
            }
        });

        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
            }
        });
    }


    @Override
    public void onClick(View view) {

        // The submit button is the only view whose id is handled. Its handler logs to both
        // analytics services, then sends the PinEntryView text as the PIN.
        switch (view.getId()) {
            case R.id.otpSubmit:
                logger.logEvent("OTP enter");
                mFirebaseAnalytics.logEvent("OTP_1", null);
                GetVoucherCode(redemptionId, forgotPassEmailOtpInput.getText().toString());
                break;
        }
    }


    public void facebookLogEvent(String params, String eventName){
        // The given string is used as both the key and the value of the event's single parameter.
        Bundle params2 = new Bundle();
        params2.putString(params, params);
        logger.logEvent(eventName, params2);
    }


    /**
     * GoogleApiClient connection callbacks. All three have empty bodies.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @SuppressWarnings("unused")
    @Override
    public void onConnectionSuspended(int i) {
    }

    @SuppressWarnings("ALL")
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
}
