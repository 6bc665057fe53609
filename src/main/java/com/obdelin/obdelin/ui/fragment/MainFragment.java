/*
 * Sets up the home screen from an activity-scoped MainViewModel: it binds the title and scan
 * prompt, wires five click targets, starts loading one native ad into adLoader, and may show the
 * rate dialog. onViewCreated assigns viewModel before onResume reads it, which holds because the
 * fragment lifecycle runs onViewCreated before the first onResume. onResume recomputes shouldScan
 * from the LAST_TIME_SCANNED preference each time the screen returns. Whether the rate dialog
 * appears depends on four preference values, and this class writes two of them back.
 */
package com.obdelin.obdelin.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import handlers.ActionClickListener;
import app.ui.handlers.BindingAdapters;
import handlers.ItemClickListener;
import handlers.MenuClickListener;
import app.ui.handlers.NativeAdLoadedListener;
import app.ui.handlers.RatePrefsCallback;
import handlers.SettingClickListener;
import handlers.ToggleClickListener;

import ca.i30;
import ca.iq;
import ca.jq;
import ca.qo;
import ca.tq;
import ca.un;
import ca.uq;
import ca.v00;
import ca.xn;
import ca.zn;
import ca.zv1;

import com.obdelin.obdelin.viewmodel.MainViewModel;

import config.AdUnits;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rate.RateDialog;

import v6.o_2;

import app.batteryinfo.HiltFragmentBase;
import app.databinding.BaseOptionsBinding;

import inflaters.BindingInflater;

public class MainFragment extends HiltFragmentBase<BaseOptionsBinding> {
    public static final int DEFAULT_STATE;
    public d9.d_2 adLoader;
    public MainViewModel viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only when more than two whole minutes have passed since the last scan. toMinutes
        // truncates, so 179,999 ms gives 2 and false, while 180,000 ms gives 3 and true. A missing
        // key reads as 0, so the elapsed time is the whole current epoch time and the result is
        // true.
        viewModel.scanPrompt.shouldScan
                .set(TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance()
                        .getTimeInMillis() - viewModel.sharedPreferencesHelper.getPrefs()
                        .getLong("LAST_TIME_SCANNED", 0L)) > 2L);
    }

    @Override
    public void onViewCreated(View inflatedView, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment of that activity gets this same MainViewModel,
        // and its state outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setTitle(viewModel.deviceName);
        binding.setScanPrompt(viewModel.scanPrompt);
        binding.cleanButton.button.setOnClickListener(new MenuClickListener(this, 0));
        binding.optionBatteryInformation.setOnClickListener(new ToggleClickListener(this, 0));
        binding.cleanApk.setOnClickListener(new ItemClickListener(this, 0));
        binding.phoneInformation.setOnClickListener(new SettingClickListener(this, 0));
        binding.shareImage.setOnClickListener(new ActionClickListener(this, 0));
        final Context context = requireContext();
        final String adUnitId = AdUnits.NATIVE_UNIT_ID;
        final xn clientFactory = zn.f.b;
        v00 adapterCreator = new v00();
        qo builder = (qo) new un(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        NativeAdLoadedListener listener = new NativeAdLoadedListener(this);
        // A failure to attach the listener is only logged. The loader is still built and the load
        // is still attempted.
        try {
            builder.x1(new i30(listener));
        } catch (RemoteException e) {
            o_2.H("Failed to add google native ad listener", e);
        }
        d9.d_2 loader;
        // If building fails, a loader over an empty builder is used instead, so adLoader is
        // assigned on both paths.
        try {
            loader = new d9.d_2(context, builder.b(), zv1.x);
        } catch (RemoteException e) {
            o_2.E("Failed to build AdLoader.", e);
            uq emptyBuilder = new uq();
            loader = new d9.d_2(context, new tq(emptyBuilder), zv1.x);
        }
        adLoader = loader;
        iq requestBuilder = new iq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        jq adRequest = new jq(requestBuilder);
        try {
            // A failure here is only logged. adLoader keeps its value, and the rest of
            // onViewCreated, including the rate check, still runs.
            loader.c.l0(loader.a.a(loader.b, adRequest));
        } catch (RemoteException e) {
            o_2.E("Failed to load ad.", e);
        }
        // Nothing happens unless isFirstTime() holds and this session's flag is still true or
        // absent. The first qualifying visit only clears IS_FIRST_OPEN. A later one, with
        // IS_NEED_TO_SHOW_RATE still true, shows the dialog.
        if (viewModel.sharedPreferencesHelper.isFirstTime() && viewModel.sharedPreferencesHelper.getPrefs()
                .getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true)) {
            if (!viewModel.sharedPreferencesHelper.getPrefs()
                    .getBoolean("IS_FIRST_OPEN", true) && viewModel.sharedPreferencesHelper.getPrefs()
                    .getBoolean("IS_NEED_TO_SHOW_RATE", true) && viewModel.sharedPreferencesHelper.getPrefs()
                    .getBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", true)) {
                RateDialog rateDialog = new RateDialog();
                // The session flag is cleared before the dialog is shown, so later onViewCreated
                // calls skip the whole block for as long as the flag stays false.
                viewModel.sharedPreferencesHelper.getPrefs().edit()
                            .putBoolean("IS_NEED_TO_SHOW_RATE_IN_THIS_SESSION", false).apply();
                rateDialog.callback = new RatePrefsCallback(this);
                rateDialog.show(getChildFragmentManager(), RateDialog.class.getSimpleName());
            } else {
                viewModel.sharedPreferencesHelper.getPrefs().edit()
                            .putBoolean("IS_FIRST_OPEN", false).apply();
            }
        }
    }

    @Override
    public BindingInflater createBinding() {
        return BindingAdapters.inflaterAdapter;
    }

}
