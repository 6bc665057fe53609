/*
 * Maps the scan result views into 16 slots, casts them in base-constructor order and hands them to
 * ResultWithButtonsLayoutBinding. invalidateAll() marks bit 0x2 and invalidates the included
 * header, and requestRebind() schedules executeBindings(). That pass sets the header title from
 * R.string.text_scan when 0x2 is pending, then rebinds the header. A header field change reported
 * as localFieldId 0 sets bit 0x1, which only rebinds the header. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ResultWithButtonsLayoutBindingImpl extends ResultWithButtonsLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includedViews;
  public static final SparseIntArray viewIdMap;

  static {
    // 16 slots: root 0, header 1 and view ids 2 to 15. This must match the 16 passed to
    // mapBindings().
    includedViews = new ViewDataBinding.IncludedLayouts(16);
    // Layout slot 0 includes the header. Its binding goes to slot 1, which the constructor casts
    // to BackButtonBaseBinding.
    includedViews.setIncludes(
        0
        , new String[] {"layout_back_button_with_header"}
        , new int[] {1}
        , new int[] {com.obdelin.obdelin.R.layout.layout_back_button_with_header});
    // Each id's slot here is the index the constructor casts. For example, cardButtonRam is slot 7
    // and is passed as the third button argument, after bindings[11] and bindings[15].
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.obdelin.obdelin.R.id.lottie_done, 2);
    viewIdMap.put(com.obdelin.obdelin.R.id.ad_template, 3);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardRam, 4);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardRam, 5);
    viewIdMap.put(com.obdelin.obdelin.R.id.textView, 6);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonRam, 7);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardBattery, 8);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardBattery, 9);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewBattery, 10);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonBattery, 11);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardBatteryInfo, 12);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardBatteryInfo, 13);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewBatteryInfo, 14);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonBatteryInfo, 15);
  }

  public ResultWithButtonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedViews, viewIdMap));
  }
  private ResultWithButtonsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves the header's observable slot, which onFieldChange() sees as
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.ads.nativetemplates.TemplateView) bindings[3]
        , (BackButtonBaseBinding) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        );
    // Links the header to this binding, so the header's rebind requests are handled here and both
    // bind together.
    if (headerBinding != null) {
        headerBinding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on root under R.id.dataBinding for later lookup from the view.
    root.setTag(com.obdelin.obdelin.R.id.dataBinding, this);
    // Narrows the all-ones initial flags to 0x2, so the first pass sets the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if either dirty bit is set here or the header has its own pending bindings.
   */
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
    // Only fieldId 0 marks the header dirty. For example, fieldId 3 returns false and leaves
    // mDirtyFlags untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 alone does not reset the title. executeBindingsOn(headerBinding) runs on every pass regardless.
    if ((dirtyFlags & 0x2L) != 0) {
        headerBinding.setTitle(mRoot.getResources().getString(com.obdelin.obdelin.R.string.text_scan));
    }
    executeBindingsOn(headerBinding);
  }
  // Dirty bits: 0x1 header binding changed, 0x2 header text needs binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
