/*
 * Abstract base binding for a rating dialog layout. The constructor passes the component, root and
 * observed-field count to ViewDataBinding. It keeps the close button, positive button and rating
 * bar in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final ImageButton closeButton;

  public final AppCompatButton positiveButton;

  public final RatingBar ratingBar;

  public RateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, AppCompatButton positiveButton, TextView rateMeTextView,
      RatingBar ratingBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.ratingBar = ratingBar;
  }
}
