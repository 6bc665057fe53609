// Stand-in for the task Firebase Remote Config runs to apply its settings (setConfigSettingsAsync),
// which is not served here.
package app.remoteconfig;

import java.util.concurrent.Callable;

public class SettingsTask implements Callable<Void> {

    public final RemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public SettingsTask(RemoteConfig remoteConfig, ConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
