/*
 * Runs the app's start through AppDriver and prints the class of the activity it settles on. When
 * that activity has the navigation host, it also prints the current destination's resource entry
 * name, followed by the shown fragment's class in brackets.
 */
package com.obdelin.obdelin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, as the Android host does it: launch the manifest's launcher activity (with the manifest's
 * application), follow each activity it starts, and idle the main looper until the app settles; then print what shows.
 * Not a test: the README's start command runs it on its own (`mvn -q test -Dtest=AppStart`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        FragmentActivity activity = AppDriver.start();
        System.out.println("Activity showing: " + activity.getClass().getSimpleName());
        // Activities without the host view skip the navigation lines, because findNavController
        // fails when the view is absent.
        if (activity.findViewById(R.id.nav_host_fragment) != null) {
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            Fragment shown = AppDriver.shown(activity);
            System.out.println("Navigation destination: "
                    + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId())
                    + (shown != null ? " (" + shown.getClass().getSimpleName() + ")" : ""));
        }
    }
}
