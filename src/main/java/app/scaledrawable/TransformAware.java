package app.scaledrawable;

/**
 * Accepts a {@link TransformCallback}.
 */
public interface TransformAware {

    /**
     * Hands this object the callback it is to notify.
     */
    void setTransformCallback(TransformCallback callback);
}
