/*
 * Abstract base for a row showing a title and a value from an InfoItem. It exposes both text views
 * and the current item to subclasses such as TitleValueBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Holds the last item given to setInfo, and may be null.
   */
  public model.InfoItem info;

  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setInfo(@Nullable model.InfoItem info);

}
