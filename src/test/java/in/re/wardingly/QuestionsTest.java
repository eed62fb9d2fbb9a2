/*
 * Drives the question-and-answer screens end to end under Robolectric. Each test seeds users,
 * ratings, interests, questions and answers, either by writing directly into the stub server's
 * store or by posting to its endpoints. It then walks the app from the splash screen by clicking
 * views and checks both the screen texts and the server's records. Whoever user() creates last is
 * the stored user the app runs as, so the order of seeding matters. Store access goes through
 * reflection on AppHost's static server field. The screen helpers find fragments and sheets, force
 * a RecyclerView to lay out its rows, and collect TextView strings in tree order.
 */
package in.re.wardingly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.AskQuestionActivity;
import in.re.wardingly.activity.QuestionAnswerActivity;
import in.re.wardingly.activity.SolveQuestionActivity;
import in.re.wardingly.activity.SolverSeekerActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.fragment.AddTrustCoinBottomSheet;
import in.re.wardingly.fragment.AskQuestionFragment;
import in.re.wardingly.fragment.FilterBottomSheet;
import in.re.wardingly.fragment.QuestionForMeFragment;
import in.re.wardingly.stub.server.Server;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community questions and answers. */
public class QuestionsTest extends AppTest {
    /**
     * Each user() call takes the current value and then increments it, so every user created in a
     * run gets a distinct mobile string.
     */
    private static long mobile = 9876519000L;

    @Test
    public void askTheCommunity() throws Exception {
        // The first user is created only to hold the Kotlin interest. The asserted "1 TrustScore
        // experts available" matches this single other user whose interests overlap the tags
        // entered below.
        interests(user(3, 4), "Kotlin");
        // This second user is created last, so it becomes the stored user who asks the question.
        user(3, 4);
        Activity home = start();
        home.findViewById(R.id.solverseekrTV).performClick();
        Activity seeker = AppHost.follow(home);
        view(seeker, AskQuestionFragment.class).findViewById(R.id.ask_question_btn).performClick();
        Activity ask = AppHost.follow(seeker);
        ((EditText) ask.findViewById(R.id.questionET)).setText("How do I test a ViewPager?");
        ((EditText) ask.findViewById(R.id.skillTagET)).setText("Kotlin, Android");
        ask.findViewById(R.id.submitBt).performClick();
        // The success dialog is found by its text rather than by its class, because any dialog
        // shown while the request is pending would also be the latest dialog.
        AppHost.until(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your query submitted successfully!"));
        // android.R.id.button1 is the positive button of a platform alert dialog; clicking it is
        // expected to close the ask screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppHost.idle(0);
        assertTrue(ask.isFinishing());

        // A fresh launch of the seeker screen makes the list reflect the server's state rather
        // than the old screen's cached rows.
        Activity again = AppHost.launch(SolverSeekerActivity.class, new Intent());
        List<String> posted = texts(rows(view(again, AskQuestionFragment.class), R.id.questionsRV));
        assertEquals(List.of("How do I test a ViewPager?", "1 TrustScore experts available"), posted);
    }

    @Test
    public void readSortAndAwardTheBestAnswer() throws Exception {
        // The three users get average ratings of 2, 5 and 4 stars. The last one created, me, is
        // the stored user and asks the question, while low and high answer it.
        JsonObject low = user(3, 2), high = user(3, 5), me = user(3, 4);
        int question = question(me, "Which test runner?");
        answer(low, question, "JUnit 4");
        answer(high, question, "Robolectric's");
        start();
        Activity seeker = AppHost.launch(SolverSeekerActivity.class, new Intent());
        RecyclerView mine = rows(view(seeker, AskQuestionFragment.class), R.id.questionsRV);
        mine.getChildAt(0).performClick();
        ActivityController<QuestionAnswerActivity> screen =
                Robolectric.buildActivity(QuestionAnswerActivity.class, shadowOf(seeker).getNextStartedActivity()).setup();
        AppHost.idle(0);
        // Without a sort, the answer posted first (low's "JUnit 4") is listed above high's answer.
        assertTrue(answerTexts(screen.get()).indexOf("JUnit 4") < answerTexts(screen.get()).indexOf("Robolectric's"));

        // Both sheets outlive a rotation of the screen.
        screen.get().findViewById(R.id.filterTV).performClick();
        AppHost.idle(0);
        // Recreating the activity here checks that the filter sheet opened before the rotation is
        // still shown and still works afterwards.
        screen.recreate();
        Activity answers = screen.get();
        // Choosing sort by rating should put high's answer (5 stars) above low's (2 stars). The
        // check therefore waits for that order to flip.
        sheet(answers, FilterBottomSheet.class).findViewById(R.id.ratingTV).performClick();
        AppHost.until(() -> answerTexts(answers).indexOf("Robolectric's") < answerTexts(answers).indexOf("JUnit 4"));

        // After the rating sort, row 0 holds high's answer; its like control opens the trust-coin
        // sheet that is then used across a second rotation.
        rows(answers.getWindow().getDecorView(), R.id.answersRV).getChildAt(0).findViewById(R.id.LikeTV).performClick();
        AppHost.idle(0);
        screen.recreate();
        Activity rotated = screen.get();
        sheet(rotated, AddTrustCoinBottomSheet.class).findViewById(R.id.submit_btn).performClick();
        AppHost.until(() -> answerTexts(rotated).contains(rotated.getString(R.string.best_answer)));
        // A row that showed the best answer, bound again to a plain one, loses the label.
        RecyclerView list = rows(rotated.getWindow().getDecorView(), R.id.answersRV);
        // A spare holder is created with view type 0 and bound by hand, so the check does not
        // depend on which rows the list happened to recycle.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        List<String> labels = new ArrayList<>();
        // Binding positions 0, 1 and then 0 again makes row 0 (the best answer) reuse a holder
        // that was last bound to a plain answer.
        for (int position : new int[]{0, 1, 0}) {
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, position);
            labels.add(((TextView) holder.itemView.findViewById(R.id.LikeTV)).getText().toString());
        }
        // Labels at the first and third binds must match, and the plain row in between must
        // differ, so a stale best-answer label would fail one of the two checks.
        assertEquals(labels.get(0), labels.get(2));
        assertNotEquals(labels.get(0), labels.get(1));
        // The answer is read back from the server. get(0) assumes that the awarded answer comes
        // first in this newest-first listing.
        JsonObject best = AppHost.post("get-questions?question_id=" + question + "&sort_by=created_at&sort_order=desc", new JsonObject(), token(me))
                .getAsJsonObject("data").getAsJsonArray("Answers").get(0).getAsJsonObject();
        assertEquals("Robolectric's", best.get("answer_text").getAsString());
        // A count of 1 shows the single submit from the sheet was recorded once.
        assertEquals(1, best.get("trust_coin").getAsInt());
    }

