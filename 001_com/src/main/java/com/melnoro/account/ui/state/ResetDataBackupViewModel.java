/*
 * A ViewModel with no fields or methods, so its page keeps no state here.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

public class ResetDataBackupViewModel extends ViewModel {
}
