// Stand-in for the WebDAV XML helper the app's WebDAV client and DavResource call (sardine-android,
// not served), written from those callers: writes a PROPFIND body and reads a DAV:multistatus
// answer into the com.thegrizzlylabs.sardineandroid.model classes, with the DOM parser of the
// platform.
package xml;

import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Prop;
import com.thegrizzlylabs.sardineandroid.model.Propfind;
import com.thegrizzlylabs.sardineandroid.model.Propstat;
import com.thegrizzlylabs.sardineandroid.model.Resourcetype;
import com.thegrizzlylabs.sardineandroid.model.Response;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public final class XmlUtil {
    private static final String DAV = "DAV:";

    /** Date formats a WebDAV server may use, tried in order by parseDate. */
    public static final String[] names = {
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "EEEEEE, dd-MMM-yy HH:mm:ss zzz",
            "EEE MMMM d HH:mm:ss yyyy"};

    private static final Serializer SERIALIZER = new Serializer();

    private XmlUtil() {
    }

    public static Serializer serializer() {
        return SERIALIZER;
    }

    /** The date in one of the formats of names, or null. */
    public static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        for (String format : names) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return sdf.parse(value);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    public static QName toQName(Element element) {
        String namespace = element.getNamespaceURI();
        String prefix = element.getPrefix();
        return new QName(namespace == null ? "" : namespace, localName(element), prefix == null ? "" : prefix);
    }

    private static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }

    private static boolean isDav(Node node, String name) {
        return node.getNodeType() == Node.ELEMENT_NODE && DAV.equals(node.getNamespaceURI())
                && name.equals(localName(node));
    }

    /** Writes request bodies and reads answers. */
    public static final class Serializer {
        public void write(Object body, Writer writer) throws IOException {
            if (!(body instanceof Propfind)) {
                throw new IllegalArgumentException("cannot write " + body);
            }
            // Only an allprop request or an empty prop element is written here. The library's
            // serializer also writes the properties set in the Propfind's prop, and it accepts
            // request bodies other than Propfind.
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<D:propfind xmlns:D=\"DAV:\">"
                    + (((Propfind) body).getAllprop() != null ? "<D:allprop/>" : "<D:prop/>")
                    + "</D:propfind>");
            writer.flush();
        }

        public <T> T read(Class<T> type, InputStream in)
                throws IOException, SAXException, ParserConfigurationException {
            // This stub reads only Multistatus and throws for any other type. The library's
            // serializer maps any of its model classes, such as the Prop in a LOCK answer.
            if (type != Multistatus.class) {
                throw new IllegalArgumentException("cannot read " + type);
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(in);
            Element root = doc.getDocumentElement();
            if (!isDav(root, "multistatus")) {
                throw new SAXException("not a DAV:multistatus document");
            }
            Multistatus multistatus = new Multistatus();
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (isDav(n, "response")) {
                    multistatus.getResponse().add(readResponse(n));
                }
            }
            return type.cast(multistatus);
        }

        private static Response readResponse(Node node) {
            Response response = new Response();
            for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (isDav(n, "href")) {
                    response.setHref(n.getTextContent().trim());
                } else if (isDav(n, "status")) {
                    response.setStatus(n.getTextContent().trim());
                } else if (isDav(n, "propstat")) {
                    Propstat propstat = new Propstat();
                    for (Node p = n.getFirstChild(); p != null; p = p.getNextSibling()) {
                        if (isDav(p, "prop")) {
                            propstat.setProp(readProp(p));
                        } else if (isDav(p, "status")) {
                            propstat.setStatus(p.getTextContent().trim());
                        }
                    }
                    response.getPropstat().add(propstat);
                }
            }
            return response;
        }

        private static Prop readProp(Node node) {
            Prop prop = new Prop();
            for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element e = (Element) n;
                String text = e.getTextContent().trim();
                if (!DAV.equals(e.getNamespaceURI())) {
                    prop.getAny().add(e);
                    continue;
                }
                switch (localName(e)) {
                    case "creationdate": prop.setCreationdate(text); break;
                    case "getlastmodified": prop.setGetlastmodified(text); break;
                    case "getcontenttype": prop.setGetcontenttype(text); break;
                    case "getcontentlength": prop.setGetcontentlength(text); break;
                    case "getetag": prop.setGetetag(text); break;
                    case "displayname": prop.setDisplayname(text); break;
                    case "getcontentlanguage": prop.setGetcontentlanguage(text); break;
                    case "lockdiscovery": prop.setLockdiscovery(e); break;
                    case "supportedlock": prop.setSupportedlock(e); break;
                    case "resourcetype": prop.setResourcetype(readResourcetype(e)); break;
                    default: prop.getAny().add(e); break;
                }
            }
            return prop;
        }

        private static Resourcetype readResourcetype(Element element) {
            Resourcetype type = new Resourcetype();
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                if (isDav(n, "collection")) {
                    type.setCollection((Element) n);
                } else if (isDav(n, "principal")) {
                    type.setPrincipal((Element) n);
                } else {
                    type.getAny().add((Element) n);
                }
            }
            return type;
        }
    }
}
