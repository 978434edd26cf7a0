/*
 * Moves two required string navigation arguments, "target" and "content", between a Bundle and a
 * typed holder. fromBundle checks both keys and fills the shared arguments map, and toBundle
 * writes back whichever keys the map holds. The getters, equals, hashCode and toString all read
 * that same map. An instance from fromBundle always has both values, while the public map
 * constructor copies entries without any check.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuideUsersToNoticeFragmentArgs implements NavArgs {
    /**
     * Raw-typed map keyed by argument name; the getters cast to String, so any other value type
     * under these keys makes them throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    private GuideUsersToNoticeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static GuideUsersToNoticeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GuideUsersToNoticeFragmentArgs __result = new GuideUsersToNoticeFragmentArgs();
        // The class loader is set before any value is read, so the Bundle can unparcel its
        // contents.
        bundle.setClassLoader(GuideUsersToNoticeFragmentArgs.class.getClassLoader());
        // An absent key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message.
        if (bundle.containsKey("target")) {
            String target;
            target = bundle.getString("target");
            if (target == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("target", target);
        } else {
            throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("content")) {
            String content;
            content = bundle.getString("content");
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("content", content);
        } else {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null only for a map-built instance without this key.
     */
    @SuppressWarnings("unchecked")
    public String getTarget() {
        return (String) arguments.get("target");
    }

    @SuppressWarnings("unchecked")
    public String getContent() {
        return (String) arguments.get("content");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys missing from the map are left out instead of written as null, so fromBundle on this
        // Bundle would throw for them.
        if (arguments.containsKey("target")) {
            String target = (String) arguments.get("target");
            __result.putString("target", target);
        }
        if (arguments.containsKey("content")) {
            String content = (String) arguments.get("content");
            __result.putString("content", content);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GuideUsersToNoticeFragmentArgs that = (GuideUsersToNoticeFragmentArgs) object;
        // Presence is compared apart from the value, so a map holding "target" mapped to null is
        // unequal to one lacking the key, though both getters return null.
        if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
            return false;
        }
        if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
            return false;
        }
        if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only values feed the hash, so those two cases collide, which equals allows. Example with
        // both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
        result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GuideUsersToNoticeFragmentArgs{"
                + "target=" + getTarget()
                + ", content=" + getContent()
                + "}";
    }

    /**
     * Copies the caller's entries as they are; nothing checks for the required keys or their
     * types.
     */
    @SuppressWarnings("unchecked")
    public GuideUsersToNoticeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
