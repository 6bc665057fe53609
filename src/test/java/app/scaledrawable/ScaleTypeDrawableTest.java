/*
 * Tests ScaleTypeDrawable, which fits its child drawable into the host bounds according to a scale
 * type. A tracking canvas records the matrix and clip the drawable applies. Each child records its
 * bounds mapped through that matrix, so every assertion reads where the child lands inside a
 * 200x100 host.
 */
package app.scaledrawable;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.ShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleTypeDrawableTest {

    /** Keeps the matrix and clip put on it (the host's canvas does not track them). */
    static class TrackingCanvas extends Canvas {
        final Matrix matrix = new Matrix();
        Rect clip;
        /**
         * preConcat follows Canvas.concat, which applies the new matrix before the one already on
         * the canvas.
         */
        @Override public void concat(Matrix m) { matrix.preConcat(m); }
        @Override public boolean clipRect(Rect r) { clip = new Rect(r); return true; }
        /**
         * Restoring resets the matrix to identity, so one canvas can be reused across several
         * draws.
         */
        @Override public void restoreToCount(int count) { matrix.reset(); }
    }

    /** A child of a given size that records where the canvas puts its bounds when drawn. */
    static class Child extends ShapeDrawable {
        RectF drawnAt;
        /**
         * ShapeDrawable reports these values as its intrinsic size; -1 means the child has no
         * intrinsic size.
         */
        Child(int width, int height) { setIntrinsicWidth(width); setIntrinsicHeight(height); }
        @Override public void draw(Canvas canvas) {
            // The bounds are mapped through the accumulated matrix to get the rectangle the child
            // covers in the host.
            drawnAt = new RectF(getBounds());
            ((TrackingCanvas) canvas).matrix.mapRect(drawnAt);
        }
    }

    private static RectF drawIn(ScaleTypeDrawable d, TrackingCanvas canvas) {
        d.setBounds(0, 0, 200, 100);
        d.draw(canvas);
        // current is the child drawable that was drawn.
        return ((Child) d.current).drawnAt;
    }

    private static RectF drawIn(ScaleTypeDrawable d) {
        return drawIn(d, new TrackingCanvas());
    }

    /** Fit-centre draws a 100x100 child into the middle square of a 200x100 drawable. */
    @Test
    public void fitCenterDrawsChildIntoTheCentredSquare() {
        // Scale is min(200/100, 100/100) = 1, and the 100 of spare width is split as 50 on each
        // side.
        assertEquals(new RectF(50, 0, 150, 100), drawIn(new ScaleTypeDrawable(new Child(100, 100), ScaleTypes.FitCenter.INSTANCE)));
    }

    /** Fit-XY, a child of the drawable's size and a child with no size are stretched, not mapped. */
    @Test
    public void stretchBranchesSetChildBoundsWithoutMatrix() {
        // FitXY stretches, CenterCrop on a child already 200x100 has nothing to change, and a
        // child of size -1 cannot be scaled, so all three simply fill the bounds.
        for (ScaleTypeDrawable d : new ScaleTypeDrawable[] {
                new ScaleTypeDrawable(new Child(100, 100), ScaleTypes.FitXY.INSTANCE),
                new ScaleTypeDrawable(new Child(200, 100), ScaleTypes.CenterCrop.INSTANCE),
                new ScaleTypeDrawable(new Child(-1, -1), ScaleTypes.Center.INSTANCE)}) {
            assertEquals(new RectF(0, 0, 200, 100), drawIn(d));
            // No transform matrix is kept in these branches.
            assertNull(d.transform);
        }
    }

    /** Cropping types overflow the bounds, are clipped to them, and honour the focus point. */
    @Test
    public void cropTypesClipAndFollowTheFocusPoint() {
        TrackingCanvas canvas = new TrackingCanvas();
        // CenterCrop scales by max(2, 1) = 2 to 200x200, centres it so 50 overflows above and
        // below, then clips to the bounds.
        assertEquals(new RectF(0, -50, 200, 150), drawIn(new ScaleTypeDrawable(new Child(100, 100), ScaleTypes.CenterCrop.INSTANCE), canvas));
        assertEquals(new Rect(0, 0, 200, 100), canvas.clip);

        ScaleTypeDrawable focus = new ScaleTypeDrawable(new Child(100, 100), ScaleTypes.FocusCrop.INSTANCE);
        // A focus y of 0 pins the top edge, so the 200x200 child starts at y 0.
        focus.focusPoint = new PointF(0.5f, 0f);
        assertEquals(new RectF(0, 0, 200, 200), drawIn(focus));
        focus.focusPoint = new PointF(0.5f, 1f);
        // Recomputed explicitly after the focus change; a focus y of 1 aligns the bottom edge,
        // giving -100 to 100.
        focus.configureBounds();
        assertEquals(new RectF(0, -100, 200, 100), drawIn(focus));
    }

    /** The matrix follows a child that changes size, a new child, and a stateful type's state. */
    @Test
    public void matrixIsRecomputedOnChildSizeOrStateChange() {
        Child child = new Child(100, 100);
        ScaleTypeDrawable d = new ScaleTypeDrawable(child, ScaleTypes.FitCenter.INSTANCE);
        // The first draw builds the matrix for the 100x100 child.
        drawIn(d);
        // The smaller width must be picked up on the next draw: a 50x100 child centred in 200
        // spans 75 to 125.
        child.setIntrinsicWidth(50);
        assertEquals(new RectF(75, 0, 125, 100), drawIn(d));
        // A new 400x100 child is scaled by 0.5 to 200x50 and centred vertically at 25 to 75.
        d.setCurrent(new Child(400, 100));
        assertEquals(new RectF(0, 25, 200, 75), drawIn(d));

        // A stateful type that switches between fit-start and fit-end, so a change of its state
        // must rebuild the matrix.
        class StartOrEnd extends ScaleTypes.BaseScaleType implements ScaleTypes.StatefulScaleType {
            boolean start = true;
            @Override public Object getState() { return start; }
            @Override public void getTransformImpl(Matrix out, Rect parent, int w, int h, float fx, float fy, float sx, float sy) {
                (start ? ScaleTypes.FitStart.INSTANCE : ScaleTypes.FitEnd.INSTANCE).getTransform(out, parent, w, h, fx, fy);
            }
        }
        StartOrEnd type = new StartOrEnd();
        ScaleTypeDrawable stateful = new ScaleTypeDrawable(new Child(100, 100), type);
        assertEquals(new RectF(0, 0, 100, 100), drawIn(stateful));
        type.start = false;
        // Fit-end places the 100x100 child against the right edge.
        assertEquals(new RectF(100, 0, 200, 100), drawIn(stateful));
    }
}
