/*
 * Binds the cache clean screen. The size text follows cacheState.size, and the included header and
 * clean button get their strings and the scan prompt from this binding. Setters and observed-field
 * callbacks OR bits into dirtyFlags under the object lock. executeBindings swaps those bits out,
 * registers the current size ObservableLong in slot 1, updates the size text, sets values on the
 * two child bindings and then runs their pending bindings. invalidateAll marks everything with
 * 0x20 and cascades to both children.
 */
package app.databinding;

import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import viewmodel.ScanPrompt;

import com.obdelin.obdelin.R;

import viewmodel.CleanStatusHolder;

public class CacheCleanBinding extends CacheCleanBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the size text, 2 and 3 the two layouts included in the root
        // (index 0), and 4 the supportive text from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_back_button_with_header", "layout_button_clean"}
                , new int[] {2, 3}
                , new int[] {R.layout.layout_back_button_with_header
                ,R.layout.layout_button_clean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_cache_supportive, 4);
    }

    public CacheCleanBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CacheCleanBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 3 covers the observed slots: 0 header, 1 cacheState.size, 2 clean
        // button. bindings[1] is passed last, in the sizeText position.
        super(bindingComponent, root
                , 3
                , (BackButtonBaseBinding) bindings[2]
                , (CleanButtonBaseBinding) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Both included bindings become children of this binding, which then drives them through
        // invalidateAll and executeBindings.
        setContainedBinding(this.backHeader);
        setContainedBinding(this.cleanButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        ObservableLong cacheStateSize = null;
        CleanStatusHolder cacheState = this.cacheState;
        long androidUtilLongValueCacheStateSizeGetValueLong = 0;
        ScanPrompt scanPrompt = this.scanPrompt;

        // 0x2a covers cacheState.size, cacheState and full invalidate. With a null cacheState,
        // slot 1 is registered with null, which drops any earlier watch, and the size stays 0.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read cacheState.size
            if (cacheState != null) {
                cacheStateSize = cacheState.size;
            }
            updateRegistration(1, cacheStateSize);
            if (cacheStateSize != null) {
                androidUtilLongValueCacheStateSizeGetValueLong = cacheStateSize.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidate sets these fixed strings; later passes leave them alone.
            this.backHeader.setTitle(getRoot().getResources().getString(R.string.text_clean_cache));
            this.cleanButton.setButtonText(getRoot().getResources().getString(R.string.text_clean));
        }
        // 0x30 means a new scanPrompt or a full invalidate. The prompt is handed down to the
        // clean button.
        if ((dirtyFlags & 0x30L) != 0) {
            this.cleanButton.setScanPrompt(scanPrompt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A size of 0, including a missing holder or value, picks text_cache_size, and any
            // other size picks text_cache_value. The byte count is shown in short file-size form.
            this.sizeText.setTextColor(this.sizeText.getContext().getColor(androidUtilLongValueCacheStateSizeGetValueLong == 0 ? R.color.text_cache_size : R.color.text_cache_value));
            this.sizeText.setText(Formatter.formatShortFileSize(this.sizeText.getContext(), androidUtilLongValueCacheStateSizeGetValueLong));
        }
        // Children run after their values were set above, so the new title, text and prompt show
        // in this same pass.
        executeBindingsOn(this.backHeader);
        executeBindingsOn(this.cleanButton);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for the screen.
        if (backHeader.hasPendingBindings()) {
            return true;
        }
        if (cleanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        // Children are invalidated before the rebind request, so the next pass redraws them too.
        backHeader.invalidateAll();
        cleanButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackHeader((BackButtonBaseBinding) object, fieldId);
            case 1 :
                return onChangeCacheStateSize((ObservableLong) object, fieldId);
            case 2 :
                return onChangeCleanButton((CleanButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackHeader(BackButtonBaseBinding backHeader, int fieldId) {
        // fieldId 0 means all properties of the source changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCacheStateSize(ObservableLong cacheStateSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Marks only the size bit 0x2, so executeBindings re-reads the value and
                    // refreshes both color and text.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanButton(CleanButtonBaseBinding cleanButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setScanPrompt(@Nullable ScanPrompt scanPrompt) {
        this.scanPrompt = scanPrompt;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCacheState(@Nullable CleanStatusHolder cacheState) {
        this.cacheState = cacheState;
        synchronized(this) {
            // 0x8 makes the next pass read the size from the new holder and move the slot 1
            // registration to it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

/* flag mapping
    flag 0 (0x1L): backHeader
    flag 1 (0x2L): cacheState.size
    flag 2 (0x4L): cleanButton
    flag 3 (0x8L): cacheState
    flag 4 (0x10L): scanPrompt
    flag 5 (0x20L): null
flag mapping end*/
}
