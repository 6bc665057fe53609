/*
 * Holds the agree state, created together with the view model, and the preferences store passed
 * in; this class neither reads nor writes them.
 */
package com.obdelin.obdelin.viewmodel;

import androidx.lifecycle.ViewModel;

import app.preferences.AppPreferences;
import viewmodel.AgreeState;

/**
 * State of the welcome screen: the agree flag that the checkbox sets and the Continue button
 * follows, and the preferences Continue stores the acceptance in.
 */
public class WelcomeViewModel extends ViewModel {

    public final AppPreferences prefsStore;

    public final AgreeState agreeState = new AgreeState();

    public WelcomeViewModel(AppPreferences prefsStore) {
        this.prefsStore = prefsStore;
    }
}
