/*
 * Abstract base for a card that shows an icon, a title and a subtitle. It stores the three views
 * it receives so subclasses such as CardIconItemBinding can reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardIconBinding extends ViewDataBinding {
  /**
   * Always 0, set in the static block.
   */
  public static final int noneId;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  static {
    noneId = 0;
  }

  public CardIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
