package com.melnoro.account;

import android.content.Context;

import com.kunminx.architecture.BaseApplication;
import com.melnoro.account.ui.callback.SharedViewModel;

/**
 * Gives the activities the application-scoped {@link SharedViewModel} that the pages share.
 */
public final class SharedViewModelProvider {

    public static SharedViewModel getSharedViewModel(Context context) {
        return BaseApplication.appViewModelProvider(context).get(SharedViewModel.class);
    }

    public SharedViewModel get(Context context) {
        return getSharedViewModel(context);
    }
}
