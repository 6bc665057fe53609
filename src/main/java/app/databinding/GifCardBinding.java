/*
 * Abstract base for a gif card. It keeps the gif view and the title text as final fields for
 * subclasses such as CleaningGifBinding to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GifCardBinding extends ViewDataBinding {
  /**
   * Constant 0, set in the static block.
   */
  public static final int noneId;

  @NonNull
  public final SimpleDraweeView gifView;

  @NonNull
  public final TextView titleView;

  static {
    noneId = 0;
  }

  public GifCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView gifView, CardView cleaningGifContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.titleView = titleView;
  }
}
