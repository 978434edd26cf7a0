package app.callback;

import java.util.ArrayList;

/**
 * Asked to export the given bill pictures to the user's WebDAV server.
 */
public interface ExportRequestListener {
    void exportImages(ArrayList list);
}
