package app.image.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * When dataClass already satisfies transcodeClass, only that one entry is returned and
     * registered transcoders are not consulted.
     */
    public synchronized <Z, R> List<Class<R>> findTranscodeClasses(Class<Z> dataClass, Class<R> transcodeClass) {
            List<Class<R>> result = new ArrayList<>();
            if (transcodeClass.isAssignableFrom(dataClass)) {
                result.add(transcodeClass);
                return result;
            }
            // Each matching entry adds transcodeClass again, so two matches give a two-element
            // list of the same class; no match gives an empty list.
            for (TranscoderEntry<?, ?> entry : transcoders) {
                if (entry.matches(dataClass, transcodeClass)) {
                    result.add(transcodeClass);
                }
            }
            return result;
    }
    /**
     * Pairs a source and a target class with the transcoder that converts between them.
     *
     * @param <Z> The type of the source resource.
     * @param <R> The type of the resource that will be transcoded to.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> decodedClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = decodedClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

        /**
         * The source must accept dataClass and the produced type must satisfy transcodeClass; a
         * transcoder from Object to String matches a String to CharSequence request.
         */
        public boolean matches(Class<?> dataClass, Class<?> transcodeClass) {
            return sourceClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(targetClass);
        }
    }
}
