/*
 * Abstract base binding for a scan result layout. It has an ad template, an included back-button
 * header, a done animation and three cards for battery, battery info and RAM, each with an image,
 * text and button. The constructor passes component, root and observed-field count to
 * ViewDataBinding. It keeps the ad template, header binding, three card buttons and three cards in
 * public final fields.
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

public abstract class ResultWithButtonsLayoutBinding extends ViewDataBinding {
  public static final int UNSET = 0;

  public final TemplateView adTemplate;

  public final BackButtonBaseBinding headerBinding;

  public final Button cardButtonBattery;

  public final Button cardButtonBatteryInfo;

  public final Button cardButtonRam;

  public final CardView doneCardBattery;

  public final CardView doneCardBatteryInfo;

  public final CardView doneCardRam;

  /**
   * Subclasses must pass the views in this parameter order, which differs from their slot order.
   */
  public ResultWithButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adTemplate, BackButtonBaseBinding headerBinding,
      Button cardButtonBattery, Button cardButtonBatteryInfo, Button cardButtonRam,
      CardView doneCardBattery, CardView doneCardBatteryInfo, CardView doneCardRam,
      ImageView imageViewCardBattery, ImageView imageViewCardBatteryInfo, ImageView imageViewCardRam,
      LottieAnimationView lottieDone, TextView textView, TextView textViewBattery,
      TextView textViewBatteryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTemplate = adTemplate;
    this.headerBinding = headerBinding;
    this.cardButtonBattery = cardButtonBattery;
    this.cardButtonBatteryInfo = cardButtonBatteryInfo;
    this.cardButtonRam = cardButtonRam;
    this.doneCardBattery = doneCardBattery;
    this.doneCardBatteryInfo = doneCardBatteryInfo;
    this.doneCardRam = doneCardRam;
  }
}
