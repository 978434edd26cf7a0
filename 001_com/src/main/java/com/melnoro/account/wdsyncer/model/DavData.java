/*
 * Turns one WebDAV listing entry into a row model. The name comes from the last href path segment,
 * alongside the modified date and the size, plus two flags the list toggles. Because the fields
 * are not transient, serializing a row carries the flags along.
 */
package com.melnoro.account.wdsyncer.model;

import app.core.AppUtils;
import app.webdav.DavResource;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.Date;

/**
 * One file of a WebDAV folder as a list row, with the selection and edit-mode flags of the list.
 */
public class DavData implements Serializable {
    private final String name;
    private final Date modified;
    private final long size;
    private boolean selected;
    private boolean showEdit;

    public DavData(DavResource resource) throws URISyntaxException {
        String path = resource.href.getPath();
        // A trailing slash is dropped first, so /a/bills/ yields bills rather than an empty name.
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        this.name = path.substring(path.lastIndexOf('/') + 1);
        this.modified = resource.properties.lastModified;
        // A missing length counts as 0.
        this.size = resource.properties.contentLength == null ? 0 : resource.properties.contentLength;
    }

    public String getName() {
        return name;
    }

    public Date getModified() {
        return modified;
    }

    public String fileSizeText() {
        // A negative size is shown as 0.
        return AppUtils.formatSize(Math.max(size, 0));
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
