/*
 * Bundles several callbacks in one class. It inflates the welcome or cache-clean layout, turns a
 * database timeout into a SyncException, reports the installer package, and reads report JSON
 * objects. Only inflate looks at switchCode: code 0 selects the welcome layout, and every other
 * code, including the 1, 3 and 4 of the static instances, selects the cache-clean layout.
 */
package app.ui.handlers;

import android.content.Context;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

import app.components.VersionComponent;
import app.reports.ReportJsonTransform;
import app.store.EventStore;
import app.sync.SyncException;
import inflaters.BindingInflater;

public final class FragmentAdapters implements BindingInflater, EventStore.ErrorMapper, VersionComponent.VersionExtractor, ReportJsonTransform.ObjectReader {
    public final int switchCode;
    public static final FragmentAdapters welcomeBinder = new FragmentAdapters(0);
    public static final FragmentAdapters cacheCleanBinder = new FragmentAdapters(1);
    public static final FragmentAdapters timeoutMapper = new FragmentAdapters(3);
    public static final FragmentAdapters installerSource = new FragmentAdapters(4);

    public FragmentAdapters(final int switchCode) {
        this.switchCode = switchCode;
    }

    @Override
    public Object mapTimeoutError(final Object object) {
        final Throwable cause = (Throwable) object;
        // This always throws, so it never returns a value, and the incoming throwable is kept as
        // the cause.
        throw new SyncException("Timed out while trying to open db.", cause);
    }

    @Override
    public ViewDataBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Boolean attachToParent) {
        switch (switchCode) {
            case 0: {
                return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_welcome, viewGroup, attachToParent, null);
            }
            default: {
                return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cache_clean, viewGroup, attachToParent, null);
            }
        }
    }

    @Override
    public String extract(final Object object) {
        final Context context = (Context) object;
        // getInstallerPackageName returns null when no installer is recorded for the package, and
        // that case becomes an empty string.
        final String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return packageName != null ? FirebaseCommonRegistrar.a(packageName) : "";
    }

    @Override
    public Object read(final JsonReader jsonReader) throws IOException {
        // All parsing is delegated to ReportJsonTransform.readObject.
        return ReportJsonTransform.readObject(jsonReader);
    }
}
