package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.image.bytes.ByteArrayResource;
import app.image.engine.ImageResource;
import app.image.load.LoadOptions;

public class BitmapToJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;

    public final int quality;
    /**
     * Creates a transcoder that encodes bitmaps as JPEG at full quality.
     */
    public BitmapToJpegTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        // 100 is the highest JPEG quality that compress accepts.
        this.quality = 100;
    }

    @Override
    public ImageResource<byte[]> transcode(final ImageResource<Bitmap> bitmapResource,
                                      final LoadOptions options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The source is recycled right after encoding, so callers must not use bitmapResource once
        // transcode returns.
        bitmapResource.get().compress(format, quality, os);
        bitmapResource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
