package binding;

/**
 * The context half of an AldaVex pair. Nothing in the app reads members of it.
 */
public interface BindingContext {
}
