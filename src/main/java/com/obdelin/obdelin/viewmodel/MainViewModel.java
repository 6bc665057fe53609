/*
 * A plain state holder: the preferences helper is fixed at construction, deviceName stays null
 * until something assigns it, and scanPrompt is created together with the view model.
 */
package com.obdelin.obdelin.viewmodel;

import androidx.lifecycle.ViewModel;
import viewmodel.ScanPrompt;

import app.preferences.AppPreferences;

/**
 * State of the main screen, shared through the activity: the app's preferences, the device name
 * shown as the title, and the prompt to scan that the screen turns on after two minutes without
 * a scan.
 */
public class MainViewModel extends ViewModel {

    public final AppPreferences sharedPreferencesHelper;

    // Set by MainActivity to brand and model.
    public String deviceName;

    public final ScanPrompt scanPrompt = new ScanPrompt();

    public MainViewModel(AppPreferences sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
