/*
 * Holds one observable flag, false until set, so a bound switch redraws on each change.
 */
package model;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the short screen timeout is on; drives the screen-timeout switch.
 */
public class ChargingState {
    public final ObservableBoolean shortTimeout = new ObservableBoolean();
}
