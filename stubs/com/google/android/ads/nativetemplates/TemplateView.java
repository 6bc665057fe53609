// Stand-in for the Google native-ads template view (not served): a FrameLayout that stays hidden,
// since no native ad is ever loaded on this host.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import p9.b_2;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /** Nothing to fill in: the stand-in has no ad views. */
    public void setNativeAd(b_2 nativeAd) {
    }
}
