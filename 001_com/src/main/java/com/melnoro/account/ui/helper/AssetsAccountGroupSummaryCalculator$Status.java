package com.melnoro.account.ui.helper;

/**
 * Two plain constants, AVAILABLE and LOADING, with no fields or methods.
 */
public enum AssetsAccountGroupSummaryCalculator$Status {
    AVAILABLE, LOADING
}
