/*
 * Issues WebDAV requests over an OkHttp client: MKCOL creates a collection, HEAD tests existence,
 * GET streams a file, PROPFIND lists a collection and PUT uploads bytes. Each response is handed
 * to ActivityHelper.checkResponse before its result is used, except the HEAD responses that exists
 * reads as absent. setCredentials swaps in a rebuilt client with a Basic authenticator, so it must
 * run before any call that needs authentication.
 */
package net.brimeza;

import android.util.Log;

import app.data.query.ActivityHelper;
import app.webdav.DavResource;

import com.thegrizzlylabs.sardineandroid.impl.SardineException;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Propfind;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import market.AppStoreNavigator;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xml.sax.SAXException;

import xml.XmlUtil;

public final class WebDavClient {
    public OkHttpClient client;

    public final void createDirectory(String path) throws IOException {
        Request request =
            new Request.Builder().url(path).method("MKCOL", null).build();

        ActivityHelper.checkResponse(client.newCall(request).execute());
    }

    public final boolean exists(String path) throws IOException {
        Request request = new Request.Builder().url(path).method("HEAD", null).build();

        Response response = client.newCall(request).execute();
        boolean exists;
        // Any status from 400 to 409 counts as missing, so a 404 or 401 returns false, while a 410
        // or 500 goes to checkResponse.
        if (!response.isSuccessful()
                && response.code() >= HttpURLConnection.HTTP_BAD_REQUEST
                && response.code() <= HttpURLConnection.HTTP_CONFLICT) {
            exists = false;
        } else {
            ActivityHelper.checkResponse(response);
            exists = true;
        }
        return exists;
    }

    public final InputStream get(String path) throws IOException {
        // An empty header set is applied, so the request carries no extra headers.
        Headers headers = Headers.of(Collections.EMPTY_MAP);
        Request request =
            new Request.Builder().url(path).get().headers(headers).build();
        Response response = this.client.newCall(request).execute();
        ActivityHelper.checkResponse(response);
        // The stream keeps the response open until the caller closes it.
        return response.body().byteStream();
    }

    public final List list(String path, Propfind body) throws IOException {
        MediaType contentType = MediaType.parse("text/xml");
        String[] names = XmlUtil.names;
        StringWriter writer = new StringWriter();

        try {
            // Serialization failures of the Propfind body surface as unchecked exceptions.
            XmlUtil.serializer().write(body, writer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        RequestBody requestBody = RequestBody.create(contentType, writer.toString());

        Request request =
            new Request.Builder().url(path).header("Depth", Integer.toString(1))
                    .method("PROPFIND", requestBody).build();

        new AppStoreNavigator(10);

        Response response = client.newCall(request).execute();
        ActivityHelper.checkResponse(response);
        ResponseBody body2 = response.body();
        if (body2 == null) {
            throw new SardineException(
                "No entity found in response", response.code(), response.message());
        } else {
            InputStream content = body2.byteStream();

            Multistatus multistatus;
            try {
                // A SAX parse error is rethrown unchecked, while any other read failure becomes an
                // IOException.
                multistatus = XmlUtil.serializer().read(Multistatus.class, content);
            } catch (SAXException e) {
                throw new RuntimeException(e.getMessage(), e);
            } catch (Exception e) {
                throw new IOException("Not a valid DAV response", e);
            }
            List resp = multistatus.getResponse();
            ArrayList resources = new ArrayList(resp.size());
            Iterator it = resp.iterator();

            while (it.hasNext()) {
                com.thegrizzlylabs.sardineandroid.model.Response resp2 =
                    (com.thegrizzlylabs.sardineandroid.model.Response) it.next();
                try {
                    // Entries whose href is not a valid URI are logged and skipped, so the list
                    // can be shorter than the multistatus.
                    DavResource davres = new DavResource(resp2);
                    resources.add(davres);
                } catch (URISyntaxException e) {
                    Log.w("d", "Ignore resource with invalid URI " + resp2.getHref());
                }
            }
            return resources;
        }
    }

    public final void put(String path, byte[] body) throws IOException {
        // A null media type sends the bytes with no Content-Type taken from the body.
        RequestBody requestBody = RequestBody.create(null, body);
        Headers headers = new Headers.Builder().build();

        Request request = new Request.Builder().url(path).put(requestBody).headers(headers).build();

        ActivityHelper.checkResponse(client.newCall(request).execute());
    }

    public final void setCredentials(String username, String password) {
        // The new client copies the old one's settings; code still holding the previous client
        // instance keeps using it without these credentials.
        OkHttpClient.Builder builder = this.client.newBuilder();
        BasicAuthenticator authenticator = new BasicAuthenticator();
        authenticator.username = username;
        authenticator.password = password;
        // This replaces any authenticator the old client had.
        builder.authenticator(authenticator);
        this.client = builder.build();
    }
}
