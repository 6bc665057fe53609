/*
 * run() deletes and the static helpers measure, and both walk the directory trees recursively.
 * Sizes count only the lengths of plain files, never folders.
 */
package util;

import android.content.Context;

import java.io.File;

import callbacks.CacheCleanCallback;

/**
 * Deletes the contents of the app's own cache folders (internal and external) and reports the
 * number of bytes freed to the callback. Runs on a background thread.
 */
public final class CacheCleanTask implements Runnable {
    public final Context context;
    public final CacheCleanCallback callback;

    public CacheCleanTask(Context context, CacheCleanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        long freed = 0;
        for (File dir : new File[]{context.getCacheDir(), context.getExternalCacheDir()}) {
            // getExternalCacheDir returns null when external storage is unavailable, and listFiles
            // returns null on an I/O error; both cases are skipped. Only the children are deleted,
            // so the cache folders themselves stay.
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    freed += delete(child);
                }
            }
        }
        // Called on the thread that runs the task, with 0 when nothing was deleted.
        callback.onCleaned(freed);
    }

    /**
     * Deletes a file or a folder with its contents and returns the bytes of the files deleted.
     */
    public static long delete(File file) {
        long freed = 0;
        // Children go first because a folder can be deleted only once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                freed += delete(child);
            }
        }
        // The length is read before deleting, since a deleted file reports 0; a failed delete adds
        // nothing. A folder holding files of 100 and 50 bytes returns 150 when all three deletions
        // succeed.
        long length = file.isFile() ? file.length() : 0;
        if (file.delete()) {
            freed += length;
        }
        return freed;
    }

    /**
     * Bytes of the files in the app's cache folders (internal and external).
     */
    public static long cacheSize(Context context) {
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    /**
     * Bytes of the files under a file or folder.
     */
    public static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // A null result means a plain file, a missing path or an unreadable folder; only a real
        // file adds its length.
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
