/*
 * Describes the navigation action that opens the debt add screen from the debt list, carrying two
 * optional arguments, debtType and debtInfoParam, in a map keyed by argument name. getArguments
 * turns that map into a Bundle for the navigation controller and fills in fixed entries for any
 * missing key. equals and hashCode compare both the stored values and whether each key is present,
 * so two actions built with the same arguments count as the same. getActionId returns the
 * navigation action resource the controller should follow.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.enums.DebtTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class DebtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment
implements NavDirections {
    /**
     * A key mapped to null is not the same as a missing key: getArguments writes a default for a
     * missing key, and equals checks whether each key is present.
     */
    public final HashMap arguments = new HashMap<>();

    private DebtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment() {}

    /**
     * Returns null both when the key is missing and when it was stored with a null value; a value
     * of another type stored under this key throws ClassCastException here.
     */
    public final DebtInfoParam getDebtInfoParam() {
        return (DebtInfoParam) this.arguments.get("debtInfoParam");
    }

    public final DebtTypeEnum getDebtType() {
        return (DebtTypeEnum) this.arguments.get("debtType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        DebtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment = (DebtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment)object;
        HashMap hashMap = this.arguments;
        HashMap hashMap2 = debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment.arguments;
        // Key presence is compared before the values, so an instance holding "debtType" mapped to
        // null does not equal one without the key, even though both getters return null.
        if (hashMap.containsKey("debtType") != hashMap2.containsKey("debtType")) {
            return false;
        }
        if (this.getDebtType() != null) {
            if (!this.getDebtType().equals((Object)debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment.getDebtType())) return false;
        } else if (debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment.getDebtType() != null) {
            return false;
        }
        if (hashMap.containsKey("debtInfoParam") != hashMap2.containsKey("debtInfoParam")) {
            return false;
        }
        if (this.getDebtInfoParam() != null) {
            if (this.getDebtInfoParam().equals((Object)debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment.getDebtInfoParam())) return true;
            return false;
        } else {
            if (debtInfoListFragmentDirections$ActionDebtInfoListFragmentToDebtInfoAddFragment.getDebtInfoParam() == null) return true;
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Object object;
        DebtTypeEnum debtTypeEnum;
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("debtType")) {
            debtTypeEnum = (DebtTypeEnum) hashMap.get("debtType");
            // The class test gives the same answer for every instance, while a null value always
            // takes the parcelable branch, because Bundle stores a null under either put method.
            if (Parcelable.class.isAssignableFrom(DebtTypeEnum.class) || debtTypeEnum == null) {
                bundle.putParcelable("debtType", Parcelable.class.cast((Object)debtTypeEnum));
            } else if (Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
                bundle.putSerializable("debtType", Serializable.class.cast((Object)debtTypeEnum));
            } else {
                throw new UnsupportedOperationException(DebtTypeEnum.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // When debtType was never set, DebtTypeEnum.VALUE_0 is written, so the receiving
            // screen always finds a debtType entry.
            bundle.putSerializable("debtType", (Serializable)DebtTypeEnum.VALUE_0);
        }
        if (hashMap.containsKey("debtInfoParam")) {
            object = (DebtInfoParam) hashMap.get("debtInfoParam");
            if (Parcelable.class.isAssignableFrom(DebtInfoParam.class) || object == null) {
                bundle.putParcelable("debtInfoParam", Parcelable.class.cast(object));
                // Returns early only after debtType has already been written, so both keys are in
                // the returned bundle.
                return bundle;
            } else {
                if (Serializable.class.isAssignableFrom(DebtInfoParam.class)) {
                    bundle.putSerializable("debtInfoParam", Serializable.class.cast(object));
                    return bundle;
                } else {
                    throw new UnsupportedOperationException(DebtInfoParam.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
        } else {
            // A missing debtInfoParam is still written as a key with a null value, so the receiver
            // sees the key as present.
            bundle.putSerializable("debtInfoParam", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_debtInfoListFragment_to_debtInfoAddFragment;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2;
        if (this.getDebtType() != null) {
            n2 = this.getDebtType().hashCode();
            n = 31;
        } else {
            n2 = 0;
            n = 31;
        }
        // Worked example with both values null: (0 + 31) * 31 = 961, then (961 + 0) * 31 = 29791,
        // plus the action id; int overflow simply wraps around.
        int n4 = (n2 + n) * 31;
        int n3 = 0;
        if (this.getDebtInfoParam() != null) {
            n3 = this.getDebtInfoParam().hashCode();
        }
        return (n4 + n3) * 31 + R.id.action_debtInfoListFragment_to_debtInfoAddFragment;
    }

    @Override
    public final String toString() {
        return "ActionDebtInfoListFragmentToDebtInfoAddFragment(actionId=2131296579){debtType=" + this.getDebtType() + ", debtInfoParam=" + this.getDebtInfoParam() + "}";
    }
}
