/*
 * Tests how DrawableTranscoder routes each drawable type. Bitmap drawables are encoded to JPEG by
 * the bitmap transcoder, GIF drawables go unchanged to the animated transcoder, and any other
 * drawable gives null. The animated transcoder built here records each resource and returns one
 * fixed byte.
 */
package app.image.transcode;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obdelin.obdelin.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableTranscoderTest {
    private final Context context = AppDriver.context();
    /**
     * BitmapPoolAdapter keeps nothing, so a bitmap put back into it is recycled, which is what the
     * recycled check below relies on.
     */
    private final BitmapPoolAdapter pool = new BitmapPoolAdapter();
    private final List<Resource<GifDrawable>> gifs = new ArrayList<>();
    private final DrawableTranscoder transcoder = new DrawableTranscoder(pool, new BitmapToJpegTranscoder(),
            (gif, options) -> { gifs.add(gif); return new BytesResource(new byte[] {7}); });

    /** A BitmapDrawable becomes JPEG bytes (its bitmap goes back to the pool); another drawable null. */
    @Test
    public void bitmapDrawableBecomesJpegAndUnknownDrawableNull() {
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        byte[] jpeg = transcoder.transcode(new SimpleResource<Drawable>(new BitmapDrawable(context.getResources(), bitmap)), new Options()).get();

        // A JPEG starts with the bytes FF D8; the two are joined into one 16-bit value for the
        // comparison.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        // Decoding the bytes again gives back the original width of 8.
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertTrue(bitmap.isRecycled());
        // A ColorDrawable is neither a bitmap nor a GIF, so transcode returns null instead of a
        // resource.
        assertNull(transcoder.transcode(new SimpleResource<Drawable>(new ColorDrawable(Color.RED)), new Options()));
    }

    @After
    public void dropGlideBuiltForThisApplication() {
        Glide.tearDown(); // GifDrawable starts the Glide singleton; the next test has another application
    }

    @Test
    public void gifDrawableGoesToTheAnimatedTranscoderAsTheSameResource() {
        // Only the drawable's type matters for routing, so a 2x2 GIF drawable with a blank first
        // frame is enough.
        Resource<Drawable> gif = new SimpleResource<Drawable>(new GifDrawable(context, new StandardGifDecoder(new GifBitmapProvider(pool)),
                UnitTransformation.<Bitmap>get(), 2, 2, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)));
        assertArrayEquals(new byte[] {7}, transcoder.transcode(gif, new Options()).get());
        // The animated transcoder receives the same Resource object, not a rewrapped one.
        assertSame(gif, gifs.get(0));
    }
}
