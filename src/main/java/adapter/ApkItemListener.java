package adapter;

/**
 * The screen that owns an {@link ApkAdapter}.
 */
public interface ApkItemListener {
}
