/*
 * Holds three observable fields that start out null. Calling set() on any of them notifies the
 * bound row, so the row updates without being inflated again.
 */
package model;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

/**
 * State of one row of the app usage list: the app's icon, its label and its usage time in
 * milliseconds. UsageItemBinding watches all three fields.
 */
public class CacheUiState {
    public final ObservableField<Long> time = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
}
