/*
 * Static-only holder of the prepare step, which returns at once for any source and target names,
 * so calling it has no effect.
 */
package actions;

/**
 * Readies the QQ sign-in's native helper library before the sign-in dialog opens. That library is
 * not served (see com.tencent.open.web.security.JniInterface in stubs/), so there is no file to
 * copy and the sign-in takes its plain web-view path.
 */
public final class ActionUtils {

    private ActionUtils() {
    }

    public static void prepare(String sourceName, String targetName) {
    }
}
