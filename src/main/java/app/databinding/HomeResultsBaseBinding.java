/*
 * Abstract binding base that holds the results screen's views as public final fields. Callers can
 * then reach the ad template, the included back header, and the three card buttons and cards
 * without looking them up. The concrete binding supplies these views in the constructor's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the cache-cleaned screen. It keeps the ad template, the back header, and the battery,
 * cache and CPU buttons and cards. ROOT_INDEX 0 is the root layout's slot.
 */
public abstract class HomeResultsBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TemplateView templateView;
  /**
   * backHeader is the included header's binding, not a view; its title is set through that
   * binding.
   */
  @NonNull
  public final BackButtonBaseBinding backHeader;
  @NonNull
  public final Button cardButtonBattery;
  @NonNull
  public final Button cardButtonBatteryInfo;
  @NonNull
  public final Button cardButtonRam;
  @NonNull
  public final CardView doneCardBattery;
  @NonNull
  public final CardView doneCardBatteryInfo;
  @NonNull
  public final CardView doneCardRam;

  public static final int ROOT_INDEX = 0;

  /**
   * Only the ad template, the header, the three buttons and the three cards are stored; the image,
   * Lottie and text arguments are accepted and dropped.
   */
  public HomeResultsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TemplateView templateView, BackButtonBaseBinding backHeader, Button cardButtonBattery, Button cardButtonBatteryInfo, Button cardButtonRam, CardView doneCardBattery, CardView doneCardBatteryInfo, CardView doneCardRam, ImageView imageViewCardBattery, ImageView imageViewCardBatteryInfo, ImageView imageViewCardRam, LottieAnimationView lottieDone, TextView textView, TextView textViewBattery, TextView textViewBatteryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateView = templateView;
    this.backHeader = backHeader;
    this.cardButtonBattery = cardButtonBattery;
    this.cardButtonBatteryInfo = cardButtonBatteryInfo;
    this.cardButtonRam = cardButtonRam;
    this.doneCardBattery = doneCardBattery;
    this.doneCardBatteryInfo = doneCardBatteryInfo;
    this.doneCardRam = doneCardRam;
  }
}
