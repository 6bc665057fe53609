/*
 * Holds ready-made scale types as singletons. BaseScaleType computes the two stretch ratios,
 * parent size over child size, and each subclass picks one scale per axis and an offset inside the
 * bounds. setScaleAndTranslate then writes the matrix: scale first, then translate by the bounds
 * origin plus the offset. Fit types take the smaller ratio so the child fits, Crop types the
 * larger so it covers, Center ignores both, and only FocusCrop reads the focus point.
 */
package app.scaledrawable;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * The scale types of ScaleTypeDrawable. Each fills a matrix that maps the child's rectangle
 * (0, 0, childWidth, childHeight) into the parent bounds. Translations are rounded to whole pixels.
 */
public final class ScaleTypes {

    public interface ScaleType {
        Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                            float focusX, float focusY);
    }

    /**
     * A scale type whose matrix also depends on a state; ScaleTypeDrawable recomputes the matrix
     * when the state changes.
     */
    public interface StatefulScaleType {
        Object getState();
    }

    public abstract static class BaseScaleType implements ScaleType {
        @Override
        public Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                   float focusX, float focusY) {
            // Float division; a child width or height of 0 gives an infinite ratio, or NaN when
            // the parent is also 0, so callers need positive child sizes.
            float scaleX = (float) parentBounds.width() / (float) childWidth;
            float scaleY = (float) parentBounds.height() / (float) childHeight;
            getTransformImpl(outTransform, parentBounds, childWidth, childHeight, focusX, focusY, scaleX, scaleY);
            // Returning the caller's matrix lets one Matrix be reused across calls without
            // allocation.
            return outTransform;
        }

        public abstract void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                              float focusX, float focusY, float scaleX, float scaleY);

        /**
         * Scales by scale and puts the scaled child at (dx, dy) inside the parent bounds.
         */
        public static void setScaleAndTranslate(Matrix outTransform, Rect parentBounds, float scaleX, float scaleY,
                                                float dx, float dy) {
            // setScale replaces any earlier contents of the matrix, so a reused matrix needs no
            // reset first.
            outTransform.setScale(scaleX, scaleY);
            // The offset is added to the bounds' left and top and rounded as a whole; for example,
            // left 10 and dx 12.5 give a translation of 23.
            outTransform.postTranslate(Math.round(parentBounds.left + dx), Math.round(parentBounds.top + dy));
        }
    }

    /** Stretches width and height separately to fill the bounds. */
    public static class FitXY extends BaseScaleType {
        public static final ScaleType INSTANCE = new FitXY();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            // Example: bounds 200x100 and child 100x100 give scales 2 and 1, so a square child is
            // stretched to twice its width.
            setScaleAndTranslate(outTransform, parentBounds, scaleX, scaleY, 0, 0);
        }
    }

    /** Fits inside the bounds, keeping the aspect ratio, at the top left. */
    public static class FitStart extends BaseScaleType {
        public static final ScaleType INSTANCE = new FitStart();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            // The smaller ratio makes the longer side fit exactly; bounds 200x100 and child
            // 100x100 give scale 1, a 100x100 image at the top left with a 100-pixel gap on the
            // right.
            float scale = Math.min(scaleX, scaleY);
            setScaleAndTranslate(outTransform, parentBounds, scale, scale, 0, 0);
        }
    }

    /** Fits inside the bounds, keeping the aspect ratio, centred. */
    public static class FitCenter extends BaseScaleType {
        public static final ScaleType INSTANCE = new FitCenter();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            float scale = Math.min(scaleX, scaleY);
            // Half the spare space on each axis; with bounds 200x100 at the origin and child
            // 100x100, scale 1 gives dx 50 and dy 0.
            setScaleAndTranslate(outTransform, parentBounds, scale, scale,
                    (parentBounds.width() - childWidth * scale) * 0.5f,
                    (parentBounds.height() - childHeight * scale) * 0.5f);
        }
    }

    /** Fits inside the bounds, keeping the aspect ratio, at the bottom right. */
    public static class FitEnd extends BaseScaleType {
        public static final ScaleType INSTANCE = new FitEnd();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            float scale = Math.min(scaleX, scaleY);
            // All the spare space goes before the child; the same 200x100 bounds and 100x100 child
            // give dx 100 and dy 0.
            setScaleAndTranslate(outTransform, parentBounds, scale, scale,
                    parentBounds.width() - childWidth * scale,
                    parentBounds.height() - childHeight * scale);
        }
    }

    /** Keeps the natural size, centred. */
    public static class Center extends BaseScaleType {
        public static final ScaleType INSTANCE = new Center();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            // No scaling, so a child larger than the bounds gets a negative offset and overflows
            // evenly on both sides; a child 300 wide in bounds 200 wide gives dx -50.
            setScaleAndTranslate(outTransform, parentBounds, 1f, 1f,
                    (parentBounds.width() - childWidth) * 0.5f,
                    (parentBounds.height() - childHeight) * 0.5f);
        }
    }

    /** Covers the bounds, keeping the aspect ratio, centred; the overflow is clipped. */
    public static class CenterCrop extends BaseScaleType {
        public static final ScaleType INSTANCE = new CenterCrop();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            // The larger ratio makes the shorter side fill; bounds 200x100 and child 100x100 give
            // scale 2, a 200x200 image, dx 0 and dy -50, so 50 pixels are cut at the top and at
            // the bottom.
            float scale = Math.max(scaleX, scaleY);
            setScaleAndTranslate(outTransform, parentBounds, scale, scale,
                    (parentBounds.width() - childWidth * scale) * 0.5f,
                    (parentBounds.height() - childHeight * scale) * 0.5f);
        }
    }

    /**
     * Covers the bounds like CenterCrop, but puts the focus point (fractions of the child's size)
     * as near the centre as the child's edges allow.
     */
    public static class FocusCrop extends BaseScaleType {
        public static final ScaleType INSTANCE = new FocusCrop();

        @Override
        public void getTransformImpl(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                     float focusX, float focusY, float scaleX, float scaleY) {
            float scale = Math.max(scaleX, scaleY);
            // Offset that would put the focus point at the centre, then clamped; with bounds
            // 200x100, child 100x100, scale 2 and focusY 0.1, dy is 50 - 20 = 30, clamped to 0, so
            // the top edge stays on the bounds.
            float dx = clamp(parentBounds.width() * 0.5f - childWidth * scale * focusX,
                    parentBounds.width() - childWidth * scale);
            // With focusY 0.9 the raw offset is 50 - 180 = -130, raised to -100, so the bottom
            // edge lines up with the bounds.
            float dy = clamp(parentBounds.height() * 0.5f - childHeight * scale * focusY,
                    parentBounds.height() - childHeight * scale);
            setScaleAndTranslate(outTransform, parentBounds, scale, scale, dx, dy);
        }

        /** Keeps an offset between min (zero or negative) and 0, so no gap shows at an edge. */
        public static float clamp(float offset, float min) {
            return Math.max(Math.min(offset, 0f), min);
        }
    }
}
