package in.re.wardingly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import in.re.wardingly.stub.server.Server;
import in.re.wardingly.utiliy.PreferenceUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device's part for the tests and the start command: runs the stub backend on the port
 * R.string.base_url names, starts the content providers the manifest declares (Android does that
 * before any screen; Robolectric doesn't), launches screens and follows the intents they start,
 * and reads the OTP that the backend prints instead of sending an SMS.
 */
public final class AppHost {
    public static final int PORT = 8765;
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static Server server;

    private AppHost() {
    }

    /** Starts the backend, its console copied where otp() reads it. */
    public static void startServer() throws IOException {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        server = Server.start(PORT);
    }

    public static void stopServer() {
        server.stop();
    }

    /** The last OTP the backend "sent" to this mobile number. */
    public static String otp(String mobile) {
        Matcher m = Pattern.compile("OTP for \\S*" + Pattern.quote(mobile) + ": (\\d+)")
                .matcher(console.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /**
     * Android's process start: a fresh process has no view-model factory or WorkManager bound to an
     * earlier test's Application, it is named after the package (WorkManager runs work only in that
     * one), and it runs each provider of the manifest before the first screen.
     */
    public static void startProviders() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        for (String[] singleton : new String[][]{{"androidx.startup.AppInitializer", "sInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}}) {
            java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Context app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class))
                    .create(info);
        }
    }

    /** The user opens the app from the launcher; returns the screen the splash leads to. */
    public static Activity openApp() {
        Activity splash = launch(in.re.wardingly.activity.SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(3);
        return follow(splash);
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(0);
        return controller.get();
    }

    /** Starts the screen that `from` started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given virtual seconds, letting the backend answer in between. */
    public static void idle(int seconds) {
        for (int i = 0; i <= seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits (real time) until the condition holds, running the main looper meanwhile. */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(0);
        }
    }

    /** The visible texts of a screen, in view-tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence h = ((TextView) view).getHint();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            } else if (h != null && h.length() > 0) {
                out.add("[" + h + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A user who signed up and verified the OTP earlier, stored as OtpActivity stores it. */
    public static JsonObject storedUser(String mobile) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("first_name", "Asha");
        body.addProperty("last_name", "Rao");
        body.addProperty("email", "asha@example.com");
        body.addProperty("mobile", mobile);
        body.addProperty("country_code", "+91");
        String token = post("signup", body, null).getAsJsonObject("data").get("token").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("mobile", mobile);
        check.addProperty("otp", otp(mobile));
        JsonObject user = post("check-otp-code", check, token).getAsJsonObject("data");
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setPrefIsUserLogin(app, true);
        PreferenceUtils.setUserData(app, user.toString());
        PreferenceUtils.setPermissionScreenAccepted(app, true);
        return user;
    }

    /** One call to the backend as the app makes it. */
    public static JsonObject post(String path, JsonObject body, String token) throws IOException {
        return postTo("http://127.0.0.1:" + PORT + "/api/" + path, body, token);
    }

    public static JsonObject get(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/" + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    public static JsonObject postTo(String url, JsonObject body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Standard output that is also kept for otp(). */
    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (console) {
                        console.write(b);
                    }
                }
            }, true);
        }
    }
}
