// Stand-in for WorkManager's foreground service (not served): B is its NotificationManager, set
// in onCreate.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager B;

    /**
     * Unlike WorkManager's, this onCreate builds no foreground dispatcher.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        B = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
