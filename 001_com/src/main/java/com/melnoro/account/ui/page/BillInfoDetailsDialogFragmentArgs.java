/*
 * Carries the three navigation arguments of the bill-details dialog in one untyped map keyed by
 * argument name. fromBundle reads a Bundle into that map. It applies defaults for the id and
 * currency code and rejects a missing or null billInfo. The typed getters cast map entries back,
 * and toBundle writes all three keys out again, so a fromBundle then toBundle round trip keeps
 * every value. equals, hashCode and toString read through the getters, so they agree on which keys
 * count.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.HashMap;

public class BillInfoDetailsDialogFragmentArgs implements NavArgs {

    /**
     * Keys are "billInfo", "assetsAccountId" and "assetsAccountCurrencyCode". The getters unbox or
     * cast these entries, so each key must hold a value of the matching type.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this empty form, and it fills every key itself.
     */
    private BillInfoDetailsDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public BillInfoDetailsDialogFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BillInfoDetailsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BillInfoDetailsDialogFragmentArgs __result = new BillInfoDetailsDialogFragmentArgs();
        // Set before any read so that a Parcelable BillInfo can be rebuilt with this app's
        // classes.
        bundle.setClassLoader(BillInfoDetailsDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("billInfo")) {
            BillInfo billInfo;
            // The type test runs on the class, not the value, so its outcome is the same for every
            // bundle.
            if (Parcelable.class.isAssignableFrom(BillInfo.class) || Serializable.class.isAssignableFrom(BillInfo.class)) {
                billInfo = (BillInfo) bundle.get("billInfo");
            } else {
                throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // billInfo is required and non-null: an absent key and a stored null both end in
            // IllegalArgumentException.
            if (billInfo == null) {
                throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("billInfo", billInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"billInfo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetsAccountId")) {
            long assetsAccountId = bundle.getLong("assetsAccountId");
            __result.arguments.put("assetsAccountId", assetsAccountId);
        } else {
            // A missing id defaults to 0, stored as a Long so the getter's cast works.
            __result.arguments.put("assetsAccountId", 0L);
        }
        if (bundle.containsKey("assetsAccountCurrencyCode")) {
            String assetsAccountCurrencyCode;
            assetsAccountCurrencyCode = bundle.getString("assetsAccountCurrencyCode");
            // A key present with a null string is rejected, while a missing key falls back to the
            // empty string.
            if (assetsAccountCurrencyCode == null) {
                throw new IllegalArgumentException("Argument \"assetsAccountCurrencyCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("assetsAccountCurrencyCode", assetsAccountCurrencyCode);
        } else {
            __result.arguments.put("assetsAccountCurrencyCode", "");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public final BillInfo getBillInfo() {
        return (BillInfo) arguments.get("billInfo");
    }

    @SuppressWarnings("unused")
    public final long getAssetsAccountId() {
        // Unboxes the stored Long; this throws if the map lacks the key.
        return (long) arguments.get("assetsAccountId");
    }

    @SuppressWarnings("unused")
    @NonNull
    public final String getAssetsAccountCurrencyCode() {
        return (String) arguments.get("assetsAccountCurrencyCode");
    }

    @SuppressWarnings("unused")
    @NonNull
    public final Bundle toBundle() {
        // Writes every key, even ones absent from the map. An absent id and currency code are
        // written as 0 and "", matching the defaults fromBundle applies.
        Bundle __result = new Bundle();
        if (arguments.containsKey("billInfo")) {
            BillInfo billInfo = (BillInfo) arguments.get("billInfo");
            // A null billInfo takes the Parcelable branch, since casting null to Parcelable always
            // succeeds, and a null entry is stored.
            if (Parcelable.class.isAssignableFrom(BillInfo.class) || billInfo == null) {
                __result.putParcelable("billInfo", Parcelable.class.cast(billInfo));
            } else if (Serializable.class.isAssignableFrom(BillInfo.class)) {
                __result.putSerializable("billInfo", Serializable.class.cast(billInfo));
            } else {
                throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("assetsAccountId")) {
            long assetsAccountId = (long) arguments.get("assetsAccountId");
            __result.putLong("assetsAccountId", assetsAccountId);
        } else {
            __result.putLong("assetsAccountId", 0L);
        }
        if (arguments.containsKey("assetsAccountCurrencyCode")) {
            String assetsAccountCurrencyCode = (String) arguments.get("assetsAccountCurrencyCode");
            __result.putString("assetsAccountCurrencyCode", assetsAccountCurrencyCode);
        } else {
            __result.putString("assetsAccountCurrencyCode", "");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillInfoDetailsDialogFragmentArgs that = (BillInfoDetailsDialogFragmentArgs) object;
        // The presence of each key is compared before its value. An instance holding a key and one
        // lacking it are unequal even when both getters return the same value.
        if (arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
            return false;
        }
        if (getBillInfo() != null ? !getBillInfo().equals(that.getBillInfo()) : that.getBillInfo() != null) {
            return false;
        }
        if (arguments.containsKey("assetsAccountId") != that.arguments.containsKey("assetsAccountId")) {
            return false;
        }
        if (getAssetsAccountId() != that.getAssetsAccountId()) {
            return false;
        }
        if (arguments.containsKey("assetsAccountCurrencyCode") != that.arguments.containsKey("assetsAccountCurrencyCode")) {
            return false;
        }
        if (getAssetsAccountCurrencyCode() != null ? !getAssetsAccountCurrencyCode().equals(that.getAssetsAccountCurrencyCode()) : that.getAssetsAccountCurrencyCode() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getBillInfo() != null ? getBillInfo().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XOR of its two halves. For example, id 5 gives 5 ^ 0
        // = 5, the same result as Long.hashCode.
        result = 31 * result + (int)(getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
        result = 31 * result + (getAssetsAccountCurrencyCode() != null ? getAssetsAccountCurrencyCode().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public final String toString() {
        return "BillInfoDetailsDialogFragmentArgs{"
                + "billInfo=" + getBillInfo()
                + ", assetsAccountId=" + getAssetsAccountId()
                + ", assetsAccountCurrencyCode=" + getAssetsAccountCurrencyCode()
                + "}";
    }
}
