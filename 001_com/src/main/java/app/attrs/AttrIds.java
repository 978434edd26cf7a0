/*
 * Holds two fixed arrays of integer attribute identifiers, one grouped for sizes and one for
 * colors.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] SIZE_ATTRS = {2130968812, 2130968813, 2130968814, 2130968815, 2130968816};
    public static final int[] COLOR_ATTRS = {2130968576, 2130968577, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969398, 2130969907};
}
