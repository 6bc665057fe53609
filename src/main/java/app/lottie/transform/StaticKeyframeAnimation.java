/*
 * Keyframe animation that always reports its value callback's result, passing the fixed value as
 * both start and end value and the stored progress for all three progress arguments.
 * AnimatableTransform uses it to fill transform slots that the model lacks.
 */
package app.lottie.transform;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Takes its value from the value callback, with one fixed value as start and end value.
 */
public class StaticKeyframeAnimation<K, A> extends ValueCallbackKeyframeAnimation<K, A> {

    public final A value;


    public StaticKeyframeAnimation(LottieValueCallback valueCallback, A value) {
        super(valueCallback, value);
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public A getValue() {
        return (A) valueCallback.getValueInternal(0f, 0f, value, value, progress, progress, progress);
    }

    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    public float getStartProgress() {
        return 1f;
    }

    @Override
    public void notifyListeners() {
        // Listeners are notified only while a callback is bound.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public void setProgress(float progress) {
        // Progress is only stored; the superclass's setProgress is not called.
        this.progress = progress;
    }
}
