/*
 * Turns a layout resource id and its inflated root view into the matching binding object. The
 * static layoutIds table first maps each R.layout id to a small index from 1 to 24. Each
 * getDataBinder overload then switches on that index, requires the root view's tag to equal
 * "layout/<layout name>_0", and constructs the binding class for that case. Layouts absent from
 * the table yield null, while a known layout with a missing or mismatched tag throws.
 * collectDependencies returns two further mapper instances.
 */
package com.obdelin.obdelin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CacheCleanResultBinding;
import app.databinding.RateDialogLayoutBindingImpl;
import app.databinding.ScanningGifBinding;
import app.databinding.PermissionDialogLayoutBindingImpl;
import app.databinding.ResultWithButtonsLayoutBindingImpl;
import app.databinding.ScanningGifBindingImpl;
import app.databinding.BatteryInformationBinding;
import app.databinding.WelcomeBinding;
import app.databinding.HomeResultsBinding;
import app.databinding.UsageItemBinding;
import app.databinding.BatterySavingBinding;
import app.databinding.BackHeaderBinding;
import app.databinding.CacheCleanBinding;
import app.databinding.CleanButtonBinding;
import app.databinding.BoostDoneBinding;
import app.databinding.TitleValueBinding;
import app.databinding.CleaningGifBinding;
import app.databinding.BoostCacheDoneBinding;
import app.databinding.CardIconItemBinding;
import app.databinding.CoolingCpuBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.ScanOptionsBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.IconTextItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are case indexes; the initial capacity of 24 equals the
     * number of entries added below. SparseIntArray.get returns 0 for a key it does not hold, so 0
     * doubles as "unknown layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    static {
        // Indexes start at 1 so that they can never collide with the 0 returned for a missing key.
        // Every index used here must have a matching case in the switch of getDataBinder, or that
        // layout silently returns null.
        layoutIds.put(R.layout.dialog_rate_me, 1);
        layoutIds.put(R.layout.dialog_request_access, 2);
        layoutIds.put(R.layout.fragment_app_used, 3);
        layoutIds.put(R.layout.fragment_battery_information, 4);
        layoutIds.put(R.layout.fragment_battery_saved, 5);
        layoutIds.put(R.layout.fragment_battery_saving, 6);
        layoutIds.put(R.layout.fragment_cache_clean, 7);
        layoutIds.put(R.layout.fragment_cache_cleaned, 8);
        layoutIds.put(R.layout.fragment_cache_cleaning, 9);
        layoutIds.put(R.layout.fragment_cpu_cooled, 10);
        layoutIds.put(R.layout.fragment_cpu_cooling, 11);
        layoutIds.put(R.layout.fragment_device_info, 12);
        layoutIds.put(R.layout.fragment_main, 13);
        layoutIds.put(R.layout.fragment_ram_cleaned, 14);
        layoutIds.put(R.layout.fragment_ram_cleaning, 15);
        layoutIds.put(R.layout.fragment_scanned, 16);
        layoutIds.put(R.layout.fragment_scanning, 17);
        layoutIds.put(R.layout.fragment_welcome, 18);
        layoutIds.put(R.layout.item_recommended_to_delete_recycler, 19);
        layoutIds.put(R.layout.layout_back_button_with_header, 20);
        layoutIds.put(R.layout.layout_button_clean, 21);
        layoutIds.put(R.layout.layout_device_info, 22);
        layoutIds.put(R.layout.layout_general_battery_information, 23);
        layoutIds.put(R.layout.view_option_main, 24);
    }

    /**
     * Builds a new two-element list on each call: first the base-adapters mapper from the androidx
     * data binding library, then a mapper from the cleanerbase package. Nothing is cached, so each
     * call creates fresh mapper instances.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fourksoft.cleanerbase.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // An id of 0 means layoutId is not in the table; the method then returns null without
        // reading the view's tag, so an untagged view is only an error for a known layout.
        if (id > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched against its expected tag
            // string, so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with "expected".equals(tag), so a tag that is not a String, or a
            // String with a different suffix, also lands on the IllegalArgumentException that
            // names the layout.
            switch (id) {
                case 1:
                    if ("layout/dialog_rate_me_0".equals(tag)) {
                        return new RateDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate_me is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_request_access_0".equals(tag)) {
                        return new PermissionDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_request_access is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_app_used_0".equals(tag)) {
                        return new RecyclerScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_used is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_battery_information_0".equals(tag)) {
                        return new BatteryInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_battery_information is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_battery_saved_0".equals(tag)) {
                        return new HomeResultsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_battery_saved is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_battery_saving_0".equals(tag)) {
                        return new BatterySavingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_battery_saving is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_cache_clean_0".equals(tag)) {
                        return new CacheCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cache_clean is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_cache_cleaned_0".equals(tag)) {
                        return new BoostDoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cache_cleaned is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_cache_cleaning_0".equals(tag)) {
                        return new CleaningGifBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cache_cleaning is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_cpu_cooled_0".equals(tag)) {
                        return new BoostCacheDoneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cpu_cooled is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_cpu_cooling_0".equals(tag)) {
                        return new CoolingCpuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cpu_cooling is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_device_info_0".equals(tag)) {
                        return new DeviceInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
                case 13:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new ScanOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_ram_cleaned_0".equals(tag)) {
                        return new CacheCleanResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ram_cleaned is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_ram_cleaning_0".equals(tag)) {
                        return new ScanningGifBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ram_cleaning is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_scanned_0".equals(tag)) {
                        return new ResultWithButtonsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scanned is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_scanning_0".equals(tag)) {
                        return new ScanningGifBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new WelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_recommended_to_delete_recycler_0".equals(tag)) {
                        return new UsageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommended_to_delete_recycler is invalid. Received: " + tag);
                case 20:
                    if ("layout/layout_back_button_with_header_0".equals(tag)) {
                        return new BackHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_back_button_with_header is invalid. Received: " + tag);
                case 21:
                    if ("layout/layout_button_clean_0".equals(tag)) {
                        return new CleanButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_button_clean is invalid. Received: " + tag);
                case 22:
                    if ("layout/layout_device_info_0".equals(tag)) {
                        return new TitleValueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_device_info is invalid. Received: " + tag);
                case 23:
                    if ("layout/layout_general_battery_information_0".equals(tag)) {
                        return new IconTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_general_battery_information is invalid. Received: " + tag);
                case 24:
                    if ("layout/view_option_main_0".equals(tag)) {
                        // This is the only case in this overload that wraps the view in a
                        // one-element array, because the CardIconItemBinding constructor used here
                        // takes a View[]; the array overload below builds the same class from the
                        // caller's array.
                        return new CardIconItemBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_option_main is invalid. Received: " + tag);
                // An index with no case falls out of the switch to the null return below, just
                // like an unknown layout id.
                default:
                    break;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int id;
        // The checks run left to right and short-circuit: a null or empty array returns null
        // before layoutIds is consulted, and id is assigned only when the array has at least one
        // element. An id of 0 again means the layout is unknown and also gives null.
        if (views != null && views.length != 0 && (id = layoutIds.get(layoutId)) > 0) {
            // Only the first view's tag is checked; the tags of the remaining views are never
            // read.
            Object tag = views[0].getTag();
            if (tag != null) {
                switch (id) {
                    case 24:
                        if ("layout/view_option_main_0".equals(tag)) {
                            // The whole array is passed through unchanged, so the binding receives
                            // the views in the caller's order.
                            return new CardIconItemBinding(component, views);
                        }
                        throw new IllegalArgumentException("The tag for view_option_main is invalid. Received: " + tag);
                    default:
                        // Any known index other than 24 returns null rather than throwing, even
                        // when the first view's tag is present.
                        return null;
                }
            }
            // Reached only for a non-empty array whose layout is in the table but whose first view
            // has no tag, matching the single-view overload's error for the same case.
            throw new RuntimeException("view must have a tag");
        }
        // Returned when views is null or empty, or when layoutId is not in layoutIds.
        return null;
    }
}
