/*
 * Robolectric tests of the profile screens at an 800 by 1600 dp size, each starting as a stored
 * user whose app goes from the splash screen to home and its profile tab through profileTab. They
 * cover choosing interests, recording a video bio, uploading, caching and deleting it, the user's
 * own profile, and the call-status switch. The camera is faked with a registered capture activity
 * and the Recordings provider. Results are read back from the server with myInterests, videoBio
 * and download. Videos are seeded by uploadVideo with a hand-built multipart POST, and the same
 * VIDEO bytes are compared after a round trip.
 */
package in.re.wardingly;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.AddInterestsActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.activity.UserProfileActivity;
import in.re.wardingly.application.RewardApp;
import in.re.wardingly.fragment.ProfileFragment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Interests, the video bio, my profile and the call-availability switch. */
@Config(qualifiers = "w800dp-h1600dp")
public class ProfileTest extends AppTest {
    /**
     * Both the recorded file and the multipart upload carry these bytes, so a download can be
     * compared with assertArrayEquals.
     */
    private static final byte[] VIDEO = "a recorded intro video".getBytes(StandardCharsets.UTF_8);

    /** A fresh process: the screens' static fields start empty. */
    @Before
    public void device() throws Exception {
        // Companion fields outlive a test within the run, so the interests one test selects would
        // otherwise still be selected in the next.
        AddInterestsActivity.Companion.setSelectedInterest(null);
        ProfileFragment.Companion.setH(null);
    }

    @Test
    public void addInterestsNeedsFiveAndStoresThem() throws Exception {
        String token = AppHost.storedUser("9876516001").get("token").getAsString();
        FragmentActivity home = profileTab();
        home.findViewById(R.id.editInterest).performClick();
        Activity screen = AppHost.follow(home);
        AppHost.idle(2);
        Button submit = screen.findViewById(R.id.interestSubmitBtn);
        // Every tag shares one id and findViewById returns only the first, so the whole window
        // tree is searched; the list order is tree order.
        List<TextView> tags = views(screen.getWindow().getDecorView(), R.id.interestTV);
        List<String> chosen = new ArrayList<>();
        // After four picks the label shows 4/5 and the button stays disabled. The fifth pick drops
        // the count from the label.
        for (int i = 0; i < 4; i++) {
            tags.get(i).performClick();
            chosen.add(tags.get(i).getText().toString());
        }
        assertEquals("Continue (4/5)", submit.getText().toString());
        assertFalse(submit.isEnabled());
        tags.get(4).performClick();
        chosen.add(tags.get(4).getText().toString());
        assertEquals("Continue", submit.getText().toString());
        submit.performClick();
        AppHost.idle(2);
        assertTrue(screen.isFinishing());
        // Compared as lists, so the server must return the interests in the order they were
        // clicked.
        assertEquals(chosen, myInterests(token));
    }

    @Test
    public void recordedVideoBioIsUploaded() throws Exception {
        String token = AppHost.storedUser("9876516002").get("token").getAsString();
        FragmentActivity home = profileTab();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's camera app, and the media store row for the video it records.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Record");
        // Registers an activity that answers ACTION_VIDEO_CAPTURE with the default category, so
        // the app finds a handler for its capture intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        // The file written here is what Recordings reports for any query under the media
        // authority, so the uri sent back below resolves to it.
        File recorded = new File(app.getExternalFilesDir(null), "VID_1.mp4");
        Files.write(recorded.toPath(), VIDEO);
        Recordings.path = recorded.getPath();
        Robolectric.setupContentProvider(Recordings.class, "media");

        home.findViewById(R.id.profile_verified_video).performClick();
        Activity screen = AppHost.follow(home);
        screen.findViewById(R.id.start_recording_btn).performClick();
        // The capture activity never runs. The test answers its intent with RESULT_OK and a
        // media-store uri, as the camera app would.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/1")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.upload_btn).getVisibility());
        screen.findViewById(R.id.upload_btn).performClick();
        AppHost.until(screen::isFinishing);
        // Upload finishes the screen, and the server copy then downloads to exactly the VIDEO
        // bytes.
        assertArrayEquals(VIDEO, download(videoBio(token)));
    }

