/*
 * Shows contacts as rating cards, each with a name, number, photo and four star bars, and passes
 * rating actions to CardStackRatingAdapterListener. Bar changes write into the shared rating
 * fields. Next checks that an overall rating is set, reports the tapped contact with those fields,
 * clears the bars and remembers the position. provideRatingValidation later sends the contact at
 * that position to ProvideRatingViewModel, and subscribe observes the reply and dismisses the
 * waiting dialog; subscribe must run first because it assigns viewModel.
 */
package in.re.wardingly.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.willy.ratingbar.ScaleRatingBar;

import in.re.wardingly.R;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.RatingAlreadyExistModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.views.CircleImageView;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomImageView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rating adapter for contact cards. The four rating values are adapter-wide fields shared by
 * every holder. They are read when Next is tapped or provideRatingValidation runs. The country
 * code is worked out from the rated contact's own number at that time.
 */
public class CardStackRatingAdapter extends RecyclerView.Adapter {
    private ArrayList<ContactSyncModel> randomSelContacts = new ArrayList<>();
    private final Context mContext;
    private String country_code;
    private final int stacknumber = 0;
    /**
     * position starts at 0, so provideRatingValidation sends the first contact until a Next tap
     * records another index.
     */
    private int professionalRating, socialRating, creditRating, overAllRating, position=0;
    private LoadingProgressDialog mWaitingDialog;
    private RatingAlreadyExistModel ratingAlreadyExistModel;
    private ProvideRatingViewModel viewModel;
    private final CardStackRatingAdapterListener cardStackRatingAdapterListener;

    public CardStackRatingAdapter(Context context, ArrayList<ContactSyncModel> pickRandom20Contacts, ArrayList<ContactSyncModel> randomSelContactsExceptTop5, CardStackRatingAdapterListener cardStackRatingAdapterListener) {
        this.mContext=context;
        // The adapter keeps the caller's list object, so add and addAll also change the list the
        // caller holds.
        this.randomSelContacts=pickRandom20Contacts;
        this.cardStackRatingAdapterListener=cardStackRatingAdapterListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout; viewType is not consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_bundlestack_rating, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ContactSyncModel model=randomSelContacts.get(position);
        String last_name = model.getLast_name();
        // A null last name and the literal text "null" both end up blank, so a contact with only a
        // first name X shows "X " rather than "X null".
        String lname = last_name == null ? "" : model.getLast_name();
        lname = !lname.equals("null") ? lname : "";
        viewHolder.userName.setText(model.getFirst_name() + " " + lname);
        viewHolder.userMobileNo.setText(model.getContact_mobile());
        model.getUser_id();
        model.getContact_mobile();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(mContext);
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(model.getContact_mobile(), "IN");
            if (phoneNumber.hasCountryCode()) {
                country_code = "+" + phoneNumber.getCountryCode();
            }
            long mobilewithoutcountrycode = phoneNumber.getNationalNumber();
            String test = Long.toString(mobilewithoutcountrycode);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        // Both branches set an image, so a recycled holder never keeps the previous contact's
        // photo; a null or empty profile value falls back to the placeholder.
        if (model.getProfile() != null) {
            if (!model.getProfile().isEmpty()) {
                Glide.with(mContext).load(model.getProfile()).into(viewHolder.userProfile);
            } else {
                viewHolder.userProfile.setImageResource(R.drawable.img_profile_image);
            }
        } else {
            viewHolder.userProfile.setImageResource(R.drawable.img_profile_image);
        }
    }

    @Override
    public int getItemCount() {
        return randomSelContacts.size();
    }

    /**
     * Replaces the whole list and rebinds every row, while add below appends instead.
     */
    public void addAll(ArrayList<ContactSyncModel> newData) {
        randomSelContacts.clear();
        randomSelContacts.addAll(newData);
        notifyDataSetChanged();
    }

