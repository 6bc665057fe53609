/*
 * A click handler that keeps the cache screen fragment; on each click it looks up that fragment's
 * nav controller and moves to the cleaning destination, so the fragment must still be attached to
 * its host when the button is tapped.
 */
package cacheui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.fragment.cache.CacheCleanFragment;

/**
 * Clean button of the cache screen: opens the cleaning screen.
 */
public final class CleanClickListener implements View.OnClickListener {
    public final CacheCleanFragment fragment;

    public CleanClickListener(CacheCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.cacheCleaningFragment);
    }
}
