package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Of the views passed in, only the included back-button header binding is kept as a field.
 */
public abstract class BatterySavedBaseBinding extends ViewDataBinding {
    public final BackButtonBaseBinding backButtonHeader;

    /**
     * Positional arguments; the header binding is the second view argument, after the
     * TemplateView.
     */
    public BatterySavedBaseBinding(Object object, View view, int n, TemplateView templateView, BackButtonBaseBinding object2, Button button, Button button2, Button button3, Button button4, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, n);
        this.backButtonHeader = object2;
    }
}
