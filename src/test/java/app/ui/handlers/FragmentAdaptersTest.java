/*
 * Checks two FragmentAdapters members under Robolectric: the installer extractor, which reads this
 * app's installer name from the package manager, and the timeout mapper, which turns a cause into
 * a SyncException.
 */
package app.ui.handlers;

import static org.junit.Assert.*;

import android.content.Context;

import com.obdelin.obdelin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sync.SyncException;

@RunWith(RobolectricTestRunner.class)
public class FragmentAdaptersTest {

    /** The installer extractor gives "" with no installer, else its name with ' ' and '/' as '_'. */
    @Test
    public void extractsInstaller() {
        Context context = AppDriver.context();
        assertEquals("", FragmentAdapters.installerSource.extract(context));
        // Setting the installer through Robolectric's package manager lets the same context report
        // a name, in which the one space and the one slash each become an underscore.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android vending/x");
        assertEquals("com.android_vending_x", FragmentAdapters.installerSource.extract(context));
    }

    /** The timeout mapper throws its unchecked exception around the cause. */
    @Test
    public void timeoutMapperThrowsSyncException() {
        Throwable cause = new IllegalStateException("database locked");
        try {
            // The mapper is expected to throw rather than return, so reaching fail means nothing
            // was thrown.
            FragmentAdapters.timeoutMapper.mapTimeoutError(cause);
            fail("no exception");
        } catch (SyncException e) {
            assertEquals("Timed out while trying to open db.", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }
}
