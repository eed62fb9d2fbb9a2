/*
 * Robolectric tests for text polls and photo polls, each driving the app's screens and sheets and
 * then checking the server through AppHost's API calls. device() stores a fresh user per test and
 * keeps its profile and token; friend and contact add a second user whose token acts on the server
 * while the device stays signed in as the first user. host places a poll fragment on the home
 * screen, sheet finds a shown fragment by class, and item binds a list row outside layout so its
 * views can be read or tapped. picked, durations, quickInvite, upload and photo chain the steps of
 * creating, uploading and sharing polls.
 */
package in.re.wardingly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.dailogFragments.AskQuestionBottomSheetFragment;
import in.re.wardingly.dailogFragments.PollDurationBottomSheetFragment;
import in.re.wardingly.dailogFragments.QuickAskNSuggestBottomSheetFragment;
import in.re.wardingly.fragment.AskandSuggestFragment;
import in.re.wardingly.fragment.PhotoRatingFragment;
import in.re.wardingly.fragment.QuickRequestFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Polls I: text polls and photo polls. Nothing in the app hosts AskandSuggestFragment or a
 * PhotoRatingFragment, so each test puts the job's fragment on the home screen itself.
 */
public class PollsTest extends AppTest {
    /**
     * Static, so it keeps counting across the per-test instances; each test's mobile gets the next
     * two-digit suffix, 9820000001 first.
     */
    private static int users;
    private String token;
    /**
     * The stored user exactly as AppHost returned it; friend() writes it back after storing
     * another user.
     */
    private JsonObject me;

    @Before
    public void device() throws Exception {
        me = AppHost.storedUser("98200000" + String.format("%02d", ++users));
        token = me.get("token").getAsString();
        AppHost.openApp();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        // commitNow adds the fragment over the activity's content right away, so its views exist
        // when host returns.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.idle(1);
        return home;
    }

