/*
 * Holds one shared Inflaters bound to the cache-cleaning layout, for that screen to reuse.
 */
package cacheui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_cache_cleaning.
 */
public final class CacheCleaningInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_cache_cleaning);
}
