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
public abstract class CacheCleanedBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TemplateView templateView;
  @NonNull
  public final BackButtonBaseBinding backHeader;
  @NonNull
  public final Button batteryButton;
  @NonNull
  public final Button cacheButton;
  @NonNull
  public final Button cpuButton;
  @NonNull
  public final CardView batteryCard;
  @NonNull
  public final CardView cacheCard;
  @NonNull
  public final CardView cpuCard;

  public static final int ROOT_INDEX = 0;

  /**
   * The argument order must match the order subclasses pass their views in.
   */
  public CacheCleanedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TemplateView templateView, BackButtonBaseBinding backHeader, Button batteryButton, Button cacheButton, Button cpuButton, CardView batteryCard, CardView cacheCard, CardView cpuCard, ImageView bIcon, ImageView cIcon, ImageView cIcon1, LottieAnimationView lottieDone, TextView rText, TextView textView3, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateView = templateView;
    this.backHeader = backHeader;
    this.batteryButton = batteryButton;
    this.cacheButton = cacheButton;
    this.cpuButton = cpuButton;
    this.batteryCard = batteryCard;
    this.cacheCard = cacheCard;
    this.cpuCard = cpuCard;
  }
}
