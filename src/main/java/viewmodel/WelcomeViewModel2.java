package viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * Agree state of the welcome screen: the checkbox mirrors it and Continue is enabled while it is
 * true.
 */
public class WelcomeViewModel2 {
    public final ObservableBoolean agreed = new ObservableBoolean();
}
