/*
 * An empty ViewModel that holds no state of its own.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

public class BudgetCenterTipViewModel extends ViewModel {

}
