// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

/** A DAV:propstat: properties that share one status. */
public class Propstat {
    private Prop prop;
    private String status;

    public Prop getProp() {
        return prop;
    }

    public void setProp(Prop prop) {
        this.prop = prop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
