/*
 * Carries the title, link URL and content arguments for the web page as Navigation arguments,
 * stored in one map keyed by argument name. fromBundle requires all three keys and fails on the
 * first one it finds missing. toBundle writes back only the keys present in the map. equals and
 * hashCode work over the three values, and equals also compares key presence.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
    /**
     * Keys are title, linkUrl and content. A key can be present with a null value, and equals
     * treats that differently from an absent key.
     */
    public final HashMap argumentValues = new HashMap();

    /**
     * Used by fromBundle to start from an empty map before filling it.
     */
    private WebFragmentArgs() {
    }

    /**
     * Copies the caller's entries into this map, so later changes to the passed map are not seen
     * here; no key is checked.
     */
    public WebFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebFragmentArgs __result = new WebFragmentArgs();
        // title is checked first, so a bundle missing several keys reports only title.
        if (!com.umeng.commonsdk.a_2.containsArgument(WebFragmentArgs.class, bundle, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // Stores the previous argument and checks that the next one is present
        if (!com.umeng.commonsdk.a_2.copyArgument(bundle, "title", __result.argumentValues, "title", "linkUrl")) {
            throw new IllegalArgumentException("Required argument \"linkUrl\" is missing and does not have an android:defaultValue");
        }
        if (!com.umeng.commonsdk.a_2.copyArgument(bundle, "linkUrl", __result.argumentValues, "linkUrl", "content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // content is read with getString, which yields null when the stored value is null or not a
        // String.
        __result.argumentValues.put("content", bundle.getString("content"));
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getTitle() {
        return (String) argumentValues.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getLinkUrl() {
        return (String) argumentValues.get("linkUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getContent() {
        return (String) argumentValues.get("content");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys absent from the map are left out of the bundle rather than written as null.
        if (argumentValues.containsKey("title")) {
            String title = (String) argumentValues.get("title");
            __result.putString("title", title);
        }
        if (argumentValues.containsKey("linkUrl")) {
            String linkUrl = (String) argumentValues.get("linkUrl");
            __result.putString("linkUrl", linkUrl);
        }
        if (argumentValues.containsKey("content")) {
            String content = (String) argumentValues.get("content");
            __result.putString("content", content);
        }
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebFragmentArgs that = (WebFragmentArgs) object;
        // Presence is compared before value, so an absent key and a key mapped to null are unequal
        // even though both getters return null.
        if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (argumentValues.containsKey("linkUrl") != that.argumentValues.containsKey("linkUrl")) {
            return false;
        }
        if (getLinkUrl() != null ? !getLinkUrl().equals(that.getLinkUrl()) : that.getLinkUrl() != null) {
            return false;
        }
        if (argumentValues.containsKey("content") != that.argumentValues.containsKey("content")) {
            return false;
        }
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Uses a 31-multiplier hash over the three values with null counted as 0. Key presence is
        // not included, so objects that differ only by an absent versus a null key share a hash,
        // which equals allows.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getLinkUrl() != null ? getLinkUrl().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "WebFragmentArgs{"
                + "title=" + getTitle()
                + ", linkUrl=" + getLinkUrl()
                + ", content=" + getContent()
                + "}";
    }
}
