/*
 * Robolectric tests of the post screens against a server reached through AppHost. Before each
 * test, device registers two users and gives the first a full name. Each test creates its data
 * with AppHost.post under one user's token and launches a screen with the extras it reads. It then
 * acts on the screen's views, waits through the retrying until helper for a toast or a text, and
 * checks the server's own state with count or call. The static mobiles counter is shared by all
 * tests, so each new user gets a number not used earlier in the run.
 */
package in.re.wardingly;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.CommentListActivity;
import in.re.wardingly.activity.EditPostActivity;
import in.re.wardingly.activity.LikeActivity;
import in.re.wardingly.activity.MediaListActivity;
import in.re.wardingly.activity.NotificationActivity;
import in.re.wardingly.activity.ReportOnPostListActivity;
import in.re.wardingly.activity.SearchActivity;
import in.re.wardingly.activity.SharePostActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.activity.UserProfileActivity;
import in.re.wardingly.activity.VideoPlayActivity;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.utiliy.PreferenceUtils;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posts. Each post is put on the server by its author, Ravi; the stored user is Asha. */
public class PostsTest extends AppTest {
    /**
     * Static, so it keeps rising across the tests of a run, and each storedUser call
     * pre-increments it. From 9100000000, the first setup makes the author 9100000001 and the
     * second user 9100000002, so after device the author's number is always mobiles - 1.
     */
    private static long mobiles = 9100000000L;
    /**
     * Bearer tokens: ravi is the first user made in device, who authors most posts, and asha is
     * the second.
     */
    private String ravi;
    private String asha;

    @Before
    public void device() throws Exception {
        // The author is created first and the other user second; the class comment names the
        // second as the stored user, so this order has to stay.
        JsonObject author = AppHost.storedUser(String.valueOf(++mobiles));
        ravi = author.get("token").getAsString();
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ravi");
        name.addProperty("last_name", "Kumar");
        // The full name set here is what the screens show in headers such as "Ravi Kumar : Goa
        // trip", which the tests wait for.
        AppHost.post("settings", name, ravi);
        asha = AppHost.storedUser(String.valueOf(++mobiles)).get("token").getAsString();
    }

