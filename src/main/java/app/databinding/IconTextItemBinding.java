/*
 * Binds a ToggleItem to an icon row and keeps the subtitle in step with the item's observable
 * status. Three flag bits drive the work: 0x1 when the status field changes, 0x2 when setInfo
 * supplies a new item, and 0x4 from invalidateAll. executeBindings reads the item and re-registers
 * its status as local field 0, so later changes come back through onFieldChange. It then updates
 * only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdelin.obdelin.R;

public class IconTextItemBinding extends IconTextBinding  {

    public long dirtyFlags = -1L;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three tagged views, with no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        // A field count of 1 reserves local field 0 for the observed status.
        super(bindingComponent, root, 1, (ImageView) v[1], (TextView) v[2], (TextView) v[3]);
        this.iconView.setTag(null);
        ((ConstraintLayout) v[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long  dirtyFlags_ = 0;
        synchronized(this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int infoTitle = 0;
        int infoIcon = 0;
        String infoStatusText = null;
        androidx.databinding.ObservableField<String> infoStatus = null;
        model.ToggleItem info = this.info;
        if ((dirtyFlags_ & 7) != 0) {

                // The title and icon are read only for a new item or a full invalidation. With
                // flags 0x1 alone they stay 0 here, but the matching view update below is skipped
                // as well.
                if ((dirtyFlags_ & 6) != 0 && info != null) {
                    // read info.title
                    infoTitle = info.title;
                    // read info.icon
                    infoIcon = info.icon;
                }
                // data binding expression: info.status, observed as local field 0
                if (info != null) {

                    infoStatus = info.status;
                }
                // Registering on each pass moves the listener to the current item's status, or
                // removes it when the item or its status is null.
                updateRegistration(0, infoStatus);
                if (infoStatus != null) {
                    infoStatusText = infoStatus.get();
                }
        }

        if ((dirtyFlags_ & 6) != 0) {
            this.iconView.setImageResource(infoIcon);
            // Zero is not passed to setText, so a missing title keeps the old text.
            if (infoTitle != 0) {
                this.titleView.setText(infoTitle);
            }
        }
        if ((dirtyFlags_ & 7) != 0) {
            // This runs for any of the three bits, so a status change alone updates only the
            // subtitle, and a null status passes null text.
            adapters.TextBindingAdapter.setText(this.subtitleView, infoStatusText);
        }
    }

    @Override
    public void setInfo(@Nullable model.ToggleItem info) {
        this.info = info;
        synchronized(this) {
            // OR keeps any pending bits, such as a status change.
            dirtyFlags |= 0x2L;
        }
        // BR id of the info variable
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Bit 4 alone reaches both view updates, since 4 matches both the 6 mask and the 7
            // mask.
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :

                return onChangeInfoStatus((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoStatus(androidx.databinding.ObservableField<?> infoStatus, int fieldId) {
        switch (fieldId) {
            case 0: {

                synchronized(this) {
                    // Field id 0 is the all-properties id that an ObservableField reports on set.
                    // Marking bit 0x1 refreshes only the subtitle.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
