/*
 * Runs StartForegroundTask for a constrained spec, an unconstrained spec and an unknown id against
 * a database built in the test, and checks which specs the a_2 dispatcher records and passes on.
 */
package app.foreground.tasks;

import static org.junit.Assert.*;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import x1.p;
import x1.r;

@RunWith(RobolectricTestRunner.class)
public class StartForegroundTaskTest {

    /** Only a known work spec with constraints is recorded and handed to the constraints tracker. */
    @Test
    public void tracksOnlyKnownWorkWithConstraints() {
        p constrained = new p("w1", true);
        p free = new p("w2", false);
        WorkDatabase database = new WorkDatabase() {
            // q() answers lookups for w1 and w2 and returns null for any other id.
            @Override public r q() { return id -> id.equals("w1") ? constrained : id.equals("w2") ? free : null; }
        };
        List<Object> handed = new ArrayList<>();
        // The callback collects every spec that is handed on.
        a_2 dispatcher = new a_2(specs -> specs.forEach(handed::add));
        for (String id : new String[] {"w1", "w2", "unknown"}) {
            new StartForegroundTask(dispatcher, database, id).run();
        }
        // Only w1 ends up in D and E and is handed on; w2 and the unknown id leave no trace.
        assertEquals(1, dispatcher.D.size());
        assertSame(constrained, dispatcher.D.get("w1"));
        assertEquals(Arrays.asList(constrained), new ArrayList<>(dispatcher.E));
        assertEquals(Arrays.asList(constrained), handed);
    }
}
