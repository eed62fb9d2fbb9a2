/*
 * Robolectric tests that drive the app's home dashboard, notification inbox, push handling and
 * link routing against the stub backend that AppHost runs for the whole class. Each test first
 * seeds the backend over plain HTTP (sign-ups, OTP checks, uploads, reviews, medals). storedUser
 * puts one signed-in user into preferences, and a screen is launched. AppHost.until then polls in
 * real time while the main looper runs, until the backend's answers reach the views. Clicks are
 * checked through the intents they leave on a shadow, not by running the next screen. Each test
 * uses its own mobile numbers so users from earlier tests in the class don't mix in.
 */
package in.re.wardingly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.AddInterestsActivity;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.InviteActivity;
import in.re.wardingly.activity.NotificationActivity;
import in.re.wardingly.activity.PublicUserProfileActivity;
import in.re.wardingly.activity.RatingRequestActivity;
import in.re.wardingly.activity.RegistrationActivity;
import in.re.wardingly.activity.SharePostActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.fcm.MyFirebaseMessagingService;
import in.re.wardingly.fragment.FragmentRecieveTrustCoin;
import in.re.wardingly.fragment.HomeFragment;
import in.re.wardingly.fragment.LimitedAccessBottomSheet;
import in.re.wardingly.fragment.ProfileFragment;
import in.re.wardingly.fragment.PublicProfilesFragment;
import in.re.wardingly.utiliy.PreferenceUtils;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home dashboard, its dialogs and lists, medals, notifications, push and links. */
public class HomeTest extends AppTest {
    @Test
    public void dashboardShowsMyStandingAndTheBarOpensItsScreens() throws Exception {
        // storedUser signs up, verifies the printed OTP and writes the login flag and user JSON
        // into preferences, so HomeActivity opens signed in as Asha Rao.
        AppHost.storedUser("9876513001");
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        AppHost.until(() -> AppHost.texts(home).contains("Hey Asha Rao,"));
        // The greeting arrives with the first answer; two more virtual seconds let the other calls
        // that fill the counters land before they are read.
        AppHost.idle(2);
        assertTrue(AppHost.texts(home).contains("You are a " + home.getString(R.string.app_name) + " Member!"));
        // A new user has rated no one and been rated by no one, so both counters start at zero.
        assertEquals("0/5", text(home, R.id.ratecountText));
        assertEquals("0/3", text(home, R.id.ratedcountText));

        // Each click leaves one intent on the activity's shadow; next takes it off, so each
        // assertion sees only the screen its own click started.
        home.findViewById(R.id.homeSentInviteBtn).performClick();
        assertEquals(InviteActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.homeratingBtn).performClick();
        assertEquals(RatingRequestActivity.class.getName(), next(home).getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.notification_count);
        assertEquals(NotificationActivity.class.getName(), next(home).getComponent().getClassName());
        // The bar's tabs swap fragments inside this activity rather than start a screen, so the
        // check goes through shown after a second of idling for the transaction.
        home.findViewById(R.id.homeTopScorerBtn).performClick();
        AppHost.idle(1);
        assertTrue(shown(home, PublicProfilesFragment.class));
        home.findViewById(R.id.homeProfileIcon).performClick();
        AppHost.idle(1);
        assertTrue(shown(home, ProfileFragment.class));
    }

