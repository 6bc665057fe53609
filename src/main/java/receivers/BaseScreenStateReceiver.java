/*
 * Each accepted broadcast makes two calls. It starts the service class taken from a fresh subclass
 * instance, then schedules that instance's push intent through the subclass's AlarmHelper.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import helpers.AlarmHelper;
import screencheck.ScreenCheckManager;
import services.BaseNotificationService;

/**
 * Receives the screen events the service registers for and the alarm armed after each push. While
 * the screen check is enabled it starts the service again (a running one just stays) and schedules
 * the next push alarm.
 */
public abstract class BaseScreenStateReceiver extends BroadcastReceiver {

    public abstract BaseNotificationService createService();

    public abstract AlarmHelper createHelper();

    @Override
    public void onReceive(Context context, Intent intent) {
        // While disabled, this receiver neither starts the service nor sets an alarm.
        if (!ScreenCheckManager.isEnabled(context)) {
            return;
        }
        // The service has no base Context: only its class and its push intent are taken from it.
        BaseNotificationService service = createService();
        // If the service is already running, this only delivers another onStartCommand.
        context.startService(new Intent(context, service.getClass()));
        createHelper().schedule(context, service.createPushIntent(context));
    }
}
