// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

/** Body of a PROPFIND request. */
public class Propfind {
    private Allprop allprop;

    public Allprop getAllprop() {
        return allprop;
    }

    public void setAllprop(Allprop allprop) {
        this.allprop = allprop;
    }
}
