/*
 * One class plays two roles, depending on the target it holds. The permission answer starts a
 * CacheCleanTask on a new thread and hands it a second instance that wraps the view model. The
 * task later reports the freed bytes through onCleaned, which moves the refresh onto the main
 * thread.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import com.obdelin.obdelin.ui.fragment.cache.CacheCleaningFragment;
import com.obdelin.obdelin.viewmodel.CacheViewModel;

import util.CacheCleanTask;

/**
 * Serves two targets. Built on the cleaning screen it receives the storage-permission answer and,
 * when granted, starts the clean; built on the view model it receives the bytes freed.
 */
public final class CacheCleanCallback {
    public final Object target;

    public CacheCleanCallback(Object target) {
        this.target = target;
    }

    /**
     * The permission answer (the target is a CacheCleaningFragment). Refused means no clean.
     */
    public void onResult(boolean granted) {
        if (granted) {
            CacheViewModel viewModel = ((CacheCleaningFragment) target).cacheViewModel;
            // The thread is started and no reference to it is kept; the new callback wraps the
            // view model, so the task's report reaches refreshCache.
            new Thread(new CacheCleanTask(viewModel.context, new CacheCleanCallback(viewModel))).start();
        }
    }

    /**
     * The bytes freed by the clean (the target is a CacheViewModel). Called from the cleaning
     * thread, so the view model is updated on the main thread.
     */
    public void onCleaned(long freedBytes) {
        CacheViewModel viewModel = (CacheViewModel) target;
        new Handler(Looper.getMainLooper()).post(() -> viewModel.refreshCache(freedBytes));
    }
}
