/*
 * Observer that passes each emitted list straight to the fragment's adapter, which copies it and
 * redraws every row.
 */
package apkcleaning;

import androidx.lifecycle.Observer;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

import java.util.List;

import model.CacheUiState;

/**
 * Hands each loaded list of apps to the screen's adapter.
 */
public final class ApplicationsObserver implements Observer<List<CacheUiState>> {
    public final ApkCleaningFragment fragment;

    public ApplicationsObserver(ApkCleaningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CacheUiState> applications) {
        fragment.adapter.setItems(applications);
    }
}
