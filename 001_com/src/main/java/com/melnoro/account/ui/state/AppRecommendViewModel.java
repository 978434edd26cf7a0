/*
 * Holds no state; the constructor takes a SavedStateHandle but keeps nothing from it.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public class AppRecommendViewModel extends ViewModel {

    public AppRecommendViewModel(SavedStateHandle savedStateHandle) {
    }
}
