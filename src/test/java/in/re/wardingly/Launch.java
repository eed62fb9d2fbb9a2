package in.re.wardingly;

import android.app.Activity;
import android.content.Intent;
import in.re.wardingly.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the stub backend, then the app from its launcher as a new user
 * opens it; prints the screen the splash leads to, with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        AppHost.startServer();
        try {
            AppHost.startProviders();
            Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            AppHost.idle(3);
            Activity screen = AppHost.follow(splash);
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("   " + text);
            }
        } finally {
            AppHost.stopServer();
        }
    }
}
