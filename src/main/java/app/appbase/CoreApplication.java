/*
 * Application base whose onCreate calls the superclass first and then the four abstract start
 * hooks, once per process on the main thread; subclasses supply each step.
 */
package app.appbase;

import android.app.Application;

/**
 * Base of the application: runs the start hooks once the process is created. Ad unit ids come
 * first, so they are set before any activity reads them.
 */
public abstract class CoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        setAdUnitIds();
        initFirebase();
        initAds();
        initHook();
    }

    public abstract void setAdUnitIds();

    public abstract void initFirebase();

    public abstract void initAds();

    public abstract void initHook();
}
