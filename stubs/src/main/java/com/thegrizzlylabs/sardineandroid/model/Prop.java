// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/** DAV:prop: the DAV properties of a resource; other properties are kept as elements in any. */
public class Prop {
    private String creationdate;
    private String getlastmodified;
    private String getcontenttype;
    private String getcontentlength;
    private String getetag;
    private String displayname;
    private String getcontentlanguage;
    private Resourcetype resourcetype;
    private Element lockdiscovery;
    private Element supportedlock;
    private final List<Element> any = new ArrayList<>();

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getGetlastmodified() {
        return getlastmodified;
    }

    public void setGetlastmodified(String getlastmodified) {
        this.getlastmodified = getlastmodified;
    }

    public String getGetcontenttype() {
        return getcontenttype;
    }

    public void setGetcontenttype(String getcontenttype) {
        this.getcontenttype = getcontenttype;
    }

    public String getGetcontentlength() {
        return getcontentlength;
    }

    public void setGetcontentlength(String getcontentlength) {
        this.getcontentlength = getcontentlength;
    }

    public String getGetetag() {
        return getetag;
    }

    public void setGetetag(String getetag) {
        this.getetag = getetag;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getGetcontentlanguage() {
        return getcontentlanguage;
    }

    public void setGetcontentlanguage(String getcontentlanguage) {
        this.getcontentlanguage = getcontentlanguage;
    }

    public Resourcetype getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(Resourcetype resourcetype) {
        this.resourcetype = resourcetype;
    }

    public Element getLockdiscovery() {
        return lockdiscovery;
    }

    public void setLockdiscovery(Element lockdiscovery) {
        this.lockdiscovery = lockdiscovery;
    }

    public Element getSupportedlock() {
        return supportedlock;
    }

    public void setSupportedlock(Element supportedlock) {
        this.supportedlock = supportedlock;
    }

    public List<Element> getAny() {
        return any;
    }
}