    /**
     * Returns the first fragment of that class, or null while none is shown; callers either wait
     * for non-null or call getDialog on it directly.
     */
    private static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        return null;
    }

    /** The row the user sees at position, as the list shows it. */
    @SuppressWarnings("unchecked")
    private static android.view.View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Each call creates and binds a new holder, so rows beyond the visible ones can be read,
        // and two calls for one position give two separate views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Another user's token; the device stays signed in as me. */
    private String friend(String mobile) throws Exception {
        String friend = AppHost.storedUser(mobile).get("token").getAsString();
        // Writing my profile back after storing the friend keeps the app's saved user as me; the
        // friend acts only through the returned token.
        in.re.wardingly.utiliy.PreferenceUtils.setUserData(org.robolectric.RuntimeEnvironment.getApplication(), me.toString());
        return friend;
    }

    private JsonArray myPolls() throws Exception {
        return AppHost.get("get-my-polls", token).getAsJsonArray("data");
    }

    @Test
    public void askingATextPollInACategoryPostsItAndOffersInvites() throws Exception {
        FragmentActivity home = host(new AskandSuggestFragment());
        home.findViewById(R.id.askQuestionCard).performClick();
        AppHost.idle(1);
        AskQuestionBottomSheetFragment ask = sheet(home, AskQuestionBottomSheetFragment.class);
        Dialog dialog = ask.getDialog();
        RecyclerView categories = dialog.findViewById(R.id.recyclerView);
        // The category list must hold four entries before a row is picked, so row 1 refers to a
        // loaded category.
        AppHost.until(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 4);
        item(categories, 1).findViewById(R.id.category_tv).performClick();
        ((EditText) dialog.findViewById(R.id.question_et)).setText("Which phone under 20k?");
        dialog.findViewById(R.id.send).performClick();
        // The invite sheet appearing is taken as the sign that the question was sent.
        AppHost.until(() -> sheet(home, QuickAskNSuggestBottomSheetFragment.class) != null);

        JsonObject poll = myPolls().get(0).getAsJsonObject();
        // Row 1 of the categories is stored as category_id 2.
        assertEquals("2", poll.get("category_id").getAsString());
        assertEquals("Which phone under 20k?", poll.get("question").getAsString());
        AppHost.until(() -> AppHost.texts(home).contains("Which phone under 20k?"));
    }

    @Test
    public void ratingAContactsTextPollAfterConfirmingRecordsIt() throws Exception {
        String friend = friend("9820099001");
        // The friend's poll is created through the query string in category 4; %20 and %3F are a
        // space and a question mark, giving "Flat or villa?".
        AppHost.post("create-poll?category_id=4&title=Question&question=Flat%20or%20villa%3F", new JsonObject(), friend);
        FragmentActivity home = host(new AskandSuggestFragment());
        home.findViewById(R.id.suggest_btn).performClick();
        RecyclerView list = home.findViewById(R.id.my_suggestions_recyclerview);
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // row stays null if no row contains the friend's question, and the category check then
        // fails; on a match, item binds a new view of that position.
        android.view.View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (((android.widget.TextView) item(list, i).findViewById(R.id.question_tv)).getText().toString().contains("Flat or villa?"))
                row = item(list, i);
        // Category 4 is shown as Property.
        assertEquals("Property", ((android.widget.TextView) row.findViewById(R.id.category_tv)).getText().toString());
        ((com.willy.ratingbar.ScaleRatingBar) row.findViewById(R.id.ratingBar)).setRating(4);
        // Setting the rating on the row opens a confirmation dialog; the vote is only sent once
        // its positive button is pressed.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);

        JsonObject poll = AppHost.get("get-my-polls", friend).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", poll.get("ratings_count").getAsString());
        // One rating of 4 gives ratings_count 1 and overall_rating 4.0 on the friend's own poll.
        assertEquals("4.0", poll.get("overall_rating").getAsString());
    }

    @Test
    public void ratingAContactsPhotoPollRecordsTheVote() throws Exception {
        String friend = friend("9820099002");
        upload("add-photo", friend, "Rate my new look", 1);
        JsonObject poll = AppHost.get("photo-poll-list", token).getAsJsonArray("data").get(0).getAsJsonObject();
        java.util.ArrayList<in.re.wardingly.model.PollsModel> data = new java.util.ArrayList<>();
        // The poll from my list goes through Gson into the app's model so it can be passed as a
        // parcelable extra.
        data.add(new com.google.gson.Gson().fromJson(poll, in.re.wardingly.model.PollsModel.class));
        // What PhotoRatingFragment's contact list puts in the intent for a single-photo poll.
        Intent open = new Intent().putParcelableArrayListExtra("PhotoData", data).putExtra("compare", "no")
                .putExtra("myRating", poll.get("rating_by_user").getAsString())
                .putExtra("avgRating", poll.get("overall_rating").getAsString())
                .putExtra("rated", poll.get("rated").getAsString()).putExtra("type", "contactdata");
        host(new in.re.wardingly.fragment.PhotoRatingFragment());
        android.app.Activity vote = AppHost.launch(in.re.wardingly.activity.RateAndSharePhotoPollActivity.class, open);
        ((com.willy.ratingbar.ScaleRatingBar) vote.findViewById(R.id.ratingBar)).setRating(5);
        // Rating 5 then submitting records my vote on the friend's poll.
        vote.findViewById(R.id.ask_submit_btn).performClick();
        AppHost.idle(1);

        JsonObject mine = AppHost.get("my-photo-poll-list", friend).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", mine.get("ratings_count").getAsString());
        assertEquals("5.0", mine.get("overall_rating").getAsString());
    }

    @Test
    public void anEmptyQuestionIsRefusedAndNothingIsPosted() throws Exception {
        FragmentActivity home = host(new AskandSuggestFragment());
        home.findViewById(R.id.ask_question_Btn).performClick();
        AppHost.idle(1);
        // Send is pressed with the question field left empty.
        sheet(home, AskQuestionBottomSheetFragment.class).getDialog().findViewById(R.id.send).performClick();
        AppHost.idle(1);
        assertEquals("Please enter valid question", ShadowToast.getTextOfLatestToast());
        // The refused question leaves my poll list empty on the server.
        assertEquals(0, myPolls().size());
    }

    @Test
    public void invitingAllMyContactsToMyTextPollNotifiesThemOnceADay() throws Exception {
        // The friend is in my synced contacts, so a quick request to all contacts reaches them.
        String friend = contact("9820099003");
        AppHost.post("create-poll?category_id=1&title=Question&question=Best%20laptop%3F", new JsonObject(), token);
        FragmentActivity home = host(new AskandSuggestFragment());
        RecyclerView mine = home.findViewById(R.id.my_questions_recyclerview);
        AppHost.until(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        // The same poll is invited twice: the first toast confirms sending, the second refuses
        // with the 24-hour message.
        for (String expected : new String[]{"Poll Request has been send", "Your QuickPollRequest is used, please wait for 24 hrs to use it."}) {
            item(mine, 0).findViewById(R.id.askmore_tv).performClick();
            quickInvite(home);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        JsonArray notes = AppHost.get("notifications", friend).getAsJsonObject("data").getAsJsonArray("data");
        // Only one notification reaches the friend, so the refused second invite sent nothing; its
        // from value is photo_polls even for a text poll.
        assertEquals(1, notes.size());
        assertEquals("photo_polls", notes.get(0).getAsJsonObject().get("from").getAsString());
    }

    @Test
    public void invitingAllMyContactsFromMyRunningPhotoPollNotifiesThem() throws Exception {
        String friend = contact("9820099006");
        upload("add-photo", token, "My new haircut", 1);
        FragmentActivity home = host(new PhotoRatingFragment());
        RecyclerView mine = home.findViewById(R.id.my_poll_recyclerview);
        AppHost.until(() -> mine.getAdapter().getItemCount() == 1);
        // Tapping my running poll starts its screen, which follow returns so the share flow can
        // run there.
        item(mine, 0).performClick();
        FragmentActivity poll = (FragmentActivity) AppHost.follow(home);
        poll.findViewById(R.id.ask_submit_btn).performClick();
        quickInvite(poll);
        assertEquals("Photo Rating Request has been send", ShadowToast.getTextOfLatestToast());
        assertEquals("photo_polls", AppHost.get("notifications", friend).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("from").getAsString());
    }

    /** Another user, in my contacts on the server. */
    private String contact(String mobile) throws Exception {
        String friend = friend(mobile);
        JsonObject book = new JsonObject();
        // The contact list is parsed from a JSON string, giving one entry that holds only the
        // friend's mobile.
        book.add("contact_number", com.google.gson.JsonParser.parseString("[{\"mobile\":\"" + mobile + "\"}]"));
        AppHost.post("sync", book, token);
        return friend;
    }

    /** From the poll's share sheet: the quick request to all my contacts, confirmed. */
    private static void quickInvite(FragmentActivity screen) {
        AppHost.idle(1);
        // idle runs before each lookup because sheet returns null until the sheet has been added.
        sheet(screen, QuickAskNSuggestBottomSheetFragment.class).getDialog().findViewById(R.id.QuickAskCardView).performClick();
        AppHost.idle(0);
        sheet(screen, QuickRequestFragment.class).getDialog().findViewById(R.id.quickReqBtn).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
    }

    @Test
    public void invitingAChosenContactToMyNewPhotoPollNotifiesThem() throws Exception {
        String friend = friend("9820099005");
        // The friend is added to the device contacts, READ_CONTACTS granted and Phonebook
        // registered under the contacts authority, so the contact picker lists that entry.
        Phonebook.add("Ravi Kumar", "9820099005");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        org.robolectric.Robolectric.setupContentProvider(Phonebook.class, android.provider.ContactsContract.AUTHORITY);
        FragmentActivity pick = picked(R.id.rate_photo_btn, "haircut.jpg");
        // Submitting with the default duration uploads the poll and opens the invite sheet.
        durations(pick).findViewById(R.id.submitBtn).performClick();
        AppHost.until(() -> sheet(pick, QuickAskNSuggestBottomSheetFragment.class) != null);
        sheet(pick, QuickAskNSuggestBottomSheetFragment.class).getDialog().findViewById(R.id.QuickAskCardView).performClick();
        AppHost.idle(0);
        // Choosing contacts instead of the quick request opens the contact list, read back from
        // the started activity.
        sheet(pick, QuickRequestFragment.class).getDialog().findViewById(R.id.selContactsBtn).performClick();
        Activity contacts = AppHost.follow(pick);
        RecyclerView list = contacts.findViewById(R.id.contactsRecyclerView);
        AppHost.until(() -> list.getChildCount() > 0);
        // Selecting the first contact row, then asking, sends the invite and closes both screens.
        list.getChildAt(0).findViewById(R.id.user_layout).performClick();
        contacts.findViewById(R.id.askRatingButton1).performClick();
        AppHost.until(() -> contacts.isFinishing() && pick.isFinishing());
        assertEquals("Poll invites sent to 1 contacts.", ShadowToast.getTextOfLatestToast());
        // The server names the stored file after the picked one with a prefix, so the name ends in
        // -haircut.jpg.
        assertTrue(AppHost.get("my-photo-poll-list", token).getAsJsonArray("data").get(0).getAsJsonObject()
                .get("post_file").getAsString().endsWith("-haircut.jpg"));
        JsonArray notes = AppHost.get("notifications", friend).getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("photo_polls", notes.get(0).getAsJsonObject().get("from").getAsString());
    }

    @Test
    public void aComparePollOfTwoPickedPhotosOneCroppedGoesLiveForTheChosenDays() throws Exception {
        FragmentActivity pick = picked(R.id.compare_photo_btn, "shirt.jpg", "jacket.jpg");
        // Page 1 of the pager is instantiated directly so the second photo's crop button can be
        // tapped.
        androidx.viewpager.widget.ViewPager pager = pick.findViewById(R.id.viewPager);
        ((android.view.View) pager.getAdapter().instantiateItem(pager, 1)).findViewById(R.id.crop).performClick();
        // Answering the crop request with cropped.jpg under CROP_IMAGE_EXTRA_URI replaces
        // jacket.jpg as the second photo.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_URI", android.net.Uri.fromFile(new java.io.File(photo("cropped.jpg")))));
        ((EditText) pick.findViewById(R.id.edit_text)).setText("Which one for the wedding?");
        Dialog durations = durations(pick);
        // Duration row 2 reads "3 Day", and the server later stores duration_in_hours 72, i.e. 3 ×
        // 24.
        TextView threeDays = item(durations.findViewById(R.id.recyclerView), 2).findViewById(R.id.category_tv);
        assertEquals("3 Day", threeDays.getText().toString());
        threeDays.performClick();
        durations.findViewById(R.id.submitBtn).performClick();
        AppHost.until(() -> sheet(pick, QuickAskNSuggestBottomSheetFragment.class) != null);

        JsonObject poll = AppHost.get("my-compare-photo-poll-list", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Which one for the wedding?", poll.get("title").getAsString());
        assertEquals("72", poll.get("duration_in_hours").getAsString());
        JsonArray shown = poll.getAsJsonArray("post_data");
        assertTrue(shown.get(0).getAsJsonObject().get("post_file").getAsString().endsWith("-shirt.jpg"));
        // The first photo keeps its picked name while the second carries the cropped file's name.
        assertTrue(shown.get(1).getAsJsonObject().get("post_file").getAsString().endsWith("-cropped.jpg"));
    }

    @Test
    public void aComparePollOfOnePhotoIsRefusedAndNothingIsPosted() throws Exception {
        // A compare poll with one photo must be refused at upload time.
        FragmentActivity pick = picked(R.id.compare_photo_btn, "solo.jpg");
        durations(pick).findViewById(R.id.submitBtn).performClick();
        AppHost.idle(1);
        assertEquals("Please Add more than 1 photo for Compare Poll", ShadowToast.getTextOfLatestToast());
        // The refusal leaves my compare-poll list empty on the server.
        assertEquals(0, AppHost.get("my-compare-photo-poll-list", token).getAsJsonArray("data").size());
    }

    /** From the photo polls screen, the button's poll with these photos picked on the device. */
    private static FragmentActivity picked(int button, String... names) throws Exception {
        FragmentActivity home = host(new PhotoRatingFragment());
        home.findViewById(button).performClick();
        // The button starts the poll screen, which then asks for photos; that pending request is
        // answered below.
        FragmentActivity pick = (FragmentActivity) AppHost.follow(home);
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        for (String name : names)
            photos.add(photo(name));
        // File paths go back under Pix.IMAGE_RESULTS as the gallery picker returns them, in the
        // order of names.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.fxn.pix.Pix.IMAGE_RESULTS, photos));
        return pick;
    }

    /** Taps upload; the duration sheet once its durations have loaded. */
    private static Dialog durations(FragmentActivity pick) {
        // The fab opens the duration sheet; idle lets it be added before sheet looks it up.
        pick.findViewById(R.id.fab).performClick();
        AppHost.idle(0);
        Dialog sheet = sheet(pick, PollDurationBottomSheetFragment.class).getDialog();
        RecyclerView days = sheet.findViewById(R.id.recyclerView);
        // Returns once the durations adapter is set, so callers can read its rows.
        AppHost.until(() -> days.getAdapter() != null);
        return sheet;
    }

    @Test
    public void myPollsAndMyContactsPollsAreListedByKind() throws Exception {
        String friend = friend("9820099004");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ravi");
        // The friend's first name is set to Ravi through settings before their polls are created.
        AppHost.post("settings", name, friend);
        upload("add-photo", token, "My new haircut", 1);
        upload("add-photo", friend, "Rate my beard", 1);
        // A compare poll of two photos from the friend, next to their single-photo poll.
        upload("add-compare-photo", friend, "Blue or green?", 2);
        FragmentActivity home = host(new PhotoRatingFragment());
        RecyclerView mine = home.findViewById(R.id.my_poll_recyclerview), theirs = home.findViewById(R.id.contact_poll_recyclerview);
        // Waits for exactly one poll of mine and at least one of the friend's before reading rows.
        AppHost.until(() -> mine.getAdapter().getItemCount() == 1 && theirs.getAdapter().getItemCount() > 0);
        AppHost.idle(1);
        assertEquals(android.view.View.GONE, home.findViewById(R.id.first_time_layout).getVisibility());
        // The 24-hour duration sent by upload is shown as 1days : 0hrs : 0mins.
        assertEquals("1days : 0hrs : 0mins", text(item(mine, 0), R.id.poll_type_tv_data));
        // The friend's polls are checked on the list's last row.
        android.view.View last = item(theirs, theirs.getAdapter().getItemCount() - 1);
        assertEquals("Ravi Rao", text(last, R.id.iv_name));
        assertEquals(android.view.View.VISIBLE, last.findViewById(R.id.rating_pending_icon).getVisibility());
        // Switching to contacts' photo polls keeps the friend's poll last, now offering the vote
        // label.
        home.findViewById(R.id.contact_photo_poll).performClick();
        last = item(theirs, theirs.getAdapter().getItemCount() - 1);
        assertEquals("Ravi Rao", text(last, R.id.iv_name));
        assertEquals(android.view.View.VISIBLE, last.findViewById(R.id.lets_vote_tv).getVisibility());
        home.findViewById(R.id.my_photo_poll).performClick();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.my_no_data_tv).getVisibility());
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A photo on the device, as the gallery holds it. */
    private static String photo(String name) throws Exception {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file's content is just the bytes of "JPEG"; the tests only need a path that exists
        // on the device.
        java.nio.file.Files.write(file.toPath(), "JPEG".getBytes());
        return file.getPath();
    }

    /** A multipart poll upload (title, duration, post_file) as the app sends it. */
    private static void upload(String path, String token, String title, int photos) throws Exception {
        String b = "xPollsBoundary";
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8765/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        // The title and a duration fixed at 24 hours go first, each as its own form-data part.
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n" + title + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"duration\"\r\n\r\n24\r\n";
        // One post_file part per photo, each named p.jpg with body JPEG; add-compare-photo is
        // called with 2 for two photos.
        for (int i = 0; i < photos; i++)
            body += "--" + b + "\r\nContent-Disposition: form-data; name=\"post_file\"; filename=\"p.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\nJPEG\r\n";
        // The closing boundary ends with "--", which ends the multipart body.
        body += "--" + b + "--\r\n";
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any status other than 200 fails the test at this helper.
        assertEquals(200, c.getResponseCode());
    }

    /** My photo poll has ended; I share its result from the result dialog and the app chooser opens. */
    @Test
    public void sharingMyEndedPhotoPollsResultOpensTheChooser() throws Exception {
        upload("add-photo", token, "My new haircut", 1);
        // My newest photo poll, as first in my-photo-poll-list.
        JsonObject poll = AppHost.get("my-photo-poll-list", token).getAsJsonArray("data").get(0).getAsJsonObject();
        // As the list reports the poll once its 24 hours are over.
        poll.addProperty("duration", "expired");
        java.util.ArrayList<in.re.wardingly.model.PollsModel> data = new java.util.ArrayList<>();
        data.add(new com.google.gson.Gson().fromJson(poll, in.re.wardingly.model.PollsModel.class));
        // What PhotoRatingFragment's list of my polls puts in the intent.
        Activity result = AppHost.launch(in.re.wardingly.activity.RateAndSharePhotoPollActivity.class,
                new Intent().putParcelableArrayListExtra("PhotoData", data).putExtra("type", "mydata").putExtra("compare", "no"));
        // The result screen's share button opens a dialog whose own share button starts the share.
        result.findViewById(R.id.share_btn).performClick();
        Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_btn).performClick();
        AppHost.idle(0);

        // The share starts a chooser wrapping a send intent, its text carrying the ratings line.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("top ratings  on this photo"));
        // The dialog closes once the share has started.
        org.junit.Assert.assertFalse(share.isShowing());
    }
}
