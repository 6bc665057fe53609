/*
 * Implements three callbacks on one class with no state. read parses a JSON object into a
 * ReportFile. inflate builds the main fragment layout with data binding. extract reports the app's
 * target SDK version as text. The three static instances behave identically and differ only in the
 * role their callers use them for.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdelin.obdelin.R;

import java.io.IOException;
import java.util.Objects;

import app.ads.TextUtil;
import app.components.VersionComponent;
import app.reports.ReportJsonTransform;
import app.reports.model.ReportFile;
import inflaters.BindingInflater;

public final class BindingAdapters implements BindingInflater, VersionComponent.VersionExtractor, ReportJsonTransform.ObjectReader {
    public static final BindingAdapters sdkVersionAdapter = new BindingAdapters();
    public static final BindingAdapters inflaterAdapter = new BindingAdapters();
    public static final BindingAdapters fileJsonAdapter = new BindingAdapters();

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            // Unknown keys are skipped so extra fields do not break parsing, and a repeated key
            // keeps its last value.
            switch (name) {
                case "filename":
                    filename = jsonReader.nextString();
                    Objects.requireNonNull(filename, "Null filename");
                    break;
                case "contents":
                    // Contents arrive as Base64 without line wrapping, and malformed input makes
                    // decode throw IllegalArgumentException.
                    contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    Objects.requireNonNull(contents, "Null contents");
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are collected before throwing, so a single exception can name both absent
        // keys.
        String missing = "";
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = TextUtil.concat(missing, " contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
        }
        return new ReportFile(filename, contents, null);
    }

    @Override
    public ViewDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_main, viewGroup, attachToParent, null);
    }

    @Override
    public String extract(Object object) {
        Context context = (Context) object;
        ApplicationInfo appInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string instead of throwing.
        return (appInfo != null) ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
}
