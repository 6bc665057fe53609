package app.rate;

/**
 * What the rate dialog's buttons report back to the screen that showed it.
 */
public interface RateDialogCallback {

    // Closed: ask again in a later session.
    void onRateSessionDismissed();

    // Rated: do not ask again.
    void onRateDismissed();
}
