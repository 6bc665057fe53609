package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.WelcomeFragment;

/**
 * Injects a WelcomeFragment; implemented by the fragment component.
 */
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
