/*
 * Inflates 24 data-binding layouts with the inflater of the activity the app settles on, and
 * checks that each yields the expected generated binding class. It then sets model objects on
 * several of those bindings and reads the resulting texts, check states and drawables. Later code
 * reaches each binding by its index in LAYOUTS, so the table order and those indices must change
 * together. Consent is stored before the start so that the start can get past the welcome step.
 */
package com.obdelin.obdelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.*;
import battery.BatteryInfo;
import model.CacheUiState;
import model.ChargingState;
import model.ToggleItem;
import status.BatteryStatus;
import viewmodel.CleanStatusHolder;
import viewmodel.SettingState;
import viewmodel.AgreeState;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The row order fixes the indices used below: 3 battery information, 4 battery saved, 5
     * battery saving, 6 cache clean, 9 CPU cooled, 10 CPU cooling, 12 main, 14 RAM cleaning, 17
     * welcome, 18 usage row.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.dialog_rate_me, RateDialogLayoutBindingImpl.class},
            {R.layout.dialog_request_access, PermissionDialogLayoutBindingImpl.class},
            {R.layout.fragment_app_used, RecyclerScreenBinding.class},
            {R.layout.fragment_battery_information, BatteryInformationBinding.class},
            {R.layout.fragment_battery_saved, HomeResultsBinding.class},
            {R.layout.fragment_battery_saving, BatterySavingBinding.class},
            {R.layout.fragment_cache_clean, CacheCleanBinding.class},
            {R.layout.fragment_cache_cleaned, BoostDoneBinding.class},
            {R.layout.fragment_cache_cleaning, CleaningGifBinding.class},
            {R.layout.fragment_cpu_cooled, BoostCacheDoneBinding.class},
            {R.layout.fragment_cpu_cooling, CoolingCpuBinding.class},
            {R.layout.fragment_device_info, DeviceInfoBinding.class},
            {R.layout.fragment_main, ScanOptionsBinding.class},
            {R.layout.fragment_ram_cleaned, CacheCleanResultBinding.class},
            {R.layout.fragment_ram_cleaning, ScanningGifBinding.class},
            {R.layout.fragment_scanned, ResultWithButtonsLayoutBindingImpl.class},
            {R.layout.fragment_scanning, ScanningGifBindingImpl.class},
            {R.layout.fragment_welcome, WelcomeBinding.class},
            {R.layout.item_recommended_to_delete_recycler, UsageItemBinding.class},
            {R.layout.layout_back_button_with_header, BackHeaderBinding.class},
            {R.layout.layout_button_clean, CleanButtonBinding.class},
            {R.layout.layout_device_info, TitleValueBinding.class},
            {R.layout.layout_general_battery_information, IconTextItemBinding.class},
            {R.layout.view_option_main, CardIconItemBinding.class},
    };

    /**
     * Casts to TextView, so it throws ClassCastException if a binding field points at another kind
     * of view.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The header field is typed as BackButtonBaseBinding. The cast expects the BackHeaderBinding
     * implementation, the class the table pairs with layout_back_button_with_header.
     */
    private static String header(BackButtonBaseBinding header) {
        return text(((BackHeaderBinding) header).titleView);
    }

    /** Each of the 24 layouts inflates into its binding, and bound values reach the views. */
    @Test
    public void mapperBindsEachLayoutAndItsValuesReachTheViews() {
        AppDriver.acceptConsent();
        FragmentActivity activity = AppDriver.start();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewDataBinding[] bound = new ViewDataBinding[LAYOUTS.length];
        for (int i = 0; i < LAYOUTS.length; i++) {
            int layout = (Integer) LAYOUTS[i][0];
            // the merge layout is inflated into its parent, as MainOptionView does
            bound[i] = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), layout == R.layout.view_option_main);
            // A null binding means the mapper had nothing for that layout, and the layout's
            // resource entry name becomes the failure message.
            assertNotNull(activity.getResources().getResourceEntryName(layout), bound[i]);
            // assertSame on Class objects demands the exact generated class, so the Impl variants
            // listed must be what the mapper returns.
            assertSame(LAYOUTS[i][1], bound[i].getClass());
            // The root must carry its own binding under R.id.dataBinding, so code that looks a
            // binding up from its view finds this one.
            assertSame(bound[i], bound[i].getRoot().getTag(R.id.dataBinding));
            // laid out as a screen, so the image loader knows the views' sizes
            View root = bound[i].getRoot();
            // Exact specs of 1080 by 1920 give every view a fixed size before any idling, and
            // layout then assigns the matching bounds.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        // One idle runs the pending bindings of all 24 layouts, after which none may still be
        // pending.
        AppDriver.idle();
        for (ViewDataBinding b : bound) {
            assertFalse(b.getClass().getSimpleName(), b.hasPendingBindings());
        }
        // headers of the result screens no fragment shows
        assertEquals("Battery saver", header(((HomeResultsBinding) bound[4]).backButtonHeader));
        assertEquals("CPU cooler", header(((BoostCacheDoneBinding) bound[9]).headerInclude));

        // battery screen: texts, switches and the included rows
        BatteryInformationBinding battery = (BatteryInformationBinding) bound[3];
        BatteryInfo info = new BatteryInfo();
        info.temperature.set(31.5);
        info.voltage.set(4.1234);
        info.percentage.set(80);
        BatteryStatus bluetooth = new BatteryStatus();
        bluetooth.enabled.set(true);
        SettingState wifi = new SettingState();
        ChargingState timeout = new ChargingState();
        timeout.shortTimeout.set(true);
        // The label resource is expected to render as "Battery saver" in the included row's title,
        // as asserted below.
        ToggleItem bluetoothItem = new ToggleItem(R.string.text_battery_saver, R.drawable.ic_toggle_bluetooth);
        bluetoothItem.status.set("On");
        battery.setBatteryInfo(info);
        battery.setBluetoothState(bluetooth);
        battery.setWifiState(wifi);
        battery.setScreenTimeoutState(timeout);
        // The setters only mark the bindings dirty. The views change on the idle that follows.
        battery.setBluetoothItem(bluetoothItem);
        // welcome: checked state and enabled state follow the agree flag
        WelcomeBinding welcome = (WelcomeBinding) bound[17];
        AgreeState agree = new AgreeState();
        agree.agreed.set(true);
        welcome.setWelcomeViewModel(agree);
        // cache clean: size text and the included clean button's animation
        CacheCleanBinding cache = (CacheCleanBinding) bound[6];
        CleanStatusHolder size = new CleanStatusHolder();
        size.size.set(2048);
        viewmodel.ScanPrompt prompt = new viewmodel.ScanPrompt();
        prompt.shouldScan.set(true);
        cache.setCacheState(size);
        cache.setScanPrompt(prompt);
        // usage row: icon, label, time
        UsageItemBinding usage = (UsageItemBinding) bound[18];
        CacheUiState row = new CacheUiState();
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        row.icon.set(icon);
        row.title.set("Maps");
        row.time.set(3725000L);
        usage.setItemViewModel(row);
        ScanOptionsBinding main = (ScanOptionsBinding) bound[12];
        main.setTitle("Clean Pixel");
        AppDriver.idle();

        assertEquals(activity.getString(R.string.text_battery_information), header(battery.backButtonHeader));
        // The expected text is formatted through the same string resource with 31.5, so this check
        // follows whatever that resource holds.
        assertEquals(activity.getString(R.string.text_degrees_celsius, 31.5), text(battery.batteryTemperatureText));
        // 4.1234 is expected to show as "4.12 V": two decimals, a space, then V.
        assertEquals("4.12 V", text(battery.voltageText));
        assertEquals("80%", text(battery.batteryPercentageText));
        assertTrue(battery.bluetoothSwitch.isChecked());
        // wifi is a fresh SettingState with nothing set, so its switch stays unchecked, while the
        // timeout switch follows shortTimeout set to true.
        assertFalse(battery.wifiSwitch.isChecked());
        assertTrue(battery.screenTimeoutSwitch.isChecked());
        assertEquals("Battery saver", text(battery.bluetoothInfo.titleView));
        assertEquals("On", text(battery.bluetoothInfo.subtitleView));
        assertNotNull(battery.bluetoothInfo.iconView.getDrawable());

        assertTrue(welcome.agreeCheckBox.isChecked());
        assertTrue(welcome.continueButton.isEnabled());

        // 2048 bytes go through the platform's short file-size formatter, so the expected text
        // follows the locale's units.
        assertEquals(Formatter.formatShortFileSize(activity, 2048), text(cache.sizeText));
        assertEquals(activity.getColor(R.color.text_cache_value), cache.sizeText.getCurrentTextColor());
        // cleanButton's declared type needs the cast to reach lottieView. Its visibility is
        // checked after shouldScan was set to true.
        assertEquals(View.VISIBLE, ((CleanButtonBinding) cache.cleanButton).lottieView.getVisibility());

        assertSame(icon, usage.iconImage.getDrawable());
        assertEquals("Maps", text(usage.titleText));
        // 3725000 ms is 3600000 + 120000 + 5000, which is one hour, two minutes and five seconds.
        assertEquals("1 h 2 min 5 sec", text(usage.timeView));

        // the GIFs of the progress screens no fragment shows arrive from the image loader's threads
        ImageView[] gifs = {((CoolingCpuBinding) bound[10]).gifView, ((CoolingCpuBinding) bound[10]).iconView,
                ((BatterySavingBinding) bound[5]).gifView, ((ScanningGifBinding) bound[14]).scanningGif};
        for (ImageView gif : gifs) {
            // At most 400 rounds of 25 ms, about ten seconds for each view. Each round idles the
            // main looper so that results posted back by the loader are applied.
            for (int i = 0; i < 400 && gif.getDrawable() == null; i++) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                AppDriver.idle();
            }
            assertNotNull(gif.getDrawable());
        }

        // The title set on the main binding shows up in linkText.
        assertEquals("Clean Pixel", text(main.linkText));
        assertTrue((main.linkText.getPaintFlags() & 0x8) != 0);
    }
}
