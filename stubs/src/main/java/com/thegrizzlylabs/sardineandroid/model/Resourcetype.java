// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/** DAV:resourcetype: collection and principal markers, and any other type elements. */
public class Resourcetype {
    private Element collection;
    private Element principal;
    private final List<Element> any = new ArrayList<>();

    public Element getCollection() {
        return collection;
    }

    public void setCollection(Element collection) {
        this.collection = collection;
    }

    public Element getPrincipal() {
        return principal;
    }

    public void setPrincipal(Element principal) {
        this.principal = principal;
    }

    public List<Element> getAny() {
        return any;
    }
}
