/*
 * Abstract base binding for a permission dialog layout with a close image, header texts, a
 * permission switch, and cancel and provide buttons. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding. It keeps six of the views in public final
 * fields for callers to wire up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final AppCompatTextView actionProvide;

  public final AppCompatButton buttonCancel;

  public final AppCompatButton buttonProvide;

  public final AppCompatImageView imageClose;

  public final SwitchCompat switchPermission;

  public final AppCompatTextView textSubHeader;

  public PermissionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionProvide, AppCompatButton buttonCancel, AppCompatButton buttonProvide,
      AppCompatImageView imageClose, SwitchCompat switchPermission, AppCompatTextView textHeader,
      AppCompatTextView textSubHeader) {
    // The subclass shown passes 0 for _localFieldCount, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionProvide = actionProvide;
    this.buttonCancel = buttonCancel;
    this.buttonProvide = buttonProvide;
    this.imageClose = imageClose;
    this.switchPermission = switchPermission;
    this.textSubHeader = textSubHeader;
  }
}
