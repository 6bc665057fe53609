/*
 * Robolectric test that starts the app three times while switching PostbackServer.reachable. It
 * counts failure logs under the CidResultCallback tag and reads IS_SENT_CID from postback_prefs to
 * check that a CID is asked for on each start until one request succeeds, and never after.
 */
package postback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.obdelin.obdelin.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import postbackserver.PostbackServer;

@RunWith(RobolectricTestRunner.class)
public class PostbackHelperTest {

    /**
     * reachable is static, so it is set back to true after each test to keep a false value from
     * carrying into later tests.
     */
    @After
    public void resetServer() {
        PostbackServer.reachable = true;
    }

    private int failures() {
        return ShadowLog.getLogsForTag("CidResultCallback").size();
    }

    /** A failed CID request leaves IS_SENT_CID unset, so the next start asks again; once one succeeds, no start asks again. */
    @Test
    public void cidRequestedUntilOneSucceeds() {
        SharedPreferences prefs = AppDriver.context().getSharedPreferences("postback_prefs", 0);
        PostbackServer.reachable = false;
        AppDriver.start();
        assertEquals(1, failures());
        assertFalse(prefs.getBoolean("IS_SENT_CID", false));

        PostbackServer.reachable = true;
        AppDriver.start();
        assertTrue(prefs.getBoolean("IS_SENT_CID", false));

        PostbackServer.reachable = false;
        AppDriver.start();
        assertEquals(1, failures());
    }
}
