package app.image.transcode;

import app.image.engine.ImageResource;
import app.image.load.LoadOptions;

/**
 * Z is the source resource type and R the type produced.
 */
public interface ResourceTranscoder<Z, R> {
    /** Transcodes the given resource into a new resource. */
    ImageResource<R> transcode(ImageResource<Z> toTranscode, LoadOptions options);
}