    /**
     * AppHost.until with room for a slow first answer: the first calls of a run wait while the HTTP
     * inspector sets up its store, which takes longer than one wait on a loaded machine.
     */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Tries 1 to 3 swallow the AssertionError and wait again, and the fourth rethrows it, so a
        // condition gets four full waits before the test fails.
        for (int tries = 1; ; tries++) {
            try {
                AppHost.until(condition);
                return;
            } catch (AssertionError e) {
                if (tries == 4) {
                    throw e;
                }
            }
        }
    }

    /** A post its author puts on the server; returns it as the server holds it. */
    private static JsonObject post(String token, String title) throws Exception {
        // Only the title varies between posts. The fixed content lets editMyPost check that the
        // content survives a title edit.
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("content", "Sunset at the beach");
        // Returns the data object, whose id and slug the tests use to reach the post.
        return AppHost.post("add-activity", body, token).getAsJsonObject("data");
    }

    /**
     * Posts a body with a single field, used for lookups by post_id or slug and for the delete
     * call.
     */
    private static JsonObject call(String path, String key, String value, String token) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        return AppHost.post(path, body, token);
    }

    /**
     * The size of the data array that list-like or list-comment returns, so a test checks what the
     * server holds rather than what the screen shows.
     */
    private static int count(String path, JsonObject post, String token) throws Exception {
        return call(path, "post_id", post.get("id").getAsString(), token).getAsJsonArray("data").size();
    }

    private static Activity sharePost(JsonObject post) {
        // Opens the post screen directly by slug, with fromSplash passed as the string "true",
        // instead of going through the link path.
        Intent intent = new Intent().putExtra("Slug", post.get("slug").getAsString()).putExtra("fromSplash", "true");
        return AppHost.launch(SharePostActivity.class, intent);
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the list has at least one laid-out child, so callers can reach rows with
        // getChildAt(0).
        until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void sharedLinkOpensThePostAndLikeToggles() throws Exception {
        JsonObject post = post(ravi, "Goa trip");
        Uri link = Uri.parse("https://wardingly.example/open/post?slug=" + post.get("slug").getAsString());
        // A view intent carrying the slug enters through the splash screen, which must forward to
        // SharePostActivity.
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link));
        Activity screen = AppHost.follow(splash);
        assertEquals(SharePostActivity.class, screen.getClass());
        until(() -> AppHost.texts(screen).contains("Ravi Kumar : Goa trip"));
        assertTrue(AppHost.texts(screen).contains("0 Like"));

        // Like is a toggle. The first click shows 1 Like and the liked toast, and the server then
        // holds one like, read here under the other user's token.
        screen.findViewById(R.id.postLike).performClick();
        until(() -> AppHost.texts(screen).contains("1 Like"));
        until(() -> "You liked this post.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("list-like", post, asha));

        // The second click undoes the like: the unliked toast appears and the server list is empty
        // again.
        screen.findViewById(R.id.postLike).performClick();
        until(() -> "You unliked this post.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.texts(screen).contains("0 Like"));
        assertEquals(0, count("list-like", post, asha));
    }

    @Test
    public void commentsAreReadAndWritten() throws Exception {
        JsonObject post = post(ravi, "Goa trip");
        JsonObject first = new JsonObject();
        first.addProperty("post_id", post.get("id").getAsString());
        first.addProperty("comment", "Lovely place");
        // The first comment is made through the API, so the list has something to show as soon as
        // it opens.
        AppHost.post("add-comment", first, ravi);
        Activity screen = AppHost.launch(CommentListActivity.class,
                new Intent().putExtra("postId", post.get("id").getAsString()));
        until(() -> AppHost.texts(screen).contains("Lovely place"));
        assertTrue(AppHost.texts(screen).contains("Ravi Kumar"));

        ((EditText) screen.findViewById(R.id.comment_box)).setText("Wish I was there");
        screen.findViewById(R.id.postCommentBtn).performClick();
        // The toast is awaited before the new text. The server count of 2 covers the comment made
        // through the API plus the one typed here.
        until(() -> "Comment added successfully.".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> AppHost.texts(screen).contains("Wish I was there"));
        assertEquals(2, count("list-comment", post, asha));
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        JsonObject post = post(ravi, "Goa trip");
        Activity screen = AppHost.launch(CommentListActivity.class,
                new Intent().putExtra("postId", post.get("id").getAsString()));
        // Nothing is typed. The refusal toast is there after a single idle step, and the server
        // still holds no comment.
        screen.findViewById(R.id.postCommentBtn).performClick();
        AppHost.idle(1);
        assertEquals("please add Comment !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("list-comment", post, asha));
    }

    @Test
    public void likersAreListed() throws Exception {
        JsonObject post = post(asha, "Goa trip");
        JsonObject like = new JsonObject();
        // Here the post id is an int, both in the like body and in the extra, unlike the String
        // ids the other screens get.
        like.addProperty("post_id", post.get("id").getAsInt());
        like.addProperty("emotions", "like");
        like.addProperty("is_like", "like");
        AppHost.post("add-like", like, ravi);
        Activity screen = AppHost.launch(LikeActivity.class, new Intent().putExtra("postId", post.get("id").getAsInt()));
        // The list reaches the adapter, but this data-bound RecyclerView is not laid out here
        // (height 0, no rows), so the row is bound as the RecyclerView would bind it.
        RecyclerView likers = screen.findViewById(R.id.likeListRecycler);
        until(() -> likers.getAdapter().getItemCount() == 1);
        // The liker's name is the full name given to the author in device, read from a row that
        // row binds by hand.
        assertEquals("Ravi Kumar", ((android.widget.TextView) row(likers).findViewById(R.id.likeuserName)).getText().toString());
    }

    @Test
    public void reportingAPostSendsTheChosenReason() throws Exception {
        JsonObject post = post(ravi, "Goa trip");
        Activity screen = AppHost.launch(ReportOnPostListActivity.class,
                new Intent().putExtra("postId", post.get("id").getAsString()));
        RecyclerView reasons = screen.findViewById(R.id.reportListRecyclerView);
        // Report reasons come from the server. The first one must read Spam, and clicking its text
        // sends the report.
        until(() -> reasons.getAdapter().getItemCount() > 0);
        android.widget.TextView spam = row(reasons).findViewById(R.id.report_text);
        assertEquals("Spam", spam.getText().toString());
        spam.performClick();
        until(() -> "Thank you, the post has been reported.".equals(ShadowToast.getTextOfLatestToast()));
        // After the thank-you toast, three idle steps give the screen time to finish itself.
        AppHost.idle(3);
        assertTrue(screen.isFinishing());
        JsonObject again = new JsonObject();
        again.addProperty("post_id", post.get("id").getAsString());
        again.add("report_type_id", AppHost.get("report-type", asha).getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        // A second report of the same post, with the first report type and under the stored user's
        // token, gets status 409. That shows the report from the screen reached the server.
        assertEquals(409, AppHost.post("post-report", again, asha).get("status_code").getAsInt());
    }

    /** The first row of list, bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list) {
        // The unchecked cast lets bindViewHolder take the holder the adapter creates. The row is
        // built and bound for position 0 outside any layout, so it works even when the list has no
        // children. Clicks on the returned view still run the listeners the adapter set.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /** Opens my profile (a push "review" target) and picks an item of my post's menu. */
    private static Activity myPostMenu(int item) {
        // The profile launches with an empty intent, so it shows the stored user's own posts, and
        // the first post must be titled Goa trip. The menu item fires through the listener
        // recorded by ShadowPopupMenu instead of a tap on a shown popup.
        Activity profile = AppHost.launch(UserProfileActivity.class, new Intent());
        RecyclerView posts = list(profile, R.id.postRecyclerView);
        assertTrue(AppHost.texts(profile).contains("Goa trip"));
        posts.getChildAt(0).findViewById(R.id.viewMoreOnPost).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Lets the menu action run. The profile is returned so the caller can follow the activity
        // it started or inspect its list.
        AppHost.idle(0);
        return profile;
    }

    @Test
    public void editMyPost() throws Exception {
        // The post belongs to the stored user, so it shows on the profile myPostMenu opens.
        JsonObject post = post(asha, "Goa trip");
        Activity edit = AppHost.follow(myPostMenu(R.id.editPost));
        assertEquals(EditPostActivity.class, edit.getClass());
        EditText title = edit.findViewById(R.id.postTitle);
        // Waits until the loaded title is in the field before changing it.
        until(() -> title.getText().toString().equals("Goa trip"));
        title.setText("Goa trip, day two");
        edit.findViewById(R.id.postSubmitBtn).performClick();
        until(() -> "Post updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject held = call("single-post", "slug", post.get("slug").getAsString(), asha).getAsJsonObject("data");
        assertEquals("Goa trip, day two", held.get("title").getAsString());
        // Only the title changed on the server; the fixed content from post is still there.
        assertEquals("Sunset at the beach", held.get("content").getAsString());
    }

    @Test
    public void editNeedsTitleAndDescription() throws Exception {
        JsonObject post = post(asha, "Goa trip");
        Activity edit = AppHost.launch(EditPostActivity.class, new Intent().putExtra("slug", post.get("slug").getAsString()));
        EditText title = edit.findViewById(R.id.postTitle);
        // Waits for the post to load, so the empty title set next is what the submit sees.
        until(() -> title.getText().length() > 0);
        title.setText("");
        edit.findViewById(R.id.postSubmitBtn).performClick();
        // Checked with no wait: the title check shows its toast during the click itself.
        assertEquals("Please enter Title.", ShadowToast.getTextOfLatestToast());
        title.setText("Goa");
        ((EditText) edit.findViewById(R.id.postDesc)).setText("");
        edit.findViewById(R.id.postSubmitBtn).performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());
        // After one idle step the server title is unchanged, so neither refused submit saved
        // anything.
        AppHost.idle(1);
        assertEquals("Goa trip", call("single-post", "slug", post.get("slug").getAsString(), asha)
                .getAsJsonObject("data").get("title").getAsString());
    }

    @Test
    public void deleteMyPost() throws Exception {
        post(asha, "Goa trip");
        Activity profile = myPostMenu(R.id.deletePost);
        until(() -> "Post deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView posts = profile.findViewById(R.id.postRecyclerView);
        until(() -> posts.getChildCount() == 0);
        // A user-post total of 0 confirms the server no longer holds any post for the stored user.
        assertEquals(0, AppHost.post("user-post", new JsonObject(), asha).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void shareAPostWithARegisteredContactWhoOpensIt() throws Exception {
        JsonObject post = post(asha, "Goa trip");
        // The first contact has the author's number, so it matches a user made here. The sheet
        // below is expected to list one contact out of the two saved.
        String raviMobile = String.valueOf(mobiles - 1);
        ArrayList<ContactSyncModel> phoneBook = new ArrayList<>();
        phoneBook.add(new ContactSyncModel(0, "Ravi", "K", raviMobile, "", "", false));
        phoneBook.add(new ContactSyncModel(0, "Meera", "S", "9999999999", "", "", false));
        // Contacts are saved before the screen opens, because the share sheet lists contacts from
        // these preferences.
        PreferenceUtils.saveContacts(RuntimeEnvironment.getApplication(), phoneBook);
        Activity screen = sharePost(post);
        until(() -> AppHost.texts(screen).contains("Asha Rao : Goa trip"));
        screen.findViewById(R.id.postShare).performClick();
        AppHost.idle(0);
        // The share button shows a DialogFragment, taken here as the activity's first fragment.
        // The contact list lives in that fragment's dialog, not in the activity's views.
        View sheet = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.sharePostRecyclerView);
        RecyclerView contacts = (RecyclerView) sheet;
        until(() -> contacts.getChildCount() == 1);
        contacts.getChildAt(0).performClick();
        until(() -> "Post shared with Ravi.".equals(ShadowToast.getTextOfLatestToast()));

        // Storing the author's my-detail as the user data makes the app act as the recipient,
        // whose notifications must include the share.
        PreferenceUtils.setUserData(RuntimeEnvironment.getApplication(),
                AppHost.post("my-detail", new JsonObject(), ravi).getAsJsonObject("data").toString());
        Activity inbox = AppHost.launch(NotificationActivity.class, new Intent());
        until(() -> AppHost.texts(inbox).contains("Asha shared a post with you."));
        ((RecyclerView) inbox.findViewById(R.id.notificationRecyclerView)).getChildAt(0).performClick();
        // Clicking the notification starts a screen that must show the shared post with the
        // sender's name.
        Activity shared = AppHost.follow(inbox);
        until(() -> AppHost.texts(shared).contains("Asha Rao : Goa trip"));
    }

    @Test
    public void searchFindsPostsAndLikesOne() throws Exception {
        JsonObject goa = post(ravi, "Hampi ruins");
        post(ravi, "Office party");
        // The lower-case key must match "Hampi ruins" and leave out the other post, giving exactly
        // one result.
        Activity screen = AppHost.launch(SearchActivity.class, new Intent().putExtra(SearchActivity.SEARCH_KEY, "hampi"));
        RecyclerView results = list(screen, R.id.momentRecyclerView);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(AppHost.texts(screen).contains("Ravi Kumar : Hampi ruins"));
        results.getChildAt(0).findViewById(R.id.momentLike).performClick();
        until(() -> "You liked this post.".equals(ShadowToast.getTextOfLatestToast()));
        // A like from a search row reaches the server like one from the post screen.
        assertEquals(1, count("list-like", goa, asha));

        EditText box = screen.findViewById(R.id.postSearch);
        box.setText("party");
        // A new query runs through the keyboard's search action. The list is replaced, not
        // extended, so the earlier result is gone.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> AppHost.texts(screen).contains("Ravi Kumar : Office party"));
        assertFalse(AppHost.texts(screen).contains("Ravi Kumar : Hampi ruins"));
    }

    @Test
    public void mediaPagesPlayTheVideo() {
        // Media URLs point at the test server's files path. The postList extra is a JSON array
        // string with an image and then a video.
        String base = "http://127.0.0.1:" + AppHost.PORT + "/files/";
        Activity screen = AppHost.launch(MediaListActivity.class,
                new Intent().putExtra("postList", "[\"" + base + "beach.jpg\",\"" + base + "clip.mp4\"]"));
        ViewPager pager = screen.findViewById(R.id.mediaViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Page 1 is the video. Clicking its image view must start VideoPlayActivity with that
        // page's URL in VIDEO_PLAY_KEY.
        pager.setCurrentItem(1);
        AppHost.idle(0);
        View page = pager.getChildAt(1);
        page.findViewById(R.id.zoomImage).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "clip.mp4", next.getStringExtra("VIDEO_PLAY_KEY"));
    }

    @Test
    public void aRemovedPostShowsTheServersMessage() throws Exception {
        JsonObject post = post(ravi, "Goa trip");
        // The post is deleted through the API before the screen opens it by slug, so the only
        // result is the server's message in a toast.
        call("delete-post", "slug", post.get("slug").getAsString(), ravi);
        sharePost(post);
        until(() -> "This post is no longer available.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
