/*
 * Holds the two optional navigation arguments of the installment bill list, recycleInfoVo and
 * recycleBillInfoAddParam, in a raw map keyed by argument name. fromBundle reads them from a
 * Bundle and stores both keys every time, with null for any that is absent, so the getters return
 * null whether a value was absent or passed as null. toBundle writes them back as Parcelable when
 * the type allows it and as Serializable otherwise. equals, hashCode and toString all read the
 * same map.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.umeng.commonsdk.a_2;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import java.io.Serializable;
import java.util.HashMap;

public class InstallmentBillListFragmentArgs implements NavArgs {

    /**
     * The map is raw, so the getters cast on the way out; a value of another type under a known
     * key surfaces there as ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Instances come only from fromBundle or the map constructor.
     */
    private InstallmentBillListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static InstallmentBillListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InstallmentBillListFragmentArgs __result = new InstallmentBillListFragmentArgs();
        // When this check fails, recycleInfoVo is stored as null rather than treated as an error.
        if (a_2.containsArgument(InstallmentBillListFragmentArgs.class, bundle, "recycleInfoVo")) {
            // The check depends only on the class, so it gives the same result on every call. It
            // throws when the type can be put in a Bundle neither way.
            if (!Parcelable.class.isAssignableFrom(RecycleInfoVo.class)
                    && !Serializable.class.isAssignableFrom(RecycleInfoVo.class)) {
                throw new UnsupportedOperationException(RecycleInfoVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the bundle holds a different type under this
            // key.
            __result.arguments.put("recycleInfoVo", (RecycleInfoVo) bundle.get("recycleInfoVo"));
        } else {
            __result.arguments.put("recycleInfoVo", null);
        }
        // Unlike recycleInfoVo, this presence test uses Bundle.containsKey directly, so a key
        // stored with a null value counts as present and null is copied.
        if (bundle.containsKey("recycleBillInfoAddParam")) {
            if (!Parcelable.class.isAssignableFrom(RecycleBillInfoAddParam.class)
                    && !Serializable.class.isAssignableFrom(RecycleBillInfoAddParam.class)) {
                throw new UnsupportedOperationException(RecycleBillInfoAddParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("recycleBillInfoAddParam", (RecycleBillInfoAddParam) bundle.get("recycleBillInfoAddParam"));
        } else {
            __result.arguments.put("recycleBillInfoAddParam", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecycleInfoVo getRecycleInfoVo() {
        return (RecycleInfoVo) arguments.get("recycleInfoVo");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RecycleBillInfoAddParam getRecycleBillInfoAddParam() {
        return (RecycleBillInfoAddParam) arguments.get("recycleBillInfoAddParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("recycleInfoVo")) {
            RecycleInfoVo recycleInfoVo = (RecycleInfoVo) arguments.get("recycleInfoVo");
            // A null value takes the Parcelable branch, so null is written with putParcelable
            // whatever the declared type supports.
            if (Parcelable.class.isAssignableFrom(RecycleInfoVo.class) || recycleInfoVo == null) {
                __result.putParcelable("recycleInfoVo", Parcelable.class.cast(recycleInfoVo));
            } else if (Serializable.class.isAssignableFrom(RecycleInfoVo.class)) {
                __result.putSerializable("recycleInfoVo", Serializable.class.cast(recycleInfoVo));
            } else {
                throw new UnsupportedOperationException(RecycleInfoVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still writes the key with a null value, so the produced Bundle always
            // contains both keys.
            __result.putSerializable("recycleInfoVo", null);
        }
        if (arguments.containsKey("recycleBillInfoAddParam")) {
            RecycleBillInfoAddParam recycleBillInfoAddParam = (RecycleBillInfoAddParam) arguments.get("recycleBillInfoAddParam");
            if (Parcelable.class.isAssignableFrom(RecycleBillInfoAddParam.class) || recycleBillInfoAddParam == null) {
                __result.putParcelable("recycleBillInfoAddParam", Parcelable.class.cast(recycleBillInfoAddParam));
            } else if (Serializable.class.isAssignableFrom(RecycleBillInfoAddParam.class)) {
                __result.putSerializable("recycleBillInfoAddParam", Serializable.class.cast(recycleBillInfoAddParam));
            } else {
                throw new UnsupportedOperationException(RecycleBillInfoAddParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("recycleBillInfoAddParam", null);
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
        InstallmentBillListFragmentArgs that = (InstallmentBillListFragmentArgs) object;
        // Key presence is compared before the value, so an instance whose key maps to null differs
        // from one without the key.
        if (arguments.containsKey("recycleInfoVo") != that.arguments.containsKey("recycleInfoVo")) {
            return false;
        }
        if (getRecycleInfoVo() != null ? !getRecycleInfoVo().equals(that.getRecycleInfoVo()) : that.getRecycleInfoVo() != null) {
            return false;
        }
        if (arguments.containsKey("recycleBillInfoAddParam") != that.arguments.containsKey("recycleBillInfoAddParam")) {
            return false;
        }
        if (getRecycleBillInfoAddParam() != null ? !getRecycleBillInfoAddParam().equals(that.getRecycleBillInfoAddParam()) : that.getRecycleBillInfoAddParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the values feed the hash, so instances that differ only by key presence hash alike,
        // while equal instances still get equal hashes.
        result = 31 * result + (getRecycleInfoVo() != null ? getRecycleInfoVo().hashCode() : 0);
        result = 31 * result + (getRecycleBillInfoAddParam() != null ? getRecycleBillInfoAddParam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InstallmentBillListFragmentArgs{"
                + "recycleInfoVo=" + getRecycleInfoVo()
                + ", recycleBillInfoAddParam=" + getRecycleBillInfoAddParam()
                + "}";
    }

    /**
     * Copies the entries of the given map into this instance's own map, and the values themselves
     * are shared. Keys must use the names above for the getters to find them.
     */
    public InstallmentBillListFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }
}
