/*
 * Builds a view of one WebDAV response entry: the href becomes a URI and the constructor fills a
 * DavProperties from the response's propstat list. creationDate, lastModified, etag, displayName
 * and contentLanguage come from the first propstat that has a prop. Content type, content length,
 * resource types and custom properties look across every propstat with a prop. Absent values fall
 * back to null, -1 or a default MIME type as noted on each field. toString reports the href's
 * path.
 */
package app.webdav;

import com.thegrizzlylabs.sardineandroid.model.Response;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.namespace.QName;

import xml.XmlUtil;

import okhttp3.internal.http.StatusLine;

public final class DavResource {

    public static final Logger logger = Logger.getLogger(DavResource.class.getName());

    public final URI href;
    public final DavProperties properties;

    public DavResource(Response response) throws URISyntaxException {
        // new URI throws URISyntaxException for an href that is not a valid URI, so no DavResource
        // is built for such an entry. The href is kept as given, not resolved against a base.
        this.href = new URI(response.getHref());
        this.properties = new DavProperties();
        if (response.getStatus() != null && !response.getStatus().isEmpty()) {
            try {
                StatusLine status = StatusLine.Companion.parse(response.getStatus());
            } catch (IOException ex) {
                logger.warning("Failed to parse status line: " + response.getStatus());
            }
        }

        // Only the first propstat with a prop is examined. If its creationdate is null,
        // Optional.map yields empty and null goes to parseDate, even when a later propstat carries
        // a date.
        this.properties.creationDate = XmlUtil.parseDate(
                response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it2 -> it2.getProp().getCreationdate())
                .orElse(null));
        this.properties.lastModified = XmlUtil.parseDate(
                response.getPropstat()
                        .stream()
                        .filter(it -> it.getProp() != null)
                        .findFirst()
                        .map(it2 -> it2.getProp().getGetlastmodified())
                        .orElse(null));
        // An empty propstat list gives null, while a non-empty list where no prop marks a
        // collection or names a content type gives application/octet-stream. A collection marker
        // wins over getcontenttype in the same prop and is reported as httpd/unix-directory.
        this.properties.contentType = response.getPropstat().isEmpty() ? null : response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .filter(it -> (it.getProp().getResourcetype() != null && it.getProp().getResourcetype().getCollection() != null)
                        || it.getProp().getGetcontenttype() != null)
                .findFirst()
                .map(it -> {
                    if (it.getProp().getResourcetype() != null && it.getProp().getResourcetype().getCollection() != null) {
                        return "httpd/unix-directory";
                    }
                    return it.getProp().getGetcontenttype();
                })
                .orElse("application/octet-stream");
        // Every propstat is tried in order, unlike the first-prop fields. With lengths "abc" then
        // "42", the first logs a warning and maps to null, is filtered out, and 42 is used. If
        // none parses, the result is -1.
        this.properties.contentLength = response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .filter(it -> it.getProp().getGetcontentlength() != null)
                .map(it -> {
                    try {
                        return Long.parseLong(it.getProp().getGetcontentlength());
                    } catch (NumberFormatException ex) {
                        logger.warning("Failed to parse content length " + it.getProp().getGetcontentlength());
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(-1L);
        this.properties.etag = response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it -> it.getProp().getGetetag())
                .orElse(null);
        this.properties.displayName = response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it -> it.getProp().getDisplayname())
                .orElse(null);
        // Each resourcetype adds collection and principal as DAV: names with prefix D, then its
        // extra elements via XmlUtil.toQName, across all propstats with duplicates kept. An empty
        // propstat list gives the shared immutable empty list, while a non-empty one gives a new
        // mutable ArrayList.
        this.properties.resourceTypes = response.getPropstat().isEmpty() ? Collections.EMPTY_LIST : response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .flatMap(it -> it.getProp().getResourcetype() != null ? Stream.of(it.getProp().getResourcetype()) : Stream.empty())
                .flatMap(it2 -> {
                    var types = new ArrayList<QName>();
                    if (it2.getCollection() != null) {
                        types.add(new QName("DAV:", "collection", "D"));
                    }
                    if (it2.getPrincipal() != null) {
                        types.add(new QName("DAV:", "principal", "D"));
                    }
                    types.addAll(it2.getAny()
                            .stream()
                            .map(XmlUtil::toQName)
                            .toList());
                    return types.stream();
                })
                .collect(Collectors.toCollection(ArrayList::new));
        this.properties.contentLanguage = response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it -> it.getProp().getGetcontentlanguage())
                .orElse(null);
        // Extra elements from all props are merged into one map from qualified name to text
        // content, and a name seen twice keeps the later text. An empty propstat list gives null,
        // whereas props with no extra elements give an empty map.
        this.properties.customProps = response.getPropstat().isEmpty() ? null : response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .flatMap(it -> it.getProp().getAny().stream())
                .collect(
                        HashMap<QName, String>::new,
                        (map, element) -> map.put(XmlUtil.toQName(element), element.getTextContent()),
                        HashMap::putAll
                );

        response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it -> it.getProp().getLockdiscovery());
        response.getPropstat()
                .stream()
                .filter(it -> it.getProp() != null)
                .findFirst()
                .map(it -> it.getProp().getSupportedlock());
    }

    @Override
    public final String toString() {
        // Only the path part of the href is returned, so scheme, host and query are dropped, and
        // URI.getPath returns a percent-encoded path decoded.
        return this.href.getPath();
    }

}
