/*
 * refreshCache is the one place that recomputes the cache state. It stores the count of freed
 * bytes, measures the cache folders through CacheCleanTask.cacheSize, and updates the size and the
 * prompt flag that observers bind to. CacheCleanCallback calls it on the main thread after a
 * clean.
 */
package com.obdelin.obdelin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import viewmodel.ScanPrompt;

import app.preferences.AppPreferences;
import util.CacheCleanTask;
import viewmodel.CleanStatusHolder;

/**
 * State of the cache flow, shared through the activity: the size of the app's cache folders
 * (internal and external) and the bytes freed by the last clean.
 */
public class CacheViewModel extends ViewModel {

    public final AppPreferences storage;
    public final Context context;

    // Bytes found in the cache folders; the cache screen shows it.
    public final CleanStatusHolder cacheState = new CleanStatusHolder();
    // On while there is cache to clean: the clean button of the cache screen plays its animation.
    public final ScanPrompt cleanPrompt = new ScanPrompt();

    // Bytes freed by the last clean; nothing shows it.
    public long cleanedSize;

    public CacheViewModel(AppPreferences storage, Context context) {
        this.storage = storage;
        this.context = context;
    }

    public void setCleanedSize(long cleanedSize) {
        this.cleanedSize = cleanedSize;
    }

    /**
     * Keeps the bytes just freed (0 when nothing was cleaned) and measures the cache folders again.
     */
    public void refreshCache(long cleanedSize) {
        setCleanedSize(cleanedSize);
        // The measurement runs on the calling thread, which is the main thread when the call comes
        // after a clean.
        long size = CacheCleanTask.cacheSize(context);
        cacheState.size.set(size);
        // A size of 0 turns the prompt off; any positive byte count turns it on.
        cleanPrompt.shouldScan.set(size > 0);
    }
}
