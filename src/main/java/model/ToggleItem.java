/*
 * Title and icon are fixed resource ids. Only the status text changes after construction; it
 * starts null, and setting it updates any bound view.
 */
package model;

import androidx.databinding.ObservableField;

/**
 * One toggle row (Bluetooth, Wi-Fi, screen timeout): a string resource for the title, a drawable
 * resource for the icon and a live status text.
 */
public class ToggleItem {
    public final int title;
    public final int icon;
    public final ObservableField<String> status = new ObservableField<>();

    public ToggleItem(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
