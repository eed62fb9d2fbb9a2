/*
 * Robolectric tests of public profiles: the Connect list with search and filters, profile pages
 * with access and call requests, the request and scheduled tabs, and the video-call screen. member
 * creates other users through the API, each with a first name, a call status and an uploaded video
 * bio. A later storedUser call creates the viewing user, and the shared mobiles counter gives each
 * user a new number. Lists are read with rows, which lays a RecyclerView out by hand so its
 * children exist. Sheets are reached through shown, which finds a fragment by type.
 */
package in.re.wardingly;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.PublicUserProfileActivity;
import in.re.wardingly.activity.VideoChatViewActivity;
import in.re.wardingly.fragment.PublicProfilesFragment;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Public profiles, access requests, call requests and the video call. */
public class PublicProfilesTest extends AppTest {
    /**
     * Static and pre-incremented by each user made in the class, so no two users in a run share a
     * number.
     */
    private static long mobiles = 9876518000L;

    /** A verified user named first, with a video bio and the given call status. */
    private static JsonObject member(String first, String callStatus) throws IOException {
        JsonObject user = AppHost.storedUser(String.valueOf(++mobiles));
        String token = user.get("token").getAsString();
        JsonObject name = new JsonObject();
        name.addProperty("first_name", first);
        // Settings returns the updated user. The token is added back because later calls read it
        // from the returned object.
        user = AppHost.post("settings", name, token).getAsJsonObject("data");
        user.addProperty("token", token);
        JsonObject call = new JsonObject();
        call.addProperty("call_status", callStatus);
        AppHost.post("update-public-call-status", call, token);
        // Multipart upload with boundary b whose whole file body is the word video. Reading the
        // response makes the upload finish before member returns.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.PORT + "/api/add-video-bio").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("--b\r\nContent-Disposition: form-data; name=\"video\"; filename=\"bio.mp4\"\r\n\r\nvideo\r\n--b--\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
        return user;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    /** Opens Video Bio Connect from the bottom bar, as the user does. */
    private static PublicProfilesFragment openConnect(FragmentActivity[] home) {
        // The one-slot array hands the launched home activity back to the caller, who needs it for
        // fragments and started activities. The fragment itself is returned, found by tag.
        home[0] = AppHost.launch(HomeActivity.class, new Intent());
        home[0].findViewById(R.id.homeTopScorerBtn).performClick();
        AppHost.idle(2);
        return (PublicProfilesFragment) home[0].getSupportFragmentManager().findFragmentByTag("PublicProfilesFragment");
    }

    private static List<View> rows(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        // An exact 1080 by 20000 pixel layout makes rows up to that height exist as children,
        // which the tests then read in order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add(rv.getChildAt(i));
        return out;
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * In these tests tab 1 holds incoming call requests and tab 2 the accepted ones; idle lets the
     * switch take effect.
     */
    private static void selectTab(PublicProfilesFragment fragment, int position) {
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(position).select();
        AppHost.idle(0);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        // Thrown when no fragment of the type is present, naming the type that was expected.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void browseSearchAndFilterPublicProfiles() throws Exception {
        member("Ravindra", "public");
        member("Meenal", "private");
        // The viewer is created last, after the two members it browses.
        AppHost.storedUser(String.valueOf(++mobiles));
        FragmentActivity[] home = new FragmentActivity[1];
        PublicProfilesFragment connect = openConnect(home);
        View root = connect.requireView();
        List<String> names = new ArrayList<>();
        for (View row : rows(root, R.id.recyclerView))
            names.add(text(row, R.id.nameTV));
        assertTrue(names.contains("Ravindra Rao") && names.contains("Meenal Rao"));

        ((EditText) root.findViewById(R.id.homSearch)).setText("eenal");
        List<View> found = rows(root, R.id.recyclerView);
        assertEquals(1, found.size());
        assertEquals("Meenal Rao", text(found.get(0), R.id.nameTV));

        root.findViewById(R.id.filter).performClick();
        AppHost.idle(2);
        Dialog sheet = shown(home[0], in.re.wardingly.dailogFragments.ProfilesFiltersBottomSheetFragment.class).getDialog();
        List<View> filters = rows(sheet.findViewById(android.R.id.content), R.id.filtersRecyclerView);
        assertEquals("All", text(filters.get(0), R.id.text));
        // Checking All and confirming must bring back as many rows as the unfiltered list had.
        filters.get(0).findViewById(R.id.checkbox).performClick();
        sheet.findViewById(R.id.confirm_button).performClick();
        AppHost.idle(1);
        assertEquals(names.size(), rows(root, R.id.recyclerView).size());

        rows(root, R.id.recyclerView).get(0).findViewById(R.id.peopleProfileCV).performClick();
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(PublicUserProfileActivity.class.getName(), next.getComponent().getClassName());
        // The first row's card opens the public profile with status as the string "false".
        assertEquals("false", next.getStringExtra("status"));
    }
    @Test
    public void searchBeforeTheListsArriveFindsNothing() throws Exception {
        AppHost.storedUser(String.valueOf(++mobiles));
        FragmentActivity home = AppHost.launch(HomeActivity.class, new Intent());
        // The backend is away, so no list arrives before the user types.
        AppHost.stopServer();
        try {
            home.findViewById(R.id.homeTopScorerBtn).performClick();
            AppHost.idle(2);
            PublicProfilesFragment connect = (PublicProfilesFragment) home.getSupportFragmentManager().findFragmentByTag("PublicProfilesFragment");
            ((EditText) connect.requireView().findViewById(R.id.homSearch)).setText("ra");
            AppHost.idle(0);
            // The search runs on lists that never arrived, so it must give zero rows.
            assertEquals(0, rows(connect.requireView(), R.id.recyclerView).size());
        } finally {
            AppHost.startServer();
        }
    }

    /** Opens a public profile from home, as the user reaches it. */
    private static PublicUserProfileActivity profile(JsonObject user, String status) {
        // Home launches first so the profile opens above it; id and status are both passed as
        // strings.
        AppHost.launch(HomeActivity.class, new Intent());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicUserProfileActivity.class);
        intent.putExtra("id", id(user));
        intent.putExtra("status", status);
        PublicUserProfileActivity screen = AppHost.launch(PublicUserProfileActivity.class, intent);
        AppHost.idle(2);
        return screen;
    }

    @Test
    public void privateProfileAsksToSeeMore() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject hidden = new JsonObject();
        hidden.addProperty("private_account", "1");
        // Setting private_account to "1" makes the member private. The page then hides the rating
        // and offers the access request.
        AppHost.post("settings", hidden, ravi.get("token").getAsString());
        AppHost.storedUser(String.valueOf(++mobiles));
        PublicUserProfileActivity screen = profile(ravi, "false");
        assertTrue(AppHost.texts(screen).contains("Ravi Rao's Profile"));
        assertEquals(View.GONE, screen.findViewById(R.id.homeRatingLay).getVisibility());
        screen.findViewById(R.id.request_access_button).performClick();
        AppHost.idle(2);
        assertEquals("Your request to view the profile has been sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestVideoCall() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject me = AppHost.storedUser(String.valueOf(++mobiles));
        PublicUserProfileActivity screen = profile(ravi, "false");
        screen.findViewById(R.id.video_req_btn).performClick();
        AppHost.idle(1);
        Dialog sheet = shown(screen, in.re.wardingly.dailogFragments.ScheduleCallBottomSheetFragment.class).getDialog();
        sheet.findViewById(R.id.date_picker).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 0 is shown as 1 in the confirm text. The
        // dialogs' positive clicks are called directly.
        date.updateDate(2027, 0, 15);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        sheet.findViewById(R.id.time_picker).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time 14:05 is sent as "2:05 PM", a 12-hour form with the minutes padded.
        time.updateTime(14, 5);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        ((EditText) sheet.findViewById(R.id.video_call_notes_tv)).setText("About the design job");
        sheet.findViewById(R.id.schedule_call).performClick();
        assertEquals("2027-1-15", text(sheet.findViewById(android.R.id.content), R.id.confirm_date_tv));
        sheet.findViewById(R.id.send_req_btn).performClick();
        AppHost.idle(2);
        assertEquals("Your video call request has been sent.", ShadowToast.getTextOfLatestToast());
        // The first sent request carries the receiver, the time and the notes typed in the sheet.
        JsonArray sent = AppHost.post("get-my-request-list", new JsonObject(), me.get("token").getAsString()).getAsJsonArray("data");
        JsonObject request = sent.get(0).getAsJsonObject();
        assertEquals(id(ravi), request.get("receiver_id").getAsString());
        assertEquals("2:05 PM", request.get("time").getAsString());
        assertEquals("About the design job", request.get("description").getAsString());
    }

    /** Ravi asks me for a call; returns the request id. */
    private static String callFromRavi(JsonObject ravi, JsonObject me) throws IOException {
        JsonObject open = new JsonObject();
        open.addProperty("call_status", "public");
        // The receiving user is made public first, and the request then goes from the member to
        // that user. Its date and time strings use the forms the screen sends.
        AppHost.post("update-public-call-status", open, me.get("token").getAsString());
        JsonObject ask = new JsonObject();
        ask.addProperty("receiver_id", id(me));
        ask.addProperty("date", "2027-1-15");
        ask.addProperty("time", "2:05 PM");
        ask.addProperty("description", "Hello");
        return AppHost.post("add-request", ask, ravi.get("token").getAsString()).getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void acceptCallRequest() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject me = AppHost.storedUser(String.valueOf(++mobiles));
        callFromRavi(ravi, me);
        FragmentActivity[] home = new FragmentActivity[1];
        PublicProfilesFragment connect = openConnect(home);
        // A view made again lists the request once.
        home[0].getSupportFragmentManager().beginTransaction().detach(connect).commitNow();
        // Each commitNow runs at once, so the attach follows the detach before the idle.
        home[0].getSupportFragmentManager().beginTransaction().attach(connect).commitNow();
        AppHost.idle(2);
        selectTab(connect, 1);
        assertEquals(1, rows(connect.requireView(), R.id.recyclerView1).size());
        View card = rows(connect.requireView(), R.id.recyclerView1).get(0);
        assertEquals("Ravi Rao", text(card, R.id.userName));
        // The card turns the sent year-month-day form into day-month-year.
        assertEquals("15-1-2027", text(card, R.id.date));
        card.findViewById(R.id.card_view).performClick();
        AppHost.idle(1);
        Dialog sheet = shown(home[0], in.re.wardingly.dailogFragments.AcceptCallRequestBottomSheetFragment.class).getDialog();
        assertEquals("Hello", text(sheet.findViewById(android.R.id.content), R.id.text));
        sheet.findViewById(R.id.accept).performClick();
        AppHost.idle(2);
        JsonObject request = AppHost.post("get-request-list", new JsonObject(), me.get("token").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // Accepting sets the status on the server, takes the card off the requests tab, and shows
        // it on tab 2.
        assertEquals("accepted", request.get("request_status").getAsString());
        assertEquals(0, rows(connect.requireView(), R.id.recyclerView1).size());
        selectTab(connect, 2);
        assertEquals("Ravi Rao", text(rows(connect.requireView(), R.id.recyclerView1).get(0), R.id.userName));
    }

    @Test
    public void scheduledTabPickedWhileTheRequestsReloadKeepsItsList() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject me = AppHost.storedUser(String.valueOf(++mobiles));
        callFromRavi(ravi, me);
        FragmentActivity[] home = new FragmentActivity[1];
        PublicProfilesFragment connect = openConnect(home);
        selectTab(connect, 1);
        rows(connect.requireView(), R.id.recyclerView1).get(0).findViewById(R.id.card_view).performClick();
        AppHost.idle(1);
        shown(home[0], in.re.wardingly.dailogFragments.AcceptCallRequestBottomSheetFragment.class).getDialog()
                .findViewById(R.id.accept).performClick();
        // The handled request leaves the requests tab; the user picks the scheduled tab before
        // the reloaded lists arrive.
        RecyclerView requests = connect.requireView().findViewById(R.id.recyclerView1);
        long end = System.currentTimeMillis() + 10_000;
        // Runs main-looper tasks one at a time, sleeping 5 ms when idle so replies can arrive, for
        // at most ten seconds. It stops as soon as the request leaves the adapter, before the rest
        // of the reload lands.
        while (requests.getAdapter().getItemCount() > 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle())
                Thread.sleep(5);
            else
                shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Tab 2 is picked in that window, and its card must still show with its connect button
        // visible.
        selectTab(connect, 2);
        AppHost.idle(2);
        View card = rows(connect.requireView(), R.id.recyclerView1).get(0);
        assertEquals("Ravi Rao", text(card, R.id.userName));
        assertEquals(View.VISIBLE, card.findViewById(R.id.lets_connect).getVisibility());
    }

    @Test
    public void joinAcceptedVideoCall() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject me = AppHost.storedUser(String.valueOf(++mobiles));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", callFromRavi(ravi, me));
        answer.addProperty("request_status", "accepted");
        // The request is accepted through the API, and both permissions are granted so the call
        // screen can start.
        AppHost.post("update-request", answer, me.get("token").getAsString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity[] home = new FragmentActivity[1];
        PublicProfilesFragment connect = openConnect(home);
        selectTab(connect, 2);
        rows(connect.requireView(), R.id.recyclerView1).get(0).findViewById(R.id.lets_connect).performClick();
        AppHost.idle(2);
        Activity call = AppHost.follow(home[0]);
        assertEquals(VideoChatViewActivity.class, call.getClass());
        // The channel is the member's first name, an underscore and the member's id, and the toast
        // starts with it.
        assertEquals("Ravi_" + id(ravi), call.getIntent().getStringExtra("channel"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ravi_" + id(ravi)));
        // The local preview holds one view during the call. Ending the call empties it and hides
        // the mute button.
        assertEquals(1, ((android.view.ViewGroup) call.findViewById(R.id.local_video_view_container)).getChildCount());
        call.findViewById(R.id.btn_call).performClick();
        assertEquals(View.GONE, call.findViewById(R.id.btn_mute).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) call.findViewById(R.id.local_video_view_container)).getChildCount());
    }

    @Test
    public void callButtonsFollowCallStatusAndPrivacy() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        JsonObject meena = member("Meena", "private");
        AppHost.storedUser(String.valueOf(++mobiles));
        // A public member with status "false" shows the rating and the call button and hides the
        // access request.
        PublicUserProfileActivity open = profile(ravi, "false");
        assertEquals(View.VISIBLE, open.findViewById(R.id.homeRatingLay).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.request_access_button).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.video_req_btn).getVisibility());
        // A private member with status "true" shows the locked call button in place of the normal
        // one.
        PublicUserProfileActivity closed = profile(meena, "true");
        assertEquals(View.VISIBLE, closed.findViewById(R.id.locked_video_req_btn).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.video_req_btn).getVisibility());
    }

    @Test
    public void scheduleNeedsDateAndTime() throws Exception {
        JsonObject ravi = member("Ravi", "public");
        AppHost.storedUser(String.valueOf(++mobiles));
        PublicUserProfileActivity screen = profile(ravi, "false");
        screen.findViewById(R.id.video_req_btn).performClick();
        AppHost.idle(1);
        Dialog sheet = shown(screen, in.re.wardingly.dailogFragments.ScheduleCallBottomSheetFragment.class).getDialog();
        // Scheduling with no date or time shows a toast and leaves the confirm layout hidden.
        sheet.findViewById(R.id.schedule_call).performClick();
        assertEquals("Please Select Date & Time to Schedule Call", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sheet.findViewById(R.id.confirm_video_call_lay).getVisibility());
    }

    @Test
    public void callNeedsCameraAndMicrophone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoChatViewActivity.class);
        intent.putExtra("channel", "Ravi_1");
        VideoChatViewActivity call = AppHost.launch(VideoChatViewActivity.class, intent);
        // Both permissions come back denied. The screen toasts their names joined by / and
        // finishes.
        call.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        AppHost.idle(0);
        assertEquals("Need permissions android.permission.RECORD_AUDIO/android.permission.CAMERA", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }
}
