// Stand-in for the Google Mobile Ads SDK (not served): its callback for the outcome of a future,
// called with the result or with the error.
package app.ads;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
