// Stand-in for Fresco's SimpleDraweeView (its JVM-unfit pipeline is not used here): a plain
// ImageView that shows the still image of the resource it is given.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    /** The controller-builder supplier set at application start. */
    public static t5.e_2 E;

    /**
     * Builds with Fresco uninitialized and E unset, where Fresco's view throws.
     */
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
