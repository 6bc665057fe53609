/*
 * Exposes one shared Inflaters, created once at class load, for the cleaned-RAM result layout.
 */
package ramui;

import com.obdelin.obdelin.R;

import dialog.Inflaters;

/**
 * Inflater of fragment_ram_cleaned.
 */
public final class RamCleanedInflater {
    public static final Inflaters INSTANCE = new Inflaters(R.layout.fragment_ram_cleaned);
}
