/*
 * Abstract binding for the back-button header. It holds the back icon view and a title field, and
 * subclasses such as BackHeaderBinding fill that field through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BackButtonBaseBinding extends ViewDataBinding {
  public final ImageView backIcon;
  public BackButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
  }

  public abstract void setTitle(@Nullable String title);

  public String title;
}
