/*
 * Plain holder: every field starts null and stays null for a property never set, and contentLength
 * is boxed so that absence differs from zero.
 */
package app.webdav;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The properties a PROPFIND answer gives for one resource.
 */
public final class DavProperties {
    public Date creationDate;
    public Date lastModified;
    public String contentType;
    public Long contentLength;
    public String etag;
    public String displayName;
    public List<QName> resourceTypes;
    public String contentLanguage;
    public Map<QName, String> customProps;
}
