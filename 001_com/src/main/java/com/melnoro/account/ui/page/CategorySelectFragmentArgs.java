/*
 * Holds the category picker's single navigation argument, a category string, in a map keyed by
 * argument name, and converts it to and from a Bundle. fromBundle and toBundle fall back to the
 * same fixed default string when the key is absent, so the page always gets a category entry.
 * equals compares both key presence and value, while hashCode uses only the value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * 分类选择页面的导航参数
 */
public class CategorySelectFragmentArgs implements NavArgs {
    public final HashMap argumentMap = new HashMap();

    private CategorySelectFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CategorySelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // When the presence check for "category" fails, the fixed default is stored. When it
        // passes, the bundle's string is stored even if it is null.
        CategorySelectFragmentArgs __result = new CategorySelectFragmentArgs();
        if (com.umeng.commonsdk.a_2.containsArgument(CategorySelectFragmentArgs.class, bundle, "category")) {
            __result.argumentMap.put("category", bundle.getString("category"));
        } else {
            __result.argumentMap.put("category", "支出");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getCategory() {
        return (String) argumentMap.get("category");
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // A key that is present is written even when its value is null; only an absent key falls
        // back to the default.
        if (argumentMap.containsKey("category")) {
            String category = (String) argumentMap.get("category");
            __result.putString("category", category);
        } else {
            __result.putString("category", "支出");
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
        CategorySelectFragmentArgs that = (CategorySelectFragmentArgs) object;
        if (argumentMap.containsKey("category") != that.argumentMap.containsKey("category")) {
            return false;
        }
        return !(getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null);

    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With one argument the hash is 31 plus the category's hash, or exactly 31 when the
        // category is null.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CategorySelectFragmentArgs{"
                + "category=" + getCategory()
                + "}";
    }

    /**
     * Copies the entries of the given map, so later changes to that map do not affect this
     * instance, though the values themselves are shared.
     */
    @SuppressWarnings("unchecked")
    public CategorySelectFragmentArgs(HashMap map) {
        argumentMap.putAll(map);
    }
}
