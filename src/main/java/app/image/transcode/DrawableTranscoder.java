package app.image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image.bitmap.BitmapResourceWrapper;
import app.image.engine.ImageResource;
import app.image.gif.AnimatedDrawable;
import app.image.load.LoadOptions;
import app.image.pool.BitmapPool;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;

    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;

    public final ResourceTranscoder<AnimatedDrawable, byte[]> drawableTranscoder;

    /**
     * BitmapDrawable goes through the bitmap transcoder and AnimatedDrawable through the animated
     * one; any other drawable gives null, which callers must handle.
     */
    @Override
    public ImageResource<byte[]> transcode(ImageResource<Drawable> toTranscode, LoadOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bare bitmap is wrapped with bitmapPool so the bitmap transcoder receives an
            // ImageResource it can get and recycle.
            ImageResource<Bitmap> bitmapResource =
                    BitmapResourceWrapper.obtain(
                            ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof AnimatedDrawable) {
            // Same resource object, cast only; no copy is made.
            return drawableTranscoder.transcode((ImageResource<AnimatedDrawable>) (ImageResource) toTranscode, options);
        }
        return null;
    }

    public DrawableTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            ResourceTranscoder<AnimatedDrawable, byte[]> drawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.drawableTranscoder = drawableBytesTranscoder;
    }
}
