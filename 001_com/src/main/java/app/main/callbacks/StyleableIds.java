/*
 * Keeps eleven fixed int arrays as public static constants on an abstract class, read through the
 * class name with no instance needed.
 */
package app.main.callbacks;

public abstract class StyleableIds {

    /**
     * Every array in this class is sorted in ascending order. Several, like this one, are runs of
     * consecutive values; here there are eleven, each one above the previous.
     */
    public static final int[] attrSetA = {
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705
    };
    /**
     * The arrays are final but their elements are not, so a write to any entry changes it for
     * every reader in the process.
     */
    public static final int[] attrSetB = {
            2130968953,
            2130968954,
            2130969345,
            2130969346,
            2130969350
    };
    public static final int[] attrSetC = {
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971,
            2130968972,
            2130968973
    };
    /**
     * The two-entry arrays here and in attrSetG each hold two consecutive values.
     */
    public static final int[] attrSetD = {
            2130969173,
            2130969174
    };
    /**
     * Still ascending but not consecutive: a run of five values is followed by pairs and single
     * values.
     */
    public static final int[] attrSetE = {
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968928,
            2130969202,
            2130969203,
            2130969208,
            2130969209,
            2130969399,
            2130969517,
            2130969518
    };
    public static final int[] attrSetF = {
            2130969629,
            2130969630,
            2130969631,
            2130969632,
            2130969633,
            2130969634,
            2130969635,
            2130969636,
            2130969637,
            2130969638,
            2130969639
    };
    public static final int[] attrSetG = {
            2130969600,
            2130969601
    };
    /**
     * The longest array, with fourteen entries. Its first two values are far smaller than the
     * rest, and ascending order holds across that jump.
     */
    public static final int[] attrSetH = {
            16842901,
            16842948,
            2130968663,
            2130968718,
            2130968918,
            2130969139,
            2130969163,
            2130969519,
            2130969699,
            2130969705,
            2130969862,
            2130969865,
            2130969882,
            2130969989
    };
    public static final int[] attrSetI = {
            2130969675,
            2130969676,
            2130969677,
            2130969678,
            2130969679,
            2130969680,
            2130969681
    };
    public static final int[] attrSetJ = {
            2130968713,
            2130968819,
            2130969007,
            2130969335,
            2130969664,
            2130969724,
            2130969934
    };
    public static final int[] attrSetK = {
            2130969980,
            2130969981,
            2130969982,
            2130969983,
            2130969984,
            2130969985,
            2130969986,
            2130969987,
            2130969988
    };
}
