// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served), not its code. The app's context and package name.
package com.umeng.socialize.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
