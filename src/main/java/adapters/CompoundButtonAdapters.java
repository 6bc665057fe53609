/*
 * Holds one static setter for data-binding layouts; a repeated value leaves the button and its
 * listeners untouched.
 */
package adapters;

import android.widget.CompoundButton;

/**
 * Checked-state binding adapter: calls setChecked only when the value differs, so the change
 * listener does not echo the bound value.
 */
public class CompoundButtonAdapters {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
