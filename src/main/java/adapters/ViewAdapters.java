/*
 * Holds one static setter; Glide loads the raw resource as a GIF, tied to the view's lifecycle.
 */
package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * GIF binding adapter: plays an animated GIF from a raw resource in the view.
 */
public class ViewAdapters {
    public static void loadGif(ImageView view, int rawRes) {
        Glide.with(view).asGif().load(rawRes).into(view);
    }
}
