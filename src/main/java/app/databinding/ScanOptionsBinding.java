/*
 * Concrete binding for the scan options screen. Its static tables tell mapBindings where the
 * included clean button and seven id-mapped views sit in an eleven-slot array. setTitle and
 * setScanPrompt store a value, raise a dirty bit and request a rebind. executeBindings takes the
 * bits under a lock, pushes the prompt and a fixed button text into the clean button, underlines
 * and fills the link text, then runs the button's own binding.
 */
package app.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;
import com.obdelin.obdelin.ui.view.MainOptionView;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for the scan options screen. Bit 1 marks a cleanButton change, 2 scanPrompt, 4
 * title, and 8 a full invalidate.
 */
public class ScanOptionsBinding extends BaseOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Slot 3 holds the clean button include inside the view at slot 2; the id map places seven
        // plain views at slots 4 to 10, and slots 0 to 2 come from tagged views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(2, new String[]{"layout_button_clean"}, new int[]{3},
                new int[]{R.layout.layout_button_clean});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_container, 4);
        viewIdMap.put(R.id.share_image, 5);
        viewIdMap.put(R.id.options_scroll_view, 6);
        viewIdMap.put(R.id.phone_information, 7);
        viewIdMap.put(R.id.option_battery_information, 8);
        viewIdMap.put(R.id.clean_apk, 9);
        viewIdMap.put(R.id.ad_template, 10);
    }

    public ScanOptionsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ScanOptionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        // localFieldCount is 1 because only the clean button is observed, as local field id 0.
        super(bindingComponent, root, 1, (TemplateView) os[10], (MainOptionView) os[9], (CleanButtonBaseBinding) os[3], (TextView) os[1], (ConstraintLayout) os[4], (MainOptionView) os[8], (HorizontalScrollView) os[6], (MainOptionView) os[7], (ImageView) os[5]);
        if (cleanButton != null) {
            cleanButton.mContainingBinding = this;
        }
        // Clears the binding tags on the tagged views once mapping is done; the root is then
        // tagged so the binding can be found from it.
        this.linkText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first pass applies the button text, title and
        // scan prompt.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final viewmodel.ScanPrompt scanPrompt = this.scanPrompt;
        final String title = this.title;
        // Here 0xC is title (4) plus full invalidate (8), and 0xA is scanPrompt (2) plus full
        // invalidate (8).
        final long linkTextDirty = dirtyFlags & 0xCL;
        // Example: setScanPrompt alone leaves 2, and 2 & 0xA is nonzero while 2 & 0xC is zero, so
        // only the prompt reaches the button and the link text is left untouched.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.cleanButton.setScanPrompt(scanPrompt);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The button text is a constant resource, so it is set only on a full invalidate.
            this.cleanButton.setButtonText(this.mRoot.getResources().getString(R.string.text_scan));
        }
        if (linkTextDirty != 0x0L) {
            // ORs the underline flag into the existing paint flags so other flags survive and
            // repeated passes give the same result.
            this.linkText.setPaintFlags(this.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            this.linkText.setText(title);
        }
        // Runs after the button's setters so their values are drawn in this pass.
        executeBindingsOn(this.cleanButton);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onChangeCleanButton((CleanButtonBaseBinding) object, fieldId);
            }
        }
    }

    private boolean onChangeCleanButton(final CleanButtonBaseBinding cleanButton, final int fieldId) {
        // Bit 1 is in neither mask of executeBindings; it only keeps hasPendingBindings true until
        // the next pass clears it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setScanPrompt(final viewmodel.ScanPrompt scanPrompt) {
        this.scanPrompt = scanPrompt;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cleanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits 2 and 4, which loses nothing since bit 8 is in both
            // masks and reapplies title and prompt.
            dirtyFlags = 8;
        }
        cleanButton.invalidateAll();
        requestRebind();
    }
}
