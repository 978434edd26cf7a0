/*
 * Holds the account book being edited in one MutableLiveData under three names. editParam and
 * accountBook point to the same object, so a value set through any of them reaches the observers
 * of all three.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.param.AccountBookEditParam;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AccountBookEditViewModel extends ViewModel {
    /** The account book being added or edited. */
    public final MutableLiveData<AccountBookEditParam> accountBookEditParam = new MutableLiveData<>();
    public final MutableLiveData<AccountBookEditParam> editParam = accountBookEditParam;

    public final MutableLiveData accountBook = accountBookEditParam;

}
