/*
 * Maps the inflated views into a 20-slot array, casts them in base-constructor order and hands
 * them to AdHeaderLayoutBinding. invalidateAll() marks bit 0x2 and invalidates the header, and
 * requestRebind() schedules executeBindings(). That pass sets the title only while 0x2 is pending
 * and always rebinds the header. A header field change reported with localFieldId 0 marks bit 0x1,
 * which rebinds the header but keeps the current title. mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * RAM-cleaned result binding. It includes the back-button header in slot 1 and sets the header
 * title from R.string.text_cleaning_up_ram.
 */
public class CacheCleanResultBinding extends AdHeaderLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includedViews;
  public static final SparseIntArray viewIdMap;

  static {
    // 20 is the slot count: root 0, header 1 and view ids 2 to 19. It must match the 20 passed to
    // mapBindings().
    includedViews = new ViewDataBinding.IncludedLayouts(20);
    includedViews.setIncludes(
        0
        , new String[] {"layout_back_button_with_header"}
        , new int[] {1}
        , new int[] {com.obdelin.obdelin.R.layout.layout_back_button_with_header});
    // Maps each plain view id to its slot, 2 to 19. The private constructor casts each slot back
    // to the view type the base expects, so a slot change here must be mirrored there.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.obdelin.obdelin.R.id.lottie_done, 2);
    viewIdMap.put(com.obdelin.obdelin.R.id.ad_template, 3);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardCache, 4);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardCache, 5);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewCache, 6);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonCache, 7);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardBattery, 8);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardBattery, 9);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewBattery, 10);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonBattery, 11);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardCpu, 12);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardCpu, 13);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewCpu, 14);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonCpu, 15);
    viewIdMap.put(com.obdelin.obdelin.R.id.doneCardBatteryInfo, 16);
    viewIdMap.put(com.obdelin.obdelin.R.id.imageViewCardBatteryInfo, 17);
    viewIdMap.put(com.obdelin.obdelin.R.id.textViewBatteryInfo, 18);
    viewIdMap.put(com.obdelin.obdelin.R.id.cardButtonBatteryInfo, 19);
  }

  public CacheCleanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root once and returns the array indexed by slot, with the root
    // ConstraintLayout in slot 0 and the header binding in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedViews, viewIdMap));
  }
  private CacheCleanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 is the header, observed as localFieldId 0 in onFieldChange(). The arguments
    // follow the base constructor order, not slot order.
    super(bindingComponent, root, 1
        , (com.google.android.ads.nativetemplates.TemplateView) bindings[3]
        , (BackButtonBaseBinding) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[19]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        );
    // Links the header to this binding, so the header's rebind requests are handled here and both
    // bind in one pass.
    if (headerBinding != null) {
        headerBinding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets a later lookup from root return this binding instead
    // of mapping the views again.
    root.setTag(com.obdelin.obdelin.R.id.dataBinding, this);
    // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
    // with 0x2, so the first executeBindings() pass sets the title.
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
   * Returns true while either dirty bit is set here or the header still has its own pending work;
   * it returns false only when both are clean.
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

  /**
   * Only localFieldId 0, the header slot, is observed; any other id returns false, meaning no
   * rebind is needed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((app.databinding.BackButtonBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(app.databinding.BackButtonBaseBinding headerBinding, int fieldId) {
    // Only fieldId 0 counts as a header change; any other field id is ignored and returns false.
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
    // The title is set only when 0x2 is pending. Bit 0x1 alone skips it, but
    // executeBindingsOn(headerBinding) below still runs on every pass.
    if ((dirtyFlags & 0x2L) != 0) {
        headerBinding.setTitle(mRoot.getResources().getString(com.obdelin.obdelin.R.string.text_cleaning_up_ram));
    }
    executeBindingsOn(headerBinding);
  }
  // Dirty bits: 0x1 header binding changed, 0x2 header text needs binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
