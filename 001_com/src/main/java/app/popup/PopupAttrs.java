/*
 * Holds the attribute ids that PopupBackgroundDrawable reads; their array positions are the
 * attribute indices it switches on.
 */
package app.popup;

public abstract class PopupAttrs {
    // @formatter:off
    public static final int[] attrs = {
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968626
    };
    // @formatter:on
}
