// Stand-in WebDAV server on this machine for the app's WebDAV backup and export (the user's own
// WebDAV service can't be had): basic authentication with one account, and OPTIONS, PROPFIND
// (depth 0 and 1), MKCOL, PUT, GET, HEAD and DELETE over a folder of this machine.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WebDavStubServer {
    private final File root;
    private final String authorization;
    private HttpServer server;

    public WebDavStubServer(File root, String account, String password) {
        this.root = root;
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((account + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /** Starts on a free port of the loopback address; returns the server URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dav";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = ApiStubServer.readAll(exchange.getRequestBody());
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"webdav\"");
            ApiStubServer.send(exchange, 401, new byte[0], null);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/dav")) {
            ApiStubServer.send(exchange, 404, new byte[0], null);
            return;
        }
        File file = new File(root, path.substring("/dav".length()).replace("//", "/"));
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
            ApiStubServer.send(exchange, 403, new byte[0], null);
            return;
        }
        switch (exchange.getRequestMethod()) {
            case "OPTIONS":
                exchange.getResponseHeaders().set("DAV", "1");
                exchange.getResponseHeaders().set("Allow", "OPTIONS, PROPFIND, MKCOL, PUT, GET, HEAD, DELETE");
                ApiStubServer.send(exchange, 200, new byte[0], null);
                return;
            case "GET":
            case "HEAD":
                if (!file.exists()) {
                    ApiStubServer.send(exchange, 404, new byte[0], null);
                } else if (file.isDirectory()) {
                    ApiStubServer.send(exchange, 200, new byte[0], null);
                } else {
                    ApiStubServer.send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
                }
                return;
            case "PUT":
                if (!file.getParentFile().isDirectory()) {
                    ApiStubServer.send(exchange, 409, new byte[0], null);
                    return;
                }
                boolean existed = file.exists();
                Files.write(file.toPath(), body);
                ApiStubServer.send(exchange, existed ? 204 : 201, new byte[0], null);
                return;
            case "MKCOL":
                if (file.exists()) {
                    ApiStubServer.send(exchange, 405, new byte[0], null);
                } else if (!file.getParentFile().isDirectory()) {
                    ApiStubServer.send(exchange, 409, new byte[0], null);
                } else {
                    ApiStubServer.send(exchange, file.mkdir() ? 201 : 500, new byte[0], null);
                }
                return;
            case "DELETE":
                if (!file.exists()) {
                    ApiStubServer.send(exchange, 404, new byte[0], null);
                } else {
                    ApiStubServer.send(exchange, delete(file) ? 204 : 500, new byte[0], null);
                }
                return;
            case "PROPFIND":
                if (!file.exists()) {
                    ApiStubServer.send(exchange, 404, new byte[0], null);
                    return;
                }
                List<File> listed = new ArrayList<>();
                listed.add(file);
                File[] children = file.listFiles();
                // Any Depth other than "0" lists the folder and its direct children only,
                // including when the header is missing; under RFC 4918 a PROPFIND without a Depth
                // header means infinity and walks the whole tree.
                if (!"0".equals(exchange.getRequestHeaders().getFirst("Depth")) && children != null) {
                    for (File child : children) {
                        listed.add(child);
                    }
                }
                // The request body is never parsed, so every entry carries this same fixed set of
                // properties whatever the client asked for, while a WebDAV server answers a prop
                // request with just the properties named.
                StringBuilder xml = new StringBuilder(
                        "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:multistatus xmlns:D=\"DAV:\">");
                for (File f : listed) {
                    xml.append(entry(f));
                }
                xml.append("</D:multistatus>");
                ApiStubServer.send(exchange, 207, xml.toString().getBytes(StandardCharsets.UTF_8),
                        "application/xml; charset=utf-8");
                return;
            default:
                // COPY, MOVE and PROPPATCH, which a WebDAV class 1 server handles, end here with
                // 405 in this stub.
                ApiStubServer.send(exchange, 405, new byte[0], null);
        }
    }

    private String entry(File file) throws IOException {
        String relative = file.getCanonicalPath().substring(root.getCanonicalPath().length()).replace(File.separatorChar, '/');
        StringBuilder href = new StringBuilder("/dav");
        for (String segment : relative.split("/")) {
            if (!segment.isEmpty()) {
                href.append('/').append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
            }
        }
        if (file.isDirectory()) {
            href.append('/');
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        String modified = http.format(new Date(file.lastModified()));
        return "<D:response><D:href>" + href + "</D:href><D:propstat><D:prop>"
                + "<D:displayname>" + escape(file.getName()) + "</D:displayname>"
                + "<D:getlastmodified>" + modified + "</D:getlastmodified>"
                + (file.isDirectory()
                ? "<D:resourcetype><D:collection/></D:resourcetype>"
                : "<D:resourcetype/><D:getcontentlength>" + file.length() + "</D:getcontentlength>"
                + "<D:getcontenttype>application/octet-stream</D:getcontenttype>")
                + "</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
