/*
 * Abstract base binding for a scanning layout. After ViewDataBinding setup it keeps the drawee
 * view and the scanning text in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ScanningGifLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final SimpleDraweeView scanningGif;

  public final TextView scanningText;

  public ScanningGifLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView scanningGif, CardView scanningGifContainer, TextView scanningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanningGif = scanningGif;
    this.scanningText = scanningText;
  }
}
