/*
 * Lists applications once usage access is available. It uses a fragment-scoped
 * ApplicationUsageViewModel and an ApkAdapter, which reports item events back to this fragment as
 * its ApkItemListener. onCreate registers two activity-result launchers whose callbacks hold this
 * fragment. onViewCreated either loads the list at once or, when usage access is missing, shows a
 * permission dialog whose UsagePermissionListener takes over. The applications LiveData is
 * observed for the lifetime of the view through ApplicationsObserver.
 */
package com.obdelin.obdelin.ui.fragment.apk;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import adapter.ApkAdapter;
import adapter.ApkItemListener;

import app.batteryinfo.HiltFragmentBase;

import apkcleaning.ApplicationsObserver;
import apkcleaning.IntentResultCallback;
import apkcleaning.SecondIntentResultCallback;
import apkcleaning.UsagePermissionListener;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.viewmodel.ApplicationUsageViewModel;

import dialog.BackClickListener;
import dialog.Inflaters;
import dialog.RequestPermissionDialog;

import inflaters.BindingInflater;

import permissions.PermissionUtils;

import app.databinding.RecyclerAdLayoutBinding;

public class ApkCleaningFragment extends HiltFragmentBase<RecyclerAdLayoutBinding> implements ApkItemListener {
    public static final int DEFAULT_STATE;
    public ApplicationUsageViewModel viewModel;
    public ApkAdapter adapter;
    public ActivityResultLauncher<Intent> usageAccessLauncher;
    public ActivityResultLauncher<Intent> reloadLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both registrations happen here because registerForActivityResult must be called before
        // the fragment reaches the started state.
        super.onCreate(savedInstanceState);
        // Register for activity result.
        usageAccessLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new IntentResultCallback(this)
        );

        // Register for activity result.
        reloadLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SecondIntentResultCallback(this)
        );
    }

    @Override
    public void onViewCreated(View inflatedView, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ApplicationUsageViewModel.class);
        // When access is granted, the load starts before the adapter and observer exist. The
        // observer added below still receives the latest value once the view is started. Without
        // access, this method loads nothing.
        if (PermissionUtils.hasUsageAccess(requireContext())) {
            viewModel.loadApplications();
        } else {
            RequestPermissionDialog dialog = new RequestPermissionDialog(RequestPermissionDialog.TYPE_USAGE_ACCESS);
            dialog.callback = new UsagePermissionListener(this);
            dialog.show(getChildFragmentManager(), RequestPermissionDialog.class.getSimpleName());
        }
        adapter = new ApkAdapter();
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);
        // Declares that adapter changes never alter the RecyclerView's own size, so item updates
        // skip a relayout of the list itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider);
        // If the drawable cannot be resolved, no divider is added at all, not even the default
        // one.
        if (drawable != null) {
            divider.setDrawable(drawable);
            binding.recyclerView.addItemDecoration(divider);
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, and a
        // recreated view does not stack a second observer.
        viewModel.applications.observe(getViewLifecycleOwner(), new ApplicationsObserver(this));
        binding.headerBinding.backIcon.setOnClickListener(new BackClickListener(this, 0));
    }

    @Override
    public BindingInflater createBinding() {
        return Inflaters.appUsageInflater;
    }
}
