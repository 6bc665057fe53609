/*
 * Robolectric tests of the data-binding runtime as the app's bindings use it: observable changes
 * are batched until the main looper idles, objects that have been replaced stop being watched, and
 * included layouts share their container's pending state and execution. Each test inflates a real
 * app layout through the started activity.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obdelin.obdelin.AppDriver;
import com.obdelin.obdelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.BackHeaderBinding;
import app.databinding.BatteryInformationBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.InfoRowBinding;
import battery.BatteryInfo;
import model.InfoItem;
import model.ToggleItem;
import status.BatteryStatus;

/** The runtime's rules as the app's binding classes use them. */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        AppDriver.acceptConsent();
        activity = AppDriver.start();
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // Inflates with a parent only for layout params and attachToParent false, so the root
        // stays detached and the binding object itself is returned.
        return DataBindingUtil.inflate(activity.getLayoutInflater(), layout, new FrameLayout(activity), false);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** A change of a watched field marks the binding dirty and is put on the views once the looper idles. */
    @Test
    public void observableChangesRebindAfterTheLooperIdles() {
        BatteryInformationBinding b = inflate(R.layout.fragment_battery_information);
        BatteryInfo info = new BatteryInfo();
        info.percentage.set(80);
        BatteryStatus bluetooth = new BatteryStatus();
        ToggleItem item = new ToggleItem(R.string.text_battery_saver, R.drawable.ic_toggle_bluetooth);
        item.status.set("On");
        b.setBatteryInfo(info);
        b.setBluetoothState(bluetooth);
        b.setBluetoothItem(item);
        // Setters only schedule a rebind; idling runs it, so afterwards nothing is pending.
        AppDriver.idle();
        assertFalse(b.hasPendingBindings());
        assertEquals("80%", text(b.batteryPercentageText));

        info.percentage.set(55);
        bluetooth.enabled.set(true);
        item.status.set("Off"); // watched by the included row, rebound through its container
        // All three changes are only recorded so far, and none of them has reached a view until
        // the looper idles.
        assertTrue(b.hasPendingBindings());
        assertEquals("80%", text(b.batteryPercentageText));
        assertFalse(b.bluetoothSwitch.isChecked());
        AppDriver.idle();
        assertFalse(b.hasPendingBindings());
        assertEquals("55%", text(b.batteryPercentageText));
        assertTrue(b.bluetoothSwitch.isChecked());
        assertEquals("Off", text(b.bluetoothInfo.subtitleView));

        // a replaced object is no longer watched
        BatteryInfo next = new BatteryInfo();
        next.percentage.set(30);
        // Setting a new BatteryInfo stops watching the old one, so a later change to info neither
        // marks the binding dirty nor changes the text.
        b.setBatteryInfo(next);
        AppDriver.idle();
        info.percentage.set(99);
        assertFalse(b.hasPendingBindings());
        // The second idle shows that no rebind was queued: the text stays at 30% from next, not
        // 99% from info.
        AppDriver.idle();
        assertEquals("30%", text(b.batteryPercentageText));
    }

    /**
     * Includes of the same layout fill their slots in order and bind through their container:
     * executePendingBindings runs at once, also when asked of an included child, and a child's
     * own change is pending on the container.
     */
    @Test
    public void includedLayoutsBindThroughTheirContainer() {
        DeviceInfoBinding b = inflate(R.layout.fragment_device_info);
        InfoRowBinding[] cards = {b.ramCard, b.cpuCard, b.cacheCard, b.appCard, b.batteryCard, b.storageCard,
                b.notificationCard};
        int[] rows = {R.id.info_row_ram, R.id.info_row_cpu, R.id.info_row_cache, R.id.info_row_app,
                R.id.info_row_battery, R.id.info_row_storage, R.id.info_row_notification};
        // Each include's root keeps its include id, points back to the containing binding, and
        // carries its own binding as the dataBinding tag, so a lookup from the view finds it.
        for (int i = 0; i < cards.length; i++) {
            assertEquals(rows[i], cards[i].getRoot().getId());
            assertSame(b, cards[i].mContainingBinding);
            assertSame(cards[i], cards[i].getRoot().getTag(R.id.dataBinding));
        }
        // Container setters mark it dirty; executePendingBindings then rebinds at once, without
        // idling, and the included cards are left with nothing pending.
        b.setRamInfo(new InfoItem(R.string.text_battery_saver, "4 GB"));
        b.setCpuInfo(new InfoItem(0, "8 cores"));
        b.setStorageInfo(new InfoItem(0, "64 GB"));
        assertTrue(b.hasPendingBindings());
        b.executePendingBindings();
        assertFalse(b.hasPendingBindings());
        assertFalse(b.ramCard.hasPendingBindings());
        // The title is read from the string resource given to InfoItem; 0 is passed where only the
        // value text is checked.
        assertEquals("Battery saver", text(b.ramCard.titleView));
        assertEquals("4 GB", text(b.ramCard.valueView));
        assertEquals("8 cores", text(b.cpuCard.valueView));
        assertEquals("64 GB", text(b.storageCard.valueView));
        // headerInclude is cast to reach its title view; no title was set here, so the about
        // string comes from the layout.
        assertEquals(activity.getString(R.string.text_about), text(((BackHeaderBinding) b.headerInclude).titleView));

        b.setCpuInfo(new InfoItem(0, "4 cores"));
        // Executing on an included child runs the container's pending bindings, so the cpu card
        // shows the new value without idling.
        b.headerInclude.executePendingBindings();
        assertEquals("4 cores", text(b.cpuCard.valueView));

        // A setter on the child is recorded as pending on the container, and idling clears it
        // there.
        b.headerInclude.setTitle("About phone");
        assertTrue(b.hasPendingBindings());
        AppDriver.idle();
        assertFalse(b.hasPendingBindings());
        assertEquals("About phone", text(((BackHeaderBinding) b.headerInclude).titleView));
    }
}
