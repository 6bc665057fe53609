/*
 * A plain holder: the constructor sets both fields once, and nothing here calls into the remote
 * config.
 */
package com.obdelin.obdelin.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.RemoteConfig;

/**
 * Hands MainActivity the remote config and the application context for the start-up fetch.
 */
public class FirebaseConfigViewModel extends ViewModel {

    public final RemoteConfig remoteConfig;

    public final Context context;

    public FirebaseConfigViewModel(RemoteConfig remoteConfig, Context context) {
        this.remoteConfig = remoteConfig;
        this.context = context;
    }
}
