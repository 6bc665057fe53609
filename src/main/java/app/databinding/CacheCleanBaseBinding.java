/*
 * Declares the cache clean screen's binding contract: the included header and clean-button
 * bindings, the size text view, and the two variables that CacheCleanBinding turns into view
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import viewmodel.ScanPrompt;

import viewmodel.CleanStatusHolder;

/**
 * Base for the cache clean screen. The subclass setters store cacheState and scanPrompt, then
 * mark them dirty.
 */
public abstract class CacheCleanBaseBinding extends ViewDataBinding {
  /**
   * Slot index of the root layout in the mapped bindings array.
   */
  public static final int ROOT_INDEX = 0;

  // views
  @Nullable
  public final BackButtonBaseBinding backHeader;
  @Nullable
  public final CleanButtonBaseBinding cleanButton;
  @NonNull
  public final TextView sizeText;

  /**
   * supportiveText is accepted but not stored; only the header, the button and the size text
   * become fields.
   */
  public CacheCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButtonBaseBinding backHeader, CleanButtonBaseBinding cleanButton, TextView supportiveText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHeader = backHeader;
    this.cleanButton = cleanButton;
    this.sizeText = sizeText;
  }

  public abstract void setScanPrompt(@Nullable ScanPrompt scanPrompt);
  public abstract void setCacheState(@Nullable CleanStatusHolder cacheState);

  public CleanStatusHolder cacheState;

  public ScanPrompt scanPrompt;
}
