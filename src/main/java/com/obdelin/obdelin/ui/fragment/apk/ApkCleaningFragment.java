package com.obdelin.obdelin.ui.fragment.apk;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.r;

import adapter.ApkAdapter;
import adapter.ApkItemListener;

import apkcleaning.ApkBaseFragment;
import apkcleaning.ApplicationsObserver;
import apkcleaning.HeaderClickListener;
import apkcleaning.IntentResultCallback;
import apkcleaning.SecondIntentResultCallback;
import apkcleaning.UsagePermissionListener;

import ca.p52;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.ApplicationUsageViewModel;

import dialog.RequestPermissionDialog;

import permissions.PermissionUtils;

import app.databinding.RecyclerAdLayoutBinding;

/**
 * Acts as its own item listener; it is set on the adapter created in onViewCreated.
 */
public class ApkCleaningFragment extends ApkBaseFragment implements ApkItemListener {
    public static final int DEFAULT_STATE;
    public ApplicationUsageViewModel viewModel;
    public ApkAdapter adapter;
    public ActivityResultLauncher<Intent> intentLauncher;
    public ActivityResultLauncher<Intent> secondIntentLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both launchers are registered in onCreate because registerForActivityResult has to run
        // before the fragment is started, not from a click or callback.
        super.onCreate(savedInstanceState);
        // Register for activity result.
        intentLauncher = registerForActivityResult(
                new d.d_2(),
                new IntentResultCallback(this)
        );

        // Register for activity result.
        secondIntentLauncher = registerForActivityResult(
                new d.d_2(),
                new SecondIntentResultCallback(this)
        );
    }

    @Override
    public void onViewCreated(View inflatedView, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ApplicationUsageViewModel.class);
        // Without usage access nothing is loaded here, and UsagePermissionListener receives the
        // dialog result. The adapter below is attached in both cases, so the list starts empty.
        if (PermissionUtils.hasUsageAccess(k0())) {
            viewModel.loadApplications();
        } else {
            RequestPermissionDialog requestPermission = new RequestPermissionDialog(2);
            requestPermission.callback = new UsagePermissionListener(this);
            requestPermission.B0(x(), RequestPermissionDialog.class.getSimpleName());
        }
        adapter = new ApkAdapter();
        adapter.listener = this;
        ((RecyclerAdLayoutBinding) binding).recyclerView.setAdapter(adapter);
        ((RecyclerAdLayoutBinding) binding).recyclerView.setHasFixedSize(true);
        ((RecyclerAdLayoutBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(k0()));
        r divider = new r(k0(), 1);
        // touches the helper's static field before the drawable lookup
        Object lock = e0.a_2.a;
        Drawable drawable = e0.a_2.b_2.b(k0(), R.drawable.shape_divider);
        // If the divider drawable can't be resolved, no item decoration is added.
        if (drawable != null) {
            divider.a = drawable;
            ((RecyclerAdLayoutBinding) binding).recyclerView.g(divider);
        }
        viewModel.applications.d(H(), new ApplicationsObserver(this));
        ((RecyclerAdLayoutBinding) binding).headerBinding.backButton.setOnClickListener(new HeaderClickListener(this, 0));
    }

    @Override
    public k8.a_2 getBinder() {
        return p52.x;
    }
}
