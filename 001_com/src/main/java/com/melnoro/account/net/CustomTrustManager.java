package com.melnoro.account.net;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts only the pinned certificate: a server chain passes when one of its certificates is the
 * pinned one or is signed by it, and is within its validity dates.
 */
public class CustomTrustManager implements X509TrustManager {
    private final X509Certificate pinned;

    public CustomTrustManager(X509Certificate pinned) {
        this.pinned = pinned;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkServerTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("empty certificate chain");
        }
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            // Certificate equality compares encoded forms, so only the exact pinned certificate
            // matches here, and its dates must cover the current time.
            if (cert.equals(pinned)) {
                cert.checkValidity();
                return;
            }
            // The validity check sits inside the try. So a certificate that is signed by the
            // pinned key but out of date is skipped rather than refused, and the loop moves on.
            try {
                cert.verify(pinned.getPublicKey());
                cert.checkValidity();
                return;
            } catch (GeneralSecurityException ignored) {
                // not signed by the pinned certificate: try the next one
            }
            // Each certificate must be signed by the one after it, or the chain fails at once.
            // Example: for [leaf, intermediate] with a pinned root that is not in the chain,
            // intermediate verifies leaf, then the root's key verifies intermediate, and the chain
            // is accepted.
            if (i + 1 < chain.length) {
                try {
                    cert.verify(chain[i + 1].getPublicKey());
                } catch (GeneralSecurityException e) {
                    throw new CertificateException("certificate chain is not linked", e);
                }
            }
        }
        throw new CertificateException("server certificate is not the pinned certificate");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{pinned};
    }
}
