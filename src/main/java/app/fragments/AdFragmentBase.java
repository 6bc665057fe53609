/*
 * Base for screens that show a native ad in a TemplateView: subclasses wire the back key and
 * views, the ad view is hidden, and when adUnitId is set a loader is built with CallbackAdapter as
 * listener and a request is sent. CallbackAdapter later makes adView visible with the ad, or
 * discards the ad if the fragment is being removed.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.i30;
import ca.iq;
import ca.jq;
import ca.qo;
import ca.tq;
import ca.un;
import ca.uq;
import ca.v00;
import ca.xn;
import ca.zn;
import ca.zv1;

import com.google.android.ads.nativetemplates.TemplateView;

import v6.o_2;

public abstract class AdFragmentBase<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> {

    public static final int DEFAULT_MODE = 0;

    public TemplateView adView;
    public d9.d_2 adLoader;

    public String adUnitId = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupBackCallback();
        // setupViews runs before the visibility check so it can assign adView; a null adView is
        // left alone here.
        setupViews();

        if (adView != null) {
            adView.setVisibility(View.GONE);
        }

        // An empty adUnitId skips building; adLoader then keeps its earlier value, null by
        // default, and no request is sent.
        if (!TextUtils.isEmpty(adUnitId)) {
            Context context = requireContext();
            xn clientFactory = zn.f.b;
            v00 adapterCreator = new v00();
            qo builder = (qo) new un(clientFactory, context, adUnitId, adapterCreator).d(context, false);
            CallbackAdapter listener = new CallbackAdapter(this);
            try {
                builder.x1(new i30(listener));
            } catch (RemoteException e) {
                o_2.H("Failed to add google native ad listener", e);
            }

            d9.d_2 loader;
            try {
                loader = new d9.d_2(context, builder.b(), zv1.x);
            } catch (RemoteException e) {
                o_2.E("Failed to build AdLoader.", e);
                // If building fails, a loader over an empty builder is made instead, so adLoader
                // is still assigned and the request below still runs.
                uq emptyBuilder = new uq();
                loader = new d9.d_2(context, new tq(emptyBuilder), zv1.x);
            }
            adLoader = loader;
        }

        if (adLoader != null) {
            iq requestBuilder = new iq();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            jq adRequest = new jq(requestBuilder);
            try {
                adLoader.c.l0(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                o_2.E("Failed to load ad.", e);
            }
        }
    }

    public abstract void setupViews();

    public abstract void setupBackCallback();
}
