package binding;

/**
 * The listener half of an AldaVex pair. Nothing in the app calls members of it.
 */
public interface BindingListener {
}
