/*
 * Connects data-binding fragments to Hilt. It wraps the fragment's context and layout inflater
 * with Hilt's fragment wrapper, builds the fragment component lazily, and injects the concrete
 * fragment on attach. Both onAttach overloads run initializeContextWrapper before
 * injectIfNecessary, so the wrapper exists before injection. The injected flag limits injection to
 * once per instance, and the default view model factory is routed through Hilt's factories.
 */
package app.batteryinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obdelin.obdelin.ui.fragment.MainFragment;
import com.obdelin.obdelin.ui.fragment.WelcomeFragment;
import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;
import com.obdelin.obdelin.ui.fragment.batteryinfo.BatteryInfoFragment;
import com.obdelin.obdelin.ui.fragment.deviceinfo.DeviceInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.apk.ApkCleaningFragmentInjector;
import app.deviceinfo.DeviceInfoFragmentInjector;
import app.fragments.BaseBindingFragment;
import app.ui.handlers.MainFragmentConsumer;
import app.ui.handlers.WelcomeFragmentConsumer;

public abstract class HiltFragmentBase<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach or getContext call, then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once from the base context together with the wrapper; it decides whether getContext may
     * return the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void initializeContextWrapper() {
        // Only the first call does work; later calls keep the wrapper bound to the first base
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach (null wrapper) or a re-attach to the same activity passes; a re-attach to
        // a different activity fails here, because the wrapper still wraps the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and unless the fix is disabled this returns null
        // as a plain fragment would, instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    /**
     * Called when the fragment is attached; each screen is injected through its own injector.
     */
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload does nothing more.
            injected = true;
            Object component = generatedComponent();
            // Any fragment that matches none of the first four types takes the last branch and is
            // cast to BatteryInfoFragment, so a new screen needs its own branch here and its
            // injector interface on the component.
            if (this instanceof MainFragment) {
                ((MainFragmentConsumer) component).injectMainFragment((MainFragment) this);
            } else if (this instanceof WelcomeFragment) {
                ((WelcomeFragmentConsumer) component).injectWelcomeFragment((WelcomeFragment) this);
            } else if (this instanceof ApkCleaningFragment) {
                ((ApkCleaningFragmentInjector) component).injectApkCleaningFragment((ApkCleaningFragment) this);
            } else if (this instanceof DeviceInfoFragment) {
                ((DeviceInfoFragmentInjector) component).injectDeviceInfoFragment((DeviceInfoFragment) this);
            } else {
                ((BatteryInfoInjector) component)
                        .injectBatteryInfoFragment((BatteryInfoFragment) this);
            }
        }
    }

    /**
     * Returns the generated component by using {@link #componentManager} that manages a reference to
     * the component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to the unlocked read, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
