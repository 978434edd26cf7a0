/*
 * Parses certificate bytes as X.509 and returns the encoded public key; a failure is logged and
 * turned into null instead of being thrown.
 */
package signature;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.util.AssetMapLoader;
import logging.LogContext;

/**
 * Reads the public key of a package signature (an X.509 certificate).
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    /**
     * The certificate's public key, Base64 encoded without line breaks; null (and a logged error)
     * when the bytes are no certificate.
     */
    public static String getPublicKey(LogContext logContext, byte[] certificate) {
        try {
            // Malformed bytes, a null array, or a certificate that is not X.509 all end in the
            // catch below.
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
            // getEncoded gives the key in its standard DER form; NO_WRAP keeps the Base64 text on
            // one line.
            return Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            // The error is logged under the tag auth with its exception, and the caller gets null,
            // so callers must check for it.
            AssetMapLoader.logError(logContext, "auth", "GetPublicKeyException", e);
            return null;
        }
    }
}
