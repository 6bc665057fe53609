package app.scaledrawable;

/**
 * A drawable that holds another drawable; handed to {@link DrawableParentAware}.
 */
public interface DrawableParent {
}
