/*
 * Keeps a single shared Inflaters for fragment_scanning, built at class load.
 */
package scanui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_scanning.
 */
public final class ScanningInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_scanning);
}
