/*
 * Robolectric tests cover sharing the score link, the profile and the business card. Most tests
 * click through a screen, then read back with the same user's token what the backend stored
 * (through link, get-cards or card-share) and compare it with the intents the screen started.
 * shareScoreFromHome is the common way into ShareMyScoreActivity. It returns the controller so
 * that a test can stop and restart that screen around a visit to the contact list. shown finds a
 * DialogFragment whose dialog is showing, and click searches a view tree for a text.
 * scoreLinkRules calls the backend only.
 */
package in.re.wardingly;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.MainBioHistoryActivity;
import in.re.wardingly.activity.NotificationActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.activity.UserProfileActivity;
import in.re.wardingly.dailogFragments.ShareBottomSheetFragment;
import in.re.wardingly.dailogFragments.ShareTrustScoreBottomSheetFragment;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.activity.MyCardActivity;
import in.re.wardingly.activity.ShareMyScoreActivity;
import in.re.wardingly.dailogFragments.LinkPublicPrivateBottomSheetFragment;
import in.re.wardingly.fragment.CustomChooserFragment1;
import in.re.wardingly.fragment.HomeFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D: share my score, my profile and my card. */
public class ShareTest extends AppTest {
    /** Pick the overall score, preview, keep it public, send the link by SMS. */
    @Test
    public void sharesScoreLinkPublicly() throws Exception {
        // The same token later reads back the share summary this user created.
        String token = AppHost.storedUser("9876515001").get("token").getAsString();
        ActivityController<ShareMyScoreActivity> share = shareScoreFromHome();
        ShareMyScoreActivity screen = share.get();
        RecyclerView scores = screen.findViewById(R.id.sharingScoreRecy);
        // The overall row sits at position 3; scrolling there and idling lays it out before click
        // looks for its text.
        scores.scrollToPosition(3);
        AppHost.idle(0);
        click(scores, screen.getString(R.string.share_overall));
        screen.findViewById(R.id.previewShare).performClick();
        AppHost.idle(2);
        // Continue keeps the sheet's default public access.
        shown(screen, LinkPublicPrivateBottomSheetFragment.class).getDialog().findViewById(R.id.continueBtn).performClick();
        AppHost.idle(2);
        // The message option sends the link by SMS.
        shown(screen, CustomChooserFragment1.class).getDialog().findViewById(R.id.message).performClick();

        JsonObject link = link(token);
        assertEquals("public", link.get("access_type").getAsString());
        // Only the overall score was picked, so general_rating is "1" and credit_rating "0".
        assertEquals("1", link.get("general_rating").getAsString());
        assertEquals("0", link.get("credit_rating").getAsString());
        String sms = shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body");
        // The SMS body must carry the backend's summary URL.
        assertTrue(sms, sms.contains(link.get("profile_summary_url").getAsString()));
    }

    /**
     * Make the link private, add two contacts not on the app from the phone book (the send button does
     * nothing until one is chosen), send it to them by SMS.
     */
    @Test
    public void sharesScorePrivatelyWithChosenContact() throws Exception {
        sharesScorePrivately("9876515002", false);
    }

    /** The same with both contacts chosen at once by the contact screen's select all. */
    @Test
    public void sharesScorePrivatelyWithAllContacts() throws Exception {
        sharesScorePrivately("9876515008", true);
    }

