/*
 * Abstract data binding base that only forwards the binding component, root view and
 * observed-field count to ViewDataBinding; its view arguments are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView gifContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
