// Stand-in for the sardine-android WebDAV model (com.github.thegrizzlylabs:sardine-android, not
// served), written from the app's callers, not the library's code. xml.XmlUtil reads and writes it.
package com.thegrizzlylabs.sardineandroid.impl;

import java.io.IOException;

/** A WebDAV request that the server answered with an error status. */
public class SardineException extends IOException {
    private final int statusCode;
    private final String responsePhrase;

    public SardineException(String message, int statusCode, String responsePhrase) {
        super(message + " (" + statusCode + " " + responsePhrase + ")");
        this.statusCode = statusCode;
        this.responsePhrase = responsePhrase;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponsePhrase() {
        return responsePhrase;
    }
}
