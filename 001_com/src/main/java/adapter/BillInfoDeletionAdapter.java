/*
 * Holder of an executor and a result hook that does nothing until a subclass overrides onResult.
 */
package adapter;

import java.util.concurrent.Executor;

/**
 * Report queue of the QQ SDK: its executor runs the upload task, and onResult hears where a loaded
 * image was stored (code 0 with its path) or that it failed.
 */
public class BillInfoDeletionAdapter {
    public Executor executor;

    /** Told by the image loader; overridden by whoever waits for the image. */
    public void onResult(int code, String path) {
    }
}
