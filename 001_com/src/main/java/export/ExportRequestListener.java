/*
 * Two callbacks. onListLoaded gets a raw ArrayList, so its elements must be cast to DavData.
 */
package export;

import java.util.ArrayList;

/**
 * Result of listing a WebDAV folder: the entries, as DavData, or the error.
 */
public interface ExportRequestListener {
    void onListLoaded(ArrayList list);

    void onError(String message);
}
