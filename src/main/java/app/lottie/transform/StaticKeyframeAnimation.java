package app.lottie.transform;

import java.util.Collections;

import value.Keyframe;
import value.ValueCallback;

/**
 * Takes its value from the value callback, with one fixed value as start and end value.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    /**
     * Passed to the callback as both the start value and the end value.
     */
    public final A value;


    public StaticKeyframeAnimation(ValueCallback valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public A getValue() {
        // Requires a value callback. Start and end frames are 0, and the current progress fills
        // all three progress arguments.
        return (A) valueCallback.computeValue(0f, 0f, value, value, progress, progress, progress);
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public float getStartProgress() {
        // A start progress of 1.
        return 1f;
    }

    @Override
    public void notifyUpdate() {
        // Listeners are notified only when a callback exists, because that is the only source of
        // the value.
        if (valueCallback != null) {
            super.notifyUpdate();
        }
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