    @Test
    public void answerAQuestionWithAFile() throws Exception {
        JsonObject asker = user(3, 4);
        int question = question(asker, "How do I share a file?");
        user(3, 4);
        start();
        Activity seeker = AppHost.launch(SolverSeekerActivity.class, new Intent());
        View forMe = view(seeker, QuestionForMeFragment.class);
        rows(forMe, R.id.questionsRV).getChildAt(0).findViewById(R.id.solve_question_btn).performClick();
        Activity solve = AppHost.follow(seeker);
        assertTrue(texts(solve.getWindow().getDecorView()).contains("How do I share a file?"));
        ((EditText) solve.findViewById(R.id.answerET)).setText("Attach it here.");
        solve.findViewById(R.id.attach_question_btn).performClick();
        // The temporary file is written before the picker result is delivered, so its content
        // exists when the app reads the returned Uri.
        File doc = File.createTempFile("notes", ".txt");
        Files.writeString(doc.toPath(), "shared notes");
        // Robolectric records activities started for a result; taking the next one both reads the
        // picker intent and removes it from the queue.
        Intent picker = shadowOf(solve).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // receiveResult hands the app a file: Uri, as a document picker would return, under the
        // original request code.
        shadowOf(solve).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        solve.findViewById(R.id.submitBt).performClick();
        // Submitting an answer is expected to close the solve screen and hand over to the seeker
        // screen, as the next line checks.
        AppHost.until(solve::isFinishing);
        assertEquals(SolverSeekerActivity.class, AppHost.follow(solve).getClass());
        AppHost.idle(2);

        JsonObject answer = AppHost.post("get-questions?question_id=" + question + "&sort_by=created_at&sort_order=desc", new JsonObject(), token(asker))
                .getAsJsonObject("data").getAsJsonArray("Answers").get(0).getAsJsonObject();
        assertEquals("Attach it here.", answer.get("answer_text").getAsString());
        String url = answer.get("file").getAsString();
        assertTrue(url.endsWith(doc.getName()));
        // The stored file URL must serve the exact bytes written above, which proves the upload
        // carried the file's content.
        assertEquals("shared notes", new String(new java.net.URL(url).openStream().readAllBytes()));
    }

