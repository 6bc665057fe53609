package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

/**
 * Callback handed a WelcomeFragment; what it does with it is up to the caller.
 */
public interface WelcomeFragmentConsumer {
    void accept(WelcomeFragment fragment);
}
