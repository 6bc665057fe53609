/*
 * Checks two adapters held by BindingAdapters under Robolectric: a JSON type adapter that turns an
 * object into a ReportFile, and a version extractor that reads from the application context. The
 * read helper feeds a JSON string through the adapter. The assertMissing helper expects the
 * adapter's IllegalStateException, whose message lists each absent required field after a leading
 * space.
 */
package app.ui.handlers;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.JsonReader;

import com.obdelin.obdelin.AppDriver;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reports.model.ReportFile;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    private static Object read(String json) throws IOException {
        return BindingAdapters.fileJsonAdapter.read(new JsonReader(new StringReader(json)));
    }

    /**
     * The message is compared exactly, so the fields argument must start with a space and keep the
     * adapter's order, filename before contents.
     */
    private static void assertMissing(String json, String fields) throws IOException {
        try {
            read(json);
            fail("read " + json);
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties:" + fields, e.getMessage());
        }
    }

    /** The report reader reads filename and Base64 contents, and names what is missing. */
    @Test
    public void readsReportFileAndNamesMissingFields() throws IOException {
        // The unknown "size" member holds a nested array and object, and it must be passed over
        // without failing. The assertion that follows expects the Base64 contents to come out as
        // the UTF-8 bytes of "hi".
        ReportFile file = (ReportFile) read("{\"size\":[1,{\"a\":2}],\"filename\":\"crash.txt\",\"contents\":\"aGk=\"}");
        assertEquals("crash.txt", file.filename);
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), file.contents);

        assertMissing("{}", " filename contents");
        assertMissing("{\"contents\":\"aGk=\"}", " filename");
        assertMissing("{\"filename\":\"crash.txt\"}", " contents");
    }

    /** The version extractor gives the app's target SDK. */
    @Test
    public void extractsTargetSdk() {
        Context context = AppDriver.context();
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion),
                BindingAdapters.sdkVersionAdapter.extract(context));
    }
}
