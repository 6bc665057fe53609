package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdelin.obdelin.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the scanning GIF into gifView and R.raw.cooling_cpu into iconView through Glide. Both load
 * only when bit 1 is set.
 */
public class CoolingCpuBinding extends CardTextBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids map to slots 3 and 4. Slots 1 and 2 are the tagged GIF and icon views, and slot 0 is
        // the root.
        viewIds.put(R.id.gif_container, 3);
        viewIds.put(R.id.text_cooling_cpu, 4);
    }
    @NonNull
    public final SimpleDraweeView gifView;
    @NonNull
    public final ImageView iconView;

    public long dirtyFlags = -1L;

    public CoolingCpuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CoolingCpuBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (CardView) v[3], (TextView) v[4]);
        ((ConstraintLayout) v[0]).setTag(null);
        this.gifView = (SimpleDraweeView) v[1];
        this.gifView.setTag(null);
        this.iconView = (ImageView) v[2];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long  dirtyFlags_ = 0;
        synchronized(this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 comes only from invalidateAll or the initial -1.
        if ((dirtyFlags_ & 1) != 0) {
            adapters.ViewAdapters.loadGif(this.gifView, R.raw.scanning);

            // Glide gif request for the icon, signed with the app version and night mode
            ImageView view = this.iconView;
            com.bumptech.glide.i requestManager = com.bumptech.glide.b_2.d(view.getContext());
            Objects.requireNonNull(requestManager);
            com.bumptech.glide.h_2 gifRequest = new com.bumptech.glide.h_2<>(requestManager.x, requestManager,
                    d4.c_2.class, requestManager.y).a(com.bumptech.glide.i.I);
            com.bumptech.glide.h_2 loadRequest = gifRequest.z(R.raw.cooling_cpu);
            Context context = gifRequest.X;
            String packageName = context.getPackageName();
            // Version keys are cached per package name in a shared ConcurrentHashMap, so the
            // package lookup runs once per process.
            q3.f_2 versionKey = (q3.f_2) ((ConcurrentHashMap) l4.b_2.a).get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature",
                            android.support.v4.media.c_2.e("Cannot resolve info for").append(context.getPackageName())
                            .toString(), e);
                    packageInfo = null;
                }
                // Without package info a random UUID is used, so the key differs on each process
                // start.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                        : UUID.randomUUID().toString();
                l4.d_2 newKey = new l4.d_2(version);
                // putIfAbsent keeps whichever key was stored first, so concurrent callers end up
                // sharing one key.
                versionKey = (q3.f_2) ((ConcurrentHashMap) l4.b_2.a).putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // 0x30 masks the night-mode bits of uiMode: 0x20 for night and 0x10 for day. Cached
            // images are therefore kept apart per theme.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            l4.a_2 signature = new l4.a_2(nightMode, versionKey);
            com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) loadRequest
                    .a((i4.f_2) new i4.f_2().n(signature)).p(true);
            Objects.requireNonNull(request);
            m4.j_2.a();
            i4.a_2 requestOptions;
            options: {
                unscaled: {
                    // Scale-type options apply only when all three checks pass. Otherwise the
                    // request is used unchanged.
                    if (!i4.a_2.f(request.x, 2048) && request.K && view.getScaleType() != null) {
                        i4.a_2 scaledOptions;
                        z3.l_2 strategy;
                        z3.j_2 transformation;
                        switch (view.getScaleType()) {
                            case CENTER_CROP:
                                // Each case works on a clone, so the shared request keeps its own
                                // options.
                                requestOptions = request.clone().g(z3.l_2.c, new z3.i());
                                break options;
                            case CENTER_INSIDE:
                                scaledOptions = request.clone();
                                strategy = z3.l_2.b;
                                transformation = new z3.j_2();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                requestOptions = request.clone().g(z3.l_2.a, new z3.q_2());
                                requestOptions.V = true;
                                break options;
                            case FIT_XY:
                                scaledOptions = request.clone();
                                strategy = z3.l_2.b;
                                transformation = new z3.j_2();
                                break;
                            default:
                                // Other scale types, such as CENTER and MATRIX, fall through
                                // unscaled.
                                break unscaled;
                        }
                        requestOptions = scaledOptions.g(strategy, transformation);
                        requestOptions.V = true;
                        break options;
                    }
                }
                requestOptions = request;
            }
            com.bumptech.glide.d_2 glideContext = request.a0;
            Class transcodeClass = request.Z;
            Objects.requireNonNull(glideContext.c);
            j4.e_2 target;
            // Bitmap gets one kind of view target and any Drawable subtype the other. Any other
            // class throws IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new j4.b_2(view);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new j4.d_2(view);
            }
            request.y(target, null, requestOptions, m4.e_2.a);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
