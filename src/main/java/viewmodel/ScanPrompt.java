/*
 * Holds a single observable flag, false at construction; layouts bound to it rebind whenever it is
 * set.
 */
package viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * The scan prompt the clean button binds to.
 * While shouldScan is true the clean button turns transparent and plays its animation.
 */
public class ScanPrompt {
    public final ObservableBoolean shouldScan = new ObservableBoolean();
}
