/*
 * Two static checks that ask the system at each call and cache nothing, so the results follow the
 * user's latest choice.
 */
package permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.content.ContextCompat;

/**
 * Permission checks shared by the screens.
 */
public final class PermissionUtils {

    /**
     * True when the app may read usage statistics (the "usage access" special permission).
     */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns an error mode instead of throwing when the uid and package name
        // do not match.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts. MODE_DEFAULT, which applies when the user never chose, and
        // MODE_IGNORED both give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * True when the runtime permission is granted to the app.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