    @Test
    public void myCardCachesAndDeletesTheVideoBio() throws Exception {
        String token = AppHost.storedUser("9876516003").get("token").getAsString();
        // The bio is uploaded first so the card has a video. Playing it must store the URL as a
        // key in the app's SimpleCache.
        String url = uploadVideo(token);
        FragmentActivity home = profileTab();
        home.findViewById(R.id.btnBusinessCard).performClick();
        Activity card = AppHost.follow(home);
        AppHost.until(() -> card.findViewById(R.id.videoview).getVisibility() == View.VISIBLE);
        AppHost.until(() -> RewardApp.Companion.getSimpleCache().getKeys().contains(url));

        card.findViewById(R.id.videoOptionButton).performClick();
        AppHost.idle(0);
        // Deleting from the options dialog clears the bio on the server, and the card swaps from
        // the player to the upload container.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteVideo).performClick();
        AppHost.idle(2);
        assertNull(videoBio(token));
        assertEquals(View.VISIBLE, card.findViewById(R.id.uploadVideoContainer).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.videoview).getVisibility());
    }

    @Test
    public void myProfileShowsMeAndSwitchesCallsPublic() throws Exception {
        JsonObject user = AppHost.storedUser("9876516004");
        String token = user.get("token").getAsString();
        List<String> interests = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        // Takes every subcategory of the first interest category, keeping the names to look for on
        // the profile.
        for (JsonElement item : AppHost.post("get-interest-list", new JsonObject(), token).getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("subcategory")) {
            interests.add(item.getAsJsonObject().get("name").getAsString());
            // Builds a query string that starts with ? and continues with &. Ids 4 and 7, for
            // example, give ?interest_id=4&interest_id=7, which is appended to the add-interest
            // path with an empty body.
            ids.append(ids.length() == 0 ? "?" : "&").append("interest_id=").append(item.getAsJsonObject().get("id"));
        }
        AppHost.post("add-interest" + ids, new JsonObject(), token);
        String url = uploadVideo(token);

        // The splash is followed to home before the profile opens. An empty intent shows the
        // stored user's own profile.
        Activity splash = AppHost.launch(SplashActivity.class, new Intent());
        AppHost.idle(3);
        AppHost.follow(splash);
        Activity screen = AppHost.launch(UserProfileActivity.class, new Intent());
        AppHost.idle(2);
        List<String> texts = AppHost.texts(screen);
        // The text list goes into the failure message. The expected texts are the name, the mobile
        // number and a rating line starting with 3.
        assertTrue(texts.toString(), texts.containsAll(List.of("Asha Rao", "Mobile 9876516004",
                "3 " + screen.getString(R.string.rating_left_text))));
        assertTrue(texts.containsAll(interests));
        PlayerView player = screen.findViewById(R.id.exoPlayerView);
        // The profile's player must be loaded with exactly the URL uploadVideo returned.
        assertEquals(Uri.parse(url), player.getPlayer().getCurrentMediaItem().playbackProperties.uri);

        assertEquals("private", AppHost.post("my-detail", new JsonObject(), token)
                .getAsJsonObject("data").get("call_status").getAsString());
        // The switch starts at private on the server and is public after one click.
        screen.findViewById(R.id.call_status_btn).performClick();
        AppHost.idle(2);
        assertEquals("public", AppHost.post("my-detail", new JsonObject(), token)
                .getAsJsonObject("data").get("call_status").getAsString());
    }

    /** Deleting the video bio from the home profile tab: the sheet deletes through ProfileFragment, not the activity. */
    @Test
    public void profileTabDeletesTheVideoBio() throws Exception {
        String token = AppHost.storedUser("9876516005").get("token").getAsString();
        uploadVideo(token);
        FragmentActivity home = profileTab();
        // The first ProfileFragment among home's fragments; the checks below read only views
        // inside its own view.
        View tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get().requireView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.demo_web_video).getVisibility());
        tab.findViewById(R.id.profile_text).performClick();
        AppHost.idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteVideo).performClick();
        AppHost.idle(2);
        assertNull(videoBio(token));
        // With the bio deleted, the tab shows its record-video entry again.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.profile_verified_video).getVisibility());
    }

    /** The media store as the camera app leaves it: one video, its file path in _data. */
    public static class Recordings extends ContentProvider {
        /**
         * Static so the test can set it before setupContentProvider creates the instance.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The program's start for the stored user: the splash, home, then its profile tab. */
    private static FragmentActivity profileTab() {
        // Three idle steps on the splash before following it to home, then the profile icon.
        // Clearing the recorded starts means the next started activity a test reads is the one its
        // own click causes.
        Activity splash = AppHost.launch(SplashActivity.class, new Intent());
        AppHost.idle(3);
        FragmentActivity home = (FragmentActivity) AppHost.follow(splash);
        AppHost.idle(2);
        home.findViewById(R.id.homeProfileIcon).performClick();
        AppHost.idle(2);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Depth-first, root first, so the results keep layout order, and a match that is also a
     * ViewGroup is still searched.
     */
    private static <T extends View> List<T> views(View view, int id) {
        List<T> out = new ArrayList<>();
        if (view.getId() == id) {
            @SuppressWarnings("unchecked") T found = (T) view;
            out.add(found);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), id));
            }
        }
        return out;
    }

    private static List<String> myInterests(String token) throws IOException {
        List<String> names = new ArrayList<>();
        // Names come from each entry's interest_data, in the order the server returns them.
        JsonArray mine = AppHost.post("get-my-interests", new JsonObject(), token).getAsJsonArray("data");
        for (JsonElement item : mine) {
            names.add(item.getAsJsonObject().getAsJsonObject("interest_data").get("name").getAsString());
        }
        return names;
    }

    private static String videoBio(String token) throws IOException {
        JsonElement file = AppHost.post("get-video-bio", new JsonObject(), token).getAsJsonObject("data").get("file");
        // Null both when data has no file and when file is JSON null, so assertNull covers either
        // form after a delete.
        return file == null || file.isJsonNull() ? null : file.getAsString();
    }

    /** A video bio uploaded earlier, as AddInterestsActivity sends it; returns its URL. */
    private static String uploadVideo(String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/api/add-video-bio")
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The boundary named here must match the --bio delimiters written in the body. The single
        // part is the video field with filename bio.mp4.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=bio");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("--bio\r\nContent-Disposition: form-data; name=\"video\"; filename=\"bio.mp4\"\r\n"
                    + "Content-Type: video/mp4\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            o.write(VIDEO);
            o.write("\r\n--bio--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response makes the call wait until the server has handled the upload, before
        // videoBio asks for the URL.
        c.getInputStream().readAllBytes();
        return videoBio(token);
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The video bio in video mode, before any video is chosen: the interests stay hidden and Upload opens no dialog. */
    @Test
    public void videoBioWithNoVideoChosenUploadsNothing() throws Exception {
        AppHost.storedUser("9876516006");
        FragmentActivity home = profileTab();
        home.findViewById(R.id.profile_verified_video).performClick();
        Activity screen = AppHost.follow(home);
        AppHost.idle(2);
        // In video mode the interests are hidden, so their submit button must not be shown.
        assertFalse(screen.findViewById(R.id.interestSubmitBtn).isShown());
        View upload = screen.findViewById(R.id.upload_btn);
        // The upload button may not even be shown. If it is, clicking it must leave no dialog
        // showing.
        if (upload.isShown()) upload.performClick();
        AppHost.idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
