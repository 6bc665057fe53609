/*
 * Keeps the fragment and a code given at construction; on each click it looks up the fragment's
 * nav controller and pops one destination.
 */
package dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back arrow of a screen header: returns to the previous screen. Every code goes back the
 * same way.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int switchCode;

    public BackClickListener(Fragment fragment, int switchCode) {
        this.fragment = fragment;
        this.switchCode = switchCode;
    }

    @Override
    public void onClick(View view) {
        // popBackStack returns false and changes nothing when there is no earlier destination to
        // return to.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
