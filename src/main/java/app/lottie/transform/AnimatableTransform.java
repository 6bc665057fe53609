package app.lottie.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import layer.BaseLayer;
import model.TransformModel;
import property.AnimationProperty;
import value.Keyframe;
import value.ScaleXY;
import value.ValueCallback;

import java.util.Collections;

/**
 * Holds one animation per transform property, each null when the model has no value for it.
 * getMatrix and getMatrixForProgress build their result into the one shared matrix.
 */
public class AnimatableTransform {
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;


    /**
     * These three matrices and skewValues are allocated only when the model has a skew animation,
     * and are null otherwise.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    /**
     * Both matrix getters return this same instance, so a caller's copy changes on the next call
     * to either one.
     */
    public final Matrix matrix = new Matrix();
    public final float[] skewValues;


    public AnimatableTransform(TransformModel transform) {
        anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }
        skewAngle = transform.skewAngle == null ? null : (FloatKeyframeAnimation) transform.skewAngle.createAnimation();

        if (transform.opacity != null) {
            opacity = transform.opacity.createAnimation();
        }

        if (transform.startOpacity != null) {
            startOpacity = transform.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }

        if (transform.endOpacity != null) {
            endOpacity = transform.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Only animations that exist at call time get the listener. Animations created later by
     * addValueCallback are not given it here.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.listeners.add(listener);
        }
        if (position != null) {
            position.listeners.add(listener);
        }
        if (scale != null) {
            scale.listeners.add(listener);
        }
        if (rotation != null) {
            rotation.listeners.add(listener);
        }
        if (skew != null) {
            skew.listeners.add(listener);
        }
        if (skewAngle != null) {
            skewAngle.listeners.add(listener);
        }
    }

    /**
     * Returns false for properties this transform does not handle. A missing animation is replaced
     * by a static one that takes its value from the callback, starting from a neutral default:
     * origin, ScaleXY(), 0 degrees or opacity 100.
     */
    public <T> boolean addValueCallback(T property, ValueCallback callback) {
        BaseKeyframeAnimation animation;
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            animation = anchorPoint;
        } else if (property == AnimationProperty.POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            animation = position;
        } else if (property == AnimationProperty.POSITION_X && position instanceof EmissiveStaticKeyframeAnimation) {
            EmissiveStaticKeyframeAnimation positionAnimation = (EmissiveStaticKeyframeAnimation) position;
            // Unbind the previous callback first, so a callback is tied to at most one animation.
            // A null callback just clears this axis.
            ValueCallback oldCallback = positionAnimation.xValueCallback;
            if (oldCallback != null) {
                oldCallback.animation = null;
            }
            positionAnimation.xValueCallback = callback;
            if (callback != null) {
                callback.animation = positionAnimation;
            }
            return true;
        } else if (property == AnimationProperty.POSITION_Y && position instanceof EmissiveStaticKeyframeAnimation) {
            EmissiveStaticKeyframeAnimation positionAnimation = (EmissiveStaticKeyframeAnimation) position;
            ValueCallback oldCallback = positionAnimation.yValueCallback;
            if (oldCallback != null) {
                oldCallback.animation = null;
            }
            positionAnimation.yValueCallback = callback;
            if (callback != null) {
                callback.animation = positionAnimation;
            }
            return true;
        } else if (property == AnimationProperty.SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation(callback, new ScaleXY());
                return true;
            }
            animation = scale;
        } else if (property == AnimationProperty.ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation(callback, 0f);
                return true;
            }
            animation = rotation;
        } else if (property == AnimationProperty.OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            animation = opacity;
        } else if (property == AnimationProperty.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(callback, 100f);
                return true;
            }
            animation = startOpacity;
        } else if (property == AnimationProperty.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(callback, 100f);
                return true;
            }
            animation = endOpacity;
        } else if (property == AnimationProperty.SKEW) {
            if (skew == null) {
                // Skew and skew angle get a single keyframe of 0 rather than a static animation,
                // and still receive the callback below.
                skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<Float>(0f)));
            }
            animation = skew;
        } else if (property == AnimationProperty.SKEW_ANGLE) {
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
        // Each step pre-multiplies, so a point goes through the steps in reverse: anchor offset,
        // scale, skew, rotation, then position. Example: anchor (10,10), scale 2, position (100,0)
        // maps (10,10) to (0,0), then (0,0), then (100,0).
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            if (position != null) {
                // A zero translation, zero rotation or unit scale is skipped, because it would
                // leave the matrix unchanged.
                if (position.x != 0f || position.y != 0f) {
                    matrix.preTranslate(position.x, position.y);
                }
            }
        }

        if (rotation != null) {
            float rotation;
            // A static rotation takes its value from its callback. Any other rotation is expected
            // to be a FloatKeyframeAnimation.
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
            // A missing skew angle gives the same cos 0 and sin 1 as an angle of 0, because both
            // use 90 minus the angle. Example: angle 0 gives cos 90° = 0 and sin 90° = 1.
            float angle = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float x = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
            // Shear factor. Example: skew 45 gives tan 45° = 1.
            float skewX = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // skewValues is shared scratch space. It is cleared before each fill, because the
            // shear matrix does not set index 1 and would otherwise keep x from the first matrix.
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = x;
            skewValues[3] = -x;
            skewValues[4] = angle;
            skewValues[8] = 1.0f;
            skewMatrix1.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = 1f;
            skewValues[3] = skewX;
            skewValues[4] = 1f;
            skewValues[8] = 1.0f;
            skewMatrix2.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = -x;
            skewValues[3] = x;
            skewValues[4] = angle;
            skewValues[8] = 1.0f;
            // The third matrix is the transpose of the first, which undoes its rotation. The shear
            // therefore acts along the skew-angle direction, and only the skew remains.
            skewMatrix3.setValues(skewValues);
            // Points go through skewMatrix1, then the shear, then skewMatrix3. Changing the
            // concatenation order changes the result.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.scaleX != 1f || scale.scaleY != 1f) {
                matrix.preScale(scale.scaleX, scale.scaleY);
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
        // Position scales linearly and scale by power. Rotation turns about the anchor instead of
        // subtracting it, and skew is not applied. Example: multiplier 0.5 turns position (100,0)
        // into (50,0) and scale 4 into 2. Multiplier 0 gives the identity.
        final PointF position = this.position == null ? null : this.position.getValue();
        final ScaleXY scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * multiplier, position.y * multiplier);
        }
        if (scale != null) {
            matrix.preScale((float) Math.pow(scale.scaleX, multiplier), (float) Math.pow(scale.scaleY, multiplier));
        }

        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchor = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * multiplier, anchor == null ? 0f : anchor.x, anchor == null ? 0f : anchor.y);
        }

        return matrix;
    }

    /**
     * Hands all nine animations to the layer, null ones included.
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
     * Only valid when skewValues was allocated, that is, when the model has a skew.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

}
