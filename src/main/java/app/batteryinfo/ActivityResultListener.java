package app.batteryinfo;

import androidx.activity.result.ActivityResultCallback;

import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;

public final class ActivityResultListener implements ActivityResultCallback {
    public final BatteryInfoFragment fragment;

    public ActivityResultListener(BatteryInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whatever the launched activity returns, the fragment's permission check runs again.
     */
    @Override
    public final void onActivityResult(Object result)
    {
        this.fragment.permissionChecker.check();
    }
}
