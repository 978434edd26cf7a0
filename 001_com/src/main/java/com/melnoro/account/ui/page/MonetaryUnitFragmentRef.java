/*
 * Holds a MonetaryUnitSelectListBottomSheetDialogFragment reference that is fixed at construction
 * and exposed as a final field.
 */
package com.melnoro.account.ui.page;

public final class MonetaryUnitFragmentRef {
    public final MonetaryUnitSelectListBottomSheetDialogFragment fragment;

    public MonetaryUnitFragmentRef(MonetaryUnitSelectListBottomSheetDialogFragment monetaryUnitSelectListBottomSheetDialogFragment) {
        this.fragment = monetaryUnitSelectListBottomSheetDialogFragment;
    }
}
