/*
 * Holds one observable flag, false until set, that the switch binds to.
 */
package viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * Whether Wi-Fi is on; drives the Wi-Fi switch.
 */
public class SettingState {
    public final ObservableBoolean enabled = new ObservableBoolean();
}
