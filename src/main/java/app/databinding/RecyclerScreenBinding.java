/*
 * Binds a screen made of a back-button header, a RecyclerView and an ad template, mapped into four
 * slots and passed to RecyclerAdLayoutBinding. invalidateAll() marks bit 0x2 and invalidates the
 * header. The next executeBindings() then sets the header title from R.string.text_clean_apk and
 * rebinds the header. A header field change arrives as localFieldId 0 and marks bit 0x1, which
 * rebinds the header but keeps the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RecyclerScreenBinding extends RecyclerAdLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includedViews;
  public static final SparseIntArray viewIdMap;

  static {
    // Four slots: root 0, header 1, recycler 2, ad template 3. This count must equal the 4 given
    // to mapBindings().
    includedViews = new ViewDataBinding.IncludedLayouts(4);
    includedViews.setIncludes(
        0
        , new String[] {"layout_back_button_with_header"}
        , new int[] {1}
        , new int[] {com.obdelin.obdelin.R.layout.layout_back_button_with_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.obdelin.obdelin.R.id.recycler, 2);
    viewIdMap.put(com.obdelin.obdelin.R.id.ad_template, 3);
  }

  public RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedViews, viewIdMap));
  }
  private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observable slot for the header, which onFieldChange() sees as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.ads.nativetemplates.TemplateView) bindings[3]
        , (BackButtonBaseBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Header rebind requests are forwarded to this binding, so both bind in one pass.
    if (headerBinding != null) {
        headerBinding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags root with this binding for lookup from the view.
    root.setTag(com.obdelin.obdelin.R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 0x2 so the first pass sets the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is reset along with this binding, so hasPendingBindings() stays true until both
    // have bound.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((BackButtonBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(BackButtonBaseBinding headerBinding, int fieldId) {
    // Only fieldId 0 counts; other ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are taken and cleared in one locked step. The title is set only when 0x2 was pending,
    // but executeBindingsOn(headerBinding) always runs.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        headerBinding.setTitle(mRoot.getResources().getString(com.obdelin.obdelin.R.string.text_clean_apk));
    }
    executeBindingsOn(headerBinding);
  }
  // Dirty bits: 0x1 header binding changed, 0x2 header text needs binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
