/*
 * Declares two notifications for listeners: a changed transform matrix and changed bounds
 * rectangle.
 */
package app.scaledrawable;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Transform callback interface
 */
public interface TransformCallback {

    void onTransformChanged(Matrix transform);

    void onBoundsChanged(RectF r);
}