    @Test
    public void checklistShowsWhatIsLeftAndLeadsToEachStep() throws Exception {
        // The uploaded profile photo completes one more checklist step, which brings the count to
        // 3/4.
        upload("settings", "profile", "me.jpg", AppHost.storedUser("9876513002").get("token").getAsString());
        FragmentActivity before = AppHost.launch(HomeActivity.class, new Intent());
        AppHost.until(() -> "3/4".equals(text(before, R.id.stepsCompleteTV)));
        // A second HomeActivity is launched after the first has shown 3/4; the dialog and intents
        // below all come from this second instance.
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        AppHost.until(() -> "3/4".equals(text(home, R.id.stepsCompleteTV)));
        home.findViewById(R.id.profileComplete).performClick();
        // getLatestDialog returns the dialog shown most recently, here the checklist opened by the
        // profileComplete click.
        Dialog checklist = ShadowDialog.getLatestDialog();
        assertEquals("25%", ((TextView) checklist.findViewById(R.id.txtProgress)).getText().toString());

        // The checklist stays open while its options start screens, so the same dialog's views are
        // clicked in turn.
        checklist.findViewById(R.id.optionTwo).performClick();
        Intent interests = next(home);
        assertEquals(AddInterestsActivity.class.getName(), interests.getComponent().getClassName());
        // AddInterestsActivity serves two steps; the type extra tells them apart, interests here
        // and video for option three.
        assertEquals("interests", interests.getStringExtra("type"));
        checklist.findViewById(R.id.optionThree).performClick();
        assertEquals("video", next(home).getStringExtra("type"));
        checklist.findViewById(R.id.optionfour).performClick();
        assertEquals(InviteActivity.class.getName(), next(home).getComponent().getClassName());
        // The complete button dismisses the dialog and switches to the profile tab instead of
        // starting a screen.
        checklist.findViewById(R.id.compBtn).performClick();
        AppHost.idle(1);
        assertFalse(checklist.isShowing());
        assertTrue(shown(home, ProfileFragment.class));
    }

