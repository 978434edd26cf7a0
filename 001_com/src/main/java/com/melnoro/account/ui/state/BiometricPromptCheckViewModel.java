/*
 * Holds the prompt text and the result of a biometric check, and checkResult starts as false until
 * something sets it.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BiometricPromptCheckViewModel
    extends ViewModel {

    public final ObservableField<String>
        promptText = new ObservableField<>("点击进行指纹验证");

    public final MutableLiveData<Boolean>
        checkResult = new MutableLiveData<>(false);
}