    @Test
    public void ignoreAQuestion() throws Exception {
        // The asker is created first, so the user created next is the stored user, who sees this
        // question in the list meant for them.
        question(user(3, 4), "Tabs or spaces?");
        JsonObject me = user(3, 4);
        start();
        Activity seeker = AppHost.launch(SolverSeekerActivity.class, new Intent());
        View row = rows(view(seeker, QuestionForMeFragment.class), R.id.questionsRV).getChildAt(0);
        assertTrue(texts(row).contains("Tabs or spaces?"));
        row.findViewById(R.id.ignore_question_btn).performClick();
        AppHost.until(seeker::isFinishing);
        assertEquals(SolverSeekerActivity.class, AppHost.follow(seeker).getClass());
        AppHost.idle(2);
        // The whole JSON response is searched as a string, so the question text must not appear
        // anywhere in the user's listing once it has been ignored.
        assertFalse(AppHost.post("get-all-questions", new JsonObject(), token(me)).toString().contains("Tabs or spaces?"));
    }

    /** The forms' own checks: a question needs its text and skills, an answer its text. */
    @Test
    public void emptyFormsAreRefused() throws Exception {
        // The asker posts the question used for the empty answer. The user created after it is the
        // stored user who fills in both forms.
        JsonObject asker = user(3, 4);
        user(3, 4);
        start();
        Activity ask = AppHost.launch(AskQuestionActivity.class, new Intent());
        ask.findViewById(R.id.submitBt).performClick();
        // An empty question is reported through the EditText's error; the skills check below shows
        // up elsewhere, in a snackbar.
        assertEquals("Please Enter Question", String.valueOf(((EditText) ask.findViewById(R.id.questionET)).getError()));
        ((EditText) ask.findViewById(R.id.questionET)).setText("Why?");
        ask.findViewById(R.id.submitBt).performClick();
        AppHost.idle(1);
        // shown() is used because the snackbar may not yet be VISIBLE while it slides in, and
        // texts() would skip it.
        assertTrue(shown(ask).contains("Please Choose Skills"));

        int question = question(asker, "What now?");
        Activity solve = AppHost.launch(SolveQuestionActivity.class, new Intent()
                .putExtra(ask.getString(R.string.key_question_id), question));
        solve.findViewById(R.id.submitBt).performClick();
        AppHost.idle(1);
        assertTrue(shown(solve).contains("Please Enter Answer"));
        // An empty answer count on the asker's only question confirms that the refused form sent
        // nothing.
        assertEquals(0, AppHost.post("get-my-questions", new JsonObject(), token(asker)).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("Answers").size());
    }

