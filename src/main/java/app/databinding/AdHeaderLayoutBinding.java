/*
 * Abstract base binding for a result screen that holds an ad template and an included back-button
 * header. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding. It then keeps the ad template and header binding in public final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdHeaderLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final TemplateView adTemplate;

  public final BackButtonBaseBinding headerBinding;

  /**
   * _localFieldCount sizes the observable slots that ViewDataBinding tracks; the subclass in this
   * package passes 1, for the header.
   */
  public AdHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adTemplate, BackButtonBaseBinding headerBinding, Button cardButtonBattery,
      Button cardButtonBatteryInfo, Button cardButtonCache, Button cardButtonCpu,
      CardView doneCardBattery, CardView doneCardBatteryInfo, CardView doneCardCache,
      CardView doneCardCpu, ImageView imageViewCardBattery, ImageView imageViewCardBatteryInfo,
      ImageView imageViewCardCache, ImageView imageViewCardCpu, LottieAnimationView lottieDone,
      TextView textViewBattery, TextView textViewBatteryInfo, TextView textViewCache,
      TextView textViewCpu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTemplate = adTemplate;
    this.headerBinding = headerBinding;
  }
}