    private void sharesScorePrivately(String mobile, boolean selectAll) throws Exception {
        String token = AppHost.storedUser(mobile).get("token").getAsString();
        // These tests set up the phone book and contacts provider themselves, so stale rows are
        // cleared first.
        Phonebook.rows.clear();
        // Formatted with a country code and a dash, yet expected back below as the bare ten
        // digits.
        Phonebook.add("Ravi Kumar", "+91 98765-00077");
        Phonebook.add("Sita Rao", "9876500078");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
        ActivityController<ShareMyScoreActivity> share = shareScoreFromHome();
        ShareMyScoreActivity screen = share.get();
        screen.findViewById(R.id.previewShare).performClick();
        AppHost.idle(2);
        Dialog sheet = shown(screen, LinkPublicPrivateBottomSheetFragment.class).getDialog();
        sheet.findViewById(R.id.radio_private).performClick();
        sheet.findViewById(R.id.add_people).performClick();
        // The share screen is paused and stopped as it hands over to the contact list, as it would
        // be on a device.
        share.pause().stop();
        Activity contacts = AppHost.follow(screen);
        RecyclerView list = contacts.findViewById(R.id.contactsRecyclerView);
        // Waits until both phone-book rows are on screen.
        AppHost.until(() -> list.getChildCount() == 2);
        // Whichever ask button is visible is pressed before any contact is chosen. The screen must
        // stay open, as the check below confirms.
        for (int button : new int[]{R.id.askRatingButton, R.id.askRatingButton1})
            if (contacts.findViewById(button).isShown()) contacts.findViewById(button).performClick();
        AppHost.idle(1);
        assertTrue(!contacts.isFinishing());
        if (selectAll) shadowOf(contacts).clickMenuItem(R.id.select);
        else for (int i = 0; i < 2; i++)
            list.getChildAt(i).findViewById(R.id.user_layout).performClick();
        // With contacts chosen, this press returns them and finishes the contact screen.
        contacts.findViewById(R.id.askRatingButton1).performClick();
        AppHost.until(contacts::isFinishing);
        // Bringing the share screen back through restart, start and resume delivers the chosen
        // contacts to it.
        share.restart().start().resume();
        AppHost.idle(1);
        shown(screen, CustomChooserFragment1.class).getDialog().findViewById(R.id.message).performClick();

        JsonObject link = link(token);
        assertEquals("private", link.get("access_type").getAsString());
        // The backend stores the chosen mobiles in order, joined by commas.
        assertEquals("9876500077,9876500078", link.get("mobiles").getAsString());
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // The SMS intent joins the same numbers with semicolons.
        assertEquals("9876500077;9876500078", sms.getStringExtra("address"));
        assertTrue(sms.getStringExtra("sms_body").contains(link.get("profile_summary_url").getAsString()));
    }

