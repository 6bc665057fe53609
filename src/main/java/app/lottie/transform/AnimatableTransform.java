/*
 * Turns a parsed Lottie transform model into keyframe animations for anchor point, position,
 * scale, rotation, skew, skew angle and three opacities, and composes their current values into a
 * Matrix. The constructor creates an animation for each property the model has and leaves the rest
 * null; addValueCallback can later fill a null slot or attach a callback to an existing animation.
 * addListener and addAnimationsToLayer hook the animations up, and getMatrix or
 * getMatrixForProgress read them. Both matrix methods reset and return the same matrix field, so a
 * caller that keeps a result must copy it before the next call.
 */
package app.lottie.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.Collections;

public class AnimatableTransform {
    /**
     * An animation field is null when the model lacks that property and addValueCallback has not
     * filled it; the matrix and listener methods check for null before use.
     */
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    /**
     * Wildcard key type, because the position may be a SplitDimensionPathKeyframeAnimation, which
     * the X and Y branches of addValueCallback look for.
     */
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    /**
     * Float-valued, unlike the integer opacity, so their fallbacks in addValueCallback are 100f
     * rather than 100.
     */
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;


    /**
     * These three matrices and skewValues are always allocated, because addValueCallback can add a
     * skew to a model that has none.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final Matrix matrix = new Matrix();
    public final float[] skewValues;


    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform transform) {
        anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        skew = transform.getSkew() == null ? null : (FloatKeyframeAnimation) transform.getSkew().createAnimation();
        skewMatrix1 = new Matrix();
        skewMatrix2 = new Matrix();
        skewMatrix3 = new Matrix();
        skewValues = new float[9];
        skewAngle = transform.getSkewAngle() == null ? null : (FloatKeyframeAnimation) transform.getSkewAngle().createAnimation();

        // Unlike the other fields, opacity has no else branch and keeps its default null when the
        // model has none.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().createAnimation();
        }

        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }

        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Only animations present at this moment get the listener; one created later by
     * addValueCallback is not registered unless this is called again.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Returns false for properties this class does not handle, including position X or Y when the
     * position is not split by dimension. A missing slot is filled with a StaticKeyframeAnimation
     * seeded with a neutral value (origin, default ScaleXY, rotation 0, opacity 100) and the
     * method returns at once, because that constructor already binds the callback.
     */
    public <T> boolean addValueCallback(T property, LottieValueCallback callback) {
        BaseKeyframeAnimation animation;
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            animation = anchorPoint;
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            animation = position;
        } else if (property == LottieProperty.TRANSFORM_POSITION_X && position instanceof SplitDimensionPathKeyframeAnimation) {
            SplitDimensionPathKeyframeAnimation positionAnimation = (SplitDimensionPathKeyframeAnimation) position;
            // The setter unbinds the previous callback first, so a callback is tied to at most one
            // animation. A null callback just clears this axis.
            positionAnimation.setXValueCallback(callback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_POSITION_Y && position instanceof SplitDimensionPathKeyframeAnimation) {
            SplitDimensionPathKeyframeAnimation positionAnimation = (SplitDimensionPathKeyframeAnimation) position;
            positionAnimation.setYValueCallback(callback);
            return true;
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation(callback, new ScaleXY());
                return true;
            }
            animation = scale;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation(callback, 0f);
                return true;
            }
            animation = rotation;
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            animation = opacity;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(callback, 100f);
                return true;
            }
            animation = startOpacity;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(callback, 100f);
                return true;
            }
            animation = endOpacity;
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            // Skew and skew angle are never made static: a missing one becomes a one-keyframe
            // FloatKeyframeAnimation at 0 and falls through to setValueCallback, so getMatrix can
            // still read it with getFloatValue.
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<Float>(0f)));
            }
            animation = skew;
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (skewAngle == null) {
                skewAngle = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<Float>(0f)));
            }
            animation = skewAngle;
        } else {
            return false;
        }
        animation.setValueCallback(callback);
        return true;
    }

    /**
     * Creates a Matrix based on the current Transform.
     */
    public Matrix getMatrix() {
        // Pre-operations prepend, so a point goes through the steps in reverse order: minus
        // anchor, scale, skew, rotation, then position. Identity steps are skipped. Example:
        // anchor (10, 0), scale 2 and position (100, 0) take the point (10, 0) to (0, 0), keep it
        // at (0, 0) under scaling, then move it to (100, 0), so the anchor lands on the position.
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            if (position != null) {
                if (position.x != 0f || position.y != 0f) {
                    matrix.preTranslate(position.x, position.y);
                }
            }
        }

        if (rotation != null) {
            float rotation;
            // A static rotation reports its callback's value; any other rotation goes through
            // getFloatValue, so it must be a FloatKeyframeAnimation for this cast.
            if (this.rotation instanceof StaticKeyframeAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // The shear axis lies at 90 minus skewAngle degrees; with no skew angle, the defaults
            // cos 0 and sin 1 match a skewAngle of 0.
            float cos = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float sin = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float skewX = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // skewValues is shared scratch space. It is cleared before each fill, because the
            // shear matrix does not set index 1 and would otherwise keep sin from the first matrix.
            resetSkewValues();
            // Row-major 3x3 values as Matrix.setValues expects. Matrices 1 and 3 are opposite
            // rotations by the axis angle, and matrix 2 adds tan(skew) times x to y.
            skewValues[0] = cos;
            skewValues[1] = sin;
            skewValues[3] = -sin;
            skewValues[4] = cos;
            skewValues[8] = 1.0f;
            skewMatrix1.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = 1f;
            skewValues[3] = skewX;
            skewValues[4] = 1f;
            skewValues[8] = 1.0f;
            skewMatrix2.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = cos;
            skewValues[1] = -sin;
            skewValues[3] = sin;
            skewValues[4] = cos;
            skewValues[8] = 1.0f;
            skewMatrix3.setValues(skewValues);
            // These preConcat calls build 3 × 2 × 1, so a point passes through matrix 1 first.
            // Example: skew 45 and skewAngle 0 give cos 0, sin 1 and tan 1; (x, y) becomes (y,
            // -x), then (y, y - x), then (x - y, y), a horizontal shear.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.getScaleX() != 1f || scale.getScaleY() != 1f) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }

        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0f || anchorPoint.y != 0f) {
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return matrix;
    }

    /**
     * Similar to {@link #getMatrix()}, but multiplies the position and the rotation by
     * {@code multiplier} and raises the scale to the power of {@code multiplier}.
     */
    public Matrix getMatrixForProgress(float multiplier) {
        // Uses only position, scale and rotation: skew is not applied, and the anchor serves only
        // as the rotation pivot. Example with multiplier 0.5: position (100, 50) becomes (50, 25),
        // scale 4 becomes pow(4, 0.5) = 2, and rotation 90 becomes 45. A multiplier of 0 yields
        // the identity.
        final PointF position = this.position == null ? null : this.position.getValue();
        final ScaleXY scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * multiplier, position.y * multiplier);
        }
        if (scale != null) {
            matrix.preScale((float) Math.pow(scale.getScaleX(), multiplier), (float) Math.pow(scale.getScaleY(), multiplier));
        }

        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchor = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * multiplier, anchor == null ? 0f : anchor.x, anchor == null ? 0f : anchor.y);
        }

        return matrix;
    }

    /**
     * All nine fields are passed, null ones included; a slot that addValueCallback fills later
     * reaches the layer only if this is called again.
     */
    public void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Clears the shared skewValues scratch array.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

}
