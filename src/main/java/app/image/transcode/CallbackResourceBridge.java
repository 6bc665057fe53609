/*
 * Serves two roles, and the constructor used decides which one. Built with Resources, it wraps a
 * decoded bitmap resource as a lazily created drawable. Built with a RemoteResultCallback, it
 * forwards results and errors to that callback. The single target field is cast inside each
 * method, so calling a method from the other role throws ClassCastException.
 */
package app.image.transcode;

import android.content.res.Resources;
import android.os.RemoteException;

import java.util.ArrayList;

import app.ads.RemoteResultCallback;
import app.ads.ResultCallback;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import app.log.AdLogger;

public class CallbackResourceBridge implements ResourceTranscoder, ResultCallback {
    public final Object target;

    @Override
    public void onResult(Object targetResult) {
        try {
            ((RemoteResultCallback) this.target).onSuccess((ArrayList) targetResult);
        } catch (RemoteException e) {
            // A RemoteException from the remote callback is logged and not rethrown, so the caller
            // never sees delivery failures.
            AdLogger.error("", e);
        }

    }

    @Override
    public void onError(Throwable error) {
        try {
            RemoteResultCallback callback = (RemoteResultCallback) this.target;
            // String.valueOf turns a null message into the text "null", so concat never receives a
            // null argument.
            String message = String.valueOf(error.getMessage());
            String errorMessage = "Internal error: ".concat(message);

            callback.onFailure(errorMessage);
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }

    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) target, toTranscode);
    }

    public CallbackResourceBridge(Resources target) {
        this.target = target;
    }

    public CallbackResourceBridge(RemoteResultCallback target) {
        this.target = target;
    }
}
