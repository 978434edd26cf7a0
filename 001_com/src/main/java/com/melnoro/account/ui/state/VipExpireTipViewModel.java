/*
 * Holds one observable expireDate, which is null until set.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VipExpireTipViewModel extends ViewModel {
    public final MutableLiveData expireDate = new MutableLiveData<>();
}
