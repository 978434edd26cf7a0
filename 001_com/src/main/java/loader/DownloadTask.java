/*
 * A plain holder. index starts at 0 and can be changed.
 */
package loader;

/**
 * A load whose slot a SlotCache (app.pool) keeps under the task's index.
 */
public class DownloadTask {

    public int index;
}
