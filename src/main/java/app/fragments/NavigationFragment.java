package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.k_2;

import com.obdelin.obdelin.R;

public abstract class NavigationFragment extends Fragment {

    public void navigateWithAnimation(androidx.navigation.a_2 action) {

        NavController controller = NavHostFragment.y0(this);
        k_2 graph = controller.c();
        // Returns without navigating when there is no graph or graph.d finds nothing for action.a,
        // instead of throwing.
        if (graph == null || graph.d(action.a) == null) {
            return;
        }
        // No single-top and no pop-up-to (-1). Enter and pop-exit animate, while the other two
        // slots use wait_anim.
        NavOptions navOptions = new NavOptions(false, -1, false, R.anim.nav_enter_anim, R.anim.wait_anim, R.anim.wait_anim, R.anim.nav_pop_exit_anim);

        controller.navigate(action.a, new Bundle(), navOptions);
    }
}
