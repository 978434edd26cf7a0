/*
 * Splits a bridge message into an interface name, a method name and string arguments. It then
 * finds the call by reflection among the registered object's public methods and invokes it.
 * Objects must be put in jsInterfaces before their messages arrive.
 */
package web.dialog;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Page-to-native calls of a sign-in web dialog. The page writes "jsbridge://name/method/arg/..."
 * (to the console or as an address); the call goes to the public method of that name, taking
 * String arguments, on the object registered under name in jsInterfaces.
 */
public class JsBridge {
    public static final String SCHEME = "jsbridge://";

    public final int kind;
    public final HashMap<String, Object> jsInterfaces = new HashMap<>();

    public JsBridge(int kind) {
        this.kind = kind;
    }

    /** Runs the call that message names; false when it names none that is registered. */
    public boolean handleMessage(WebView view, String message) {
        if (message == null || !message.startsWith(SCHEME)) {
            return false;
        }
        List<String> parts = new ArrayList<>();
        for (String part : message.substring(SCHEME.length()).split("/", -1)) {
            parts.add(Uri.decode(part));
        }
        if (parts.size() < 2) {
            return false;
        }
        Object target = jsInterfaces.get(parts.get(0));
        if (target == null) {
            return false;
        }
        List<String> args = parts.subList(2, parts.size());
        // getMethods includes inherited public methods, but Object's own, such as toString, are
        // skipped. The first method with the right name, argument count and all-String parameters
        // is the one called.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(parts.get(1)) && method.getDeclaringClass() != Object.class
                    && method.getParameterCount() == args.size() && onlyStrings(method)) {
                try {
                    // If the target method throws, the error arrives as InvocationTargetException
                    // and is caught below, so the message counts as unhandled.
                    method.invoke(target, args.toArray());
                    return true;
                } catch (ReflectiveOperationException e) {
                    return false;
                }
            }
        }
        return false;
    }

    private static boolean onlyStrings(Method method) {
        for (Class<?> type : method.getParameterTypes()) {
            if (type != String.class) {
                return false;
            }
        }
        return true;
    }
}
