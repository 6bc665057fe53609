package app.scaledrawable;

/**
 * Receives its parent {@link DrawableParent}.
 */
public interface DrawableParentAware {
    /**
     * Receives the DrawableParent this object is attached to.
     */
    void setDrawableParent(DrawableParent parent);
}
