/*
 * Static helpers that unwrap an Optional with a fallback, resolve a colour, set a text resource
 * and report a failure through a login callback. The Optional helpers return Object, so each
 * caller casts the result to the type it expects.
 */
package org.apache.xmlbeans.impl.schema;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;

import java.util.ArrayList;
import java.util.Optional;

import app.login.LoginError;
import app.login.OnCompleteCallback;

/**
 * Small helpers of the app's own code that its callers reach under this name (defaults for
 * optional values, colours, texts, error reports). Not part of XMLBeans.
 */
public final class a_2 {

    private a_2() {
    }

    /** The given colour, or the colour resource when there is none. */
    public static Object colorOrResource(int colorRes, Optional<?> color) {
        // The resource colour is resolved against the application context from Utils.getApp, so no
        // Activity is needed; it is boxed so it can be returned as an Object.
        return color.isPresent() ? color.get() : Integer.valueOf(ContextCompat.getColor(Utils.getApp(), colorRes));
    }

    /** The category found, or an empty category (id 0). */
    public static Object categoryOrEmpty(Optional<?> category) {
        // Each empty call makes a new fallback object, so a caller may change it without affecting
        // other callers.
        return category.isPresent() ? category.get() : new BillCategory();
    }

    /** The account found, or an empty account (id 0). */
    public static Object accountOrEmpty(Optional<?> account) {
        return account.isPresent() ? account.get() : new AssetsAccount();
    }

    /** The list found, or an empty list. */
    public static Object listOrEmpty(Optional<?> list) {
        return list.isPresent() ? list.get() : new ArrayList<>();
    }

    /** Shows the string resource in the text view. */
    public static void setTextResource(TextView view, int textRes) {
        view.setText(textRes);
    }

    /** Reports a failure to the callback. */
    public static void reportFailure(int code, String message, String detail, OnCompleteCallback callback) {
        // The code and the two texts are packed into one LoginError and passed to onError;
        // callback must not be null.
        callback.onError(new LoginError(code, message, detail));
    }
}
