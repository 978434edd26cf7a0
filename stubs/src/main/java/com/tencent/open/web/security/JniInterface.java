// Stand-in for the QQ Open SDK's native bridge (com.tencent.tauth:qqopensdk, not served), not its
// code. The SDK's native library is not available, so it never reports loaded (a stays false) and
// the sign-in pages take their plain web-view path.
package com.tencent.open.web.security;

public final class JniInterface {

    /** Whether the native library is loaded. */
    public static boolean a;

    private JniInterface() {
    }

    /** Loads the native library when it can; here there is none to load. */
    public static void a() {
        a = false;
    }
}
