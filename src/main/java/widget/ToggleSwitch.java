/*
 * A holder class whose only content is a one-method callback interface.
 */
package widget;

/**
 * Names the listener of an on/off toggle.
 */
public final class ToggleSwitch {

    public interface OnToggleListener {
        void onToggled(boolean enabled);
    }
}
