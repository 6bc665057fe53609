// Stand-in for the UMP consent SDK (not served): ConsentInformation and its update listeners.
package nb;

public interface c_2 {
    int UNKNOWN = 0;
    int NOT_REQUIRED = 1;
    /**
     * Real UMP also defines OBTAINED as 3; absent here.
     */
    int REQUIRED = 2;

    int getConsentStatus();

    boolean isConsentFormAvailable();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
