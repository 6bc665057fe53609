package app.ui.handlers;

import com.obdelin.obdelin.ui.fragment.MainFragment;

/**
 * Callback handed a MainFragment; what it does with it is up to the caller.
 */
public interface MainFragmentConsumer {

    void accept(MainFragment mainFragment);
}