    @Test
    public void qrCardShowsMyCardAndLinkWhileALockedShareAsksToUnlock() throws Exception {
        // The token is kept to ask card-share directly for the profile URL that the preview must
        // open.
        String token = AppHost.storedUser("9876513003").get("token").getAsString();
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        AppHost.until(() -> AppHost.texts(home).contains("Hey Asha Rao,"));
        home.findViewById(R.id.qrBtn).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Asha Rao", ((TextView) card.findViewById(R.id.username)).getText().toString());

        card.findViewById(R.id.preview).performClick();
        Intent preview = next(home);
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals(AppHost.post("card-share", new JsonObject(), token).getAsJsonObject("data")
                .get("profile_url").getAsString(), preview.getDataString());

        // This user's share is locked, so HomeFragment adds a LimitedAccessBottomSheet to its
        // child fragment manager instead of starting a share intent.
        card.findViewById(R.id.shareBtn).performClick();
        AppHost.idle(1);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertTrue(fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LimitedAccessBottomSheet));
    }

    @Test
    public void trendingProfilesShowOthersVideoBiosAndOpenTheirProfile() throws Exception {
        // Ravi and Sita both get video bios, so both appear among the trending profiles; the
        // viewer added later has none.
        String ravi = verified("9876513004", "Ravi");
        upload("add-video-bio", "video", "bio.mp4", ravi);
        String sita = verified("9876513014", "Sita");
        upload("add-video-bio", "video", "bio.mp4", sita);
        // Sita takes the first subcategory of the first interest category, the skill that the
        // skill spinner later filters by.
        AppHost.post("add-interest?interest_id=" + AppHost.post("get-interest-list", new JsonObject(), sita).getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("subcategory").get(0).getAsJsonObject().get("id"), new JsonObject(), sita);
        JsonObject review = new JsonObject();
        review.addProperty("mobile", "9876513004");
        review.addProperty("profile_rating", 4);
        // Sita rates Ravi 4, so Ravi holds a rating and no skill while Sita holds the skill and no
        // rating.
        AppHost.post("add-review", review, sita);
        AppHost.storedUser("9876513005");
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.public_profiles_recyclerview);
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        Spinner rating = home.findViewById(R.id.ratingSpinner);
        // Six rows: the first takes the filter off (see the end of the test) and the rest are
        // choices.
        assertEquals(6, rating.getAdapter().getCount());
        // As on a device, a choice reaches the listener with the chosen row's view, once the spinner lays it out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Row 4 keeps Ravi, the one rated profile, and drops Sita, so the list shrinks from 2 to
        // 1.
        rating.setSelection(4);
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);

        // RecyclerView creates row views only once it is measured and laid out; an exact 2000 by
        // 1000 area gives row 0 a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.peopleProfileCV).performClick();
        Intent profile = next(home);
        assertEquals(PublicUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The id extra must equal Ravi's own id from my-detail, proving that the remaining row is
        // his.
        assertEquals(AppHost.post("my-detail", new JsonObject(), ravi).getAsJsonObject("data").get("id").getAsString(),
                profile.getStringExtra("id"));

        // Sita holds the skill but not the rating.
        Spinner skill = home.findViewById(R.id.skillSpinner);
        // The row is found by its label, so the test does not depend on the order of the skill
        // list.
        skill.setSelection(((ArrayAdapter<String>) skill.getAdapter()).getPosition("Android"));
        // With both filters on, no one is left, since neither user holds both the skill and the
        // rating.
        AppHost.until(() -> list.getAdapter().getItemCount() == 0);
        // Each spinner's first entry takes its filter off again.
        skill.setSelection(0);
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);
        rating.setSelection(0);
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void trustCoinPushShowsTheAwardOnHome() throws Exception {
        AppHost.storedUser("9876513006");
        // The trust_coin push makes the service start HomeActivity from the application context,
        // so the intent sits on the application's shadow.
        push("trust_coin", "{}");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Contacts are allowed already, so no permission request is pending when the screen turns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // The screen is built by hand rather than through AppHost.launch so the controller is kept
        // for recreate below.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        FragmentActivity home = screen.get();
        AppHost.until(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentRecieveTrustCoin));
        // Showing the award clears the stored trust-coin flag.
        assertFalse(PreferenceUtils.getTrustCoinNotification(home));
        // The award outlives a rotation of the screen.
        screen.recreate();
        AppHost.idle(0);
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentRecieveTrustCoin));
    }

    @Test
    public void receivedMedalIsShownOnHomeAndMarkedRead() throws Exception {
        String giver = verified("9876513007", "Meera");
        JsonObject me = AppHost.storedUser("9876513008");
        JsonObject medal = new JsonObject();
        // Medal 3 is the one whose heading, medal_3_heading, the dialog must show.
        medal.addProperty("medal_id", 3);
        medal.add("user_id", me.get("id"));
        AppHost.post("add-medal", medal, giver);
        String token = me.get("token").getAsString();

        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        // The home screen marks the medal read on the backend; the test polls until the first
        // medal's status reads 1.
        AppHost.until(() -> medalStatus(token) == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.medal_3_heading),
                ((TextView) dialog.findViewById(R.id.spotlight_tv)).getText().toString());
    }

    @Test
    public void notificationsAreReadActedOnAndCleared() throws Exception {
        String giver = verified("9876513009", "Meera");
        JsonObject me = AppHost.storedUser("9876513010");
        JsonObject medal = new JsonObject();
        // Medal 1 yields both the inbox line about the Medal of Charmer and the medal_1_heading
        // dialog.
        medal.addProperty("medal_id", 1);
        medal.add("user_id", me.get("id"));
        AppHost.post("add-medal", medal, giver);
        String token = me.get("token").getAsString();

        Activity inbox = AppHost.launch(NotificationActivity.class, new Intent());
        AppHost.until(() -> AppHost.texts(inbox).contains("Meera gave you the Medal of Charmer!"));
        // Loading the inbox has already brought the backend's unread count down to 0.
        assertEquals(0, inbox(token).get("unread_count").getAsInt());

        RecyclerView list = inbox.findViewById(R.id.notificationRecyclerView);
        // Row 0 is the medal notification; tapping it opens the same spotlight dialog the home
        // screen shows.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(inbox.getString(R.string.medal_1_heading),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.spotlight_tv)).getText().toString());

        // Clearing empties the inbox on the backend and finishes the screen, after which the total
        // reads 0.
        shadowOf(inbox).clickMenuItem(R.id.clear);
        AppHost.until(() -> inbox.isFinishing());
        assertEquals(0, inbox(token).get("total").getAsInt());
    }

    @Test
    public void pushMessagesOpenTheScreenOfTheirType() throws Exception {
        AppHost.storedUser("9876513011");
        // A start_rating push opens HomeActivity with the type in REQ_PROF_VIEW; home then
        // forwards to RatingRequestActivity.
        push("start_rating", "{}");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("start_rating", home.getStringExtra(HomeActivity.REQ_PROF_VIEW));
        Activity started = AppHost.launch(HomeActivity.class, home);
        assertEquals(RatingRequestActivity.class.getName(), next(started).getComponent().getClassName());

        // A tapped notification reaches SplashActivity as type and payload extras; the token
        // inside the payload JSON becomes the Code extra.
        Intent tapped = new Intent().putExtra("type", "shareprofile").putExtra("payload", "{\"token\":\"t0k\"}");
        Activity splash = AppHost.launch(SplashActivity.class, tapped);
        Intent profile = next(splash);
        assertEquals(ContactProfileReviewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("t0k", profile.getStringExtra("Code"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sharedLinksOpenThePostOrTheProfile() throws Exception {
        AppHost.storedUser("9876513012");
        // Link paths choose the screen: open/post with slug opens SharePostActivity carrying Slug,
        // and open/profile with code opens ContactProfileReviewActivity carrying Code.
        Activity post = AppHost.launch(SplashActivity.class, link("open/post?slug=first-post"));
        Intent shared = next(post);
        assertEquals(SharePostActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals("first-post", shared.getStringExtra("Slug"));

        Activity profile = AppHost.launch(SplashActivity.class, link("open/profile?code=c0de"));
        Intent opened = next(profile);
        assertEquals(ContactProfileReviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c0de", opened.getStringExtra("Code"));
    }

    @Test
    public void unroutableMessagesAndLinksFallBack() throws Exception {
        // No user is stored yet in this test, so even a home_screen message sends the splash to
        // registration.
        Activity signedOut = AppHost.launch(SplashActivity.class, new Intent().putExtra("type", "home_screen"));
        assertEquals(RegistrationActivity.class.getName(), next(signedOut).getComponent().getClassName());

        AppHost.storedUser("9876513013");
        // A start_rating push that has no payload starts no screen at all.
        push("start_rating", null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A post link without a slug, like a path the app does not route, falls back to
        // HomeActivity.
        Activity bare = AppHost.launch(SplashActivity.class, link("open/post"));
        assertEquals(HomeActivity.class.getName(), next(bare).getComponent().getClassName());
        Activity other = AppHost.launch(SplashActivity.class, link("open/elsewhere?slug=x"));
        assertEquals(HomeActivity.class.getName(), next(other).getComponent().getClassName());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk the started
     * screens in order; with none left the test fails here.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("a screen was started", intent != null);
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The tab's fragment is showing and the home one is hidden. */
    private static boolean shown(FragmentActivity activity, Class<? extends Fragment> tab) {
        // True only when a fragment of that class is added and not hidden and the fragment tagged
        // HomeFragment is hidden.
        return activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> tab.isInstance(f) && f.isAdded() && !f.isHidden())
                && activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden();
    }

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://wardingly.re.in/" + path));
    }

    /** FCM hands the service a data message. */
    private static void push(String type, String payload) {
        // Type, title and body go in as data entries, the body repeating the type; payload is
        // added only when given, which the fallback test relies on.
        RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("type", type).addData("title", "Wardingly").addData("body", type);
        if (payload != null) {
            message.addData("payload", payload);
        }
        // setupService creates the service, and the message is handed straight to
        // onMessageReceived, as FCM would deliver it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    /** Another user who signed up and verified; returns their token. */
    private static String verified(String mobile, String name) throws IOException {
        // Unlike storedUser, nothing is written to preferences here, so the app stays signed in as
        // the stored user only.
        JsonObject body = new JsonObject();
        body.addProperty("first_name", name);
        body.addProperty("last_name", "K");
        body.addProperty("mobile", mobile);
        String token = AppHost.post("signup", body, null).getAsJsonObject("data").get("token").getAsString();
        JsonObject check = new JsonObject();
        // otp scans the captured backend console for the last code printed for this mobile.
        check.addProperty("otp", AppHost.otp(mobile));
        AppHost.post("check-otp-code", check, token);
        return token;
    }

    private static int medalStatus(String token) {
        // The status of the first medal in data.data; the IOException is turned into an
        // AssertionError so the call fits inside a BooleanSupplier for until.
        try {
            return AppHost.post("user-medals", new JsonObject(), token).getAsJsonObject("data")
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject inbox(String token) throws IOException {
        // The data object carries the unread_count and total counters the inbox test checks.
        return AppHost.post("notifications", new JsonObject(), token).getAsJsonObject("data");
    }

    /** One file posted as multipart/form-data, as the app's uploads send it. */
    private static void upload(String path, String part, String name, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The fixed boundary must match the markers written into the body below; every part is
        // sent as video/mp4, even for a .jpg name.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + part + "\"; filename=\"" + name
                    + "\"\r\nContent-Type: video/mp4\r\n\r\nvideo\r\n--b0undary--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the reply makes the request complete before the test goes on, and getInputStream
        // throws when the backend answers with an error status.
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }
}
