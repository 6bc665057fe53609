/*
 * Gives fragments one navigation helper that checks the action exists on the current destination
 * and then navigates with fixed enter, exit and pop animations.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;

public abstract class NavigationFragment extends Fragment {

    public void navigateWithAnimation(NavDirections action) {

        NavController controller = NavHostFragment.findNavController(this);
        // getCurrentDestination returns null when the graph has no current destination, which the
        // check below handles.
        NavDestination destination = controller.getCurrentDestination();
        // Returns without navigating when there is no current destination or it has no such
        // action, instead of throwing.
        if (destination == null || destination.getAction(action.getActionId()) == null) {
            return;
        }
        // Exit and pop-enter share R.anim.wait_anim; enter and pop-exit each have their own
        // animation.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.nav_enter_anim).setExitAnim(R.anim.wait_anim).setPopEnterAnim(R.anim.wait_anim).setPopExitAnim(R.anim.nav_pop_exit_anim).build();

        controller.navigate(action.getActionId(), new Bundle(), navOptions);
    }
}
