/*
 * Hosts the main screen: a toolbar with a notification badge, five bottom icons and a container
 * where fragments are shown one at a time. onCreate sets up Facebook and Firebase analytics and
 * asks for the contacts permission. It then reads notification extras to pick the first fragment,
 * or to open another activity on top. Icon clicks either swap the visible fragment or start a
 * separate activity. Several static fields expose the icons, the menu and this instance to other
 * classes. The menu field is filled only by onCreateOptionsMenu, so notificationCount works only
 * after that.
 */
package in.re.wardingly.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import in.re.wardingly.R;
import in.re.wardingly.application.RewardApp;
import in.re.wardingly.dailogFragments.ShareBottomSheetFragment;
import in.re.wardingly.fragment.FilterListener;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.fragment.ProfileFragment;
import in.re.wardingly.fragment.PublicProfilesFragment;
import in.re.wardingly.fragment.RatingRequestFragment;
import in.re.wardingly.fragment.SendInviteFragment;
import in.re.wardingly.fragment.TopScorerFragment;
import in.re.wardingly.interfaces.HomeNavigation;
import in.re.wardingly.utiliy.BadgeDrawable;
import in.re.wardingly.utiliy.PermissionClass;
import in.re.wardingly.utiliy.PreferenceUtils;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, PermissionClass.PermissionRequire, FilterListener, HomeNavigation {

    /**
     * Request codes given to PermissionClass and handed back through permissionGranted. Only
     * REQUEST_READ_CONTACTS and REQUEST_READ_CONTACTS_RATE have a case there, so a grant for
     * REQUEST_READ_CONTACTS_HOME_PAGE opens no fragment.
     */
    private static final int REQ_VIEW_PROFILE = 28;
    private static final int REQUEST_READ_CONTACTS_HOME_PAGE = 26;
    private static final int REQUEST_READ_CONTACTS = 23;
    private static final int REQUEST_READ_CONTACTS_RATE = 25;
    /**
     * Static references to the bottom icons, assigned in each onCreate, so they point at the views
     * of the most recently created instance. clickProfile and ChangeofIcons rely on them being
     * set.
     */
    public static ImageView homeProfileIcon;
    public static ImageView homeTopScorerBtn;
    public static ImageView homeSentInviteBtn;
    public static ImageView homeratingBtn;
    /**
     * Holds the REQ_PROF_VIEW extra of the last launch intent; it is static, so it keeps that
     * value after this instance is gone.
     */
    public static String fromNoti;
    public static Handler h;
    /**
     * Set to this in onCreate so other classes can reach HomeNavigation methods such as
     * clickProfile without a reference to the activity.
     */
    public static HomeNavigation homeNavigation;
    /**
     * Intent extra keys. For TRUST_COIN only the key's presence is checked; its value is never
     * read.
     */
    public static final String TRUST_COIN = "trust_coin";
    private static final int REQUEST_READ_CONTACTS_FOR_SHARE_POST = 27;
    public static final String REQ_PROF_VIEW = "ReqFromNotification";
    public static final String INTENT_FROM_REQUESTVIEW_PROFILE = "FromNotificationsRequestProf"; // request profile
    public static final String OPEN_FROM_VIEWPAGER = "ViewPager";

    /**
     * True during the two-second window after a first back press; a second press inside that
     * window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private HomeFragment HomeFragment;
    private ProfileFragment userProfileFragment;
    private TopScorerFragment topScorerFragment;
    private RatingRequestFragment ratingRequestFragment;
    private SendInviteFragment sendInviteFragment;
    private PublicProfilesFragment PublicProfilesFragment;
    /**
     * Reassigned by every addFragment and replaceFragment call; each call begins and commits its
     * own transaction.
     */
    private FragmentTransaction fragmentTransaction;
    private BottomNavigationView navigation;
    private PermissionClass permissionClass;
    private final ShareBottomSheetFragment shareBottomSheetFragment = new ShareBottomSheetFragment();
    /**
     * Static and null until onCreateOptionsMenu runs; notificationCount reads it.
     */
    private static Menu menu;
    private Context context;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Click listeners and the permission request below need the views from activity_home, so
        // the layout must be set first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeNavigation = this;

        Toolbar toolbar = findViewById(R.id.toolbarLayout);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed by the line above, so these calls only
        // hide its title and home button; the custom toolbar_title view shows the app name
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setTextAppearance (this, R.style.HomeTitle);
        title.setText(getString(R.string.app_name));

        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // sdkInitialize has to run before activateApp and newLogger. The logger built here is used
        // by facebookLogEvent and by onClick, so it must exist before any icon can be tapped.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this, getString(R.string.facebook_app_id));
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        logger = AppEventsLogger.newLogger(this);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        final ImageView homeButton = (ImageView) findViewById(R.id.homeBtn);
        homeProfileIcon = (ImageView) findViewById(R.id.homeProfileIcon);
        homeTopScorerBtn = (ImageView) findViewById(R.id.homeTopScorerBtn);
        homeSentInviteBtn = (ImageView) findViewById(R.id.homeSentInviteBtn);
        homeratingBtn = (ImageView) findViewById(R.id.homeratingBtn);

        homeButton.setOnClickListener(this);
        homeProfileIcon.setOnClickListener(this);
        homeTopScorerBtn.setOnClickListener(this);
        homeSentInviteBtn.setOnClickListener(this);
        homeratingBtn.setOnClickListener(this);

        // PermissionClass reads the permissions to request from listOfPermission. Its outcome
        // comes back through onRequestPermissionsResult as permissionGranted or permissionDeny.
        permissionClass = new PermissionClass(this, this);
        permissionClass.askPermission(REQUEST_READ_CONTACTS_HOME_PAGE);


        if (getIntent() != null) {
            if (getIntent().hasExtra(TRUST_COIN)) {
                PreferenceUtils.setTrustCoinNotification(this, true);
            }

            // The value of this extra selects the first screen. Every branch below except "true"
            // returns early, so the soft-input line at the end runs only for "true" or a null
            // intent.
            fromNoti = getIntent().getStringExtra(REQ_PROF_VIEW);

            // The first HomeFragment gets REQ_PROF_VIEW as its argument. If OPEN_FROM_VIEWPAGER is
            // also present, it is replaced by a new fragment whose bundle holds only that extra,
            // so the REQ_PROF_VIEW argument is dropped.
            if (fromNoti != null && fromNoti.equals("true")) {

                HomeFragment = new HomeFragment();

                Bundle bundle = new Bundle();
                bundle.putString(REQ_PROF_VIEW, fromNoti);

                HomeFragment.setArguments(bundle);

                String fromViewPager = getIntent().getStringExtra(OPEN_FROM_VIEWPAGER);

                if (fromViewPager != null) {
                    HomeFragment = new HomeFragment();

                    Bundle bundle2 = new Bundle();
                    bundle2.putString(OPEN_FROM_VIEWPAGER, fromViewPager);

                    HomeFragment.setArguments(bundle2);

                }

                // addFragment commits asynchronously, so the new fragment may not yet be listed
                // when replaceFragment hides the others. It is still shown because replaceFragment
                // names it explicitly.
                addFragment(HomeFragment);
                replaceFragment(HomeFragment);

            } else if (fromNoti != null && fromNoti.equals("home_screen")) {

                HomeFragment = new HomeFragment();
                addFragment(HomeFragment);
                replaceFragment(HomeFragment);
                return;

            } else if (fromNoti != null && fromNoti.equals("ask_for_rating")) {

                // No fragment is added in this branch; InviteActivity is opened on top, and the
                // container stays empty until an icon is tapped.
                Intent i = new Intent(getApplicationContext(), InviteActivity.class);
                startActivity(i);
                return;

            } else if (fromNoti != null && fromNoti.equals("start_rating")) {

                Intent i = new Intent(getApplicationContext(), RatingRequestActivity.class);
                startActivity(i);
                return;
            } else if (fromNoti != null && fromNoti.equals("photo_polls")) {

                // "photo_polls" and "video_call" both lead to the same PublicProfilesFragment
                // screen.
                PublicProfilesFragment = new PublicProfilesFragment();
                addFragment(PublicProfilesFragment);
                replaceFragment(PublicProfilesFragment);
                return;

            } else if (fromNoti != null && fromNoti.equals("video_call")) {

                PublicProfilesFragment = new PublicProfilesFragment();
                addFragment(PublicProfilesFragment);
                replaceFragment(PublicProfilesFragment);
                return;

            } else if (fromNoti != null && fromNoti.equals("request_view_profile")) {

                // The profile fragment is placed underneath first, so closing
                // ManagePrivacyActivity returns to the profile rather than an empty container.
                userProfileFragment = new ProfileFragment();
                addFragment(userProfileFragment);
                replaceFragment(userProfileFragment);

                Intent i = new Intent(this, ManagePrivacyActivity.class);
                startActivity(i);
                return;
            } else {
                // Any other extra value, including a missing one (null), falls back to the home
                // fragment.
                HomeFragment = new HomeFragment();
                addFragment(HomeFragment);
                replaceFragment(HomeFragment);
                return;
            }



        } else {

            HomeFragment = new HomeFragment();

            addFragment(HomeFragment);
            replaceFragment(HomeFragment);

        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * key is used as both the parameter name and its value. For example, facebookLogEvent("share",
     * "Post Shared") logs event "Post Shared" with parameters {share: "share"}.
     */
    public void facebookLogEvent(String key, String eventDetail) {
        Bundle params = new Bundle();
        params.putString(key, key);
        logger.logEvent(eventDetail, params);
    }


    @Override
    public void onBackPressed() {

        // First press: sets the flag, shows a toast and posts a reset after 2000 ms on the main
        // thread's looper. A second press before the reset finishes the activity.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit",
                Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }


    /**
     * Hides every fragment the manager currently holds and shows the target, all in one
     * transaction, so exactly one added fragment is visible afterwards. commitAllowingStateLoss
     * lets this run even after the state has been saved.
     */
    private void replaceFragment(Fragment fragment) {

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment frag : getSupportFragmentManager().getFragments()) {
            fragmentTransaction.hide(frag);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Each fragment is tagged with its simple class name. onClick(String, String) finds the
     * PublicProfilesFragment by that tag, so two instances of one class would share a tag.
     */
    private void addFragment(Fragment fragment) {

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.homeFragmetContainer, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.homeBtn:

                // The home icon's own image is never changed. Selecting home only resets the other
                // four icons to their inactive images.
                homeProfileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_my_profile_icon));
                homeTopScorerBtn.setImageDrawable(getResources().getDrawable(R.drawable.question_inactive));
                homeSentInviteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_profile));
                homeratingBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_rating_icon));


                // Fragments are created and added lazily once per field, then reused by showing
                // and hiding, so their state survives switching tabs.
                if (HomeFragment == null) {

                    HomeFragment = new HomeFragment();
                    addFragment(HomeFragment);
                }

                replaceFragment(HomeFragment);

                break;

            case R.id.homeProfileIcon:

                ChangeofIcons();
                switchProfileFragment();

                break;

            case R.id.homeSentInviteBtn:

                // The invite icon is highlighted even though InviteActivity opens on top instead
                // of swapping a fragment. The icon stays blue when the user returns.
                logger.logEvent("Main Invite screen");
                mFirebaseAnalytics.logEvent("HS_bottom2", null);

                homeSentInviteBtn.setImageDrawable(getResources().getDrawable(R.drawable.sent_invite_blue_icon));
                homeProfileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_my_profile_icon));
                homeTopScorerBtn.setImageDrawable(getResources().getDrawable(R.drawable.question_inactive));
                homeratingBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_rating_icon));

                Intent i = new Intent(getApplicationContext(), InviteActivity.class);
                startActivity(i);


                break;

            case R.id.homeTopScorerBtn:

                // Facebook event
                logger.logEvent("PA_0");
                mFirebaseAnalytics.logEvent("PA_0", null);

                homeTopScorerBtn.setImageDrawable(getResources().getDrawable(R.drawable.question_active));
                homeSentInviteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_profile));
                homeratingBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_rating_icon));
                homeProfileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_my_profile_icon));

                // Same lazy create-once pattern as the home case. onCreate may already have set
                // this field for the "photo_polls" and "video_call" extras.
                if (PublicProfilesFragment == null) {

                    PublicProfilesFragment = new PublicProfilesFragment();
                    addFragment(PublicProfilesFragment);
                }
                replaceFragment(PublicProfilesFragment);

                break;

            case R.id.homeratingBtn:

                logger.logEvent("Main rating tab");
                mFirebaseAnalytics.logEvent("HS_bottom1", null);

                homeratingBtn.setImageDrawable(getResources().getDrawable(R.drawable.rating_blue_icon));
                homeProfileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_my_profile_icon));
                homeTopScorerBtn.setImageDrawable(getResources().getDrawable(R.drawable.question_inactive));
                homeSentInviteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_profile));

                // Like the invite icon, the rating icon opens a separate activity rather than
                // ratingRequestFragment, which only permissionGranted shows.
                Intent intent = new Intent(getApplicationContext(), RatingRequestActivity.class);
                startActivity(intent);

                break;

            default:
                break;
        }
    }


    /**
     * Reuses the profile fragment when onCreate or an earlier tap already created it; otherwise it
     * adds a new one before showing it.
     */
    private void switchProfileFragment() {

        if (userProfileFragment == null) {

            userProfileFragment = new ProfileFragment();
            addFragment(userProfileFragment);
        }
        replaceFragment(userProfileFragment);

    }


    @Override
    public void permissionDeny() {
        // The dialog cannot be cancelled by tapping outside, so the user must pick "open settings"
        // or "no". "open settings" opens this app's system details page, where the permission can
        // be granted by hand.
        new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setMessage(getResources().getString(R.string.contact_permission2))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.open_settings), (dialog, which) -> {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to PermissionClass, which calls permissionGranted or permissionDeny. They are
        // also passed to every fragment the manager holds, so fragments whose requests went
        // through the activity still get them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionClass.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment frag : getSupportFragmentManager().getFragments()) {
            frag.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void permissionGranted(int value) {

        // Any request code other than 23 or 25 is ignored here, including 26, which onCreate uses.
        switch (value) {
            case REQUEST_READ_CONTACTS:
                if (sendInviteFragment == null) {
                    sendInviteFragment = new SendInviteFragment();
                    addFragment(sendInviteFragment);
                }
                replaceFragment(sendInviteFragment);

                break;

            case REQUEST_READ_CONTACTS_RATE:
                if (ratingRequestFragment == null) {
                    ratingRequestFragment = new RatingRequestFragment();
                    addFragment(ratingRequestFragment);
                }
                replaceFragment(ratingRequestFragment);

                break;
        }

    }

    @Override
    public String[] listOfPermission() {
        // PermissionClass requests this array, so READ_CONTACTS is the only permission asked for
        // and checked.
        return new String[]{Manifest.permission.READ_CONTACTS};
    }

    /**
     * Highlights the profile icon and resets the other three; called before switchProfileFragment
     * whenever the profile is selected.
     */
    private void ChangeofIcons() {

        homeProfileIcon.setImageDrawable(getResources().getDrawable(R.drawable.user_profile_blue_icon));
        homeTopScorerBtn.setImageDrawable(getResources().getDrawable(R.drawable.question_inactive));
        homeSentInviteBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_profile));
        homeratingBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_rating_icon));

    }


    @Override
    public void onClick(String action, String data) {
        // addFragment tags each fragment with its simple class name. The lookup returns the
        // instance that was actually added under that tag, if any.
        PublicProfilesFragment publicProfilesFragment = (PublicProfilesFragment) getSupportFragmentManager().findFragmentByTag(PublicProfilesFragment.class.getSimpleName());
        // Does nothing when no PublicProfilesFragment has been added yet; the filter action is
        // then dropped.
        if (publicProfilesFragment != null) {
            publicProfilesFragment.onClick(action, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the notification item opens a screen. Returning true for every item marks all
        // selections as handled.
        if (id == R.id.notification_count) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Saved statically so notificationCount can update the badge later from outside this
        // activity. The badge starts at "0".
        HomeActivity.menu = menu;
        final MenuItem menuItem = menu.findItem(R.id.notification_count);
        // The cast works only if the menu item's icon in home_menu is a LayerDrawable with an
        // ic_badge layer.
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        setBadgeCount(this, icon, "0");

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * If the ic_badge layer already holds a BadgeDrawable, it is reused and only its count
     * changes; otherwise a new one is created. mutate() keeps the layer change from affecting
     * other users of the same icon resource.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        BadgeDrawable badge;
        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }
        badge.setCount(count);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    public static void notificationCount(String count) {
        // Uses the static menu, so this must only run after onCreateOptionsMenu. The badge is
        // built with the application context from RewardApp because there is no activity reference
        // here.
        final MenuItem menuItem = menu.findItem(R.id.notification_count);
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        setBadgeCount(RewardApp.Companion.getContext(), icon, count);
    }

    @Override
    public void clickProfile() {
        // performClick goes through onClick's profile case, which highlights the icon and shows
        // the profile fragment just like a real tap.
        homeProfileIcon.performClick();
    }
}
