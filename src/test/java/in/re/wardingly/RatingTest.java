/*
 * Robolectric tests drive the app's rating, invite, bundle, voucher and profile screens against
 * the backend that AppHost reaches, then check the outcome twice: on screen through toasts, view
 * text and started intents, and on the backend by calling it with a user's token. Each test first
 * seeds state: other verified users through member, device contacts through Phonebook.add, and the
 * signed-in user through AppHost.storedUser. It then launches a screen, clicks through it and
 * pumps work with AppHost.idle or AppHost.until. openRating keeps its controller in the static
 * ratingScreen so that a test can later pause and stop that activity. The row and openRating
 * helpers lay lists out at a fixed 1080x1920 so that view holders exist to be clicked.
 */
package in.re.wardingly;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;
import in.re.wardingly.activity.ProvideRatingActivity;
import in.re.wardingly.activity.CoinsCreditedSplashActivity;
import in.re.wardingly.activity.ContactProfileReviewActivity;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.UserProfileActivity;
import in.re.wardingly.fragment.TopScorerFragment;
import in.re.wardingly.utiliy.PreferenceUtils;
import in.re.wardingly.activity.InviteActivity;
import in.re.wardingly.activity.RatingRequestActivity;
import in.re.wardingly.activity.VouchersActivity;
import in.re.wardingly.dailogFragments.OtpBottomSheetFragment;
import in.re.wardingly.fragment.QuickRequestFragment;
import in.re.wardingly.dailogFragments.BundleStackRatingBottomSheetFragment;
import in.re.wardingly.dailogFragments.MedalsBottomSheetFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rating contacts, rating requests and invites, bundles and coins, vouchers, profiles, top scorers. */
public class RatingTest extends AppTest {
    /** The phone book the device holds: display name by number. */

