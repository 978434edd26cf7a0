/*
 * Holds a single BillRoomQueries instance, created with the model, and no other state.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;

public class BudgetCopyDialogViewModel extends ViewModel {

    public final BillRoomQueries itemState = new BillRoomQueries();
}