    /** Until three people have rated them, the server keeps a user from asking and answering. */
    @Test
    public void aLockedAccountCanNeitherAskNorAnswer() throws Exception {
        int question = question(user(3, 4), "Who can answer?");
        // Two raters instead of three: the account stays locked even though its stars match the
        // other users.
        JsonObject me = user(2, 4);
        start();
        Activity ask = AppHost.launch(AskQuestionActivity.class, new Intent());
        ((EditText) ask.findViewById(R.id.questionET)).setText("May I ask?");
        ((EditText) ask.findViewById(R.id.skillTagET)).setText("Kotlin");
        ask.findViewById(R.id.submitBt).performClick();
        // A disabled submit button is the sign the server's refusal has been handled; the locked
        // and unlocked panels are checked after it.
        AppHost.until(() -> !ask.findViewById(R.id.submitBt).isEnabled());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.lockedLL).getVisibility());
        assertEquals(View.GONE, ask.findViewById(R.id.unlockedLL).getVisibility());
        // The locked user has no questions stored, so the refused request created nothing.
        assertEquals(0, AppHost.post("get-my-questions", new JsonObject(), token(me)).getAsJsonObject("data").getAsJsonArray("data").size());

        Activity solve = AppHost.launch(SolveQuestionActivity.class, new Intent()
                .putExtra(ask.getString(R.string.key_question_id), question));
        ((EditText) solve.findViewById(R.id.answerET)).setText("Me");
        solve.findViewById(R.id.submitBt).performClick();
        AppHost.until(() -> !solve.findViewById(R.id.submitBt).isEnabled());
        assertEquals(View.VISIBLE, solve.findViewById(R.id.lockedLL).getVisibility());
        assertEquals(View.GONE, solve.findViewById(R.id.answerRL).getVisibility());
        // Unlike a successful answer, a refused one leaves the solve screen open.
        assertFalse(solve.isFinishing());
    }

    /** The program's start: the launcher routes the stored user home (screens opened on their own are passed by). */
    private static Activity start() {
        Activity splash = AppHost.launch(SplashActivity.class, new Intent());
        AppHost.idle(3);
        Activity home = AppHost.follow(splash);
        AppHost.idle(2);
        // Each getNextStartedActivity call removes one recorded start, so the loop empties the
        // queue and AppHost.follow in later steps sees only activities that the test itself
        // triggers.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // passed by
        }
        return home;
    }

    // ---- the people around the user ----

    /**
     * A user who signed up and verified, now the app's stored user, rated by `raters` others with
     * `stars` each. Ratings come from the ratings area, which this branch doesn't serve: they go
     * straight into the backend's store, as rows another user's add-review leaves there.
     */
    private static JsonObject user(int raters, int stars) throws Exception {
        // The mobile number is passed as a string, and the field advances afterwards for the next
        // user.
        JsonObject user = AppHost.storedUser(String.valueOf(mobile++));
        List<JsonObject> ratings = table("ratings");
        for (int i = 0; i < raters; i++) {
            JsonObject rating = new JsonObject();
            // Every rating row uses the same rater_id of 0.
            rating.addProperty("rater_id", 0);
            rating.add("user_id", user.get("id"));
            // All four rating fields get the same star value, so the average equals the stars
            // given.
            for (String key : new String[]{"profile_rating", "aspiration_rating", "promising_rating", "average_rating"})
                rating.addProperty(key, stars);
            ratings.add(rating);
        }
        return user;
    }

    /** Interests, as the interests area would store them. */
    private static void interests(JsonObject user, String... names) throws Exception {
        // The user record is looked up by its integer id in the store's users map. Names are
        // appended to that record's interests array, and a missing id would throw a
        // NullPointerException.
        JsonArray held = users().get(user.get("id").getAsInt()).getAsJsonArray("interests");
        for (String name : names)
            held.add(name);
    }

    /**
     * Every seeded question carries the fixed skill "Testing" and is not anonymous. The question
     * id from the response's data object is what the tests pass to answers and lookups.
     */
    private static int question(JsonObject asker, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("question_text", text);
        body.addProperty("skills", "Testing");
        body.addProperty("is_anonymous", false);
        return AppHost.post("add-question", body, token(asker)).getAsJsonObject("data").get("id").getAsInt();
    }

    private static void answer(JsonObject solver, int question, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("answer_text", text);
        body.addProperty("question_id", question);
        // Asserting status 200 makes a refused seed fail at this point rather than at a later
        // check on the screen.
        assertEquals(200, AppHost.post("add-answer", body, token(solver)).get("status_code").getAsInt());
    }

    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    private static Object store() throws Exception {
        // get(null) reads AppHost's server as a static field, and that server's private store
        // field holds the tables.
        Field server = AppHost.class.getDeclaredField("server");
        Field store = Server.class.getDeclaredField("store");
        server.setAccessible(true);
        store.setAccessible(true);
        return store.get(server.get(null));
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> table(String name) throws Exception {
        Object store = store();
        // The store's private table(String) method returns the named table's list. Rows added to
        // that list, as user() does, become part of the store.
        Method table = store.getClass().getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        return (List<JsonObject>) table.invoke(store, name);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, JsonObject> users() throws Exception {
        Object store = store();
        // The private users map is keyed by user id and gives the record that interests() changes.
        Field users = store.getClass().getDeclaredField("users");
        users.setAccessible(true);
        return (Map<Integer, JsonObject>) users.get(store);
    }

    // ---- reading the screens ----

    private static View view(Activity activity, Class<? extends Fragment> page) {
        // The first fragment of the given type is used. requireView throws if that fragment has no
        // view yet.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (page.isInstance(f))
                return f.requireView();
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static View sheet(Activity activity, Class<? extends DialogFragment> type) {
        // The pending work runs first so a sheet whose show was just requested is in the fragment
        // manager before the search.
        AppHost.idle(0);
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) {
                // A DialogFragment's content lives in its dialog's window, not in the activity's
                // views, so the search starts from that window's decor view.
                Dialog dialog = ((DialogFragment) f).getDialog();
                return dialog.getWindow().getDecorView();
            }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list once its rows are laid out. */
    private static RecyclerView rows(View parent, int id) {
        RecyclerView list = parent.findViewById(id);
        // RecyclerView creates row views only during layout, so the list is measured and laid out
        // on every check until at least one row exists. An empty list never satisfies the
        // condition.
        AppHost.until(() -> {
            // The exact 1080 by 1920 size gives the list room to lay out several rows regardless
            // of its parent.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        return list;
    }

    private static List<String> answerTexts(Activity activity) {
        return texts(rows(activity.getWindow().getDecorView(), R.id.answersRV));
    }

    /** The texts of a screen, its snackbar included while it slides in. */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView(), false);
    }

    private static List<String> texts(View view) {
        return texts(view, true);
    }

    private static List<String> texts(View view, boolean visibleOnly) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with all its descendants, even those that
        // are visible themselves.
        if (visibleOnly && view.getVisibility() != View.VISIBLE)
            return out;
        // TextViews with empty text are left out, so blank labels do not appear in the lists the
        // tests compare.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        // Children are visited in order after their parent, so the list follows the view tree
        // depth first, which is what the index comparisons on answer order depend on.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i), visibleOnly));
        return out;
    }
}
