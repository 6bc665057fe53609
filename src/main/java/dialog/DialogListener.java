/*
 * Two callbacks, one for each answer of the permission dialog.
 */
package dialog;

/**
 * Receives the answer of a {@link RequestPermissionDialog}.
 */
public interface DialogListener {
    void onPositive();

    void onNegative();
}
