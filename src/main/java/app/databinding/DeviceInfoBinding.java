/*
 * Binds an about screen made of a header include and seven info rows, each row fed one InfoItem.
 * The public constructor maps the inflated views into a ten-slot array using the static include
 * table, links each child binding back to this one and invalidates everything. Setters store an
 * item, set its own dirty bit and request a rebind. executeBindings later takes and clears the
 * bits, passes only the changed items to their rows, and then runs every child binding.
 * Child-change callbacks set separate low bits that keep hasPendingBindings true without
 * re-sending any item.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

import model.InfoItem;

public class DeviceInfoBinding extends BoostMainBinding {

    /**
     * Slot layout for mapBindings: slot 2 holds the header include inside the root at index 0, and
     * slots 3 to 9 hold seven copies of the device info row inside the container at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bits 1 to 128 mark child-binding changes, 256 to 16384 mark the seven item setters, and
     * 32768 marks a full invalidate; the constructor's invalidateAll replaces this initial value
     * with 32768.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
                0,
                new String[] {"layout_back_button_with_header"},
                new int[] {2},
                new int[] {R.layout.layout_back_button_with_header});
        includedLayouts.setIncludes(
                1,
                new String[] {"layout_device_info",
                        "layout_device_info",
                        "layout_device_info",
                        "layout_device_info",
                        "layout_device_info",
                        "layout_device_info",
                        "layout_device_info"},
                new int[] {3,4,5,6,7,8,9},
                new int[] {R.layout.layout_device_info,
                        R.layout.layout_device_info,
                        R.layout.layout_device_info,
                        R.layout.layout_device_info,
                        R.layout.layout_device_info,
                        R.layout.layout_device_info,
                        R.layout.layout_device_info});
    }

    public DeviceInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten is the slot count and must cover the highest slot index used, 9; no view id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, null));
    }

    private DeviceInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        // Eight is the number of local fields, one per child binding, matching onFieldChange ids 0
        // to 7. The row slots are passed out of numeric order, so which slot becomes which card is
        // fixed by the superclass parameter order; change both together.
        super(bindingComponent, root, 8, (BackButtonBaseBinding) os[2], (InfoRowBinding) os[3],
                (InfoRowBinding) os[5], (InfoRowBinding) os[4], (InfoRowBinding) os[7], (InfoRowBinding) os[9],
                (InfoRowBinding) os[6], (InfoRowBinding) os[8]);
        // Setting the containing binding lets each child report its changes to this binding; the
        // null checks skip a child that is not present.
        if (headerInclude != null) {
            headerInclude.mContainingBinding = this;
        }
        if (ramCard != null) {
            ramCard.mContainingBinding = this;
        }
        if (cacheCard != null) {
            cacheCard.mContainingBinding = this;
        }
        if (cpuCard != null) {
            cpuCard.mContainingBinding = this;
        }
        if (batteryCard != null) {
            batteryCard.mContainingBinding = this;
        }
        if (notificationCard != null) {
            notificationCard.mContainingBinding = this;
        }
        if (appCard != null) {
            appCard.mContainingBinding = this;
        }
        if (storageCard != null) {
            storageCard.mContainingBinding = this;
        }

        ((ConstraintLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        // Tags the root so the binding can be found from the view; the two container tags are
        // cleared just before, since mapping no longer needs them.
        root.setTag(R.id.dataBinding, this);
        // Marks a full invalidate so the first pass sets the header title and all seven rows.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and is applied by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final InfoItem cpuInfo = this.cpuInfo;
        final InfoItem batteryInfo = this.batteryInfo;
        final InfoItem appInfo = this.appInfo;
        final InfoItem cacheInfo = this.cacheInfo;
        final InfoItem notificationInfo = this.notificationInfo;
        final InfoItem ramInfo = this.ramInfo;
        final InfoItem storageInfo = this.storageInfo;
        // Each mask pairs one setter bit with the full-invalidate bit 0x8000. For example,
        // setRamInfo sets 8192 (0x2000), and 0x2000 & 0xA000 is nonzero, so only ramCard.setInfo
        // runs. The child-change bits 1 to 128 fall in no mask.
        long cacheCardDirty = dirtyFlags & 0x8100L;
        final long appCardDirty = dirtyFlags & 0x8200L;
        final long storageCardDirty = dirtyFlags & 0x8400L;
        final long cpuCardDirty = dirtyFlags & 0x8800L;
        final long batteryCardDirty = dirtyFlags & 0x9000L;
        final long ramCardDirty = dirtyFlags & 0xA000L;
        final long notificationCardDirty = dirtyFlags & 0xC000L;
        // The header title is a fixed string resource, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.headerInclude.setTitle(mRoot.getResources().getString(R.string.text_about));
        }

        if (ramCardDirty != 0L) {
            this.ramCard.setInfo(ramInfo);
        }
        if (cacheCardDirty != 0L) {
            this.cacheCard.setInfo(cacheInfo);
        }
        if (cpuCardDirty != 0L) {
            this.cpuCard.setInfo(cpuInfo);
        }
        if (batteryCardDirty != 0L) {
            this.batteryCard.setInfo(batteryInfo);
        }
        if (notificationCardDirty != 0L) {
            this.notificationCard.setInfo(notificationInfo);
        }
        if (appCardDirty != 0L) {
            this.appCard.setInfo(appInfo);
        }
        if (storageCardDirty != 0L) {
            this.storageCard.setInfo(storageInfo);
        }

        // Children run after their setters above so the new items are drawn in this same pass;
        // each child then checks its own flags.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.ramCard);
        executeBindingsOn(this.cpuCard);
        executeBindingsOn(this.cacheCard);
        executeBindingsOn(this.appCard);
        executeBindingsOn(this.batteryCard);
        executeBindingsOn(this.storageCard);
        executeBindingsOn(this.notificationCard);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0 to 7 each map to one child binding; any other id reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onChangeStorageCard(((InfoRowBinding) object), fieldId);
            }
            case 1: {
                return onChangeHeaderInclude(((BackButtonBaseBinding) object), fieldId);
            }
            case 2: {
                return onChangeCpuCard(((InfoRowBinding) object), fieldId);
            }
            case 3: {
                return onChangeRamCard(((InfoRowBinding) object), fieldId);
            }
            case 4: {
                return onChangeCacheCard(((InfoRowBinding) object), fieldId);
            }
            case 5: {
                return onChangeBatteryCard(((InfoRowBinding) object), fieldId);
            }
            case 6: {
                return onChangeNotificationCard(((InfoRowBinding) object), fieldId);
            }
            case 7: {
                return onChangeAppCard(((InfoRowBinding) object), fieldId);
            }
        }
    }

    private boolean onChangeHeaderInclude(final BackButtonBaseBinding headerInclude, final int fieldId) {
        // Only field id 0 counts as a change to the whole child; any other field id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings true; executeBindings applies no mask to it, and
            // the header's own pass handles its content.
            dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeRamCard(final InfoRowBinding ramCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeCacheCard(final InfoRowBinding cacheCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
            return true;
        }
    }

    private boolean onChangeCpuCard(final InfoRowBinding cpuCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeBatteryCard(final InfoRowBinding batteryCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
            return true;
        }
    }

    private boolean onChangeAppCard(final InfoRowBinding appCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
            return true;
        }
    }

    private boolean onChangeNotificationCard(final InfoRowBinding notificationCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
            return true;
        }
    }

    private boolean onChangeStorageCard(final InfoRowBinding storageCard, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setRamInfo(final InfoItem ramInfo) {
        this.ramInfo = ramInfo;
        synchronized (this) {
            // 8192 (0x2000) is the ram bit matched by the 0xA000 mask; the write is locked because
            // executeBindings reads and clears the same field.
            dirtyFlags |= 8192L;
        }
        // Notifies listeners with this property's id, then schedules executeBindings instead of
        // running it at once, so several setters in a row share one pass.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setCacheInfo(final InfoItem cacheInfo) {
        this.cacheInfo = cacheInfo;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setCpuInfo(final InfoItem cpuInfo) {
        this.cpuInfo = cpuInfo;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setBatteryInfo(final InfoItem batteryInfo) {
        this.batteryInfo = batteryInfo;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setNotificationInfo(final InfoItem notificationInfo) {
        this.notificationInfo = notificationInfo;
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setAppInfo(final InfoItem appInfo) {
        this.appInfo = appInfo;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setStorageInfo(final InfoItem storageInfo) {
        this.storageInfo = storageInfo;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (ramCard.hasPendingBindings()) {
            return true;
        }
        if (cpuCard.hasPendingBindings()) {
            return true;
        }
        if (cacheCard.hasPendingBindings()) {
            return true;
        }
        if (appCard.hasPendingBindings()) {
            return true;
        }
        if (batteryCard.hasPendingBindings()) {
            return true;
        }
        if (storageCard.hasPendingBindings()) {
            return true;
        }
        if (notificationCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending setter bits are dropped, which loses nothing because
            // 0x8000 is in every row mask and refreshes all rows and the header.
            dirtyFlags = 32768L;
        }
        // Each child is invalidated too, so its own fields are rebound when executeBindingsOn runs
        // it.
        headerInclude.invalidateAll();
        ramCard.invalidateAll();
        cpuCard.invalidateAll();
        cacheCard.invalidateAll();
        appCard.invalidateAll();
        batteryCard.invalidateAll();
        storageCard.invalidateAll();
        notificationCard.invalidateAll();
        requestRebind();
    }
}
