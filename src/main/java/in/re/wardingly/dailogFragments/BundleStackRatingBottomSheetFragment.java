/*
 * Shows a full-height bottom sheet with a stack of contact cards for rating as one coin bundle,
 * and credits the bundle when every card is rated. setupDialog reads the bundle size and coin
 * values from the arguments and sets up the card stack. It then calls subscribe() to create the
 * three view models and attach their observers, and only after that asks for not-rated contacts.
 * The contacts response fills the stack by drawing random contacts from the returned pool. Each
 * Next click posts a rating, and each success removes that card and advances the progress counter.
 * When the stack is empty a bundle credit request is sent, and a response carrying a coin balance
 * closes the sheet and opens the coins-credited screen.
 */
package in.re.wardingly.dailogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import in.re.wardingly.R;
import in.re.wardingly.activity.CoinsCreditedSplashActivity;
import in.re.wardingly.adapter.BundleViewPagerAdapter;
import in.re.wardingly.adapter.CardStackRatingAdapter;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.model.PageViewModel;
import in.re.wardingly.utiliy.LoadingProgressDialog;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.viewModel.ContactProfileViewModel;
import in.re.wardingly.viewModel.ContactSyncViewModel;
import in.re.wardingly.viewModel.ProvideRatingViewModel;
import in.re.wardingly.viewModel.dataSourceFactory.CoinVouchersViewModel;
import in.re.wardingly.views.CustomFontButton;
import in.re.wardingly.views.CustomFontTextView;
import in.re.wardingly.views.CustomImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleStackRatingBottomSheetFragment extends BottomSheetDialogFragment implements CardStackListener {

    /**
     * Created in setupDialog with this fragment as its listener, then configured in initialize()
     * before it is attached to the card stack view.
     */
    private CardStackLayoutManager manager;

    /**
     * Suffix shown after the counter, such as "/10". Because it is static, one value is shared by
     * every instance of this class.
     */
    public static String progress_text;
    /**
     * Total coins for the bundle as a decimal string: coinsPerRating times bundleStackCount, so
     * "10" and 5 give "50". It is sent as the "coins" extra to the coins-credited screen.
     */
    public static String coins;

    private List<PageViewModel> pagemodels;
    private CardStackView cardStackView;
    private CardStackRatingAdapter cardStackRatingAdapter;

    /**
     * Cards currently in the stack. The adapter is given this same list, so removing an entry here
     * and then calling notifyDataSetChanged changes what is shown.
     */
    private ArrayList<ContactSyncModel> arrayListContactDetail = null;

    /**
     * Pool of not-rated contacts not yet drawn. It is replaced by the server data and shrinks as
     * contacts move into the stack or are used to refresh a card.
     */
    private ArrayList<ContactSyncModel> contactList = new ArrayList<>();

    private ImageView shareProfileImg;

    /**
     * One-based number of the card being rated, shown in front of progress_text as in "1/5". It
     * goes up after each successful rating that leaves cards in the stack.
     */
    public int getProgress_text = 1;
    private LoadingProgressDialog mWaitingDialog;
    private CardView cardview_askrating, cardview_giverating;

    public ViewPager viewPager;
    private BundleViewPagerAdapter bundleViewPagerAdapter;
    /**
     * position holds the index of the card whose rating is in flight, saved in nextBtnOnClick so
     * the rating observer can remove that card on success.
     */
    private int bundleStackCount, position;
    private String bundleStackNumber,ScreenName,encrp_url;
    String countryCode,profile_imgUrl,username,mobile,email_share,main_user_id;
    private CustomFontTextView loading_tv, progess_tv;

    /**
     * Last rating sent. These are kept in fields so a retry with ratingAppend set to true resends
     * the same values.
     */
    int overAllRating, professionalRating, socialRating, creditRating, id;
    private CircularProgressIndicator circularProgress;
    private ContactSyncViewModel contactSyncViewModel;
    private CoinVouchersViewModel coinVouchersViewModel;
    private ContactProfileViewModel contactProfileViewModel;
    private ProvideRatingViewModel provideRatingViewModel;
    private CustomFontTextView text_username, text_mobile;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState){
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> setupFullHeight((BottomSheetDialog) dialogInterface));
        return dialog;
    }

    /**
     * Gives the sheet's frame the full screen height and forces the expanded state, so the sheet
     * opens fully instead of peeking. If the frame has no layout params, the height is left alone
     * but the sheet is still expanded.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog){
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Taken from the system resources, so this is the whole display height in pixels, not the
        // height of the app window.
        return displayMetrics.heightPixels;
    }

    public BundleStackRatingBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bundlestack_rating_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // facebook and analytics initialization code
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.sdkInitialize(getContext());
        AppEventsLogger.activateApp(getContext(), getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.newLogger(getContext());
        FirebaseAnalytics.getInstance(getContext());

        // All arguments arrive as strings. Integer.parseInt throws NumberFormatException on a
        // missing or non-numeric count, and getArguments() must not be null.
        bundleStackCount = Integer.parseInt(getArguments().getString("bundleStackCount"));
        bundleStackNumber = getArguments().getString("bundleStackNumber");
        String coinsPerRating = getArguments().getString("coinsPerRating");
        String maxEarningCapacity = getArguments().getString("maxEarningCapacity");
        ScreenName = getArguments().getString("ScreenName");

        mWaitingDialog = new LoadingProgressDialog(getContext());

        cardStackView = contentView.findViewById(R.id.card_stack_view);
        loading_tv = contentView.findViewById(R.id.loading_tv);

        CustomFontButton coins = contentView.findViewById(R.id.coins);
        progess_tv = contentView.findViewById(R.id.progess_tv);
        CustomImageView img = contentView.findViewById(R.id.image);
        CustomImageView cancel = contentView.findViewById(R.id.cancel);
        circularProgress = contentView.findViewById(R.id.circular_progress);

        cancel.setOnClickListener(view -> dismiss());

        // Only counts of 10, 5 and 4 set the ring, the label, the coin total and the image. For
        // example, count 5 with coinsPerRating "10" gives a ring at 1 of 5, progress_text "/5" and
        // coins "50".
        if (bundleStackCount == 10) {
            circularProgress.setProgress(1, 10);
            coins.setText(maxEarningCapacity+" Coins");
            BundleStackRatingBottomSheetFragment.coins = String.valueOf(Integer.parseInt(coinsPerRating) * bundleStackCount);
            progress_text = "/10";
            img.setImageResource(R.drawable.suprio_1);
        } else if (bundleStackCount == 5){
            circularProgress.setProgress(1, 5);
            coins.setText(maxEarningCapacity+" Coins");
            BundleStackRatingBottomSheetFragment.coins = String.valueOf(Integer.parseInt(coinsPerRating) * bundleStackCount);
            progress_text = "/5";
            img.setImageResource(R.drawable.suprio_2);
        } else if (bundleStackCount == 4){
            circularProgress.setProgress(1, 4);
            coins.setText(maxEarningCapacity+" Coins");
            BundleStackRatingBottomSheetFragment.coins = String.valueOf(Integer.parseInt(coinsPerRating) * bundleStackCount);
            progress_text = "/4";
            img.setImageResource(R.drawable.suprio_3);
        }

        // Joins the counter and the suffix, so 1 and "/10" give "1/10".
        progess_tv.setText(getProgress_text + progress_text);

        // This fragment is passed as the CardStackListener, but all of its callbacks below are
        // empty.
        manager = new CardStackLayoutManager(getContext(), this);
        setupCardStackView();
        subscribe();

        // Loads the saved contacts. The contacts observer clears this list and refills it with
        // randomly drawn contacts.
        arrayListContactDetail = PreferenceUtils.getContacts(getActivity());
        notRatedUsers();
    }

    private void setupCardStackView() {
        initialize();
    }

    private void initialize() {
        // Cards stack from the bottom with three visible and swipe only horizontally. Cards behind
        // the top one use a translation interval of 8 and a scale of 0.95, and the swipe threshold
        // is 0.3 with a tilt of up to 20 degrees.
        manager.setStackFrom(StackFrom.Bottom);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(false);
        manager.setCanScrollVertical(false);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        cardStackView.setLayoutManager(manager);
        cardStackView.getItemAnimator();
    }

    /**
     * Sends an empty JSON object "{}" as the request body. The answer arrives through the
     * not-rated contacts observer registered in subscribe().
     */
    public void notRatedUsers(){

        JSONObject jsonObject = new JSONObject();
        contactSyncViewModel.getNotRatedContacts(jsonObject.toString());
    }

    /**
     * Shows the waiting dialog. The bundle credit observer dismisses it on every outcome except a
     * successful response that has no "failed" flag.
     */
    public void BundleCredit(String bundleStackNumber, String bundleStackCount){
        mWaitingDialog.show();
        coinVouchersViewModel.BundleCredit(bundleStackNumber, bundleStackCount);
    }

    /**
     * Builds the rating request body. "id" is only added when ratingAppend is true, which happens
     * on the retry after the server reports an existing review. The rating observer dismisses the
     * waiting dialog.
     */
    public void provideRatingValidation(String mobile, String countryCode, int overAllRating, int professionalRating, int socialRating, int creditRating, int id, boolean ratingAppend){
        mWaitingDialog.show();
        JSONObject jsonObject_provideRating = new JSONObject();
        try {
            jsonObject_provideRating.put("mobile",mobile);
            if (ratingAppend){
                jsonObject_provideRating.put("id",id);
            }
            jsonObject_provideRating.put("bundle_id",bundleStackNumber);
            jsonObject_provideRating.put("country_code",countryCode);
            jsonObject_provideRating.put("profile_rating",overAllRating);
            jsonObject_provideRating.put("aspiration_rating",professionalRating);
            jsonObject_provideRating.put("promising_rating",socialRating);
            jsonObject_provideRating.put("average_rating",creditRating);
            provideRatingViewModel.provideRatingData(jsonObject_provideRating.toString(), ratingAppend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The view models are scoped to this fragment, and each observer is tied to the fragment's
     * lifecycle.
     */
    private void subscribe(){
        contactSyncViewModel = new ViewModelProvider(this).get(ContactSyncViewModel.class);
        coinVouchersViewModel = new ViewModelProvider(this).get(CoinVouchersViewModel.class);
        provideRatingViewModel = new ViewModelProvider(this).get(ProvideRatingViewModel.class);

        contactSyncViewModel.getNotRatedContactsMutableLivedata().observe(this, loginResponseModel -> {
            if(loginResponseModel !=null) {
                if(loginResponseModel.getStatus_code() == 200) {
                    // Replaces the pool with the server's list, so earlier pool contents are lost.
                    contactList = loginResponseModel.getData();

                    Random rand = new Random();

                    // Clears the saved contacts so the stack holds only the contacts drawn below.
                    if (arrayListContactDetail != null && arrayListContactDetail.size() > 0){
                        arrayListContactDetail.clear();
                    }
                    if (contactList.size() != 0){
                        // pick random contacts for the bundle, removing each from the pool
                        for (int i=0; i<bundleStackCount && !contactList.isEmpty(); i++){
                            // Each draw removes the chosen contact from the pool so it cannot
                            // appear twice. With a pool of 8 and a bundle of 5, the draws pick
                            // from 8, 7, 6, 5 and 4 entries and leave 3 for refreshes. A pool
                            // smaller than the bundle yields a shorter stack.
                            int randomIndex = rand.nextInt(contactList.size());
                            arrayListContactDetail.add(contactList.get(randomIndex));
                            contactList.remove(randomIndex);
                        }
                    }

                    // The adapter gets both the stack and the remaining pool. Its listener handles
                    // the Next and refresh actions.
                    cardStackRatingAdapter = new CardStackRatingAdapter(getContext(),arrayListContactDetail,contactList, new CardStackRatingAdapter.CardStackRatingAdapterListener() {
                        @Override
                        public void nextBtnOnClick(View view, int position, String mobile, String countryCode, int overAllRating, int professionalRating, int socialRating, int creditRating, int id) {
                            // These values are stored in fields so the rating observer can remove
                            // this card and a retry can resend identical values.
                            BundleStackRatingBottomSheetFragment.this.position = position;
                            BundleStackRatingBottomSheetFragment.this.mobile = mobile;
                            BundleStackRatingBottomSheetFragment.this.countryCode = countryCode;
                            BundleStackRatingBottomSheetFragment.this.overAllRating = overAllRating;
                            BundleStackRatingBottomSheetFragment.this.professionalRating = professionalRating;
                            BundleStackRatingBottomSheetFragment.this.socialRating = socialRating;
                            BundleStackRatingBottomSheetFragment.this.creditRating = creditRating;
                            BundleStackRatingBottomSheetFragment.this.id = id;
                            // The first attempt passes ratingAppend as false, so no "id" is sent.
                            provideRatingValidation(BundleStackRatingBottomSheetFragment.this.mobile, BundleStackRatingBottomSheetFragment.this.countryCode, BundleStackRatingBottomSheetFragment.this.overAllRating, BundleStackRatingBottomSheetFragment.this.professionalRating, BundleStackRatingBottomSheetFragment.this.socialRating, BundleStackRatingBottomSheetFragment.this.creditRating, BundleStackRatingBottomSheetFragment.this.id, false);
                        }

                        @Override
                        public void submitBtnOnClick(View view, int position) {

                        }

                        @Override
                        public void refreshOnClick(View view, int position) {
                            // Swaps the card at position for a random contact from the pool. The
                            // new card is appended at the end, not put at position, so refreshing
                            // index 0 of [A,B,C] gives [B,C,X]. A position of -1 is ignored, and
                            // an empty pool only shows a toast.
                            if (!contactList.isEmpty()){
                                if (position != -1){
                                    arrayListContactDetail.remove(position);
                                    Random rand_refresh = new Random();
                                    int randomIndex = rand_refresh.nextInt(contactList.size());
                                    arrayListContactDetail.add(contactList.get(randomIndex));
                                    contactList.remove(randomIndex);
                                    cardStackRatingAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(getContext(), "No More Contacts to Refresh", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    cardStackView.setItemAnimator(new DefaultItemAnimator());
                    cardStackView.setAdapter(cardStackRatingAdapter);
                    loading_tv.setVisibility(View.GONE);

                } else {
                    Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // A status of 200 with a response of "failed" shows the message and closes the sheet.
        // Otherwise the data is turned into a string, parsed as JSON, and the coins screen opens
        // only if "coin_balance" is present and not null.
        coinVouchersViewModel.bundleCreditMutableLiveData().observe(this, loginResponseModel -> {
            if(loginResponseModel !=null) {
                if(loginResponseModel.getStatus_code() == 200) {

                    mWaitingDialog.dismiss();

                    if (loginResponseModel.getResponse().equalsIgnoreCase("failed")){

                        Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        dismiss();

                    } else {

                        Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(loginResponseModel.getData()));
                            if (!jsonObject.isNull("coin_balance")){
                                dismiss();
                                Intent intent = new Intent(getContext(), CoinsCreditedSplashActivity.class);
                                // coins here is the static bundle total computed in setupDialog,
                                // not the button of the same name.
                                intent.putExtra("coins", coins);
                                intent.putExtra("screenName", ScreenName);
                                startActivity(intent);

                            } else {
                                Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });

        // The message is checked before the status code, so an "already added review" reply
        // resends the stored rating with ratingAppend set to true, whatever the status.
        provideRatingViewModel.getProvideRatingMutableLiveData().observe(this, loginResponseModel -> {
            if(loginResponseModel !=null) {
                if (loginResponseModel.getMessage().contains("You have already added review.")){
                    provideRatingValidation(BundleStackRatingBottomSheetFragment.this.mobile, BundleStackRatingBottomSheetFragment.this.countryCode, BundleStackRatingBottomSheetFragment.this.overAllRating, BundleStackRatingBottomSheetFragment.this.professionalRating, BundleStackRatingBottomSheetFragment.this.socialRating, BundleStackRatingBottomSheetFragment.this.creditRating, BundleStackRatingBottomSheetFragment.this.id, true);
                } else if(loginResponseModel.getStatus_code() == 200) {

                    // Removes the rated card. For a bundle of 4, the first success shows "2/4",
                    // and once the fourth card is removed the empty stack triggers the credit
                    // request.
                    arrayListContactDetail.remove(position);
                    cardStackRatingAdapter.notifyDataSetChanged();

                    if (arrayListContactDetail.size() == 0){
                        BundleCredit(bundleStackNumber, String.valueOf(bundleStackCount));
                    } else {
                        double one = 1;
                        // Moves the ring forward by one step from its current progress.
                        double prog = circularProgress.getProgress()+one;
                        circularProgress.setCurrentProgress(prog);
                        ++getProgress_text;
                        progess_tv.setText(getProgress_text + progress_text);
                    }
                    mWaitingDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), loginResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    mWaitingDialog.dismiss();
                }
            }else {
                Toast.makeText(getContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                mWaitingDialog.dismiss();
            }
        });
    }

    /**
     * Card removal is driven by rating responses and notifyDataSetChanged, not by these swipe
     * callbacks.
     */
    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {

    }
}
