// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.model;

/** The DAV:allprop element of a PROPFIND body: asks for every property. */
public class Allprop {
}
