/*
 * Holds one observable byte count that starts at 0 and that bound views watch.
 */
package viewmodel;

import androidx.databinding.ObservableLong;

/**
 * Bytes of cache found; 0 means there is nothing to clean.
 */
public class CleanStatusHolder {
    public final ObservableLong size = new ObservableLong();
}
