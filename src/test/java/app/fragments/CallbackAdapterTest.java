/*
 * Tests two CallbackAdapter callbacks. d registers with an analytics connector under the first
 * origin the connector accepts and wires its listener to the proxy. g runs after a report task
 * finishes and deletes that session's files only when the task succeeded.
 */
package app.fragments;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics-connector (d) and report-sent (g) callbacks of CallbackAdapter. */
@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    /** A connector that accepts one origin; it records the origins asked and the listener. */
    static class Connector implements tb.a_2 {
        final String accepts;
        final List<String> asked = new ArrayList<>();
        wb.b_2 listener;
        Connector(String accepts) { this.accepts = accepts; }
        @Override public a_3 a(String origin, Object listener) {
            asked.add(origin);
            // The listener is kept so the test can check what it was wired to.
            this.listener = (wb.b_2) listener;
            // Returning null refuses the origin; any non-null handle accepts it.
            return origin.equals(accepts) ? new a_3() { } : null;
        }
    }

    @Test
    public void analyticsConnectorRegistersUnderClxThenCrash() {
        wb.a_2 proxy = new wb.a_2();
        zb.a_2 handler = new zb.a_2() { };
        // A handler added to d before connecting is expected in c's handlers afterwards.
        proxy.d.add(handler);
        Connector clx = new Connector("clx");
        new CallbackAdapter(proxy).d(() -> clx);
        // clx is asked first and accepted, so crash is never tried.
        assertEquals(Arrays.asList("clx"), clx.asked);
        assertEquals(Arrays.asList(handler), proxy.c.handlers);
        // Once the origin is accepted, b has a 500 timeout and a logger holding this connector,
        // and the listener links c and b.
        assertEquals(500, proxy.b.timeout);
        assertSame(clx, proxy.b.logger.connector);
        assertSame(proxy.c, clx.listener.b);
        assertSame(proxy.b, clx.listener.a);

        wb.a_2 fallback = new wb.a_2();
        Connector crash = new Connector("crash");
        new CallbackAdapter(fallback).d(() -> crash);
        // A connector that refuses clx is asked again with crash and is then wired the same way.
        assertEquals(Arrays.asList("clx", "crash"), crash.asked);
        assertSame(fallback.c, crash.listener.b);

        wb.a_2 refused = new wb.a_2();
        new CallbackAdapter(refused).d(() -> new Connector("none"));
        // When every origin is refused, neither c nor b is created and both stay null.
        assertNull(refused.c);
        assertNull(refused.b);
    }

    @Test
    public void sentReportDeletesItsFilesAndFailedReportKeepsThem() throws Exception {
        File root = Files.createTempDirectory("reports").toFile();
        File open = new File(root, "open"), priority = new File(root, "priority"); // a third folder is missing
        File mine1 = new File(open, "s1_a"), mine2 = new File(priority, "s1_b"), other = new File(priority, "s2_a");
        open.mkdirs();
        priority.mkdirs();
        for (File f : new File[] {mine1, mine2, other}) {
            assertTrue(f.createNewFile());
        }
        // The adapter's report folders are open, priority and a native folder that does not exist.
        CallbackAdapter adapter = new CallbackAdapter(new ac.j0(new fc.g_2(open, priority, new File(root, "native"))));

        // A failed task returns FALSE and deletes nothing, not even the files of the current
        // session.
        assertEquals(Boolean.FALSE, adapter.g(task(false, null)));
        assertTrue(mine1.exists() && mine2.exists());
        // A successful task whose result carries session s1 returns TRUE and removes the s1 files
        // from both existing folders, while s2_a survives.
        assertEquals(Boolean.TRUE, adapter.g(task(true, new ac.x_2("s1"))));
        assertFalse(mine1.exists() || mine2.exists());
        assertTrue(other.exists());
    }

    /**
     * Builds a finished task in which n gives success, k gives the result and j gives an
     * exception.
     */
    private static ka.h_2 task(boolean success, Object result) {
        return new ka.h_2() {
            @Override public boolean n() { return success; }
            @Override public Object k() { return result; }
            @Override public Exception j() { return new Exception("transport down"); }
        };
    }
}
