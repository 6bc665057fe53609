package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

/**
 * Injects a WelcomeFragment; implemented by the fragment component.
 */
public interface WelcomeFragmentConsumer {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