    @Before
    public void device() throws Exception {
        // Phonebook.rows is static and outlives a single test, so clearing it first keeps contacts
        // added by earlier tests out of this test's contact lists.
        Phonebook.rows.clear();
        // Registers Phonebook under the contacts authority, so the app's ContactsContract queries
        // are answered from Phonebook.rows.
        Robolectric.buildContentProvider(Phonebook.class).create(ContactsContract.AUTHORITY);
        // Grants READ_CONTACTS on the Robolectric application, so the app's contact reads pass
        // their permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Another user who signed up and verified, not stored on this device. */
    private static JsonObject member(String mobile, String name) throws IOException {
        // Signs up and then confirms with the OTP that the host issued for the same mobile, in
        // that order. The returned data object carries the token and id that call and the
        // assertions use. The last name is fixed to "K", so backend names read like "Zara K".
        JsonObject body = new JsonObject();
        body.addProperty("first_name", name);
        body.addProperty("last_name", "K");
        body.addProperty("mobile", mobile);
        body.addProperty("country_code", "+91");
        // The signup token is used only to authorise the OTP check that follows.
        String token = AppHost.post("signup", body, null).getAsJsonObject("data").get("token").getAsString();
        JsonObject check = new JsonObject();
        // AppHost.otp returns the code issued for this mobile, so signup for the same number must
        // come first.
        check.addProperty("otp", AppHost.otp(mobile));
        return AppHost.post("check-otp-code", check, token).getAsJsonObject("data");
    }

    /**
     * pairs alternates key and value, and String.valueOf sends every value as a string: call(p,
     * me, "user_id", 7) posts {"user_id":"7"}. An odd count throws ArrayIndexOutOfBoundsException
     * at pairs[i + 1]. me must carry a "token".
     */
    private static JsonObject call(String path, JsonObject me, Object... pairs) throws IOException {
        JsonObject body = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            body.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        return AppHost.post(path, body, me.get("token").getAsString());
    }

    /** Opens the rating list and taps RATE on the first contact; returns the rating screen. */
    private static ProvideRatingActivity openRating() {
        // The rating list loads its contacts asynchronously, so the wait below must pass before
        // any row can be touched.
        Activity list = AppHost.launch(RatingRequestActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.contactRateListRecycler);
        AppHost.until(() -> rows.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out. Without this
        // pass, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 0 is the one phone-book contact that each calling test adds.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inviteBtn).performClick();
        // The RATE tap only records a started intent. Building the activity from that intent and
        // calling setup takes it through create, start and resume, and the controller is kept for
        // later lifecycle calls.
        ratingScreen = Robolectric.buildActivity(ProvideRatingActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        AppHost.idle(1);
        return ratingScreen.get();
    }

    /** The rating screen that openRating opened last. */
    private static ActivityController<ProvideRatingActivity> ratingScreen;

    /**
     * Sets both bars, a fixed comment, then submits and idles for the response. A value of 0
     * leaves a bar empty, which the required-overall test relies on.
     */
    private static void rate(ProvideRatingActivity screen, int overall, int professional) {
        ((ScaleRatingBar) screen.findViewById(R.id.overAllRatingBar)).setRating(overall);
        ((ScaleRatingBar) screen.findViewById(R.id.AspRatingRatingBar)).setRating(professional);
        ((android.widget.EditText) screen.findViewById(R.id.RatingCommentBox)).setText("Always on time");
        // The submit button is clicked only after every field is set, so the app reads the final
        // values.
        screen.findViewById(R.id.conProSubmitBtn).performClick();
        AppHost.idle(1);
    }

    @Test
    public void rateAContactFromTheList() throws Exception {
        // Ravi must be a verified user for the rating to land on a profile that can be read back
        // below.
        JsonObject ravi = member("9876500102", "Ravi");
        // The phone-book number is written with a country code, a space and a dash, yet the rating
        // is expected on the user registered as 9876500102.
        Phonebook.add("Ravi K", "+91 98765-00102");
        AppHost.storedUser("9876500101");
        ProvideRatingActivity screen = openRating();
        assertTrue(AppHost.texts(screen).contains("Ravi K"));
        rate(screen, 4, 3);
        assertEquals("Rating submitted successfully.", ShadowToast.getTextOfLatestToast());
        // Reads Ravi's own profile with his own token and id.
        JsonObject detail = call("profile-detail", ravi, "user_id", ravi.get("id").getAsInt()).getAsJsonObject("data");
        // Ratings come back as two-decimal strings: 4 stars gives "4.00" and 3 gives "3.00", and
        // one submission gives review_count 1.
        assertEquals("4.00", detail.get("profile_rating").getAsString());
        assertEquals("3.00", detail.get("aspiration_rating").getAsString());
        assertEquals(1, detail.get("review_count").getAsInt());
    }

    @Test
    public void medalOfferedAfterRatingAndNotNowClosesTheRating() throws Exception {
        member("9876500202", "Mira");
        Phonebook.add("Mira K", "9876500202");
        AppHost.storedUser("9876500201");
        ProvideRatingActivity screen = openRating();
        rate(screen, 5, 0);
        // The medal sheet is found by the tag it was shown with; a null here means no sheet
        // followed the 5-star rating.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MedalsBottomSheetFragment");
        assertTrue(sheet instanceof MedalsBottomSheetFragment);
        // text1 is the decline action on the sheet, and taking it should finish the rating screen.
        sheet.getDialog().findViewById(R.id.text1).performClick();
        AppHost.idle(1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shipItGivesTheShownMedalAndClosesTheRating() throws Exception {
        JsonObject mira = member("9876500212", "Mira");
        Phonebook.add("Mira K", "9876500212");
        AppHost.storedUser("9876500211");
        ProvideRatingActivity screen = openRating();
        rate(screen, 5, 0);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MedalsBottomSheetFragment");
        // Accepting sends the medal; the response is processed while the screen is stopped, just
        // below.
        sheet.getDialog().findViewById(R.id.letsRateMedalBtn).performClick();
        AppHost.idle(1);
        // The user leaves the screen before the sheet closes itself.
        ratingScreen.pause().stop();
        // A longer idle lets the medal request complete after the activity is stopped.
        AppHost.idle(3);
        assertEquals("Medal given successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Mira's first medal is expected to be the one the sheet offered after a 5-star overall
        // rating.
        JsonObject medal = call("user-medals", mira).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Medal of Charmer", medal.getAsJsonObject("medal_data").get("name").getAsString());
    }

    @Test
    public void ratingTheSameContactAgainIsLockedUntilTheCooldownEnds() throws Exception {
        member("9876500302", "Kiran");
        Phonebook.add("Kiran K", "9876500302");
        AppHost.storedUser("9876500301");
        // The first rating, 4 stars, starts the cooldown that the second opening runs into.
        rate(openRating(), 4, 0);
        // Opening the same contact again shows the earlier rating prefilled and relabels submit as
        // "Update".
        ProvideRatingActivity again = openRating();
        ScaleRatingBar overall = again.findViewById(R.id.overAllRatingBar);
        assertEquals(4f, overall.getRating(), 0);
        assertEquals("Update", ((android.widget.TextView) again.findViewById(R.id.conProSubmitBtn)).getText().toString());
        // A single ACTION_DOWN at (1,1) on the locked bar is enough to raise the lock toast.
        // startsWith is used because more text follows the name.
        overall.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Oops!\nYou have already rated Kiran K."));
        // Submitting the unchanged form during the cooldown is refused with its own toast.
        again.findViewById(R.id.conProSubmitBtn).performClick();
        AppHost.idle(1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have already rated."));
    }

    @Test
    public void theOverallRatingIsRequired() throws Exception {
        member("9876500402", "Tara");
        Phonebook.add("Tara K", "9876500402");
        AppHost.storedUser("9876500401");
        ProvideRatingActivity screen = openRating();
        // The overall bar is left at 0 while the professional bar is 4, which isolates the
        // required-field check.
        rate(screen, 0, 4);
        assertEquals("General Quotient rating is required to submit the rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendMyInviteCodeToAContact() throws Exception {
        // Neel is in the phone book but never signed up, so his row leads to an invite instead of
        // a rating.
        Phonebook.add("Neel K", "9876500352");
        JsonObject me = AppHost.storedUser("9876500351");
        // Without a text/plain share target, the app's WhatsApp share would have nothing to
        // resolve.
        installWhatsApp();
        ProvideRatingActivity screen = openRating();
        screen.findViewById(R.id.Noncontact_invite).performClick();
        AppHost.idle(1);
        // The app starts a chooser, and the real share intent rides in its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The jid joins country code 91 and the ten-digit number, followed by the WhatsApp domain.
        assertEquals("919876500352@s.whatsapp.net", share.getStringExtra("jid"));
        // The text is checked against the invite code the backend holds for the signed-in user.
        String code = call("my-detail", me).getAsJsonObject("data").get("invite_code").getAsString();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Your exclusice code is: " + code));
    }

    /** The device has WhatsApp, which takes plain-text shares. */
    private static void installWhatsApp() {
        // Registers one ResolveInfo for ACTION_SEND with type text/plain under package
        // com.whatsapp. Package manager queries for such shares then return it.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        whatsapp.activityInfo.applicationInfo = new ApplicationInfo();
        whatsapp.activityInfo.applicationInfo.packageName = "com.whatsapp";
        whatsapp.nonLocalizedLabel = "WhatsApp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
    }

    /** The newest notification in the user's inbox. */
    private static JsonObject lastNotification(JsonObject user) throws IOException {
        // Takes index 0, so it expects the newest notification first and a non-empty list; an
        // empty list throws IndexOutOfBoundsException.
        return call("notifications", user).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void askOneContactToRateMeFromMyProfile() throws Exception {
        // Ravi is a user and Sonu is not. The same request reaches Ravi as a notification and Sonu
        // as a WhatsApp message.
        JsonObject ravi = member("9876500452", "Ravi");
        Phonebook.add("Ravi K", "9876500452");
        Phonebook.add("Sonu P", "9876500453");
        JsonObject me = AppHost.storedUser("9876500451");
        installWhatsApp();
        // Home is launched so that it stores the device contacts in preferences; the profile's
        // request list reads them from there.
        AppHost.launch(HomeActivity.class, new Intent());
        AppHost.until(() -> PreferenceUtils.getContacts(RuntimeEnvironment.getApplication()) != null);
        Activity profile = AppHost.launch(UserProfileActivity.class, new Intent());
        AppHost.idle(1);
        profile.findViewById(R.id.ratingLeft_layout).performClick();
        // Tapping ratingLeft_layout starts the contact swipe screen, which follow brings up.
        FragmentActivity swipe = (FragmentActivity) AppHost.follow(profile);
        RecyclerView rows = swipe.findViewById(R.id.contactListRecycler2);
        // Exactly two rows are expected, one per phone-book entry.
        AppHost.until(() -> rows.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Scrolling first brings row i into the window that row lays out.
            rows.scrollToPosition(i);
            row(rows, i).itemView.performClick();
            // idle(0) runs pending main-thread work so that the sheet's fragment transaction
            // commits before it is looked up.
            AppHost.idle(0);
            DialogFragment sheet = (DialogFragment) swipe.getSupportFragmentManager().findFragmentByTag("RatingBottomFragment");
            sheet.getDialog().findViewById(R.id.getRatedDetailCard).performClick();
            AppHost.idle(1);
        }
        // Ravi, being a user, receives an in-app request_review notification.
        assertEquals("request_review", lastNotification(ravi).get("from").getAsString());
        // The last started activity is the chooser for Sonu's WhatsApp invite.
        Intent share = shadowOf(swipe).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("919876500453@s.whatsapp.net", share.getStringExtra("jid"));
        // The backend derives an encrypted rating link per receiver, and the one for Sonu's number
        // must appear in the share text.
        String url = call("get-encrypted-rating-string", me, "receiver_mobile", "9876500453")
                .getAsJsonObject("data").get("encrypted_url").getAsString();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(url));
    }

    /** Nothing in the app shows TopScorerFragment (HomeActivity only declares a field for it): the test hosts it on Home. */
    @Test
    public void topScorersFromStoredRatingsAndCongratulatingOne() throws Exception {
        JsonObject zara = member("9876501202", "Zara");
        JsonObject yash = member("9876501203", "Yash");
        JsonObject dev = member("9876501204", "Dev");
        // Dev rates Zara 5 and Yash 3, so Zara should rank above Yash.
        call("add-review", dev, "user_id", zara.get("id").getAsInt(), "mobile", "9876501202", "profile_rating", 5);
        call("add-review", dev, "user_id", yash.get("id").getAsInt(), "mobile", "9876501203", "profile_rating", 3);
        JsonObject me = AppHost.storedUser("9876501201");
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        TopScorerFragment scorers = new TopScorerFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scorers).commitNow();
        RecyclerView rows = scorers.requireView().findViewById(R.id.topScorerRecyclerView);
        AppHost.until(() -> rows.getAdapter().getItemCount() > 0);
        java.util.List<View> shown = new java.util.ArrayList<>();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each position is bound into a fresh holder instead of being read from layout, so
            // rows beyond the screen are checked too.
            RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(holder, i);
            shown.add(holder.itemView);
            names.add(((android.widget.TextView) holder.itemView.findViewById(R.id.topScorerName)).getText().toString());
        }
        int z = names.indexOf("Zara K"), y = names.indexOf("Yash K");
        // If Yash is missing, y is -1 and z < y fails. The names list is the failure message.
        assertTrue(names.toString(), z >= 0 && z < y);
        // Zara's single 5-star review is shown as "5.00".
        assertEquals("5.00", ((android.widget.TextView) shown.get(z).findViewById(R.id.topScorerOverAllRating)).getText().toString());
        shown.get(y).findViewById(R.id.ScorerCongoBtn).performClick();
        AppHost.idle(1);
        assertEquals("Congratulations sent to Yash.", ShadowToast.getTextOfLatestToast());
        JsonObject note = lastNotification(yash);
        assertEquals("congratulation", note.get("from").getAsString());
        // The notification must come from the signed-in user, matched by id.
        assertEquals(me.get("id").getAsInt(), note.get("sender_id").getAsInt());
    }

    @Test
    public void askForRatingsWithMyPublicLink() throws Exception {
        AppHost.storedUser("9876500501");
        // The share first saves an image to the media store, which needs storage permission and a
        // provider to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gallery answers inserts under the MediaStore authority with its fixed image URI.
        Robolectric.buildContentProvider(Gallery.class).create(android.provider.MediaStore.AUTHORITY);
        // Registering a stream for that URI gives the image bytes the app writes somewhere to go.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Gallery.IMAGE, new java.io.ByteArrayOutputStream());
        Activity invite = AppHost.launch(InviteActivity.class, new Intent());
        AppHost.idle(1);
        invite.findViewById(R.id.whatsapp).performClick();
        // This share is a direct intent aimed at the com.whatsapp package, not a chooser.
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        // The text must carry the public rating link, whose key varies per user.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("web link http://127.0.0.1/rate?key="));
    }

    @Test
    public void quickRequestToAllContactsOnceIn24Hours() throws Exception {
        JsonObject me = AppHost.storedUser("9876500601");
        JsonObject body = new JsonObject();
        // Syncing one contact gives the quick request a recipient on the backend.
        body.add("contact_number", com.google.gson.JsonParser.parseString("[{\"mobile\":\"9876500602\",\"first_name\":\"Sara\"}]"));
        AppHost.post("sync", body, me.get("token").getAsString());
        FragmentActivity invite = AppHost.launch(InviteActivity.class, new Intent());
        // The first round is expected to succeed. The second, within 24 hours, is expected to be
        // refused.
        for (String expected : new String[]{"Rating Request has been send", "Your QuickRequest is used, please wait for 24 hrs to use it."}) {
            invite.findViewById(R.id.quick_request).performClick();
            AppHost.idle(0);
            // reduce((a, b) -> b) keeps the last QuickRequestFragment, because the first round's
            // sheet may still be held by the fragment manager.
            DialogFragment sheet = (DialogFragment) invite.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof QuickRequestFragment).reduce((a, b) -> b).get();
            sheet.getDialog().findViewById(R.id.quickReqBtn).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.idle(1);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // After the quick request is used, quick_req reads "0".
        assertEquals("0", call("check-bulk-invites", me).getAsJsonObject("data").get("quick_req").getAsString());
    }

    /**
     * Lays the list out at 1080x1920 before looking up the holder. Returns null for a position
     * outside that window.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void rateABundleOfContactsForCoins() throws Exception {
        JsonObject me = AppHost.storedUser("9876500801");
        JsonObject body = new JsonObject();
        // Four synced numbers fill the bundle with four cards.
        body.add("contact_number", com.google.gson.JsonParser.parseString("[{\"mobile\":\"9876500811\"},"
                + "{\"mobile\":\"9876500812\"},{\"mobile\":\"9876500813\"},{\"mobile\":\"9876500814\"}]"));
        AppHost.post("sync", body, me.get("token").getAsString());
        FragmentActivity list = AppHost.launch(RatingRequestActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.view_pager);
        // The pager's adapter arrives asynchronously, so nothing can select a page until it is
        // set.
        AppHost.until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        AppHost.idle(0);
        View bundle3 = null;
        // ViewPager child order need not follow page order, so the "Bundle 3" card is found by its
        // label and not by index.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (((android.widget.TextView) pager.getChildAt(i).findViewById(R.id.intro)).getText().toString().equals("Bundle 3"))
                bundle3 = pager.getChildAt(i);
        bundle3.findViewById(R.id.bundleCardLayout).performClick();
        AppHost.idle(1);
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BundleStackRatingBottomSheetFragment).findFirst().get();
        RecyclerView cards = sheet.getDialog().findViewById(R.id.card_stack_view);
        AppHost.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 4);
        // Each rated card leaves the stack, so the current card stays at adapter position 0 for
        // all four rounds.
        for (int n = 4; n > 0; n--) {
            View card = row(cards, 0).itemView;
            ((ScaleRatingBar) card.findViewById(R.id.generalRatingBar)).setRating(4);
            card.findViewById(R.id.nextBtn).performClick();
            AppHost.idle(1);
        }
        // Finishing all four cards opens the coin splash, and the balance becomes 20.
        assertEquals(CoinsCreditedSplashActivity.class, AppHost.follow(list).getClass());
        assertEquals(20, call("my-coins", me).getAsJsonObject("data").get("coin_balance").getAsInt());
    }

    /** Invite → quick request → choose contacts: the contact list, loaded. */
    private static Activity contactChooser() {
        // Opens the quick request sheet and picks "choose contacts", then waits for that screen's
        // list to fill.
        FragmentActivity invite = AppHost.launch(InviteActivity.class, new Intent());
        invite.findViewById(R.id.quick_request).performClick();
        AppHost.idle(0);
        // On a fresh InviteActivity there is just one quick request sheet, so findFirst is enough.
        DialogFragment sheet = (DialogFragment) invite.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuickRequestFragment).findFirst().get();
        sheet.getDialog().findViewById(R.id.selContactsBtn).performClick();
        Activity ask = AppHost.follow(invite);
        RecyclerView rows = ask.findViewById(R.id.contactsRecyclerView);
        AppHost.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return ask;
    }

    @Test
    public void ratingRequestToChosenContacts() throws Exception {
        member("9876500702", "Uma");
        Phonebook.add("Uma K", "9876500702");
        JsonObject me = AppHost.storedUser("9876500701");
        Activity ask = contactChooser();
        RecyclerView rows = ask.findViewById(R.id.contactsRecyclerView);
        // The ask button stays hidden until at least one contact is chosen.
        assertFalse(ask.findViewById(R.id.askRatingButton1).isShown());
        row(rows, 0).itemView.findViewById(R.id.user_layout).performClick();
        assertTrue(ask.findViewById(R.id.askRatingButton1).isShown());
        ask.findViewById(R.id.askRatingButton1).performClick();
        AppHost.idle(1);
        assertEquals("Rating Request has been send", ShadowToast.getTextOfLatestToast());
        // Sending to chosen contacts uses up the same quick request allowance, which drops to "0".
        assertEquals("0", call("check-bulk-invites", me).getAsJsonObject("data").get("quick_req").getAsString());
    }

    @Test
    public void ratingRequestToAllContactsWithSelectAll() throws Exception {
        JsonObject uma = member("9876500712", "Uma");
        Phonebook.add("Uma K", "9876500712");
        AppHost.storedUser("9876500711");
        Activity ask = contactChooser();
        // The select menu item chooses every contact at once.
        shadowOf(ask).clickMenuItem(R.id.select);
        ask.findViewById(R.id.askRatingButton1).performClick();
        AppHost.idle(1);
        assertEquals("Rating Request has been send", ShadowToast.getTextOfLatestToast());
        // Reads Uma's inbox with her own token to confirm the request reached her.
        assertEquals("request_review", AppHost.post("notifications", new JsonObject(), uma.get("token").getAsString())
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("from").getAsString());
    }

    @Test
    public void redeemCoinsForAVoucherWithTheOtp() throws Exception {
        JsonObject me = AppHost.storedUser("9876500901");
        // Two bundle-3 reviews match the contact_rated_count of 2 sent in the credit call.
        for (String mobile : new String[]{"9876500902", "9876500903"})
            call("add-review", me, "mobile", mobile, "bundle_id", 3, "country_code", "+91", "profile_rating", 4);
        // The checks below expect 10 coins redeemed and 0 left, so this credit must equal exactly
        // the first voucher's price.
        call("bundle-credit", me, "bundle_id", 3, "contact_rated_count", 2);
        Activity vouchers = AppHost.launch(VouchersActivity.class, new Intent());
        RecyclerView rows = vouchers.findViewById(R.id.vouchers_recyclerview);
        AppHost.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reedem_btn).performClick();
        AppHost.idle(1);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) vouchers).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OtpBottomSheetFragment).findFirst().get();
        ((android.widget.EditText) sheet.getDialog().findViewById(R.id.forgotPassEmailOtpInput)).setText(AppHost.otp("9876500901"));
        sheet.getDialog().findViewById(R.id.otpSubmit).performClick();
        // Redeeming finishes only after the OTP round trip, so the test waits for the next
        // activity to start.
        AppHost.until(() -> org.robolectric.Shadows.shadowOf(vouchers).peekNextStartedActivity() != null);
        Activity redeemed = AppHost.follow(vouchers);
        JsonObject coins = call("my-coins", me).getAsJsonObject("data");
        assertEquals(10, coins.get("redeemed_coins").getAsInt());
        assertEquals(0, coins.get("coin_balance").getAsInt());
        // The voucher code shown is expected to be nine characters long.
        assertEquals(9, ((android.widget.TextView) redeemed.findViewById(R.id.voucher_code)).getText().length());
    }

    @Test
    public void contactProfileShowsScoresAndAsksForARating() throws Exception {
        JsonObject ravi = member("9876501002", "Ravi");
        JsonObject dev = member("9876501003", "Dev");
        // Dev's review gives Ravi a 4 and the text "Great", which the profile should show as
        // "4.00".
        call("add-review", dev, "user_id", ravi.get("id").getAsInt(), "mobile", "9876501002", "profile_rating", 4, "review", "Great");
        AppHost.storedUser("9876501001");
        // userId goes in as a string and fromSplash as the string "false", matching how the screen
        // reads its extras.
        Activity profile = AppHost.launch(ContactProfileReviewActivity.class, new Intent().putExtra("fromSplash", "false")
                .putExtra("userId", ravi.get("id").getAsString()).putExtra("mobileNo", "9876501002"));
        AppHost.idle(1);
        assertTrue(AppHost.texts(profile).containsAll(java.util.List.of("Ravi K", "4.00")));
        // Tapping conRatingRequest sends Ravi a rating request, confirmed by name in the toast.
        profile.findViewById(R.id.conRatingRequest).performClick();
        AppHost.idle(1);
        assertEquals("Rating request sent to Ravi.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrivateProfileOffersOnlyTheAccessRequest() throws Exception {
        JsonObject pia = member("9876501102", "Pia");
        // private_account "1" turns on the private flag before anyone looks at the profile.
        call("settings", pia, "private_account", "1");
        AppHost.storedUser("9876501101");
        Activity profile = AppHost.launch(ContactProfileReviewActivity.class, new Intent().putExtra("fromSplash", "false")
                .putExtra("userId", pia.get("id").getAsString()).putExtra("mobileNo", "9876501102"));
        AppHost.idle(1);
        // A private profile shows only the access layout, while the main content stays GONE.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.privateAccontLayout).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.activity_main).getVisibility());
        profile.findViewById(R.id.requstToAccessBtn).performClick();
        AppHost.idle(1);
        assertEquals("Your request to view the profile has been sent.", ShadowToast.getTextOfLatestToast());
    }

    /** The device's media store: keeps the one image a share inserts. */
    public static class Gallery extends Phonebook {
        static final Uri IMAGE = Uri.parse("content://media/external/images/media/1");

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert returns the same URI, whatever values are passed, so the output stream
            // registered for IMAGE receives the write.
            return IMAGE;
        }
    }
}
