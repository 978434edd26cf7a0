/*
 * Two-step listener for a job: onStart when it begins, then onResult with an untyped result
 * object.
 */
package callback;

/**
 * Told when a job starts and when its result arrives.
 */
public interface ResultCallback {

    void onStart();

    void onResult(Object result);
}
