package app.batteryinfo;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

public final class ActivityResultListener implements ActivityResultCallback {
    public final BatteryInfoFragment fragment;

    public ActivityResultListener(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whatever the launched activity returns, the permission to modify system settings is checked
     * again; once it is given, the screen timeout is switched.
     */
    @Override
    public final void onActivityResult(Object result)
    {
        if (Settings.System.canWrite(this.fragment.requireContext())) {
            this.fragment.screenTimeViewModel.toggleScreenTimeout();
        }
    }
}
