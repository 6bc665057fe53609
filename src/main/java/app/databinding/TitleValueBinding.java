/*
 * Binds an InfoItem to a row of two texts. setInfo stores the item and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings copies the title resource and the value string
 * into the views when either bit is set. Nothing is observed, so later changes inside the same
 * item show only after another setInfo or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdelin.obdelin.R;

public class TitleValueBinding extends InfoRowBinding  {

    public long dirtyFlags = -1L;

    public TitleValueBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleValueBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (TextView) v[2]);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout) v[0]).setTag(null);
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
        String infoValue = null;
        model.InfoItem info = this.info;
        // data binding expression: info != null ? info.title : 0
        if ((dirtyFlags_ & 3) != 0) {

                // A null item leaves the title at 0 and the value null.
                if (info != null) {
                    // read info.title
                    infoTitle = info.title;
                    // read info.value
                    infoValue = info.value;
                }
        }

        if ((dirtyFlags_ & 3) != 0) {
            // Zero is skipped, so a null item or a missing title keeps the previous title text.
            // The value is passed on every time this block runs, even when it is null.
            if (infoTitle != 0) {
                this.titleView.setText(infoTitle);
            }
            adapters.TextBindingAdapter.setText(this.valueView, infoValue);
        }
    }

    @Override
    public void setInfo(@Nullable model.InfoItem info) {
        this.info = info;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit 0x2.
            dirtyFlags |= 0x1L;
        }
        // BR id of the info variable
        notifyPropertyChanged(10);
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
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, there are no observable fields to report.
        return false;
    }

}
