/*
 * Checks where the splash screen sends the user at start-up. With no stored user, the splash hands
 * off to registration and closes itself. With a stored user, it opens the home activity with a
 * HomeFragment attached. Each test launches the splash, lets it run, then follows it to the next
 * activity.
 */
package in.re.wardingly;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import in.re.wardingly.activity.HomeActivity;
import in.re.wardingly.activity.RegistrationActivity;
import in.re.wardingly.activity.SplashActivity;
import in.re.wardingly.fragment.HomeFragment;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Open the app, or resume a session. */
public class StartTest extends AppTest {
    @Test
    public void newUserLandsOnRegistration() {
        Activity splash = AppHost.launch(SplashActivity.class, new Intent());
        AppHost.idle(3);
        assertEquals(RegistrationActivity.class, AppHost.follow(splash).getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserResumesAtHome() throws Exception {
        // The user is stored before the splash is launched, so the splash finds a logged-in user
        // from its first step.
        AppHost.storedUser("9876500001");
        Activity splash = AppHost.launch(SplashActivity.class, new Intent());
        AppHost.idle(3);
        Activity home = AppHost.follow(splash);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment));
    }
}
