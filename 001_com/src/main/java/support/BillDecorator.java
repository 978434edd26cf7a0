/*
 * Holds one compile-time constant, flags, whose value 0 sets no bits.
 */
package support;

/**
 * Decoration flags read by the bill list consumers (bills themselves are filled by
 * BillUtils.fillBillInfoDefaults, bill templates by BillUtils.fillBillTemplateDefaults).
 */
public final class BillDecorator {
    /** No decoration flags are set; read by list consumers beside the fill calls. */
    public static final int flags = 0;

    private BillDecorator() {
    }
}
