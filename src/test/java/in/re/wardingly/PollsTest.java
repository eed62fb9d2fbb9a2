package in.re.wardingly;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.dailogFragments.AskQuestionBottomSheetFragment;
import in.re.wardingly.dailogFragments.QuickAskNSuggestBottomSheetFragment;
import in.re.wardingly.fragment.AskandSuggestFragment;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Polls I: text polls and photo polls. Nothing in the app hosts AskandSuggestFragment or a
 * PhotoRatingFragment, so each test puts the job's fragment on the home screen itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private static int users;
    private String token;
    private JsonObject me;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @Before
    public void device() throws Exception {
        AppHost.startProviders();
        me = AppHost.storedUser("98200000" + String.format("%02d", ++users));
        token = me.get("token").getAsString();
        AppHost.openApp();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.idle(1);
        return home;
    }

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
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Another user's token; the device stays signed in as me. */
    private String friend(String mobile) throws Exception {
        String friend = AppHost.storedUser(mobile).get("token").getAsString();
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
        AppHost.until(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 4);
        item(categories, 1).findViewById(R.id.category_tv).performClick();
        ((EditText) dialog.findViewById(R.id.question_et)).setText("Which phone under 20k?");
        dialog.findViewById(R.id.send).performClick();
        AppHost.until(() -> sheet(home, QuickAskNSuggestBottomSheetFragment.class) != null);

        JsonObject poll = myPolls().get(0).getAsJsonObject();
        assertEquals("2", poll.get("category_id").getAsString());
        assertEquals("Which phone under 20k?", poll.get("question").getAsString());
        AppHost.until(() -> AppHost.texts(home).contains("Which phone under 20k?"));
    }

    @Test
    public void ratingAContactsTextPollAfterConfirmingRecordsIt() throws Exception {
        String friend = friend("9820099001");
        AppHost.post("create-poll?category_id=4&title=Question&question=Flat%20or%20villa%3F", new JsonObject(), friend);
        FragmentActivity home = host(new AskandSuggestFragment());
        home.findViewById(R.id.suggest_btn).performClick();
        RecyclerView list = home.findViewById(R.id.my_suggestions_recyclerview);
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        android.view.View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (((android.widget.TextView) item(list, i).findViewById(R.id.question_tv)).getText().toString().contains("Flat or villa?"))
                row = item(list, i);
        assertEquals("Property", ((android.widget.TextView) row.findViewById(R.id.category_tv)).getText().toString());
        ((com.willy.ratingbar.ScaleRatingBar) row.findViewById(R.id.ratingBar)).setRating(4);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);

        JsonObject poll = AppHost.get("get-my-polls", friend).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", poll.get("ratings_count").getAsString());
        assertEquals("4.0", poll.get("overall_rating").getAsString());
    }

    @Test
    public void ratingAContactsPhotoPollRecordsTheVote() throws Exception {
        String friend = friend("9820099002");
        upload("add-photo", friend, "Rate my new look");
        JsonObject poll = AppHost.get("photo-poll-list", token).getAsJsonArray("data").get(0).getAsJsonObject();
        java.util.ArrayList<in.re.wardingly.model.PollsModel> data = new java.util.ArrayList<>();
        data.add(new com.google.gson.Gson().fromJson(poll, in.re.wardingly.model.PollsModel.class));
        // What PhotoRatingFragment's contact list puts in the intent for a single-photo poll.
        Intent open = new Intent().putParcelableArrayListExtra("PhotoData", data).putExtra("compare", "no")
                .putExtra("myRating", poll.get("rating_by_user").getAsString())
                .putExtra("avgRating", poll.get("overall_rating").getAsString())
                .putExtra("rated", poll.get("rated").getAsString()).putExtra("type", "contactdata");
        host(new in.re.wardingly.fragment.PhotoRatingFragment());
        android.app.Activity vote = AppHost.launch(in.re.wardingly.activity.RateAndSharePhotoPollActivity.class, open);
        ((com.willy.ratingbar.ScaleRatingBar) vote.findViewById(R.id.ratingBar)).setRating(5);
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
        sheet(home, AskQuestionBottomSheetFragment.class).getDialog().findViewById(R.id.send).performClick();
        AppHost.idle(1);
        assertEquals("Please enter valid question", ShadowToast.getTextOfLatestToast());
        assertEquals(0, myPolls().size());
    }

    /** A multipart poll upload (title, duration, post_file) as the app sends it. */
    private static void upload(String path, String token, String title) throws Exception {
        String b = "xPollsBoundary";
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8765/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n" + title + "\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"duration\"\r\n\r\n24\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"post_file\"; filename=\"p.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nJPEG\r\n--" + b + "--\r\n";
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }
}
