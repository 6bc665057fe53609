/*
 * Binds a usage list row from an item view model with observable time, icon and title. Each
 * ObservableField is registered in its own slot (0 time, 1 icon, 2 title), so a change to one
 * marks only its bit and the next pass refreshes only that view. A new view model (0x8) or a full
 * invalidate (0x10) re-reads and re-registers all three. The time falls back to "not used" when no
 * part is left.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import util.StringUtils;

import com.obdelin.obdelin.R;
import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;
import model.CacheUiState;

public class UsageItemBinding extends HeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox lands in slot 4; the other slots (0 root, 1 icon, 2 title, 3 time) are
        // filled from the layout itself.
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    // views
    @NonNull
    public final MaterialTextView timeView;

    public UsageItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UsageItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 3 matches the three observed fields of the view model.
        super(bindingComponent, root
                , 3
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootContainer.setTag(null);
        this.timeView = (MaterialTextView) bindings[3];
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only 0x10 set, so the first pass reads all three fields even before a view model
        // is set. With none set, the row shows no icon, a null title and "not used".
        invalidateAll();
    }

    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        long timeMillis = 0;
        CacheUiState itemViewModel = this.itemViewModel;
        Drawable icon = null;

        // Bits are 0x1 time, 0x2 icon, 0x4 title, 0x8 view model and 0x10 full invalidate; each
        // read below tests its own bit plus 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read itemViewModel.time
                ObservableField<Long> itemViewModelTime = itemViewModel != null ? itemViewModel.time : null;
                // Registering null, when there is no view model or field, drops the watch on the
                // old time field.
                updateRegistration(0, itemViewModelTime);
                // A null Long leaves timeMillis at 0, which is later shown as "not used".
                Long time = itemViewModelTime != null ? itemViewModelTime.get() : null;
                if (time != null) {
                    timeMillis = time;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read itemViewModel.icon
                ObservableField<Drawable> itemViewModelIcon = itemViewModel != null ? itemViewModel.icon : null;
                updateRegistration(1, itemViewModelIcon);
                if (itemViewModelIcon != null) {
                    icon = itemViewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read itemViewModel.title
                ObservableField<String> itemViewModelTitle = itemViewModel != null ? itemViewModel.title : null;
                updateRegistration(2, itemViewModelTitle);
                if (itemViewModelTitle != null) {
                    title = itemViewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null icon clears the image, so a recycled row does not keep the previous icon.
            this.iconImage.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // usage time in milliseconds shown as "h min sec", leaving out zero parts
            // Example: 3,725,000 ms gives hours 1, totalMinutes 62, minutes 2, and seconds 3725 -
            // 120 - 3600 = 5, shown as "1 h 2 min 5 sec".
            long hours = timeMillis / 3600000L;
            // minutes is the remainder after whole hours, and seconds the remainder after whole
            // minutes.
            long totalMinutes = timeMillis / 60000L;
            long hourMinutes = hours * 60L;
            long minutes = totalMinutes - hourMinutes;
            long seconds = timeMillis / 1000L - minutes * 60L - hourMinutes * 60L;
            // Each part keeps a trailing space except seconds. So 3,600,000 ms gives "1 h " with a
            // trailing space, and 60,000 ms gives "1 min ".
            String hoursText = hours + " h ";
            String minutesText = minutes + " min ";
            String secondsText = seconds + " sec";
            String formatted = "";
            if (hours != 0L) {
                formatted = StringUtils.concat("", hoursText);
            }
            if (minutes != 0L) {
                formatted = StringUtils.concat(formatted, minutesText);
            }
            if (seconds != 0L) {
                formatted = StringUtils.concat(formatted, secondsText);
            }
            // Empty means every part was zero, as for 0 ms or anything under 1000 ms, since
            // seconds truncate; 999 ms shows "not used".
            this.timeView.setText(formatted.length() == 0 ? StringUtils.concat(formatted, "not used") : formatted);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidate replaces any pending bits with 0x10, which all three reads and
            // writes test.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTime((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIcon((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeItemViewModelTitle((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelTime(ObservableField<?> itemViewModelTime, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIcon(ObservableField<?> itemViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitle(ObservableField<?> itemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable CacheUiState itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // 0x8 makes the next pass read all three fields from the new view model and move their
            // registrations to it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
