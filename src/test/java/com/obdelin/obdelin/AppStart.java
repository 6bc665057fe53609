package com.obdelin.obdelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.obdelin.obdelin.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, as the Android host does it: launch the manifest's launcher activity (with the manifest's
 * application), follow each activity it starts, and idle the main looper until the app settles; then print what shows.
 * Not a test: the README's start command runs it on its own (`mvn -q test -Dtest=AppStart`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Activity showing: " + activity.getClass().getSimpleName());
        if (activity.findViewById(R.id.nav_host_fragment) != null) {
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            Fragment shown = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            System.out.println("Navigation destination: "
                    + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId())
                    + (shown != null ? " (" + shown.getClass().getSimpleName() + ")" : ""));
        }
    }
}