    public void add(ArrayList<ContactSyncModel> moreData) {
        randomSelContacts.addAll(moreData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName, userMobileNo;
        CircleImageView userProfile;
        CustomImageView refresh;
        CustomFontButton nextBtn, submitBtn;
        private final ScaleRatingBar overAllRatingBar, creditRatingBar, socialRatingBar, professionalRatingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(2131363440);
            userMobileNo = itemView.findViewById(R.id.userMobile);
            userProfile = itemView.findViewById(R.id.userImage);
            nextBtn = itemView.findViewById(R.id.nextBtn);
            submitBtn = itemView.findViewById(R.id.submitBtn);
            refresh = itemView.findViewById(R.id.refresh);
            overAllRatingBar = itemView.findViewById(R.id.generalRatingBar);
            professionalRatingBar = itemView.findViewById(R.id.AspRatingRatingBar);
            socialRatingBar = itemView.findViewById(R.id.promisingRatingBar);
            creditRatingBar = itemView.findViewById(R.id.avgRatingBar);
            // The first holder created supplies the adapter's dialog. That dialog is the one
            // shown and dismissed.
            if (mWaitingDialog == null) {
                mWaitingDialog = new LoadingProgressDialog(itemView.getContext());
            }
            nextBtn.setOnClickListener(v -> {
                // Only the overall bar is mandatory; the other three may be 0 and are then
                // reported as 0.
                if (overAllRatingBar.getRating() == 0) {
                    Toast.makeText(v.getContext(), "General Quotient rating is required to submit the rating", Toast.LENGTH_SHORT).show();
                } else {
                    // The contact reported here is the one on the tapped card. The clicked
                    // position is passed separately.
                    ContactSyncModel contactSyncModel = randomSelContacts.get(getAdapterPosition());
                    cardStackRatingAdapterListener.nextBtnOnClick(v, getAdapterPosition(), contactSyncModel.getContact_mobile(), countryCodeOf(contactSyncModel.getContact_mobile()), overAllRating, professionalRating, socialRating, creditRating, contactSyncModel.getId());
                    // The bars are cleared only after the listener call, so the reported values
                    // are the ones the user picked, and the card starts blank for the next
                    // contact.
                    overAllRatingBar.setRating(0);
                    professionalRatingBar.setRating(0);
                    socialRatingBar.setRating(0);
                    creditRatingBar.setRating(0);
                    // Recorded for provideRatingValidation, which sends the contact at this index.
                    position = getAdapterPosition();
                }
            });

            // Submit reports only the position; no ratings are read here.
            submitBtn.setOnClickListener(v -> cardStackRatingAdapterListener.submitBtnOnClick(v, getAdapterPosition()));

            refresh.setOnClickListener(v -> {
                // Refresh tells the listener first, then blanks all four bars on this card.
                cardStackRatingAdapterListener.refreshOnClick(v, getAdapterPosition());
                overAllRatingBar.setRating(0);
                professionalRatingBar.setRating(0);
                socialRatingBar.setRating(0);
                creditRatingBar.setRating(0);
            });

            overAllRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                // The float rating is cast to int, dropping any fraction, so 3.5 stars is stored
                // as 3.
                overAllRating = (int) overAllRatingBar.getRating();
            });

            professionalRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                professionalRating = (int) professionalRatingBar.getRating();
            });

            socialRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                socialRating = (int) socialRatingBar.getRating();
            });

            creditRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                creditRating = (int) creditRatingBar.getRating();
            });
        }
    }

    public interface CardStackRatingAdapterListener {
        /**
         * Ratings arrive in the order overall, professional, social, credit; contactId is the
         * model's getId value, not the adapter position.
         */
        void nextBtnOnClick(View view, int position, String mobileNumber, String countryCode, int overallRating, int professionalRating, int socialRating, int creditRating, int contactId);

        void submitBtnOnClick(View view, int position);

        void refreshOnClick(View view, int position);
    }

    public void subscribe() {
        // The ViewModel is scoped to the activity, so other screens in the same activity share
        // this instance and its LiveData.
        viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProvideRatingViewModel.class);
        viewModel.getProvideRatingMutableLiveData().observe((FragmentActivity) mContext, ra -> {
            if (ra != null) {
                // On status 200 the dialog closes at once and the server message is toasted 3000
                // ms later; any other status, or a null reply, toasts immediately.
                if (ra.getStatus_code() == 200) {
                    new Handler().postDelayed(() -> {
                        Toast.makeText(mContext, ra.getMessage(), Toast.LENGTH_SHORT).show();
                    }, 3000);
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(mContext, ra.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            } else {
                Toast.makeText(mContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the contact at the tracked position with the current rating fields. The overall rating
     * maps to profile_rating, professional to aspiration_rating, social to promising_rating and
     * credit to average_rating. mWaitingDialog exists only after a holder has been created.
     */
    public void provideRatingValidation() {
        // viewModel is assigned only in subscribe, so subscribe must already have run on this
        // adapter.
        mWaitingDialog.show();
        ContactSyncModel model = randomSelContacts.get(position);
        JSONObject obj = new JSONObject();
        try {
            obj.put("mobile", model.getContact_mobile());
            // countryCodeOf returns null when the number can't be parsed, and org.json's put with
            // a null value removes the key, so country_code is then left out of the request.
            obj.put("country_code", countryCodeOf(model.getContact_mobile()));
            obj.put("profile_rating", overAllRating);
            obj.put("aspiration_rating", professionalRating);
            obj.put("promising_rating", socialRating);
            obj.put("average_rating", creditRating);
            // The JSON goes out as a string, and the reply comes back through the LiveData
            // observed in subscribe, which dismisses the dialog shown above.
            viewModel.provideRatingData(String.valueOf(obj), false);
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and the dialog shown above stays open.
            e.printStackTrace();
        }
    }

    /**
     * Parses with India as the default region, so a number without a leading + is read as Indian
     * and yields "+91", while one written with +1 yields "+1". A parse failure is logged to stderr
     * and gives null.
     */
    private String countryCodeOf(String mobile) {
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.createInstance(mContext).parse(mobile, "IN");
            return phoneNumber.hasCountryCode() ? "+" + phoneNumber.getCountryCode() : null;
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            return null;
        }
    }
}
