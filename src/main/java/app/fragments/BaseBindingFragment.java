/*
 * Inflates a subclass-chosen data binding as the fragment view and drops it when the view is
 * destroyed.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import inflaters.BindingInflater;

public abstract class BaseBindingFragment<VDB extends ViewDataBinding> extends NavigationFragment {

    public VDB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (VDB) createBinding().inflate(inflater, container, false);

        return binding.getRoot();
    }

    public abstract BindingInflater createBinding();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // binding is null between onDestroyView and the next onCreateView, so it must not be used
        // outside that window.
        binding = null;
    }
}
