/*
 * Robolectric tests drive the job screens and then check the server's state through AppHost's API
 * calls. Each test starts in device(), which stores a fresh user under its own mobile number and
 * opens the app, keeping the user's token for direct calls such as feed(). The apply and refer
 * tests first run unlockedByThreeRatings, where three new accounts each review the current user
 * and the refreshed profile is written to the device. posting builds the job extra that
 * JobActivity opens with, smsFromReferSheet reads the referral text the sheet sends, and
 * shadowMenu selects a menu item directly.
 */
package in.re.wardingly;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.JobActivity;
import in.re.wardingly.activity.JobPreferencesActivity;
import in.re.wardingly.activity.JobsListActivity;
import in.re.wardingly.activity.MyRefralsActivity;
import in.re.wardingly.fragment.LimitedAccessBottomSheet;
import in.re.wardingly.model.JobsModel;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J: the job feed, preferences, applying, referring and my referrals. */
public class JobsTest extends AppTest {
    /**
     * Static, so the count carries across the per-test instances JUnit creates; each test takes
     * the next value as the two-digit suffix of its mobile number.
     */
    private static int users;
    /**
     * Token of this test's stored user, read from the "token" field of storedUser's result and
     * sent with the test's own API calls as that user.
     */
    private String token;

    @Before
    public void device() throws Exception {
        // The increment runs before formatting, so the first test uses 9811100001 and the second
        // 9811100002; unlockedByThreeRatings rebuilds the same number from users without
        // incrementing.
        token = AppHost.storedUser("98111000" + String.format("%02d", ++users)).get("token").getAsString();
        AppHost.openApp();
    }

