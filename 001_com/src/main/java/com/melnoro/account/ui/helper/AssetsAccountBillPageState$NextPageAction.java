package com.melnoro.account.ui.helper;

/**
 * Three plain constants, LOAD, FINISH and IGNORE, with no fields or methods.
 */
public enum AssetsAccountBillPageState$NextPageAction {
    LOAD, FINISH, IGNORE
}
