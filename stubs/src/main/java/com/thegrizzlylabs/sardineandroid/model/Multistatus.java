// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

import java.util.ArrayList;
import java.util.List;

/** The DAV:multistatus answer of a PROPFIND: one Response per resource. */
public class Multistatus {
    private final List<Response> response = new ArrayList<>();

    public List<Response> getResponse() {
        return response;
    }
}
