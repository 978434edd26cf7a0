/*
 * Observes several LiveData sources, using action to pick what to do with each value. Actions 5
 * and 7 and above save the negated Boolean under an MMKV key, and action 6 hands a shopping item
 * to a background task. Actions 0 to 4 only cast the value, so a value of the wrong type raises
 * ClassCastException and nothing else happens.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import app.core.BackgroundExecutor;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.StringPair;

public final class SettingsAgreementObserver implements Observer {
    public final int action;

    public SettingsAgreementObserver(int action) {
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                AccountBook accountBook = (AccountBook) obj;
                break;
            case 1:
                UserDetailsVo employee = (UserDetailsVo) obj;
                break;
            case 2:
                UserDetailsVo employee2 = (UserDetailsVo) obj;
                break;
            case 3:
                UserDetailsVo employee3 = (UserDetailsVo) obj;
                break;
            case 4:
                StringPair stringPair = (StringPair) obj;
                break;
            case 5:
                // The Boolean is unboxed, so a null value throws before anything is written.
                Boolean isLoginAgreement = (Boolean) obj;
                MMKV defaultMMKV = MMKV.defaultMMKV();
                // The stored value is the opposite of the one received, so true is saved as false
                // under "isShowLoginAgreement".
                defaultMMKV.putBoolean("isShowLoginAgreement", !isLoginAgreement);
                break;
            case 6:
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) obj;
                // The item goes to ShoppingItemDaoRunnable with mode 0, which runs off the main
                // thread.
                BackgroundExecutor.INSTANCE.execute(new ShoppingItemDaoRunnable(shoppingItemEntity, 0));
                break;
            default:
                Boolean isVipAgreement = (Boolean) obj;
                MMKV defaultMMKV2 = MMKV.defaultMMKV();
                // Every action other than 0 to 6 takes this path and saves the negated flag under
                // "isVipAgreement".
                defaultMMKV2.putBoolean("isVipAgreement", !isVipAgreement);
                break;
        }
    }
}
