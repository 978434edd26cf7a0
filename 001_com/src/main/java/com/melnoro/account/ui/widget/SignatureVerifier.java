/*
 * Holds three untyped fields whose meaning depends on the caller. verifySignatures reads head as a
 * PackageInfo and tail as the expected key string. append treats the fields as a chain of
 * five-slot arrays, and the keyboard listener keeps soft references and a height in them. Because
 * each use casts the same fields differently, only one use may be active on an instance.
 */
package com.melnoro.account.ui.widget;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

import logging.LogContext;
import signature.ErrorLog;
import app.util.AssetMapLoader;

public final class SignatureVerifier {
    public int count;
    public Object head;
    public Object tail;

    public SignatureVerifier() {
        Object[] objArr = new Object[5];
        this.head = objArr;
        this.tail = objArr;
    }

    /**
     * Returns true when a signature's public key differs from the expected one.
     */
    public boolean verifySignatures(LogContext bizContext) {
        String expectedKey = (String) this.tail;
        PackageInfo packageInfo = (PackageInfo) this.head;
        Signature[] signatures = packageInfo.signatures;
        // No signatures at all, or a key that cannot be read and comes back null, count as no
        // mismatch.
        if (!(signatures == null || signatures.length == 0)) {
            for (Signature signature : signatures) {
                byte[] byteArray = signature.toByteArray();
                String publicKey = ErrorLog.getPublicKey(bizContext, byteArray);
                if (publicKey != null && !TextUtils.equals(publicKey, expectedKey)) {
                    AssetMapLoader.logWithTag(bizContext, "biz", "PublicKeyUnmatch",
                            androidx.documentfile.provider.a_2.joinParts("Got ", publicKey, ", expected ", expectedKey));
                    return true;
                }
            }
        }
        return false;
    }

    public void append(Object obj) {
        int i = this.count;
        // Current chunk full: link a new chunk through its last slot
        if (i == 4) {
            Object[] objArr = new Object[5];
            ((Object[]) this.tail)[4] = objArr;
            this.tail = objArr;
            i = 0;
        }
        ((Object[]) this.tail)[i] = obj;
        this.count = i + 1;
    }

    public SignatureVerifier(int ignored) {
    }
}
