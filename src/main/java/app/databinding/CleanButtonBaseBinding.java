package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import viewmodel.ScanPrompt;

/**
 * Base for the clean button layout. In CleanButtonBinding, setButtonText fills text and
 * setScanPrompt fills scanPrompt, and each then requests a rebind.
 */
public abstract class CleanButtonBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatButton button;

  public CleanButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setScanPrompt(@Nullable ScanPrompt scanPrompt);
  public abstract void setButtonText(@Nullable String text);

  public String text;

  public ScanPrompt scanPrompt;
}
