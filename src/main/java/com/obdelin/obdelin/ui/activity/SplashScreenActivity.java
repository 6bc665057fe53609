/*
 * Fills BaseSplashActivity hooks: each onStart sets the first-open and rate-prompt flags in
 * app_prefs, navigateToMain opens MainActivity, and the ad unit id comes from AdUnitIds.
 */
package com.obdelin.obdelin.ui.activity;

import android.content.Context;
import android.content.Intent;

import activitybase.BaseSplashActivity;

import ads.AdUnitIds;

import app.preferences.AppPreferences;

public class SplashScreenActivity extends BaseSplashActivity {

    public AppPreferences consentChecker;

    @Override
    public void onStart() {
        super.onStart();
        // Both flags are written as true on every onStart, not only on the first launch; apply
        // writes asynchronously.
        getBaseContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
        getBaseContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true).apply();
    }

    @Override
    public void navigateToMain() {
        Intent myIntent = new Intent(this, MainActivity.class);
        this.startActivity(myIntent);
    }

    @Override
    public void onInitDone() {
    }

    @Override
    public void checkConsent() {
        // Result is not used; a missing value still fails here
        consentChecker.isConsentAccepted().booleanValue();
    }
    @Override
    public void loadAdUnitId() {
        adUnitId = AdUnitIds.primaryAdUnitId;
    }
}
