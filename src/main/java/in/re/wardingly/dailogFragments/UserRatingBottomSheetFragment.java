/*
 * Shows a bottom sheet where the user rates a contact on four scales, loads any earlier rating for
 * that contact, and submits a new or updated rating. setupDialog reads the contact from the
 * fragment arguments, requests the earlier rating, normalizes the phone number and wires the bars
 * and the button. subscribe() then applies the server reply by filling and locking the bars, and
 * checkRating unlocks a touched bar once its stored end date has passed. ratingAlreadyExistModel,
 * set by that reply, is the shared state that decides both unlocking and which body
 * provideRatingValidation sends. A second ViewModel's invite-code reply, observed in sendRequest,
 * leads to share(), which builds a chooser of messaging apps that carry the invite text.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.model.RatingAlreadyExistModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRatingBottomSheetFragment extends BottomSheetDialogFragment {

    private CardView userRatingDetailCard;
    private ConstraintLayout expandableView;
    private ImageView arrowImageView;
    /**
     * Sends the get-rating and submit requests; subscribe() observes both of its LiveData results.
     */
    private ProvideRatingViewModel viewModel;
    /**
     * Supplies the invite-code result that sendRequest() observes.
     */
    private ContactSyncViewModel viewModel2;
    private Button alrightBtn;
    private ScaleRatingBar overAllRatingBar;
    private String mobileNo;
    private String userName;
    /**
     * The four ints hold the last value each bar's change listener reported, cut to a whole number
     * by the cast. A bar whose listener never fired is sent as 0 by provideRatingValidation.
     */
    private int overallRating;
    private int aspRating;
    private int promisinRating;
    private int avgRating;
    private ScaleRatingBar AspRatingRatingBar;
    private ScaleRatingBar promisingRatingBar;
    private ScaleRatingBar avgRatingBar;
    /**
     * One spinner shared by all requests; it is shown before a request and dismissed in every
     * branch of the three observers.
     */
    private LoadingProgressDialog mWaitingDialog;
    /**
     * Stays null until the get-rating reply returns status 200. checkRating reads its end dates,
     * and provideRatingValidation uses it to choose between an update body and a first-rating
     * body.
     */
    private RatingAlreadyExistModel ratingAlreadyExistModel;
    /**
     * 0 means the contact has no user id, so the requests identify them by mobile number instead.
     */
    private int userId = 0;
    /**
     * Set only when the number parses, for example to "+91"; otherwise it stays null, and share()
     * then falls back to a default prefix.
     */
    private String country_code;
    private String invite_code;

    @Override
    public void setupDialog(Dialog dialog, int style) {

        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_user_rating_bottom_sheet, null);

        // After the layout is attached, its parent container gets a transparent background so only
        // the layout's own background is visible.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Both ViewModels are scoped to this fragment, so they live as long as the sheet does.
        viewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);
        viewModel2 = new ViewModelProvider(this).get(ContactSyncViewModel.class);

        expandableView = contentView.findViewById(R.id.userRatingCardsLayout);
        arrowImageView = contentView.findViewById(R.id.expandable_icon);
        userRatingDetailCard = contentView.findViewById(R.id.userRatingDetailCard);
        alrightBtn = contentView.findViewById(R.id.alrightBtn);
        TextView userName = contentView.findViewById(R.id.userName);
        TextView userNumber = contentView.findViewById(R.id.userMobile);
        TextView expandableView1 = contentView.findViewById(R.id.expandableView);
        overAllRatingBar = contentView.findViewById(R.id.overAllRatingBar);
        AspRatingRatingBar = contentView.findViewById(R.id.AspRatingRatingBar);
        promisingRatingBar = contentView.findViewById(R.id.promisingRatingBar);
        avgRatingBar = contentView.findViewById(R.id.avgRatingBar);

        mWaitingDialog = new LoadingProgressDialog(getContext());

        // The label and the arrow both toggle the detail section.
        expandableView1.setOnClickListener(v -> ExpandLayout());

        arrowImageView.setOnClickListener(v -> ExpandLayout());

        // The earlier-rating request goes out here with the mobile number exactly as passed in,
        // before the parsing below rewrites it.
        if(getArguments() != null) {
            getArguments().getString(ContactProfileReviewActivity.INTENT_RATING_STATUS);
            mobileNo = getArguments().getString(ContactProfileReviewActivity.INTENT_MOBILE_NO);
            // The user id arrives as a string and is parsed to an int; 0 selects the mobile-number
            // path in the request builders.
            userId = Integer.parseInt(getArguments().getString(ContactProfileReviewActivity.INTENT_USER_ID));
            this.userName = getArguments().getString(ContactProfileReviewActivity.INTENT_USER_NAME);
            previousRatingDataValidation();
        }

        // Removes every literal "null" text, so a joined name such as "First null" becomes "First
        // ".
        if(this.userName != null) {
            this.userName = this.userName.replace("null","");
            userName.setText(this.userName);
        } else {
            userName.setText("User Name");
        }

        // Shows the number as received, before parsing rewrites mobileNo.
        userNumber.setText(mobileNo);

        // With region IN as the default, a number without a + prefix is read as Indian. For
        // example, "+91 90000 00001" gives country_code "+91" and mobileNo "9000000001". On a
        // parse error both fields keep their earlier values.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(getContext());
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(mobileNo, "IN");
            if(numberProto.hasCountryCode()) {
                country_code = "+" + numberProto.getCountryCode();
            }
            mobileNo = Long.toString(numberProto.getNationalNumber());
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e);
        }

        // Submitting needs at least the overall bar; the other three may stay at 0.
        alrightBtn.setOnClickListener(v -> {

            if(overAllRatingBar.getRating() == 0) {

                Toast.makeText(getContext(),"General Quotient rating is required to submit the rating",Toast.LENGTH_SHORT).show();
            } else {

                provideRatingValidation();
            }


        });

        // Each listener returns false so the touch still reaches the bar itself. checkRating runs
        // for every event of a gesture (down, moves, up), not once per tap.
        overAllRatingBar.setOnTouchListener((v, event) -> {
            checkRating(overAllRatingBar);
            return false;
        });
        AspRatingRatingBar.setOnTouchListener((v, event) -> {
            checkRating(AspRatingRatingBar);
            return false;
        });
        promisingRatingBar.setOnTouchListener((v, event) -> {
            checkRating(promisingRatingBar);
            return false;
        });
        avgRatingBar.setOnTouchListener((v, event) -> {
            checkRating(avgRatingBar);
            return false;
        });

        // These listeners keep the int fields in step with the bars; the cast drops any fraction,
        // so 3.5 is stored as 3.
        overAllRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {

            overallRating  = (int) overAllRatingBar.getRating();
        });

        AspRatingRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            aspRating = (int) AspRatingRatingBar.getRating();
        });

        promisingRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            promisinRating = (int) promisingRatingBar.getRating();
        });
        avgRatingBar.setOnRatingChangeListener((baseRatingBar, v, b) -> {
            avgRating = (int) avgRatingBar.getRating();
        });


        // The observers are added after the request above was sent. A LiveData hands its current
        // value to a newly added observer once the owner is active, so an early reply is still
        // delivered.
        subscribe();

        // Only registers the invite-code observer; no invite request is sent from here.
        sendRequest();


    }


    /**
     * Toggles the detail section between GONE and VISIBLE, animates the card's layout change and
     * swaps the arrow icon to match.
     */
    public void ExpandLayout(){
        if (expandableView.getVisibility() == View.GONE) {
            TransitionManager.beginDelayedTransition(userRatingDetailCard,
                    new AutoTransition());
            expandableView.setVisibility(View.VISIBLE);
            arrowImageView.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
        }

        else {
            TransitionManager.beginDelayedTransition(userRatingDetailCard,
                    new AutoTransition());
            expandableView.setVisibility(View.GONE);
            arrowImageView.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        }

    }


    /**
     * Registers two observers on this fragment's lifecycle, one for the submit reply and one for
     * the earlier-rating reply.
     */
    public void subscribe() {


        viewModel.getProvideRatingMutableLiveData().observe(this, providRatingResponseModel -> {

            // A null reply is treated as a failure. Any non-null reply shows the server's message,
            // whatever its status.
            if(providRatingResponseModel != null) {

                if(providRatingResponseModel.getStatus_code() == 200) {
                    // On status 200 the host activity finishes 3000 ms later, after the toast has
                    // appeared, even if the sheet has been closed by then.
                    new Handler().postDelayed(requireActivity()::finish,3000);
                }

                Toast.makeText(getContext(),providRatingResponseModel.getMessage(),Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getContext(),"Something went wrong!",Toast.LENGTH_SHORT).show();
            }

            mWaitingDialog.dismiss();

        });


        viewModel.getGetRatingMutableLiveData().observe(this, getRatingResponseModel -> {

            if(getRatingResponseModel != null) {

                // Only status 200 stores the model. Any other status just shows the message and
                // leaves ratingAlreadyExistModel unchanged.
                if(getRatingResponseModel.getStatus_code() == 200) {

                    ratingAlreadyExistModel = getRatingResponseModel.getData();
                    // When re-review is allowed, each scale that already has a rating of at least
                    // 1 is locked as read-only and the button reads Update, while unrated scales
                    // stay editable. checkRating later unlocks a locked bar once its end date has
                    // passed.
                    if(getRatingResponseModel.getData().isReview_again()) {
                        alrightBtn.setEnabled(true);
                        if(getRatingResponseModel.getData().getProfile_rating() >= 1) {

                            overAllRatingBar.setIsIndicator(true);
                            alrightBtn.setText("Update");
                            alrightBtn.setEnabled(true);
                        }
                        if(getRatingResponseModel.getData().getAspiration_rating() >= 1) {

                            AspRatingRatingBar.setIsIndicator(true);
                            alrightBtn.setText("Update");
                            alrightBtn.setEnabled(true);
                        }
                        if(getRatingResponseModel.getData().getAverage_rating() >= 1) {
                            avgRatingBar.setIsIndicator(true);
                            alrightBtn.setText("Update");
                            alrightBtn.setEnabled(true);
                        }
                        if(getRatingResponseModel.getData().getPromising_rating() >= 1) {
                            promisingRatingBar.setIsIndicator(true);
                            alrightBtn.setText("Update");
                            alrightBtn.setEnabled(true);
                        }
                    } else if(!getRatingResponseModel.getData().isReview_again()) {
                        overAllRatingBar.setIsIndicator(true);
                        AspRatingRatingBar.setIsIndicator(true);
                        promisingRatingBar.setIsIndicator(true);
                        avgRatingBar.setIsIndicator(true);
                        alrightBtn.setEnabled(false);
                        alrightBtn.setAlpha(.4f);
                        alrightBtn.setText("Update");
                    }
                    // The earlier values are shown in both branches, including zeros for unrated
                    // scales.
                    overAllRatingBar.setRating(getRatingResponseModel.getData().getProfile_rating());


                    AspRatingRatingBar.setRating(getRatingResponseModel.getData().getAspiration_rating());


                    promisingRatingBar.setRating(getRatingResponseModel.getData().getPromising_rating());

                    avgRatingBar.setRating(getRatingResponseModel.getData().getAverage_rating());


                } else {
                    Toast.makeText(getContext(),getRatingResponseModel.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }  else {
                Toast.makeText(getContext(),"Something went wrong!",Toast.LENGTH_SHORT).show();
            }
            mWaitingDialog.dismiss();
        });

    }

    // Unlocks the touched bar once the lock period of its earlier rating has passed
    public void checkRating(ScaleRatingBar ratingBar) {

        // Parsing and formatting use the device's default time zone, so the stored end date is
        // read as local time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1,date2;
        // A bar still at 0 skips the check below entirely; Math.round turns 0.4 into 0 and 0.5
        // into 1.
        int rating = Math.round(ratingBar.getRating());
        String end_date = null;
            // Each bar has its own end date in the earlier-rating model. end_date stays null when
            // no model has arrived or the matching date is absent, and the check is then skipped.
            if (ratingBar == AspRatingRatingBar) {
                if (ratingAlreadyExistModel != null) {
                    if(ratingAlreadyExistModel.getAspiration_end_date() != null) {
                        end_date = ratingAlreadyExistModel.getAspiration_end_date();
                    }
                }
            } else if (ratingBar == avgRatingBar) {
                if (ratingAlreadyExistModel != null) {
                    if(ratingAlreadyExistModel.getAverage_end_date() != null) {
                        end_date = ratingAlreadyExistModel.getAverage_end_date();
                    }
                }
            } else if (ratingBar == promisingRatingBar) {
                if (ratingAlreadyExistModel != null) {
                    if(ratingAlreadyExistModel.getPromising_end_date() != null) {
                        end_date = ratingAlreadyExistModel.getPromising_end_date();
                    }
                }
            } else if(ratingBar == overAllRatingBar) {
                if (ratingAlreadyExistModel != null) {
                    if(ratingAlreadyExistModel.getEnd_date() != null) {
                        end_date = ratingAlreadyExistModel.getEnd_date();
                    }
                }
            }

            if (rating != 0 && end_date != null) {
                try {
                    date1 = formatter.parse(end_date);
                    // Formatting the current time and parsing it back drops the milliseconds, so
                    // both dates are compared at whole-second precision.
                    String newDate = formatter.format(new Date());
                    date2 = formatter.parse(newDate);
                    // Positive while the lock is still running; for example, an end date 36 h
                    // ahead gives 129,600,000 ms.
                    long difference = date1.getTime() - date2.getTime();
                    // Integer division happens before the float conversion, so only whole units
                    // survive. For example, a 36 h gap gives days = 1.0 and hours = 12.0. The
                    // message rounds the remaining time up to whole days, so a gap under 24 h reports 1 day.
                    float days = (difference / (1000*60*60*24));
                    long seconds = (difference / 1000) % 60;
                    float minuetes = (difference / (1000 * 60)) % 60;
                    float hours = (difference / (1000 * 60 * 60)) % 24;
                    // days1 is computed in floating point, so 129,600,000 ms gives 1.5, which
                    // rounds up to 2 days in the message.
                    int days1 = (int) Math.ceil(difference / (1000.0 * 60 * 60 * 24));
                    int hours1 = Math.round(hours);

                    // The end date is still ahead, so the bar stays as it is and a toast reports
                    // the days left.
                    if (date1.compareTo(date2) > 0) {
                        System.out.println("Date 1 occurs after Date 2");
                        System.out.println("Number of Days between dates: "+days);
                        System.out.println("Number of Hours between dates: "+hours);
                        System.out.println("Number of Minutes between dates: "+ minuetes);
                        // userName here is the field, after the "null" stripping in setupDialog.
                        Toast.makeText(getContext(),  "Oops!\nYou have already rated " + userName + ".\nHold your Horses for another "+days1+" days to rate again!",

                                Toast.LENGTH_SHORT).show();
                    } else if (date1.compareTo(date2) < 0) {
                        // The end date has passed, so the bar becomes editable again.
                        System.out.println("Date 1 occurs before Date 2");
                        ratingBar.setIsIndicator(false);

                    } else if (date1.compareTo(date2) == 0) {
                        // At exactly the same second the difference is 0, so hours is 0 and the
                        // bar is unlocked.
                        System.out.println("Both dates are equal");
                        if(hours == 0) {
                            ratingBar.setIsIndicator(false);
                        } else {
                            Toast.makeText(getContext(),"Oops you have already rated " + userName + ".\n Hold your Horses for another "+hours1+" hours to rate again!",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        }

    /**
     * Asks the server for this contact's earlier rating, by user id when one exists or by mobile
     * number otherwise, and sends the other key as 0. The reply reaches the get-rating observer in
     * subscribe().
     */
    public void previousRatingDataValidation() {

        try {
            mWaitingDialog.show();
            JSONObject ratingInitObj = new JSONObject();
            if (userId == 0) {
                ratingInitObj.put("user_id", 0);
                ratingInitObj.put("mobile", mobileNo);

            } else {
                ratingInitObj.put("user_id", userId);
                ratingInitObj.put("mobile", 0);

            }

            mWaitingDialog.show();
            viewModel.getRatingData(ratingInitObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the submit body from the four int fields and sends it. The branch depends on whether
     * an earlier rating was loaded and whether re-review is allowed.
     */
    public void provideRatingValidation() {
        try {

            // With an earlier rating, the body carries its id; the second argument to
            // provideRatingData is true only when re-review is allowed.
            if(ratingAlreadyExistModel != null) {
                if (ratingAlreadyExistModel.isReview_again()) {
                    JSONObject updateRatingObj = new JSONObject();
                    updateRatingObj.put("id",ratingAlreadyExistModel.getId());
                    updateRatingObj.put("user_id",userId);
                    // If parsing succeeded in setupDialog, mobileNo here is the national number,
                    // for example "9000000001".
                    updateRatingObj.put("mobile",mobileNo);
                    updateRatingObj.put("profile_rating",overallRating);
                    updateRatingObj.put("aspiration_rating",aspRating);
                    updateRatingObj.put("promising_rating",promisinRating);
                    updateRatingObj.put("average_rating",avgRating);

                    viewModel.provideRatingData(updateRatingObj.toString(), true);


                } else {
                    JSONObject providRatingObj = new JSONObject();

                    providRatingObj.put("id",ratingAlreadyExistModel.getId());
                    providRatingObj.put("user_id",userId);
                    providRatingObj.put("mobile",mobileNo);
                    providRatingObj.put("profile_rating",overallRating);
                    providRatingObj.put("aspiration_rating",aspRating);
                    providRatingObj.put("promising_rating",promisinRating);
                    providRatingObj.put("average_rating",avgRating);
                    viewModel.provideRatingData(providRatingObj.toString(),false);

                }
            } else {
                // For a first rating, a contact without a user id is identified by mobile number
                // plus country_code. JSONObject.put with a null value removes the key, so
                // country_code is left out of the body when parsing failed. Otherwise user_id and
                // mobile are both sent.
                JSONObject providRatingObj = new JSONObject();
                if(userId == 0) {
                    providRatingObj.put("mobile",mobileNo);
                    providRatingObj.put("country_code",country_code);
                } else {
                    providRatingObj.put("user_id",userId);
                    providRatingObj.put("mobile",mobileNo);
                }

                providRatingObj.put("profile_rating",overallRating);
                providRatingObj.put("aspiration_rating",aspRating);
                providRatingObj.put("promising_rating",promisinRating);
                providRatingObj.put("average_rating",avgRating);

                viewModel.provideRatingData(providRatingObj.toString(),false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The sheet closes if building the JSON failed.
            dismiss();
        }

    }




    /**
     * Posts the given number as mobile_number to the invite-code endpoint; the reply goes to the
     * observer registered in sendRequest().
     */
    private void inviteCodeSendRequestValidation(String mobileNo) {
        try
        {
            JSONObject object = new JSONObject();
            object.put("mobile_number", mobileNo);

            mWaitingDialog.show();
            viewModel2.sentInviteCode(object.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Registers the invite-code observer. On status 200 it stores the code; if the contact was
     * already invited and a code exists, a confirmation dialog asks before sharing, otherwise
     * share() runs at once. Every branch dismisses the spinner.
     */
    private void sendRequest()
    {
        viewModel2.getSentInviteCodeModelMutableLiveData().observe(this, sentInviteCodeModelResponseModel -> {
            if (sentInviteCodeModelResponseModel!= null)
            {
                if (sentInviteCodeModelResponseModel.getStatus_code() == 200)
                {
                    invite_code = sentInviteCodeModelResponseModel.getData().getInvite_code();
                    // If the contact was already invited but no code came back, neither the dialog
                    // nor sharing happens.
                    if(sentInviteCodeModelResponseModel.getData().isIs_invite()){

                        if(invite_code != null){

                            new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogTheme)
                                    .setTitle("Are you sure?")
                                    .setMessage("You want to send invite code again to this user?")
                                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                        share();
                                    })
                                    .setNegativeButton(android.R.string.no, null).show();
                        }

                    } else {

                        share();
                    }


                    mWaitingDialog.dismiss();
                }
                else {
                    Toast.makeText(getContext(),sentInviteCodeModelResponseModel.getMessage(),Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }
            else {

                Toast.makeText(getContext(),"Something went wrong!",Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Builds the invite text and offers it through a chooser limited to recognised messaging and
     * social apps that accept a plain-text ACTION_SEND.
     */
    private void share()
    {
        // The body combines the contact's name, a string resource and the invite code received in
        // sendRequest().
        String body = "Hiya! "+ userName +
                " "+getResources().getString(R.string.invite_code_text)+"Your exclusice code is: "
                + invite_code  +" Lets party!";

        List<Intent> targetedShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.setType("text/plain");

        PackageManager packageManager = getContext().getPackageManager();
        // If no activity handles plain-text sends, the method ends silently, with neither chooser
        // nor toast.
        List<ResolveInfo> resInfos = packageManager.queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty())
        {
            System.out.println("Have package");
            for (ResolveInfo resInfo : resInfos)
            {
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);

                // Package names are matched by substring, so any package that contains one of
                // these names qualifies.
                Intent intent = new Intent();

                // General share targets get the text in EXTRA_TEXT plus a subject line.
                if (packageName.contains("com.twitter.android") ||
                        packageName.contains("com.facebook.katana") ||
                        packageName.contains("com.google.android.apps.plus")
                        || packageName.contains("com.google.android.talk") ||
                        packageName.contains("com.slack") ||
                        packageName.contains("com.google.android.gm") ||
                        packageName.contains("com.facebook.orca")
                        || packageName.contains("com.yahoo.mobile") ||
                        packageName.contains("com.skype.raider") ||
                        packageName.contains("com.linkedin.android"))
                {
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    // AppName holds the app's visible label, which is used later only to sort the
                    // targets.
                    intent.putExtra("AppName", resInfo.loadLabel(packageManager).toString());
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Join me on TrustScore!");
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                else if (packageName.contains("com.google.android.apps.messaging") ||
                        packageName.contains("com.android.mms"))
                {
                    // SMS apps receive SENDTO with an smsto: URI, so the message is addressed to
                    // the contact's number, with the text in sms_body.
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.putExtra("AppName", resInfo.loadLabel(packageManager).toString());
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:" + mobileNo));
                    intent.putExtra("sms_body", body);
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
                else if (packageName.contains("com.whatsapp"))
                {
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.putExtra("AppName", resInfo.loadLabel(packageManager).toString());
                    intent.setAction(Intent.ACTION_SEND);

                    intent.putExtra("jid", (country_code != null ? country_code.replace("+", "") : "91") + mobileNo + "@s.whatsapp.net");
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.setPackage(packageName);
                    intent.setType("text/plain");
                    targetedShareIntents.add(intent);
                }

            }

            // The AppName labels set the order. The first intent becomes the chooser's main
            // target, and the rest are passed as EXTRA_INITIAL_INTENTS.
            if (!targetedShareIntents.isEmpty())
            {
                Collections.sort(targetedShareIntents, Comparator.comparing(o -> o.getStringExtra("AppName")));
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share via");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
                startActivity(chooserIntent);
            }
            else
            {
                Toast.makeText(getContext(), "No app to share.", Toast.LENGTH_LONG).show();
            }
        }
    }


}
