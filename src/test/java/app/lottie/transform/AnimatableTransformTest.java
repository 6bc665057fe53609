/*
 * Tests AnimatableTransform, which turns a Lottie transform model into keyframe animations and a
 * matrix. The tests cover the order of matrix steps at a given progress, the repeater matrix from
 * getMatrixForProgress, value callbacks that replace or add properties, and per-axis callbacks on
 * a split position together with change listeners.
 */
package app.lottie.transform;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.*;
import com.airbnb.lottie.value.*;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTransformTest {

    /** One keyframe running from start (progress 0) to end (progress 1). */
    private static AnimatableFloatValue floats(float start, float end) {
        // A linear keyframe starting at frame 0 with no end frame, so progress p gives start +
        // (end - start) * p.
        return new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(null, start, end, new LinearInterpolator(), 0f, null)));
    }

    private static float[] map(Matrix m, float... points) {
        m.mapPoints(points);
        return points;
    }

    /**
     * At progress 0.5 the model gives anchor (10,10), position (100,0), scale 2, rotation 90
     * and skew 45. A point goes through anchor, scale, skew (x - y, y), rotation, then position.
     */
    @Test
    public void matrixAtProgressMatchesTheModel() {
        // The model has anchor fixed at (10,10), split position with x running 0..200 and y 0,
        // scale 1..3, rotation 0..180, no opacity values, skew 0..90 and skew angle 0.
        AnimatableTransform t = new AnimatableTransform(new com.airbnb.lottie.model.animatable.AnimatableTransform(
                new AnimatablePathValue(Collections.singletonList(new Keyframe<>(new PointF(10, 10)))),
                new AnimatableSplitDimensionPathValue(floats(0, 200), floats(0, 0)),
                new AnimatableScaleValue(Collections.singletonList(new Keyframe<>(null, new ScaleXY(1, 1), new ScaleXY(3, 3), new LinearInterpolator(), 0f, null))),
                floats(0, 180), null, null, null, floats(0, 90), floats(0, 0)));
        // Each existing animation is moved to 0.5 by hand; there are no opacity animations to
        // move.
        for (BaseKeyframeAnimation<?, ?> a : new BaseKeyframeAnimation<?, ?>[] {t.anchorPoint, t.position, t.scale, t.rotation, t.skew, t.skewAngle}) {
            a.setProgress(0.5f);
        }
        // (11,10) -> (1,0) -> (2,0) -> (2,0) -> (0,2) -> (100,2); (10,11) -> (0,1) -> (0,2) -> (-2,2) -> (-2,-2) -> (98,-2)
        assertArrayEquals(new float[] {100, 0, 100, 2, 98, -2}, map(t.getMatrix(), 10, 10, 11, 10, 10, 11), 1e-3f);
        // Repeater at 0.5: position (50,0), scale 2^0.5, rotation 45 about the anchor, no skew.
        float r = (float) Math.sqrt(2);
        assertArrayEquals(new float[] {50 + 10 * r, 10 * r, 51 + 10 * r, 1 + 10 * r},
                map(t.getMatrixForProgress(0.5f), 10, 10, 11, 10), 1e-3f);
    }

    /** Callbacks override or add properties; a skew added to a model without one must work. */
    @Test
    public void valueCallbacksOverrideOrAddProperties() {
        // The model is empty and has no animations, so getMatrix starts as identity and every
        // property has to come from a callback.
        AnimatableTransform t = new AnimatableTransform(new com.airbnb.lottie.model.animatable.AnimatableTransform());
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_POSITION, new LottieValueCallback<>(new PointF(100, 0))));
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_ANCHOR_POINT, new LottieValueCallback<>(new PointF(10, 10))));
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_SCALE, new LottieValueCallback<>(new ScaleXY(2, 2))));
        // COLOR is not a transform property, and X alone needs a split position, so both are
        // refused.
        assertFalse(t.addValueCallback(LottieProperty.COLOR, new LottieValueCallback<>(1)));
        assertFalse(t.addValueCallback(LottieProperty.TRANSFORM_POSITION_X, new LottieValueCallback<>(5f)));
        // The anchor (10,10) moves to position (100,0), and scale 2 puts (11,10) two units to the
        // right.
        assertArrayEquals(new float[] {100, 0, 102, 0}, map(t.getMatrix(), 10, 10, 11, 10), 1e-3f);
        // Skew is added to a model that had none and must still enter the matrix, giving the same
        // points as the keyframed transform in the first test.
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_SKEW, new LottieValueCallback<>(45f)));
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_ROTATION, new LottieValueCallback<>(90f)));
        assertArrayEquals(new float[] {100, 0, 100, 2, 98, -2}, map(t.getMatrix(), 10, 10, 11, 10, 10, 11), 1e-3f);
    }

    /** A split position takes per-axis callbacks; listeners hear the animations that exist. */
    @Test
    public void splitPositionAxisCallbacksAndListeners() {
        // Only a split position and a rotation exist; anchor, scale, opacity and skew are null.
        AnimatableTransform t = new AnimatableTransform(new com.airbnb.lottie.model.animatable.AnimatableTransform(
                null, new AnimatableSplitDimensionPathValue(floats(0, 200), floats(0, 0)), null, floats(0, 180),
                null, null, null, null, null));
        int[] heard = {0};
        // The listener hears every existing animation, so the progress changes on position and
        // rotation count one each.
        t.addListener(() -> heard[0]++);
        t.position.setProgress(0.5f);
        t.rotation.setProgress(0.5f);
        assertEquals(2, heard[0]);
        // Overriding y keeps x from its keyframe: 200 * 0.5 = 100.
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_POSITION_Y, new LottieValueCallback<>(30f)));
        assertEquals(new PointF(100, 30), t.position.getValue());
        // Overriding x as well makes the point reflect both callbacks.
        assertTrue(t.addValueCallback(LottieProperty.TRANSFORM_POSITION_X, new LottieValueCallback<>(5f)));
        assertEquals(new PointF(5, 30), t.position.getValue());
    }
}
