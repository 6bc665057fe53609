/*
 * Declares the binding base for an ad screen layout on top of ViewDataBinding. Its constructor
 * receives that layout's views, and only the included back-button header binding is exposed to
 * callers as a field.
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

public abstract class AdLayoutBinding extends ViewDataBinding {
    public final BackButtonBaseBinding backButtonHeader;

    /**
     * The first three arguments go straight to ViewDataBinding; of the views after them, only
     * backButtonHeader is stored.
     */
    public AdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TemplateView adTemplate, BackButtonBaseBinding backButtonHeader, Button cardButtonBatteryInfo, Button cardButtonCache, Button cardButtonCpu, Button cardButtonRam, CardView doneCardBatteryInfo, CardView doneCardCache, CardView doneCardCpu, CardView doneCardRam, ImageView imageViewCardBatteryInfo, ImageView imageViewCardCache, ImageView imageViewCardCpu, ImageView imageViewCardRam, LottieAnimationView lottieDone, TextView textView, TextView textViewBatteryInfo, TextView textViewCache, TextView textViewCpu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonHeader = backButtonHeader;
    }
}
