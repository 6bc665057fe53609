package androidx.lifecycle;

import androidx.databinding.ObservableBoolean;

/**
 * The app's own scan-prompt holder (not a lifecycle class; the bindings know it under this name).
 * While shouldScan is true the clean button turns transparent and plays its animation.
 */
public class r {
    public final ObservableBoolean shouldScan = new ObservableBoolean();
}
