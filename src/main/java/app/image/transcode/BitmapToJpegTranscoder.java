/*
 * Encodes a decoded bitmap resource into JPEG bytes. The no-argument constructor fixes the format
 * and the quality. transcode compresses the bitmap into an in-memory stream, recycles the source
 * resource, and wraps the collected bytes in a new resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public class BitmapToJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;

    public final int quality;
    /**
     * Creates a transcoder that encodes bitmaps as JPEG at full quality.
     */
    public BitmapToJpegTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> bitmapResource,
                                      final Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmapResource.get().compress(format, quality, os);
        // Recycling must come after compress, because the bitmap has to stay valid until it is
        // fully encoded.
        bitmapResource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
