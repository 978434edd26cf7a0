/*
 * Holds the navigation arguments of the asset-account record list: a required title and two
 * optional ids, bill and account, each defaulting to 0. fromBundle reads a received Bundle into
 * the arguments map, the getters read that map, and toBundle writes it back, filling 0 for a
 * missing id. The record list fragment treats 0 as no id, so leaving both ids out gives a list
 * filtered by bill 0 and account 0.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetsAccountRecordListFragmentArgs implements NavArgs {
    /**
     * Public and mutable; the getters read it directly, so entries put here bypass the defaults
     * that fromBundle applies.
     */
    public final HashMap arguments = new HashMap();

    private AssetsAccountRecordListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public AssetsAccountRecordListFragmentArgs(HashMap argumentsMap) {
        // Copies the given entries; keys missing from argumentsMap stay missing, and the long
        // getters then fail when unboxing null.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AssetsAccountRecordListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AssetsAccountRecordListFragmentArgs __result = new AssetsAccountRecordListFragmentArgs();
        bundle.setClassLoader(AssetsAccountRecordListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            // Only the key's presence is checked, so a title stored as null is accepted.
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("billInfoId")) {
            long billInfoId;
            billInfoId = bundle.getLong("billInfoId");
            __result.arguments.put("billInfoId", billInfoId);
        } else {
            // Absent ids become 0, so the getters find a value after fromBundle.
            __result.arguments.put("billInfoId", 0L);
        }
        if (bundle.containsKey("assetsAccountId")) {
            long assetsAccountId;
            assetsAccountId = bundle.getLong("assetsAccountId");
            __result.arguments.put("assetsAccountId", assetsAccountId);
        } else {
            __result.arguments.put("assetsAccountId", 0L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public long getBillInfoId() {
        // Unboxes the stored Long; the map must hold a non-null value here, or a
        // NullPointerException is thrown.
        return (long) arguments.get("billInfoId");
    }

    @SuppressWarnings("unchecked")
    public long getAssetsAccountId() {
        return (long) arguments.get("assetsAccountId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Unlike the ids, a missing title is left out rather than defaulted.
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("billInfoId")) {
            long billInfoId = (long) arguments.get("billInfoId");
            __result.putLong("billInfoId", billInfoId);
        } else {
            __result.putLong("billInfoId", 0L);
        }
        if (arguments.containsKey("assetsAccountId")) {
            long assetsAccountId = (long) arguments.get("assetsAccountId");
            __result.putLong("assetsAccountId", assetsAccountId);
        } else {
            __result.putLong("assetsAccountId", 0L);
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
        AssetsAccountRecordListFragmentArgs that = (AssetsAccountRecordListFragmentArgs) object;
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        // The title compares by value and tolerates null, while the ids compare as primitives.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("billInfoId") != that.arguments.containsKey("billInfoId")) {
            return false;
        }
        if (getBillInfoId() != that.getBillInfoId()) {
            return false;
        }
        if (arguments.containsKey("assetsAccountId") != that.arguments.containsKey("assetsAccountId")) {
            return false;
        }
        if (getAssetsAccountId() != that.getAssetsAccountId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Folds the 64-bit id into 32 bits, as Long.hashCode does: id 5 gives 5, while 2^32 gives
        // 1.
        result = 31 * result + (int) (getBillInfoId() ^ (getBillInfoId() >>> 32));
        result = 31 * result + (int) (getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AssetsAccountRecordListFragmentArgs{"
                + "title=" + getTitle()
                + ", billInfoId=" + getBillInfoId()
                + ", assetsAccountId=" + getAssetsAccountId()
                + "}";
    }
}
