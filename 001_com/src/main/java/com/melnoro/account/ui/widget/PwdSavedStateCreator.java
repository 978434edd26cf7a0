/*
 * Parcelable creator that rebuilds PasswordToggleEditText.PwdSavedState from a parcel and
 * allocates arrays of that type for the framework.
 */
package com.melnoro.account.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class PwdSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PasswordToggleEditText.PwdSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordToggleEditText.PwdSavedState[size];
    }
}
