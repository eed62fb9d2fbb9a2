package in.re.wardingly;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A class of the app's tests: the stub backend runs while its tests do, and each test begins as a
 * fresh process of the app (before the class's own set-up).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopServer();
    }

    @Before
    public void startProcess() throws Exception {
        AppHost.startProviders();
    }
}
