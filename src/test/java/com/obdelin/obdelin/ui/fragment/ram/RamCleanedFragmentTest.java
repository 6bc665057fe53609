/*
 * Robolectric test that opens the RAM-cleaned screen from the device info screen's RAM card and
 * checks that both its header back icon and the system back lead to the main screen, not back to
 * device info.
 */
package com.obdelin.obdelin.ui.fragment.ram;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.deviceinfo.DeviceInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RamCleanedFragmentTest {

    /** Main screen → device info → its RAM card: the RAM-cleaned screen. */
    private static RamCleanedFragment open(FragmentActivity activity) {
        AppDriver.click(((MainFragment) AppDriver.shown(activity)).binding.getRoot().findViewById(R.id.phone_information));
        AppDriver.click(((DeviceInfoFragment) AppDriver.shown(activity)).binding.ramCard.getRoot());
        assertEquals(R.id.ramCleanedFragment, AppDriver.destination(activity));
        return (RamCleanedFragment) AppDriver.shown(activity);
    }

    /** Close and back each return to the main screen. */
    @Test
    public void closeAndBackReturnToMain() {
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        AppDriver.click(open(activity).binding.headerBinding.backIcon);
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
        // The screen is opened again from main so that the system back is tested from the same
        // starting route as the icon.
        open(activity);
        activity.onBackPressed();
        AppDriver.idle();
        assertEquals(R.id.mainFragment, AppDriver.destination(activity));
    }
}