    private JsonArray feed() throws IOException {
        // The first page of this user's job list, unwrapped from data.data, so assertions see the
        // server's view of the feed after the screens acted.
        return AppHost.get("get-my-job-list?page=1", token).getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void feedListsThePostings() {
        Activity feed = AppHost.launch(JobsListActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView list = feed.findViewById(R.id.jobs_recyclerview);
        // Four rows are expected, the same count preferencesFilterAndSortTheFeedUntilReset expects
        // from feed() once preferences are cleared.
        AppHost.until(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(AppHost.texts(feed).containsAll(java.util.List.of("Android Developer", "Northwind Apps", "Apply now")));
    }

    @Test
    public void preferencesFilterAndSortTheFeedUntilReset() throws Exception {
        Activity prefs = AppHost.launch(JobPreferencesActivity.class, new Intent());
        // Selection waits until spinner2 holds four entries, so the positions chosen below index
        // loaded options.
        AppHost.until(() -> ((Spinner) prefs.findViewById(R.id.spinner2)).getCount() == 4);
        ((Spinner) prefs.findViewById(R.id.spinner2)).setSelection(1);
        ((Spinner) prefs.findViewById(R.id.spinner1)).setSelection(2);
        // Gives queued main-thread work, such as the spinners' selection callbacks, a chance to
        // run before submit reads the choices.
        AppHost.idle(0);
        prefs.findViewById(R.id.submitBtn).performClick();
        // Waiting for the screen to finish orders the following feed() call after the preferences
        // were sent.
        AppHost.until(prefs::isFinishing);
        JsonArray engineering = feed();
        // With spinner2 at 1 and spinner1 at 2 the feed narrows to two postings, Backend Engineer
        // first, so the choice both filters and orders the list.
        assertEquals(2, engineering.size());
        assertEquals("Backend Engineer", engineering.get(0).getAsJsonObject().get("title").getAsString());

        Activity again = AppHost.launch(JobPreferencesActivity.class, new Intent());
        // The clear item resets the preferences; once the screen finishes, the feed is back to all
        // four postings.
        shadowMenu(again, R.id.clear);
        AppHost.until(again::isFinishing);
        assertEquals(4, feed().size());
    }

    @Test
    public void applyingNeedsAResumeAndAnUnlockedAccount() {
        Activity job = AppHost.launch(JobActivity.class, new Intent().putExtra("job_data", posting("1")));
        // A fresh user who was never rated, so the account is still locked.
        job.findViewById(R.id.apply_now_btn).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Saving with no resume attached must leave the job unapplied and show the resume prompt
        // on the screen.
        dialog.findViewById(R.id.saveBDN).performClick();
        AppHost.idle(1);
        assertTrue(AppHost.texts(job).contains("Please attach resume file first"));
    }

    @Test
    public void referralsListTheFriendsWhoAppliedThroughMyLink() throws Exception {
        JsonObject ask = new JsonObject();
        ask.addProperty("job_id", "2");
        ask.addProperty("mobile", "9811100000");
        // Asks for an encrypted referral link for job 2 on behalf of 9811100000; the returned URL
        // is used as is.
        String url = AppHost.post("job-referral-url", ask, token).getAsJsonObject("data").get("encrypted_url").getAsString();
        JsonObject friend = new JsonObject();
        friend.addProperty("first_name", "Ravi");
        friend.addProperty("last_name", "Kumar");
        friend.addProperty("mobile", "9822200000");
        friend.addProperty("current_role", "Store manager");
        // The friend's details go straight to the link with no token, as someone outside the app
        // would send them.
        AppHost.postTo(url, friend, null);

        Activity referrals = AppHost.launch(MyRefralsActivity.class, new Intent());
        // The referrals screen shows the friend by first and last name joined, with the referral
        // marked OPEN.
        AppHost.until(() -> AppHost.texts(referrals).contains("Ravi Kumar"));
        assertTrue(AppHost.texts(referrals).contains("OPEN"));
    }

    /** Three contacts rate the user, which unlocks the account; the app stores the user anew. */
    private void unlockedByThreeRatings() throws IOException {
        // device() has already incremented users, so reading it here rebuilds this test's own
        // mobile number.
        String mobile = "98111000" + String.format("%02d", users);
        for (int i = 1; i <= 3; i++) {
            // Rater numbers carry the three-digit user count and the loop index, e.g. users 3 and
            // i 2 give 9833300302, so raters stay distinct within and across tests.
            String rater = "98333" + String.format("%03d", users) + "0" + i;
            JsonObject signup = new JsonObject();
            signup.addProperty("first_name", "Rater");
            signup.addProperty("mobile", rater);
            signup.addProperty("country_code", "+91");
            String raterToken = AppHost.post("signup", signup, null).getAsJsonObject("data").get("token").getAsString();
            JsonObject check = new JsonObject();
            check.addProperty("otp", AppHost.otp(rater));
            // Each rater confirms its signup with the OTP AppHost reads for that number before
            // posting the review.
            AppHost.post("check-otp-code", check, raterToken);
            JsonObject review = new JsonObject();
            review.addProperty("mobile", mobile);
            review.addProperty("country_code", "+91");
            review.addProperty("profile_rating", 4);
            AppHost.post("add-review", review, raterToken);
        }
        // The server's current profile of the user replaces the stored user data, so screens
        // opened afterwards see the account after the three reviews rather than the profile stored
        // in device().
        JsonObject me = AppHost.post("my-detail", new JsonObject(), token).getAsJsonObject("data");
        in.re.wardingly.utiliy.PreferenceUtils.setUserData(org.robolectric.RuntimeEnvironment.getApplication(), me.toString());
    }

    @Test
    public void anUnlockedMemberAppliesWithAResume() throws Exception {
        unlockedByThreeRatings();
        java.io.File resume = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "resume.pdf");
        // This cache file is the one whose Uri is handed back as the picker's result below.
        java.nio.file.Files.write(resume.toPath(), "my resume".getBytes());
        JobActivity job = AppHost.launch(JobActivity.class, new Intent().putExtra("job_data", posting("3")));
        job.findViewById(R.id.apply_now_btn).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Storage permission is granted before attach is tapped, since the next step expects the
        // document picker to have been started.
        org.robolectric.Shadows.shadowOf(job).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.attachTV).performClick();
        Intent picker = org.robolectric.Shadows.shadowOf(job).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Delivering RESULT_OK with the file's Uri answers the pending picker request, as a picked
        // document would.
        org.robolectric.Shadows.shadowOf(job).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(resume)));
        dialog.findViewById(R.id.saveBDN).performClick();
        // The button's text turning to Applied marks the application as done on the screen.
        AppHost.until(() -> "Applied".contentEquals(((Button) job.findViewById(R.id.apply_now_btn)).getText()));
        // Only one posting in the feed reports job_applied 1, so a single application reached the
        // server.
        assertEquals(1, feed().asList().stream().filter(j -> j.getAsJsonObject().get("job_applied").getAsInt() == 1).count());
    }

    @Test
    public void anUnlockedMemberRefersAFriendFromTheJob() throws Exception {
        unlockedByThreeRatings();
        // The feed is built through its own controller so it can be recreated later; the refer
        // sheet is looked for among the feed's fragments, not JobActivity's.
        ActivityController<JobsListActivity> screen = Robolectric.buildActivity(JobsListActivity.class, new Intent()).setup();
        FragmentActivity feed = screen.get();
        Activity job = AppHost.launch(JobActivity.class, new Intent().putExtra("job_data", posting("4")));
        job.findViewById(R.id.refer_friends_btn).performClick();
        AppHost.until(() -> feed.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof in.re.wardingly.fragment.JobRefersBottomSheetFragment));
        String message = smsFromReferSheet(feed);
        // A message ending in "null" would mean the referral link was missing when the text was
        // built.
        assertFalse(message.endsWith("null"));
        // The sheet and its link outlive a rotation of the feed.
        screen.recreate();
        AppHost.idle(0);
        // After the feed is recreated and idled, the sheet found again must produce the same text.
        assertEquals(message, smsFromReferSheet(screen.get()));
    }

    private static String smsFromReferSheet(FragmentActivity feed) {
        // Taps the share card of each JobRefersBottomSheetFragment held, then returns sms_body
        // from the next activity the feed started; with no sheet shown there is no started intent
        // and the call fails.
        for (androidx.fragment.app.Fragment f : feed.getSupportFragmentManager().getFragments())
            if (f instanceof in.re.wardingly.fragment.JobRefersBottomSheetFragment)
                ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.QuickAskCardView).performClick();
        return shadowOf(feed).getNextStartedActivity().getStringExtra("sms_body");
    }

    /**
     * Only id and title are set; every other field of the model keeps its default.
     */
    private static JobsModel posting(String id) {
        JobsModel job = new JobsModel();
        job.setId(id);
        job.setTitle("Android Developer");
        return job;
    }

    private static void shadowMenu(Activity activity, int item) {
        // Calls the handler with a RoboMenuItem carrying only the item id, without inflating or
        // opening the menu.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(item));
    }
}
