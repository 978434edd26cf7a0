/*
 * Turns two debt-page selections into navigation, chosen by mode. Mode 0 takes a debt type and
 * opens the add page with it; any other mode takes a debt record and opens its bill details page.
 * Both reject a null value with IllegalArgumentException before navigating, and both pass this
 * page's name along with the destination.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.DebtTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public final class DebtInfoObserver implements Observer {
    public final DebtInfoTabFragment fragment;
    /**
     * Fixed at construction; 0 means the value is a DebtTypeEnum, anything else a DebtInfoVo.
     */
    public final int mode;

    public DebtInfoObserver(DebtInfoTabFragment debtInfoTabFragment, int i) {
        this.mode = i;
        this.fragment = debtInfoTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        DebtInfoTabFragment debtInfoTabFragment = this.fragment;
        switch (i) {
            case 0:
                DebtTypeEnum debtTypeEnum = (DebtTypeEnum) obj;
                HashMap hashMap = new HashMap();
                if (debtTypeEnum != null) {
                    hashMap.put("debtType", debtTypeEnum);
                    Bundle bundle = new DebtInfoAddFragmentArgs(hashMap).toBundle();
                    debtInfoTabFragment.navigate(R.id.action_debtInfoTabFragment_to_debtInfoAddFragment, debtInfoTabFragment.getPageName(), bundle);
                    return;
                }
                throw new IllegalArgumentException("Argument \"debtType\" is marked as non-null but was passed a null value.");
            default:
                DebtInfoVo debtInfoVo = (DebtInfoVo) obj;
                HashMap debtInfoMap = new HashMap();
                if (debtInfoVo != null) {
                    debtInfoMap.put("debtInfo", debtInfoVo);
                    DebtBillInfoDetailsFragmentArgs debtBillInfoDetailsFragmentArgs = new DebtBillInfoDetailsFragmentArgs(debtInfoMap);
                    // The details bundle is filled by hand from the args map rather than by a
                    // toBundle call.
                    Bundle detailsBundle = new Bundle();
                    HashMap debtArgs = debtBillInfoDetailsFragmentArgs.argsMap;
                    if (debtArgs.containsKey("debtInfo")) {
                        DebtInfoVo argDebtInfo = (DebtInfoVo) debtArgs.get("debtInfo");
                        // The choice is made on the declared class: a Parcelable DebtInfoVo, or a
                        // null value, goes in with putParcelable; otherwise Serializable is tried,
                        // and a class that is neither throws UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(DebtInfoVo.class) || argDebtInfo == null) {
                            detailsBundle.putParcelable("debtInfo", Parcelable.class.cast(argDebtInfo));
                        } else if (Serializable.class.isAssignableFrom(DebtInfoVo.class)) {
                            detailsBundle.putSerializable("debtInfo", Serializable.class.cast(argDebtInfo));
                        } else {
                            throw new UnsupportedOperationException(DebtInfoVo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    }
                    // The key was put just above, so debtInfo is always present in the bundle at
                    // this point.
                    debtInfoTabFragment.navigate(R.id.action_debtInfoTabFragment_to_debtBillInfoDetailsFragment, debtInfoTabFragment.getPageName(), detailsBundle);
                    return;
                }
                throw new IllegalArgumentException("Argument \"debtInfo\" is marked as non-null but was passed a null value.");
        }
    }
}
