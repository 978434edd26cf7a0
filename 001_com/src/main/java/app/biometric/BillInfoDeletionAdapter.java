package app.biometric;

/**
 * Told when a biometric check has passed.
 */
public interface BillInfoDeletionAdapter {
    void onSuccess();
}
