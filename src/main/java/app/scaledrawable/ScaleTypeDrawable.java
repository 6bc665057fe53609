/*
 * Wraps a drawable and maps it into its bounds with a scale type. configureBounds picks, case by
 * case, either to stretch the child over the bounds with no matrix or to give it its intrinsic
 * size plus a matrix from the scale type; draw clips and applies that matrix. updateIfNeeded runs
 * before each draw and transform query and reconfigures when the child's intrinsic size or a
 * stateful scale type's state changes.
 */
package app.scaledrawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ScaleTypeDrawable extends ForwardingDrawable {


    public ScaleTypes.ScaleType scaleType;

    /**
     * When null, 0.5 is passed for both focus coordinates.
     */
    public PointF focusPoint = null;

    public Matrix transform;

    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;

    /**
     * Reused for every computed transform; transform points at this same object, so it is not a
     * separate copy.
     */
    public Matrix tempMatrix = new Matrix();

    public ScaleTypeDrawable(Drawable drawable, ScaleTypes.ScaleType scaleType) {
        super(drawable);
        this.scaleType = scaleType;
    }

    @Override
    public void draw(Canvas canvas) {
        updateIfNeeded();

        Drawable current = this.current;

        if (transform != null) {
            // The clip keeps content scaled beyond the bounds from drawing outside them, and
            // restoreToCount undoes both the clip and the matrix.
            int count = canvas.save();
            canvas.clipRect( getBounds() );
            canvas.concat( transform );

            if (current != null) {
                current.draw(canvas);
            }

            canvas.restoreToCount(count);
        }
        else {
            if (current != null) {
                current.draw(canvas);
            }

        }
    }

    @Override
    public void getTransform(Matrix transform) {
        getParentTransform(transform);
        updateIfNeeded();
        if (this.transform != null) {
            // The own matrix is pre-concatenated, so it applies to child coordinates before the
            // parent transform.
            transform.preConcat(this.transform);
        }
    }

    public void configureBounds() {
        Drawable current = this.current;


        if (current == null) {
            intrinsicHeight = 0;
            intrinsicWidth = 0;
            transform = null;
        } else {
            Rect bounds = getBounds();

            int boundsWidth = bounds.width();
            int boundsHeight = bounds.height();
            int childWidth = current.getIntrinsicWidth();
            int childHeight = current.getIntrinsicHeight();

            intrinsicWidth = childWidth;
            intrinsicHeight = childHeight;

            // Children with no intrinsic size, an exact size match, or Fit-XY all fill the bounds
            // directly and need no matrix.
            if (childWidth <= 0 || childHeight <= 0) {

                current.setBounds(bounds);
                transform = null;
            }
            else if (childWidth == boundsWidth && childHeight == boundsHeight) {
                current.setBounds(bounds);
                transform = null;
            }
            // Fit-XY stretches the drawable over the bounds.
            else if (this.scaleType == ScaleTypes.FitXY.INSTANCE) {

                current.setBounds(bounds);
                transform = null;
            }
            else {
                // Example: a 50x50 child in 200x100 bounds gets bounds 0,0,50,50, and the scale
                // type's matrix maps that box into the 200x100 area.
                current.setBounds(0, 0, childWidth, childHeight);
                ((ScaleTypes.BaseScaleType) this.scaleType).getTransform(
                        tempMatrix, bounds, childWidth, childHeight,
                        (this.focusPoint != null) ? this.focusPoint.x : 0.5f,
                        (this.focusPoint != null) ? this.focusPoint.y : 0.5f);

                transform = tempMatrix;
            }
        }
    }

    @Override
    public Drawable setCurrent(Drawable drawable) {
        Drawable old = super.setCurrent(drawable);

        configureBounds();

        return old;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        configureBounds();
    }

    public Object lastState;

    public final void updateIfNeeded() {
        boolean didChangeState = false;
        if (scaleType instanceof ScaleTypes.StatefulScaleType) {
            Object nextState = ((ScaleTypes.StatefulScaleType) scaleType).getState();
            // A null state counts as a change on every call, so such a scale type reconfigures
            // before each draw.
            if (nextState == null || !nextState.equals(lastState)) {
                didChangeState = true;
            }
            lastState = nextState;
        }

        Drawable current = this.current;

        if (current == null) {
            return;
        }

        boolean didChangeBounds =
                intrinsicWidth != current.getIntrinsicWidth() ||
                        intrinsicHeight != current.getIntrinsicHeight();

        if (didChangeBounds || didChangeState) {
            configureBounds();
        }
    }

}
