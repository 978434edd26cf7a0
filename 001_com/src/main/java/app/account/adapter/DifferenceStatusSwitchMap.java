/*
 * Lookup table that turns each DifferenceStatus constant into a fixed case number, indexed by the
 * constant's ordinal, so switches built on it keep working if the enum's order changes.
 */
package app.account.adapter;

import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;

// Maps DifferenceStatus constants to switch case numbers.
public abstract class DifferenceStatusSwitchMap {

    /**
     * Sized to the enum's constant count; any slot not assigned below stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$melnoro$account$data$entity$vo$ReconciliationPreviewCalculator$DifferenceStatus = new int[ReconciliationPreviewCalculator.DifferenceStatus.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            // START maps to 1, CONTINUES to 2, CHANGED to 3 and NONE to 4.
            $SwitchMap$com$melnoro$account$data$entity$vo$ReconciliationPreviewCalculator$DifferenceStatus[ReconciliationPreviewCalculator.DifferenceStatus.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$data$entity$vo$ReconciliationPreviewCalculator$DifferenceStatus[ReconciliationPreviewCalculator.DifferenceStatus.CONTINUES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$data$entity$vo$ReconciliationPreviewCalculator$DifferenceStatus[ReconciliationPreviewCalculator.DifferenceStatus.CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melnoro$account$data$entity$vo$ReconciliationPreviewCalculator$DifferenceStatus[ReconciliationPreviewCalculator.DifferenceStatus.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
