/*
 * Abstract base for the post-boost result layout. It passes the root and field count to
 * ViewDataBinding and keeps the included back-button header as headerInclude, so subclasses such
 * as BoostCacheDoneBinding can set its title and run its bindings.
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

public abstract class BoostDoneBaseBinding extends ViewDataBinding {
  /**
   * This field is never reassigned. Subclasses call setTitle, invalidateAll and hasPendingBindings
   * on it directly.
   */
  @NonNull
  public final BackButtonBaseBinding headerInclude;

  public BoostDoneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adTemplate, BackButtonBaseBinding headerInclude, Button cardButtonBattery,
      Button cardButtonBatteryInfo, Button cardButtonCache, Button cardButtonRam,
      CardView doneCardBattery, CardView doneCardBatteryInfo, CardView doneCardCache,
      CardView doneCardRam, ImageView imageViewCardBattery, ImageView imageViewCardBatteryInfo,
      ImageView imageViewCardCache, ImageView imageViewCardRam, LottieAnimationView lottieDone,
      TextView textView, TextView textViewBattery, TextView textViewBatteryInfo,
      TextView textViewCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
  }
}