    /**
     * Pause my shared link, then resume it. Nothing in the app opens this sheet (HomeFragment makes it and
     * its opener but shows neither): the test opens it on Home with my link, as its manage screen takes it.
     */
    @Test
    public void pausesAndResumesScoreLink() throws Exception {
        String token = AppHost.storedUser("9876515007").get("token").getAsString();
        JsonObject share = new JsonObject();
        // A public share must exist before the sheet can pause or resume it.
        share.addProperty("access_type", "public");
        AppHost.post("add-share-summary", share, token);
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        ShareTrustScoreBottomSheetFragment sheet = new ShareTrustScoreBottomSheetFragment();
        Bundle args = new Bundle();
        // The sheet reads the link to manage from its summary_url argument.
        args.putString("summary_url", link(token).get("profile_summary_url").getAsString());
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), null);
        AppHost.idle(2);
        Dialog shown = sheet.getDialog();
        assertEquals(args.getString("summary_url"), ((TextView) shown.findViewById(R.id.urlLink)).getText().toString());
        // "0" presses pause and expects the resume button shown and btnLayout gone. "1" presses
        // resume and expects the reverse.
        for (String status : new String[]{"0", "1"}) {
            shown.findViewById(status.equals("0") ? R.id.pauseBtn : R.id.resumeBtn).performClick();
            AppHost.idle(1);
            assertEquals(status, link(token).get("status").getAsString());
            assertEquals(status.equals("0") ? View.VISIBLE : View.GONE, shown.findViewById(R.id.resumeBtn).getVisibility());
            assertEquals(status.equals("0") ? View.GONE : View.VISIBLE, shown.findViewById(R.id.btnLayout).getVisibility());
        }
    }

    /** Share my profile with a contact who is on the app until I stop (the last offered time); they open it from their inbox. */
    @Test
    public void sharesProfileWithContact() throws Exception {
        // Ravi is stored first to get his account; the second storedUser is the sharer.
        JsonObject ravi = AppHost.storedUser("9876515014");
        AppHost.storedUser("9876515004");
        Phonebook.rows.clear();
        Phonebook.add("Ravi Kumar", "+91 98765-15014");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
        AppHost.launch(HomeActivity.class, new Intent());
        // Home stores the device contacts in preferences, and the share sheet lists contacts from
        // there.
        AppHost.until(() -> PreferenceUtils.getContacts(RuntimeEnvironment.getApplication()) != null);
        FragmentActivity profile = AppHost.launch(UserProfileActivity.class, new Intent());
        AppHost.idle(1);
        profile.findViewById(R.id.homeShareIcon).performClick();
        AppHost.idle(1);
        Dialog sheet = shown(profile, ShareBottomSheetFragment.class).getDialog();
        RecyclerView contacts = sheet.findViewById(R.id.ShareContactRec);
        AppHost.until(() -> contacts.getChildCount() > 0);
        contacts.getChildAt(0).performClick();
        Spinner time = sheet.findViewById(R.id.profileTimeSpinner);
        AppHost.until(() -> time.getCount() > 0);
        // The last spinner entry is the open-ended duration.
        time.setSelection(time.getCount() - 1);
        assertEquals("Untill I Stop", time.getSelectedItem());
        sheet.findViewById(R.id.shareViewPostToggleBtn).performClick();
        sheet.findViewById(R.id.shareProfileYesBtn).performClick();
        AppHost.idle(2);
        assertEquals("Your profile has been shared with Asha.", ShadowToast.getTextOfLatestToast());
        // A successful share dismisses the sheet and removes it from the fragment manager.
        assertTrue(profile.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof ShareBottomSheetFragment));

        // Writing Ravi's data into preferences makes him the signed-in user for the inbox that
        // follows.
        PreferenceUtils.setUserData(RuntimeEnvironment.getApplication(), ravi.toString());
        Activity inbox = AppHost.launch(NotificationActivity.class, new Intent());
        AppHost.until(() -> AppHost.texts(inbox).contains("Asha shared their profile with you."));
        ((RecyclerView) inbox.findViewById(R.id.notificationRecyclerView)).getChildAt(0).performClick();
        Activity shared = AppHost.follow(inbox);
        AppHost.until(() -> AppHost.texts(shared).contains("Asha Rao"));
    }

    /** Customise the card (bio, ratings hidden, no credit score), save and share its URL, which opens my profile. */
    @Test
    public void savesAndSharesCustomisedCard() throws Exception {
        String token = AppHost.storedUser("9876515005").get("token").getAsString();
        MyCardActivity screen = AppHost.launch(MyCardActivity.class, new Intent());
        AppHost.idle(2);
        screen.findViewById(R.id.customize).performClick();
        AppHost.idle(0);
        ((EditText) screen.findViewById(R.id.my_bio_et)).setText("I fix bridges");
        // showmyRatings hides the ratings block, so show_ratings is expected to be 0.
        screen.findViewById(R.id.showmyRatings).performClick();
        // Clicking the "Credit" entry in the ratings group turns off the credit score, while
        // social_rating stays 1.
        click(screen.findViewById(R.id.ratings), "Credit");
        screen.findViewById(R.id.sharebusinessCard).performClick();
        AppHost.idle(2);

        // Reads the newest saved card, the first in the list.
        JsonObject card = AppHost.post("get-cards", new JsonObject(), token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("I fix bridges", card.get("my_bio").getAsString());
        assertEquals(0, card.get("show_ratings").getAsInt());
        assertEquals(0, card.get("credit_rating").getAsInt());
        assertEquals(1, card.get("social_rating").getAsInt());
        String url = AppHost.post("card-share", new JsonObject(), token).getAsJsonObject("data").get("profile_url").getAsString();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Asha Rao") && text.contains(url));

        // Opening the shared URL as a VIEW intent through SplashActivity must lead to the owner's
        // profile.
        Activity opened = AppHost.follow(AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        AppHost.until(() -> AppHost.texts(opened).contains("Asha Rao"));
    }

    /** The card history lists every card saved, the earlier one too. */
    @Test
    public void historyListsSavedCards() throws Exception {
        String token = AppHost.storedUser("9876515006").get("token").getAsString();
        // Two cards are saved through query parameters, so the history should list both.
        AppHost.post("save-card?show_ratings=1&overall_rating=1&professional_rating=0&social_rating=0"
                + "&credit_rating=0&my_interests=1&my_bio=First%20bio", new JsonObject(), token);
        AppHost.post("save-card?show_ratings=1&overall_rating=1&professional_rating=1&social_rating=1"
                + "&credit_rating=1&my_interests=1&my_bio=Second%20bio", new JsonObject(), token);
        MyCardActivity card = AppHost.launch(MyCardActivity.class, new Intent());
        AppHost.idle(2);
        // The card screen opens on the latest save.
        assertEquals("Second bio", ((TextView) card.findViewById(R.id.my_bio_et)).getText().toString());
        shadowOf(card).clickMenuItem(R.id.history);
        Activity history = AppHost.follow(card);
        AppHost.idle(2);
        assertEquals(MainBioHistoryActivity.class, history.getClass());
        // The history lists both saves, not only the current card.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.historyRv)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(history).contains("Second bio"));
    }

    /** The link that the score shares rest on: none before a share, one URL kept across re-shares, paused and resumed. */
    @Test
    public void scoreLinkRules() throws Exception {
        String token = AppHost.storedUser("9876515003").get("token").getAsString();
        JsonObject status = new JsonObject();
        status.addProperty("status", "0");
        // Changing the status before any share exists returns 404, and the summary URL is empty.
        assertEquals(404, AppHost.post("update-summary-status", status, token).get("status_code").getAsInt());
        assertEquals("", link(token).get("profile_summary_url").getAsString());

        JsonObject share = new JsonObject();
        share.addProperty("access_type", "private");
        // A private share sent without any mobiles is rejected with 400.
        assertEquals(400, AppHost.post("add-share-summary", share, token).get("status_code").getAsInt());
        share.addProperty("access_type", "public");
        share.addProperty("duration", "48");
        AppHost.post("add-share-summary", share, token);
        String url = link(token).get("profile_summary_url").getAsString();
        // With a 48 duration, the test expects valid_till to start with "1:23:".
        assertTrue(link(token).get("valid_till").getAsString().startsWith("1:23:"));

        assertEquals("0", AppHost.post("update-summary-status", status, token)
                .getAsJsonObject("data").get("status").getAsString());
        // Sharing again with duration 0 keeps the same URL, sets status back to "1" and drops
        // valid_till.
        share.addProperty("duration", "0");
        AppHost.post("add-share-summary", share, token);
        JsonObject again = link(token);
        assertEquals(url, again.get("profile_summary_url").getAsString());
        assertEquals("1", again.get("status").getAsString());
        assertTrue(!again.has("valid_till"));
    }

    /** Home, then its share-score button (shown to unlocked accounts). */
    private static ActivityController<ShareMyScoreActivity> shareScoreFromHome() {
        // Goes to the share-score screen through Home's button instead of launching it directly.
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        AppHost.idle(2);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
        fragment.requireView().findViewById(R.id.shareCardBtn).performClick();
        // The button's click only records an intent; it is checked and then built into a real
        // activity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareMyScoreActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ShareMyScoreActivity> share = Robolectric.buildActivity(ShareMyScoreActivity.class, next).setup();
        AppHost.idle(2);
        return share;
    }

    private static JsonObject link(String token) throws Exception {
        // Reads the user's share summary: URL, access type, chosen scores, status and validity.
        return AppHost.post("get-summary-preference", new JsonObject(), token).getAsJsonObject("data");
    }

    private static <T extends DialogFragment> T shown(FragmentActivity screen, Class<T> type) {
        // Only fragments whose dialog is currently showing count. Fails with an AssertionError
        // naming the type when there is none.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .filter(f -> f.getDialog() != null && f.getDialog().isShowing()).findFirst()
                .orElseThrow(() -> new AssertionError(type.getSimpleName() + " is not shown"));
    }

    /** Clicks the first view under root that shows the text. */
    private static void click(View root, String text) {
        // contentEquals compares characters only, so styled text still matches. A matching
        // TextView is clicked and not searched further.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            // Groups are searched depth-first in child order, and the search carries on to later
            // siblings after a match.
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                click(group.getChildAt(i), text);
            }
        }
    }
}
