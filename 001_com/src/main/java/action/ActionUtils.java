/*
 * Fixed table from action names to request codes, filled once in the static initializer, with a
 * reverse lookup that maps a returned request code back to its action name.
 */
package action;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Request codes of the QQ sign-in and share actions, by action name, as the listener registry in
 * CallbackDispatcher keys its listeners.
 */
public final class ActionUtils {
    public static final ConcurrentHashMap<String, Integer> actionMap = new ConcurrentHashMap<>();

    static {
        actionMap.put("action_login", 11101);
        actionMap.put("action_request", 10100);
        actionMap.put("shareToQQ", 10103);
        actionMap.put("shareToQzone", 10104);
        actionMap.put("addToQQFavorites", 10105);
        actionMap.put("sendToMyComputer", 10106);
        actionMap.put("shareToTroopBar", 10107);
    }

    private ActionUtils() {
    }

    /** The action registered under the request code, or null for an unknown code. */
    public static String actionForRequestCode(int requestCode) {
        for (Map.Entry<String, Integer> entry : actionMap.entrySet()) {
            // getValue returns an Integer, so this comparison unboxes it and tests the number, not
            // the object; for example 10103 returns "shareToQQ", and a code not in the table falls
            // through to null.
            if (entry.getValue() == requestCode) {
                return entry.getKey();
            }
        }
        return null;
    }
}
