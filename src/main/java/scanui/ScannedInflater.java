/*
 * Keeps a single shared Inflaters for fragment_scanned, built at class load.
 */
package scanui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_scanned.
 */
public final class ScannedInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_scanned);
}
