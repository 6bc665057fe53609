/*
 * Tests TranscoderRegistry.findTranscodeClasses. When the data class already is the target, the
 * target is returned alone. Otherwise each entry whose source accepts the data class and whose
 * result fits the target adds the target class once.
 */
package app.image.transcode;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranscoderRegistryTest {

    /** The registry finds the transcode classes reachable from a data class. */
    @Test
    public void findsTranscodeClassesByAssignabilityThenByEntries() {
        TranscoderRegistry registry = new TranscoderRegistry();
        ResourceTranscoder<Object, String> toText = (resource, options) -> null;
        registry.transcoders.add(new TranscoderRegistry.TranscoderEntry<>(Object.class, String.class, toText));

        // An Object -> String transcoder serves an Integer -> CharSequence request.
        assertEquals(Arrays.asList(CharSequence.class), registry.findTranscodeClasses(Integer.class, CharSequence.class));
        // A data class that already is the target gives the target alone; entries are not consulted.
        assertEquals(Arrays.asList(Number.class), registry.findTranscodeClasses(Integer.class, Number.class));
        // A target the entry cannot produce, or a source it cannot take: nothing.
        assertTrue(registry.findTranscodeClasses(Integer.class, StringBuilder.class).isEmpty());
        // Long does not accept an Integer, so this second entry leaves the Integer result
        // unchanged.
        registry.transcoders.add(new TranscoderRegistry.TranscoderEntry<>(Long.class, String.class, (r, o) -> null));
        assertEquals(Collections.singletonList(CharSequence.class),
                registry.findTranscodeClasses(Integer.class, CharSequence.class));
        // Each matching entry adds the class once.
        assertEquals(Arrays.asList(CharSequence.class, CharSequence.class),
                registry.findTranscodeClasses(Long.class, CharSequence.class));
    }
}
