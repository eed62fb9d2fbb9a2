/*
 * Drives the app's account screens end to end under Robolectric. Each test launches a real
 * activity, types into its fields and taps its buttons, then checks the next started activity, the
 * latest toast or dialog, what PreferenceUtils stored and what the server returns for the session
 * token. State shared across tests is a static counter that hands out a fresh ten-digit mobile
 * number per call, and a Phonebook content provider whose rows are cleared before each test. Tests
 * that need a signed-in user call AppHost.storedUser first, so that token() and me() have a stored
 * user to read.
 */
package in.re.wardingly;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import in.re.wardingly.activity.ContactListActivity;
import in.re.wardingly.activity.HelpFaqActivity;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.LoginActivity;
import in.re.wardingly.activity.MainPermission;
import in.re.wardingly.activity.ManagePrivacyActivity;
import in.re.wardingly.activity.OtpActivity;
import in.re.wardingly.activity.RegistrationActivity;
import in.re.wardingly.activity.SettingActivity;
import in.re.wardingly.activity.SyncContactForLoginActivity;
import in.re.wardingly.activity.WebViewActivity;
import in.re.wardingly.model.ContactSyncModel;
import in.re.wardingly.utiliy.Constants;
import in.re.wardingly.utiliy.PreferenceUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up, log in, OTP, contact sync, invite requests, settings, privacy, log out, push token, FAQ. */
// Native graphics: SettingActivity shows the cropped photo (ImageView.setImageURI) before it uploads it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccessTest extends AppTest {
    /**
     * Static, so numbers stay distinct across every test in the JVM and a storedUser from one test
     * never collides with another's. The first call returns "9123400000", the next "9123400001".
     */
    private static long nextMobile = 9123400000L;

    /**
     * Phonebook.rows is static, so it is emptied before the provider is registered under the
     * contacts authority; otherwise one test's contacts would leak into the next test's sync.
     */
    @Before
    public void device() throws Exception {
        Phonebook.rows.clear();
        Robolectric.setupContentProvider(Phonebook.class, ContactsContract.AUTHORITY);
    }

    /**
     * Post-increment returns the current value and then advances it, so no two calls return the
     * same string.
     */
    private static String mobile() {
        return String.valueOf(nextMobile++);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The click alone only queues work. AppHost.idle(1) lets it run, so the next assertion sees
     * the click's toasts and started activities.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.idle(1);
    }

    /**
     * Reads the token of the locally stored user. After logout getRegisterUser returns null, so
     * calling this then throws NullPointerException.
     */
    private static String token() {
        return PreferenceUtils.getRegisterUser(app()).getToken();
    }

    /**
     * Asks the server for the signed-in user's record with the current token and returns its
     * "data" object. Tests use it to confirm that changes reached the server, not just local
     * preferences.
     */
    private static JsonObject me() throws Exception {
        return AppHost.post("my-detail", new JsonObject(), token()).getAsJsonObject("data");
    }

    /**
     * The cast fails with ClassCastException if the latest dialog is not an AlertDialog, so call
     * this only after an action that opens a confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
    }

    @Test
    public void signUpSendsTheOtp() {
        String mobile = mobile();
        Activity registration = AppHost.launch(RegistrationActivity.class, new Intent());
        type(registration, R.id.regFirstName, "Meera");
        type(registration, R.id.regLastName, "Iyer");
        type(registration, R.id.regemailId, "meera@example.com");
        type(registration, R.id.regmobileNo, mobile);
        tap(registration, R.id.SignUpBtn);
        // The sign-up request is asynchronous, so the test waits until an activity has been
        // started before following it.
        AppHost.until(() -> shadowOf(registration).peekNextStartedActivity() != null);
        Activity otp = AppHost.follow(registration);
        AppHost.idle(1);
        assertEquals(OtpActivity.class, otp.getClass());
        // Only the last four digits are shown. For "9123400000", substring(6) is "0000" and the
        // screen must show "+91 xxx xxx0000".
        assertTrue(AppHost.texts(otp).contains("+91 xxx xxx" + mobile.substring(6)));
        // The server issued a code for this number, and the user is stored locally before any
        // verification.
        assertNotNull(AppHost.otp(mobile));
        assertEquals("Meera", PreferenceUtils.getRegisterUser(app()).getFirst_name());
    }

    @Test
    public void logInOpensTheOtpScreen() throws Exception {
        String mobile = mobile();
        AppHost.storedUser(mobile);
        // Clears the local session that storedUser left behind, so the login screen starts as for
        // a signed-out user.
        PreferenceUtils.logout(app());
        Activity login = AppHost.launch(LoginActivity.class, new Intent());
        type(login, R.id.logMobileNumber, mobile);
        tap(login, R.id.loginBtn);
        AppHost.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        // The "login" extra tells the OTP screen that this is a login and not a sign-up.
        assertTrue(next.getBooleanExtra("login", false));
        assertEquals(mobile, PreferenceUtils.getRegisterUser(app()).getMobile());
    }

    @Test
    public void theOtpVerifiesAndReplacesTheStoredUser() throws Exception {
        String mobile = mobile();
        AppHost.storedUser(mobile);
        // With the notice marked unaccepted, a successful OTP must lead to MainPermission rather
        // than home.
        PreferenceUtils.setPermissionScreenAccepted(app(), false);
        String oldToken = token();
        Activity login = AppHost.launch(LoginActivity.class, new Intent());
        type(login, R.id.logMobileNumber, mobile);
        tap(login, R.id.loginBtn);
        AppHost.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity otp = AppHost.follow(login);
        String code = AppHost.otp(mobile);
        String loginToken = token();
        // Requesting a login OTP already replaces the stored user and token, before the code is
        // entered.
        assertNotEquals(oldToken, loginToken);

        AppHost.idle(16);
        tap(otp, R.id.otpResendOtp);
        AppHost.idle(1);
        // A resend repeats the same code instead of issuing a new one.
        assertEquals(code, AppHost.otp(mobile));
        assertEquals("The OTP has been sent again.", ShadowToast.getTextOfLatestToast());

        type(otp, R.id.forgotPassEmailOtpInput, code);
        tap(otp, R.id.otpSubmit);
        AppHost.until(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(MainPermission.class, AppHost.follow(otp).getClass());
        assertTrue(PreferenceUtils.isPrefIsUserLogin(app()));
        assertEquals("1", PreferenceUtils.getRegisterUser(app()).getStatus());
        // Verification keeps the token issued at login; it does not swap it again.
        assertEquals(loginToken, token());
        assertEquals(mobile, me().get("mobile").getAsString());
    }

    @Test
    public void acceptingTheNoticeSyncsContactsAndOpensHome() throws Exception {
        String friend = mobile();
        AppHost.storedUser(friend);
        // The user stored last is the signed-in one. The friend only has to exist on the server.
        AppHost.storedUser(mobile());
        PreferenceUtils.setPermissionScreenAccepted(app(), false);
        // The number is given with a country prefix and a space, and Ravi's with dashes, so the
        // sync must cope with formatted numbers.
        Phonebook.add("Asha Rao", "+91 " + friend);
        Phonebook.add("Ravi Kumar", "98-7650-0000");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity notice = AppHost.launch(MainPermission.class, new Intent());
        tap(notice, R.id.perm_positive_button);
        assertTrue(PreferenceUtils.isPermissionScreenAccepted(app()));
        Activity sync = AppHost.follow(notice);
        assertEquals(SyncContactForLoginActivity.class, sync.getClass());
        AppHost.until(() -> shadowOf(sync).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
        // Both phonebook rows end up in the local cache, one registered and one not.
        assertEquals(2, PreferenceUtils.getContacts(app()).size());
        // No toast at all means that neither the sync nor the navigation reported an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void askingARegisteredContactForAnInviteCode() throws Exception {
        String friend = mobile();
        AppHost.storedUser(friend);
        AppHost.storedUser(mobile());
        Phonebook.add("Asha Rao", friend);
        Phonebook.add("Ravi Kumar", "9876500000");
        Activity list = AppHost.launch(ContactListActivity.class, new Intent());
        AppHost.idle(2);
        assertTrue(AppHost.texts(list).contains("Asha Rao"));
        RecyclerView rows = list.findViewById(R.id.contactListRecycler);
        // Row 0 is Asha, the registered contact. After the invite request the list screen finishes
        // itself.
        rows.getChildAt(0).findViewById(R.id.inviteBtn).performClick();
        AppHost.until(list::isFinishing);
        // The confirmation uses the contact's first name only.
        assertEquals("Your request has been sent to Asha.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneWhoSignedUpAsksTheAdminForAPlace() {
        Activity registration = AppHost.launch(RegistrationActivity.class, new Intent());
        type(registration, R.id.regFirstName, "Meera");
        // Only a first name and a mobile are given, so last name and email are not required for
        // sign-up.
        type(registration, R.id.regmobileNo, mobile());
        tap(registration, R.id.SignUpBtn);
        // Sign-up stores the user locally even though it was never verified.
        AppHost.until(() -> PreferenceUtils.getRegisterUser(app()) != null);
        // Unverified, the app opens on the registration screen again.
        Activity again = AppHost.openApp();
        assertEquals(RegistrationActivity.class, again.getClass());
        // The request button on the registration screen goes to the admin, and a toast confirms
        // it.
        tap(again, R.id.reqAdminforParticipate);
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your request has been sent to the admin.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFaqPageOpensUnderItsTitle() {
        // Nothing in the app opens the FAQ screen now: it is started as HomeFragment's refresh receiver once did.
        Intent faq = new Intent().putExtra("title", "FAQs").putExtra("url", Constants.chatDotCom);
        Activity page = AppHost.launch(HelpFaqActivity.class, faq);
        assertTrue(AppHost.texts(page).contains("FAQs"));
        assertEquals(Constants.chatDotCom, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void editingProfileDetailsReachesTheServer() throws Exception {
        AppHost.storedUser(mobile());
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        AppHost.idle(1);
        // storedUser evidently creates the account with the first name Asha, which settings shows
        // on open.
        assertTrue(AppHost.texts(settings).contains("Asha"));
        type(settings, R.id.setUserName, "Anita");
        type(settings, R.id.setAboutStatus, "Carpenter in Pune");
        tap(settings, R.id.updateBtn);
        // The update is asynchronous. Waiting until the stored first name changes means the
        // response has been saved locally.
        AppHost.until(() -> "Anita".equals(PreferenceUtils.getRegisterUser(app()).getFirst_name()));
        JsonObject me = me();
        assertEquals("Anita", me.get("first_name").getAsString());
        assertEquals("Carpenter in Pune", me.get("about").getAsString());
        // Gender was not edited, so the update must keep the value already on the server.
        assertEquals("male", me.get("gender").getAsString());
    }

    @Test
    public void aCroppedPhotoBecomesTheProfilePhoto() throws Exception {
        AppHost.storedUser(mobile());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        tap(settings, R.id.setProfileEditIcon);
        // Tapping the edit icon starts the crop screen for a result, and that request intent is
        // taken here.
        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("cropped", ".jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            // A tiny 8×8 JPEG is enough for a real file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered as if cropping had finished; the screen reads the file from the
        // "CROP_IMAGE_EXTRA_URI" extra.
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_URI", Uri.fromFile(photo)));
        AppHost.until(() -> !PreferenceUtils.getRegisterUser(app()).getProfile().isEmpty());
        String url = me().get("profile").getAsString();
        // The server names the stored photo after the uploaded file.
        assertTrue(url.endsWith(photo.getName()));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // Downloading the photo again must give exactly as many bytes as were written, so the
            // upload was complete.
            assertEquals(photo.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void privacyHidesFromAContactAndMakesTheAccountPrivate() throws Exception {
        String arjun = mobile();
        String bela = mobile();
        AppHost.storedUser(arjun);
        // Bela's server id is kept to check which user the hide record points at.
        int belaId = AppHost.storedUser(bela).get("id").getAsInt();
        AppHost.storedUser(mobile());
        ArrayList<ContactSyncModel> cache = new ArrayList<>();
        cache.add(new ContactSyncModel(0, "Arjun", "Rao", arjun, "", "", false));
        cache.add(new ContactSyncModel(0, "Bela", "Sen", bela, "", "", false));
        // The privacy screen lists contacts from this saved cache rather than from the phonebook.
        PreferenceUtils.saveContacts(app(), cache);
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        tap(settings, R.id.managePrivacyBtn);
        Activity privacy = AppHost.follow(settings);
        assertEquals(ManagePrivacyActivity.class, privacy.getClass());
        AppHost.idle(2);
        // The search is matched case-insensitively: "bel" must narrow the list to Bela alone.
        type(privacy, R.id.homSearchEditText, "bel");
        AppHost.idle(1);
        RecyclerView rows = privacy.findViewById(R.id.contactListRecycler);
        assertEquals(1, rows.getChildCount());
        Switch contact = rows.getChildAt(0).findViewById(R.id.setPrivatePublicBtn);
        // A contact's switch starts on, which means visible.
        assertTrue(contact.isChecked());
        // Turning it off hides the current user from Bela on the server.
        contact.performClick();
        AppHost.idle(1);
        JsonObject sync = new JsonObject();
        sync.add("contact_number", new com.google.gson.Gson().toJsonTree(cache));
        // Posting the same contact list to hide-sync returns the stored visibility of each contact
        // in list order. Index 0 is Arjun and index 1 is Bela.
        com.google.gson.JsonArray stored = AppHost.post("hide-sync", sync, token()).getAsJsonArray("data");
        assertTrue(stored.get(0).getAsJsonObject().get("is_visible").getAsBoolean());
        assertEquals(belaId, stored.get(1).getAsJsonObject().get("user_id").getAsInt());
        assertFalse(stored.get(1).getAsJsonObject().get("is_visible").getAsBoolean());

        // The activity-wide lookup must find the account's own switch, distinct from the row
        // switch with the same id.
        Switch account = privacy.findViewById(R.id.setPrivatePublicBtn);
        account.performClick();
        // Making the account private needs the dialog to be confirmed.
        confirm();
        assertEquals("1", me().get("private_account").getAsString());
        assertEquals("private", PreferenceUtils.getPrefSettingPrivacy(app()));
        // Once the account is private, the switches for each contact are disabled.
        assertFalse(((Switch) rows.getChildAt(0).findViewById(R.id.setPrivatePublicBtn)).isEnabled());
    }

    @Test
    public void privacyPolicyAndTermsOpenInTheWebView() throws Exception {
        AppHost.storedUser(mobile());
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        tap(settings, R.id.privacypolicyLayout);
        Activity page = AppHost.follow(settings);
        assertEquals(WebViewActivity.class, page.getClass());
        assertTrue(AppHost.texts(page).contains("Privacy Policy"));
        assertEquals(WebViewActivity.PRIVACY_POLICY_URL, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The settings screen is still alive after the first page opens, so its second link can be
        // tapped on the same instance.
        tap(settings, R.id.termConditionLayout);
        Activity terms = AppHost.follow(settings);
        assertTrue(AppHost.texts(terms).contains("Term & Condition"));
        assertEquals(WebViewActivity.TERMS_CONDITIONS_URL, shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        AppHost.storedUser(mobile());
        String token = token();
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        tap(settings, R.id.setSignOutBtn);
        AppHost.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(1);
        assertEquals(200, AppHost.post("my-detail", new JsonObject(), token).get("status_code").getAsInt());
        tap(settings, R.id.setSignOutBtn);
        confirm();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login is opened with CLEAR_TASK, so back cannot return to settings.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceUtils.isPrefIsUserLogin(app()));
        assertNull(PreferenceUtils.getRegisterUser(app()));
        // The server itself rejects the old token after logout, not just the app.
        assertEquals(401, AppHost.post("my-detail", new JsonObject(), token).get("status_code").getAsInt());
    }

    @Test
    public void homeSendsThePushToken() throws Exception {
        AppHost.storedUser(mobile());
        // The stored push token is what the home screen must send to the server.
        PreferenceUtils.saveDeviceToken(app(), "fcm-token-home");
        // The HTTP log says that a token was sent, never the token itself.
        List<String> logged = new CopyOnWriteArrayList<>();
        // This java.util.logging logger carries the HTTP client's request log lines, which the
        // handler below collects.
        Logger http = Logger.getLogger("okhttp3.OkHttpClient");
        Handler capture = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        http.addHandler(capture);
        AppHost.launch(HomeActivity.class, new Intent());
        // The lambda cannot throw checked exceptions, so a failing me() call is rethrown as an
        // AssertionError.
        AppHost.until(() -> {
            try {
                return me().get("device_token").getAsString().equals("fcm-token-home");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Loggers are global, so the handler is removed before the asserts, whatever they find.
        http.removeHandler(capture);
        // The Authorization header must appear in the log only in this masked form.
        assertTrue(logged.contains("Authorization: \u2588\u2588"));
        // No captured line may contain the real session token.
        assertTrue(logged.stream().noneMatch(line -> line.contains(token())));
    }

    @Test
    public void mobileNumberRules() throws Exception {
        String taken = mobile();
        AppHost.storedUser(taken);
        PreferenceUtils.logout(app());
        Activity login = AppHost.launch(LoginActivity.class, new Intent());
        // An empty field is refused before any request is sent.
        tap(login, R.id.loginBtn);
        assertEquals("Please enter your mobile no.", ShadowToast.getTextOfLatestToast());
        // Six digits is too short and fourteen too long; both get the same message.
        type(login, R.id.logMobileNumber, "123456");
        tap(login, R.id.loginBtn);
        assertEquals("Please enter correct mobile no", ShadowToast.getTextOfLatestToast());
        type(login, R.id.logMobileNumber, "12345678901234");
        tap(login, R.id.loginBtn);
        assertEquals("Please enter correct mobile no", ShadowToast.getTextOfLatestToast());
        // A well-formed number that no account uses: login must refuse it and start no screen.
        type(login, R.id.logMobileNumber, mobile());
        tap(login, R.id.loginBtn);
        AppHost.until(() -> "This mobile number is not registered. Please sign up first.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        Activity registration = AppHost.launch(RegistrationActivity.class, new Intent());
        type(registration, R.id.regFirstName, "Meera");
        // The number taken above: sign-up with it is refused by the server.
        type(registration, R.id.regmobileNo, taken);
        tap(registration, R.id.SignUpBtn);
        AppHost.until(() -> "This mobile number is already registered. Please log in.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void otpRules() throws Exception {
        String mobile = mobile();
        AppHost.storedUser(mobile);
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<OtpActivity> screen = Robolectric.buildActivity(OtpActivity.class, new Intent().putExtra("login", true)).setup();
        Activity otp = screen.get();
        tap(otp, R.id.otpSubmit);
        assertEquals("Please enter your OTP.", ShadowToast.getTextOfLatestToast());
        // Two digits fails the length check locally; "0000" passes it but the server rejects it.
        type(otp, R.id.forgotPassEmailOtpInput, "12");
        tap(otp, R.id.otpSubmit);
        assertEquals("Please enter correct OTP", ShadowToast.getTextOfLatestToast());
        type(otp, R.id.forgotPassEmailOtpInput, "0000");
        tap(otp, R.id.otpSubmit);
        AppHost.until(() -> "Invalid OTP. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // After a rejected code the field is cleared for a new attempt.
        assertEquals("", ((EditText) otp.findViewById(R.id.forgotPassEmailOtpInput)).getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
        // The user shares an SMS whose code is too short: it is refused as a typed one is.
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent")), SmsRetriever.SEND_PERMISSION);
        // Delivers the broadcast, so the screen's receiver starts the consent activity for a
        // result.
        AppHost.idle(0);
        // Replies to that consent request with an SMS whose only code is "12", which the screen
        // must check as if it had been typed.
        shadowOf(otp).receiveResult(shadowOf(otp).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 12"));
        assertEquals("Please enter correct OTP", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
        // Destroying the screen must unregister its SMS receiver.
        assertFalse(shadowOf(app()).hasReceiverForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)));
    }

    @Test
    public void thePermissionNoticeMustBeAccepted() {
        PreferenceUtils.setPermissionScreenAccepted(app(), false);
        Activity notice = AppHost.launch(MainPermission.class, new Intent());
        // Declining the notice only shows a toast: no screen starts and the accepted flag stays
        // false.
        tap(notice, R.id.perm_negative_button);
        assertEquals("You must click OK to proceed further!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notice).getNextStartedActivity());
        assertFalse(PreferenceUtils.isPermissionScreenAccepted(app()));
    }
}
