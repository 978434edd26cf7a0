/*
 * On each toggle, saves the checkbox state in the default MMKV store under
 * "copyBillEditAfterCopy", so the choice persists across app restarts.
 */
package com.melnoro.account.ui.page;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

public final class CopyBillEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MMKV.defaultMMKV().putBoolean("copyBillEditAfterCopy", z);
    }
}
