/*
 * Called to close a pay task's loading view.
 */
package util;

/**
 * Told to close the loading view of a pay task.
 */
public interface LoadingCallback {
    void dismiss();
}
