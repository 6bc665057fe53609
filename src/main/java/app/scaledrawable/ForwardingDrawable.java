/*
 * Drawable that stands in for one child, so the child works as if attached directly. It registers
 * itself as the child's callback, so the child's invalidate and schedule requests are passed up as
 * its own. setCurrent swaps the child, moves the callback and bounds over and returns the old one;
 * getTransform and getParentTransform ask the TransformCallback for the matrix.
 */
package app.scaledrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Wraps one child drawable and forwards drawing, size, alpha and colour filter to it. The parent
 * transform comes from the TransformCallback, or is the identity when none is set.
 */
public class ForwardingDrawable extends Drawable implements Drawable.Callback, TransformAware {

    public Drawable current;

    public TransformCallback transformCallback;

    public ForwardingDrawable(Drawable drawable) {
        // Assigned directly rather than through setCurrent, because a subclass's setCurrent may use
        // fields that are not set yet.
        this.current = drawable;
        if (drawable != null) {
            // Being the callback lets the child's invalidateSelf and scheduleSelf reach the
            // methods at the end of this class.
            drawable.setCallback(this);
        }
    }

    /**
     * Replaces the child and returns the old one, which no longer calls back into this drawable.
     */
    public Drawable setCurrent(Drawable drawable) {
        Drawable old = this.current;
        if (old != null) {
            // Detached first so a dropped child can no longer invalidate or schedule through this
            // drawable.
            old.setCallback(null);
        }
        this.current = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // The new child takes the current bounds at once, since onBoundsChange only fires when
            // this drawable's bounds change.
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
        return old;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable value for no intrinsic size, so with no child the drawable fills
        // whatever bounds it gets.
        return current == null ? -1 : current.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return current == null ? -1 : current.getIntrinsicHeight();
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.UNKNOWN : current.getOpacity();
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setTransformCallback(TransformCallback callback) {
        this.transformCallback = callback;
    }

    /**
     * Fills transform with the transform applied to this drawable, here the parent's.
     */
    public void getTransform(Matrix transform) {
        getParentTransform(transform);
    }

    /**
     * The callback is handed the matrix to fill with the parent's transform.
     */
    public void getParentTransform(Matrix transform) {
        if (transformCallback != null) {
            // The callback fills the matrix in place; with none set, reset leaves the identity so
            // callers can use it as is.
            transformCallback.onTransformChanged(transform);
        } else {
            transform.reset();
        }
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
