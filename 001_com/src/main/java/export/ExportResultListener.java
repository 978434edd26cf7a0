/*
 * Both callbacks carry only text. After a download, the local file path arrives as the success
 * message.
 */
package export;

/**
 * Result of a WebDAV transfer: onSuccess gets a message or the local path of a downloaded file.
 */
public interface ExportResultListener {
    void onSuccess(String message);

    void onError(String message);
}
