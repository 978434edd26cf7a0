package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the account book being edited; it stays null until the screen sets one.
 */
public class AccountBookEditViewModel extends ViewModel {

    public final MutableLiveData accountBook = new MutableLiveData<>();

}
