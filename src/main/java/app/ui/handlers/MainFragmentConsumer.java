package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.MainFragment;

/**
 * Injects a MainFragment; implemented by the fragment component.
 */
public interface MainFragmentConsumer {

    void injectMainFragment(MainFragment mainFragment);
}
