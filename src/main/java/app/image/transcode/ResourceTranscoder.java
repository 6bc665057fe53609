package app.image.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * Z is the source resource type and R the type produced.
 */
public interface ResourceTranscoder<Z, R> {
    /** Transcodes the given resource into a new resource. */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
