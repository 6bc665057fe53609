// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which is not served here. The app
// also named it yc.c_2; its callers now use this one type. Only the members the app calls; a()
// is the name the app uses for fetchAndActivate. There is no server: a fetch completes at once
// with no new values.
package app.remoteconfig;

import java.util.concurrent.Executor;

import app.tasks.Task;

public class RemoteConfig {

    public static RemoteConfig instance;

    /**
     * Runs each task on the calling thread.
     */
    public final Executor executor = Runnable::run;

    /**
     * The settings last applied by a SettingsTask.
     */
    public ConfigSettings settings;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    // fetchAndActivate: succeeds, activating nothing new (result false)
    public Task<Boolean> a() {
        // Unlike Firebase, nothing is fetched: the task is complete before it is returned.
        return new Task<>(true, Boolean.FALSE);
    }
}
