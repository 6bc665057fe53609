/*
 * Holds one observable flag that starts false, so Continue starts disabled until it is set.
 */
package viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * Agree state of the welcome screen: the checkbox mirrors it and Continue is enabled while it is
 * true.
 */
public class AgreeState {
    public final ObservableBoolean agreed = new ObservableBoolean();
}
