/*
 * Keeps a single shared Inflaters for fragment_cache_cleaned, built at class load.
 */
package resultui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_cache_cleaned.
 */
public final class CacheCleanedInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_cache_cleaned);
}
