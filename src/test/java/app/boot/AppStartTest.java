/*
 * Checks that once start-up has finished, DatabaseHelper reports ready and RestApiBase takes its
 * base URL from the backend.url system property.
 */
package app.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.RestApiBase;
import com.simple.database.DatabaseHelper;
import host.HostApplication;
import testutil.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AppStartTest {

    @Test
    public void startUpOpensTheDatabaseAndTakesTheBaseUrlFromTheSetting() throws Exception {
        Phone.awaitStartUp();
        assertTrue(DatabaseHelper.isReady());
        // The anonymous subclass exposes baseUrl through url() so it can be compared with the
        // property.
        String used = new RestApiBase<Object>() {
            String url() {
                return baseUrl;
            }
        }.url();
        assertEquals(System.getProperty("backend.url"), used);
    }
}
