/*
 * Abstract base for a card with a gif area and a message text; it forwards the root and field
 * count to ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView gifArea, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
