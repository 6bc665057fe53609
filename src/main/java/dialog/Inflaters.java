/*
 * Implements BindingInflater by passing the stored layout id to DataBindingUtil. Instances never
 * change after construction, so one instance per layout can be shared as a static constant.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

import inflaters.BindingInflater;

/**
 * Inflates one layout into its binding. The screens of the scan, clean, battery, app-usage and
 * device-info flows each hand one of these to BaseBindingFragment.
 */
public final class Inflaters implements BindingInflater {
    /**
     * Shared instances for the battery and app-usage screens; the other screens keep theirs in
     * their own packages.
     */
    public static final Inflaters batteryInfoInflater = new Inflaters(R.layout.fragment_battery_information);
    public static final Inflaters appUsageInflater = new Inflaters(R.layout.fragment_app_used);

    public final int layoutId;

    public Inflaters(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // The Boolean is unboxed for this call, so it must not be null.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
